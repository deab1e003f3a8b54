package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class TrackedAppBackgroundTask extends SafeRunnable
{
	private ActivityTracker2 tracker;
	private Activity activity;

	TrackedAppBackgroundTask(ActivityTracker2 paramActivityTracker2, Activity paramActivity)
	{
		this.tracker = paramActivityTracker2;
		this.activity = paramActivity;
	}

	@Override
	public final void safeRun()
	{
		if (tracker.isTrackedActivity(this.activity))
		{
			tracker.getListener().onAppSentToBackground(this.activity);
		}
	}
}
