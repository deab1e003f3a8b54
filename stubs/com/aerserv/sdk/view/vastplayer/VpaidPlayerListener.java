// Stand-in for the AerServ SDK's VpaidPlayerListener: a VPAID player's callbacks.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.controller.listener.PlayPauseListener;

public interface VpaidPlayerListener {
    void onStop();

    void onComplete();

    void onFailure();

    void onAerServEvent(AerServEvent event);

    void onTime(int current, int total, Integer extra);

    void onPlayPauseListenerCreated(PlayPauseListener listener);
}
