// Stand-in for the HyprMX SDK's HyprMXWebViewWithClosableNavBar: a plain type that the bridge names by class only.
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar {
}
