// Stand-in for the Millennial Media SDK's MMSDK: the SDK entry point; it hands out the app info.
package com.millennialmedia;

public class MMSDK {
    private static AppInfo appInfo;

    public static AppInfo getAppInfo() {
        return appInfo;
    }
}
