// Stand-in for the Millennial Media SDK's LightboxController: a type the bridge's class lookup names, with its nested ad type.
package com.millennialmedia.internal.adcontrollers;

public class LightboxController {

    public static class LightboxAd {
    }
}
