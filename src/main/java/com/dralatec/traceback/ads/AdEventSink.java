package com.dralatec.traceback.ads;

/**
 * A wrapper a bridge puts around a listener of an ad network: it reports the listener's callbacks
 * (ScriptBridge.dispatch) and hands them on to the listener it holds.
 */
public interface AdEventSink<T> {
    // The listener the wrapper hands the callbacks on to; a wrapper that holds none answers null.
    default T getListener() {
        return null;
    }
}
