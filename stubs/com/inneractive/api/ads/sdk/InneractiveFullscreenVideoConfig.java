// Stand-in for the Inneractive SDK's InneractiveFullscreenVideoConfig: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.inneractive.api.ads.sdk;

public class InneractiveFullscreenVideoConfig {
}
