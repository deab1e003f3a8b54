package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class TracebackImpl$8 extends SafeRunnable {
	private TracebackImpl tb;

	TracebackImpl$8(TracebackImpl tb) {
		this.tb = tb;
	}

	@Override
	public void safeRun() throws Exception {
		/* Inform our listener, if we have one. */
		if (TracebackImpl.accessGetAdListener(this.tb) != null) {
            TracebackImpl.accessGetAdListener(this.tb).onSdkConfigured();
            TracebackImpl.accessNotifyStarted(this.tb);
		}
	}
}
