// Stand-in for the Fyber (Inneractive) SDK's InneractiveContentController: keeps the events listener set on it.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    EventsListener eventsListener;

    public void setEventsListener(EventsListener listener) {
        this.eventsListener = listener;
    }

    public interface EventsListener {
    }
}
