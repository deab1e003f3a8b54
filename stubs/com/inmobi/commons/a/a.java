// Stand-in for the InMobi SDK's internal class com.inmobi.commons.a.a: the two accessors the bridge tries for the SDK's name.
package com.inmobi.commons.a;

import com.inmobi.sdk.InMobiSdk;

public final class a {
    public static String d() {
        return InMobiSdk.getVersion();
    }

    public static String e() {
        return InMobiSdk.getVersion();
    }
}
