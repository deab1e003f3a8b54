/*
 * Singleton that, when started, reads Kochava's attribution on the main thread and uploads it
 * twice over in one call: as a string map and as the original text.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;
import com.kochava.base.Tracker;

import org.json.JSONObject;

/**
 * Reads Kochava's attribution (JSON text) and hands it to the uploader.
 */
final class AttributionTracker implements ReportSender {

    private static final AttributionTracker instance = new AttributionTracker();

    private AttributionTracker() {
    }

    static AttributionTracker getInstance() {
        return instance;
    }

    @Override
    public final void start(Context context, final ReportUploader uploader) {
        ThreadDispatcher.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                String attribution = Tracker.getAttribution();
                // Null or empty attribution sends nothing, and start posts the read only once, so
                // nothing retries it.
                if (!TextUtils.isEmpty(attribution)) {
                    // Text that is not a JSON object makes the JSONObject constructor throw
                    // JSONException inside safeRun, and no upload happens.
                    uploader.upload(decodeString(0), EventJson.toStringMap(new JSONObject(attribution)), attribution);
                }
            }
        });
    }

    // The event name is a hidden string.
    private static String decodeString(int index) {
        throw new IllegalStateException("AttributionTracker's string table is not in the source");
    }
}
