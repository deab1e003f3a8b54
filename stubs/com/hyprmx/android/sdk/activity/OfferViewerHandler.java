// Stand-in for the HyprMX SDK's OfferViewerHandler: the offer viewer's handler and the listener it reports to.
package com.hyprmx.android.sdk.activity;

public class OfferViewerHandler {

    public interface OfferViewerHandlerListener {

        void onHandleMessageTimeOut();
    }
}
