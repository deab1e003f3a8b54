package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Tells its callback each activity start and stop, from its creation until it is released.
 */
final class ActivityLifecycleMonitor extends ActivityCallbacksAdapter {
    private final ActivityCallback callback;

    ActivityLifecycleMonitor(ActivityCallback callback) {
        this.callback = callback;
        ActivityTracker.getInstance().addListener(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        callback.onStart(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        callback.onStop(activity);
    }

    void release() {
        ActivityTracker.getInstance().removeListener(this);
    }
}
