/*
 * Sends one named event whose payload is the JSON built by AppListCallback. The name comes from
 * decodeString, which shifts, rotates and optionally reverses a char sequence.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class StopEventCallback implements EventSink.EventCallback {
        private static int counterA = 139;
        private static int counterB = 1;
        private static int counterC = 0;
        private EventSink sink;

        StopEventCallback(EventSink sink) {
            this.sink = sink;
        }

        @Override
        public final void onEvent(JSONObject jSONObject) {
            int a = counterC + 81;
            counterB = a % 128;
            sink.sendEvent(decodeString(false, 3, 248, "", 13)
                .intern(),
                jSONObject);
            int a2 = counterC + 109;
            counterB = a2 % 128;
            if (a2 % 2 == 0) {
                int i = 79 / 0;
            }
        }

        /**
         * Produces length chars from str, which must hold at least length chars. Each char gets
         * delta added and counterA subtracted. counterA is 139 and is never changed in this class,
         * so the call above shifts each char by 248 - 139 = 109. The result is then rotated left
         * by rotation places and reversed when reverse is set.
         */
        private static String decodeString(boolean reverse, int rotation, int delta, String str, int length) {
            Object charArray = str;
            int start = 0;
            if (str != null) {
                int a = counterB + 99;
                counterC = a % 128;
                charArray = str.toCharArray();
                if (a % 2 != 0) {
                    int i = 40 / 0;
                }
            }
            char[] cArr = (char[]) charArray;
            char[] cArr2 = new char[length];
            for (int i6 = 0; i6 < length; i6++) {
                cArr2[i6] = (char) (cArr[i6] + delta);
                cArr2[i6] -= counterA;
            }
            if (rotation > 0) {
                int a = counterC + 19;
                counterB = a % 128;
                char[] cArr3 = new char[length];
                System.arraycopy(cArr2, 0, cArr3, 0, length);
                // Left rotation: for "abcde" with rotation 2, split is 3, the first two chars move
                // to the end and the result is "cdeab". rotation must not exceed length.
                int split = length - rotation;
                System.arraycopy(cArr3, 0, cArr2, split, rotation);
                System.arraycopy(cArr3, rotation, cArr2, 0, split);
            }
            char[] cArr4;
            if (reverse) {
                int a2 = counterB + 59;
                counterC = a2 % 128;
                cArr4 = new char[length];
                if (a2 % 2 != 0) {
                    start = 1;
                }
                int a3 = counterB + 93;
                counterC = a3 % 128;
                for (; start < length; start++) {
                    // Mirrors the chars, so cArr4[0] takes the last char of cArr2.
                    cArr4[start] = cArr2[length - start - 1];
                }
            } else {
                cArr4 = cArr2;
            }
            return new String(cArr4);
        }
    }
