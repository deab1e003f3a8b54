package com.belbeza.gs.plugin.core.context;

/**
 * An event sent to the game: its name, an optional payload and an optional message.
 */
public class PluginEvent
{
    public final String name;
    public final Object data;
    public final String message;

    public PluginEvent(String name, Object data, String message)
    {
        this.name = name;
        this.data = data;
        this.message = message;
    }

    @Override
    public String toString()
    {
        return "PluginEvent{" + name + ", data=" + data + ", message=" + message + "}";
    }
}
