/*
 * Records errors and events in the local log and forwards them to a registered EventDispatcher.
 * Public entry points read a caller's line number from the current stack trace at a fixed depth,
 * write local log lines through LogUtils, then hand the data to dispatch or straight to the
 * dispatcher. The dispatcher is held weakly and shared by all calls, so setSink must run first.
 * Every path catches Throwable, so logging never propagates a failure to its caller.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class ErrorLogger {

    /**
     * Subtracted after keyOffset is added, so the net per-char shift is keyOffset minus this
     * value, e.g. 164 gives +96.
     */
    private static int charShift = 68;
    /**
     * Weak so the logger does not keep the dispatcher alive; once it is collected, or if setSink
     * was never called, forwarding is skipped or ends in the catch.
     */
    private static WeakReference<EventDispatcher> sinkRef;

    public static void setSink(EventDispatcher s) {
        sinkRef = new WeakReference<EventDispatcher>(s);
    }

    /**
     * Follows getCause until it is null and returns the innermost throwable; t must be non-null.
     */
    public static Throwable rootCause(Throwable t) {
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }

    public static void logError(String lclass, String msg, Throwable t) {
        logError(lclass, msg, t, false);
    }

    public static void logError(String lclass, String msg, Throwable t, boolean extendedError) {
        try {
            logWithLocation(lclass, msg, t, extendedError, false);
        } catch (Throwable th) {
        }
    }

    public static void logWithLocation(String lclass, String msg, Throwable t, boolean extError,
                                       boolean withCustomer) {
        try {
            // Frame index 4 is a fixed depth chosen for the expected call chain; adding or
            // removing a wrapper method shifts which caller's line is reported.
            int ln = Thread.currentThread().getStackTrace()[4].getLineNumber();
            if (!extError) {
                StringBuilder ext = new StringBuilder().append(decodeText(true, 14, 160, "", 19).intern());
                LogUtils.LogError(lclass, ext.append(ln).toString());
                LogUtils.LogError(lclass, msg, t);
            } else {
                // The extended path logs the message without the throwable and adds a second line
                // for the throwable only when one exists.
                LogUtils.ExtLogError(lclass, msg);
                if (t != null) {
                    LogUtils.LogError(lclass, decodeText(false, 2, 164, "", 8).intern(), t);
                }
            }
            String location = new StringBuilder().append(decodeText(false, 1, 163, "", 10).intern()).append(ln).toString();
            // json is false here, so dispatch forwards without writing the local log line a second
            // time.
            dispatch(lclass, msg, location, ln, t, null, false, withCustomer);
        } catch (Throwable th) {
        }
    }

    public static void logJsonEvent(String lclass, String name, String type, Throwable t,
                                    JSONObject customerData) {
        try {
            // Depth 5 rather than 4 because this entry point is expected to sit one call deeper in
            // the chain than the others.
            dispatch(lclass, name, type, Thread.currentThread().getStackTrace()[5].getLineNumber(), t, customerData, true, false);
        } catch (Throwable th) {
        }
    }

    public static void logMessage(String lclass, String name, String type, Throwable t) {
        try {
            dispatch(lclass, name, type, Thread.currentThread().getStackTrace()[4].getLineNumber(), t, null, false, false);
        } catch (Throwable th) {
        }
    }

    private static void dispatch(String lclass, String name, String type, int ln, Throwable throwable,
                                 JSONObject customerData, boolean json, boolean fromCustomer) {
        try {
            if (json) {
                // In JSON mode the line number is appended to type, so the dispatcher receives
                // type plus line as its location.
                type = type + decodeText(false, 1, 126, "", 1).intern() + ln;
                LogUtils.LogError(lclass, name + decodeText(true, 1, 141, "", 7).intern() + type + decodeText(false, 1, 109, "", 1).intern(), throwable);
            }
            EventDispatcher eventDispatcher = sinkRef.get();
            if (eventDispatcher != null) {
                eventDispatcher.sendOnce(lclass, name, type, Log.getStackTraceString(throwable),
                        customerData, fromCustomer);
            }
        } catch (Throwable th) {
        }
    }

    public static void logExtError(String sourceClass, String description, String sourceName, String stack) {
        try {
            // The line number is read before the empty-name check; an empty or null sourceName
            // returns before anything is logged or sent.
            int ln = Thread.currentThread().getStackTrace()[4].getLineNumber();
            if (TextUtils.isEmpty(sourceName)) {
                return;
            }
            String location = sourceName + decodeText(false, 1, 126, "", 1).intern() + ln;
            LogUtils.LogError(sourceClass, decodeText(true, 7, 161, "", 11).intern() + location + decodeText(true, 9, 165, "", 13).intern());
            StringBuilder stringBuilder = new StringBuilder().append(description);
            // The stack is appended with a prefix only when non-null; otherwise just the
            // description is logged.
            LogUtils.LogError(sourceClass, stringBuilder.append(stack != null ? new StringBuilder().append(decodeText(true, 1, 78, "", 1).intern()).append(stack).toString() : "").toString());
            EventDispatcher eventDispatcher = sinkRef.get();
            if (eventDispatcher != null) {
                // Uses send, not sendOnce, and passes the raw stack string rather than a
                // throwable.
                eventDispatcher.send(sourceClass, description, location, stack);
            }
        } catch (Throwable th) {
        }
    }

    // Shifts each char, rotates the result left by `rotate` and optionally reverses it.
    private static String decodeText(boolean swapLetters, int rotate, int keyOffset, String text, int iterations) {
        // text must hold at least iterations chars and rotate must not exceed iterations, or the
        // array copies fail.
        char[] input = text == null ? null : text.toCharArray();
        char[] output = new char[iterations];
        for (int i = 0; i < iterations; i++) {
            output[i] = (char) (input[i] + keyOffset);
            output[i] = (char) (output[i] - charShift);
        }
        if (rotate > 0) {
            char[] inputOutput = new char[iterations];
            System.arraycopy(output, 0, inputOutput, 0, iterations);
            // Left rotation: with iterations 5 and rotate 2, offset is 3, so "abcde" becomes
            // "cdeab".
            int offset = iterations - rotate;
            System.arraycopy(inputOutput, 0, output, offset, rotate);
            System.arraycopy(inputOutput, rotate, output, 0, offset);
        }
        if (!swapLetters) {
            return new String(output);
        }
        char[] result = new char[iterations];
        int i2 = 0;
        while (i2 < iterations) {
            // Reverses the rotated chars, so "cdeab" becomes "baedc".
            result[i2] = output[(iterations - i2) - 1];
            i2++;
        }
        return new String(result);
    }
}
