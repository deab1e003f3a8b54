/*
 * Delivers a send failure to the batch's ResponseListener on the main thread, passing the
 * HttpResponse and message unchanged. SendResponseListener.onError creates it, and the listener's
 * onError clears the sink's sending flag.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FailureTask extends SafeRunnable {
        private SendResponseListener listener;
        private HttpResponse response;
        private String message;

        FailureTask(SendResponseListener holder, HttpResponse response, String message) {
            this.listener = holder;
            this.response = response;
            this.message = message;
        }

        @Override
        public final void safeRun() {
            this.listener.batch.callback.onError(this.response, this.message);
        }
    }
