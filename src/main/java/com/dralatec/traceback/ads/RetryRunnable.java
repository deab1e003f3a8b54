/*
 * Makes a later attempt to fetch Singular attribution data, guarded by the owner's shared flags.
 * It does nothing unless a reflective read has succeeded (checked) and no upload has completed
 * (sent). Each run that passes the guard counts an attempt on the owner, repeats the same field
 * read and, when the flag is set, registers a new AttributionHandler. Reflection failures are
 * logged and end the run, and the outer handler reposts this runnable after five seconds only for
 * a RuntimeException with fewer than 20 attempts.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;

import net.singular.sdk.Singular;

final class RetryRunnable extends SafeRunnable {

    private SingularAttribution owner;
    private ReportUploader listener;

    RetryRunnable(SingularAttribution singularAttribution, ReportUploader reportUploader) {
        owner = singularAttribution;
        listener = reportUploader;
    }

    @Override
    public final void safeRun() {

        // sent is set by UploadRunnable after a successful upload, so once data has gone out,
        // later runs stop here.
        if (!owner.checked || owner.sent) {
            return;
        }

        try {
            // Every run that gets past the guard counts, including failed ones, and the counter
            // lives on the shared owner.
            owner.attempts++;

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
                final boolean isSingularAlreadyInitialized = (boolean) channelField.get(channelField.getName());
                owner.checked = true;

                if (isSingularAlreadyInitialized) {
                    Singular.getAttributionData(new AttributionHandler(owner, listener));
                }
            } catch (Throwable t) {
                ErrorLogger.logJsonEvent(
                        SingularAttribution.decryptString(true, 11, 200, "", 24).intern(),
                        SingularAttribution.decryptString(true, 2, 203, "", 27).intern(),
                        SingularAttribution.decryptString(false, 1, 210, "", 8).intern(),
                        t,
                        null
                );
                return;
            }
        } catch (final Exception e) {
            if ((e instanceof RuntimeException) && (owner.attempts < 20)) {
                // Handler() binds to the current thread's looper. This runnable is posted on the
                // main looper, so the repost stays on it.
                final Handler handler = new Handler();
                handler.postDelayed(this, 5000);
            }
        }
    }
}
