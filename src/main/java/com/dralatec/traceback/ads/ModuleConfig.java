package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One module of a product's rules (ProductConfig.getEntries()): its tags, the event types it handles,
 * its actions and its definitions, each read from the module's JSON when first asked for.
 */
public final class ModuleConfig {

    // Indexes into the module's key table (the names of the JSON members).
    private static final int TAGS = 0;
    private static final int TYPES = 1;
    private static final int ACTIONS = 2;
    private static final int FUNCTIONS = 3;

    private String source;
    private String name;
    private JSONObject json;
    private List<String> tags;
    private Map<String, FeatureFlag> types;
    private List<Action> actions;
    private Map<String, Definition> functions;

    public ModuleConfig(String source, String name, JSONObject json) {
        this.source = source;
        this.name = StringPool.intern(name);
        this.json = json;
    }

    public final String getName() {
        return name;
    }

    public final List<String> getTags() {
        if (tags == null) {
            tags = EventJson.mapArray(json.optJSONArray(key(TAGS)), new EventJson.ItemExtractor<String>() {
                @Override
                public final String extractItem(JSONArray array, int i) {
                    return StringPool.intern(array.optString(i));
                }
            });
        }
        return tags;
    }

    public final Map<String, FeatureFlag> getTypes() {
        if (types == null) {
            types = EventJson.toMap(json.optJSONObject(key(TYPES)), new EventJson.ValueExtractor<FeatureFlag>() {
                @Override
                public final FeatureFlag extract(JSONObject object, String key) {
                    return new FeatureFlag(object.optJSONObject(key));
                }
            });
        }
        return types;
    }

    public final List<Action> getActions() {
        if (actions == null) {
            actions = EventJson.mapArray(json.optJSONArray(key(ACTIONS)), new EventJson.ItemExtractor<Action>() {
                @Override
                public final Action extractItem(JSONArray array, int i) {
                    return new Action(array.optJSONObject(i));
                }
            });
        }
        return actions;
    }

    public final Map<String, Definition> getFunctions() {
        if (functions == null) {
            functions = EventJson.toMap(json.optJSONObject(key(FUNCTIONS)), new EventJson.ValueExtractor<Definition>() {
                @Override
                public final Definition extract(JSONObject object, String key) {
                    return new Definition(source, key, object.optJSONObject(key));
                }
            });
        }
        return functions;
    }

    // The module's key table is hidden like the library's other strings and is not in the source.
    private static String key(int index) {
        throw new IllegalStateException("ModuleConfig's string table is not in the source");
    }
}
