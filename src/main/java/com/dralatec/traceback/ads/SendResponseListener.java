package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.List;

final class SendResponseListener implements ResponseListener {
        private static char keyChar = '\u0006';
        private static int counterA = 0;
        private static int counterB = 1;
        private static char[] keyTable = {};
        final SendBatchCallback batch;

        SendResponseListener(SendBatchCallback batch) {
            this.batch = batch;
        }

        @Override
        public final void onResponse(HttpResponse httpResponse) {
            int code = httpResponse.getStatus().getCode();
            String message = httpResponse.getStatus().getMessage();
            boolean success = true;
            if (code >= 200 && code <= 299) {
                LogUtils.LogDebug(
                    decodeString((byte) 76, 16, "").intern(),
                    decodeString((byte) 13, 37, "").intern(),
                    this.batch.array);
            } else {
                if (code == 403) {
                    synchronized (this.batch.sink) {
                        for (ActionListener listener : this.batch.sink.eventQueue) {
                            ThreadDispatcher.runOnMainThread(new ForbiddenRetryTask(this, listener));
                        }
                    }
                } else {
                    LogUtils.LogDebug(
                        decodeString((byte) 76, 16, "").intern(),
                        new StringBuilder()
                            .append(decodeString((byte) 103, 51, "").intern())
                            .append(code)
                            .append(decodeString((byte) 79, 1, "").intern())
                            .append(message)
                            .toString());
                }
                success = false;
            }
            if (success) {
                for (RecordEntry entry : (List<RecordEntry>) this.batch.events) {
                    this.batch.sink.requestSender.removeEntry(entry.getSource());
                }

                ThreadDispatcher.runOnMainThread(new SuccessTask(this, httpResponse));
                return;
            }

            ThreadDispatcher.runOnMainThread(new ErrorLogTask(this, httpResponse, code, message));
        }

        @Override
        public final void onError(HttpResponse httpResponse, String str) {
            ThreadDispatcher.runOnMainThread(new FailureTask(this, httpResponse, str));
            int a = counterA + 25;
            counterB = a % 128;
        }

        private static String decodeString(byte b, int length, String str) {
            int a = counterB + 79;
            counterA = a % 128;
            char[] cArr = str != null ? str.toCharArray() : null;
            char[] cArr3 = keyTable;
            char c = keyChar;
            char[] cArr4 = new char[length];
            if (length % 2 != 0) {
                int a1 = counterB + 53;
                counterA = a1 % 128;
                if (a1 % 2 != 0) {
                    length += 11;
                    cArr4[length] = (char) (cArr[length] >>> b);
                } else {
                    length--;
                    cArr4[length] = (char) (cArr[length] - b);
                }
            }
            if (length > 1) {
                int a2 = counterB + 5;
                counterA = a2 % 128;
                for (int i2 = 0; i2 < length; i2 += 2) {
                    char c2 = cArr[i2];
                    int i3 = i2 + 1;
                    char c3 = cArr[i3];
                    if (c2 == c3) {
                        cArr4[i2] = (char) (c2 - b);
                        cArr4[i3] = (char) (c3 - b);
                    } else {
                        int divide = IntMath.divide(c2, c);
                        int remainder = IntMath.remainder(c2, c);
                        int divide2 = IntMath.divide(c3, c);
                        int remainder2 = IntMath.remainder(c3, c);
                        if (remainder == remainder2) {
                            int wrapIndex = IntMath.wrapIndex(divide, c);
                            int wrapIndex2 = IntMath.wrapIndex(divide2, c);
                            int multiplyAdd = IntMath.multiplyAdd(wrapIndex, remainder, c);
                            int multiplyAdd2 = IntMath.multiplyAdd(wrapIndex2, remainder2, c);
                            cArr4[i2] = cArr3[multiplyAdd];
                            cArr4[i3] = cArr3[multiplyAdd2];
                        } else if (divide == divide2) {
                            int a3 = counterB + 101;
                            counterA = a3 % 128;
                            int wrapIndex3 = IntMath.wrapIndex(remainder, c);
                            int wrapIndex4 = IntMath.wrapIndex(remainder2, c);
                            int multiplyAdd3 = IntMath.multiplyAdd(divide, wrapIndex3, c);
                            int multiplyAdd4 = IntMath.multiplyAdd(divide2, wrapIndex4, c);
                            cArr4[i2] = cArr3[multiplyAdd3];
                            cArr4[i3] = cArr3[multiplyAdd4];
                        } else {
                            int multiplyAdd5 = IntMath.multiplyAdd(divide, remainder2, c);
                            int multiplyAdd6 = IntMath.multiplyAdd(divide2, remainder, c);
                            cArr4[i2] = cArr3[multiplyAdd5];
                            cArr4[i3] = cArr3[multiplyAdd6];
                            int a4 = counterA + 95;
                            counterB = a4 % 128;
                        }
                    }
                }
            }
            return new String(cArr4);
        }
    }
