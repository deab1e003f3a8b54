/*
 * Forwards a 2xx response to the batch's ResponseListener on the main thread, after
 * SendResponseListener has removed the sent entries from the cache.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SuccessTask extends SafeRunnable {
        private SendResponseListener listener;
        private HttpResponse response;

        SuccessTask(SendResponseListener l, HttpResponse r) {
            this.listener = l;
            this.response = r;
        }

        @Override
        public final void safeRun() {
            this.listener.batch.callback.onResponse(this.response);
        }
    }
