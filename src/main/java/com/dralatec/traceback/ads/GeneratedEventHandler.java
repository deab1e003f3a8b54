/*
 * Receives each event AsyncEventLogger produces and strips the keys the settings list as hosts. It
 * caches the event with the settings' port as its level. Then, on the main thread, it notifies a
 * snapshot of the sink's listeners and requests a flush.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class GeneratedEventHandler implements AsyncEventLogger.EventCallback {
        final EventSink sink;

        GeneratedEventHandler(EventSink sink) {
            this.sink = sink;
        }

        @Override
        public void onEventGenerated(JSONObject event) {
            this.sink.eventFilter.mergeTimestamps(event);
            SafeRunnable resetSending = new ResetSendingTask(this);

            for (String key : this.sink.getSettings().getHosts()) {
                event.remove(key);
            }

            RecordEntry entry = new RecordEntry(DataCache.wrapJson(event));
            entry.setLevel(this.sink.getSettings().getPort());
            // resetSending is given to sendEntry and is also posted to the main thread below.
            this.sink.requestSender.sendEntry(entry.getSource(), resetSending);

            JSONObject json = entry.getJson();
            List<EventListener> eventList;

            synchronized (this.sink) {
                // The copy is taken under the sink's lock, so an addListener call on another
                // thread cannot change the list while NotifyListenersTask iterates it.
                eventList = new ArrayList<EventListener>(this.sink.listeners);
            }

            ThreadDispatcher.runOnMainThread(new NotifyListenersTask(this.sink, eventList, json));
            ThreadDispatcher.runOnMainThread(resetSending);
        }
    }
