// Stand-in for the Smaato SDK's FullScreenBanner: a full screen banner; it keeps the alert listener set on it.
package com.smaato.soma;

public class FullScreenBanner {
    private AlertBannerStateListener alertBannerStateListener;

    public AlertBannerStateListener getAlertBannerStateListener() {
        return alertBannerStateListener;
    }

    public void setAlertBannerStateListener(AlertBannerStateListener listener) {
        alertBannerStateListener = listener;
    }

    public static class FullScreenView {
    }
}
