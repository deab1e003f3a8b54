// Stand-in for the HyprMX SDK's HyprMXLearnMoreController: a plain type that the bridge names by class only.
package com.hyprmx.android.sdk.graphics;

public class HyprMXLearnMoreController {
}
