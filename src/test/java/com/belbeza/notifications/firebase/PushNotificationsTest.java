/*
 * Covers remote notifications: registration with its device token, and pushes delivered as
 * Firebase messaging intents to NotificationMessagingService. start builds a fresh
 * NotificationHost with the given SKProvider and a manager through the constructor that takes the
 * Firebase settings, so each test calls it before anything else, and stop closes the host's
 * server. With the game in the background a push is shown and a SEND_PUSH tracking GET reaches the
 * local server. With the game in front the push goes to the game's callback. Opening a push sends
 * OPEN_PUSH.
 */
package com.belbeza.notifications.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.belbeza.nativeshare.utils.ContextUtils;
import com.belbeza.notifications.OpenPushActivity;
import com.belbeza.notifications.NotificationHost;
import com.belbeza.notifications.UnityNotificationManager;
import com.belbeza.notifications.container.NotificationContainer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Registering for push, and a push delivered to the messaging service. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest
{
    private NotificationHost host;

    @After
    public void stop() throws Exception
    {
        host.close();
    }

    private UnityNotificationManager start(String skProvider) throws Exception
    {
        host = new NotificationHost(skProvider);
        return new UnityNotificationManager(host, 1, "key", "1:2:android:3", "project", "bucket", "2", "https://db.example");
    }

    @Test
    public void registerGivesATokenThatUnregisterForgets() throws Exception
    {
        UnityNotificationManager manager = start("GOOGLE");
        manager.registerForRemoteNotifications();

        // Registering raises a REGISTERED event on the host before the token is read.
        assertEquals("REGISTERED", host.events.get(0).name);
        String token = manager.getDeviceToken();
        assertNotNull(token);
        // The token is also stored where a new ContextUtils on the same activity reads it, not
        // only in the manager.
        assertEquals(token, new ContextUtils(host.activity).getDeviceToken());

        // Unregistering drops the token, and registering again yields a different one, so an old
        // token is not brought back.
        manager.unregisterForRemoteNotifications();
        assertNull(manager.getDeviceToken());
        manager.registerForRemoteNotifications();
        assertTrue(!token.equals(manager.getDeviceToken()));
    }

    @Test
    public void amazonBuildsHaveNoToken() throws Exception
    {
        UnityNotificationManager manager = start("AMAZON");
        manager.registerForRemoteNotifications();

        // Under this provider value, registering gives no token and raises no event.
        assertNull(manager.getDeviceToken());
        assertTrue(host.events.isEmpty());
    }

    @Test
    public void receivedPushIsShownAndTracked() throws Exception
    {
        start("GOOGLE");
        host.toBackground();
        // Keys and values alternate; badgeCount travels as text, like every other data value of a
        // push.
        NotificationHost.deliverPush("title", "Sale", "subtitle", "Gems half price", "userInfo", "{\"shop\":1}", "pushid", "p-17", "channel", "default-channel", "badgeCount", "3");

        Notification notification = host.shown().getAllNotifications().get(0);
        assertEquals("Sale", shadowOf(notification).getContentTitle());
        assertEquals("Gems half price", shadowOf(notification).getContentText());
        // The tracking GET starts with the app id and uid and ends with the push id and SEND_PUSH;
        // the device-dependent ids in between are not checked.
        String request = host.nextRequest();
        assertTrue(request, request.startsWith("GET /save_pushes.php?appid=wildthings2&uid="));
        assertTrue(request, request.endsWith("&pushid=p-17&event_cd=SEND_PUSH"));
    }

    @Test
    public void pushWithAnEmptyBodyShowsNothing() throws Exception
    {
        start("GOOGLE");
        host.toBackground();
        // An empty subtitle means an empty body, which the test expects to block both display and
        // tracking.
        NotificationHost.deliverPush("title", "Sale", "subtitle", "", "userInfo", "{}", "pushid", "p-18");

        assertEquals(0, host.shown().size());
        // A short poll checks that no tracking request arrives; nextRequest would wait the full 5
        // s instead.
        assertNull(host.requests.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void pushWithTheGameInFrontGoesToTheGameAndIsTracked() throws Exception
    {
        start("GOOGLE");
        // The game is in front and no channel is given, so the push goes to the callback with push
        // set on the container, and it is still tracked.
        NotificationHost.deliverPush("title", "Sale", "subtitle", "Now", "userInfo", "{\"shop\":1}", "pushid", "p-19");

        assertEquals(0, host.shown().size());
        NotificationContainer container = (NotificationContainer) host.callbacks.get(0).result;
        assertTrue(container.push);
        assertEquals("{\"shop\":1}", container.userInfo);
        assertTrue(host.nextRequest().endsWith("&pushid=p-19&event_cd=SEND_PUSH"));
    }

    @Test
    public void pushWithAUrlOpensItThroughOpenPushActivity() throws Exception
    {
        start("GOOGLE");
        host.toBackground();
        // bundle holds a URL here. The SEND_PUSH request is taken off the queue first, so the next
        // request read is the open.
        NotificationHost.deliverPush("title", "News", "subtitle", "Read it", "userInfo", "{}", "pushid", "p-20", "bundle", "https://news.example/1");
        host.nextRequest();

        Intent open = shadowOf(host.shown().getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(OpenPushActivity.class.getName(), open.getComponent().getClassName());
        // Building the activity with the content intent runs it the way a tap on the notification
        // would.
        OpenPushActivity activity = Robolectric.buildActivity(OpenPushActivity.class, open).setup().get();

        // The activity starts a VIEW intent for the URL, finishes itself and sends OPEN_PUSH.
        Intent viewed = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewed.getAction());
        assertEquals("https://news.example/1", viewed.getDataString());
        assertTrue(activity.isFinishing());
        assertTrue(host.nextRequest().endsWith("&pushid=p-20&event_cd=OPEN_PUSH"));
    }

    @Test
    public void appOpenedFromAPushReturnsItAndTracksTheOpen() throws Exception
    {
        UnityNotificationManager manager = start("GOOGLE");
        host.toBackground();
        NotificationHost.deliverPush("title", "Sale", "subtitle", "Gems", "userInfo", "{\"shop\":2}", "pushid", "p-21", "channel", "default-channel");
        host.nextRequest();
        // Sets the content intent as the activity's intent, as if the push had launched the app.
        host.activity.setIntent(shadowOf(host.shown().getAllNotifications().get(0).contentIntent).getSavedIntent());

        String json = manager.getNotification();
        // The push's userInfo stays a JSON string, so its quotes are escaped inside the returned
        // JSON.
        assertTrue(json, json.contains("\"push\":true") && json.contains("{\\\"shop\\\":2}") && json.contains("\"title\":\"Sale\""));
        assertTrue(host.nextRequest().endsWith("&pushid=p-21&event_cd=OPEN_PUSH"));
    }
}
