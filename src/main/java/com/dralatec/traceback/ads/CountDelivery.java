/*
 * Carries a count read by CountLoader and passes it to the loader's index callback once posted
 * through ThreadDispatcher.runOnMainThread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CountDelivery
        extends SafeRunnable
{
    private int index;
    private CountLoader out;

    CountDelivery(CountLoader outerIn, int indexIn)
    {
        this.out = outerIn;
        this.index = indexIn;
    }

    public final void safeRun()
    {
        this.out.callback.onIndexReceived(this.index);
    }
}
