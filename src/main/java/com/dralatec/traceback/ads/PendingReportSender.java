package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * The attribution source that needs no SDK: hands on the attribution report left stored on the device
 * ({@link StoredValues}), if there is one.
 */
final class PendingReportSender implements ReportSender {

    @Override
    public final void start(final Context context, final ReportUploader uploader) {
        ThreadDispatcher.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                String stored = StoredValues.getStoredValue(context);
                if (stored != null) {
                    uploader.upload(decodeString(0), EventJson.toStringMap(new JSONObject(stored)), stored);
                }
            }
        });
    }

    // The event name is a hidden string.
    private static String decodeString(int index) {
        throw new IllegalStateException("PendingReportSender's string table is not in the source");
    }
}
