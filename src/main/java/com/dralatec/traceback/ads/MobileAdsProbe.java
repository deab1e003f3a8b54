/*
 * Describes the MobileAds SDK to the probe system, using MobileAds as its marker class, and builds
 * an AdsReflectionBridge bound to the host agent; every name comes from decodeString and is
 * interned.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

public final class MobileAdsProbe implements Probe {
    @Override
    public String getName() {
        return decodeString("").intern();
    }

    @Override
    public Class getSdkClass() {
        return MobileAds.class;
    }

    @Override
    public EncodedString.AdapterDescriptor getNames() {
        return new EncodedString.AdapterDescriptor(
                decodeString("").intern(),
                decodeString("").intern()
        );
    }

    @Override
    public ScriptBridge createSdk(IAgent host) {
        return new AdsReflectionBridge(decodeString("").intern(), host);
    }

    @Override
    public String getAlias() {
        return decodeString("").intern();
    }

    // Decrypts pairs of characters; the first decrypted character holds the string length.
    private static String decodeString(String src) {
        char[] input = src != null ? src.toCharArray() : null;
        char[] output = new char[input.length];
        char[] block = new char[2];
        // Input length must be even, since each step reads a pair, and CharPairCipher.decrypt
        // rewrites the reused block in place before it is copied out.
        for (int offset = 0; offset < input.length; offset += 2) {
            block[0] = input[offset];
            block[1] = input[offset + 1];
            CharPairCipher.decrypt(block, keyC, keyB, keyD, keyA);
            output[offset] = block[0];
            output[offset + 1] = block[1];
        }
        // If the first decrypted character is 5, the result is characters 1 to 5 of the output.
        return new String(output, 1, output[0]);
    }

    private static char keyA = 35991;
    private static char keyB = 46560;
    private static char keyC = 23740;
    private static char keyD = 36457;
}
