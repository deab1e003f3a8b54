/*
 * Runs as the task that DataCache.countEntries posts to the store handler. It asks the cache's
 * store for a size under a key made from the cache prefix plus a fixed suffix. It then wraps that
 * number in CountDelivery and hands it to ThreadDispatcher.runOnMainThread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CountLoader extends SafeRunnable {
    private static char[] scrambleTable = {'\ud97d'};
    private static long scrambleSeed = -6720196483778316380L;

    /**
     * Package-visible so that CountDelivery can reach the caller's callback through this loader.
     */
    final DataCache.IndexCallback callback;
    private DataCache cache;

    CountLoader(DataCache cacheIn, DataCache.IndexCallback callbackIn) {
        this.cache = cacheIn;
        this.callback = callbackIn;
    }

    @Override
    public final void safeRun() {
        int count = cache.store.size(cache.keyPrefix + unscrambleChars(1, '\ud957', 0).intern());
        ThreadDispatcher.runOnMainThread(new CountDelivery(this, count));
    }

    // Decodes an obfuscated string constant from the table, starting at the given offset.
    private static String unscrambleChars(int length, char key, int offset) {
        char[] buffer = new char[length];

        for (int i = 0; i < length; i++) {
            buffer[i] = (char) (scrambleTable[offset + i] ^ i * scrambleSeed ^ key);
        }

        return new String(buffer);
    }
}
