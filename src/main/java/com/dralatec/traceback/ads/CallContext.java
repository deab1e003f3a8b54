package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Where a bridge reports the callbacks of the objects it wrapped for a rule: the event name and its arguments.
 */
public interface CallContext {
    void onEvent(String callId, List<Object> args);
}
