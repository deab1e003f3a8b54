/*
 * Connects Choreographer frame callbacks to FrameLoop, running the loop once per frame and
 * ignoring the frame time.
 */
package com.dralatec.traceback.ads;

import android.view.Choreographer;

final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    private FrameLoop loop;

    FrameCallbackAdapter(FrameLoop loopIn) {
        this.loop = loopIn;
    }

    public final void doFrame(long frameTimeNanos) {
        loop.run();
    }
}
