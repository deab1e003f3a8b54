package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * A callback a connector runs on its own thread.
 */
public abstract class CallbackPayload extends SafeRunnable {
}
