package com.dralatec.traceback;

import com.dralatec.traceback.ads.SafeRunnable2;

/**
 * A runnable whose errors are caught and logged: the envelope is {@link SafeRunnable2}.
 */
public abstract class SafeRunnable extends SafeRunnable2 {
}
