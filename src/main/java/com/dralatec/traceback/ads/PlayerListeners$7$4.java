package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerListeners$7$4 extends SafeRunnable {
	private PlayerListeners$7 outer;
	private CompletionListenerWrapper completion;
	private MediaPlayer player;

	PlayerListeners$7$4(PlayerListeners$7 o, CompletionListenerWrapper completion, MediaPlayer player) {
		outer = o;
		this.completion = completion;
		this.player = player;
	}

	@Override public final void safeRun() {
		outer.callback.notifyCompletion(completion, player);
	}
}
