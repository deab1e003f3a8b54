package com.belbeza.notifications.container;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Random;

/**
 * A notification as the game and the stored JSON see it. Title and body go by the keys "title"
 * and "subtitle" that NotificationWrapper stores; the id is made with the notification and kept
 * under "id".
 */
public class NotificationContainer {
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final Random random = new Random();

    private int id;

    public String userInfo;
    public boolean push;
    public String channelId;
    @SerializedName("title")
    public String alertTitle;
    @SerializedName("subtitle")
    public String alertBody;
    public long fireDate;
    public int badgeCount;
    public String alertAction;
    public String largeImage;
    public String bundle;
    public int color;
    public String largeIcon;
    public boolean openApp;

    protected NotificationContainer() {
        // Positive and never 0, which stands for "no id".
        id = random.nextInt(Integer.MAX_VALUE) + 1;
    }

    public int getId() {
        return id;
    }

    public String toJson() {
        return gson.toJson(this);
    }
}
