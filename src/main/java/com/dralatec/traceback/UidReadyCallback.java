package com.dralatec.traceback;

/**
 * Gets the user id once it is known.
 */
public interface UidReadyCallback {
    void onUidReady(String uid);
}
