package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerListeners$7 implements CompletionListenerWrapper.CompletionCallback {
	private PlayerListeners owner;
	private AdHandlerConnector  connector;
	final CompletionListenerWrapper.CompletionCallback callback;

	PlayerListeners$7(PlayerListeners owner, AdHandlerConnector connector, CompletionListenerWrapper.CompletionCallback callback) {
		this.owner = owner;
		this.connector = connector;
		this.callback = callback;
	}

	@Override public final void notifyCompletion(CompletionListenerWrapper completion, MediaPlayer player) {
		connector.runOnConnectorThread(new PlayerListeners$7$4(this, completion, player));
	}
}
