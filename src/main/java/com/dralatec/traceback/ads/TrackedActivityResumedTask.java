package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class TrackedActivityResumedTask extends SafeRunnable
{
	private ActivityTracker2 tracker;
	private Activity activity;

	TrackedActivityResumedTask(ActivityTracker2 paramActivityTracker2, Activity paramActivity)
	{
		this.tracker = paramActivityTracker2;
		this.activity = paramActivity;
	}

	@Override
	public final void safeRun()
	{
		if (this.tracker.isTrackedActivity(this.activity))
		{
			this.tracker.getListener().onActivityResumed(this.activity);
			ActivityTracker2.setStateSaved(this.tracker, false);
			ActivityTracker2.setActive(this.tracker, true);
			if ((!ActivityTracker2.isShowing(this.tracker) || ActivityTracker2.isRestored(this.tracker)) && !this.activity.isFinishing())
				this.tracker.show(this.activity, ActivityTracker2.getContentView(this.activity));
			ActivityTracker2.setRestored(this.tracker, false);
		}
	}
}
