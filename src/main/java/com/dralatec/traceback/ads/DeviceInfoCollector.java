package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the device part of each event from the app's context and the user's report settings.
 */
public abstract class DeviceInfoCollector {

    DeviceInfoCollector(Context context, ReportSettings settings) {
    }

    // The device fields' names are hidden strings.
    public JSONObject buildDeviceInfo(JSONObject jsonObject, boolean enabled, boolean addSystemInfo, boolean exitSession)
            throws JSONException {
        throw new IllegalStateException("DeviceInfoCollector's string table is not in the source");
    }
}
