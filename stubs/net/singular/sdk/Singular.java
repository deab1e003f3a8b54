// Stand-in for the Singular SDK's Singular: the SDK entry class; it hands the handler the attribution data it holds (none: no attribution server stands behind it).
package net.singular.sdk;

import org.json.JSONObject;

public final class Singular {
    public static void getAttributionData(AttributionDataHandler handler) {
        handler.handle(new JSONObject());
    }
}
