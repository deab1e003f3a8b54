/*
 * Follows one local notification from scheduling to display under the SKProvider value this test
 * sets, where notifications use no channels. The game is put in the background, and a notification
 * is set on the channel that the default channel group creates. The test checks that the resulting
 * alarm targets AmazonAlarmReceiver, then fires it. AsyncTasks run inline and the main looper is
 * drained, so the receiver's work is done before the shown notification's title and text are read.
 */
package com.belbeza.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Amazon builds use no channels: a notification is scheduled, and its receiver shows it with its own builder. */
@RunWith(RobolectricTestRunner.class)
public class AmazonAlarmReceiverTest
{
    private NotificationHost host;

    @Before
    public void start() throws Exception
    {
        // Replaces the AsyncTask executor with one that runs each task on the calling thread, so
        // any task the receiver starts finishes before the assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        host = new NotificationHost("AMAZON");
    }

    @After
    public void stop() throws Exception
    {
        host.close();
    }

    @Test
    public void notificationIsScheduledFiresAndIsShownWithoutChannels()
    {
        // The game goes to the background first: with it in front, the fired notification would go
        // to the game's callback and nothing would be shown.
        host.toBackground();
        // 42 is the callback id the manager reports back to the host with.
        UnityNotificationManager manager = new UnityNotificationManager(host, 42);
        manager.setDefaultChannelGroup("{\"name\":\"General\",\"description\":\"Everything\"}");
        manager.setNotification(1, "Fire tablet", "hello", null, "{}", "default-channel", null, -1, null);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.activity.getSystemService(Context.ALARM_SERVICE));
        ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        assertEquals(AmazonAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = host.shown().getAllNotifications().get(0);
        assertEquals("Fire tablet", shadowOf(notification).getContentTitle());
        assertEquals("hello", shadowOf(notification).getContentText());
    }
}
