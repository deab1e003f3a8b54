// Stand-in for the Smaato SDK's AlertBannerStateListener: the alert banner state listener that the bridge wraps.
package com.smaato.soma;

public interface AlertBannerStateListener {
    void onWillShowBanner();

    void onWillCancelAlert();

    void onWillLeaveActivity();
}
