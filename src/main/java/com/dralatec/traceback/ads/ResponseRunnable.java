/*
 * Runs on the main thread after DispatchTask gets a non-null HttpResponse and passes that response
 * unchanged to the listener's onResponse.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResponseRunnable
extends SafeRunnable {
    private HttpResponse response;
    private ResponseListener listener;
    private DispatchTask outer;

    ResponseRunnable(DispatchTask dispatchTask, ResponseListener responseListener, HttpResponse httpResponse) {
        this.outer = dispatchTask;
        this.listener = responseListener;
        this.response = httpResponse;
    }

    @Override
    public final void safeRun() throws Exception {
        this.listener.onResponse(this.response);
    }
}
