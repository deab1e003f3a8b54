package com.dralatec.traceback;

import org.json.JSONObject;

/**
 * Gives the game's own data to add to an impression report.
 */
public interface DralatecAdsCustomData {
    JSONObject getImpressionCustomData(String adNetwork, Advertising.AdType adType, JSONObject impression);
}
