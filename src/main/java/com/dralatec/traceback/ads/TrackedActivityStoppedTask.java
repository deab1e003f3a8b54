package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class TrackedActivityStoppedTask extends SafeRunnable
{
	private ActivityTracker2 tracker;
	private Activity activity;

	TrackedActivityStoppedTask(ActivityTracker2 paramActivityTracker2, Activity paramActivity)
	{
		this.tracker = paramActivityTracker2;
		this.activity = paramActivity;
	}

	@Override
	public final void safeRun()
	{
		if (this.tracker.isTrackedActivity(this.activity))
		{
			this.tracker.getListener().onActivityStopped(this.activity);
			if ((ActivityTracker2.isAutoDismiss(this.tracker)) && (!ActivityTracker2.isStateSaved(this.tracker)) && (this.activity.isFinishing()))
				this.tracker.dismiss(this.activity);
		}
	}
}
