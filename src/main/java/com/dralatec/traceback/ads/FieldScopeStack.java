/*
 * Keeps a stack of field lists, one per nested scope, with adds and removes applied to the
 * innermost list only. The constructor opens a base scope at depth zero, pushScope opens a new
 * innermost list, and popScope discards it with its fields.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack {
    private List<List<Field>> scopes = new ArrayList();
    private int scopesDepth = -1;

    public FieldScopeStack() {
        int i = this.scopesDepth + 1;
        this.scopesDepth = i;
        this.scopes.add(i, new ArrayList());
    }

    final void addField(Field field) {
        this.scopes.get(this.scopesDepth).add(field);
    }

    final void removeField(Field field) {
        // Removes only the first equal entry, and only from the innermost scope.
        this.scopes.get(this.scopesDepth).remove(field);
    }

    final void pushScope() {
        int i = this.scopesDepth + 1;
        this.scopesDepth = i;
        this.scopes.add(i, new ArrayList());
    }

    final void popScope() {
        this.scopes.remove(this.scopesDepth);
        this.scopesDepth--;
    }

    final List<List<Field>> getScopes() {
        return this.scopes;
    }
}
