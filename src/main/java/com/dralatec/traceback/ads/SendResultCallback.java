package com.dralatec.traceback.ads;

import android.text.TextUtils;

final class SendResultCallback implements KeyValueStore.Listener2 {
    private static int[] keyTable = new int[]{};
    private static int counter = 1;
    private static int counterSecond = 0;
    private SendTask outer;

    SendResultCallback(SendTask sendTask) {
        this.outer = sendTask;
    }

    private static String decodeString(int[] iArr, int i) {
        char[] cArr = new char[(iArr.length << 1)];
        char[] cArr2 = new char[4];
        int[] iArr2 = (int[]) keyTable.clone();
        counterSecond = (counter + 121) % 128;
        for (int i2 = 0; i2 < iArr.length; i2 += 2) {
            counterSecond = (counter + 37) % 128;
            cArr2[0] = (char) (iArr[i2] >> 16);
            cArr2[1] = (char) iArr[i2];
            cArr2[2] = (char) (iArr[i2 + 1] >> 16);
            cArr2[3] = (char) iArr[i2 + 1];
            TeaCipher.processBlock(cArr2, iArr2, false);
            int i3 = i2 << 1;
            cArr[i3] = cArr2[0];
            cArr[i3 + 1] = cArr2[1];
            cArr[i3 + 2] = cArr2[2];
            cArr[i3 + 3] = cArr2[3];
        }
        return new String(cArr, 0, i);
    }

    @Override
    public final void onResult(String str) {
        counterSecond = (counter + 109) % 128;
        boolean isEmpty = TextUtils.isEmpty(str);
        if (isEmpty) {
            this.outer.tracebackImpl.keyValueStore.put(decodeString(new int[]{}, 14).intern(), decodeString(new int[]{}, 5).intern());
        }
        String eventName = decodeString(new int[]{}, 7).intern();
        String userId;
        if (this.outer.includeUid) {
            if (this.outer.userId == null) {
                userId = decodeString(new int[]{}, 4).intern();
            } else {
                counter = (counterSecond + 79) % 128;
                userId = this.outer.userId;
            }
        } else {
            userId = null;
        }
        this.outer.tracebackImpl.eventSink.sendEvent(eventName, ReportBuilder.buildReport(userId, this.outer.tracebackImpl.extraUserIds, this.outer.tracebackImpl.getUserProfile(), new PackageQuery(this.outer.tracebackImpl.context), this.outer.tracebackImpl.context, isEmpty, ReportStore.getInstance()));
        if (this.outer.stopAfter) {
            this.outer.tracebackImpl.eventSink.sendStopEvent();
        }
    }
}
