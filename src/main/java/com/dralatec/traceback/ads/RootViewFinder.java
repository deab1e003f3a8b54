/*
 * Walks up from a WebView while each parent is a View and returns the topmost such ancestor, or
 * the WebView itself.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

final class RootViewFinder extends WebViewBridge {
    RootViewFinder() {
    }

    @Override
    final Object resolveTarget(WebView webView) {
        View parent;
        for (parent = webView; parent.getParent() instanceof View; parent = (View) parent.getParent()) {
        }
        return parent;
    }
}
