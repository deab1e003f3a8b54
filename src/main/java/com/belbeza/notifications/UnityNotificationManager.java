/*
 * Exposes notification scheduling, channel management and remote registration to a plugin caller
 * as plain values and JSON strings. Each call is delegated to one NotificationService built in the
 * constructor. Local notifications get an absolute trigger time computed from a seconds offset,
 * and their container id is returned so the caller can cancel them later. The manager is also
 * handed to the service as its INotificationCompatibility. Its gameWillProcessNotification decides
 * whether the running game takes a notification, and it forwards containers through the plugin
 * context callback, tagged with the id given at construction.
 */
package com.belbeza.notifications;

import com.google.gson.Gson;
import com.belbeza.gs.plugin.core.context.IPluginContext;
import com.belbeza.gs.plugin.core.context.PluginCallback;
import com.belbeza.notifications.container.NotificationChannelContainer;
import com.belbeza.notifications.container.NotificationContainer;
import com.belbeza.notifications.firebase.FirebaseOptionsValues;

import java.util.HashMap;
import java.util.Map;

public class UnityNotificationManager implements INotificationCompatibility {
    //region Fields
    private final IPluginContext _context;
    private final NotificationService _notificationService;
    /**
     * Tags this manager's callbacks; every event sent through sendEvent carries this id.
     */
    private final Long _callbackId;

    private final Gson gson = new Gson();
    //endregion

    //region Constructors
    public UnityNotificationManager(IPluginContext context, long callbackId){
        _context = context;
        _callbackId = callbackId;
        _notificationService = new NotificationService(context, this);
    }

    /**
     * Builds the service with explicit Firebase options; the six strings go into
     * FirebaseOptionsValues in the order given.
     */
    public UnityNotificationManager(IPluginContext context,
        long callbackId,
        String apiKey,
        String applicationId,
        String projectId,
        String storageBucket,
        String gcmSenderId,
        String databaseUrl) {
        _context = context;
        _callbackId = callbackId;

        FirebaseOptionsValues firebaseOptionsValues = new FirebaseOptionsValues(
            apiKey,
            applicationId,
            projectId,
            storageBucket,
            gcmSenderId,
            databaseUrl
        );
        _notificationService = new NotificationService(context, this, firebaseOptionsValues);
    }
    //endregion

    //region Methods
    public int setNotification(long secondsFromNow, 
        String alertTitle, 
        String alertBody, 
        String bundle, 
        String userInfoJson,
        String notificationChannelId,
        String largeImageUrl,
        int badgeCount,
        String largeIconUrl) {
        // The trigger time is in epoch milliseconds. For example, 60 seconds from now, with the
        // clock at 1000000 ms, gives 1000000 + 60 * 1000 = 1060000.
        NotificationWrapper notification = new NotificationWrapper(alertTitle, alertBody, notificationChannelId,
                System.currentTimeMillis() + secondsFromNow * 1000, userInfoJson, bundle, badgeCount);

        // A null or empty image or icon url leaves that container field as the wrapper set it.
        if(largeImageUrl != null && !largeImageUrl.isEmpty()) {
            notification.container.largeImage = largeImageUrl;
        }
        
        if(largeIconUrl != null && !largeIconUrl.isEmpty()) {
            notification.container.largeIcon = largeIconUrl;
        }

        _notificationService.setLocalNotification(notification);

        // This id is read after scheduling and is the value that cancelPendingNotification
        // expects.
        return notification.container.getId();
    }

    public int setRepeatingNotification(long secondsFromNow, 
                                        String alertTitle, 
                                        String alertBody,
                                        String bundle,
                                        long intervalSeconds,
                                        String userInfoJson,
                                        String notificationChannelId,
                                        String largeImageUrl,
                                        int badgeCount,
                                        String largeIconUrl) {
        NotificationWrapper notification = new NotificationWrapper(alertTitle, alertBody, notificationChannelId,
                System.currentTimeMillis() + secondsFromNow * 1000, userInfoJson, bundle, badgeCount);
        if(largeImageUrl != null && largeImageUrl.length() > 0) {
            notification.container.largeImage = largeImageUrl;
        }
        if(largeIconUrl != null && largeIconUrl.length() > 0) {
            notification.container.largeIcon = largeIconUrl;
        }
        // The interval comes in seconds and is passed on in milliseconds; for example, 3600
        // becomes 3600000.
        _notificationService.setRepeatingLocalNotification(notification, intervalSeconds * 1000);
        return notification.container.getId();
    }

    public void cancelPendingNotification(int notificationId) {
        _notificationService.cancelLocalNotification(notificationId);
    }

    public void cancelAllNotifications() {
        _notificationService.cancelAllLocalNotifications();
    }

    public void clearShowingNotifications() {
        _notificationService.clearShowingNotifications();
    }

    public void registerForRemoteNotifications(){
        _notificationService.registerForRemoteNotifications();
    }

    public void unregisterForRemoteNotifications()
    {
        _notificationService.unregisterForRemoteNotifications();
    }

    public String getDeviceToken() {
        return _notificationService.getRegistrationToken();
    }

    /**
     * Returns the service's current notification as JSON, or null when the service has none.
     */
    public String getNotification() {
        NotificationWrapper notification = _notificationService.getNotification();
        if(notification == null) {
            return null;
        }
        return notification.container.toJson();
    }

    public void setChannelGroup(String notificationChannelJson) {
        // Gson maps the JSON fields onto the container; a malformed string throws
        // JsonSyntaxException out to the caller.
        NotificationChannelContainer container = gson.fromJson(notificationChannelJson, NotificationChannelContainer.class);

        _notificationService.createNotificationChannel(container);
    }

    public void setDefaultChannelGroup(String notificationChannelJson) {
        NotificationChannelContainer container = gson.fromJson(notificationChannelJson, NotificationChannelContainer.class);
        // Whatever channel id the JSON held is overwritten with "default-channel" before the
        // channel is created.
        container.channelId = "default-channel";

        _notificationService.createNotificationChannel(container);
    }

    public void deleteChannelGroup(String channelId) {
        _notificationService.deleteChannel(channelId);
    }

    public String getNotificationChannels() {
        Map<String, Object> channels = new HashMap<>();
        // The channel list is wrapped in an object under the key "channels", so the caller
        // receives JSON of the form {"channels": ...}.
        channels.put("channels", _notificationService.getNotificationChannels());
        return gson.toJson(channels);
    }

    public void sendEvent(NotificationContainer container) {
        // Sends the container as the callback's payload, with null as the third argument.
        _context.callback(new PluginCallback(_callbackId, container, null));
    }

    public void clearBadgeCount() {
        _notificationService.clearBadgeCount();
    }

    private Map<String, Object> mapNotif(String userInfo, boolean push) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userInfo", userInfo);
        data.put("push", push);
        return data;
    }

    //endregion

    /**
     * Returns true when an activity is running and the app is not in the background;
     * the game then handles it, and the container is sent to the game if it has user info.
     */
    @Override
    public boolean gameWillProcessNotification(boolean isAppInBackground, NotificationContainer container) {
        // A container without userInfo still returns true, so it is neither shown nor passed to
        // the game. A background app and cases with no activity always return false.
        if((_context != null && _context.getActivity() != null) && !isAppInBackground){
            if(container.userInfo != null)
                sendEvent(container);
            return true;
        }
        return false;
    }
}
