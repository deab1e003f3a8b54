// Stand-in for the Presage SDK's PresageOptinVideo: an opt-in video; the callback set on it is kept.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {

    private PresageOptinVideoCallback callback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.callback = callback;
    }
}
