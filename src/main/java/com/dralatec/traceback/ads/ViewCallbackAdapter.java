/*
 * Adapts the raw callback interface to a ScrollEvent: each of the eight callbacks casts the view
 * to WebView and the target to Activity, then calls the same-named method on the owner with the
 * other arguments unchanged.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class ViewCallbackAdapter implements WebViewEvents.WebViewCallbacks {
    /**
     * Set once in the constructor; every callback is forwarded to it.
     */
    private ScrollEvent owner;

    ViewCallbackAdapter(ScrollEvent scrollEvent) {
        this.owner = scrollEvent;
    }

    @Override
    public final void onPageStarted(JSONObject requestInfo, Object view, Object target) {
        // A view that is not a WebView, or a target that is not an Activity, throws
        // ClassCastException here before the owner is called; null passes both casts.
        WebView webView = (WebView) view;
        Activity activity = (Activity) target;
        this.owner.onPageStarted(requestInfo, webView, activity);
    }

    @Override
    public final void onPageFinished(JSONObject requestInfo, Object view, Object target) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) target;
        this.owner.onPageFinished(requestInfo, webView, activity);
    }

    @Override
    public final void onPageFinishedWithData(JSONObject requestInfo, Object view, Object result, Object target) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) target;
        this.owner.onPageFinishedWithData(requestInfo, webView, result, activity);
    }

    @Override
    public final void onPageError(JSONObject requestInfo, Object view, Object target) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) target;
        this.owner.onPageError(requestInfo, webView, activity);
    }

    @Override
    public final void onLoadResource(JSONObject requestInfo, Object view, Object target) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) target;
        this.owner.onLoadResource(requestInfo, webView, activity);
    }

    @Override
    public final void onLoadResourceWithData(JSONObject requestInfo, Object view, Object result, Object target) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) target;
        this.owner.onLoadResourceWithData(requestInfo, webView, result, activity);
    }

    @Override
    public final void onUrlChanged(JSONObject requestInfo, Object view, Object target) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) target;
        this.owner.onUrlChanged(requestInfo, webView, activity);
    }

    @Override
    public final void onUrlChangedWithData(JSONObject requestInfo, Object view, Object result, Object target) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) target;
        this.owner.onUrlChangedWithData(requestInfo, webView, result, activity);
    }
}
