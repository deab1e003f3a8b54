package com.belbeza.notifications;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The purge of stored notifications whose time has come. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest
{
    private NotificationHost host;

    @Before
    public void start() throws Exception
    {
        host = new NotificationHost("GOOGLE");
    }

    @After
    public void stop() throws Exception
    {
        host.close();
    }

    @Test
    public void purgeRemovesPastNotificationsAndKeepsFutureOnes()
    {
        NotificationService service = new NotificationService(host, (isPush, container) -> false);
        long now = System.currentTimeMillis();
        NotificationWrapper past = new NotificationWrapper("Past", "p", "c", now - 1, "{}", null, -1);
        NotificationWrapper future = new NotificationWrapper("Future", "f", "c", now + 60_000, "{}", null, -1);
        host.activity.getSharedPreferences("scheduledLocalNotifications", Context.MODE_PRIVATE).edit()
            .putString(Integer.toString(past.container.getId()), past.stringify())
            .putString(Integer.toString(future.container.getId()), future.stringify())
            .commit();

        service.clearOldLocalNotifications();

        Map<String, ?> left = host.activity.getSharedPreferences("scheduledLocalNotifications", Context.MODE_PRIVATE).getAll();
        assertEquals(1, left.size());
        assertEquals("Future", new NotificationWrapper((String) left.get(Integer.toString(future.container.getId()))).container.alertTitle);
    }
}
