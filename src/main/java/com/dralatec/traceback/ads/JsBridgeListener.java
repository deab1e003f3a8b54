/*
 * Each of the eight web view callbacks takes its own event name by index and funnels into
 * dispatch. dispatch calls loadAd on the owning connector with that name, the useCallback flag and
 * false. It also passes a list of options, view, args and window. The variants without data pass
 * null as args, so every rule receives a list of the same four-item shape.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Hands each event of a tracked window's web view to its connector's rules, like
 * {@link JsCallbackHandler} does for an activity's web view.
 */
final class JsBridgeListener extends WebViewEventAdapter {
    private final AdHandlerConnector owner;
    /**
     * Fixed at construction and passed unchanged to every loadAd call this listener makes.
     */
    private final boolean useCallback;

    JsBridgeListener(AdHandlerConnector owner, boolean useCallback) {
        this.owner = owner;
        this.useCallback = useCallback;
    }

    @Override
    public final void onPageStarted(JSONObject options, WebView view, View window) {
        dispatch(eventName(0), options, view, null, window);
    }

    @Override
    public final void onPageStartedWithData(JSONObject options, WebView view, Object args, View window) {
        dispatch(eventName(1), options, view, args, window);
    }

    @Override
    public final void onPageFinished(JSONObject options, WebView view, View window) {
        dispatch(eventName(2), options, view, null, window);
    }

    @Override
    public final void onPageError(JSONObject options, WebView view, View window) {
        dispatch(eventName(3), options, view, null, window);
    }

    @Override
    public final void onPageErrorWithData(JSONObject options, WebView view, Object args, View window) {
        dispatch(eventName(4), options, view, args, window);
    }

    @Override
    public final void onLoadResource(JSONObject options, WebView view, View window) {
        dispatch(eventName(5), options, view, null, window);
    }

    @Override
    public final void onLoadResourceWithData(JSONObject options, WebView view, Object args, View window) {
        dispatch(eventName(6), options, view, args, window);
    }

    @Override
    public final void onUrlChanged(JSONObject options, WebView view, View window) {
        dispatch(eventName(7), options, view, null, window);
    }

    private void dispatch(String eventName, JSONObject options, WebView view, Object args, View window) {
        // Arrays.asList keeps null items and gives a fixed-size list, so rules can find null in
        // the args or window slot but cannot add or remove items.
        owner.loadAd(eventName, this.useCallback, false, Arrays.asList(options, view, args, window));
    }

    // The rules' event names are hidden strings.
    private static String eventName(int index) {
        throw new IllegalStateException("JsBridgeListener's string table is not in the source");
    }
}
