package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerListeners$2 implements PreparedListenerWrapper.PreparedCallback {
	private PlayerListeners owner;
	private AdHandlerConnector  connector;
	final PreparedListenerWrapper.PreparedCallback callback;

	PlayerListeners$2(PlayerListeners owner, AdHandlerConnector connector, PreparedListenerWrapper.PreparedCallback callback) {
		this.owner = owner;
		this.connector = connector;
		this.callback = callback;
	}

	@Override public final void notifyPrepared(PreparedListenerWrapper listener, MediaPlayer player) {
		connector.runOnConnectorThread(new PlayerListeners$2$3(this, listener, player));
	}
}
