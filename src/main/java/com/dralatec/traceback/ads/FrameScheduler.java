/*
 * Holds one instance per process that runs a set of Task objects once per frame while the app is
 * in the foreground. startTracking adds a lifecycle listener that clears scheduled on
 * backgrounding and calls scheduleFrame on foregrounding. addTask and removeTask change the set on
 * the main-looper handler. scheduleFrame starts a FrameLoop, which keeps re-posting itself while
 * scheduled holds. listeners, scheduled and frameCallback are used while holding this instance's
 * monitor.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

public final class FrameScheduler
{
    private static FrameScheduler instance;
    Set<Task> listeners = new HashSet<>();
    private ActivityCallbacksAdapter lifecycleListener;
    Handler handler = new Handler(Looper.getMainLooper());
    boolean scheduled;
    /**
     * Non-null while a FrameLoop chain is live; scheduleFrame reads it to avoid starting a second
     * chain.
     */
    Choreographer.FrameCallback frameCallback;

    private FrameScheduler() {}

    public static synchronized FrameScheduler getInstance()
    {
        if (instance == null) {
            instance = new FrameScheduler();
        }
        return instance;
    }

    public final synchronized void startTracking()
    {
        // This guard stops repeated calls from adding the lifecycle listener twice.
        if (lifecycleListener == null)
        {
            lifecycleListener = new ActivityCallbacksAdapter()
            {
                public final void onAppSentToBackground(Activity activity)
                {
                    FrameScheduler.this.stopScheduling();
                }

                public final void onAppReturnedToForeground(Activity activity)
                {
                    FrameScheduler.this.scheduleFrame();
                }
            };
            ActivityTracker.getInstance().addListener(lifecycleListener);
            // Starts ticking right away only if tasks were added before tracking began.
            scheduleFrame();
        }
    }

    public final void addTask(final Task listener)
    {
        // Posting to the main-looper handler runs the change on the same looper as FrameLoop's
        // walk over listeners, so the set does not change during that walk.
        handler.post(new SafeRunnable()
        {
            public final void safeRun()
            {
                synchronized (FrameScheduler.this)
                {
                    listeners.add(listener);
                    // Restarts ticking if the loop was idle because no tasks were registered.
                    scheduleFrame();
                }
            }
        });
    }

    public final void removeTask(final Task listener)
    {
        handler.post(new SafeRunnable()
        {
            public final void safeRun()
            {
                synchronized (FrameScheduler.this)
                {
                    listeners.remove(listener);
                }
            }
        });
    }

    private synchronized void scheduleFrame()
    {
        // If frameCallback is still set, the earlier loop is still re-posting and will see
        // scheduled as true on its next tick, so no new loop is posted.
        if ((!scheduled) && (!listeners.isEmpty()))
        {
            scheduled = true;
            if (frameCallback == null) {
                handler.post(new FrameLoop(this));
            }
        }
    }

    private synchronized void stopScheduling()
    {
        // Only clears the flag; the running loop sees it on its next tick, stops re-posting and
        // clears frameCallback.
        scheduled = false;
    }
}
