// Stand-in for the MoPub SDK's MoPub: the SDK entry class; the bridge looks its version field up by a name it hides, then falls back to the class's first public static final String field, which this is.
package com.mopub.common;

public class MoPub {
    public static final String SDK_VERSION = "1.0.0";
}
