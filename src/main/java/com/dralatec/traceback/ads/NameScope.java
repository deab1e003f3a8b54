/*
 * Chains module configurations into nested scopes, each holding one ModuleConfig and an optional
 * parent scope. The list getters copy this scope's tags or actions first and then append the
 * parent's results recursively, so nearer entries come first and duplicates from different levels
 * are all kept. The two lookups walk up the parent chain and return the first match, or null once
 * the root scope has none.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class NameScope {
    private ModuleConfig info;
    private NameScope parent;

    public NameScope(ModuleConfig info, NameScope parent) {
        this.info = info;
        this.parent = parent;
    }

    public final String getName() {
        return this.info.getName();
    }

    public final NameScope getParent() {
        return this.parent;
    }

    public final List<String> getNames() {
        // The copy lets parent entries be appended without touching the config's own list; with
        // three nested scopes the result is own tags, then parent tags, then grandparent tags.
        List names = (List) (new ArrayList(this.info.getTags()));
        if (this.parent != null) {
            names.addAll(this.parent.getNames());
        }

        return names;
    }

    public final List<Action> getItems() {
        List items = (List) (new ArrayList(this.info.getActions()));
        if (this.parent != null) {
            items.addAll(this.parent.getItems());
        }

        return items;
    }

    public final FeatureFlag findField(String name) {
        NameScope scope = this;

        while (true) {
            // A null from the map counts as a miss, so a name absent here, or mapped to null, is
            // searched for in the parent scope.
            FeatureFlag flag = (FeatureFlag) scope.info.getTypes().get(name);
            if (flag != null) {
                return flag;
            }

            if (scope.parent == null) {
                return null;
            }

            scope = scope.parent;
        }
    }

    public final Definition findMethod(String name) {
        NameScope scope = this;

        while (true) {
            // Same walk as findField but over the function map; the nearest scope that defines the
            // name wins over any ancestor.
            Definition definition = (Definition) scope.info.getFunctions().get(name);
            if (definition != null) {
                return definition;
            }

            if (scope.parent == null) {
                return null;
            }

            scope = scope.parent;
        }
    }

    /**
     * Leaves info and parent null; every other method dereferences info, so a usable scope needs
     * the two-argument constructor.
     */
    public NameScope() {}
}
