/*
 * Three Probe implementations each describe one Unity SDK class: UnityServices, UnityAds or
 * AdUnitActivity. They report a name, an alias and an AdapterDescriptor pair, and two of them
 * build a ScriptBridge around the caller's IAgent. Every string is assembled at run time by a
 * private static helper from per-call arguments and static tables, then interned. Each nested
 * class keeps two static int counters that most calls advance modulo 128, and these counters are
 * shared by every instance and thread without synchronization. AdsProvider returns null from
 * getNames and createSdk.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

public final class UnityProbes {

    public static final class ServicesProvider implements Probe {
        /**
         * Subtracted from every char in decodeChars, so changing it shifts every string this class
         * yields.
         */
        private static int offset = 110;
        /**
         * lastIndex and sequenceIndex begin at 0 and 1. Every update adds a positive constant to a
         * value in 0..127 and takes % 128, so both stay in 0..127.
         */
        private static int lastIndex;
        private static int sequenceIndex = 1;

        @Override
        public final String getName() {
            int state = sequenceIndex + 17;
            lastIndex = state % 128;
            String result;
            // The parity of the freshly updated counter picks one of two argument sets, so the
            // result depends on which methods of this class ran before.
            if (state % 2 == 0) {
                result = decodeChars(false, 30, 210, "", 34);
            } else {
                result = decodeChars(true, 74, 28470, "", 102);
            }
            // intern() returns the pooled instance, so repeated calls yield the same String
            // reference.
            return result.intern();
        }

        @Override
        public final Class getSdkClass() {
            int state = lastIndex + 103;
            sequenceIndex = state % 128;
            Class cls;
            if (state % 2 == 0) {
                cls = UnityServices.class;
                ((ServicesProvider) null).superHashCode();
            } else {
                cls = UnityServices.class;
            }
            return cls;
        }

        @Override
        public final EncodedString.AdapterDescriptor getNames() {
            // Both descriptor strings come from decodeChars with fixed lengths 22 and 3.
            EncodedString.AdapterDescriptor desc = new EncodedString.AdapterDescriptor(
                    decodeChars(true, 12, 211, "", 22).intern(),
                    decodeChars(false, 3, 157, "", 3).intern()
            );
            int state = sequenceIndex + 65;
            lastIndex = state % 128;
            if (state % 2 != 0) {
                int boom = 81 / 0;
            }
            return desc;
        }

        @Override
        public final ScriptBridge createSdk(IAgent ctx) {
            // A new ServicesBridge is built on every call, pairing an 11-char decoded string with
            // the caller's agent.
            UnityAdsBridge.ServicesBridge adapter = new UnityAdsBridge.ServicesBridge(
                    decodeChars(false, 4, 214, "", 11).intern(), ctx
            );
            int state = lastIndex + 125;
            sequenceIndex = state % 128;
            return adapter;
        }

        @Override
        public final String getAlias() {
            int state = lastIndex + 55;
            sequenceIndex = state % 128;
            // The counter's parity decides whether an 8-char or a 53-char string is built.
            String out = (state % 2 != 0) ? decodeChars(true, 2, 220, "", 8) : decodeChars(true, 5, 2047, "", 53);
            return out.intern();
        }

        // Shifts each char, rotates the array left by "shift" and optionally reverses it.
        private static String decodeChars(boolean reverse, int shift, int xorVal, String input, int length) {
            char[] data = null;
            int state = lastIndex + 39;
            sequenceIndex = state % 128;
            if (state % 2 == 0) {
                int boom = 17 / 0;
            }
            if (input != null) {
                int state2 = sequenceIndex + 89;
                lastIndex = state2 % 128;
                data = input.toCharArray();
                int state3 = lastIndex + 5;
                sequenceIndex = state3 % 128;
            }
            // The output size comes from length alone and is independent of input's size.
            char[] result = new char[length];
            for (int i = 0; i < length; ++i) {
                // The char cast and the compound subtraction both wrap modulo 65536. For example,
                // 'A' (65) with xorVal 50 gives 115, and subtracting 110 leaves 5.
                result[i] = (char) (data[i] + xorVal);
                result[i] -= offset;
            }
            // This is a left rotation by shift. For length 5 and shift 2, "abcde" becomes "cdeab":
            // temp[0..1] lands at the end and temp[2..4] moves to the front.
            if (shift > 0) {
                int state2 = sequenceIndex + 85;
                lastIndex = state2 % 128;
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - shift, shift);
                System.arraycopy(temp, shift, result, 0, length - shift);
            }
            // Reversal is applied after rotation, so "cdeab" becomes "baedc". Swapping the two
            // steps would give a different string.
            if (reverse) {
                int state2 = lastIndex + 39;
                sequenceIndex = state2 % 128;
                char[] reversed = new char[length];
                for (int j = 0; j < length; ++j) {
                    reversed[j] = result[length - j - 1];
                }
                result = reversed;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Targets UnityAds and builds its name through decodeString. The counters and the static
     * tables below jointly decide how each char is derived.
     */
    public static final class AdsProvider implements Probe {
        private static int sequenceIndex = 1;
        private static int lastIndex;

        /**
         * Read only when byteOffsets is null. Otherwise byteOffsets supplies the deltas.
         */
        private static short[] shortOffsets = null;

        private static byte[] byteOffsets = {};

        /**
         * These three values are added to caller arguments inside decodeString. With getName's
         * arguments, addVal -669825827 plus indexBase 669825827 is 0, so table indexing starts
         * from length alone.
         */
        private static int charBase = 2031153745;
        private static int lengthOffset = 45;
        private static int indexBase = 669825827;

        @Override
        public final String getName() {
            int val = sequenceIndex + 73;
            lastIndex = val % 128;
            int shift;
            int flag;
            if (val % 2 == 0) {
                shift = -20;
                flag = 0;
            } else {
                shift = 86;
                flag = 1;
            }
            // flag serves as both mask and offsetAdjust. The length seed -20 or 86 plus
            // lengthOffset 45 gives 25 or 131 chars.
            String result = decodeString(
                    -2031153646,
                    (byte) flag,
                    shift,
                    -669825827,
                    (short) flag
            ).intern();
            int val2 = lastIndex + 25;
            sequenceIndex = val2 % 128;
            return result;
        }

        @Override
        public final Class getSdkClass() {
            int idx = sequenceIndex + 39;
            lastIndex = idx % 128;
            Class cls;
            if (idx % 2 == 0) {
                cls = UnityAds.class;
            } else {
                cls = UnityAds.class;
                int check = ((Object[]) null).length;
            }
            return cls;
        }

        @Override
        public final EncodedString.AdapterDescriptor getNames() {
            int t = sequenceIndex + 45;
            lastIndex = t % 128;
            if (t % 2 != 0) {
                int check = ((Object[]) null).length;
            }
            // No descriptor is produced, so callers get null.
            return null;
        }

        @Override
        public final ScriptBridge createSdk(IAgent agent) {
            int state = sequenceIndex + 57;
            lastIndex = state % 128;
            int state2 = lastIndex + 29;
            sequenceIndex = state2 % 128;
            // Only the counters change, and no bridge is created.
            return null;
        }

        @Override
        public final String getAlias() {
            int state = lastIndex + 9;
            sequenceIndex = state % 128;
            if (state % 2 == 0) {
                ((AdsProvider) null).superHashCode();
            }
            int state2 = sequenceIndex + 61;
            lastIndex = state2 % 128;
            if (state2 % 2 == 0) return null;
            int boom = 37 / 0;
            return null;
        }

        // Builds a string from a seed char plus successive table deltas.
        private static String decodeString(int shift, byte mask, int lengthSeed, int addVal, short offsetAdjust) {
            StringBuilder sb = new StringBuilder();
            int length = lengthSeed + lengthOffset;
            boolean check;
            // A computed length of -1 is a sentinel meaning the real length is read from the table
            // at indexBase + addVal.
            if (length == -1) {
                int state = lastIndex + 89;
                sequenceIndex = state % 128;
                check = true;
            } else {
                check = false;
            }
            if (check) {
                int state = sequenceIndex + 111;
                lastIndex = state % 128;
                int next;
                if (byteOffsets == null) {
                    // The short table is used only when the byte table is null, and the value read
                    // is cast to short or byte respectively.
                    length = (short) (shortOffsets[indexBase + addVal] + lengthOffset);
                    next = lastIndex + 5;
                } else {
                    length = (byte) (byteOffsets[indexBase + addVal] + lengthOffset);
                    next = lastIndex + 35;
                }
                sequenceIndex = next % 128;
            }

            if (length > 0) {
                // The walk starts near the end of the segment and normally moves down. In
                // getName's case the base is 0, so it starts at length - 2.
                int idx = addVal + length - 2 + indexBase + (check ? 1 : 0);
                // The first char is the shift argument plus charBase, truncated to 16 bits. Every
                // later char builds on it.
                char currentChar = (char) (shift + charBase);
                sb.append(currentChar);
                for (int i = 1; i < length; i++) {
                    int nextIdx;
                    if (byteOffsets == null) {
                        nextIdx = idx - 1;
                        // Each step adds the table value plus offsetAdjust, XORed with mask, to
                        // the previous char. The char accumulates, so one bad delta alters all the
                        // chars after it.
                        currentChar += (short) (shortOffsets[idx] + offsetAdjust) ^ mask;
                    } else {
                        int state = sequenceIndex + 117;
                        lastIndex = state % 128;
                        int value;
                        // The counter's parity picks the rule for this char. One branch shifts
                        // right and jumps the index up by 25, the other adds a delta and steps
                        // down by one.
                        if (state % 2 != 0) {
                            nextIdx = idx + 25;
                            value = currentChar >> ((byte) (byteOffsets[idx] << offsetAdjust) ^ mask);
                        } else {
                            nextIdx = idx - 1;
                            value = currentChar + ((byte) (byteOffsets[idx] + offsetAdjust) ^ mask);
                        }
                        currentChar = (char) value;
                    }
                    idx = nextIdx;
                    sb.append(currentChar);
                }
            }
            return sb.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Targets AdUnitActivity, yet createSdk builds an AdsBridge. All its strings come from
     * decodeInts using keyTable.
     */
    public static final class AdUnitProvider implements Probe {
        private static int sequenceIndex = 1;
        private static int lastIndex;

        /**
         * The key array passed to TeaCipher.processBlock. decodeInts works on a fresh clone each
         * call.
         */
        private static int[] keyTable = {};

        @Override
        public final String getName() {
            int state = sequenceIndex + 33;
            lastIndex = state % 128;
            String result = decodeInts(new int[]{}, 37).intern();
            int val = sequenceIndex + 107;
            lastIndex = val % 128;
            if (val % 2 != 0) {
                ((AdUnitProvider) null).superHashCode();
            }
            return result;
        }

        @Override
        public final Class getSdkClass() {
            int state = sequenceIndex + 107;
            lastIndex = state % 128;
            Class cls = AdUnitActivity.class;
            int state2 = sequenceIndex + 45;
            lastIndex = state2 % 128;
            if (state2 % 2 != 0) {
                ((AdUnitProvider) null).superHashCode();
            }
            return cls;
        }

        @Override
        public final EncodedString.AdapterDescriptor getNames() {
            // The descriptor strings keep 22 and 3 chars respectively.
            EncodedString.AdapterDescriptor descriptor = new EncodedString.AdapterDescriptor(
                    decodeInts(new int[]{}, 22).intern(),
                    decodeInts(new int[]{}, 3).intern()
            );
            int state = lastIndex + 41;
            sequenceIndex = state % 128;
            return descriptor;
        }

        @Override
        public final ScriptBridge createSdk(IAgent agent) {
            // A new AdsBridge is built per call from an 11-char decoded string and the caller's
            // agent.
            UnityAdsBridge.AdsBridge adapter = new UnityAdsBridge.AdsBridge(
                    decodeInts(new int[]{}, 11).intern(), agent
            );
            int state = sequenceIndex + 79;
            lastIndex = state % 128;
            return adapter;
        }

        @Override
        public final String getAlias() {
            int state = lastIndex + 47;
            sequenceIndex = state % 128;
            String result = decodeInts(new int[]{}, 8).intern();
            int state2 = sequenceIndex + 17;
            lastIndex = state2 % 128;
            if (state2 % 2 != 0) {
                int boom = 88 / 0;
            }
            return result;
        }

        // Deciphers pairs of ints as 4-char blocks and keeps the first "length" chars.
        private static String decodeInts(int[] ints, int length) {
            char[] input = new char[4];
            // Each int yields two chars, so the output holds 2 × ints.length chars.
            char[] output = new char[ints.length << 1];
            // Cloning keeps keyTable itself untouched if processBlock writes into the keys it
            // receives.
            int[] keys = keyTable.clone();
            int idx = 0;
            while (idx < ints.length) {
                int val = sequenceIndex + 63;
                lastIndex = val % 128;
                // Each int is split into its high 16 bits and then its low 16 bits. This yields a
                // four-char block from each pair.
                input[0] = (char) (ints[idx] >> 16);
                input[1] = (char) ints[idx];
                input[2] = (char) (ints[idx + 1] >> 16);
                input[3] = (char) ints[idx + 1];
                TeaCipher.processBlock(input, keys, false);
                // Block slots are addressed by idx × 2. For example, the pair at idx 2 fills
                // output[4..7].
                int outIndex = idx << 1;
                output[outIndex] = input[0];
                output[outIndex + 1] = input[1];
                output[outIndex + 2] = input[2];
                output[outIndex + 3] = input[3];
                idx += 2;
                int val2 = lastIndex + 93;
                sequenceIndex = val2 % 128;
            }
            // Only the first length chars are kept, which drops any tail left over from the final
            // four-char block.
            String result = new String(output, 0, length);
            int state = lastIndex + 93;
            sequenceIndex = state % 128;
            if (state % 2 == 0) {
                int check = ((Object[]) null).length;
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
