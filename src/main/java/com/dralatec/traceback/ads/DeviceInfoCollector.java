package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the device part of each event from the app's context and the user's report settings.
 */
public abstract class DeviceInfoCollector {
    final Context context;
    final ReportSettings settings;

    DeviceInfoCollector(Context context, ReportSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    // The device fields' names are hidden strings.
    public JSONObject buildDeviceInfo(JSONObject jsonObject, boolean enabled, boolean addSystemInfo, boolean exitSession)
            throws JSONException {
        throw new IllegalStateException("DeviceInfoCollector's string table is not in the source");
    }
}
