/*
 * Drives UnityNotificationManager end to end on Robolectric. Each test builds a NotificationHost
 * and a manager with callback id 42, whose default channel group creates default-channel. It then
 * schedules through the manager, fires the shadow alarm, and inspects what the notification
 * manager shows or what reached the host's callbacks. fire drains the main looper after each alarm
 * and AsyncTasks run inline, so the receiver's work has finished before any assertion.
 * NotificationService, built on the same host and manager, reads the stored schedule back.
 */
package com.belbeza.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Looper;

import com.belbeza.notifications.container.NotificationContainer;
import com.belbeza.notifications.error.InvalidNotificationChannelException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The game's calls on UnityNotificationManager, through the alarm, to what Android shows. */
@RunWith(RobolectricTestRunner.class)
public class UnityNotificationManagerTest
{
    private NotificationHost host;
    private UnityNotificationManager manager;
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager shown;

    @Before
    public void start() throws Exception
    {
        // AsyncTasks run on the calling thread, so any task started while an alarm is handled
        // completes inside fire.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        host = new NotificationHost("GOOGLE");
        manager = new UnityNotificationManager(host, 42);
        manager.setDefaultChannelGroup("{\"name\":\"General\",\"description\":\"Everything\"}");
        alarms = shadowOf((AlarmManager) host.activity.getSystemService(Context.ALARM_SERVICE));
        shown = host.shown();
    }

    @After
    public void stop() throws Exception
    {
        host.close();
    }

