// Stand-in for the Fyber SDK's Tap: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.fyber.inneractive.sdk.config.enums;

public class Tap {
}
