/*
 * Adapts the untyped WebViewCallbacks interface to typed page and resource hooks: each override
 * casts view to WebView and source to Activity, then forwards to the typed overload of the same
 * name. Every typed method and activityCallback is empty, so a subclass overrides only the events
 * it needs.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewHandler implements KeyValueStore.WebViewCallbacks {
    /**
     * Typed hooks get transitionData unchanged from the untyped override that calls them.
     */
    public void onPageStarted(JSONObject transitionData, WebView view, Activity source) {
    }

    public void onPageStartedWithData(JSONObject transitionData, WebView view, Object transition, Activity source) {
    }

    public void onPageFinished(JSONObject transitionData, WebView view, Activity source) {
    }

    public void onPageErrorWithData(JSONObject transitionData, WebView view, Object errorMessage, Activity source) {
    }

    public void onPageError(JSONObject transitionData, WebView view, Activity source) {
    }

    public void onLoadResource(JSONObject transitionData, WebView view, Activity source) {
    }

    public void onLoadResourceWithData(JSONObject transitionData, WebView view, Object resource, Activity source) {
    }

    public void onUrlChanged(JSONObject transitionData, WebView view, Activity source) {
    }

    public WebViewHandler() {
    }

    // Told each lifecycle event of a tracked activity; does nothing unless overridden.
    public void activityCallback(JSONObject event, Activity activity, Bundle data) {
    }

    /**
     * The casts make the typed overload the more specific match; without them the call would
     * resolve back to this method and recurse.
     */
    @Override // com.dralatec.traceback.ads.KeyValueStore.WebViewCallbacks
    public void onPageStartedWithData(JSONObject transitionData, Object view, Object transition, Object source) {
        // A view that is not a WebView or a source that is not an Activity throws
        // ClassCastException before any hook runs, while null passes the cast.
        onPageStartedWithData(transitionData, (WebView) view, transition, (Activity) source);
    }

    @Override // com.dralatec.traceback.ads.KeyValueStore.WebViewCallbacks
    public void onPageError(JSONObject transitionData, Object view, Object source) {
        onPageError(transitionData, (WebView) view, (Activity) source);
    }

    @Override // com.dralatec.traceback.ads.KeyValueStore.WebViewCallbacks
    public void onPageStarted(JSONObject transitionData, Object view, Object source) {
        onPageStarted(transitionData, (WebView) view, (Activity) source);
    }

    @Override // com.dralatec.traceback.ads.KeyValueStore.WebViewCallbacks
    public void onLoadResource(JSONObject transitionData, Object view, Object source) {
        onLoadResource(transitionData, (WebView) view, (Activity) source);
    }

    @Override // com.dralatec.traceback.ads.KeyValueStore.WebViewCallbacks
    public void onLoadResourceWithData(JSONObject transitionData, Object view, Object transition, Object source) {
        // The untyped transition argument arrives in the typed hook as resource, passed on without
        // a cast.
        onLoadResourceWithData(transitionData, (WebView) view, transition, (Activity) source);
    }

    @Override // com.dralatec.traceback.ads.KeyValueStore.WebViewCallbacks
    public void onPageFinished(JSONObject transitionData, Object view, Object source) {
        onPageFinished(transitionData, (WebView) view, (Activity) source);
    }

    @Override // com.dralatec.traceback.ads.KeyValueStore.WebViewCallbacks
    public void onPageErrorWithData(JSONObject transitionData, Object view, Object transition, Object source) {
        // Here the untyped transition argument becomes errorMessage in the typed hook, still as a
        // plain Object.
        onPageErrorWithData(transitionData, (WebView) view, transition, (Activity) source);
    }

    @Override // com.dralatec.traceback.ads.KeyValueStore.WebViewCallbacks
    public void onUrlChanged(JSONObject transitionData, Object view, Object source) {
        onUrlChanged(transitionData, (WebView) view, (Activity) source);
    }
}
