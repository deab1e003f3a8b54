package com.belbeza.gs.plugin.core.context;

/**
 * A log line handed to the game: severity, message and an optional cause.
 */
public class PluginLog
{
    public enum LogSeverity
    {
        DEBUG, INFO, WARN, ERROR
    }

    public final LogSeverity severity;
    public final String message;
    public final Throwable throwable;

    public PluginLog(LogSeverity severity, String message, Throwable throwable)
    {
        this.severity = severity;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public String toString()
    {
        return severity + ": " + message + (throwable == null ? "" : " (" + throwable + ")");
    }
}
