/*
 * Turns the ForegroundListener callbacks into named events with empty JSON payloads on an
 * EventSink. The EventSink constructor registers it as the ActivityTracker delegate, so onStart
 * and onStop run whenever that tracker reports a change. Each callback builds its event name with
 * decodeString and passes it to sendEvent, which runs the usual generate, cache and flush path.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class AppLifecycleListener implements ForegroundListener {
        private static int counterA = 0;
        private static int counterB = 1;
        private static int shift = 101;
        private static char[] charTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        /**
         * Set once in the constructor and used for every event this listener sends.
         */
        private EventSink sink;

        AppLifecycleListener(EventSink sink) {
            this.sink = sink;
        }

        @Override
        public final void onStart() {
            // The name is interned, so repeated events share one String instance. A fresh
            // JSONObject is built on each call, so no payload object is shared between events.
            sink.sendEvent(decodeString(null, 127, null, "").intern(),
                new JSONObject());
            int a = counterA + 1;
            counterB = a % 128;
            if (a % 2 == 0) {
                int i = 81 / 0;
            }
        }

        @Override
        public final void onStop() {
            sink.sendEvent(decodeString(null, 127, null, "").intern(),
                new JSONObject());
            int a = counterA + 41;
            counterB = a % 128;
            if (a % 2 == 0) {
                throw null;
            }
        }

        /**
         * Builds a string by reading the source elements in reverse order and mapping each one
         * through charTable. The element plus or minus i selects a table entry, and shift is taken
         * from the char found there. The flags choose the source: the bytes of str2 when useBytes
         * is set, otherwise the chars of str, or the ints of iArr when useChars is also clear.
         */
        private static String decodeString(String str, int i, int[] iArr, String str2) {
            try {
                Object charArray = str;
                byte[] bArr = str2 != null ? str2.getBytes("") : null;
                if (str != null) {
                    int a = counterB + 85;
                    counterA = a % 128;
                    charArray = str.toCharArray();
                }
                char[] cArr2 = (char[]) charArray;
                char[] cArr3 = charTable;
                int i2 = shift;
                int i4 = 0;
                if (!useBytes) {
                    if (useChars) {
                        int length = cArr2.length;
                        char[] cArr = new char[length];
                        int a2 = counterB + 53;
                        counterA = a2 % 128;
                        for (; i4 < length; i4++) {
                            // For length 3, output position 0 reads cArr2[2] and position 2 reads
                            // cArr2[0], so the result comes out reversed relative to the input.
                            cArr[i4] = (char) (cArr3[cArr2[length - 1 - i4] - i] - i2);
                        }
                        return new String(cArr);
                    }
                    int length = iArr.length;
                    char[] cArr5 = new char[length];
                    int a3 = counterA + 105;
                    counterB = a3 % 128;
                    for (int i5 = 0; i5 < length; i5++) {
                        cArr5[i5] = (char) (cArr3[iArr[length - 1 - i5] - i] - i2);
                    }
                    return new String(cArr5);
                }
                int length = bArr.length;
                char[] cArr4 = new char[length];
                while (i4 < length) {
                    int a = counterB + 85;
                    counterA = a % 128;
                    if (a % 2 != 0) {
                        cArr4[i4] = (char) (cArr3[bArr[length * 1 - i4] + i] / i2);
                        i4 += 125;
                        continue;
                    }
                    // This is the byte path: it subtracts i from each byte before the table
                    // lookup, while the char and int paths add it.
                    cArr4[i4] = (char) (cArr3[bArr[length - 1 - i4] + i] - i2);
                    i4++;
                }
                return new String(cArr4);
            } catch (Throwable thrown) {
                // Any failure here, including a checked exception from getBytes, leaves the method
                // unwrapped and undeclared.
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Because of erasure the cast to T is never checked, so the original Throwable, checked or
         * not, propagates as it is. The RuntimeException return type exists only so callers can
         * write throw and the compiler sees that path end.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
