// Stand-in for the Smaato SDK's BaseView: a banner view; it keeps its ad settings and the banner state listener set on it.
package com.smaato.soma;

public class BaseView {
    private final AdSettings adSettings = new AdSettings();
    private BannerStateListener bannerStateListener;

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public BannerStateListener getBannerStateListener() {
        return bannerStateListener;
    }

    public void setBannerStateListener(BannerStateListener listener) {
        bannerStateListener = listener;
    }
}
