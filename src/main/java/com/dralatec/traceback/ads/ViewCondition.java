package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Decides whether a view is tracked.
 */
interface ViewCondition {
    boolean test(View view);
}
