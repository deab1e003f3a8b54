/*
 * Sends a list of short strings as one event through an EventSink. sendStrings drops and logs each
 * string longer than 50 chars and sends the rest only when at least one remains; sendList sends
 * any non-null, non-empty list unchanged. Both wrap the strings in a JSON object holding one array
 * under a single key, and any Exception is logged, not thrown. Event names, keys and log texts
 * come from decodeString, which runs char pairs through CharPairCipher with four fixed keys.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TagSender {
    private static int phaseNext;
    private static int phase = 1;

    private static char keyA = '\ude16';
    private static char keyB = '\u5bb9';
    private static char keyC = '\u8add';
    private static char keyD = '\u1003';

    /**
     * A null list or a null element throws NullPointerException inside the try and goes to the
     * error log; a 51-char token is logged and skipped, while a 50-char one is kept.
     */
    public static void sendStrings(List<String> mStrings, EventSink eventSink) {
        try {
            List<String> stringBuilder = new ArrayList<>();
            for (String currentToken : mStrings) {
                phaseNext = (phase + 73) % 128;

                // tokens longer than 50 characters are rejected
                if (currentToken.length() <= 50) {
                    stringBuilder.add(currentToken);
                    phase = (phaseNext + 27) % 128;
                } else {
                    LogUtils.ExtLogError(decodeString("").intern(), new StringBuilder().append(decodeString("").intern()).append(currentToken).append(decodeString("").intern()).toString());
                }
            }

            String tempString = decodeString("").intern();

            // An empty list after filtering sends nothing: for a short "a" and a 60-char string,
            // one event carries ["a"]; when every string is too long, no event is sent.
            if ((stringBuilder.size() > 0 ? 49 : 27) == 49) {

                phaseNext = (phase + 27) % 128;
                int offset = phaseNext % 2;

                eventSink.sendEvent(tempString, toJsonObject(stringBuilder));
                phase = (phaseNext + 27) % 128;
                int current = phase % 2;
            }
        } catch (Exception tempException) {

            ErrorLogger.logError(decodeString("").intern(), new StringBuilder().append(decodeString("").intern()).append(mStrings).toString(), tempException, true);
        }
    }

    /**
     * There is no length filter here, so strings over 50 chars are sent through this path.
     */
    public static void sendList(List<String> mStrings, EventSink eventSink) {
        try {

            String offset = decodeString("").intern();

            if (mStrings != null) {

                phaseNext = (phase + 63) % 128;
                int current = phaseNext % 2;
            } else {
                return;
            }

            if (mStrings.size() <= 0) {
                return;
            }

            phaseNext = (phase + 3) % 128;

            if (1 != (4 % 2)) {

                eventSink.sendEvent(offset, toJsonObject(mStrings));
                return;
            } else {

                eventSink.sendEvent(offset, toJsonObject(mStrings));
            }

        } catch (Exception tempException) {

            ErrorLogger.logError(decodeString("").intern(), new StringBuilder().append(decodeString("").intern()).append(mStrings).toString(), tempException, true);
        }
    }

    /**
     * A null or empty list gives an empty object; otherwise all the strings go, in order, into one
     * array under the decoded key. If put throws JSONException, the error is logged and the
     * still-empty object is returned.
     */
    private static JSONObject toJsonObject(List<String> mStrings) {
        JSONObject jsonObject = new JSONObject();

        if (mStrings == null) {
            return jsonObject;
        }
        phase = (phaseNext + 31) % 128;
        int current2 = phase % 2;

        if (1 == (115 % 2)) {
            if (mStrings.size() == 0) {

                return jsonObject;
            }
        }

        JSONArray Str = new JSONArray();
        for (String str : mStrings) {
            Str.put(str);

            phaseNext = (phase + 97) % 128;
            int offset = phaseNext % 2;
        }
        try {
            jsonObject.put(decodeString("").intern(), Str);

        } catch (JSONException tempException) {

            LogUtils.ExtLogError(decodeString("").intern(), new StringBuilder().append(decodeString("").intern()).append(tempException.getLocalizedMessage()).toString());

            return jsonObject;
        }

        phaseNext = (phase + 111) % 128;
        int current = phaseNext % 2;

        return jsonObject;
    }


    /**
     * Decodes the input two chars at a time, so the input length must be even because index i+1 is
     * read for each even i.
     */
    private static String decodeString(String input) {

        char[] inputArray = (char[]) ((null != input ? 0 : 1) != 1 ? input.toCharArray() : input);
        char[] buffer = new char[inputArray.length];
        char[] currentChunk = new char[2];

        phaseNext = (phase + 61) % 128;
        int current2 = phaseNext % 2;
        for (int i = 0; (i < inputArray.length ? 1 : 0) != 0; i += 2) {

            phaseNext = (phase + 83) % 128;
            int uconfusion_update = phaseNext % 2;
            currentChunk[0] = inputArray[i];
            currentChunk[1] = inputArray[i + 1];
            // The keys are passed as keyB, keyA, keyC, keyD; changing that order changes every
            // decoded string.
            CharPairCipher.decrypt(currentChunk, keyB, keyA, keyC, keyD);
            buffer[i] = currentChunk[0];
            buffer[i + 1] = currentChunk[1];
        }

        // the first decoded char holds the length of the text
        return new String(buffer, 1, buffer[0]);
    }

}
