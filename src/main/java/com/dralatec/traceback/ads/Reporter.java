package com.dralatec.traceback.ads;

/**
 * An ad network's connector as the ad cache keeps it: what it is called, the SDK versions it
 * supports, and how it is flushed and shut down.
 */
interface Reporter {
    String getName();

    String getId();

    String getSecret();

    String getKey();

    String getDescription();

    String getMinVersion();

    String getMaxVersion();

    void flush();

    void shutdown();
}
