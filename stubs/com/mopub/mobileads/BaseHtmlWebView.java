// Stand-in for the MoPub SDK's BaseHtmlWebView: the SDK's HTML ad view; the bridge asks whether it was clicked.
package com.mopub.mobileads;

public interface BaseHtmlWebView {
    boolean wasClicked();
}
