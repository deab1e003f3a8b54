/*
 * Runs as the task that DataCache.loadEntries posts to the store handler. It queries up to limit
 * stored values under the cache's key prefix and parses each one as a JSON wrapper. Each wrapper
 * yields a nested object and a string, which together build a CacheEntry. Values that fail to
 * parse are logged and skipped, and the collected list goes to ListDelivery. If onThrowableCaught
 * fires, EmptyDelivery answers with an empty list instead.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class EntryLoader extends SafeRunnable {
    private static char key0 = '\ucdc8';
    private static char key1 = '\uf815';
    private static char mask = '\ue449';
    private static char seed = '\u1dcb';

    private int limit;
    private DataCache cache;
    /**
     * Package-visible so that ListDelivery and EmptyDelivery can call the caller's callback.
     */
    final DataCache.ResultsCallback callback;

    EntryLoader(DataCache cacheIn, int limitIn, DataCache.ResultsCallback callbackIn) {
        this.cache = cacheIn;
        this.limit = limitIn;
        this.callback = callbackIn;
    }

    @Override
    public final void safeRun() {
        List<CacheEntry> results = new ArrayList<>();
        Map<String, String> data = cache.store.query(cache.keyPrefix + unscrambleKey("").intern(), this.limit);

        Iterator iterator = data.values().iterator();
        while (iterator.hasNext()) {
            String current = (String) iterator.next();
            // The try wraps one value at a time, so a malformed or incomplete value drops only
            // that entry and the loop goes on.
            try {
                JSONObject wrapper = new JSONObject(current);
                results.add(new CacheEntry(wrapper.getJSONObject(unscrambleKey("").intern()), true, wrapper.getString(unscrambleKey("").intern())));
            } catch (Exception e) {
                LogUtils.LogError(cache.logTag(), new StringBuilder().append(unscrambleKey("").intern()).append(current).toString());
            }
        }

        ThreadDispatcher.runOnMainThread(new ListDelivery(this, results));
    }

    @Override
    public final void onThrowableCaught(Throwable throwable) {
        // Keeps the base handling first, then still replies with an empty list so the caller is
        // never left waiting for a result.
        super.onThrowableCaught(throwable);
        ThreadDispatcher.runOnMainThread(new EmptyDelivery(this));
    }

    // Decodes an obfuscated string constant two characters at a time; the first decoded character holds the length.
    private static String unscrambleKey(String encoded) {
        char[] data = encoded != null ? encoded.toCharArray() : null;
        char[] buffer = new char[data.length];

        char[] state = new char[2];
        // Steps by two because CharPairCipher.decrypt changes both characters of state in place.
        for (int i = 0; i < data.length; i += 2) {
            state[0] = data[i];
            state[1] = data[i + 1];
            CharPairCipher.decrypt(state, key0, key1, mask, seed);
            buffer[i] = state[0];
            buffer[i + 1] = state[1];
        }

        // If buffer holds six chars and buffer[0] is 5, the result is the five chars at indexes 1
        // to 5.
        int length = buffer[0];
        return new String(buffer, 1, length);
    }
}
