/*
 * Click callback that relays rather than handles: notifyClick wraps the call in a SafeRunnable and
 * gives it to the connector's runOnConnectorThread, so the wrapped callback gets the same wrapper
 * and view on whatever thread that method uses.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ViewClickRelay implements ClickListenerWrapper.ClickCallback {
	private PlayerListeners owner;
	private AdHandlerConnector  connector;

	final ClickListenerWrapper.ClickCallback callback;

	ViewClickRelay(PlayerListeners owner, AdHandlerConnector connector, ClickListenerWrapper.ClickCallback callback) {
		this.owner = owner;
		this.connector = connector;
		this.callback = callback;
	}

	@Override public final void notifyClick(final ClickListenerWrapper clickWrapper, final View view) {
		connector.runOnConnectorThread(new SafeRunnable() {
			@Override public final void safeRun() {
				callback.notifyClick(clickWrapper, view);
			}
		});
	}
}
