/*
 * Holds a channel's id, name, description and optional group as plain fields that Gson writes out,
 * and on API 26 and above turns them into Android NotificationChannel and NotificationChannelGroup
 * objects.
 */
package com.belbeza.notifications.container;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.os.Build;

import com.google.gson.Gson;

/**
 * A notification channel and its optional group, as the game sends them in JSON.
 */
public class NotificationChannelContainer {
    private static final Gson gson = new Gson();

    public String channelId;
    public String name;
    public String description;
    public String groupId;
    public String groupName;

    public NotificationChannelContainer(String channelId, String name, String description, String groupId, String groupName) {
        this.channelId = channelId;
        this.name = name;
        this.description = description;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public NotificationChannel generateChannel() {
        // Every channel gets default importance; only the id, name and description come from the
        // fields.
        final NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(description);
        return channel;
    }

    /**
     * Null when the channel has no group.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public NotificationChannelGroup generateGroup() {
        // An empty group id counts as no group, just like null, so a channel sent with groupId ""
        // gets no group.
        if (groupId == null || groupId.isEmpty()) {
            return null;
        }
        return new NotificationChannelGroup(groupId, groupName);
    }

    public String toJson() {
        return gson.toJson(this);
    }
}
