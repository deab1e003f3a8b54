package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class TrackedActivitySaveStateTask extends SafeRunnable
{
	private ActivityTracker2 tracker;
	private Activity activity;
	private Bundle bundle;

	TrackedActivitySaveStateTask(ActivityTracker2 paramActivityTracker2, Activity paramActivity, Bundle paramBundle)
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
			this.tracker.getListener().onActivitySaveInstanceState(this.activity, this.bundle);
			if (this.bundle != null)
				this.bundle.putBoolean(ActivityTracker2.getShowingKey(), ActivityTracker2.isShowing(this.tracker));
			ActivityTracker2.setStateSaved(this.tracker, true);
		}
	}
}
