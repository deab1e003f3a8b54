/*
 * Passes the library's log lines straight to android.util.Log under the tag each caller chooses;
 * the Ext variants write at info and error level.
 */
package com.dralatec.traceback;

import android.util.Log;

/**
 * The library's log lines.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void LogDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void LogDebug(String tag, String message, Object data) {
        // The data object is joined to the message by string concatenation, so null prints as null
        // and no separator is added.
        Log.d(tag, message + data);
    }

    public static void LogWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void LogError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void LogError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void ExtLogInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void ExtLogError(String tag, String message) {
        Log.e(tag, message);
    }
}
