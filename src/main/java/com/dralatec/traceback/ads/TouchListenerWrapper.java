package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper extends ListenerHolder<View.OnTouchListener> implements View.OnTouchListener {
    private static int counter = 1;
    private static long decodeKey = 1689391168922489239L;
    private static int index;
    private static char[] stringTable = {};

    public interface TouchHandler {
        boolean handle(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent);
    }

    public TouchListenerWrapper(View.OnTouchListener listener, TouchHandler handler2) {
        super(listener);
        this.handler = handler2;
    }

    private TouchHandler handler;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        counter = ((index + 67) % 128);
        int i1 = counter % 2;
        try {
            this.handler.handle(this, view, event);
            counter = (index + 81) % 128;
        } catch (Throwable th) {
            ErrorLogger.logError(decodeString(31, '\u0000', 0).intern(), decodeString(28, '\u0000', 31).intern(), th, false);
        }
        if ((getListener() != null ? '\u001d' : 'H') != 'H') {
            index = (counter + 91) % 128;
            boolean onTouch = getListener().onTouch(view, event);
            counter = (index + 97) % 128;
            if ((counter % 2 == 0 ? '\u001a' : 'A') != 26) {
                return onTouch;
            }
            int i = 28 / 0;
            return onTouch;
        }
        return false;
    }

    // Decodes a slice of the string table by XOR with the key and the position.
    private static String decodeString(int count, char state, int offset) {
        index = (counter + 43) % 128;
        char[] buf = new char[count];
        int i = 0;
        while (true) {
            if ((i < count ? '\u0000' : 1) == 1) {
                break;
            }
            buf[i] = (char) ((1 * stringTable[i + offset]) ^ (i * decodeKey) ^ state);
            i++;
            index = (counter + 83) % 128;
            if (index % 2 != 0) {
            }
        }
        return new String(buf);
    }
}
