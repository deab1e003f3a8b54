/*
 * Reports the Fyber SDK to the Probe contract. Its name, alias, adapter descriptor and
 * InneractiveAdapter identifier all come from decodeString. Each method moves the shared static
 * counters index and lastIndex by adding and then taking modulo 128, so their values depend on the
 * order of earlier calls. decodeString permutes the input chars with the static key and then
 * unmasks everything after a four-char header.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberProbe implements Probe {
    private static int index = 1;
    private static int lastIndex;
    /**
     * key feeds both CharPermuter.permute and the per-position mask in decodeString.
     */
    private static long key = 3570415241220104565L;

    @Override
    public final String getName() {
        // Example: from index 1, i is 42 and even, so the test selects 1 and the first branch
        // decodes the name.
        int i = index + 41;
        lastIndex = i % 128;
        String name;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            name = decodeString("").intern();
        } else {
            name = decodeString("").intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = index + 97;
        lastIndex = i % 128;
        int parity = i % 2;
        Class<Fyber> sdkClass = Fyber.class;
        int next = lastIndex + 13;
        index = next % 128;
        int nextParity = next % 2;
        return sdkClass;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        // The descriptor is built before the counter step and is the value returned.
        EncodedString.AdapterDescriptor adapterDescriptor = new EncodedString.AdapterDescriptor(decodeString("").intern(), decodeString("").intern());
        int i = lastIndex + 99;
        index = i % 128;
        if ((i % 2 == 0 ? 53 : 98) != 53) {
            return adapterDescriptor;
        }
        try {
            ((FyberProbe) null).superHashCode();
            return adapterDescriptor;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final ScriptBridge createSdk(IAgent iAgent) {
        // The adapter gets the decoded identifier and the caller's agent; it is built before the
        // counters move.
        AdapterBase.InneractiveAdapter fyberConnector = new AdapterBase.InneractiveAdapter(decodeString("").intern(), iAgent);
        int i = lastIndex + 115;
        index = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return fyberConnector;
        }
        try {
            int zero = 39 / 0;
            return fyberConnector;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getAlias() {
        int i = lastIndex + 93;
        index = i % 128;
        String alias;
        if ((i % 2 == 0 ? 76 : 49) != 49) {
            alias = decodeString("").intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            alias = decodeString("").intern();
        }
        return alias;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String str) {
        char[] cs = null;
        int i = index + 119;
        lastIndex = i % 128;
        int parity = i % 2;
        if ((str != null ? 0 : 1) == 0) {
            int next = lastIndex + 79;
            index = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                cs = str.toCharArray();
                try {
                    int zero = 15 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                cs = str.toCharArray();
            }
        }
        char[] permute = CharPermuter.permute(key, cs);
        // j starts at 4 because the first four permuted chars form the mask header. Each later
        // char is XORed with header char j % 4 and with (j - 4) * key. So position 4 uses
        // header[0] and 0, and position 5 uses header[1] and key.
        for (int j = 4; j < permute.length; j++) {
            permute[j] = (char) (permute[j] ^ permute[j % 4] ^ (j - 4) * key);
        }
        // The header is dropped. With fewer than four permuted chars the offset goes past the end
        // and new String throws IndexOutOfBoundsException.
        return new String(permute, 4, permute.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
