/*
 * Judges the app to be in the foreground when the top activity of the first running task that the
 * activity manager reports belongs to this app's package.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * A {@link ForegroundMonitor} that asks the activity manager for the top running task.
 */
final class RunningTasksMonitor extends ForegroundMonitor {

    RunningTasksMonitor(Context context, ForegroundListener listener) {
        super(context, listener);
    }

    @SuppressWarnings("deprecation")
    @Override
    boolean isAppInForeground() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager == null ? null : manager.getRunningTasks(1);
        // A missing activity manager, no task, or a task without a top activity all count as
        // background.
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return false;
        }
        return context.getPackageName().equals(tasks.get(0).topActivity.getPackageName());
    }
}
