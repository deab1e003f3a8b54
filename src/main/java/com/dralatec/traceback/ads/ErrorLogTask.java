/*
 * Reports a non-2xx HTTP status to the batch's ResponseListener on the main thread.
 * SendResponseListener creates it for any status outside 200 to 299, 403 included. The error text
 * joins two decoded fragments with the status code and the server message.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ErrorLogTask extends SafeRunnable {
        /**
         * charA to charD together form the key passed to CharPairCipher.decrypt, in the order D,
         * A, C, B, which is not their declaration order.
         */
        private static char charA = '\u5564';

        private static int counterA = 0;
        private static char charB = '\u0c6e';

        private static int counterB = 1;
        private static char charC = '\u5f7b';

        private static char charD = '\uf787';

        private SendResponseListener listener;
        private HttpResponse response;
        private int statusCode;
        private String message;

        ErrorLogTask(
            SendResponseListener modifiedResponseListener,
            HttpResponse httpResponse,
            int i, String str) {
            this.listener = modifiedResponseListener;
            this.response = httpResponse;
            this.statusCode = i;
            this.message = str;
        }

        @Override
        public final void safeRun() {

            // batch.callback is the PendingSendCallback from EventSink.flushPendingEvents, whose
            // onError clears the sink's sending flag. The failed entries stay cached for a later
            // flush.
            this.listener.batch.callback.onError(this.response,
                new StringBuilder()
                    .append(decodeName("").intern())
                    .append(this.statusCode)
                    .append(decodeName("").intern())
                    .append(this.message)
                    .toString());
            int a = counterA + 111;
            counterB = a % 128;
        }

        /**
         * Decrypts the input two chars at a time with CharPairCipher. The first decrypted char
         * holds the text length and the text follows it, so a first char of 3 returns the chars at
         * indices 1 to 3. The loop reads index i2 + 1, so the input length must be even.
         */
        private static String decodeName(String str) {
            Object charArray = str;
            if (str != null) {
                int a = counterA + 119;
                counterB = a % 128;
                charArray = str.toCharArray();
            }
            char[] cArr = (char[]) charArray;
            char[] cArr2 = new char[cArr.length];
            char[] cArr3 = new char[2];
            for (int i2 = 0; i2 < cArr.length; i2 += 2) {
                int a = counterB + 5;
                counterA = a % 128;

                cArr3[0] = cArr[i2];
                int i3 = i2 + 1;
                cArr3[1] = cArr[i3];
                CharPairCipher.decrypt(cArr3, charD, charA, charC, charB);
                cArr2[i2] = cArr3[0];
                cArr2[i3] = cArr3[1];
            }
            return new String(cArr2, 1, (int) cArr2[0]);
        }
    }
