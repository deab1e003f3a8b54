// Stand-in for the Pangle SDK's TTInteractionAd: a loaded interaction ad; its listener is wrapped by the bridge.
package com.bytedance.sdk.openadsdk;

public interface TTInteractionAd {

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }
}
