package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Told when a tracked activity starts and stops.
 */
interface ActivityCallback {
    void onStart(Activity activity);

    void onStop(Activity activity);
}
