package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Sends events through the event sink after the registered listeners have added their fields,
 * and reports the library's own errors (each distinct error once).
 */
public abstract class EventDispatcher {
    private final EventSink sink;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> sentErrors = new HashSet<>();

    protected EventDispatcher(EventSink sink) {
        this.sink = sink;
    }

    public final void addListener(EventListener listener) {
        listeners.add(listener);
    }

    final void dispatch(String eventName, JSONObject event) {
        for (EventListener listener : listeners) {
            EventJson.mergeInto(event, listener.handle(eventName, event), false);
        }
        sink.sendEvent(eventName, event);
    }

    final void send(String source, String description, String location, String stack) {
        sendOnce(source, description, location, stack, null, false);
    }

    final void sendOnce(String source, String name, String type, String stack, JSONObject customerData,
            boolean fromCustomer) {
        synchronized (sentErrors) {
            if (!sentErrors.add(source + name + type)) {
                return;
            }
        }
        // the error event's name and fields are hidden strings
        throw new IllegalStateException("EventDispatcher's string table is not in the source");
    }
}
