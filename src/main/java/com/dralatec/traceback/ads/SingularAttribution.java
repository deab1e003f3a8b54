/*
 * Acts as a ReportSender whose start posts an InitRunnable on the main looper. The runnables it
 * spawns share this object's sent, checked and attempts fields and its ReflectionTools instance.
 * decryptString builds the texts those runnables pass to ErrorLogger when a reflective read fails.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Fetches Singular attribution data and hands it to a {@link ReportUploader}.
 */
public final class  SingularAttribution implements ReportSender{

    /**
     * Set by UploadRunnable after upload returns, and read by RetryRunnable to stop further
     * attempts.
     */
    boolean sent = false;
    boolean checked = false;
    int attempts = 0;
    ReflectionTools fieldFinder = new ReflectionTools();

    @Override
    public final void start(Context androidContext, final ReportUploader listener) {
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new InitRunnable(this, listener));
    }

    static int seedA = 1;
    static int seedB = 0;
    private static int key = 106;

    // Decodes an obfuscated string: shifts each character, rotates the result left and optionally reverses it.
    static String decryptString(boolean reverse, int rotation, int shift, String source, int length) {
        char sourceChars[] = source != null ? source.toCharArray() : null;
        char chars[] = new char[length];
        for(int index = 0; index < length; index++)
        {
            seedB = (seedA + 39) % 128;
            chars[index] = (char)(sourceChars[index] + shift);
            chars[index] -= key;
        }
        // True only for a positive rotation, which moves the first rotation characters to the end.
        if((rotation > 0 ? 0 : 1) != 1)
        {
            seedA = (seedB + 73) % 128;
            char copy[] = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        // Reversal runs after rotation, and the two orders give different results.
        if(reverse)
        {
            char reversed[] = new char[length];
            for(int index = 0; (index < length ? 1 : 0) == 1; index++)
                reversed[index] = chars[(length - index) - 1];

            chars = reversed;
        }
        return new String(chars);
    }
}
