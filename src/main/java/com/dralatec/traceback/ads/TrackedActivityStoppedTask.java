/*
 * Handles an activity's stop for RuleActivityTracker: the listener of a tracked activity is told,
 * then the tracker dismisses when auto-dismiss is on, the activity is finishing and no state was
 * saved since the last resume.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class TrackedActivityStoppedTask extends SafeRunnable
{
	private RuleActivityTracker tracker;
	private Activity activity;

	TrackedActivityStoppedTask(RuleActivityTracker paramRuleActivityTracker, Activity paramActivity)
	{
		this.tracker = paramRuleActivityTracker;
		this.activity = paramActivity;
	}

	@Override
	public final void safeRun()
	{
		if (this.tracker.isTrackedActivity(this.activity))
		{
			this.tracker.getListener().onActivityStopped(this.activity);
			if ((RuleActivityTracker.isAutoDismiss(this.tracker)) && (!RuleActivityTracker.isStateSaved(this.tracker)) && (this.activity.isFinishing()))
				this.tracker.dismiss(this.activity);
		}
	}
}
