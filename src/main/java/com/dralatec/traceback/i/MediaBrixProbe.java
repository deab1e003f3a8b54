/*
 * Reports MediaBrixService as the marker class for its SDK and supplies a name decoded from
 * charTable with the seed and a fixed key, while getNames, createSdk and getAlias hand back null
 * whenever they return. All methods move the shared static counters stepState and opIndex, each
 * kept in 0..127.
 */
package com.dralatec.traceback.i;

import com.dralatec.traceback.ads.Probe;
import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.ScriptBridge;
import com.dralatec.traceback.ads.EncodedString;
import com.dralatec.traceback.ads.Probe;

public final class MediaBrixProbe implements Probe {
    private static int stepState;
    private static int opIndex = 1;
    private static char[] charTable = {};
    /**
     * Mixed into every decoded char; only the low 16 bits of each product survive the final cast
     * to char.
     */
    private static long seed = 5164132449874717922L;

    @Override
    public final String getName() {
        stepState = (opIndex + 3) % 128;
        final String name = decodeString(46, '\ud193', 0).intern();
        stepState = (opIndex + 21) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        opIndex = (stepState + 61) % 128;
        Class class1 = MediaBrixService.class;
        stepState = (opIndex + 25) % 128;
        return class1;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        opIndex = (stepState + 69) % 128;
        if (opIndex % 2 == 0) {
            try {
                ((MediaBrixProbe) null).superHashCode();
            } catch (final Throwable throwable) {
                throw throwable;
            }
        }
        return null;
    }

    @Override
    public final ScriptBridge createSdk(final IAgent iAgent) {
        opIndex = (stepState + 87) % 128;
        if (opIndex % 2 == 0) {
            try {
                int trap = 44 / 0;
            } catch (final Throwable throwable) {
                throw throwable;
            }
        }
        opIndex = (stepState + 63) % 128;
        if (opIndex % 2 != 0) {
            return null;
        }
        try {
            int trap = 61 / 0;
            return null;
        } catch (final Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final String getAlias() {
        stepState = (opIndex + 17) % 128;
        opIndex = (stepState + 5) % 128;
        return null;
    }

    // XORs charTable entries from start with the seed and the given key
    private static String decodeString(final int length, final char key, final int start) {
        stepState = (opIndex + 109) % 128;
        final char[] chars = new char[length];
        int k = 0;
        // stepState does not change inside the loop, so opIndex gets the same value on each pass
        // and every char of one call takes the same branch.
        while (k < length) {
            opIndex = (stepState + 89) % 128;
            if (opIndex % 2 == 0) {
                chars[k] = (char) (int) ((charTable[start - k] | (k + seed)) ^ key);
                k += 124;
                continue;
            }
            // Each char is the table entry at start + k XORed with k times the seed and with key,
            // cut to 16 bits; at k = 0 the seed term is 0, so the first char is just the entry XOR
            // key.
            chars[k] = (char) (int) (charTable[start + k] ^ k * seed ^ key);
            k++;
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
