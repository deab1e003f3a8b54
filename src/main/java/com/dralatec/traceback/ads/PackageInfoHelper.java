package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the app's own package information.
 */
final class PackageInfoHelper {

    private PackageInfoHelper() {
    }

    // The app's version name, or null when the package manager does not know the app.
    static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
