/*
 * Describes one ad SDK to the probe system: AdColony is the class whose presence marks the SDK,
 * and the probe supplies a name, a pair of adapter names and an alias, and builds an
 * AdColonyBridge bound to the host agent. Every string it hands out comes from decodeString and is
 * interned, so repeated calls return the identical String instance.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

public final class AdColonyProbe implements Probe {
    @Override
    public String getName() {
        return decodeString((byte) 48, 25, "").intern();
    }

    @Override
    public Class getSdkClass() {
        return AdColony.class;
    }

    @Override
    public EncodedString.AdapterDescriptor getNames() {
        return new EncodedString.AdapterDescriptor(
                decodeString((byte) 11, 19, "").intern(),
                decodeString((byte) 111, 3, "").intern()
        );
    }

    @Override
    public ScriptBridge createSdk(IAgent host) {
        // Uses the same decode arguments as getAlias, so the bridge is named by the alias string.
        return new AdColonyBridge(decodeString((byte) 60, 8, "").intern(), host);
    }

    @Override
    public String getAlias() {
        return decodeString((byte) 60, 8, "").intern();
    }

    // Decodes an obfuscated string constant two characters at a time using a lookup grid.
    private static String decodeString(byte offset, int len, String input) {
        char[] inChars = (input != null) ? input.toCharArray() : null;
        char[] lut = alphabet;
        char divisor = xorKey;
        char[] result = new char[len];
        int i = 0;
        // With an odd length the last character is decoded alone by subtracting the offset; for
        // len 25, index 24 is done here and the loop then covers 12 pairs at indices 0 to 23.
        if (len % 2 != 0) {
            --len;
            result[len] = (char) (inChars[len] - offset);
        }
        while (len > 1) {
            char a = inChars[i];
            char b = inChars[i + 1];
            // True only when both characters of the pair are equal; such pairs skip the grid and
            // are shifted back by the offset.
            if ((a != b ? '=' : '\f') != '=') {
                result[i] = (char) ((a) - offset);
                result[i + 1] = (char) (b - offset);
            } else {
                int r1 = IntMath.divide(a, divisor);
                int r2 = IntMath.remainder(a, divisor);
                int r3 = IntMath.divide(b, divisor);
                int r4 = IntMath.remainder(b, divisor);
                // Matching remainders take the path that passes the quotients through wrapIndex;
                // matching quotients take the path below that wraps the remainders; otherwise the
                // pair trades remainders before the grid lookup.
                if (r2 == r4) {
                    int t1 = IntMath.wrapIndex(r1, divisor);
                    int t2 = IntMath.wrapIndex(r3, divisor);
                    int p1 = IntMath.multiplyAdd(t1, r2, divisor);
                    int p2 = IntMath.multiplyAdd(t2, r4, divisor);
                    result[i] = lut[p1];
                    result[i + 1] = lut[p2];
                } else if (r1 == r3) {
                    int s1 = IntMath.wrapIndex(r2, divisor);
                    int s2 = IntMath.wrapIndex(r4, divisor);
                    int p1 = IntMath.multiplyAdd(r1, s1, divisor);
                    int p2 = IntMath.multiplyAdd(r3, s2, divisor);
                    result[i] = lut[p1];
                    result[i + 1] = lut[p2];
                } else {
                    int q1 = IntMath.multiplyAdd(r1, r4, divisor);
                    int q2 = IntMath.multiplyAdd(r3, r2, divisor);
                    result[i] = lut[q1];
                    result[i + 1] = lut[q2];
                }
            }
            i += 2;
            len -= 2;
        }
        return new String(result);
    }

    /**
     * Despite its name this value is the divisor that sets the grid width in the pair branch and
     * is not used in any XOR.
     */
    private static char xorKey = 5;
    private static char[] alphabet = {};
}
