/*
 * Reports Values as its SDK's marker class and builds a name, an alias, two adapter names and the
 * SmaatoAdapter label by running decodeString over a static table, with xorKeyA, xorKeyB and
 * offset fixed per class. decodeString starts from one given char and adds a masked table entry
 * for each further char. getName picks between two argument sets by the parity of stepState, so
 * its result depends on earlier calls that moved the shared static counters.
 */
package com.dralatec.traceback.i;

import com.dralatec.traceback.ads.SmaatoAdapter;
import com.dralatec.traceback.ads.Probe;
import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.ScriptBridge;
import com.dralatec.traceback.ads.EncodedString;

public final class SmaatoProbe implements Probe {
    private static int stepState;
    private static int opIndex = 1;
    private static short[] encodedShorts;
    private static byte[] encodedBytes = {};
    private static int xorKeyA = -480233345;
    /**
     * Added to every lengthOffset, so the -21 used by createSdk and getAlias yields 6 chars, and
     * the 60 or 20 in getName yields 87 or 47.
     */
    private static int offset = 27;
    /**
     * Added to start to form a table index; callers pass start offset by its negative, so the sum
     * stays small.
     */
    private static int xorKeyB = 766478290;

    @Override
    public final String getName() {
        stepState = (opIndex + 49) % 128;
        int mask;
        int lengthOffset;
        int addend;
        if (stepState % 2 != 0) {
            mask = 86;
            lengthOffset = 60;
            addend = 16;
        } else {
            mask = 34;
            lengthOffset = 20;
            addend = 28;
        }
        final String intern = decodeString(480233444, (byte) mask, lengthOffset, -766478290, (short) addend).intern();
        opIndex = (stepState + 13) % 128;
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        stepState = (opIndex + 91) % 128;
        final Class class1 = Values.class;
        stepState = (opIndex + 111) % 128;
        return class1;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        final EncodedString.AdapterDescriptor adapterDescriptor = new EncodedString.AdapterDescriptor(
                decodeString(480233444, (byte) 72, -10, -766478244, (short) 96).intern(),
                decodeString(480233394, (byte) -57, -24, -766478228, (short) -27).intern());
        stepState = (opIndex + 107) % 128;
        return adapterDescriptor;
    }

    @Override
    public final ScriptBridge createSdk(final IAgent iAgent) {
        final SmaatoAdapter smaatoAdapter = new SmaatoAdapter(decodeString(480233460, (byte) 120, -21, -766478226, (short) -84).intern(), iAgent);
        opIndex = (stepState + 121) % 128;
        return smaatoAdapter;
    }

    @Override
    public final String getAlias() {
        opIndex = (stepState + 51) % 128;
        final String str = decodeString(480233460, (byte) 120, -21, -766478226, (short) -84).intern();
        opIndex = (stepState + 63) % 128;
        if (opIndex % 2 != 0) {
            return str;
        }
        try {
            int trap = 84 / 0;
            return str;
        } catch (final Throwable throwable) {
            throw throwable;
        }
    }

    // builds each char from the previous one plus a masked table entry, walking the table backwards
    private static String decodeString(int firstChar, byte mask, int lengthOffset, int start, short addend) {
        final StringBuilder stringBuilder = new StringBuilder();
        // A sum of exactly -1 means the length is read from the table instead; none of the calls
        // here pass -28, so they all use the computed length.
        int length = lengthOffset + offset;
        int skip = 0;
        int n5 = 1;
        boolean fromTable;
        if (length == -1) {
            opIndex = (stepState + 49) % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            if (encodedBytes != null) {
                opIndex = (stepState + 3) % 128;
                length = (byte) (opIndex % 2 == 0
                        ? encodedBytes[xorKeyB + start] - offset
                        : encodedBytes[xorKeyB + start] + offset);
            } else {
                length = (short) (encodedShorts[xorKeyB + start] + offset);
            }
        }
        // A zero or negative length skips the loop and returns an empty string.
        if (length > 0) {
            final int n2 = start + length - 2 + xorKeyB;
            if (fromTable) {
                opIndex = (stepState + 97) % 128;
                skip = 1;
            }
            // On the step-down path the walk starts at the entry for the last char and moves
            // toward index 0: with length 6 and start + xorKeyB = 0 it begins at 4 and visits 4,
            // 3, 2, 1 and 0 for the five chars after the first.
            int position = n2 + skip;
            char value = (char) (firstChar + xorKeyA);
            stringBuilder.append(value);
            for (; n5 < length; n5++) {
                int next;
                if (encodedBytes != null) {
                    // stepState is unchanged in the loop, so opIndex, and with it the branch, is
                    // the same for every char of one call.
                    opIndex = (stepState + 17) % 128;
                    int n4;
                    if (opIndex % 2 == 0) {
                        next = position + 58;
                        n4 = value - ((byte) (encodedBytes[position] * addend) ^ mask);
                    } else {
                        next = position - 1;
                        // The entry plus addend is cut to a signed byte before the XOR with mask,
                        // and the char sum wraps modulo 65536.
                        n4 = value + ((byte) (encodedBytes[position] + addend) ^ mask);
                    }
                    value = (char) n4;
                } else {
                    next = position - 1;
                    // Without a byte table the same step reads from encodedShorts, cut to a signed
                    // short instead.
                    value += (short) (encodedShorts[position] + addend) ^ mask;
                }
                position = next;
                stringBuilder.append(value);
            }
        }
        return stringBuilder.toString();
    }
}
