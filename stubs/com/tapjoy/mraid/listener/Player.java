// Stand-in for the Tapjoy SDK's MRAID Player listener: media player callbacks.
package com.tapjoy.mraid.listener;

public interface Player {
    void onComplete();

    void onPrepared();

    void onError();
}
