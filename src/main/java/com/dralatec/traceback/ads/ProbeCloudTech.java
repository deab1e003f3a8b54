/*
 * Implements Probe for the SDK whose marker class is CTService. getSdkClass reports that class,
 * and getName builds the name by decoding a slice of charTable. getNames returns null, and
 * createSdk and getAlias return null whenever they return. Every method first advances the static
 * counters phase and step, which the modulo 128 keeps in 0..127. The parity of the new value picks
 * a branch, so results depend on the order of earlier calls across all instances.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class ProbeCloudTech implements Probe {
    private static int phase = 1;
    private static int step;
    private static char[] charTable = {};
    /**
     * Multiplied by each char's position in decode; after the char cast only the low 16 bits of
     * that product reach the result.
     */
    private static long key = -859205033542149873L;

    @Override
    public final String getName() {
        int next = phase + 37;
        step = next % 128;
        // The parity of next picks the length. With phase 1, next is 38, which is even, so 42 is
        // chosen; 42 differs from 55, giving a 32-char name read from index 0. An odd next gives
        // 48.
        String name = decode((next % 2 != 0 ? 55 : 42) != 55 ? 32 : 48, '\u7732', 0).intern();
        int after = step + 13;
        phase = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return name;
        }
        try {
            int trap = ((Object[]) null).length;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = step + 27;
        phase = next % 128;
        Class<CTService> sdkClass;
        if ((next % 2 == 0 ? 72 : 90) != 90) {
            sdkClass = CTService.class;
            try {
                ((ProbeCloudTech) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = CTService.class;
        }
        return sdkClass;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        int next = step + 13;
        phase = next % 128;
        int parity = next % 2;
        int after = phase + 111;
        step = after % 128;
        int afterParity = after % 2;
        return null;
    }

    @Override
    public final ScriptBridge createSdk(IAgent agent) {
        int next = phase + 15;
        step = next % 128;
        if ((next % 2 != 0 ? 87 : 77) != 77) {
            try {
                ((ProbeCloudTech) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = phase + 97;
        step = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 50 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final String getAlias() {
        int next = step + 125;
        phase = next % 128;
        if ((next % 2 == 0 ? 68 : 83) != 83) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = step + 21;
        phase = after % 128;
        if ((after % 2 == 0 ? 38 : 95) != 95) {
            try {
                ((ProbeCloudTech) null).superHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    // Decodes a slice of the table by XOR with a position-dependent key and a mask.
    private static String decode(int length, char charMask, int indexOffset) {
        // Builds each result char from the table entry at indexOffset plus i, XORed with i times
        // key and with the mask, then wraps the array in a new String. The counter update at the
        // top only advances shared state.
        int next = phase + 95;
        step = next % 128;
        if (next % 2 != 0) {}
        char[] temp = new char[length];
        int i = 0;
        while ((i < length ? 1 : 0) != 0) {
            int turn = step + 81;
            phase = turn % 128;
            if (turn % 2 == 0) {
                temp[i] = (char) (int) (charTable[indexOffset % i] / (i - key) | charMask);
                i += 96;
                continue;
            }
            // Example: at i equal to 2, the entry at indexOffset plus 2 is XORed with 2 times key
            // and with charMask, and the char cast keeps the low 16 bits.
            temp[i] = (char) (int) (charTable[i + indexOffset] ^ i * key ^ charMask);
            i++;
        }
        return new String(temp);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
