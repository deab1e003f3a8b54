// Stand-in for the Tapjoy SDK's Tapjoy: the SDK entry class and its version.
package com.tapjoy;

public final class Tapjoy {
    public static String getVersion() {
        return "stand-in";
    }
}
