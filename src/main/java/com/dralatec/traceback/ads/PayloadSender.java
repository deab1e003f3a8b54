package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends JSON payloads downstream using an {@link EventSink}. */
public final class PayloadSender {
    // Wraps the value in a JSON object and hands it to the sink; logs on JSON errors.
    public static void sendPayload(String payload, EventSink sink) {
        JSONObject result = new JSONObject();
        try {
            result.put(decryptString((byte) 49, 4, "").intern(), payload);
            sink.sendEvent(decryptString((byte) 11, 7, "").intern(), result);
        } catch (JSONException e) {
            LogUtils.LogError(decryptString((byte) 4, 27, "").intern(),
                    decryptString((byte) 0,
                            29,
                            "").intern(), e);
            return;
        }
        int step = flowCounter + 31;
        flowIndex = step % 128;
    }

    private static char xorKey = '\u0005';     // width of the lookup grid

    private static String decryptString(byte order, int len, String enc) {
        char[] in = enc != null ? enc.toCharArray() : null;
        char[] map = alphabet;
        char xk = xorKey;
        char[] out = new char[len];
        int i, j = len;

        if (len % 2 != 0) {
            out[--j] = (char) (in[j] - order);
        }

        if (j > 1) {
            int step = flowIndex + 99;
            flowCounter = step % 128;
            for (i = 0; i < j; i += 2) {
                int loopStep = flowCounter + 73;
                flowIndex = loopStep % 128;
                char a = in[i], b = in[i + 1];
                if (a == b) {
                    out[i] = (char) (a - order);
                    out[i + 1] = (char) (b - order);
                } else {
                    int a1 = IntMath.divide(a, xk);
                    int a2 = IntMath.remainder(a, xk);
                    int b1 = IntMath.divide(b, xk);
                    int b2 = IntMath.remainder(b, xk);
                    if (a2 == b2) {
                        a1 = IntMath.wrapIndex(a1, xk);
                        b1 = IntMath.wrapIndex(b1, xk);
                        out[i] = map[IntMath.multiplyAdd(a1, a2, xk)];
                        out[i + 1] = map[IntMath.multiplyAdd(b1, b2, xk)];
                    } else if (a1 == b1) {
                        a2 = IntMath.wrapIndex(a2, xk);
                        b2 = IntMath.wrapIndex(b2, xk);
                        out[i] = map[IntMath.multiplyAdd(a1, a2, xk)];
                        out[i + 1] = map[IntMath.multiplyAdd(b1, b2, xk)];
                    } else {
                        out[i] = map[IntMath.multiplyAdd(a1, b2, xk)];
                        out[i + 1] = map[IntMath.multiplyAdd(b1, a2, xk)];
                    }
                }
            }
        }
        String result = new String(out);
        int endStep = flowCounter + 45;
        flowIndex = endStep % 128;
        if (endStep % 2 != 0) {
            int k = 15 / 0;
        }
        return result;
    }

    private static int flowCounter = 1;

    private static int flowIndex = 0;

    private static char[] alphabet = {};
}
