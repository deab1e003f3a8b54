package com.belbeza.notifications;

import static org.junit.Assert.assertEquals;

import com.belbeza.utils.ContextUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Job 8: the tracking requests, sent to the local server the manifest's meta-data names. */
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
    public void localNotificationTrackingReachesTheServer() throws Exception
    {
        Map<String, Object> edms = new HashMap<>();
        edms.put("eventTypeId", 7);
        ServerNotification.get().trackEDMSLocalNotification(host.activity, edms);

        String uid = ContextUtils.get(host.activity).getLegacyDeviceId();
        assertEquals("GET /events/local/send?appid=wildthings2&uid=" + uid + "&idfa=&eventTypeId=7", host.nextRequest());
    }

    @Test
    public void postSendsItsParametersFormEncoded() throws Exception
    {
        ServerNotification.sendPostRequest(host.url("/form"), new String[][] {{"name", "Ann Lee"}, {"score", "5&6"}});

        assertEquals("POST /form name=Ann+Lee&score=5%266", host.nextRequest());
    }
}
