/*
 * Tells the tracker's listener that an activity paused, but only when RuleActivityTracker reports
 * the activity as tracked; a pause changes no tracker flag.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class TrackedActivityPausedTask extends SafeRunnable
{
	private RuleActivityTracker tracker;
	private Activity activity;

	TrackedActivityPausedTask(RuleActivityTracker paramRuleActivityTracker, Activity paramActivity)
	{
		this.tracker = paramRuleActivityTracker;
		this.activity = paramActivity;
	}

	@Override
	public final void safeRun()
	{
		if (tracker.isTrackedActivity(this.activity))
		{
			tracker.getListener().onActivityPaused(this.activity);
		}
	}
}
