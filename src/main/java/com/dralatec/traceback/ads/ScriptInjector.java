package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Runs a web view bridge's script in a web view's page.
 */
final class ScriptInjector {
    private final String script;

    ScriptInjector(String script) {
        this.script = script;
    }

    final void inject(WebView webView) {
        if (webView != null && !TextUtils.isEmpty(script)) {
            webView.evaluateJavascript(script, null);
        }
    }
}
