// Stand-in for the Fyber SDK's InneractiveAdRenderer: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRenderer {
}
