/*
 * Moves each info event from the wrapper onto the connector's thread through a
 * PlayerInfoRelayRunnable.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerInfoRelay implements InfoListenerWrapper.InfoCallback {
	private PlayerListeners owner;
	private AdHandlerConnector  connector;
	final InfoListenerWrapper.InfoCallback callback;

	PlayerInfoRelay(PlayerListeners owner, AdHandlerConnector connector, InfoListenerWrapper.InfoCallback callback) {
		this.owner = owner;
		this.connector = connector;
		this.callback = callback;
	}

	@Override public final boolean notifyInfo(InfoListenerWrapper infoWrapper, MediaPlayer player, int arg1, int extra) {
		connector.runOnConnectorThread(new PlayerInfoRelayRunnable(this, infoWrapper, player, arg1, extra));
		// Returns false before the real callback has run, so that callback's own return value
		// never reaches the wrapper.
		return false;
	}
}
