/*
 * Describes the AerServ ad SDK to the probe system, using UrlBuilder as its marker class, and
 * builds an AerServAdapter bound to the host agent; every name comes from decodeString and is
 * interned.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

public final class AerServProbe implements Probe {
    @Override
    public String getName() {
        return decodeString("").intern();
    }

    @Override
    public Class getSdkClass() {
        return UrlBuilder.class;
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
        return new AerServAdapter(decodeString("").intern(), host);
    }

    @Override
    public String getAlias() {
        return decodeString("").intern();
    }

    // The first character seeds the XOR stream applied to the remaining characters.
    private static String decodeString(String input) {
        char[] data = input != null ? input.toCharArray() : null;
        char plainFirst = data[0];
        char[] output = new char[data.length - 1];
        for (int idx = 1; idx < data.length; idx++) {
            // Position idx is XORed with idx times the first character and with the long key, then
            // narrowed to its low 16 bits; with a first character of 65, position 2 uses 130.
            output[idx - 1] = (char) (int) (data[idx] ^ idx * plainFirst ^ xorKey);
        }
        return new String(output);
    }

    private static long xorKey = -2908005812260719100L;
}
