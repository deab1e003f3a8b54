package com.belbeza.notifications.error;

/**
 * Thrown when a notification is scheduled on a channel that does not exist.
 */
public class InvalidNotificationChannelException extends RuntimeException {
    public InvalidNotificationChannelException(String channelId) {
        super(String.format("Notification channel %s does not exist", channelId));
    }
}
