package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerListeners$10$5 extends SafeRunnable {
	private PlayerListeners$10 owner;
	private InfoListenerWrapper info;
	private MediaPlayer player;
	private int first;
	private int second;

	PlayerListeners$10$5(PlayerListeners$10 owner, InfoListenerWrapper info, MediaPlayer player, int first, int second) {
		this.owner = owner;
		this.info = info;
		this.player = player;
		this.first = first;
		this.second = second;
	}

	@Override public final void safeRun() {
		owner.callback.notifyInfo(info, player, first, second);
	}
}
