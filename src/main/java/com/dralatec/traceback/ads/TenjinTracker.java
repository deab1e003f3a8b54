/*
 * Reads Tenjin's attribution info on the main thread and passes the resulting map to the uploader
 * under a fixed event name.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import java.util.Map;

/**
 * Reads Tenjin's attribution info and hands it to the uploader.
 */
final class TenjinTracker implements ReportSender {

    @Override
    public final void start(final Context context, final ReportUploader uploader) {
        // start returns at once; the Tenjin call happens later on the main thread.
        ThreadDispatcher.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                TenjinSDK.getInstance(context).getAttributionInfo(new AttributionInfoCallback() {
                    @Override
                    public final void onSuccess(Map<String, String> data) {
                        // Only success is handled: the map goes to the uploader as received, with
                        // null as the third argument.
                        uploader.upload(decodeString(0), data, null);
                    }
                });
            }
        });
    }

    // The event name is a hidden string.
    private static String decodeString(int index) {
        throw new IllegalStateException("TenjinTracker's string table is not in the source");
    }
}
