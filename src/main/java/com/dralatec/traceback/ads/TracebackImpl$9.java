package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class TracebackImpl$9 extends SafeRunnable {
	private TracebackImpl tb;

	private boolean initialized;

	TracebackImpl$9(TracebackImpl tb, boolean initialized) {
		this.tb = tb;
		this.initialized = initialized;
	}

	@Override
	public void safeRun() throws Exception {
		/* Inform our listener, if we have one. */
		if (TracebackImpl.accessGetInitListener(this.tb) != null) {
            TracebackImpl.accessGetInitListener(this.tb).onInitFinished(this.initialized);
		}
	}
}
