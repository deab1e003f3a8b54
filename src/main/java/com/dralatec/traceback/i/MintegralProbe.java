/*
 * Reports MIntegralSDK as its SDK's marker class and supplies a name, an alias, a pair of adapter
 * names and a MintegralAdapter label, all produced by decodeString. decodeString hands its chars
 * and the class seed to KeyedDecoder.decode, then unmixes everything past the first four chars of
 * the result. The static counters stepState and opIndex stay in 0..127 and are moved by each
 * method.
 */
package com.dralatec.traceback.i;

import com.dralatec.traceback.ads.Probe;
import com.dralatec.traceback.ads.MintegralAdapter;
import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.ScriptBridge;
import com.dralatec.traceback.ads.EncodedString;
import com.dralatec.traceback.ads.KeyedDecoder;

public final class MintegralProbe implements Probe {
    /**
     * Passed to KeyedDecoder.decode and mixed into each char after the key; only the low 16 bits
     * of each product reach the output.
     */
    private static long seed = -5997395286658163837L;
    private static int stepState;
    private static int opIndex = 1;

    @Override
    public final String getName() {
        stepState = (opIndex + 121) % 128;
        final String name = decodeString("").intern();
        opIndex = (stepState + 35) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        opIndex = (stepState + 5) % 128;
        Class class1;
        if (opIndex % 2 == 0) {
            class1 = MIntegralSDK.class;
            try {
                ((MintegralProbe) null).superHashCode();
            } catch (final Throwable throwable) {
                throw throwable;
            }
        } else {
            class1 = MIntegralSDK.class;
        }
        stepState = (opIndex + 119) % 128;
        return class1;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        final EncodedString.AdapterDescriptor desk = new EncodedString.AdapterDescriptor(decodeString("").intern(), decodeString("").intern());
        opIndex = (stepState + 15) % 128;
        if (opIndex % 2 == 0) {
            try {
                int trap = 67 / 0;
                return desk;
            } catch (final Throwable throwable) {
                throw throwable;
            }
        }
        return desk;
    }

    @Override
    public final ScriptBridge createSdk(final IAgent iAgent) {
        final MintegralAdapter adEventTracker2 = new MintegralAdapter(decodeString("").intern(), iAgent);
        stepState = (opIndex + 51) % 128;
        if (stepState % 2 == 0) {
            return adEventTracker2;
        }
        try {
            int trap = 77 / 0;
            return adEventTracker2;
        } catch (final Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final String getAlias() {
        stepState = (opIndex + 33) % 128;
        String s2;
        if (stepState % 2 == 0) {
            s2 = decodeString("").intern();
        } else {
            s2 = decodeString("").intern();
            try {
                ((MintegralProbe) null).superHashCode();
            } catch (final Throwable throwable) {
                throw throwable;
            }
        }
        return s2;
    }

    // the first four chars of the scheduled array are the key for the rest
    private static String decodeString(final String iv) {
        stepState = (opIndex + 31) % 128;
        if (stepState % 2 != 0) {
            try {
                ((MintegralProbe) null).superHashCode();
            } catch (final Throwable throwable) {
                throw throwable;
            }
        }
        // A null input is handed to KeyedDecoder.decode as null.
        final char[] chars = iv != null ? iv.toCharArray() : null;

        final int byteLength = 4;
        final char[] charArray = KeyedDecoder.decode(seed, chars);

        stepState = (opIndex + 17) % 128;

        // Reads key chars at i % 4, which are indices 0..3 and never rewritten, so the key stays
        // intact for the whole loop; for a 7-char array, indices 4, 5 and 6 use key chars 0, 1 and
        // 2 and seed multiples 0, 1 and 2.
        for (int i = byteLength; i < charArray.length; i++) {
            opIndex = (stepState + 5) % 128;
            charArray[i] = (char) (int) (charArray[i] ^ charArray[i % byteLength] ^ (i - byteLength) * seed);
        }
        // Drops the four key chars; a decoded array shorter than four gives a negative count, and
        // new String then throws IndexOutOfBoundsException.
        return new String(charArray, byteLength, charArray.length - byteLength);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
