// Stand-in for the Inneractive SDK's InneractiveBaseVideoViewConfig: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.inneractive.api.ads.sdk;

public class InneractiveBaseVideoViewConfig {
}
