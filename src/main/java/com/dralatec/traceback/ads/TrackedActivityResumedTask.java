/*
 * Handles an activity's resume for RuleActivityTracker. For a tracked activity the listener hears
 * first, stateSaved is cleared and active is set, and the tracker may show on the activity's
 * content view.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class TrackedActivityResumedTask extends SafeRunnable
{
	private RuleActivityTracker tracker;
	private Activity activity;

	TrackedActivityResumedTask(RuleActivityTracker paramRuleActivityTracker, Activity paramActivity)
	{
		this.tracker = paramRuleActivityTracker;
		this.activity = paramActivity;
	}

	@Override
	public final void safeRun()
	{
		if (this.tracker.isTrackedActivity(this.activity))
		{
			this.tracker.getListener().onActivityResumed(this.activity);
			RuleActivityTracker.setStateSaved(this.tracker, false);
			RuleActivityTracker.setActive(this.tracker, true);
			// Shows when nothing is showing yet, or again after the created task restored showing
			// from a bundle, but never for a finishing activity. Clearing restored afterwards
			// means only the first resume after recreation shows again.
			if ((!RuleActivityTracker.isShowing(this.tracker) || RuleActivityTracker.isRestored(this.tracker)) && !this.activity.isFinishing())
				this.tracker.show(this.activity, RuleActivityTracker.getContentView(this.activity));
			RuleActivityTracker.setRestored(this.tracker, false);
		}
	}
}
