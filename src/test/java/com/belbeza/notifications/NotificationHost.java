package com.belbeza.notifications;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.belbeza.gs.plugin.core.context.IPluginContext;
import com.belbeza.gs.plugin.core.context.PluginCallback;
import com.belbeza.gs.plugin.core.context.PluginEvent;
import com.belbeza.gs.plugin.core.context.PluginLog;
import com.belbeza.utils.ContextUtils;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.UnityPlayerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

/** The game's side for the notification tests: its activity, its bridge and a local tracking server. */
public final class NotificationHost implements IPluginContext, AutoCloseable
{
    public final Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    public final List<PluginEvent> events = new ArrayList<>();
    public final List<PluginCallback> callbacks = new ArrayList<>();
    public final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    public final HttpServer server;
    public byte[] picture = new byte[0];

    /** Starts the local server and points the manifest's tracking URLs at it, with SKProvider as given. */
    public NotificationHost(String skProvider) throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + (body.isEmpty() ? "" : " " + body));
            byte[] answer = exchange.getRequestURI().getPath().endsWith(".png") ? picture : new byte[0];
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();

        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.putString("TrackPushURL", url("/save_pushes.php"));
        metaData.putString("TrackScheduleLocalURL", url("/events/local/send"));
        metaData.putString("SKProvider", skProvider);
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

    /** Puts the game in the background: no foreground process lists the app. */
    public void toBackground()
    {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.emptyList());
    }

    @Override public Activity getActivity() { return activity; }
    @Override public void event(PluginEvent event) { events.add(event); }
    @Override public void callback(PluginCallback callback) { callbacks.add(callback); }
    @Override public void log(PluginLog log) { }

    @Override
    public void close() throws IOException
    {
        server.stop(0);
    }
}
