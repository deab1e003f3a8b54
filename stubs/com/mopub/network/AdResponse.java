// Stand-in for the MoPub SDK's AdResponse: the ad server's response for an ad; the bridge reads its ids, type, body and tracking urls.
package com.mopub.network;

import java.util.List;

public interface AdResponse {
    String getAdUnitId();

    String getDspCreativeId();

    String getNetworkType();

    String getAdType();

    String getStringBody();

    String getClickTrackingUrl();

    String getImpressionTrackingUrl();

    List<String> getImpressionTrackingUrls();

    ImpressionData getImpressionData();
}
