/*
 * Hands the list that EntryLoader built to the loader's results callback, once posted through
 * ThreadDispatcher.runOnMainThread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ListDelivery
        extends SafeRunnable {
    private List<CacheEntry> entries;
    private EntryLoader outer;

    ListDelivery(EntryLoader outerIn, List<CacheEntry> entriesIn)
    {
        this.outer = outerIn;
        this.entries = entriesIn;
    }

    public final void safeRun()
    {
        this.outer.callback.onEntriesLoaded(this.entries);
    }
}
