package com.dralatec.traceback.ads;

/**
 * Told when the device is connected again.
 */
interface ConnectionListener {
    void onConnected();
}
