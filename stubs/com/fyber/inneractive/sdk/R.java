// Stand-in for the Fyber (Inneractive) SDK's R: the resource id of its MRAID web view.
package com.fyber.inneractive.sdk;

public final class R {
    private R() {
    }

    public static final class id {
        public static int inneractive_webview_mraid = 0x7f0b0001;

        private id() {
        }
    }
}
