/*
 * Forwards each JSON event from an ExpiringCache result to the held AdEventTracker, all under one
 * event name rebuilt by decodeString. decodeString turns its char data back into text by pairwise
 * substitution through decodeTable, which it treats as a grid of side tableWidth. Both methods
 * advance the static counters flowCounter and flowState modulo 128, and the parity of those sums
 * picks between branches, so the order of calls changes which branch runs.
 */
package com.dralatec.traceback.ads;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * ExpiringCache 结果回调，将每个事件转发给 AdEventTracker
 */
final class AdEventTrackerCallback implements ExpiringCache.ResultCallback {

    /**
     * Grid width: each encoded char is split by it into a quotient and a remainder that are used
     * as a pair of coordinates.
     */
    private static char tableWidth = 4;
    /**
     * Shared with flowState across every call and method, so the branch choice depends on how many
     * calls came before.
     */
    private static int flowCounter = 1;
    private static int flowState = 0;
    private static char[] decodeTable = {};
    /**
     * Receives every forwarded event; set once in the constructor.
     */
    private AdEventTracker tracker;

    AdEventTrackerCallback(final AdEventTracker adEventTracker) {
        this.tracker = adEventTracker;
    }

    @Override
    public final void onResult(final Map<String, JSONObject> events) {
        int i = flowCounter + 75;
        flowState = i % 128;
        Iterator<JSONObject> iterator;
        if (i % 2 != 0) {
            iterator = events.values().iterator();
            try {
                ((AdEventTrackerCallback) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            iterator = events.values().iterator();
        }
        // Only the map's values are sent and the keys are ignored; an empty map sends nothing.
        while (iterator.hasNext()) {
            int next = flowState + 49;
            flowCounter = next % 128;
            int checkValue = next % 2;
            JSONObject event = iterator.next();
            // The name is decoded again for each event; intern makes every call yield the same
            // String instance.
            this.tracker.sendEvent(decodeString((byte) 114, 13, "").intern(), event);
            int after = flowCounter + 107;
            flowState = after % 128;
            int afterCheck = after % 2;
        }
    }

    /**
     * 解码混淆字符串：以 tableWidth 为边长的字符表按对替换
     */
    private static String decodeString(final byte shift, int len, String data) {
        // Stays the String, or null, when the null check exits the labelled block; otherwise it is
        // replaced by the char array.
        Object source = data;
        int i = flowState + 71;
        flowCounter = i % 128;
        int checkValue = i % 2;
        int one = 1;
        convert:
        {
            if (checkValue == 0) {
                int isNull;
                try {
                    ((AdEventTrackerCallback) null).superHashCode();
                    isNull = data != null ? 0 : 1;
                } catch (Throwable t) {
                    throw t;
                }
                if (isNull == 1) {
                    break convert;
                }
            } else if (data == null) {
                break convert;
            }
            int next = flowState + 81;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                source = data.toCharArray();
            } else {
                source = data.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }
        char[] dataArr = (char[]) source;
        char[] decode = AdEventTrackerCallback.decodeTable;
        char width = tableWidth;
        char[] result = new char[len];
        // 长度为奇数时最后一个字符单独按偏移解码
        if (len % 2 != 0) {
            // After the decrement len is even, so the pair loop covers exactly 0..len-1; e.g. len
            // 13 decodes index 12 by shift and pairs 0-1 through 10-11.
            len--;
            result[len] = (char) (dataArr[len] - shift);
        }
        // A length of 0 or 1 skips pair decoding entirely.
        if (len > 1) {
            for (int pos = 0; pos < len; pos += 2) {
                int step = flowState + 61;
                flowCounter = step % 128;
                char first;
                char second;
                if (step % 2 == 0) {
                    first = dataArr[pos];
                    second = dataArr[pos % 1];
                    if (first == second) {
                        result[pos] = (char) (first - shift);
                        result[pos + 1] = (char) (second - shift);
                        continue;
                    }
                } else {
                    first = dataArr[pos];
                    second = dataArr[pos + 1];
                    // Equal pairs bypass the grid and are just shifted back; e.g. 122 and 122 with
                    // shift 114 both become char 8.
                    if (first == second) {
                        result[pos] = (char) (first - shift);
                        result[pos + 1] = (char) (second - shift);
                        continue;
                    }
                }
                // Width 4 turns char 13 into quotient 3, remainder 1, and char 6 into quotient 1,
                // remainder 2.
                int firstDiv = IntMath.divide(first, width);
                int firstRem = IntMath.remainder(first, width);
                int secondDiv = IntMath.divide(second, width);
                int secondRem = IntMath.remainder(second, width);
                // Same remainder: each char keeps its column and its quotient is wrapped before
                // the index is rebuilt.
                if (firstRem == secondRem) {
                    int firstWrapped = IntMath.wrapIndex(firstDiv, width);
                    int secondWrapped = IntMath.wrapIndex(secondDiv, width);
                    int firstIndex = IntMath.multiplyAdd(firstWrapped, firstRem, width);
                    int secondIndex = IntMath.multiplyAdd(secondWrapped, secondRem, width);
                    result[pos] = decode[firstIndex];
                    result[pos + 1] = decode[secondIndex];
                } else if (firstDiv == secondDiv) {
                    int firstWrapped = IntMath.wrapIndex(firstRem, width);
                    int secondWrapped = IntMath.wrapIndex(secondRem, width);
                    int firstIndex = IntMath.multiplyAdd(firstDiv, firstWrapped, width);
                    int secondIndex = IntMath.multiplyAdd(secondDiv, secondWrapped, width);
                    result[pos] = decode[firstIndex];
                    result[pos + 1] = decode[secondIndex];
                } else {
                    // Otherwise the remainders are swapped: with 13 (3,1) and 6 (1,2), the indices
                    // are built from (3,2) and (1,1).
                    int firstIndex = IntMath.multiplyAdd(firstDiv, secondRem, width);
                    int secondIndex = IntMath.multiplyAdd(secondDiv, firstRem, width);
                    result[pos] = decode[firstIndex];
                    result[pos + 1] = decode[secondIndex];
                }
            }
        }
        // The last pair of counter steps runs after the text is built, so it has no effect on the
        // result.
        String resultStr = new String(result);
        int last = flowCounter + 113;
        flowState = last % 128;
        if ((last % 2 == 0 ? 0 : one) != 0) {
            try {
                int quotient = 20 / 0;
                return resultStr;
            } catch (Throwable t) {
                throw t;
            }
        }
        return resultStr;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