    private void fire(ScheduledAlarm alarm)
    {
        alarms.fireAlarm(alarm);
        // Idling the paused main looper runs whatever handling the broadcast queued on it, before
        // the test reads the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void channelsAreCreatedListedAndDeleted()
    {
        // Adds channel events in group game. The listing serialises every channel, and the default
        // one has no group keys, as the closing brace right after its description shows.
        manager.setChannelGroup("{\"channelId\":\"events\",\"name\":\"Events\",\"description\":\"Live events\",\"groupId\":\"game\",\"groupName\":\"Game\"}");

        String channels = manager.getNotificationChannels();
        assertTrue(channels, channels.contains("\"channelId\":\"default-channel\",\"name\":\"General\",\"description\":\"Everything\"}"));
        assertTrue(channels, channels.contains("\"channelId\":\"events\",\"name\":\"Events\",\"description\":\"Live events\",\"groupId\":\"game\",\"groupName\":\"Game\""));

        // Takes the channel id; afterwards no channel id, name or group in the listing contains
        // events.
        manager.deleteChannelGroup("events");
        assertFalse(manager.getNotificationChannels().contains("events"));
    }

    @Test
    public void scheduledNotificationFiresAndIsShownWithItsPicture() throws Exception
    {
        host.toBackground();
        // The local server returns the app icon for any .png path, so the big-picture URL below
        // yields real image bytes.
        host.picture = Files.readAllBytes(Paths.get("src/main/res/drawable/app_icon.png"));
        long before = System.currentTimeMillis();
        // Arguments as used here: delay in seconds, title, body, bundle to open, userInfo JSON,
        // channel id, big-picture URL, badge count, and a last argument left null.
        manager.setNotification(60, "Title", "Body", null, "{\"level\":3}", "default-channel", host.url("/big.png"), 2, null);

        ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        // The trigger is wall-clock milliseconds: a 60 s delay becomes now plus 60 000, so it must
        // fall between the clock read before the call plus 60 000 and the clock read after it plus
        // 60 000.
        assertTrue(alarm.triggerAtTime >= before + 60_000 && alarm.triggerAtTime <= System.currentTimeMillis() + 60_000);
        fire(alarm);

        Notification notification = shown.getAllNotifications().get(0);
        assertEquals("Title", shadowOf(notification).getContentTitle());
        assertEquals("Body", shadowOf(notification).getContentText());
        assertEquals("default-channel", notification.getChannelId());
        assertTrue(shadowOf(notification).getBigPicture() != null);
        assertTrue(host.nextRequest().startsWith("GET /big.png"));
    }

    @Test
    public void aBundleOpensThatAppAndOneNotInstalledOpensThisOne() throws Exception
    {
        host.toBackground();
        // Installs another package with a MAIN/LAUNCHER activity so that a launch intent resolves
        // for it; org.example.gone gets no such entry.
        ComponentName other = new ComponentName("org.example.othergame", "org.example.othergame.Main");
        shadowOf(host.activity.getPackageManager()).addActivityIfNotPresent(other);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(host.activity.getPackageManager()).addIntentFilterForActivity(other, launcher);
        manager.setNotification(1, "Other", "Play it", "org.example.othergame", "{}", "default-channel", null, -1, null);
        manager.setNotification(1, "Gone", "Not here", "org.example.gone", "{}", "default-channel", null, -1, null);
        fire(alarms.getScheduledAlarms().get(0));
        fire(alarms.getScheduledAlarms().get(0));

        Map<String, String> opens = new HashMap<>();
        // Maps each notification title to the package that tapping it would open, read from the
        // component of the content intent.
        for (Notification notification : shown.getAllNotifications())
        {
            opens.put(shadowOf(notification).getContentTitle().toString(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getPackageName());
        }
        assertEquals("org.example.othergame", opens.get("Other"));
        // A bundle naming a package that is not installed falls back to this app's own package.
        assertEquals(host.activity.getPackageName(), opens.get("Gone"));
    }

    @Test
    public void withTheGameInFrontTheNotificationGoesToTheGame()
    {
        // The game stays in front, as it is after setup, so the fired alarm goes to the callback
        // with id 42 and nothing is shown.
        int id = manager.setNotification(1, "Title", "Body", null, "{\"level\":3}", "default-channel", null, -1, null);
        fire(alarms.getScheduledAlarms().get(0));

        assertEquals(0, shown.size());
        assertEquals(42, host.callbacks.get(0).callbackId);
        // The callback result is a NotificationContainer, with userInfo kept as the raw JSON
        // string.
        NotificationContainer container = (NotificationContainer) host.callbacks.get(0).result;
        assertEquals("{\"level\":3}", container.userInfo);
        assertEquals("Title", container.alertTitle);
    }

    @Test
    public void repeatingNotificationIsSetWithItsInterval()
    {
        // The interval is given in seconds: 86 400 s, one day, becomes 86 400 000 ms on the alarm.
        manager.setRepeatingNotification(10, "Daily", "Come back", null, 86_400, "{}", "default-channel", null, -1, null);

        assertEquals(86_400_000L, alarms.getScheduledAlarms().get(0).interval);
    }

    @Test
    public void theAppTargetsTheLevelItsAlarmsAreWrittenFor()
    {
        // From 30 on, packages are hidden; from 31, a PendingIntent without FLAG_IMMUTABLE or
        // FLAG_MUTABLE throws and setExact needs SCHEDULE_EXACT_ALARM; from 33, showing needs
        // POST_NOTIFICATIONS. The code does none of that, so the app targets 29.
        manager.setNotification(60, "T", "B", null, "{}", "default-channel", null, -1, null);
        int flags = shadowOf(alarms.getScheduledAlarms().get(0).operation).getFlags();
        assertEquals(0, flags & (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_MUTABLE));
        assertEquals(Build.VERSION_CODES.Q, host.activity.getApplicationInfo().targetSdkVersion);
    }

    @Test
    public void schedulingOnAMissingChannelThrows()
    {
        // The channel nowhere was never created, so setNotification throws before it sets any
        // alarm, as the next assertion confirms.
        assertThrows(InvalidNotificationChannelException.class,
            () -> manager.setNotification(60, "T", "B", null, "{}", "nowhere", null, -1, null));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void cancellingOneRemovesItsAlarmAndItsEntryInTheScheduledList()
    {
        NotificationService service = new NotificationService(host, manager);
        int first = manager.setNotification(60, "One", "1", null, "{}", "default-channel", null, -1, null);
        manager.setNotification(120, "Two", "2", null, "{}", "default-channel", null, -1, null);
        assertEquals(2, service.getScheduledLocalNotifications().size());

        // Cancelling takes the id that setNotification returned and removes both the alarm and the
        // stored entry; the remaining alarm's saved intent still carries the second notification's
        // title extra.
        manager.cancelPendingNotification(first);
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals("Two", new Intent(shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent()).getStringExtra("title"));
        List<?> scheduled = service.getScheduledLocalNotifications();
        assertEquals(1, scheduled.size());
        assertEquals("Two", ((Map<?, ?>) scheduled.get(0)).get("title"));
    }

    @Test
    public void cancelAllAndClearDoWhatTheySay() throws Exception
    {
        NotificationService service = new NotificationService(host, manager);
        manager.setNotification(60, "One", "1", null, "{}", "default-channel", null, -1, null);
        manager.setNotification(120, "Two", "2", null, "{}", "default-channel", null, -1, null);

        manager.cancelAllNotifications();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(service.getScheduledLocalNotifications().isEmpty());

        ((NotificationManager) host.activity.getSystemService(Context.NOTIFICATION_SERVICE)).notify(7, new Notification());
        manager.clearShowingNotifications();
        assertEquals(0, shown.size());

        // A home launcher that shows badges gets the count 0.
        host.addBadgeLauncher();
        manager.clearBadgeCount();
        // The last broadcast the app sent is the badge update; the default of -1 would show up if
        // badge_count were missing.
        List<Intent> sent = shadowOf(host.activity.getApplication()).getBroadcastIntents();
        assertEquals(0, sent.get(sent.size() - 1).getIntExtra("badge_count", -1));
    }

    @Test
    public void scheduledListReadsBackTheStoredNotificationsWhoseTimeHasNotCome()
    {
        NotificationService service = new NotificationService(host, manager);
        // A delay of -1 s puts the trigger in the past, so this entry is left out of the scheduled
        // list.
        manager.setNotification(-1, "Past", "p", null, "{}", "default-channel", null, -1, null);
        int future = manager.setNotification(60, "Future", "f", null, "{\"level\":3}", "default-channel", null, 4, null);

        List<?> scheduled = service.getScheduledLocalNotifications();
        assertEquals(1, scheduled.size());
        Map<?, ?> stored = (Map<?, ?>) scheduled.get(0);
        // The stored map is keyed by the id that setNotification returned and uses the same names
        // as the intent extras: title, subtitle, userInfo and badgeCount.
        assertEquals(future, stored.get("id"));
        assertEquals("Future", stored.get("title"));
        assertEquals("f", stored.get("subtitle"));
        assertEquals("{\"level\":3}", stored.get("userInfo"));
        assertEquals(4, stored.get("badgeCount"));
    }

    @Test
    public void getNotificationReturnsTheOneThatOpenedTheAppThenNull()
    {
        host.toBackground();
        manager.setNotification(60, "Title", "Body", null, "{\"gift\":5}", "default-channel", null, -1, null);
        fire(alarms.getScheduledAlarms().get(0));
        // Opening the app from the notification is simulated by giving the activity the
        // notification's content intent.
        Intent opened = shadowOf(shown.getAllNotifications().get(0).contentIntent).getSavedIntent();
        host.activity.setIntent(opened);

        String json = manager.getNotification();
        // userInfo stays a JSON string, so inside the returned JSON its quotes appear escaped.
        assertTrue(json, json.contains("\"userInfo\":\"{\\\"gift\\\":5}\""));
        assertTrue(json, json.contains("\"openApp\":true"));
        assertTrue(json, json.contains("\"title\":\"Title\"") && json.contains("\"subtitle\":\"Body\""));
        // A second call gives null: the notification that opened the app is returned only once.
        assertNull(manager.getNotification());
    }
}
