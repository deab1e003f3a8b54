/*
 * Wraps an Android click listener so each click is first reported to a ClickCallback, then passed
 * to the wrapped listener when one exists. Anything the callback throws, including a failure from
 * a null callback, is logged through ErrorLogger and does not stop forwarding.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public final class ClickListenerWrapper extends ListenerHolder<View.OnClickListener> implements View.OnClickListener {
    private static int stateCounter = 1;
    private static char keyChar;
    private static int stateIndex;
    private static long keyMask = 4534822489810340922L;
    private static int keySalt;
    private ClickCallback callback;

    public interface ClickCallback {
        void notifyClick(ClickListenerWrapper clickListenerWrapper, View view);
    }

    public ClickListenerWrapper(View.OnClickListener onClickListener, ClickCallback callback) {
        super(onClickListener);
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int n = stateCounter + 37;
        stateIndex = n % 128;
        int i = n % 2;
        // ErrorLogger receives the two decoded texts, the throwable and false.
        try {
            this.callback.notifyClick(this, view);
        } catch (Throwable th) {
            ErrorLogger.logError(decodeString("", 1955356246, "", "", (char) 64315).intern(), decodeString("", 0, "", "", (char) 5506).intern(), th, false);
        }
        // The char comparison is only a null test on the wrapped listener.
        if ((getListener() != null ? '\'' : 'O') != 'O') {
            getListener().onClick(view);
            int n3 = stateIndex + 19;
            stateCounter = n3 % 128;
            int i3 = n3 % 2;
        }
    }

    /**
     * The output has one char per char of str3. Copies of str2 and str serve as keys, and
     * Scrambler.scramble updates them before each position. Each source char is XORed with key
     * element (position+3) mod 4, the low 16 bits of keyMask, keySalt and keyChar, so position 0
     * uses element 3.
     */
    private static String decodeString(String str, int i, String str2, String str3, char c) {
        Object obj = str2;
        Object obj2 = str;
        char[] source = (str3 != null ? (char) 24 : 'b') == 24 ? str3.toCharArray() : null;
        if ((str2 != null ? (char) 21 : '8') != '8') {
            obj = str2.toCharArray();
            int n = stateIndex + 57;
            stateCounter = n % 128;
            int i2 = n % 2;
        }
        Object obj3 = str != null ? str.toCharArray() : obj2;
        char[] cArr = ((char[]) obj).clone();
        char[] cArr2 = ((char[]) obj3).clone();
        cArr[0] = (char) (cArr[0] ^ c);
        cArr2[2] = (char) (cArr2[2] + i);
        int length = source.length;
        char[] cArr3 = new char[length];
        for (int i3 = 0; i3 < length; i3++) {
            int n2 = stateCounter + 75;
            stateIndex = n2 % 128;
            int i4 = n2 % 2;
            Scrambler.scramble(cArr, cArr2, i3);
            cArr3[i3] = (char) (source[i3] ^ ((char) ((int) (cArr[(i3 + 3) % 4] ^ keyMask))) ^ keySalt ^ keyChar);
        }
        return new String(cArr3);
    }
}
