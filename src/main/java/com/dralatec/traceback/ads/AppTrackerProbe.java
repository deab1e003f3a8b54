/*
 * Reports the AppTracker SDK to the Probe contract: it returns the AppTracker class and a name
 * produced by decodeString, and returns null from getNames, createSdk and getAlias when they
 * complete. Each method first moves the shared static counters iAdReady and iAdWillClose with an
 * add-then-modulo-128 step. All instances and threads therefore see the same counter state, and
 * the branch a call takes depends on which calls came before it. decodeString mixes three char
 * arrays with an int seed and a char key through Scrambler and the static keys.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerProbe implements Probe {

    /**
     * Both counters start at 1 and 0, and the % 128 step keeps each one in 0..127.
     */
    private static int iAdReady = 1;
    private static int iAdWillClose = 0;
    private static char KEY_0;
    private static int KEY_4;
    /**
     * KEY_5 is a long, so decodeString does its XOR in long arithmetic and the cast back to char
     * keeps only the low 16 bits.
     */
    private static long KEY_5 = 3619953668441326653L;

    @Override
    public final String getName() {
        // Example: with iAdWillClose at its initial 0, i is 23, so iAdReady becomes 23.
        int i = iAdWillClose + 23;
        iAdReady = i % 128;
        int parity = i % 2;
        // Interning makes repeated calls return the same String instance.
        String name = decodeString("", 385907784, "", "", '\u12be').intern();
        int next = iAdWillClose + 31;
        iAdReady = next % 128;
        if ((next % 2 != 0 ? 94 : 31) != 94) {
            try {
                int length = ((Object[]) null).length;
                return name;
            } catch (Throwable th) {
                throw th;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = iAdWillClose + 71;
        iAdReady = i % 128;
        int parity = i % 2;
        // Calling this method needs AppTracker on the classpath; without it, the JVM raises
        // NoClassDefFoundError.
        Class<AppTracker> sdkClass = AppTracker.class;
        int next = iAdWillClose + 21;
        iAdReady = next % 128;
        int nextParity = next % 2;
        return sdkClass;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        // getNames reads iAdReady and writes iAdWillClose, the opposite direction from getName.
        // Example: from iAdReady 1, next is 48, which is even, so the test selects 1 and the
        // method returns null.
        int i = iAdReady + 43;
        iAdWillClose = i % 128;
        int parity = i % 2;
        int next = iAdReady + 47;
        iAdWillClose = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final ScriptBridge createSdk(IAgent iAgent) {
        // Example: from iAdReady 1, i is 80 and even, so the first block is skipped; next is 76
        // and even, so the method returns null.
        int i = iAdReady + 79;
        iAdWillClose = i % 128;
        if ((i % 2 != 0 ? 30 : 84) != 84) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = iAdReady + 75;
        iAdWillClose = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            int zero = 24 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getAlias() {
        // Example: from iAdWillClose 0, i is 45 and odd, so the block is skipped; next is 45 + 87
        // = 132, which leaves iAdWillClose at 4.
        int i = iAdWillClose + 45;
        iAdReady = i % 128;
        if ((i % 2 == 0 ? 54 : 57) == 54) {
            try {
                int zero = 80 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = iAdReady + 87;
        iAdWillClose = next % 128;
        int parity = next % 2;
        return null;
    }

    // Decodes an obfuscated string constant using two scrambled key arrays.
    private static String decodeString(String str, int i, String str2, String str3, char c) {
        char[] charArray = null;
        char[] charArray2 = null;
        char[] charArray3 = null;
        int i1 = iAdWillClose + 79;
        iAdReady = i1 % 128;
        if (i1 % 2 == 0) {
            try {
                ((AppTrackerProbe) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
            // str3 is the input text, and its length sets the output length.
            if (str3 != null) {
                charArray = str3.toCharArray();
            }
        } else if (str3 != null) {
            charArray = str3.toCharArray();
        }
        int i2 = 0;
        if ((str2 != null ? 20 : 64) != 64) {
            charArray2 = str2.toCharArray();
            int next = iAdWillClose + 87;
            iAdReady = next % 128;
        }
        if ((str != null ? 1 : 0) == 1) {
            int next = iAdWillClose + 91;
            iAdReady = next % 128;
            if (next % 2 == 0) {
                charArray3 = str.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                charArray3 = str.toCharArray();
            }
        }
        // The clones are the working state that Scrambler rewrites at each position; charArray2
        // and charArray3 stay unchanged.
        char[] cs = (char[]) charArray2.clone();
        char[] cs2 = (char[]) charArray3.clone();
        // The char key is XORed into the first state char and the int seed, cut to 16 bits, is
        // added to the third. So cs needs at least one element and cs2 at least three.
        cs[0] = (char) (c ^ cs[0]);
        cs2[2] += (char) i;
        int length = charArray.length;
        char[] cs3 = new char[length];
        for (; i2 < length; i2++) {
            Scrambler.scramble(cs, cs2, i2);
            // Output positions 0, 1, 2, 3 read state chars 3, 0, 1, 2, so cs must hold at least
            // four chars.
            cs3[i2] = (char) (charArray[i2] ^ cs[(i2 + 3) % 4] ^ KEY_5 ^ KEY_4 ^ KEY_0);
        }
        return new String(cs3);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
