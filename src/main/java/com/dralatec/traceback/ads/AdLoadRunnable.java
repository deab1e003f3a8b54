/*
 * Runs one ad load for a unit key as a SafeRunnable task: safeRun passes the stored cache,
 * context, ad type, key and request list to AdCache.access$7600. If that call throws anything, it
 * records a FAILED AdState under the key and the error text under the ad type, then logs it. The
 * static seed fields are shared by every instance and rewritten by both decode and safeRun, so
 * decode's branching depends on earlier calls.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class AdLoadRunnable extends SafeRunnable {
    /**
     * These three statics are read and rewritten on each decode call; seed selects branches and
     * charOffset is subtracted from each shifted char.
     */
    private static int seed = 1;
    private static int charOffset = 44;
    private static int nextSeed;
    private AdCache owner;
    private String unitKey;
    private Context appContext;
    private String adType;
    /**
     * Raw list, handed unchanged to access$7600.
     */
    private List requests;

    AdLoadRunnable(AdCache cache, String sessionId, Context context, String adSource, List loaderData) {
        this.owner = cache;
        this.unitKey = sessionId;
        this.appContext = context;
        this.adType = adSource;
        this.requests = loaderData;
    }

    @Override
    public final void safeRun() {
        LogUtils.LogDebug(decode(false, 9, 136, "", 23).intern(), decode(true, 5, 143, "", 23).intern() + this.unitKey);
        try {
            AdCache.access$7600(this.owner, this.appContext, this.adType, this.unitKey, this.requests);
        } catch (Throwable e) {
            // The failure state goes into getAdStates keyed by unitKey, but the error text goes
            // into getAdValues keyed by adType, so failures of two keys with the same type
            // overwrite one text entry.
            AdState tStatus = new AdState(this.adType, this.owner.sessionId);
            tStatus.setState(AdState.Codes.FAILED);
            this.owner.getAdStates().put(this.unitKey, tStatus);
            this.owner.getAdValues().put(this.adType, ErrorLogger.rootCause(e).toString());
            ErrorLogger.logWithLocation(decode(false, 9, 136, "", 23).intern(), decode(false, 11, 141, "", 25).intern() + this.unitKey, e, true, true);
            // Returning here skips the seed update below, so only a successful load changes seed.
            return;
        }
        // The modulo keeps seed within 0 to 127.
        seed = (nextSeed + 69) % 128;
    }

    // Decodes an obfuscated string constant: shifts each char, optionally rotates and reverses the result.
    private static String decode(boolean reverse, int rotation, int shift, String encoded, int length) {
        int start = 0;
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[length];
        int step = seed + 57;
        nextSeed = step % 128;
        int index = 0;
        while (index < length) {
            step = seed + 71;
            nextSeed = step % 128;
            if (step % 2 == 0) {
                decoded[index] = (char) (source[index] + shift);
                decoded[index] -= charOffset;
                index++;
                continue;
            }
            decoded[index] = (char) (source[index] * shift);
            decoded[index] >>= charOffset;
            index += 43;
        }
        // Rotates left by rotation: for length 5 and rotation 2, split is 3, so abcde becomes
        // cdeab.
        if (rotation > 0) {
            step = seed + 1;
            nextSeed = step % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        if (reverse) {
            step = nextSeed + 25;
            seed = step % 128;
            result = new char[length];
            if (step % 2 == 0) {
                start = 1;
            }
            // Fills the result back to front, e.g. for length 3 result[0] takes decoded[2] and
            // result[2] takes decoded[0].
            for (; start < length; start++) {
                result[start] = decoded[length - start - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }
}
