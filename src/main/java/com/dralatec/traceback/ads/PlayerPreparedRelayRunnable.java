/*
 * One queued prepared notification. When the connector's thread runs safeRun, it gives the saved
 * wrapper and player to the relay's callback.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerPreparedRelayRunnable extends SafeRunnable { 
	private PlayerPreparedRelay outer;
	private PreparedListenerWrapper listener;
	private MediaPlayer player;

	PlayerPreparedRelayRunnable(PlayerPreparedRelay o, PreparedListenerWrapper listener, MediaPlayer player) {
		outer = o;
		this.listener = listener;
		this.player = player;
	}

	@Override public final void safeRun() {
		outer.callback.notifyPrepared(listener, player);
	}
}
