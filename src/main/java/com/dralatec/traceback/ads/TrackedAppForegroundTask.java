/*
 * Calls the tracker listener's onAppReturnedToForeground with the activity, but only when
 * RuleActivityTracker tracks that activity; no tracker flag changes here.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class TrackedAppForegroundTask extends SafeRunnable
{
	private RuleActivityTracker tracker;
	private Activity activity;

	TrackedAppForegroundTask(RuleActivityTracker paramRuleActivityTracker, Activity paramActivity)
	{
		this.tracker = paramRuleActivityTracker;
		this.activity = paramActivity;
	}

	@Override
	public final void safeRun()
	{
		if (tracker.isTrackedActivity(this.activity))
		{
			tracker.getListener().onAppReturnedToForeground(this.activity);
		}
	}
}
