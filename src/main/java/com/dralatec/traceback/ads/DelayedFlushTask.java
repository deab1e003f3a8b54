/*
 * Runs on the sink's handler thread, where DelayedFlushListener posts it, and calls
 * EventSink.flushPendingEvents. If the flush throws, the error is logged and the sink's sending
 * flag is cleared, so the failed attempt does not block later flushes.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class DelayedFlushTask extends SafeRunnable {
        private static long keyLong = 4704813737928749958L;
        private static int counterA = 0;
        private static int counterB = 1;
        private DelayedFlushListener listener;

        DelayedFlushTask(DelayedFlushListener listener) {
            this.listener = listener;
        }

        @Override
        public final void safeRun() {
            int a = counterA + 43;
            counterB = a % 128;
            try {
                this.listener.sink.flushPendingEvents();
                if (a % 2 == 0) {
                    throw null;
                }
            } catch (Throwable th) {
                LogUtils.LogError(
                    decodeString("").intern(),
                    decodeString("").intern(),
                    th);
                // flushPendingEvents sets sending to true before it loads entries. Without this
                // reset, an exception after that point would make every later flush skip its work.
                this.listener.sink.setSending(false);
                return;
            }
            int a2 = counterA + 37;
            counterB = a2 % 128;
            if (a2 % 2 == 0) {
                int i = 0 / 0;
            }
        }

        /**
         * Runs the chars through KeyedDecoder.decode with keyLong. From index 4 on, each char is
         * XOR-ed with one of the first four chars (index i % 4) and with (i - 4) times keyLong, so
         * index 5 uses cArr2[1]. The first four chars serve only as key and are dropped from the
         * result.
         */
        private static String decodeString(String str) {
            Object charArray = str;
            int a = counterB + 65;
            counterA = a % 128;
            if (a % 2 != 0) {
                int i = 71 / 0;
            }
            if (str != null) {
                charArray = str.toCharArray();
                int b = counterB + 105;
                counterA = b % 128;
            }
            char[] cArr = (char[]) charArray;
            char[] cArr2 = KeyedDecoder.decode(keyLong, cArr);
            int c = counterA + 1;
            counterB = c % 128;
            for (int i = 4; i < cArr2.length; i++) {
                int d = counterB + 97;
                counterA = d % 128;
                cArr2[i] = (char) (int) (cArr2[i] ^ cArr2[i % 4] ^ (i - 4) * keyLong);
                int e = counterA + 23;
                counterB = e % 128;
            }
            return new String(cArr2, 4, cArr2.length - 4);
        }
    }
