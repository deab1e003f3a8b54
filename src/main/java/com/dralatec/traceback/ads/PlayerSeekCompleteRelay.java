/*
 * Relays seek-complete events from a SeekCompleteListenerWrapper to the real handler on the
 * connector's thread, the same way the other player relays do.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerSeekCompleteRelay implements SeekCompleteListenerWrapper.SeekHandler {
    private PlayerListeners owner;
    private AdHandlerConnector connector;
    final SeekCompleteListenerWrapper.SeekHandler callback;

    PlayerSeekCompleteRelay(PlayerListeners owner, AdHandlerConnector connector, SeekCompleteListenerWrapper.SeekHandler callback) {
        this.owner = owner;
        this.connector = connector;
        this.callback = callback;
    }

    @Override
    public final void handleSeekComplete(final SeekCompleteListenerWrapper seekWrapper,
        final MediaPlayer player) {
        // Unlike the other relays, this one queues an anonymous SafeRunnable. The parameters are
        // final so it can capture them, and handleSeekComplete returns before the handler runs.
        connector.runOnConnectorThread(new SafeRunnable() {
            @Override public final void safeRun() {
                callback.handleSeekComplete(seekWrapper, player);
            }
        });
    }
}
