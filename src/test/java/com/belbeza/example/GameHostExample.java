package com.belbeza.example;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belbeza.gs.plugin.core.context.IPluginContext;
import com.belbeza.gs.plugin.core.context.PluginCallback;
import com.belbeza.gs.plugin.core.context.PluginEvent;
import com.belbeza.gs.plugin.core.context.PluginLog;
import com.lantatra.deeplink.BelbeZaDeeplinkActivity;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Does the game's part: starts the launcher activity under Robolectric, implements
 * IPluginContext as the game's bridge would, calls each plug-in as the game would and prints
 * what comes back. Run it with the README's example command; the default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample
{
    /** The game's bridge: prints each event, callback and log line it receives. */
    static class GameBridge implements IPluginContext
    {
        private final Activity activity;

        GameBridge(Activity activity)
        {
            this.activity = activity;
        }

        @Override public Activity getActivity() { return activity; }
        @Override public void event(PluginEvent event) { print("event", event); }
        @Override public void callback(PluginCallback callback) { print("callback", callback); }
        @Override public void log(PluginLog log) { print("log", log); }
    }

    static void print(String what, Object value)
    {
        System.out.println("[game] " + what + ": " + value);
    }

    @Test
    public void playTheGame()
    {
        Activity launcher = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        print("launcher started", launcher.getLocalClassName() + ", label " + launcher.getPackageManager().getApplicationLabel(launcher.getApplicationInfo()));
        GameBridge bridge = new GameBridge(launcher);

        deeplink(launcher);
    }

    private void deeplink(Activity launcher)
    {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("wildthings2://open/level?id=7"));
        BelbeZaDeeplinkActivity activity = Robolectric.buildActivity(BelbeZaDeeplinkActivity.class, view).setup().get();
        for (String[] message : UnityPlayer.getMessages())
        {
            print("UnitySendMessage", String.join(" | ", message));
        }
        print("deeplinks", BelbeZaDeeplinkActivity.getDeeplinks());
        print("then started", Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
