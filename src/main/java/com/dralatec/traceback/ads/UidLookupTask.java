package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

final class UidLookupTask extends SafeRunnable {
    final UidReadyCallback callback;
    private Context context;
    private TracebackImpl tracebackImpl;

    UidLookupTask(TracebackImpl tracebackImpl, Context context, UidReadyCallback uidReadyCallback) {
        this.tracebackImpl = tracebackImpl;
        this.context = context;
        this.callback = uidReadyCallback;
    }

    @Override
    public final void safeRun() {
        new Handler(Looper.getMainLooper()).post(new UidDeliveryTask(this, DeviceInfo.getDeviceId(this.context)));
    }
}
