package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * The events of a tracked web view.
 */
public final class WebViewEvents {

    private WebViewEvents() {
    }

    /**
     * Handlers of a web view's page events.
     *
     * @param <K> the web view
     * @param <T> the activity or view that holds it
     */
    public interface WebViewCallbacks<K, T> {
        void onPageStarted(JSONObject requestInfo, K view, T target);

        void onPageFinished(JSONObject requestInfo, K view, T target);

        void onPageFinishedWithData(JSONObject requestInfo, K view, Object result, T target);

        void onPageError(JSONObject requestInfo, K view, T target);

        void onLoadResource(JSONObject requestInfo, K view, T target);

        void onLoadResourceWithData(JSONObject requestInfo, K view, Object result, T target);

        void onUrlChanged(JSONObject requestInfo, K view, T target);

        void onUrlChangedWithData(JSONObject requestInfo, K view, Object result, T target);
    }
}
