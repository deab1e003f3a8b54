package com.dralatec.traceback;

/**
 * Told whether {@link DralatecTraceback#initialize} succeeded.
 */
public interface DralatecInitListener {
    void onInitFinished(boolean success);
}
