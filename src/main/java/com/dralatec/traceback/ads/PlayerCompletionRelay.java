/*
 * Stands between a completion listener wrapper and the real callback. Each completion is queued on
 * the connector's thread as a PlayerCompletionRelayRunnable, which then calls the stored callback,
 * so notifyCompletion returns before the callback runs.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerCompletionRelay implements CompletionListenerWrapper.CompletionCallback {
	private PlayerListeners owner;
	private AdHandlerConnector  connector;
	final CompletionListenerWrapper.CompletionCallback callback;

	PlayerCompletionRelay(PlayerListeners owner, AdHandlerConnector connector, CompletionListenerWrapper.CompletionCallback callback) {
		this.owner = owner;
		this.connector = connector;
		this.callback = callback;
	}

	@Override public final void notifyCompletion(CompletionListenerWrapper completion, MediaPlayer player) {
		connector.runOnConnectorThread(new PlayerCompletionRelayRunnable(this, completion, player));
	}
}
