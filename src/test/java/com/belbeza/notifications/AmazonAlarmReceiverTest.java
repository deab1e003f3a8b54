package com.belbeza.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Amazon builds' receiver shows the alarm's notification with its own builder. */
@RunWith(RobolectricTestRunner.class)
public class AmazonAlarmReceiverTest
{
    private NotificationHost host;

    @Before
    public void start() throws Exception
    {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        host = new NotificationHost("AMAZON");
    }

    @After
    public void stop() throws Exception
    {
        host.close();
    }

    @Test
    public void alarmIsShown()
    {
        host.toBackground();
        NotificationWrapper wrapper = new NotificationWrapper("Title", "Body", null, 0, "{}", null, -1);
        new AmazonAlarmReceiver().onReceive(host.activity, new Intent().putExtras(wrapper.toBundle()));
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = host.shown().getAllNotifications().get(0);
        assertEquals("Title", shadowOf(notification).getContentTitle());
        assertEquals("Body", shadowOf(notification).getContentText());
    }
}
