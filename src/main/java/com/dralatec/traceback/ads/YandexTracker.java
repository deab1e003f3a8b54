/*
 * Report sender that asks AppMetrica for its deferred deeplink parameters and forwards the map it
 * loads to the uploader.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.yandex.metrica.DeferredDeeplinkParametersListener;
import com.yandex.metrica.YandexMetrica;

import java.util.Map;

/**
 * Reads AppMetrica's deferred deeplink parameters (the install's attribution) and hands them to the uploader.
 */
final class YandexTracker implements ReportSender {

    @Override
    public final void start(Context context, final ReportUploader uploader) {
        // The request is made inside a task posted to the main thread, so start returns before
        // AppMetrica has been asked anything.
        ThreadDispatcher.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                YandexMetrica.requestDeferredDeeplinkParameters(new DeferredDeeplinkParametersListener() {
                    @Override
                    public final void onParametersLoaded(Map<String, String> parameters) {
                        // Runs when AppMetrica delivers the parameters. upload gets
                        // decodeString(0) as its first argument, the map as AppMetrica gave it,
                        // and null as its last argument.
                        uploader.upload(decodeString(0), parameters, null);
                    }
                });
            }
        });
    }

    // The event name is a hidden string.
    private static String decodeString(int index) {
        throw new IllegalStateException("YandexTracker's string table is not in the source");
    }
}
