package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONObject;

/**
 * An event kept in the data cache until it is sent: its json and the key it is stored under.
 */
public final class CacheEntry {
    private final JSONObject json;
    private final String key;

    CacheEntry(JSONObject json) {
        this(json, false, UUID.randomUUID().toString());
    }

    CacheEntry(JSONObject json, boolean stored, String key) {
        this.json = json;
        this.key = key;
    }

    public final JSONObject toJson() {
        return json;
    }

    public final String getKey() {
        return key;
    }
}
