/*
 * Holds a start index, an end index, a start time and an end time, which only the constructor sets
 * and the getters read. The nested HeyzapProvider, a Probe for the Heyzap SDK, never touches those
 * fields. It reports HeyzapAds.class and builds its strings from slices of calcChars through
 * decode. Its counters are advanced on each call, modulo 128, and their parity picks between
 * argument sets.
 */
package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class IndexedTimeRange {
    private int startIndex;
    private int endIndex;
    private long startTime;
    private long endTime;

    /**
     * All four fields stay zero.
     */
    public IndexedTimeRange() {
    }

    public IndexedTimeRange(int startIndex, int endIndex, long startTime, long endTime) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final int getStartIndex() {
        return startIndex;
    }

    public final int getEndIndex() {
        return endIndex;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    public static final class HeyzapProvider implements Probe {
        private static int sampleIdx = 1;
        private static int sampleState;
        private static char[] calcChars = {};
        /**
         * Only the low 16 bits of i * calcDelta survive the cast to char in decode.
         */
        private static long calcDelta = 5198707911920301850L;

        @Override
        public final String getName() {
            int next = sampleIdx + 9;
            sampleState = next % 128;
            // On a first call sampleIdx is 1, so next is 10, which is even, and decode(28, '\0',
            // 0) runs.
            return (next % 2 != 0 ? decode(14, '\0', 1) : decode(28, '\0', 0)).intern();
        }

        @Override
        public final Class getSdkClass() {
            int next = sampleIdx + 113;
            sampleState = next % 128;
            Class<HeyzapAds> returned = HeyzapAds.class;
            int after = sampleState + 75;
            sampleIdx = after % 128;
            if (after % 2 == 0) {
                int quotient = 3 / 0;
                return returned;
            }
            return returned;
        }

        @Override
        public final EncodedString.AdapterDescriptor getNames() {
            // The two parts come from slices at offsets 28 and 50; the second also uses a nonzero
            // key.
            EncodedString.AdapterDescriptor returned = new EncodedString.AdapterDescriptor(
                    decode(22, '\0', 28).intern(),
                    decode(3, '\u2cf2', 50).intern());
            int next = sampleState + 57;
            sampleIdx = next % 128;
            return returned;
        }

        @Override
        public final ScriptBridge createSdk(IAgent agent) {
            AgentBridges.AdapterAgent returned = new AgentBridges.AdapterAgent(decode(10, '\0', 53).intern(), agent);
            int next = sampleState + 41;
            sampleIdx = next % 128;
            if (next % 2 != 0) {
                return returned;
            }
            ((HeyzapProvider) null).superHashCode();
            return returned;
        }

        @Override
        public final String getAlias() {
            int next = sampleIdx + 1;
            sampleState = next % 128;
            int length;
            int offset;
            // Odd next reads 104 chars from offset 60; even reads 6 chars from offset 63.
            if (next % 2 != 0) {
                length = 104;
                offset = 60;
            } else {
                length = 6;
                offset = 63;
            }
            String returned = decode(length, '\ue085', offset).intern();
            int after = sampleIdx + 39;
            sampleState = after % 128;
            if (after % 2 != 0) {
                int quotient = 48 / 0;
                return returned;
            }
            return returned;
        }

        // Each char is XOR-ed with its position times the delta and with the key.
        private static String decode(int byteCount, char key, int arrayOffset) {
            char[] data = new char[byteCount];
            for (int i = 0; i < byteCount; i++) {
                int next = sampleState + 27;
                sampleIdx = next % 128;
                // arrayOffset + byteCount must not exceed calcChars.length. The XOR is done in
                // long, so at i = 0 only key changes the char.
                data[i] = (char) (calcChars[arrayOffset + i] ^ i * calcDelta ^ key);
            }
            String returned = new String(data);
            int after = sampleIdx + 11;
            sampleState = after % 128;
            return returned;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
