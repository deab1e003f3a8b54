/*
 * Answers questions about installed packages through the package manager. The two query methods do
 * the package-manager work on the thread behind KeyValueStore's handler and then post the result
 * through ThreadDispatcher.postToMainThread, so their callbacks never run before the method
 * returns. isInstalled and getFirstInstallTime answer at once on the caller's thread. Every lookup
 * goes through the application context kept at construction.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the package manager about the apps installed on the device. The lists are read on the
 * store's thread and handed over on the main thread.
 */
final class PackageQuery {
    private final Context context;

    PackageQuery(Context context) {
        // Keeps the application context rather than the one passed in, so work posted to the
        // background thread does not hold on to a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
    }

    interface InstalledAppsCallback {
        void onApplicationsReady(List<ApplicationInfo> appInfoList);
    }

    interface PackageNamesCallback {
        void onPackageNamesReady(List<String> list);
    }

    void queryInstalledApplications(final InstalledAppsCallback callback) {
        KeyValueStore.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Flag 0 asks for no extra metadata. The list is held in a final local so the
                // main-thread runnable hands over exactly what was read here.
                final List<ApplicationInfo> apps = context.getPackageManager().getInstalledApplications(0);
                ThreadDispatcher.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onApplicationsReady(apps);
                    }
                });
            }
        });
    }

    // Hands over those of the packages that are installed.
    void filterInstalledPackages(final List<String> packages, final PackageNamesCallback callback) {
        KeyValueStore.getHandler().post(new Runnable() {
            @Override
            public void run() {
                final List<String> installed = new ArrayList<>();
                // Input order is kept. A name given twice is checked and added twice, and an empty
                // input still posts an empty list to the main thread.
                for (String packageName : packages) {
                    if (isInstalled(packageName)) {
                        installed.add(packageName);
                    }
                }
                ThreadDispatcher.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPackageNamesReady(installed);
                    }
                });
            }
        });
    }

    boolean isInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            // Getting here means the package manager found the package; a missing one throws
            // NameNotFoundException, which maps to false.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // When the package was first installed, or 0 when it is not installed.
    long getFirstInstallTime(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
