// Stand-in for the HyprMX SDK's HyprMXWebViewClient: the SDK's web view client and the listener it reports to.
package com.hyprmx.android.sdk.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HyprMXWebViewClient extends WebViewClient {

    public interface HyprMXWebViewClientListener {

        void onWebViewClientPageFinished(WebView webView, String url);

        void onWebViewClientReceivedError(WebView webView, int errorCode, String description, String failingUrl);

        boolean shouldOverrideUrlLoading(WebView webView, String url);

        void onPageStarted(WebView webView, String url, Bitmap favicon);
    }
}
