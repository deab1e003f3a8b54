/*
 * Polls the Adjust SDK on the main thread until an attribution result exists, then hands it to an
 * AttributionReportTask that uploads it through the given ReportUploader. start prepares a retry
 * runnable, then posts one immediate check that does the same work. While no result is available
 * and retryEnabled stays true, the check is repeated every five seconds through the shared
 * handler. Once a result is dispatched, handler and pendingRetry are cleared so no more polling is
 * scheduled. The static helpers supply the advertising ID and a map of the attribution's String
 * fields for the upload.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class AdjustAttributionProvider implements ReportSender {

    /**
     * Main-looper handler used for the delayed retries; cleared once an attribution has been
     * dispatched.
     */
    Handler handler;

    Runnable pendingRetry;

    /**
     * Read under the class lock before each reschedule; when false, the current attempt ends
     * without queuing another.
     */
    boolean retryEnabled = true;

    public AdjustAttributionProvider() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void start(final Context context, final ReportUploader listener) {
        final AdjustAttributionProvider owner = this;
        // Built before the first check is posted, because that check reschedules this runnable
        // when the SDK has no attribution yet.
        pendingRetry = new SafeRunnable() {
            @Override
            public final void safeRun() {
                try {
                    AdjustAttribution data = Adjust.getDefaultInstance().getAttribution();
                    if (data != null) {
                        AdjustAttribution report = data;
                        if (report != null) {
                            ThreadDispatcher.runOnMainThread(new AttributionReportTask(owner, listener, report));
                        }
                        handler = null;
                        pendingRetry = null;
                        return;
                    }
                    // The flag check and the scheduling happen under one lock shared with any code
                    // that synchronizes on this class.
                    synchronized (AdjustAttributionProvider.class) {
                        if (retryEnabled) {
                            handler.postDelayed(pendingRetry, 5000L);
                        }
                    }
                } catch (Throwable e) {
                    // Any failure ends this attempt silently and queues no retry.
                    return;
                }
            }
        };
        // The same check as pendingRetry, run once right away; only a miss here starts the
        // five-second polling.
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                try {
                    AdjustAttribution data = Adjust.getDefaultInstance().getAttribution();
                    if (data != null) {
                        AdjustAttribution report = data;
                        if (report != null) {
                            ThreadDispatcher.runOnMainThread(new AttributionReportTask(owner, listener, report));
                        }
                        handler = null;
                        pendingRetry = null;
                        return;
                    }
                    synchronized (AdjustAttributionProvider.class) {
                        if (retryEnabled) {
                            handler.postDelayed(pendingRetry, 5000L);
                        }
                    }
                } catch (Throwable e) {
                    return;
                }
            }
        });
    }

    /**
     * Returns the Adjust advertising ID, or null after logging if the SDK call throws.
     */
    static String fetchAdid() {
        try {
            return Adjust.getAdid();
        } catch (Throwable e) {
            LogUtils.LogError(decodeString(true, "", new int[]{}).intern(), decodeString(false, "", new int[]{}).intern(), e);
            return null;
        }
    }

    /**
     * Reads only fields declared on the payload's runtime class, not its superclasses. Null values
     * are skipped, and a field that cannot be read or holds a non-String value throws inside the
     * try and is left out. For example, a String field set to "x", a null String field and an int
     * field yield one entry.
     */
    static Map<String, String> fieldsToMap(Object payload) {
        Map<String, String> out = new HashMap<>();
        for (Field f : payload.getClass().getDeclaredFields()) {
            String fn = f.getName();
            String fv;
            try {
                if (f.get(payload) != null) {
                    fv = (String)(f.get(payload));
                    out.put(fn, fv);
                }
            } catch (Exception e) {
                // ignore invalid fields
            }
        }

        return out;
    }

    private static char[] cipherTable = {};
    static int counter = 1;
    static int seedIndex;

    /**
     * Copies the slice of cipherTable given by key[0] and key[1], transforms it using the flag
     * bytes of input, then rotates it by key[3], reverses it when asked and subtracts key[2] from
     * each char. The counter and seedIndex updates wrap modulo 128, and any exception, such as an
     * out-of-range slice, is rethrown unchanged.
     */
    private static String decodeString(boolean reversed, String input, int[] key) {
        try {
            int c = counter + 89;
            seedIndex = c % 128;
            int mod2 = c % 2;

            byte[] data = input != null ? input.getBytes("") : null;
            int offset = key[0], length = key[1], subtract = key[2], rotate = key[3];
            char[] subset = new char[length];
            System.arraycopy(cipherTable, offset, subset, 0, length);

            char[] decoded = data != null
                    ? new char[length]
                    : subset;
            int index;
            if (data != null) {
                char previous = 0;
                for (index = 0; index < length; ++index) {
                    byte flag = data[index];
                    if (flag == 1) {
                        int n1 = seedIndex + 11;
                        counter = n1 % 128;
                        if (n1 % 2 != 0) {
                            decoded[index] = (char) ((subset[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((subset[index] - 1 >> 0 << previous) & 0xFFFF);
                        }
                    } else {
                        decoded[index] = (char) ((subset[index] << 1) - previous);
                    }
                    // Each output char depends on the one before it, so chars must be produced in
                    // order from index 0.
                    previous = decoded[index];
                }
                int n0 = seedIndex + 117;
                counter = n0 % 128;
                int mod2Again = n0 % 2;
            }

            // Left rotation: with length 5 and rotate 2, "abcde" becomes "cdeab".
            if (rotate > 0) {
                char[] buffer = new char[length];
                System.arraycopy(decoded, 0, buffer, 0, length);
                int tail = length - rotate;
                System.arraycopy(buffer, 0, decoded, tail, rotate);
                System.arraycopy(buffer, rotate, decoded, 0, tail);
            }

            if (reversed) {
                char[] buffer = new char[length];
                for (index = 0; index < length; ++index) {
                    buffer[index] = decoded[length - index - 1];
                }

                int n2 = counter + 59;
                seedIndex = n2 % 128;
                int mod2Third = n2 % 2;
                decoded = buffer;
            }

            if (subtract > 0) {
                for (index = 0; index < length; ++index) {
                    decoded[index] -= key[2];
                }
            }

            return new String(decoded);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked at run time, so the original throwable propagates as is; the
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
