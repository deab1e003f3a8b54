/*
 * Handles an activity's save-state event for RuleActivityTracker: for a tracked activity the
 * listener hears first, then the showing flag is written into the bundle under getShowingKey,
 * where the created task reads it back.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class TrackedActivitySaveStateTask extends SafeRunnable
{
	private RuleActivityTracker tracker;
	private Activity activity;
	private Bundle bundle;

	TrackedActivitySaveStateTask(RuleActivityTracker paramRuleActivityTracker, Activity paramActivity, Bundle paramBundle)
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
			this.tracker.getListener().onActivitySaveInstanceState(this.activity, this.bundle);
			if (this.bundle != null)
				this.bundle.putBoolean(RuleActivityTracker.getShowingKey(), RuleActivityTracker.isShowing(this.tracker));
			// Stays set until the next resume clears it, and keeps the stopped task from
			// dismissing in the meantime.
			RuleActivityTracker.setStateSaved(this.tracker, true);
		}
	}
}
