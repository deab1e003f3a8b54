// Stand-in for the AppLovin SDK's AppLovinSdk: the SDK entry class; the bridge reads its version from a static String field of this class.
package com.applovin.sdk;

public class AppLovinSdk {
    public static final String VERSION = "1.0.0";
}
