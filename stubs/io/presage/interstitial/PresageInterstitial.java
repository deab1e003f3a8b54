// Stand-in for the Presage SDK's PresageInterstitial: an interstitial; the callback set on it is kept.
package io.presage.interstitial;

public class PresageInterstitial {

    private PresageInterstitialCallback callback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }
}
