// Stand-in for the InMobi SDK's internal class com.inmobi.hx: the accessor the bridge tries for the SDK's name.
package com.inmobi;

import com.inmobi.sdk.InMobiSdk;

public final class hx {
    public static String f() {
        return InMobiSdk.getVersion();
    }
}
