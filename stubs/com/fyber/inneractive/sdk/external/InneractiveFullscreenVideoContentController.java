// Stand-in for the Fyber (Inneractive) SDK's InneractiveFullscreenVideoContentController: a content controller that gives back its events listener.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController {
    public EventsListener getEventsListener() {
        return eventsListener;
    }
}
