package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class AdShowRunnable extends SafeRunnable {
    private static int nextSeed = 1;
    private static int seed;
    private static char xorChar = '\u44c5';
    private static int xorOffset;
    private static long xorMask;
    private AdCache owner;
    private Context appContext;
    private String placement;
    private String adUnitId;
    private Probe config;
    private String tag;
    private ScriptBridge callback;

    AdShowRunnable(AdCache cache, Context context, String event, String userId, Probe adSource, String campaignId, ScriptBridge store) {
        this.owner = cache;
        this.appContext = context;
        this.placement = event;
        this.adUnitId = userId;
        this.config = adSource;
        this.tag = campaignId;
        this.callback = store;
    }

    @Override
    public final void safeRun() {
        int step = seed + 55;
        nextSeed = step % 128;
        if (step % 2 != 0) {
            AdCache.access$7900(this.owner, this.appContext, this.placement, this.adUnitId, this.config, this.tag, decode("\u0000\u0000\u0000\u0000", 0, "", "", '\u2e71').intern(), this.callback);
        } else {
            AdCache.access$7900(this.owner, this.appContext, this.placement, this.adUnitId, this.config, this.tag, decode("\u0000\u0000\u0000\u0000", 1, "", "", '\u2e71').intern(), this.callback);
        }
    }

    // Decodes an obfuscated string constant by xoring it with a rolling key.
    private static String decode(String stateText, int increment, String keyText, String encoded, char keyXor) {
        int step = seed + 47;
        nextSeed = step % 128;
        char[] text = null;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        if (encoded != null) {
            text = encoded.toCharArray();
            step = nextSeed + 49;
            seed = step % 128;
        }
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] stateChars = stateText != null ? stateText.toCharArray() : null;
        char[] key = keyChars.clone();
        char[] state = stateChars.clone();
        key[0] = (char) (keyXor ^ key[0]);
        state[2] += (char) increment;
        int length = text.length;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            step = nextSeed + 93;
            seed = step % 128;
            if (step % 2 != 0) {
                Scrambler.advance(key, state, index);
                result[index] = (char) (int) ((((text[index] ^ key[(index + 4) * 4]) & xorMask) - xorOffset) / xorChar);
                index += 109;
                continue;
            }
            Scrambler.advance(key, state, index);
            result[index] = (char) (int) (text[index] ^ key[(index + 3) % 4] ^ xorMask ^ xorOffset ^ xorChar);
            index++;
        }
        return new String(result);
    }
}
