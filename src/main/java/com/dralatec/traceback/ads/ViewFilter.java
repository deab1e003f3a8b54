/*
 * Adapts a Definition to ViewCondition: test evaluates matcher on the owner's data source and
 * owner with the view as the sole list element, returning the result as a boolean.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ViewFilter implements ViewCondition {
    private AdHandlerConnector owner;
    private Definition matcher;

    ViewFilter(AdHandlerConnector owner, Definition matcher) {
        this.owner = owner;
        this.matcher = matcher;
    }

    @Override
    public final boolean test(View view) {
        return matcher.evaluate(owner.getDataSource(), owner, Collections.singletonList(view)).asBoolean();
    }
}
