// Stand-in for the InMobi SDK's InMobiSdk: the SDK entry class and its version.
package com.inmobi.sdk;

public final class InMobiSdk {
    public static String getVersion() {
        return "stand-in";
    }
}
