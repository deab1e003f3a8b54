// Stand-in for the AerServ SDK's AerServEventListenerLocator: keeps the event listener registered under each key.
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEventListener;
import java.util.HashMap;
import java.util.Map;

public final class AerServEventListenerLocator {
    private static final Map<String, AerServEventListener> listeners = new HashMap<>();

    public static synchronized void register(String key, AerServEventListener listener) {
        listeners.put(key, listener);
    }
}
