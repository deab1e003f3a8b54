/*
 * Robolectric tests of the deeplink activity. For a VIEW intent it passes the URL to the game as a
 * UnityPlayer message, records the link in a static list, starts the Unity player activity and
 * finishes. An intent with another action must leave both the messages and the list empty.
 */
package com.lantatra.deeplink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BelbeZaDeeplinkActivityTest
{
    /**
     * Both lists are static and outlive a test, so they are emptied first; otherwise the get(0)
     * and size checks could see an earlier test's entries.
     */
    @Before
    public void forget()
    {
        UnityPlayer.getMessages().clear();
        BelbeZaDeeplinkActivity.getDeeplinks().clear();
    }

    @Test
    public void viewIntentReachesTheGameAndStartsTheMainActivity()
    {
        String url = "wildthings2://open/level?id=7";
        BelbeZaDeeplinkActivity activity = Robolectric.buildActivity(BelbeZaDeeplinkActivity.class,
            new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();

        // The message names the receiving object and method and passes the URL unchanged.
        assertArrayEquals(new String[] {"gsUnitySystemServices", "DeeplinkCalled", url}, UnityPlayer.getMessages().get(0));
        assertEquals(1, BelbeZaDeeplinkActivity.getDeeplinks().size());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherActionSendsNothingEvenWithAUrl()
    {
        Robolectric.buildActivity(BelbeZaDeeplinkActivity.class,
            new Intent(Intent.ACTION_EDIT, Uri.parse("wildthings2://open/level?id=7"))).setup();

        assertTrue(UnityPlayer.getMessages().isEmpty());
        assertTrue(BelbeZaDeeplinkActivity.getDeeplinks().isEmpty());
    }
}
