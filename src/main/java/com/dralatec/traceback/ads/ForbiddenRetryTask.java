/*
 * Runs one pending ActionListener on the main thread. SendResponseListener posts one of these for
 * each EventSink.eventQueue entry when the server answers 403.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ForbiddenRetryTask extends SafeRunnable {
        private SendResponseListener listener;
        private ActionListener action;

        ForbiddenRetryTask(SendResponseListener modifiedResponseListener, ActionListener actionListener) {
            this.listener = modifiedResponseListener;
            this.action = actionListener;
        }

        @Override
        public final void safeRun() {
            this.action.onAction();
        }
    }
