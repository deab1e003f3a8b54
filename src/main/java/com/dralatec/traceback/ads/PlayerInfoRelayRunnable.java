/*
 * Holds one info event's wrapper, player and two int arguments until the connector's thread runs
 * it. safeRun then forwards them, in the same order, to PlayerInfoRelay's callback and drops the
 * boolean it returns.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerInfoRelayRunnable extends SafeRunnable {
	private PlayerInfoRelay owner;
	private InfoListenerWrapper info;
	private MediaPlayer player;
	private int first;
	private int second;

	PlayerInfoRelayRunnable(PlayerInfoRelay owner, InfoListenerWrapper info, MediaPlayer player, int first, int second) {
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
