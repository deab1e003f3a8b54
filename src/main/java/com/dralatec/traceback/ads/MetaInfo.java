package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class MetaInfo {
    // Key material used by decode(String, int, String, String, char)
    private static char keyChar = '\ued0c';
    private static int keyInt;
    private static long keyLong;

    private String clarity;
    private String integrity;
    private String kind;

    public MetaInfo(JSONObject json) {
        if (json != null) {
            this.clarity = json.optString(decode("\u0000\u0000\u0000\u0000", 0, "", "", '\u0000').intern());
            this.integrity = json.optString(decode("\u0000\u0000\u0000\u0000", -518741290, "", "", '\u0000').intern());
            this.kind = json.optString(decode("\u0000\u0000\u0000\u0000", 0, "", "", '\u0000').intern());
        }
    }

    public final String getName() {
        return this.clarity;
    }

    public final String getPath() {
        return this.integrity;
    }

    public final String getValue() {
        return this.kind;
    }

    // Decodes an obfuscated string constant by xoring it with a scrambled key stream
    private static String decode(String counterText, int shift, String keyText, String data, char mask) {
        final char[] dataChars = data != null ? data.toCharArray() : null;
        final char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        final char[] counterChars = counterText != null ? counterText.toCharArray() : null;
        char[] state = keyChars.clone();
        char[] counter = counterChars.clone();
        state[0] = (char) (mask ^ state[0]);
        counter[2] += (char) shift;
        final char[] out = new char[dataChars.length];
        int i = 0;
        while (i < dataChars.length) {
            Scrambler.advance(state, counter, i);
            out[i] = (char) (dataChars[i] ^ state[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            i++;
        }
        return new String(out);
    }
}
