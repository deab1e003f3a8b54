/*
 * Delivers the SDK-configured callback once. If the TracebackImpl still holds a config listener,
 * onSdkConfigured is called and the listener is then cleared, so a second run notifies nobody.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class MainThreadNotifier extends SafeRunnable {
	private TracebackImpl tb;

	MainThreadNotifier(TracebackImpl tb) {
		this.tb = tb;
	}

	@Override
	public void safeRun() throws Exception {
		/* Inform our listener, if we have one. */
		if (TracebackImpl.getSdkConfigListener(this.tb) != null) {
            TracebackImpl.getSdkConfigListener(this.tb).onSdkConfigured();
            TracebackImpl.clearSdkConfigListener(this.tb);
		}
	}
}
