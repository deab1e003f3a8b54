/*
 * Touch handler that relays each touch: handle gives the connector a SafeRunnable that calls the
 * wrapped handler with the same wrapper, view and motion event.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ViewTouchRelay implements TouchListenerWrapper.TouchHandler {
	private PlayerListeners owner;
	private AdHandlerConnector  connector;
	final TouchListenerWrapper.TouchHandler callback;

	ViewTouchRelay(PlayerListeners owner, AdHandlerConnector connector, TouchListenerWrapper.TouchHandler callback) {
		this.owner = owner;
		this.connector = connector;
		this.callback = callback;
	}

	@Override public final boolean handle(final TouchListenerWrapper touchWrapper, final View view, final MotionEvent motionEvent) {
		connector.runOnConnectorThread(new SafeRunnable() {
			@Override public final void safeRun() {
				callback.handle(touchWrapper, view, motionEvent);
			}
		});
		// Returns false at once, without waiting for the wrapped handler, and that handler's own
		// result is dropped.
		return false;
	}
}
