// Stand-in for the Tapjoy SDK's ActionHandler: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.tapjoy.mraid.view;

public class ActionHandler {
}
