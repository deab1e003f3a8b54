// Stand-in for the Millennial Media SDK's MMWebView: the SDK's web view type, with its listener (wrapped by the bridge) and its options.
package com.millennialmedia.internal;

public class MMWebView {

    public interface MMWebViewListener {
        void onLoaded();

        void onFailed();

        void onReady();

        void onClicked();

        void onAdLeftApplication();

        void onUnload();

        boolean expand(SizableStateManager.ExpandParams expandParams);

        boolean resize(SizableStateManager.ResizeParams resizeParams);

        void close();

        void setOrientation(int orientation);
    }

    public static class MMWebViewOptions {
        public boolean interstitial;
    }
}
