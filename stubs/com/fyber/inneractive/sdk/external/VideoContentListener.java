// Stand-in for the Fyber (Inneractive) SDK's VideoContentListener: a content controller's video progress, completion and error.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onProgress(int position, int duration);

    void onCompleted();

    void onPlayerError();
}
