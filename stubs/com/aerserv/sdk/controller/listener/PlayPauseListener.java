// Stand-in for the AerServ SDK's PlayPauseListener: play and pause of a player.
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    void onPause();

    void onPlay();
}
