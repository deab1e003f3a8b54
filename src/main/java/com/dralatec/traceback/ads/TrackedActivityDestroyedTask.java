/*
 * Handles an activity's destroy event for RuleActivityTracker: the listener of a tracked activity
 * is told, then the tracker dismisses only if auto-dismiss is on, something is showing and the
 * activity is finishing.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class TrackedActivityDestroyedTask extends SafeRunnable
{
	private RuleActivityTracker tracker;
	private Activity activity;

	TrackedActivityDestroyedTask(RuleActivityTracker paramRuleActivityTracker, Activity paramActivity)
	{
		this.tracker = paramRuleActivityTracker;
		this.activity = paramActivity;
	}

	@Override
	public final void safeRun()
	{
		if (this.tracker.isTrackedActivity(this.activity))
		{
			this.tracker.getListener().onActivityDestroyed(this.activity);
			// isFinishing is false when Android destroys an activity only to recreate it, so that
			// case keeps its shown state.
			if ((RuleActivityTracker.isAutoDismiss(this.tracker)) && (RuleActivityTracker.isShowing(this.tracker)) && (this.activity.isFinishing()))
				this.tracker.dismiss(this.activity);
		}
	}
}
