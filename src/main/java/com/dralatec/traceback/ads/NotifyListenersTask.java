/*
 * Calls onEventReceived with one event's JSON on each listener in a list copied by
 * GeneratedEventHandler, and runs on the main thread. Every listener receives the same JSONObject
 * instance, so a change made by one listener is seen by the ones after it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

final class NotifyListenersTask extends SafeRunnable {
        private EventSink sink;
        private List listeners;
        private JSONObject object;

        NotifyListenersTask(
            EventSink eventSink,
            List listeners, JSONObject event) {
            sink = eventSink;
            this.listeners = listeners;
            object = event;
        }

        @Override
        public final void safeRun() {
            for (EventListener listener : (List<EventListener>) listeners) {
                listener.onEventReceived(this.object);
            }
        }
    }
