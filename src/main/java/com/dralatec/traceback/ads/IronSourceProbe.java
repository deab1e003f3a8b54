/*
 * Reports the ironSource SDK to the Probe contract, decoding its name, alias, descriptor and
 * IronSourceBridge identifier through decodeString. Each call passes its own reverse flag,
 * rotation, offset and length. createSdk and getAlias pass identical arguments, so the bridge
 * identifier equals the alias. Methods move the shared counters counter and lastIndex by adding
 * and then taking modulo 128, while index stays at 156 in the shown code and is used as a fixed
 * subtrahend.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceProbe implements Probe {
    private static int counter;
    private static int index = 156;
    private static int lastIndex = 1;

    @Override
    public final String getName() {
        int i = counter + 79;
        lastIndex = i % 128;
        int parity = i % 2;
        // Produces 38 chars: each is shifted, the first five shifted chars move to the end, and
        // the whole result is reversed.
        String name = decodeString(true, 5, 257, "", 38).intern();
        int next = counter + 59;
        lastIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return name;
        }
        try {
            ((IronSourceProbe) null).superHashCode();
            return name;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Class getSdkClass() {
        int i = counter + 55;
        lastIndex = i % 128;
        int parity = i % 2;
        int zeroFlag = 0;
        // Example: from counter 0, i is 55 and odd, so this block is skipped; next is 105 and odd,
        // so the method returns at the final line.
        if ((parity == 0 ? 0 : 1) != 1) {
            try {
                int zero = 37 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = counter + 105;
        lastIndex = next % 128;
        if ((next % 2 != 0 ? 1 : zeroFlag) != 1) {
            try {
                ((IronSourceProbe) null).superHashCode();
                return IronSource.class;
            } catch (Throwable th) {
                throw th;
            }
        }
        return IronSource.class;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        // These decode 21-char and 3-char strings, rotated by 21 and 2.
        EncodedString.AdapterDescriptor adapterDescriptor = new EncodedString.AdapterDescriptor(decodeString(false, 21, 262, "", 21).intern(), decodeString(false, 2, 203, "", 3).intern());
        int i = lastIndex + 47;
        counter = i % 128;
        int parity = i % 2;
        return adapterDescriptor;
    }

    @Override
    public final ScriptBridge createSdk(IAgent iAgent) {
        // The arguments match getAlias, so the bridge gets the same string as the alias.
        IronSourceBridge ironSourceConnector = new IronSourceBridge(decodeString(false, 9, 265, "", 10).intern(), iAgent);
        int i = lastIndex + 19;
        counter = i % 128;
        int parity = i % 2;
        return ironSourceConnector;
    }

    @Override
    public final String getAlias() {
        int i = lastIndex + 27;
        counter = i % 128;
        int parity = i % 2;
        String alias = decodeString(false, 9, 265, "", 10).intern();
        int next = counter + 3;
        lastIndex = next % 128;
        if ((next % 2 == 0 ? 79 : 3) != 3) {
            try {
                int zero = 74 / 0;
                return alias;
            } catch (Throwable th) {
                throw th;
            }
        }
        return alias;
    }

    // Decodes an obfuscated string constant: shifts each char, rotates the result and optionally reverses it.
    private static String decodeString(boolean reverse, int rotation, int offset, String str, int length) {
        char[] charArray = null;
        int i = counter + 83;
        lastIndex = i % 128;
        if (i % 2 == 0) {
            int isNull;
            try {
                ((IronSourceProbe) null).superHashCode();
                isNull = str != null ? 0 : 1;
            } catch (Throwable th) {
                throw th;
            }
            if (isNull == 0) {
                charArray = str.toCharArray();
            }
        } else if (str != null) {
            charArray = str.toCharArray();
        }
        char[] cs = new char[length];
        for (int j = 0; j < length; j++) {
            int next = counter + 123;
            lastIndex = next % 128;
            int parity = next % 2;
            // Each char moves by offset minus index, with char wrap-around at 65536. Offsets 203,
            // 257, 262 and 265 give shifts of 47, 101, 106 and 109. charArray must hold at least
            // length chars.
            cs[j] = (char) (charArray[j] + offset);
            cs[j] -= index;
        }
        // This is a left rotation: for "abcdef" with rotation 2, split is 4 and the result is
        // "cdefab". A rotation larger than length makes split negative and arraycopy throws.
        if (rotation > 0) {
            char[] cs2 = new char[length];
            System.arraycopy(cs, 0, cs2, 0, length);
            int split = length - rotation;
            System.arraycopy(cs2, 0, cs, split, rotation);
            System.arraycopy(cs2, rotation, cs, 0, split);
        }
        char[] cs3;
        // Reversal runs after the rotation, so getName's output is the rotated text read
        // backwards.
        if (reverse) {
            cs3 = new char[length];
            for (int j = 0; j < length; j++) {
                cs3[j] = cs[length - j - 1];
            }
            int next = lastIndex + 29;
            counter = next % 128;
        } else {
            cs3 = cs;
        }
        return new String(cs3);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
