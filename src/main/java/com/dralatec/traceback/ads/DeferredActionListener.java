package com.dralatec.traceback.ads;

final class DeferredActionListener implements Job {
    private static int counter = 0;
    private static int counterSecond = 52;
    private static int counterThird = 1;
    private StartSdkTask outer;
    private String value;

    DeferredActionListener(StartSdkTask listenerHost, String str) {
        this.outer = listenerHost;
        this.value = str;
    }

    private static String decodeString(int i, int i2, boolean z, int i3, String str) {
        char[] charArray = str != null ? str.toCharArray() : null;
        char[] cArr = new char[i];
        for (int i4 = 0; i4 < i; i4++) {
            cArr[i4] = (char) (charArray[i4] + i3);
            cArr[i4] = (char) (cArr[i4] - counterSecond);
        }
        if (i2 > 0) {
            char[] copy = new char[i];
            System.arraycopy(cArr, 0, copy, 0, i);
            int i4 = i - i2;
            System.arraycopy(copy, 0, cArr, i4, i2);
            System.arraycopy(copy, i2, cArr, 0, i4);
        }
        char[] result;
        if (z) {
            int i4 = counter + 91;
            counterThird = i4 % 128;
            int start = 0;
            result = new char[i];
            if (i4 % 2 == 0) {
                start = 1;
            }
            counterThird = (counter + 81) % 128;
            for (int i5 = start; i5 < i; i5++) {
                result[i5] = cArr[(i - i5) - 1];
            }
        } else {
            result = cArr;
        }
        return new String(result);
    }

    @Override
    public final void run() {
        counterThird = (counter + 77) % 128;
        ReportStore.getInstance().applyTo(this.outer.outer.networkClient);
        if (!ReportStore.getInstance().isAllowed(decodeString(6, 5, true, 160, "").intern(), this.value)) {
            new SendTask(this.outer.outer, false, null, false).run();
        }
        int i = counter + 81;
        counterThird = i % 128;
        if (i % 2 == 0) {
            // deliberately throws a NullPointerException
            int length = ((Object[]) null).length;
        }
    }
}
