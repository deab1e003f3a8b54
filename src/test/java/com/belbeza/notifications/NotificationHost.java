/*
 * Plays the game's part in the notification tests. It implements the plugin context by recording
 * events and callbacks in public lists, owns a Robolectric activity, and runs an HTTP server on a
 * free loopback port that queues a line for every request it gets. The constructor points the
 * manifest's tracking URLs at that server and sets SKProvider. Tests then switch the foreground
 * state, add a badge launcher or deliver pushes, and read the server's requests through
 * nextRequest. close must be called to stop the server.
 */
package com.belbeza.notifications;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.belbeza.gs.plugin.core.context.IPluginContext;
import com.belbeza.gs.plugin.core.context.PluginCallback;
import com.belbeza.gs.plugin.core.context.PluginEvent;
import com.belbeza.gs.plugin.core.context.PluginLog;
import com.belbeza.notifications.firebase.NotificationMessagingService;
import com.belbeza.nativeshare.utils.ContextUtils;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.UnityPlayerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The game's side for the notification tests and the example: its activity, its bridge and a local tracking server. */
public final class NotificationHost implements IPluginContext, AutoCloseable
{
    public final Activity activity;
    public final List<PluginEvent> events = new ArrayList<>();
    public final List<PluginCallback> callbacks = new ArrayList<>();
    /**
     * Filled from the server's handler threads, which is why it is a blocking queue; nextRequest
     * polls it with a timeout.
     */
    public final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    public final HttpServer server;
    /**
     * Served for any path ending in .png; the empty default makes the server answer with no body.
     */
    public byte[] picture = new byte[0];
    /**
     * Kept so that setProvider can change SKProvider after construction.
     */
    private final Bundle metaData;
    /**
     * Copy of the process list taken while the freshly set-up activity is in front, so toFront can
     * restore it after toBackground has emptied it.
     */
    private final List<ActivityManager.RunningAppProcessInfo> inFront;

    public NotificationHost(String skProvider) throws Exception
    {
        // setup() takes the activity through create, start and resume before it is handed on.
        this(Robolectric.buildActivity(UnityPlayerActivity.class).setup().get(), skProvider);
    }

    /** Starts the local server and points the manifest's tracking URLs at it, with SKProvider as given. */
    public NotificationHost(Activity activity, String skProvider) throws Exception
    {
        this.activity = activity;
        inFront = new ArrayList<>(activityManager().getRunningAppProcesses());
        // Port 0 lets the system choose a free port, which url() reads back; a backlog of 0 leaves
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + (body.isEmpty() ? "" : " " + body));
            // Paths ending in .png get the picture bytes; every other path gets an empty body.
            byte[] answer = exchange.getRequestURI().getPath().endsWith(".png") ? picture : new byte[0];
            // A length of -1 tells HttpServer that no body follows, whereas 0 would mean a chunked
            // body of unknown length.
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();

        Application app = RuntimeEnvironment.getApplication();
        // Edits the package info that Robolectric's PackageManager answers from, so code that
        // reads the app's meta-data afterwards sees these URLs.
        metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.putString("TrackPushURL", url("/save_pushes.php"));
        metaData.putString("TrackScheduleLocalURL", url("/events/local/send"));
        setProvider(skProvider);
    }

    /** Another build of the app: SKProvider as given, and ContextUtils reads the manifest afresh. */
    public void setProvider(String skProvider) throws ReflectiveOperationException
    {
        metaData.putString("SKProvider", skProvider);
        // Clears the static instance field of ContextUtils through reflection; setAccessible lets
        // the write through whatever access modifier the field has.
        Field instance = ContextUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public String url(String path)
    {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The next request the server got, as "METHOD uri [body]", or null after 5 s. */
    public String nextRequest() throws InterruptedException
    {
        return requests.poll(5, TimeUnit.SECONDS);
    }

    private ActivityManager activityManager()
    {
        return (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /** Puts the game in the background: no foreground process lists the app. */
    public void toBackground()
    {
        // An empty process list leaves the app with no foreground process; the tests use this so
        // that notifications are shown instead of being passed to the game.
        shadowOf(activityManager()).setProcesses(Collections.emptyList());
    }

    /** Brings the game back in front. */
    public void toFront()
    {
        shadowOf(activityManager()).setProcesses(inFront);
    }

    public ShadowNotificationManager shown()
    {
        return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** A home launcher that shows badges: it takes the badge count updates. */
    public void addBadgeLauncher()
    {
        // Registers a home activity that matches MAIN with the HOME and DEFAULT categories, plus a
        // receiver in the same package for BADGE_COUNT_UPDATE. A badge broadcast aimed at the
        // default launcher then has a receiver to resolve to.
        ComponentName home = new ComponentName("launcher", "launcher.Home");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(home);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_HOME);
        main.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(home, main);
        ComponentName badges = new ComponentName("launcher", "launcher.Badges");
        shadowOf(activity.getPackageManager()).addReceiverIfNotPresent(badges);
        shadowOf(activity.getPackageManager()).addIntentFilterForReceiver(badges, new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));
    }

    /** Firebase Cloud Messaging delivers a push with these data pairs to the messaging service. */
    public static void deliverPush(String... pairs)
    {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Arguments alternate key and value; an odd count makes the last key's pairs[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2)
        {
            message.putExtra(pairs[i], pairs[i + 1]);
        }
        // Creates the messaging service and hands it the intent through startCommand, with flags 0
        // and start id 1, as the system would.
        Robolectric.buildService(NotificationMessagingService.class, message).create().startCommand(0, 1);
    }

    @Override public Activity getActivity() { return activity; }
    @Override public void event(PluginEvent event) { events.add(event); }
    @Override public void callback(PluginCallback callback) { callbacks.add(callback); }
    @Override public void log(PluginLog log) { }

    @Override
    public void close() throws IOException
    {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }
}
