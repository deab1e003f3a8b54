// Stand-in for the Fyber SDK's InneractiveFullscreenUnitController: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenUnitController {
}
