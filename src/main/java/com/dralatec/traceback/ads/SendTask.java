package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

final class SendTask extends SafeRunnable {
    private static char[] charTable = new char[]{};
    private static int counter = 0;
    private static int counterSecond = 1;
    final boolean includeUid;
    final boolean stopAfter;
    final TracebackImpl tracebackImpl;
    final String userId;

    SendTask(TracebackImpl tracebackImpl, boolean z, String str, boolean z2) {
        this.tracebackImpl = tracebackImpl;
        this.includeUid = z;
        this.userId = str;
        this.stopAfter = z2;
    }

    private static String decodeBytes(int[] iArr, String str, boolean z) {
        byte[] bytes = null;
        if (str != null) {
            int i = counter + 85;
            counterSecond = i % 128;
            try {
                bytes = str.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            if (i % 2 == 0) {
                // deliberately throws a NullPointerException
                ((SendTask) null).hashCode();
            }
        }
        int i2 = iArr[0];
        int i3 = iArr[1];
        int i4 = iArr[2];
        int i5 = iArr[3];
        char[] copyOfRange = new char[i3];
        System.arraycopy(charTable, i2, copyOfRange, 0, i3);
        char[] chars;
        if (bytes != null) {
            chars = new char[i3];
            char c = '\u0000';
            for (int i6 = 0; i6 < i3; i6++) {
                if (bytes[i6] == 1) {
                    chars[i6] = (char) (((copyOfRange[i6] << 1) + 1) - c);
                } else {
                    chars[i6] = (char) ((copyOfRange[i6] << 1) - c);
                    counter = (counterSecond + 33) % 128;
                }
                c = chars[i6];
            }
        } else {
            chars = copyOfRange;
        }
        if (i5 > 0) {
            char[] cArr = new char[i3];
            System.arraycopy(chars, 0, cArr, 0, i3);
            int i6 = i3 - i5;
            System.arraycopy(cArr, 0, chars, i6, i5);
            System.arraycopy(cArr, i5, chars, 0, i6);
        }
        char[] result;
        if (z) {
            counterSecond = (counter + 19) % 128;
            result = new char[i3];
            for (int i6 = 0; i6 < i3; i6++) {
                result[i6] = chars[(i3 - i6) - 1];
            }
        } else {
            result = chars;
        }
        if (i4 > 0) {
            for (int i6 = 0; i6 < i3; i6++) {
                result[i6] = (char) (result[i6] - iArr[2]);
            }
        }
        return new String(result);
    }

    @Override
    public final void safeRun() {
        this.tracebackImpl.keyValueStore.getAsync(decodeBytes(new int[]{}, "", true).intern(), new SendResultCallback(this));
        int i = counterSecond + 113;
        counter = i % 128;
        if (i % 2 != 0) {
            // deliberately throws a NullPointerException
            int length = ((Object[]) null).length;
        }
    }
}
