/*
 * Connects the library to AppsFlyer in two ways. start registers, on the main thread, a conversion
 * listener that turns each attribution result into a string map and sends it through the uploader
 * as one event. track passes a JSON object's contents to AppsFlyer as additional data for what
 * AppsFlyer reports.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reads AppsFlyer's conversion data (the install's attribution) and hands it to the uploader; adds the
 * library's install data to the install AppsFlyer reports.
 */
final class AppsFlyerTracker implements ReportSender {

    @Override
    public final void start(final Context context, final ReportUploader uploader) {
        ThreadDispatcher.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                AppsFlyerLib.getInstance().registerConversionListener(context, new AppsFlyerConversionListener() {
                    @Override
                    public final void onConversionDataSuccess(Map<String, Object> conversionData) {
                        Map<String, String> payload = new HashMap<>();
                        for (Map.Entry<String, Object> entry : conversionData.entrySet()) {
                            // Each value becomes text through String.valueOf, so the uploader only
                            // sees strings; a null value stays null instead of becoming the text
                            // "null".
                            payload.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
                        }
                        // The third argument is null because this report carries no raw text, only
                        // the map.
                        uploader.upload(decodeString(0), payload, null);
                    }
                });
            }
        });
    }

    static void track(Context context, JSONObject json) {
        AppsFlyerLib.getInstance().setAdditionalData(EventJson.<Object>toMap(json, JSONObject::opt));
    }

    // The event name is a hidden string.
    private static String decodeString(int index) {
        throw new IllegalStateException("AppsFlyerTracker's string table is not in the source");
    }
}
