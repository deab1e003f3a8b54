/*
 * Tests the two ways ServerNotification reaches the local server that NotificationHost sets up.
 * The first is a tracking GET for local notifications, whose query carries the app id, the legacy
 * device id, the advertising id and each map entry. The second is a form-encoded POST. Each test
 * reads the request through nextRequest, because the server records requests on its own threads.
 */
package com.belbeza.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belbeza.nativeshare.utils.ContextUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The tracking requests, sent to the local server the manifest's meta-data names. */
@RunWith(RobolectricTestRunner.class)
public class ServerNotificationTest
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
    public void localNotificationTrackingReachesTheServerWithTheLoadedAdvertisingId() throws Exception
    {
        ContextUtils utils = ContextUtils.get(host.activity);
        CountDownLatch loaded = new CountDownLatch(1);
        utils.preloadAdvertisingId(loaded::countDown);
        // The advertising id loads asynchronously; waiting on the latch makes the query carry the
        // loaded id, which the last assertion checks is non-empty.
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        Map<String, Object> edms = new HashMap<>();
        edms.put("eventTypeId", 7);
        ServerNotification.get().trackEDMSLocalNotification(host.activity, edms);

        assertEquals("GET /events/local/send?appid=wildthings2&uid=" + utils.getLegacyDeviceId() + "&idfa=" + utils.getAdvertisingId() + "&eventTypeId=7", host.nextRequest());
        assertFalse(utils.getAdvertisingId().isEmpty());
    }

    @Test
    public void postSendsItsParametersFormEncoded() throws Exception
    {
        ServerNotification.sendPostRequest(host.url("/form"), new String[][] {{"name", "Ann Lee"}, {"score", "5&6"}});

        // Form encoding turns the space into + and the & inside the value into %26, so the value's
        // & is not read as a separator between pairs.
        assertEquals("POST /form name=Ann+Lee&score=5%266", host.nextRequest());
    }
}
