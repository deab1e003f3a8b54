package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerListeners$2$3 extends SafeRunnable { 
	private PlayerListeners$2 outer;
	private PreparedListenerWrapper listener;
	private MediaPlayer player;

	PlayerListeners$2$3(PlayerListeners$2 o, PreparedListenerWrapper listener, MediaPlayer player) {
		outer = o;
		this.listener = listener;
		this.player = player;
	}

	@Override public final void safeRun() {
		outer.callback.notifyPrepared(listener, player);
	}
}
