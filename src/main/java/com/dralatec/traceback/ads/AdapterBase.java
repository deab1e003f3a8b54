package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public abstract class AdapterBase extends ScriptBridge {

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    AdapterBase(String adapterName, IAgent agent) {
        super(adapterName, agent);
    }

    public static final class InneractiveAdapter extends AdapterBase {
        /**
         * Static, so shared by every instance; starts at 1, not 0.
         */
        private static int opCounter = 1;
        private static int eventCounter;
        private static char[] buffer;
        private static long cacheStamp;
    }
}
