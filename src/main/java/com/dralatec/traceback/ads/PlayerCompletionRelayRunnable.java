/*
 * Carries one completion, with its wrapper and player, from PlayerCompletionRelay to the
 * connector's thread. There safeRun passes both unchanged to the relay's callback field.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerCompletionRelayRunnable extends SafeRunnable {
	private PlayerCompletionRelay outer;
	private CompletionListenerWrapper completion;
	private MediaPlayer player;

	PlayerCompletionRelayRunnable(PlayerCompletionRelay o, CompletionListenerWrapper completion, MediaPlayer player) {
		outer = o;
		this.completion = completion;
		this.player = player;
	}

	@Override public final void safeRun() {
		outer.callback.notifyCompletion(completion, player);
	}
}
