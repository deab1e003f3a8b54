/*
 * Decides how long to wait before the next flush once DataCache reports how many entries it holds,
 * then posts one DelayedFlushTask to the sink's handler after that delay.
 */
package com.dralatec.traceback.ads;

final class DelayedFlushListener implements DataCache.IndexCallback {
        final EventSink sink;
        private boolean force;

        DelayedFlushListener(EventSink sink, boolean force) {
            this.sink = sink;
            this.force = force;
        }

        @Override
        public final void onIndexReceived(int entryCount) {
            // Clears everything pending on the handler first, so a new count replaces a flush that
            // is still waiting instead of adding a second one.
            this.sink.handler.removeCallbacksAndMessages(null);

            // below the batch limit and not forced: wait before flushing
            long schedule = 0L;
            // The delay is zero when the flush is forced or the count has reached the limit.
            // Otherwise it is 100 ms without settings or in debug, and the settings timeout in all
            // other cases. For example, a limit of 50 with 10 entries waits the timeout.
            if ((this.sink.getSettings() == null || entryCount < this.sink.getSettings().getLimit()) && (!this.force)) {
                if (this.sink.getSettings() == null) {
                    schedule = 100L;
                } else if (ReportStore.getInstance().isDebug()) {
                    schedule = 100L;
                } else {
                    schedule = this.sink.getSettings().getTimeout();
                }
            }
            this.sink.handler.postDelayed(new DelayedFlushTask(this), schedule);
        }
    }
