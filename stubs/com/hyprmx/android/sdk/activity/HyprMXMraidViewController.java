// Stand-in for the HyprMX SDK's HyprMXMraidViewController: a plain type that the bridge names by class only.
package com.hyprmx.android.sdk.activity;

public class HyprMXMraidViewController {
}
