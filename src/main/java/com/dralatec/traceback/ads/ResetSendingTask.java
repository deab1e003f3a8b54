/*
 * Requests a normal, possibly delayed flush from the sink after GeneratedEventHandler has cached
 * an event.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResetSendingTask extends SafeRunnable {
        private GeneratedEventHandler generated;
        ResetSendingTask(GeneratedEventHandler g) {
            this.generated = g;
        }

        @Override
        public final void safeRun() {
            this.generated.sink.scheduleFlush(false);
        }
    }
