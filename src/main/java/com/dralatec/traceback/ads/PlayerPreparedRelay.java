/*
 * Forwards each prepared notification from a PreparedListenerWrapper to the stored callback, but
 * only by way of the connector's thread: notifyPrepared queues a PlayerPreparedRelayRunnable and
 * returns at once.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerPreparedRelay implements PreparedListenerWrapper.PreparedCallback {
	private PlayerListeners owner;
	private AdHandlerConnector  connector;
	final PreparedListenerWrapper.PreparedCallback callback;

	PlayerPreparedRelay(PlayerListeners owner, AdHandlerConnector connector, PreparedListenerWrapper.PreparedCallback callback) {
		this.owner = owner;
		this.connector = connector;
		this.callback = callback;
	}

	@Override public final void notifyPrepared(PreparedListenerWrapper listener, MediaPlayer player) {
		connector.runOnConnectorThread(new PlayerPreparedRelayRunnable(this, listener, player));
	}
}
