// Stand-in for the HyprMX SDK's HyprMXBaseViewController: a plain type that the bridge names by class only.
package com.hyprmx.android.sdk.activity;

public class HyprMXBaseViewController {
}
