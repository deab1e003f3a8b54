/*
 * Runs on the main thread after SingularAttribution.start. It reads a boolean field of the
 * Singular class located through the owner's ReflectionTools, marks the owner as checked, and
 * requests attribution data only when that flag is true. Whatever the outcome, including a logged
 * failure, it then posts a RetryRunnable on the main looper five seconds later.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;

import net.singular.sdk.Singular;

final class InitRunnable extends SafeRunnable {
    private SingularAttribution owner;
    private ReportUploader listener;

    InitRunnable(SingularAttribution singularAttribution, ReportUploader reportUploader) {
        owner = singularAttribution;
        listener = reportUploader;
    }

    @Override
    public final void safeRun() {
        try {
            // Read a boolean field of Singular by reflection; attribution data is only requested when it is set.
            final Field channelField = owner.fieldFinder.getRegistry().findField(
                    Singular.class,
                    boolean.class,
                    0,
                    true,
                    0,
                    0,
                    false,
                    0
            );
            channelField.setAccessible(true);
            // The field name string is passed as the target object. Field.get ignores the target
            // only for a static field; otherwise the call throws and lands in the catch below.
            final boolean isSingularAlreadyInitialized = (boolean) channelField.get(channelField.getName());
            // checked is set only after the read succeeds, and RetryRunnable returns at once while
            // it is false.
            owner.checked = true;

            if (isSingularAlreadyInitialized) {
                Singular.getAttributionData(new AttributionHandler(owner, listener));
            }
        } catch (Throwable t) {
            // The failure is logged rather than rethrown, so the retry below is still posted.
            ErrorLogger.logJsonEvent(
                    SingularAttribution.decryptString(true, 11, 200, "", 24).intern(),
                    SingularAttribution.decryptString(true, 2, 203, "", 27).intern(),
                    SingularAttribution.decryptString(false, 1, 210, "", 8).intern(),
                    t,
                    null
            );
        }

        final RetryRunnable retryRunnable = new RetryRunnable(owner, listener);

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(retryRunnable, 5000);
    }
}
