package com.dralatec.traceback.ads;

/**
 * The result callback
 */
public interface ResultCallback {

    /**
     * @param ip the result
     */
    void onResult(String ip);
}
