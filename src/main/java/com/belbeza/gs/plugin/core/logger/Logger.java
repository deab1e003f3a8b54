/*
 * Writes the plug-ins' log lines to android.util.Log under one fixed tag at debug, warn or error
 * level. Each level has two overloads, one of which also passes a Throwable whose stack trace Log
 * appends, and all of them build their text through format.
 */
package com.belbeza.gs.plugin.core.logger;

import android.util.Log;

/**
 * The plug-ins' log: printf-style messages, optionally with a cause, written to android.util.Log.
 */
public final class Logger
{
    public static final String TAG = "BelbezaPlugin";

    private Logger()
    {
    }

    public static void debug(String message, Object... args)
    {
        Log.d(TAG, format(message, args));
    }

    public static void debug(String message, Throwable throwable, Object... args)
    {
        Log.d(TAG, format(message, args), throwable);
    }

    public static void warn(String message, Object... args)
    {
        Log.w(TAG, format(message, args));
    }

    public static void warn(String message, Throwable throwable, Object... args)
    {
        Log.w(TAG, format(message, args), throwable);
    }

    public static void error(String message, Object... args)
    {
        Log.e(TAG, format(message, args));
    }

    public static void error(String message, Throwable throwable, Object... args)
    {
        Log.e(TAG, format(message, args), throwable);
    }

    /**
     * With no arguments the message is used as is, so a literal percent sign cannot make
     * String.format throw, and a null message becomes the text null.
     */
    private static String format(String message, Object... args)
    {
        return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }
}
