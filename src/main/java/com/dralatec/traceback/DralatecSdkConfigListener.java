package com.dralatec.traceback;

/**
 * Told once the library's remote configuration is in place.
 */
public interface DralatecSdkConfigListener {
    void onSdkConfigured();
}
