/*
 * Handles an activity's create event for RuleActivityTracker and does nothing unless the tracker
 * tracks the activity. The listener hears first. Then prepare runs and active is cleared, and the
 * showing flag is set to false or to the value a saved bundle holds.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class TrackedActivityCreatedTask extends SafeRunnable
{
	private RuleActivityTracker tracker;
	private Activity activity;
	private Bundle bundle;

	TrackedActivityCreatedTask(RuleActivityTracker paramRuleActivityTracker, Activity paramActivity, Bundle paramBundle)
	{
		this.tracker = paramRuleActivityTracker;
		this.activity = paramActivity;
		this.bundle = paramBundle;
	}

	@Override
	public final void safeRun()
	{
		if (this.tracker.isTrackedActivity(this.activity))
		{
			this.tracker.getListener().onActivityCreated(this.activity, this.bundle);
			RuleActivityTracker.prepare(this.tracker);
			RuleActivityTracker.setActive(this.tracker, false);
			// A bundle means the activity is being recreated. A saved true turns active back on,
			// and restored tells TrackedActivityResumedTask to show again.
			if (this.bundle != null)
			{
				// Restore the showing flag saved in onActivitySaveInstanceState
				RuleActivityTracker.setShowing(this.tracker, this.bundle.getBoolean(RuleActivityTracker.getShowingKey()));
				if (RuleActivityTracker.isShowing(this.tracker))
					RuleActivityTracker.setActive(this.tracker, true);
				RuleActivityTracker.setRestored(this.tracker, true);
			}
			else
			{
				RuleActivityTracker.setShowing(this.tracker, false);
			}
		}
	}
}
