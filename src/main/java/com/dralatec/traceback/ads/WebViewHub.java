package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The one hub of a web view: it puts a {@link DelegatingWebViewClient} in front of the view's own
 * client and a script interface under the given name into the page, and tells its listeners what
 * both see.
 */
final class WebViewHub {
    private static final Map<WebView, WeakReference<WebViewHub>> hubs = new WeakHashMap<>();

    private final WebView view;
    private final String name;
    private final List<WebViewListener> listeners = new ArrayList<>();
    private final DelegatingWebViewClient clientWrapper;

    private WebViewHub(WebView view, String name, boolean debug) {
        this.view = view;
        this.name = name;
        if (debug) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        this.clientWrapper = new DelegatingWebViewClient(view.getWebViewClient(), new HubClient());
        view.setWebViewClient(clientWrapper);
        view.getSettings().setJavaScriptEnabled(true);
        view.addJavascriptInterface(new ScriptInterface(), name);
    }

    static synchronized WebViewHub getInstance(WebView view, String name, boolean debug) {
        WeakReference<WebViewHub> ref = hubs.get(view);
        WebViewHub hub = ref == null ? null : ref.get();
        if (hub == null) {
            hub = new WebViewHub(view, name, debug);
            hubs.put(view, new WeakReference<>(hub));
        }
        return hub;
    }

    final WebView getView() {
        return view;
    }

    final WebViewClient getClientWrapper() {
        return clientWrapper;
    }

    // The wrapper is still the view's client (the app may have set another one since).
    final boolean isClientAttached() {
        return view.getWebViewClient() == clientWrapper;
    }

    final synchronized void addListener(WebViewListener listener) {
        listeners.add(listener);
    }

    final synchronized void removeListener(WebViewListener listener) {
        listeners.remove(listener);
    }

    private synchronized List<WebViewListener> getListeners() {
        return new ArrayList<>(listeners);
    }

    private final class HubClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            for (WebViewListener listener : getListeners()) {
                listener.onPageStarted2(webView, url);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            for (WebViewListener listener : getListeners()) {
                listener.onPageFinished2(webView);
            }
        }

        // Only tells the listeners; the loading itself is left to the view's own client.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            for (WebViewListener listener : getListeners()) {
                listener.onUrlChanged(webView, request.getUrl().toString(), request.isRedirect());
            }
            return false;
        }
    }

    // Called by the page's script on a thread of the web view; handed to the listeners on the main thread.
    private final class ScriptInterface {
        @JavascriptInterface
        public void postMessage(final String message) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    for (WebViewListener listener : getListeners()) {
                        listener.onJavascriptMessage(view, name, message);
                    }
                }
            });
        }
    }
}
