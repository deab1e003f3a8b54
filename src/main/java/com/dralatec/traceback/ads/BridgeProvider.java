package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/**
 * A web view client that hands what it does not handle to the client it replaced.
 */
interface BridgeProvider {
    WebViewClient getFallbackClient();
}
