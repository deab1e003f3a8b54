package com.belbeza.notifications;

import com.belbeza.notifications.container.NotificationContainer;

/**
 * Lets the game take over a notification instead of it being shown.
 */
public interface INotificationCompatibility {
    /**
     * Returns true when the game handles the notification itself, so it is not shown.
     */
    boolean gameWillProcessNotification(boolean isAppInBackground, NotificationContainer container);
}
