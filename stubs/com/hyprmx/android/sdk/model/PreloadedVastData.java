// Stand-in for the HyprMX SDK's PreloadedVastData: preloaded VAST data with its parameters.
package com.hyprmx.android.sdk.model;

import java.util.HashMap;
import java.util.Map;

public class PreloadedVastData {

    private final Map<String, String> parameters = new HashMap<>();

    public Map<String, String> getParameters() {
        return parameters;
    }
}
