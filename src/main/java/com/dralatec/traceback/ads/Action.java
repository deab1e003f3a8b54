package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

/**
 * One entry of a module's action list (ModuleConfig.getActions(), NameScope.getItems()): the rule
 * a connector sets up when it starts (AdHandlerConnector.onConnectorStart reads its members).
 */
public final class Action {
    // Indexes into the action's key table (the names of the JSON members).
    private static final int NAME = 0;
    private static final int PARAMS = 1;
    private static final int TARGET = 2;
    private static final int KEYS = 3;

    private JSONObject json;

    public Action(JSONObject json) {
        this.json = json;
    }

    public final String getName() {
        return json.optString(key(NAME));
    }

    public final JSONObject getParams() {
        return json.optJSONObject(key(PARAMS));
    }

    public final String getTarget() {
        return json.optString(key(TARGET), null);
    }

    public final List<String> getKeys() {
        return EventJson.toList(json.optJSONArray(key(KEYS)));
    }

    private static String key(int index) {
        throw new IllegalStateException("Action's string table is not in the source");
    }
}
