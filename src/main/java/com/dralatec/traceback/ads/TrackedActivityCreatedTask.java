package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class TrackedActivityCreatedTask extends SafeRunnable
{
	private ActivityTracker2 tracker;
	private Activity activity;
	private Bundle bundle;

	TrackedActivityCreatedTask(ActivityTracker2 paramActivityTracker2, Activity paramActivity, Bundle paramBundle)
	{
		this.tracker = paramActivityTracker2;
		this.activity = paramActivity;
		this.bundle = paramBundle;
	}

	@Override
	public final void safeRun()
	{
		if (this.tracker.isTrackedActivity(this.activity))
		{
			this.tracker.getListener().onActivityCreated(this.activity, this.bundle);
			ActivityTracker2.prepare(this.tracker);
			ActivityTracker2.setActive(this.tracker, false);
			if (this.bundle != null)
			{
				// Restore the showing flag saved in onActivitySaveInstanceState
				ActivityTracker2.setShowing(this.tracker, this.bundle.getBoolean(ActivityTracker2.getShowingKey()));
				if (ActivityTracker2.isShowing(this.tracker))
					ActivityTracker2.setActive(this.tracker, true);
				ActivityTracker2.setRestored(this.tracker, true);
			}
			else
			{
				ActivityTracker2.setShowing(this.tracker, false);
			}
		}
	}
}
