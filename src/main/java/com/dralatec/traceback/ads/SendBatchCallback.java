/*
 * Receives the request body AsyncEventLogger builds from a batch's JSON array and submits it
 * through RequestDispatcher to a URL built by the sink's UrlBuilder2. It keeps the array, the
 * entry list and the originating ResponseListener, so SendResponseListener can log the batch,
 * delete the sent entries and report back.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class SendBatchCallback implements AsyncEventLogger.EventCallback {
        final EventSink sink;
        final JSONArray array;
        final List events;
        final ResponseListener callback;

        SendBatchCallback(EventSink sink, JSONArray array, List events, ResponseListener listener) {
            this.sink = sink;
            this.array = array;
            this.events = events;
            this.callback = listener;
        }

        @Override
        public void onEventGenerated(JSONObject object) {
            this.sink.eventFilter.mergeTimestamps(object);

            UrlBuilder2 urlBuild = this.sink.settings;
            ResponseListener listener = new SendResponseListener(this);
            // In debug mode the URL is joined with the settings token, otherwise with the settings
            // name.
            this.sink.storage.submit(
                urlBuild.joinWith(ReportStore.getInstance().isDebug()
                        ? this.sink.getSettings().getToken()
                        : this.sink.getSettings().getName()),
                object, listener);
        }
    }
