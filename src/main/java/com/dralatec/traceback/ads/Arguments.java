package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The variables a rule sees: its own names, then those of the scopes around it.
 * A root scope (a connector's or the product's) is where a called definition's scope hangs.
 */
public final class Arguments {

    private final Map<String, Object> values;
    private final Arguments parent;
    private final boolean root;

    public Arguments(Arguments parent) {
        this(new HashMap<String, Object>(), parent, false);
    }

    public Arguments(Map<String, ?> values, Arguments parent) {
        this(values, parent, false);
    }

    @SuppressWarnings("unchecked")
    public Arguments(Map<String, ?> values, Arguments parent, boolean root) {
        this.values = values != null ? (Map<String, Object>) values : new HashMap<String, Object>();
        this.parent = parent;
        this.root = root;
    }

    public static Arguments createDefault() {
        return new Arguments(new HashMap<String, Object>(), null, true);
    }

    // The nearest scope, this one included, that is a root; the outermost one if none is.
    public final Arguments getRoot() {
        Arguments scope = this;
        while (!scope.root && scope.parent != null) {
            scope = scope.parent;
        }
        return scope;
    }

    // Names declared here hold null until set, so that assignments from inner scopes land here.
    public final void declareKeys(List<String> keys) {
        for (String key : keys) {
            if (!values.containsKey(key)) {
                values.put(key, null);
            }
        }
    }

    public final Object get(String name) {
        for (Arguments scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        throw new NoSuchElementException(name);
    }

    // Sets the name where it is already defined, else defines it here.
    public final void put(String name, Object value) {
        for (Arguments scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        values.put(name, value);
    }
}
