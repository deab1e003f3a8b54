/*
 * Wraps a MediaPlayer completion listener so each finished playback is reported to a
 * CompletionCallback, then forwarded to the wrapped listener when one exists. A throwing or null
 * callback is caught and logged through ErrorLogger, so forwarding still happens. The log texts
 * are decoded from the keyChars table.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class CompletionListenerWrapper extends ListenerHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private static int stateIndex;
    private static int stateCounter = 1;
    private static char[] keyChars = {};
    private static long keyMask = 3941350452059964467L;
    private CompletionCallback callback;

    public interface CompletionCallback {
        void notifyCompletion(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer);
    }

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener onCompletionListener, CompletionCallback callback) {
        super(onCompletionListener);
        this.callback = callback;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int n = stateCounter + 115;
        stateIndex = n % 128;
        int i = n % 2;
        int i2 = 0;
        try {
            this.callback.notifyCompletion(this, mediaPlayer);
        } catch (Throwable th) {
            // The two log texts are slices of keyChars: 36 chars from offset 0, then 33 chars from
            // offset 36.
            ErrorLogger.logError(decodeString(36, '\0', 0).intern(), decodeString(33, '\ubc5a', 36).intern(), th, false);
        }
        // Null test on the wrapped listener, written as a char comparison.
        if ((getListener() != null ? 'J' : '1') != '1') {
            int n3 = stateCounter + 125;
            stateIndex = n3 % 128;
            if (n3 % 2 != 0) {
                getListener().onCompletion(mediaPlayer);
                try {
                    ((CompletionListenerWrapper) null).hashCode();
                } catch (Throwable th2) {
                    throw th2;
                }
            } else {
                getListener().onCompletion(mediaPlayer);
            }
        }
        int n4 = stateIndex + 29;
        stateCounter = n4 % 128;
        if (n4 % 2 == 0) {
            i2 = 1;
        }
        if (i2 != 1) {
            return;
        }
        try {
            ((CompletionListenerWrapper) null).hashCode();
        } catch (Throwable th3) {
            throw th3;
        }
    }

    /**
     * Returns i chars taken from keyChars starting at offset i2. Each is XORed with c and with the
     * low 16 bits of position times keyMask; at position 0 that product is zero, so only c
     * applies. keyChars must hold at least i2 + i entries.
     */
    private static String decodeString(int i, char c, int i2) {
        int n = stateIndex + 61;
        stateCounter = n % 128;
        int i3 = n % 2;
        char[] cArr = new char[i];
        for (int i4 = 0; i4 < i; i4++) {
            int n2 = stateIndex + 21;
            stateCounter = n2 % 128;
            int i8 = n2 % 2;
            cArr[i4] = (char) (keyChars[i2 + i4] ^ (i4 * keyMask) ^ c);
        }
        return new String(cArr);
    }
}
