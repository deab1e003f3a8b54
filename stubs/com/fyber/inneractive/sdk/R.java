// Stand-in for the Fyber (Inneractive) SDK's R: the resource id of its MRAID web view.
package com.fyber.inneractive.sdk;

public final class R {
    public static final class id {
        public static int inneractive_webview_mraid;
    }
}
