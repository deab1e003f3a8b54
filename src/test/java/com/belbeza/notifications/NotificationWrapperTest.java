/*
 * Checks which keys NotificationWrapper reads when both key sets are present. From an Intent it
 * takes alertTitle and alertBody, unless a version extra of 1 is set, in which case it takes title
 * and subtitle. From a Map the version entry works the same way, and a true constructor flag also
 * selects the new keys when version is absent. The same Intent and Map are changed between
 * assertions, so each later assertion depends on the earlier puts.
 */
package com.belbeza.notifications;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The rule received notifications rest on: the old and new key versions of intents and maps. */
@RunWith(RobolectricTestRunner.class)
public class NotificationWrapperTest
{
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
        // Version 1 in the map selects the new keys even though the flag is false.
        assertEquals("new title", new NotificationWrapper(data, false).container.alertTitle);
    }
}
