package com.dralatec.traceback.ads;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import net.singular.sdk.Singular;

/**
 * Decides how AnalyticsManager reaches the attribution SDKs: by the classes linked into this build
 * (AnalyticsManager.DirectTrackers) when this library's class loader resolves any of them, else by their names
 * at runtime (AnalyticsManager.ReflectedTrackers).
 */
final class Prode {

    private static Boolean direct;

    private Prode() {
    }

    static synchronized boolean isDirect() {
        if (direct == null) {
            direct = isLinked();
        }
        return direct;
    }

    // A class literal of an SDK this build doesn't hold fails to link when it is first used.
    private static boolean isLinked() {
        List<Callable<Class>> references = Arrays.<Callable<Class>>asList(
                () -> AppsFlyerLib.class, () -> Adjust.class, () -> Tracker.class,
                () -> Singular.class, () -> TenjinSDK.class, () -> YandexMetrica.class);
        for (Callable<Class> reference : references) {
            try {
                reference.call();
                return true;
            } catch (LinkageError | Exception e) {
                // not in this build
            }
        }
        return false;
    }
}
