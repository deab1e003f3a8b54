package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the user report that SendResultCallback sends once the stored first-run mark is read:
 * the user ids, the user's report settings, whether this is the first run, and the remote
 * settings that decide what may be reported.
 */
final class ReportBuilder {
    private ReportBuilder() {
    }

    static JSONObject buildReport(String previousUserId, UrlBuilder2 userIds, ReportSettings settings,
            PackageQuery packages, Context context, boolean firstRun, ReportStore store) {
        JSONObject report = new JSONObject();
        try {
            report.put(key(0), settings.getLabel());
            if (previousUserId != null) {
                report.put(key(1), previousUserId);
            }
            report.put(key(2), userIds.getRoot());
            report.put(key(3), firstRun);
        } catch (JSONException e) {
            ErrorLogger.logError(key(4), key(5), e);
        }
        return report;
    }

    // The report's keys are hidden strings.
    private static String key(int index) {
        throw new IllegalStateException("ReportBuilder's string table is not in the source");
    }
}
