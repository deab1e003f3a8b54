// Stand-in for the InMobi SDK's internal class com.inmobi.hw: the accessor the bridge tries for the SDK's name.
package com.inmobi;

import com.inmobi.sdk.InMobiSdk;

public final class hw {
    public static String e() {
        return InMobiSdk.getVersion();
    }
}
