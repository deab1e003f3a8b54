package com.dralatec.traceback.ads;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Builds the json that describes an activity to its handler.
 */
interface ContextHandler {
    JSONObject buildContext(Activity activity);
}
