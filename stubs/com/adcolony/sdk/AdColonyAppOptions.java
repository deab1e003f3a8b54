// Stand-in for the AdColony SDK's AdColonyAppOptions: the app's options; the bridge reads one option by name.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    private final Map<String, Object> options = new HashMap<>();

    public Object getOption(String key) {
        synchronized (options) {
            return options.get(key);
        }
    }
}
