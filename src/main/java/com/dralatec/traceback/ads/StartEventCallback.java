/*
 * Sends one named event whose payload is the JSON built by AppListCallback, through
 * EventSink.sendEvent.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class StartEventCallback implements EventSink.EventCallback {
        private static int counterA = 0;
        private static int counterB = 1;
        private static int[] keyInts = {};
        private EventSink sink;

        StartEventCallback(EventSink sink) {
            this.sink = sink;
        }

        @Override
        public final void onEvent(JSONObject jSONObject) {
            int a = counterB + 7;
            counterA = a % 128;
            this.sink.sendEvent(decodeString(new int[]{}, 11).intern(), jSONObject);
            int a2 = counterA + 45;
            counterB = a2 % 128;
            if (a2 % 2 == 0) {
                throw null;
            }
        }

        /**
         * Splits each int into two chars, the high 16 bits first, so 0x00410042 gives 0x0041 then
         * 0x0042. It decrypts four chars at a time with TeaCipher.processBlock using a copy of
         * keyInts, then returns the first length chars. Words are consumed in pairs, so the word
         * count must be even. The copy leaves the shared key table unchanged.
         */
        private static String decodeString(int[] words, int length) {
            char[] block = new char[4];
            char[] result = new char[words.length << 1];
            int[] key = keyInts.clone();
            int i = 0;
            while (true) {
                if (i >= words.length) {
                    String s = new String(result, 0, length);
                    int a = counterA + 55;
                    counterB = a % 128;
                    if (a % 2 == 0) {
                        throw null;
                    }
                    return s;
                }
                int b = counterA + 101;
                counterB = b % 128;
                block[0] = (char) (words[i] >> 16);
                block[1] = (char) words[i];
                int next = i + 1;
                block[2] = (char) (words[next] >> 16);
                block[3] = (char) words[next];
                TeaCipher.processBlock(block, key, false);
                // Each pair of words fills four output chars, so i = 2 writes result[4] to
                // result[7].
                int pos = i << 1;
                result[pos] = block[0];
                result[pos + 1] = block[1];
                result[pos + 2] = block[2];
                result[pos + 3] = block[3];
                i += 2;
            }
        }
    }
