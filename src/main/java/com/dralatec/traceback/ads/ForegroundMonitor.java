package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Checks, a while after the last activity paused, whether the app is still in the foreground,
 * and tells its listener when the app left it and when it came back.
 */
abstract class ForegroundMonitor {
    private static final long CHECK_DELAY_MILLIS = 1000L;

    final Context context;
    private final ForegroundListener listener;
    private boolean inBackground;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            if (!isAppInForeground()) {
                inBackground = true;
                listener.onStop();
            }
        }
    };

    ForegroundMonitor(Context context, ForegroundListener listener) {
        this.context = context;
        this.listener = listener;
    }

    final void start() {
        ThreadDispatcher.getMainHandler().removeCallbacks(check);
        ThreadDispatcher.getMainHandler().postDelayed(check, CHECK_DELAY_MILLIS);
    }

    final void stop() {
        ThreadDispatcher.getMainHandler().removeCallbacks(check);
        if (inBackground) {
            inBackground = false;
            listener.onStart();
        }
    }

    abstract boolean isAppInForeground();
}
