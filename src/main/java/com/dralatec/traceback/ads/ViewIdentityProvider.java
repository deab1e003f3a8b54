/*
 * A WebViewBridge whose target for a web view is whatever ViewFinder.getActivity returns for it.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

final class ViewIdentityProvider extends WebViewBridge {
    ViewIdentityProvider() {
        super();
    }

    @Override
    final Object resolveTarget(final WebView webView) {
        return ViewFinder.getActivity(webView);
    }
}
