package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * The state of one search through an object graph: its settings, the objects already visited,
 * the items found so far and the path of fields to the current object.
 */
final class SearchProbe<T> {
    private final TraceConfig config;
    private final Set<Object> visited = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final List<Object> items = new ArrayList<>();
    private final FieldScopeStack path = new FieldScopeStack();

    SearchProbe(TraceConfig config) {
        this.config = config;
    }

    TraceConfig getName() {
        return config;
    }

    Set<Object> getAlias() {
        return visited;
    }

    List<Object> getItems() {
        return items;
    }

    void addItem(Object item) {
        items.add(item);
    }

    // Whether the search keeps collecting items: it does while fewer than its count are found,
    // and always when the count is negative.
    boolean isFinished() {
        int count = config.getCount();
        return count < 0 || items.size() < count;
    }

    FieldScopeStack getSdkClass() {
        return path;
    }

    List<String> getNames() {
        return config.getNames();
    }
}
