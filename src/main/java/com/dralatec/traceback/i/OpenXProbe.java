/*
 * Reports OXSettings as the marker class for its SDK and supplies only a decoded name, while
 * getNames, createSdk and getAlias return null whenever they return. decodeString passes the input
 * chars and the class seed to KeyedDecoder.decode and strips a four-char key from the result.
 * Every method shifts the shared static counters stepState and opIndex within 0..127.
 */
package com.dralatec.traceback.i;

import com.dralatec.traceback.ads.Probe;
import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.ScriptBridge;
import com.dralatec.traceback.ads.EncodedString;
import com.dralatec.traceback.ads.KeyedDecoder;
import com.dralatec.traceback.ads.Probe;

public final class OpenXProbe implements Probe {
    private static long seed = -5987024630393485560L;
    private static int stepState;
    private static int opIndex = 1;

    @Override
    public final String getName() {
        opIndex = (stepState + 9) % 128;
        final String str = decodeString("").intern();
        opIndex = (stepState + 91) % 128;
        if (opIndex % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return str;
            } catch (final Throwable throwable) {
                throw throwable;
            }
        }
        return str;
    }

    @Override
    public final Class getSdkClass() {
        opIndex = (stepState + 109) % 128;
        final Class class1 = OXSettings.class;
        stepState = (opIndex + 31) % 128;
        return class1;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        opIndex = (stepState + 77) % 128;
        stepState = (opIndex + 53) % 128;
        return null;
    }

    @Override
    public final ScriptBridge createSdk(final IAgent iAgent) {
        stepState = (opIndex + 83) % 128;
        opIndex = (stepState + 97) % 128;
        if (opIndex % 2 == 0) {
            try {
                int trap = 27 / 0;
                return null;
            } catch (final Throwable throwable) {
                throw throwable;
            }
        }
        return null;
    }

    @Override
    public final String getAlias() {
        stepState = (opIndex + 99) % 128;
        stepState = (opIndex + 25) % 128;
        return null;
    }

    // the first four chars of the scheduled array are the key for the rest
    private static String decodeString(final String iv) {
        opIndex = (stepState + 39) % 128;
        char[] chars = null;
        // A null iv stays null and goes to KeyedDecoder.decode as null.
        if (iv != null) {
            stepState = (opIndex + 103) % 128;
            chars = iv.toCharArray();
            stepState = (opIndex + 61) % 128;
        }

        final int byteLength = 4;
        final char[] charArray = KeyedDecoder.decode(seed, chars);

        // Each char after the key is XORed with key char n % 4 and with (n - 4) times the seed cut
        // to 16 bits, so the first char after the key is XORed only with its key char.
        for (int n = byteLength; n < charArray.length; n++) {
            charArray[n] = (char) (int) (charArray[n] ^ charArray[n % byteLength] ^ (n - byteLength) * seed);
        }
        // Returns the chars after the key, which is the array length minus four.
        return new String(charArray, byteLength, charArray.length - byteLength);
    }
}
