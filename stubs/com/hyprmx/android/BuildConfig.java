// Stand-in for the HyprMX SDK's BuildConfig: the SDK's build constants class that the bridge names; it looks its fields up by names it hides, so none is written here.
package com.hyprmx.android;

public final class BuildConfig {
}
