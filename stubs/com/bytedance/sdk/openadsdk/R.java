// Stand-in for the Pangle SDK's R: the SDK's resource ids that the bridge reads.
package com.bytedance.sdk.openadsdk;

public final class R {

    public static final class id {
        public static int tt_insert_ad_img;
    }
}
