// Stand-in for the HyprMX SDK's HyprMXProperties: a plain type that the bridge names by class only.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
