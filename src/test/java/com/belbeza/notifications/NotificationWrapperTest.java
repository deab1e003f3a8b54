package com.belbeza.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The rules stored and received notifications rest on: the JSON round trip and the two key versions. */
@RunWith(RobolectricTestRunner.class)
public class NotificationWrapperTest
{
    @Test
    public void storedJsonKeepsTitleBodyIdAndTheRest()
    {
        NotificationWrapper stored = new NotificationWrapper("Title", "Body", "default-channel", 1_000_000L, "{\"a\":\"<b>\"}", null, 4);
        NotificationWrapper other = new NotificationWrapper("Title", "Body", "default-channel", 1_000_000L, "{}", null, 4);
        assertNotEquals(stored.container.getId(), other.container.getId());

        NotificationWrapper read = new NotificationWrapper(stored.stringify());

        assertEquals(stored.container.getId(), read.container.getId());
        assertEquals("Title", read.container.alertTitle);
        assertEquals("Body", read.container.alertBody);
        assertEquals("{\"a\":\"<b>\"}", read.container.userInfo);
        assertEquals(1_000_000L, read.container.fireDate);
        assertEquals(4, read.container.badgeCount);
    }

    @Test
    public void intentsAndMapsReadTheNewKeysWithVersionOneAndTheOldOnesWithout()
    {
        Intent intent = new Intent().putExtra("title", "new title").putExtra("subtitle", "new body")
            .putExtra("alertTitle", "old title").putExtra("alertBody", "old body");
        assertEquals("old title", new NotificationWrapper(intent).container.alertTitle);
        intent.putExtra("version", 1);
        assertEquals("new body", new NotificationWrapper(intent).container.alertBody);

        Map<String, Object> data = new HashMap<>();
        data.put("title", "new title");
        data.put("alertTitle", "old title");
        assertEquals("old title", new NotificationWrapper(data, false).container.alertTitle);
        assertEquals("new title", new NotificationWrapper(data, true).container.alertTitle);
        data.put("version", 1);
        assertEquals("new title", new NotificationWrapper(data, false).container.alertTitle);
    }
}
