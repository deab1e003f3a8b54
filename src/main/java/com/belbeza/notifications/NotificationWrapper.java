/*
 * Converts a notification between NotificationModel and four outside forms: intent extras, a JSON
 * string for preferences, a plugin data map, and individual fields. toBundle writes version 1, so
 * the Intent constructor reads the title and subtitle keys; an intent without version 1 is read
 * from alertTitle and alertBody instead. stringify serialises getMap, and the JSON constructor
 * parses a string with Gson straight into NotificationModel.
 */
package com.belbeza.notifications;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belbeza.gs.plugin.core.logger.Logger;
import com.belbeza.notifications.container.NotificationModel;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NotificationWrapper {

    private static final String FIRE_DATE = "fireDate";
    private static final String USER_INFO = "userInfo";
    private static final String ALERT_BODY = "subtitle";
    private static final String ALERT_TITLE = "title";
    private static final String ALERT_ACTION = "alertAction";
    private static final String IMAGE = "imgurl";
    private static final String LARGE_ICON_IMAGE = "largeIconUrl";
    private static final String ID = "id";
    private static final String BUNDLE = "bundle";
    private static final String NOTIFICATION = "notification";
    private static final String COLOR = "color";
    private static final String VERSION = "version";
    /**
     * Extras or maps carrying this version use the title and subtitle keys; anything else falls
     * back to the alertTitle and alertBody keys.
     */
    private static final int CONTAINER_VERSION = 1;
    public static final String CHANNEL_ID = "channel";
    private static final String BADGE_COUNT = "badgeCount";

    /**
     * HTML escaping is disabled, so characters such as < and & stay literal in the stored JSON.
     */
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public final NotificationModel container;

    public NotificationWrapper(Intent intent) {

        final boolean newVersion = intent.getIntExtra(VERSION, 0) == CONTAINER_VERSION;

        container = new NotificationModel(
                intent.getStringExtra(USER_INFO),
                false,
                intent.getStringExtra(CHANNEL_ID),
                intent.getStringExtra(newVersion ? ALERT_TITLE : "alertTitle"),
                intent.getStringExtra(newVersion ? ALERT_BODY : "alertBody"),
                intent.getLongExtra(FIRE_DATE, new Date().getTime()),
                intent.getIntExtra(BADGE_COUNT, -1));

        final String imageUrl = intent.getStringExtra(IMAGE);
        if (imageUrl != null && imageUrl.length() > 0) {
            container.largeImage = imageUrl;
        }

        final String largeIconImageUrl = intent.getStringExtra(LARGE_ICON_IMAGE);
        if (largeIconImageUrl != null && largeIconImageUrl.length() > 0) {
            container.largeIcon = largeIconImageUrl;
        }

        container.bundle = intent.getStringExtra(BUNDLE);
        // A color of 0 means no color: toBundle omits it and Notifier does not apply it.
        container.color = intent.getIntExtra(COLOR, 0);
        // openApp is true when the extra is present, whatever its value.
        container.openApp = intent.hasExtra("openApp");
    }

    public NotificationWrapper(String json) {
        // Gson yields null for a null or empty string, which leaves container null; the error is
        // only logged.
        container = gson.fromJson(json, NotificationModel.class);
        if (container == null)
            Logger.error("Parsing %s gave a null result!", json);
    }

    public NotificationWrapper(String alertTitle, String alertMessage, String channelId, long fireDate, String userInfo, String bundle, int badge) {
        container = new NotificationModel(userInfo, false, channelId, alertTitle, alertMessage, fireDate, badge);
        container.bundle = bundle;
    }

    public NotificationWrapper(Map<String, Object> data, boolean push) {

        // A push always uses the new keys; otherwise the version value must be an Integer, since
        // any other type fails the int cast.
        final boolean newVersion = push || (data.get(VERSION) != null && ((int) data.get(VERSION)) == CONTAINER_VERSION);

        container = new NotificationModel(
                parseUserInfo(data.get(USER_INFO)),
                push,
                (String) data.get(CHANNEL_ID),
                (String) data.get(newVersion ? ALERT_TITLE : "alertTitle"),
                (String) data.get(newVersion ? ALERT_BODY : "alertBody"),
                getTime((Date) data.get(FIRE_DATE)),
                getIntFromMap(data, BADGE_COUNT, -1),
                (String) data.get(ALERT_ACTION),
                (String) data.get(IMAGE),
                (String) data.get(BUNDLE),
                0,
                (String) data.get(LARGE_ICON_IMAGE));
    }

    private int getIntFromMap(Map<String, Object> data, String field, int defaultValue) {
        Object n = data.get(field);
        return (n != null) ? (int) n : defaultValue;
    }

    public static boolean canBuildFromIntent(Intent intent) {
        return intent.getBooleanExtra(NOTIFICATION, false);
    }

    /**
     * A non-string userInfo is serialised to JSON: a map {a=1} becomes {"a":1}, and null becomes
     * the string "null".
     */
    private String parseUserInfo(Object data) {

        if (data instanceof String) {
            return (String) data;
        }

        return gson.toJson(data);
    }

    private long getTime(Date fireDate) {
        return (fireDate == null) ? new Date().getTime() : fireDate.getTime();
    }

    /**
     * Always sets the "notification" flag and version 1, which getNotification and the intent
     * constructor rely on. Image and large icon are written only when non-empty, and color only
     * when not 0.
     */
    public Bundle toBundle() {

        final Bundle extras = new Bundle();
        extras.putString(ALERT_TITLE, container.alertTitle);
        extras.putString(ALERT_BODY, container.alertBody);
        extras.putString(USER_INFO, container.userInfo);
        extras.putString(CHANNEL_ID, container.channelId);
        extras.putInt(ID, container.getId());
        extras.putString(BUNDLE, container.bundle);
        extras.putBoolean(NOTIFICATION, true);
        extras.putLong(FIRE_DATE, container.fireDate);
        extras.putInt(VERSION, CONTAINER_VERSION);
        extras.putInt(BADGE_COUNT, container.badgeCount);

        if (container.largeImage != null && container.largeImage.length() > 0) {
            extras.putString(IMAGE, container.largeImage);
        }

        if (container.largeIcon != null && container.largeIcon.length() > 0) {
            extras.putString(LARGE_ICON_IMAGE, container.largeIcon);
        }

        if (container.color != 0) {
            extras.putInt(COLOR, container.color);
        }

        return extras;
    }

    /**
     * Holds only fireDate as a long, version, the badge count, the non-null text fields and a
     * non-zero id; channel, images, bundle and color are left out.
     */
    public Map<String, Object> getMap() {

        final Map<String, Object> data = new HashMap<>();

        data.put(FIRE_DATE, container.fireDate);
        data.put(VERSION, CONTAINER_VERSION);
        data.put(BADGE_COUNT, container.badgeCount);

        if (container.userInfo != null)
            data.put(USER_INFO, container.userInfo);

        if (container.alertBody != null)
            data.put(ALERT_BODY, container.alertBody);

        if (container.alertAction != null)
            data.put(ALERT_ACTION, container.alertAction);

        if (container.alertTitle != null)
            data.put(ALERT_TITLE, container.alertTitle);

        if (container.getId() != 0)
            data.put(ID, container.getId());

        return data;
    }

    public String stringify() {
        return gson.toJson(getMap());
    }
}
