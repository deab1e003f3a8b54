package com.dralatec.traceback;

import com.dralatec.traceback.ads.SafeRunnableBase;

/**
 * A runnable whose errors are caught and logged: the envelope is {@link SafeRunnableBase}.
 */
public abstract class SafeRunnable extends SafeRunnableBase {
}
