package com.belbeza.gs.plugin.core.context;

/**
 * The answer to a call of the game's: the id the game gave, the result and an error (null on
 * success).
 */
public class PluginCallback
{
    public final long callbackId;
    public final Object result;
    public final String error;

    public PluginCallback(long callbackId, Object result, String error)
    {
        this.callbackId = callbackId;
        this.result = result;
        this.error = error;
    }

    @Override
    public String toString()
    {
        return "PluginCallback{" + callbackId + ", result=" + result + ", error=" + error + "}";
    }
}
