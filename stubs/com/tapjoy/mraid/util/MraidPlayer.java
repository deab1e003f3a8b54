// Stand-in for the Tapjoy SDK's MraidPlayer: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.tapjoy.mraid.util;

public class MraidPlayer {
}
