/*
 * Picks the tracker set: DirectTrackers when Prode.isDirect() returns true, otherwise
 * ReflectedTrackers, each given the same context and sink.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class AttributionReporterFactory {
    public static AnalyticsManager createReporter(Context context, EventSink eventSink) {
        if (Prode.isDirect()) {
            return new AnalyticsManager.DirectTrackers(context, eventSink);
        } else {
            return new AnalyticsManager.ReflectedTrackers(context, eventSink);
        }
    }
}
