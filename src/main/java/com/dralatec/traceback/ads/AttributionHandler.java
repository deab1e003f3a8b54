/*
 * Receives attribution data from the Singular SDK callback, turns the JSON into a string map and
 * posts an UploadRunnable to the main thread to send it. Any failure during conversion or dispatch
 * is caught and passed to ErrorLogger with two texts built by decodeText, so the callback itself
 * does not throw. The static seed and tick fields are only written in this file and do not affect
 * any result.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

/**
 * A new instance is created for each attribution request by InitRunnable and RetryRunnable, and it
 * carries the same owner and uploader that they hold.
 */
final class AttributionHandler implements AttributionDataHandler {

    private static int seed;
    private static int tick = 1;
    /**
     * Source characters for decodeText, where spec[0] and spec[1] pick the slice that gets copied.
     */
    private static char charTable[] = {};
    private SingularAttribution owner;
    private ReportUploader listener;

    AttributionHandler(SingularAttribution singularAttribution, ReportUploader reportUploader) {
        owner = singularAttribution;
        listener = reportUploader;
    }

    public final void handle(JSONObject json)
    {
        seed = (tick + 1) % 128;
        try {
            // The map is built before the runnable is posted, so conversion errors are caught here
            // on the callback thread and not on the main thread.
            ThreadDispatcher.runOnMainThread(new UploadRunnable(owner, listener, EventJson.toStringMap(json)));
        } catch (Throwable t) {
            ErrorLogger.logError(decodeText(true, "", new int[] {
            }).intern(), decodeText(false, "", new int[] {
            }).intern(), t, false);
            // Returning skips the final tick update, and no retry is scheduled from this path.
            return;
        }
        tick = (seed + 109) % 128;
    }

    // Decodes an obfuscated string from charTable; spec holds start, length, shift and rotation.
    private static String decodeText(boolean reverse, String source, int spec[]) {
        byte bytes[] = null;
        tick = (seed + 77) % 128;
        if(source != null) {
            seed = (tick + 85) % 128;
            try {
                bytes = source.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }
        int start = spec[0];
        int length = spec[1];
        int shift = spec[2];
        int rotation = spec[3];
        char chars[] = new char[length];
        System.arraycopy(charTable, start, chars, 0, length);
        // Each source byte decides whether 1 is added, and each output character is twice the
        // stored character minus the previous decoded one. For example, stored 3, previous 0 and
        // byte 1 give 7.
        if(bytes != null) {
            char decoded[] = new char[length];
            char previous = '\0';
            for(int index = 0; index < length; index++) {
                if(bytes[index] == 1) {
                    decoded[index] = (char)((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char)((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        // Rotates left by rotation places, so with length 5 and rotation 2, "abcde" becomes
        // "cdeab".
        if(rotation > 0) {
            char copy[] = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if(reverse)
        {
            tick = (seed + 65) % 128;
            char reversed[] = new char[length];
            for(int index = 0; index < length; index++)
                reversed[index] = chars[(length - index) - 1];

            chars = reversed;
        }
        // Shift is applied last, subtracted from every character after any rotation and reversal.
        if(shift > 0)
        {
            for(int index = 0; index < length; index++)
                chars[index] -= spec[2];
        }
        return new String(chars);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so a checked exception leaves without a throws
        // clause. The return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
