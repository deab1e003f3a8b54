/*
 * Serves as the Probe for the Fuse SDK. getName builds its text through decodeString, getSdkClass
 * reports FuseSDK.class, and getNames, createSdk and getAlias return null. Every method advances
 * the static counters sampleIdx and sampleState. Each update stores the other counter plus a
 * constant, modulo 128, so the parity checks depend on earlier calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class FuseProvider implements Probe {
    /**
     * Kept in 0..127 by the modulo updates; sampleIdx starts at 1 and sampleState at 0.
     */
    private static int sampleIdx = 1;
    private static int charShift = 105;
    private static int sampleState;
    private static char[] charTable = {};
    /**
     * decodeString checks useSaltBytes first, so while it is true the key and index paths are
     * never reached.
     */
    private static boolean useKeyChars = true;
    private static boolean useSaltBytes = true;

    @Override
    public final String getName() {
        int next = sampleState + 107;
        sampleIdx = next % 128;
        // Only the salt argument is non-null, and that is the source read while useSaltBytes is
        // set.
        String returned = decodeString(null, null, 127, "").intern();
        int after = sampleIdx + 111;
        sampleState = after % 128;
        return returned;
    }

    @Override
    public final Class getSdkClass() {
        int next = sampleState + 55;
        sampleIdx = next % 128;
        Class<FuseSDK> returned = FuseSDK.class;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return returned;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        int next = sampleIdx + 119;
        sampleState = next % 128;
        int after = sampleState + 37;
        sampleIdx = after % 128;
        if (after % 2 != 0) {
            return null;
        }
        int length = ((Object[]) null).length;
        return null;
    }

    @Override
    public final ScriptBridge createSdk(IAgent agent) {
        int next = sampleState + 41;
        sampleIdx = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int after = sampleIdx + 111;
        sampleState = after % 128;
        return null;
    }

    @Override
    public final String getAlias() {
        int next = sampleState + 17;
        sampleIdx = next % 128;
        if (next % 2 == 0) {
            int quotient = 48 / 0;
        }
        return null;
    }

    // Reads the source back to front and maps each value through the char table.
    private static String decodeString(String key, int[] indices, int offset, String salt) {
        try {
            byte[] saltBytes = null;
            if (salt != null) {
                int next = sampleState + 25;
                sampleIdx = next % 128;
                // Java bytes are signed, so chars from 128 up arrive as negative values before
                // offset is added.
                saltBytes = salt.getBytes("ISO-8859-1");
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] data = charTable;
            int shift = charShift;
            if (useSaltBytes) {
                int len = saltBytes.length;
                char[] buf = new char[len];
                for (int i = 0; i < len; i++) {
                    // Output is reversed: for a three-byte salt, buf[0] comes from saltBytes[2].
                    // Each table lookup uses the byte plus offset, and charShift is subtracted
                    // from the char found.
                    buf[i] = (char) (data[saltBytes[len - 1 - i] + offset] - shift);
                }
                return new String(buf);
            }
            if (useKeyChars) {
                int len = keyChars.length;
                char[] buf = new char[len];
                for (int i = 0; i < len; i++) {
                    // Unlike the salt path, offset is subtracted from each key char rather than
                    // added.
                    buf[i] = (char) (data[keyChars[len - 1 - i] - offset] - shift);
                }
                return new String(buf);
            }
            int len = indices.length;
            char[] buf = new char[len];
            for (int i = 0; i < len; i++) {
                buf[i] = (char) (data[indices[len - 1 - i] - offset] - shift);
            }
            String returned = new String(buf);
            int after = sampleState + 125;
            sampleIdx = after % 128;
            if (after % 2 == 0) {
                int length = ((Object[]) null).length;
                return returned;
            }
            return returned;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and unchecked, so it never fails, and the throwable leaves unchanged;
        // the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
