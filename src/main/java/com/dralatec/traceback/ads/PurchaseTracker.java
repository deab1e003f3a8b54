package com.dralatec.traceback.ads;

/**
 * Reports an in-app purchase through the event sink.
 */
final class PurchaseTracker {

    private PurchaseTracker() {
    }

    // The purchase event's name and fields are hidden strings.
    static void track(String identifier, double itemPrice, String currency, EventSink eventSink) {
        throw new IllegalStateException("PurchaseTracker's string table is not in the source");
    }
}
