/*
 * Static store of device facts. It keeps the screen size and density copied from an activity, the
 * battery percentage and charging state read from a battery intent, and the secure Android id. The
 * two recorders lock the class, so each update writes its fields together.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * What the library records of the device: the screen, the battery and the device id.
 */
final class DeviceInfo {
    private static int screenWidth;
    private static int screenHeight;
    private static float screenDensity;
    /**
     * -1 means unknown until a battery intent with a usable level and scale arrives.
     */
    private static int batteryPercent = -1;
    private static boolean charging;

    private DeviceInfo() {
    }

    static synchronized void recordScreenMetrics(Activity activity) {
        if (activity == null) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenDensity = metrics.density;
    }

    static synchronized void recordBatteryIntent(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Integer division rounds down, e.g. level 37 of scale 50 gives 3700 / 50 = 74; a negative
        // level or a scale of zero or less gives -1.
        batteryPercent = level >= 0 && scale > 0 ? level * 100 / scale : -1;
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery also counts as charging; any other status, or a missing one read as -1,
        // counts as not charging.
        charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
