package com.belbeza.gs.plugin.core.context;

import android.app.Activity;

/**
 * What a plug-in sees of the game: the game's bridge implements it and hands it to each plug-in.
 */
public interface IPluginContext
{
    /** The game's running activity, or null when there is none. */
    Activity getActivity();

    /** Sends an event that the game did not ask for. */
    void event(PluginEvent event);

    /** Answers a call that the game made under a callback id. */
    void callback(PluginCallback callback);

    /** Hands a log line to the game's log. */
    void log(PluginLog log);
}
