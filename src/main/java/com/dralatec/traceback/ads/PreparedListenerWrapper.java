/*
 * Wraps a MediaPlayer prepared listener so preparation is reported first to a PreparedCallback and
 * then forwarded to the wrapped listener when one exists. A throwing callback is logged through
 * ErrorLogger rather than stopping forwarding. decodeString builds the logged texts from a slice
 * of keyChars through optional steps chosen by its arguments.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class PreparedListenerWrapper extends ListenerHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private static int stateIndex = 1;
    private static int stateCounter;
    private static char[] keyChars = {};
    private PreparedCallback callback;

    public interface PreparedCallback {
        void notifyPrepared(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer);
    }

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener onPreparedListener, PreparedCallback callback) {
        super(onPreparedListener);
        this.callback = callback;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            this.callback.notifyPrepared(this, mediaPlayer);
            int n0 = stateCounter + 7;
            stateIndex = n0 % 128;
        } catch (Throwable th) {
            ErrorLogger.logError(decodeString(false, "", new int[]{}).intern(), decodeString(false, "", new int[]{}).intern(), th, false);
        }
        // Null test on the wrapped listener; both branches below call onPrepared.
        if ((getListener() != null ? '6' : '\t') != '\t') {
            int n = stateCounter + 83;
            stateIndex = n % 128;
            if ((n % 2 != 0 ? 'Q' : '[') != '[') {
                getListener().onPrepared(mediaPlayer);
            } else {
                getListener().onPrepared(mediaPlayer);
                try {
                    ((PreparedListenerWrapper) null).hashCode();
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        }
    }

    /**
     * iArr holds the start offset, length, subtracted offset and rotation amount. The slice may be
     * rebuilt from str's bytes, then rotated, then reversed when z is true, and finally shifted
     * down by iArr[2], in that order.
     */
    private static String decodeString(boolean z, String str, int[] iArr) {
        char[] cArr;
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            int i = 0;
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] cArr2 = keyChars;
            char[] cArr3 = new char[i3];
            System.arraycopy(cArr2, i2, cArr3, 0, i3);
            // Each rebuilt char is twice the slice char, plus 1 when the byte equals 1, minus the
            // previous rebuilt char. Example with prev starting at 0: chars 65 and 66 with bytes 1
            // and 0 give 131, then 132 - 131 = 1.
            if ((bytes != null ? 93 : 1) != 1) {
                int n = stateIndex + 77;
                stateCounter = n % 128;
                int i6 = n % 2;
                char[] cArr4 = n % 2 != 0 ? new char[i3] : new char[i3];
                char prev = n % 2 != 0 ? (char) 1 : (char) 0;
                for (int i7 = 0; i7 < i3; i7++) {
                    int n2 = stateCounter + 35;
                    stateIndex = n2 % 128;
                    // Both arms of the ternary make the same test, so only the byte decides.
                    if ((n2 % 2 == 0 ? 'b' : ':') != 'b' ? bytes[i7] == 1 : bytes[i7] == 1) {
                        int n3 = stateIndex + 125;
                        stateCounter = n3 % 128;
                        int i8 = n3 % 2;
                        cArr4[i7] = (char) (((cArr3[i7] << 1) + 1) - prev);
                    } else {
                        cArr4[i7] = (char) ((cArr3[i7] << 1) - prev);
                    }
                    prev = cArr4[i7];
                }
                cArr = cArr4;
            } else {
                cArr = cArr3;
            }
            // Rotates left by i5: the first i5 chars move to the end, so abcde with i5 = 2 becomes
            // cdeab.
            if ((i5 > 0 ? (char) 22 : '\\') != '\\') {
                char[] cArr5 = new char[i3];
                System.arraycopy(cArr, 0, cArr5, 0, i3);
                int i9 = i3 - i5;
                System.arraycopy(cArr5, 0, cArr, i9, i5);
                System.arraycopy(cArr5, i5, cArr, 0, i9);
            }
            // Reverses the char order when z is true.
            if ((z ? 'Z' : '+') != '+') {
                int n4 = stateIndex + 63;
                stateCounter = n4 % 128;
                int i10 = n4 % 2;
                char[] cArr6 = new char[i3];
                for (int i11 = 0; i11 < i3; i11++) {
                    cArr6[i11] = cArr[(i3 - i11) - 1];
                }
                cArr = cArr6;
            }
            // Chars below the offset wrap around within the 16-bit char range.
            if (i4 > 0) {
                int n5 = stateIndex + 49;
                stateCounter = n5 % 128;
                // the starting index depends on the counter parity
                if (n5 % 2 != 0) {
                    i = 1;
                }
                while (i < i3) {
                    cArr[i] = (char) (cArr[i] - iArr[2]);
                    i++;
                    int n6 = stateCounter + 85;
                    stateIndex = n6 % 128;
                    int i14 = n6 % 2;
                }
            }
            return new String(cArr);
        } catch (Throwable th) {
            // Rethrows whatever was caught, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Always throws. The return type only lets callers write throw sneakyThrow(...) so the
     * compiler treats the path as ended.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
