/*
 * Implements Probe for the Facebook Audience Network SDK, reporting AdSettings as its entry class
 * plus a name, a descriptor pair, an alias and an adapter factory. Each string is rebuilt per call
 * by decodeString from a char shift, a left rotation and an optional reversal, and then interned.
 * createSdk and getAlias decode with the same arguments, so the adapter carries the alias as its
 * name.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookProbe implements Probe {
    private static int charShift;

    static {
        // Subtracted after the offset is added, so getName's offset of 242 nets a shift of +96 per
        // char.
        charShift = 146;
    }

    @Override
    public final String getName() {
        String name = decodeString(true, 5, 242, "", 27).intern();
        return name;
    }

    @Override
    public final Class getSdkClass() {
        return AdSettings.class;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        // Both elements skip the reversal step; the first rotates 16 of its 19 chars, leaving a
        // split of 3.
        EncodedString.AdapterDescriptor descriptor = new EncodedString.AdapterDescriptor(decodeString(false, 16, 249, "", 19).intern(), decodeString(false, 1, 193, "", 3).intern());
        return descriptor;
    }

    @Override
    public final ScriptBridge createSdk(IAgent sdk) {
        return new FacebookAdapter(decodeString(true, 8, 249, "", 8).intern(), sdk);
    }

    @Override
    public final String getAlias() {
        return decodeString(true, 8, 249, "", 8).intern();
    }

    // Shifts each char, rotates the result left by the given amount and optionally reverses it.
    private static String decodeString(boolean reverse, int rotation, int offset, String string, int length) {
        char[] charset = string != null ? string.toCharArray() : null;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // The addition happens in int before the char cast, and the later subtraction wraps
            // modulo 65536 in char arithmetic.
            decoded[i] = (char) (charset[i] + offset);
            decoded[i] -= charShift;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // For length 8 and rotation 8, as in createSdk, split is 0, so the rotation copies the
            // array back unchanged.
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        // The reversal reads decoded from its end, so index 0 takes the last rotated char.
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
