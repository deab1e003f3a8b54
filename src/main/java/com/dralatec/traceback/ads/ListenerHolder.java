/*
 * Keeps the listener given at construction, possibly null, and returns it unchanged from
 * getListener.
 */
package com.dralatec.traceback.ads;

public class ListenerHolder<T> implements AdEventSink<T> {
    private T listener;

    public ListenerHolder(T t) {
        this.listener = t;
    }

    @Override // com.dralatec.traceback.ads.AdEventSink
    public final T getListener() {
        return this.listener;
    }
}
