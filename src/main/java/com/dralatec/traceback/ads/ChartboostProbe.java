/*
 * Implements Probe for the Chartboost ad SDK, reporting the Chartboost class plus a name, a
 * descriptor pair, an alias and an adapter factory. Each string is rebuilt on demand by
 * decodeString from a shift, a left rotation and an optional reversal, then interned. createSdk
 * and getAlias pass identical arguments, so the adapter is named with the alias.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostProbe implements Probe {
    private static int charShift;

    static {
        // Subtracted from every char after the per-call offset is added, so the net shift is
        // offset minus 105.
        charShift = 105;
    }

    @Override
    public final String getName() {
        // The net shift here is 205 - 105 = +100 per char.
        return decodeString(true, 1, 205, "", 29).intern();
    }

    @Override
    public final Class getSdkClass() {
        return Chartboost.class;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        EncodedString.AdapterDescriptor descriptor = new EncodedString.AdapterDescriptor(decodeString(true, 5, 210, "", 21).intern(), decodeString(true, 3, 152, "", 3).intern());
        return descriptor;
    }

    @Override
    public final ScriptBridge createSdk(IAgent sdk) {
        ChartboostAdapter adapter = new ChartboostAdapter(decodeString(true, 7, 213, "", 10).intern(), sdk);
        return adapter;
    }

    @Override
    public final String getAlias() {
        String alias = decodeString(true, 7, 213, "", 10).intern();
        return alias;
    }

    // Shifts each char, rotates the result left by the given amount and optionally reverses it.
    private static String decodeString(boolean reverse, int rotation, int offset, String string, int length) {
        char[] charset = string != null ? string.toCharArray() : null;
        char[] decoded = new char[length];
        // Reads the first length chars of the source, so the source must be at least that long.
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (charset[i] + offset);
            decoded[i] -= charShift;
        }
        // This is a left rotation. For example, with "abcde", length 5 and rotation 2, split is 3:
        // copy[0..2) goes to decoded[3..5) and copy[2..5) goes to decoded[0..3), giving "cdeab". A
        // rotation larger than length makes split negative and arraycopy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        // Reversal runs after the rotation, so "cdeab" would become "baedc".
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = decoded[length - i - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }
}
