/*
 * Fills the container's public fields from constructor arguments; the id is already set by the
 * container's constructor, which runs first.
 */
package com.belbeza.notifications.container;

/**
 * The notification NotificationWrapper builds from intents, maps and the game's calls.
 */
public class NotificationModel extends NotificationContainer {

    public NotificationModel(String userInfo, boolean push, String channelId, String alertTitle, String alertBody, long fireDate, int badgeCount) {
        this.userInfo = userInfo;
        this.push = push;
        this.channelId = channelId;
        this.alertTitle = alertTitle;
        this.alertBody = alertBody;
        this.fireDate = fireDate;
        this.badgeCount = badgeCount;
    }

    public NotificationModel(String userInfo, boolean push, String channelId, String alertTitle, String alertBody, long fireDate, int badgeCount,
                             String alertAction, String largeImage, String bundle, int color, String largeIcon) {
        // The long form reuses the short one for the first seven fields and then sets the display
        // extras; the short form leaves those extras at their Java defaults (null, and 0 for
        // color).
        this(userInfo, push, channelId, alertTitle, alertBody, fireDate, badgeCount);
        this.alertAction = alertAction;
        this.largeImage = largeImage;
        this.bundle = bundle;
        this.color = color;
        this.largeIcon = largeIcon;
    }
}
