package com.dralatec.traceback.ads;

/**
 * Work queued until the remote settings are in place.
 */
interface Job {
    void run();
}
