package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Told each lifecycle event of a tracked activity, with the event's json.
 */
interface ActivityHandler {
    void activityCallback(JSONObject event, Activity activity, Bundle data);
}
