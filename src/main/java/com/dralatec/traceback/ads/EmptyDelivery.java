/*
 * Gives an empty, newly allocated list to the loader's results callback, so a failed load still
 * answers.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

final class EmptyDelivery
        extends SafeRunnable {
    private EntryLoader outer;

    EmptyDelivery(EntryLoader outerIn)
    {
        this.outer = outerIn;
    }

    public final void safeRun()
    {
        this.outer.callback.onEntriesLoaded(new ArrayList<CacheEntry>());
    }
}
