// Stand-in for the Smaato SDK's BannerStateListener: the banner state listener that the bridge wraps.
package com.smaato.soma;

public interface BannerStateListener {
    void onWillOpenLandingPage(BaseView view);

    void onWillCloseLandingPage(BaseView view);
}
