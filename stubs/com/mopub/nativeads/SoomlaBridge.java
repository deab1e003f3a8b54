// Stand-in for SoomlaBridge, the helper the ad library keeps in the MoPub SDK's native ads package to reach a class the SDK does not make public: that class is not part of these stand-ins, so there is none to hand out.
package com.mopub.nativeads;

public final class SoomlaBridge {
    // The SDK-internal class the bridge looks up by name; findClass treats null as "not known".
    public static Class ﾒ() {
        return null;
    }
}
