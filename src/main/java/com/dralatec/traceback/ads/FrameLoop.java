/*
 * Does one tick per frame for FrameScheduler. While scheduled is set, it runs each registered
 * task. It then re-arms itself through Choreographer on API 16 and later, or through a 50 ms
 * handler delay on older versions. Once scheduled is cleared, it nulls frameCallback so that
 * scheduleFrame can start a new loop.
 */
package com.dralatec.traceback.ads;

import android.os.Build;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

final class FrameLoop extends SafeRunnable {
    private FrameScheduler scheduler;

    FrameLoop(FrameScheduler schedulerIn) {
        this.scheduler = schedulerIn;
    }

    @Override
    public final void safeRun() {
        synchronized (scheduler) {
            if (scheduler.scheduled) {
                for (Task currentTask : scheduler.listeners) {
                    currentTask.run();
                }

                if (Build.VERSION.SDK_INT >= 16) {
                    if (scheduler.frameCallback == null) {
                        // Made once and reused, so each frame posts the same adapter, which points
                        // back to this loop.
                        scheduler.frameCallback = new FrameCallbackAdapter(this);
                    }
                    Choreographer.getInstance().postFrameCallback(scheduler.frameCallback);
                } else {
                    scheduler.handler.postDelayed(this, 50);
                }
            } else {
                scheduler.frameCallback = null;
            }
        }
    }
}
