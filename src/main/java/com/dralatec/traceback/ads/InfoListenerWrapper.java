/*
 * Wraps a MediaPlayer info listener. Each info event goes first to an InfoCallback, whose boolean
 * result is ignored, and then to the wrapped listener, whose result is returned. Anything the
 * callback throws is logged through ErrorLogger instead of propagating.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class InfoListenerWrapper extends ListenerHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private static int stateIndex;
    private static int stateCounter = 1;
    private static char[] keyChars = {};
    private static long keyMask = -2880194193200963485L;
    private InfoCallback callback;

    public interface InfoCallback {
        boolean notifyInfo(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int i, int i2);
    }

    public InfoListenerWrapper(MediaPlayer.OnInfoListener onInfoListener, InfoCallback infoCallback) {
        super(onInfoListener);
        this.callback = infoCallback;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        try {
            this.callback.notifyInfo(this, mediaPlayer, i, i2);
            int n0 = stateCounter + 101;
            stateIndex = n0 % 128;
        } catch (Throwable th) {
            // The log texts are 30 chars from offset 0 and 27 chars from offset 30 of keyChars.
            ErrorLogger.logError(decodeString(30, '\0', 0).intern(), decodeString(27, (char) 34158, 30).intern(), th, false);
        }
        // With no wrapped listener, the event is reported as not handled.
        if ((getListener() == null ? '.' : '^') != '^') {
            return false;
        }
        int n = stateIndex + 9;
        stateCounter = n % 128;
        int i3 = n % 2;
        // MediaPlayer therefore sees whether the wrapped listener handled the event.
        return getListener().onInfo(mediaPlayer, i, i2);
    }

    /**
     * Uses the same position-keyed XOR as the completion wrapper: i chars from keyChars at offset
     * i2, each mixed with c and position times keyMask.
     */
    private static String decodeString(int i, char c, int i2) {
        int n = stateCounter + 103;
        stateIndex = n % 128;
        int i3 = n % 2;
        char[] cArr = new char[i];
        int i4 = 0;
        while ((i4 < i ? '\"' : 'X') == '\"') {
            cArr[i4] = (char) (keyChars[i2 + i4] ^ (i4 * keyMask) ^ c);
            i4++;
            int n2 = stateIndex + 51;
            stateCounter = n2 % 128;
            int i5 = n2 % 2;
        }
        return new String(cArr);
    }
}
