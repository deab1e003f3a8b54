package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class TrackedAppBackgroundTask extends SafeRunnable
{
	private RuleActivityTracker tracker;
	private Activity activity;

	TrackedAppBackgroundTask(RuleActivityTracker paramActivityTracker2, Activity paramActivity)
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
