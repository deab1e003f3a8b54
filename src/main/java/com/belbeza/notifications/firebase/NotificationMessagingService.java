package com.belbeza.notifications.firebase;

import com.belbeza.notifications.NotificationWrapper;
import com.belbeza.notifications.PushMessagesHandler;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives push messages and hands each, with its "pushid", to PushMessagesHandler.
 */
public class NotificationMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Message data is text, while NotificationWrapper takes the badge count as a number.
        Map<String, Object> data = new HashMap<>(remoteMessage.getData());
        if (data.get("badgeCount") != null) {
            data.put("badgeCount", Integer.parseInt((String) data.get("badgeCount")));
        }

        NotificationWrapper wrapper = new NotificationWrapper(data, true);
        PushMessagesHandler.processMessage(getApplicationContext(), wrapper.container, (String) data.get("pushid"));
    }
}
