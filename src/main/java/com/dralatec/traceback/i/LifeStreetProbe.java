/*
 * Lets the host detect an SDK by reporting SlotController as its marker class, and supplies a
 * name, an alias and a pair of adapter names that are all rebuilt at run time by decodeString from
 * a shared static char table. createSdk wraps the agent in an AdEventBridge labelled with another
 * decoded string. Every method also moves the static counters stepIndex and opCounter, which stay
 * in 0..127 and are shared by all instances, so the branch some methods take depends on which
 * calls came before.
 */
package com.dralatec.traceback.i;

import com.dralatec.traceback.ads.AdEventBridge;
import com.dralatec.traceback.ads.Probe;
import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.ScriptBridge;
import com.dralatec.traceback.ads.EncodedString;
import com.dralatec.traceback.ads.Probe;

public final class LifeStreetProbe implements Probe {

    private static int stepIndex = 1;
    private static int opCounter;
    private static char[] charTable = {};

    @Override
    public final String getName() {
        // The parity of stepIndex decides whether the decoded text is reversed, and the result is
        // interned so equal results share one String instance.
        stepIndex = (opCounter + 23) % 128;
        final String name = (stepIndex % 2 != 0
                ? decodeString(false, "", new int[]{})
                : decodeString(true, "", new int[]{})).intern();
        opCounter = (stepIndex + 115) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        opCounter = (stepIndex + 95) % 128;
        Class class1 = SlotController.class;
        stepIndex = (opCounter + 23) % 128;
        return class1;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        final EncodedString.AdapterDescriptor adapterDescriptor = new EncodedString.AdapterDescriptor(
                decodeString(false, "", new int[]{}).intern(),
                decodeString(false, "", new int[]{}).intern());
        opCounter = (stepIndex + 69) % 128;
        return adapterDescriptor;
    }

    @Override
    public final ScriptBridge createSdk(final IAgent iAgent) {
        final AdEventBridge adEventBridge = new AdEventBridge(decodeString(true, null, new int[]{}).intern(), iAgent);
        stepIndex = (opCounter + 121) % 128;
        if (stepIndex % 2 != 0) {
            return adEventBridge;
        }
        try {
            int trap = 54 / 0;
            return adEventBridge;
        } catch (final Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final String getAlias() {
        opCounter = (stepIndex + 5) % 128;
        final String alias = decodeString(true, null, new int[]{}).intern();
        opCounter = (stepIndex + 107) % 128;
        if (opCounter % 2 == 0) {
            return alias;
        }
        try {
            int length = ((Object[]) null).length;
            return alias;
        } catch (final Throwable throwable) {
            throw throwable;
        }
    }

    // offset holds: start in charTable, length, value to subtract, rotation
    private static String decodeString(boolean reflect, String data, final int[] offset) {
        try {
            // A non-null data string supplies one flag byte per output char; null skips that pass
            // and uses the copied table slice as it is.
            final byte[] byteData = data != null ? data.getBytes("") : null;
            int index = 0;
            final int sOffset = offset[0];
            final int length = offset[1];
            final int encodingType = offset[2];
            final int encoding = offset[3];
            final char[] sData = new char[length];
            // Copies length chars starting at offset[0]; the slice must fit inside charTable or
            // arraycopy throws, and whatever is thrown is passed on unwrapped through rethrow.
            System.arraycopy(charTable, sOffset, sData, 0, length);
            char[] finalChars;
            if (byteData != null) {
                finalChars = new char[length];
                char last = '\0';
                for (int k = 0; k < length; k++) {
                    if (byteData[k] == 1) {
                        // Each char doubles its table value, adds the flag bit and subtracts the
                        // previous output char, so outputs chain: table values 3 and 5 with flags
                        // 1 and 0 give 7, then 10 - 7 = 3.
                        finalChars[k] = (char) ((sData[k] << 1) + 1 - last);
                        stepIndex = (opCounter + 111) % 128;
                    } else {
                        finalChars[k] = (char) ((sData[k] << 1) - last);
                    }
                    last = finalChars[k];
                    stepIndex = (opCounter + 103) % 128;
                }
            } else {
                finalChars = sData;
            }
            if (encoding > 0) {
                final char[] temp = new char[length];
                System.arraycopy(finalChars, 0, temp, 0, length);
                // Rotates left by encoding places: with length 5 and encoding 2, split is 3, so
                // abcde becomes cdeab.
                final int split = length - encoding;
                System.arraycopy(temp, 0, finalChars, split, encoding);
                System.arraycopy(temp, encoding, finalChars, 0, split);
            }
            char[] encoded;
            if (reflect) {
                opCounter = (stepIndex + 29) % 128;
                encoded = new char[length];
                // Reverses into a new array, leaving finalChars unchanged.
                for (int k = 0; k < length; k++) {
                    encoded[k] = finalChars[length - k - 1];
                }
            } else {
                encoded = finalChars;
            }
            if (encodingType > 0) {
                for (; index < length; index++) {
                    // Subtracts offset[2] from every char; char arithmetic wraps, so a char
                    // smaller than that value ends up near 65535.
                    encoded[index] -= encodingType;
                }
            }
            return new String(encoded);
        } catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable without wrapping it: the cast to T is erased at run time, and the
     * RuntimeException return type only lets callers write throw rethrow(t) so the compiler
     * accepts that the method ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
