// Stand-in for the MoPub SDK's MoPub: the SDK entry class; the bridge reads its version from a static String field of this class.
package com.mopub.common;

public class MoPub {
    public static final String SDK_VERSION = "1.0.0";
}
