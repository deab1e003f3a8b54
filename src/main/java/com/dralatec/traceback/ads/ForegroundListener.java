package com.dralatec.traceback.ads;

/**
 * Told when the app comes to the foreground and when it leaves it.
 */
interface ForegroundListener {
    void onStart();

    void onStop();
}
