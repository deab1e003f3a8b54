package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekCompleteListenerWrapper extends ListenerHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    private static int counter = 1;
    private static char keyA = '\ue336';
    private static char keyB = '\uacba';
    private static char keyC = '\uf09c';
    private static char keyD = '\u342f';
    private static int index;

    public interface SeekHandler {
        void handleSeekComplete(SeekCompleteListenerWrapper seekCompleteListenerWrapper, MediaPlayer mediaPlayer);
    }

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekHandler handler2) {
        super(listener);
        this.handler = handler2;
    }

    private SeekHandler handler;

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        try {
            this.handler.handleSeekComplete(this, mp);
        } catch (Throwable th) {
            ErrorLogger.logError(decodeString("").intern(), decodeString("").intern(), th, false);
        }
        if ((getListener() != null ? '%' : '\u0007') == 37) {
            index = (counter + 37) % 128;
            getListener().onSeekComplete(mp);
        }
        counter = (index + 17) % 128;
        int i = counter % 2;
    }

    // Deciphers the string two characters at a time; the first decoded char holds the length.
    private static String decodeString(String value) {
        counter = (index + 41) % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        char[] data = null;
        if (value != null) {
            index = (counter + 35) % 128;
            data = value.toCharArray();
            if (index % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        char[] outBuf = new char[data.length];
        char[] workBuf = new char[2];
        for (int i = 0; i < data.length; i += 2) {
            workBuf[0] = data[i];
            workBuf[1] = data[i + 1];
            CharPairCipher.decrypt(workBuf, keyD, keyC, keyA, keyB);
            outBuf[i] = workBuf[0];
            outBuf[i + 1] = workBuf[1];
        }
        int funcLen = outBuf[0];
        String str = new String(outBuf, 1, funcLen);
        counter = (index + 15) % 128;
        return str;
    }
}
