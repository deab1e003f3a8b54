/*
 * Tells a TracebackImpl's init listener, if one is set, whether initialization succeeded. The
 * listener is fetched again for the call after the null check.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class InitResultNotifier extends SafeRunnable {
	private TracebackImpl tb;

	private boolean initialized;

	InitResultNotifier(TracebackImpl tb, boolean initialized) {
		this.tb = tb;
		this.initialized = initialized;
	}

	@Override
	public void safeRun() throws Exception {
		/* Inform our listener, if we have one. */
		if (TracebackImpl.getInitListener(this.tb) != null) {
            TracebackImpl.getInitListener(this.tb).onInitFinished(this.initialized);
		}
	}
}
