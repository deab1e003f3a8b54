package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

final class ImpressionDataForwarder implements DralatecAdsCustomData {
    private StartSdkTask outer;

    ImpressionDataForwarder(StartSdkTask listenerHost) {
        this.outer = listenerHost;
    }

    @Override
    public final JSONObject getImpressionCustomData(String str, Advertising.AdType adType, JSONObject jSONObject) {
        return this.outer.outer.adsCustomData != null ? this.outer.outer.adsCustomData.getImpressionCustomData(str, adType, jSONObject) : new JSONObject();
    }
}
