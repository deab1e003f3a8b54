/*
 * Reports the app as foreground when the activity manager lists a process named exactly like the
 * package with foreground importance.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * A {@link ForegroundMonitor} that asks the activity manager for the importance of the app's process.
 */
final class AppTasksMonitor extends ForegroundMonitor {

    AppTasksMonitor(Context context, ForegroundListener listener) {
        super(context, listener);
    }

    @Override
    boolean isAppInForeground() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        // With no activity manager or no process list, the app counts as background.
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // A process whose name only starts with the package name, such as one with a ":"
            // suffix, does not match.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
