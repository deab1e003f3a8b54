package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * What a {@link WebViewHub} tells about its web view: page loads, URL changes and the messages
 * the injected script posts.
 */
interface WebViewListener {
    void onUrlChanged(WebView host, String url, boolean redirected);

    void onPageStarted2(WebView host, String url);

    void onPageFinished2(WebView host);

    void onJavascriptMessage(WebView host, String method, String message);
}
