package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

final class ImpressionDataForwarder implements DralatecAdsCustomData {
    private ListenerHost outer;

    ImpressionDataForwarder(ListenerHost listenerHost) {
        this.outer = listenerHost;
    }

    @Override
    public final JSONObject getImpressionCustomData(String str, Advertising.AdType adType, JSONObject jSONObject) {
        return this.outer.tracebackImpl.impressionInterceptor != null ? this.outer.tracebackImpl.impressionInterceptor.getImpressionCustomData(str, adType, jSONObject) : new JSONObject();
    }
}
