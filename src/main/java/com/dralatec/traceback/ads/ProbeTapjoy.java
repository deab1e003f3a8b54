/*
 * Implements Probe for the Tapjoy SDK, with getSdkClass reporting Tapjoy.class. The name, the
 * alias, the descriptor pair and the name handed to TapjoyBridge all come from decode and are
 * interned. createSdk binds a new TapjoyBridge to the caller's agent on each call. Each method
 * also advances the static counters step and phase modulo 128, and these counters are shared with
 * decode and across all instances.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class ProbeTapjoy implements Probe {
    private static int step;
    private static int phase = 1;
    /**
     * Used by both CharCipher.transform and the per-position mix in decode, so changing it changes
     * every decoded string in this class.
     */
    private static long key = 7647511864829331442L;

    @Override
    public final String getName() {
        int next = step + 71;
        phase = next % 128;
        String name;
        if ((next % 2 == 0 ? 0 : 65) != 65) {
            name = decode("")
                    .intern();
            try {
                int trap = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            name = decode("")
                    .intern();
        }
        int after = phase + 87;
        step = after % 128;
        if ((after % 2 != 0 ? 72 : 66) != 66) {
            try {
                int trap = 54 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = step + 43;
        phase = next % 128;
        if ((next % 2 == 0 ? 18 : 16) != 16) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return Tapjoy.class;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        EncodedString.AdapterDescriptor descriptor = new EncodedString.AdapterDescriptor(decode("")
                .intern(), decode("").intern());
        int next = step + 13;
        phase = next % 128;
        int parity = next % 2;
        return descriptor;
    }

    @Override
    public final ScriptBridge createSdk(IAgent agent) {
        // A new bridge is built on every call, and the agent argument goes straight to the bridge
        // constructor.
        TapjoyBridge bridge = new TapjoyBridge(decode("").intern(), agent);
        int next = step + 25;
        phase = next % 128;
        int parity = next % 2;
        return bridge;
    }

    @Override
    public final String getAlias() {
        int next = phase + 93;
        step = next % 128;
        int parity = next % 2;
        String alias = decode("").intern();
        int after = step + 87;
        phase = after % 128;
        int afterParity = after % 2;
        return alias;
    }

    // Decodes an obfuscated string; the first four decoded chars act as the running mask.
    private static String decode(String text) {
        Object data = text;
        int next = phase + 43;
        step = next % 128;
        convert: {
            if (next % 2 != 0) {
                int marker;
                try {
                    int trap = ((Object[]) null).length;
                    marker = text != null ? 94 : 25;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 94) {
                    break convert;
                }
            } else if (text == null) {
                break convert;
            }
            data = text.toCharArray();
            int after = phase + 75;
            step = after % 128;
            if (after % 2 != 0) {}
        }
        char[] chars = (char[]) data;
        char[] decoded = CharCipher.transform(key, chars);
        // The loop starts at 4 and never rewrites entries 0 to 3. Each later char is XORed with
        // one of those four fixed values, chosen by i mod 4, and with (i - 4) times key cut to 16
        // bits. For i equal to 9, that is entry 1 and 5 times key.
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
        }
        // The four mask chars are left out of the result, so a 10-char decoded array yields a
        // 6-char string.
        return new String(decoded, 4, decoded.length - 4);
    }
}
