/*
 * Schedules local notifications as alarms, keeps a record of them in shared preferences, and gives
 * the plugin remote-token registration and notification channel management. Scheduling builds a
 * broadcast intent to the receiver class chosen by the SKProvider property, fills it from
 * NotificationWrapper.toBundle, stores the wrapper's JSON under its id, and sets an alarm whose
 * PendingIntent uses that id as its request code. Cancelling rebuilds a matching PendingIntent
 * from the same id and class. clearOldLocalNotifications prunes expired entries and runs first in
 * the scheduling, reading and listing paths. The context and compatibility handler are static, so
 * gameWillProcessNotification returns false until a service is constructed, and each new instance
 * replaces them for every caller.
 */
package com.belbeza.notifications;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.belbeza.gs.plugin.core.context.IPluginContext;
import com.belbeza.gs.plugin.core.context.PluginEvent;
import com.belbeza.gs.plugin.core.logger.Logger;
import com.belbeza.notifications.amazon.NullNotificationTokenManager;
import com.belbeza.notifications.container.NotificationChannelContainer;
import com.belbeza.notifications.container.NotificationContainer;
import com.belbeza.notifications.error.InvalidNotificationChannelException;
import com.belbeza.notifications.firebase.FirebaseNotificationTokenManager;
import com.belbeza.notifications.firebase.FirebaseOptionsValues;
import com.belbeza.nativeshare.utils.ContextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class NotificationService implements INotificationTokenManager.IRegisteredCallback {

    private static final String TAG = "Example NotifService";
    /**
     * Name of the preferences file: keys are decimal notification ids and values are the JSON from
     * NotificationWrapper.stringify.
     */
    private static final String SCHEDULED_LOCAL_NOTIFICATION = "scheduledLocalNotifications";

    /**
     * Extra keys that cleanIntent strips from the launch intent after getNotification has read it,
     * so a later read of the same intent no longer finds them.
     */
    private final String[] notiExtras = {"fireDate", "userInfo", "alertBody", "alertTitle", "image", "pushid", "color", "openApp", "bundle", "notification"};
    private final INotificationTokenManager remoteNotifications;
    /**
     * AmazonAlarmReceiver or AlarmReceiver, fixed at construction; scheduling and cancelling must
     * use the same class or the PendingIntents will not match.
     */
    private final Class<?> intentClass;

    private ContextUtils utils;

    /**
     * Static so that the static gameWillProcessNotification can reach the context set by the most
     * recent constructor.
     */
    private static IPluginContext _context;
    private static INotificationCompatibility compatibility;

    /**
     * Filled lazily by getNotificationManagerForChannels and then reused.
     */
    private NotificationManager notificationManager;

    public NotificationService(IPluginContext context, INotificationCompatibility compatibility, FirebaseOptionsValues firebaseOptionsValues) {

        NotificationService.compatibility = compatibility;
        _context = context;

        utils = ContextUtils.get(_context.getActivity().getBaseContext());

        intentClass = getAlarmReceiverClass();

        // When SKProvider is AMAZON and EnableAmazonFirebase is false, a
        // NullNotificationTokenManager is used; in every other case Firebase is used, with null
        // options when the two-argument constructor was called.
        if (isAmazon() && !utils.getBooleanProperty("EnableAmazonFirebase")) {
            remoteNotifications = new NullNotificationTokenManager();
        } else {
            remoteNotifications = new FirebaseNotificationTokenManager(_context.getActivity().getBaseContext(), firebaseOptionsValues);
        }
    }

    public NotificationService(IPluginContext context, INotificationCompatibility compatibility) {
        this(context, compatibility, null);
    }

    /**
     * Reads SKProvider again on each call, so the channel and receiver checks follow the current
     * property value.
     */
    private boolean isAmazon() {
        final String sdk = utils.getRequiredProperty("SKProvider");
        return "AMAZON".equalsIgnoreCase(sdk);
    }

    private Class getAlarmReceiverClass() {
        return isAmazon() ? AmazonAlarmReceiver.class : AlarmReceiver.class;
    }

    /**
     * Passes the current background state to the compatibility handler, which decides whether the
     * game handles the notification itself.
     */
    public static boolean gameWillProcessNotification(NotificationContainer container) {

        if (compatibility != null) {
            return compatibility.gameWillProcessNotification(NotificationService.isAppInBackground(_context.getActivity().getBaseContext()), container);
        } else {
            return false;
        }
    }

    @Override
    public void onRegistered() {
        // Fired through the token manager's callback after registerForRemoteNotifications; the
        // event carries no payload.
        _context.event(new PluginEvent("REGISTERED", null, null));
    }

    /**
     * Checks if app is in the background.
     *
     * @param context Context.
     * @return True if app is in the background, false otherwise.
     */
    private static boolean isAppInBackground(Context context) {
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Above KITKAT_WATCH it scans running processes and returns false only when a
        // foreground-importance process lists this package; a null process list counts as
        // background.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            if (manager != null) {
                final List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
                if (processes != null) {
                    for (final ActivityManager.RunningAppProcessInfo appProcessInfo : processes) {
                        if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            if (appProcessInfo.pkgList != null) {
                                for (String activeProcess : appProcessInfo.pkgList) {
                                    if (activeProcess.equals(context.getPackageName())) {
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    return true;
                }
            }
        } else {
            if (manager != null) {
                // On older versions it compares the package of the single top task with this
                // package.
                return !manager.getRunningTasks(1).get(0).topActivity.getPackageName().equals(context.getPackageName());
            }
        }
        // Reached when the manager is null or no foreground process lists this package, so these
        // cases count as background.
        return true;
    }

    public void setLocalNotification(NotificationWrapper wrapper) {
        final Activity activity = _context.getActivity();

        // On O and later, a missing channel throws before anything is stored or scheduled. Amazon
        // builds use no channels, so nothing is checked there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isAmazon()) {
            final String channelId = wrapper.container.channelId;
            if (!notificationChannelExists(channelId)) {
                Logger.error(String.format("Notification channel %s does not exist!", channelId));
                throw new InvalidNotificationChannelException(channelId);
            }
        }

        final Intent notificationIntent = new Intent(activity, intentClass);
        notificationIntent.putExtras(wrapper.toBundle());

        // Expired entries are pruned before this one is saved, so the stored list holds only
        // pending notifications.
        clearOldLocalNotifications();
        saveLocalNotification(wrapper);

        // The container id is the request code; scheduling the same id again updates the existing
        // PendingIntent's extras and replaces its alarm.
        final int pendingId = wrapper.container.getId();
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(
                activity,
                pendingId,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // fireDate is wall-clock epoch milliseconds; a time already past makes the alarm fire at
        // once.
        setLocalNotification(wrapper.container.fireDate, pendingIntent);
    }

    /**
     * timeInMillis is wall-clock time in milliseconds since the epoch, and RTC_WAKEUP wakes the
     * device. From KITKAT the exact call is used; below that, set is already delivered exactly.
     */
    private void setLocalNotification(long timeInMillis, PendingIntent pi) {
        final AlarmManager alarmManager = (AlarmManager) _context.getActivity().getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pi);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, pi);
        }
    }

    /**
     * Same validation, storage and intent as setLocalNotification, but the alarm first fires at
     * fireDate and then repeats every millis milliseconds.
     */
    public void setRepeatingLocalNotification(NotificationWrapper wrapper, long millis) {

        final Activity act = _context.getActivity();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isAmazon()) {
            final String channelId = wrapper.container.channelId;
            if (!notificationChannelExists(channelId)) {
                Logger.error(String.format("Notification channel %s does not exist!", channelId));
                throw new InvalidNotificationChannelException(channelId);
            }
        }

        final AlarmManager am = (AlarmManager) act.getSystemService(Context.ALARM_SERVICE);
        final Intent notificationIntent = new Intent(act, intentClass);
        notificationIntent.putExtras(wrapper.toBundle());

        clearOldLocalNotifications();
        saveLocalNotification(wrapper);

        // FLAG_UPDATE_CURRENT puts the new extras on an existing pending intent with the same id
        // and class.
        final PendingIntent pi = PendingIntent.getBroadcast(
                act, wrapper.container.getId(),
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // With fireDate 1000 and millis 60000, the alarm fires at 1000, 61000, 121000 and so on
        // until cancelLocalNotification is called with this id.
        am.setRepeating(AlarmManager.RTC_WAKEUP, wrapper.container.fireDate, millis, pi);
    }

    public void registerForRemoteNotifications() {
        // Passes this service as the callback, so a successful registration ends in onRegistered.
        remoteNotifications.register(this);
    }

    public void unregisterForRemoteNotifications() {
        remoteNotifications.unregister();
    }

    /**
     * An existing entry with the same id is overwritten; apply writes to disk asynchronously, but
     * in-memory reads see the value at once.
     */
    private void saveLocalNotification(NotificationWrapper wrapper) {

        final SharedPreferences prefs = _context.getActivity().getSharedPreferences(SCHEDULED_LOCAL_NOTIFICATION, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();

        final String id = Integer.toString(wrapper.container.getId());

        Logger.debug("Saving scheduled local notification. id: %s, fire date: %d", id, wrapper.container.fireDate);

        editor.putString(id, wrapper.stringify());
        editor.apply();
    }

    /**
     * Cancels local notification.
     *
     * @param id Identifier of the local notification that should be removed.
     */
    public void cancelLocalNotification(int id) {
        final Activity act = _context.getActivity();
        final AlarmManager am = (AlarmManager) act.getSystemService(Context.ALARM_SERVICE);
        // PendingIntent matching ignores extras, so this bare intent with the same class and
        // request code matches the scheduled one. Its preferences entry is removed too.
        final Intent notificationIntent = new Intent(act, intentClass);

        final PendingIntent pendingIntent = PendingIntent.getBroadcast(
                act,
                id,
                notificationIntent,
                0);

        am.cancel(pendingIntent);
        act.getSharedPreferences(SCHEDULED_LOCAL_NOTIFICATION, Context.MODE_PRIVATE).edit().remove(Integer.toString(id)).apply();
    }

    /**
     * Cancels only the alarms recorded in preferences, using each stored id as the request code;
     * alarms whose entries were already pruned are left alone. It also resets the running count
     * that Notifier shows on each notification.
     */
    public void cancelAllLocalNotifications() {

        Notifier.resetNumberOfNotifications();

        final Activity act = _context.getActivity();
        final SharedPreferences prefs = act.getSharedPreferences(SCHEDULED_LOCAL_NOTIFICATION, Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = prefs.edit();

        final AlarmManager am = (AlarmManager) act.getSystemService(Context.ALARM_SERVICE);

        // getAll returns a snapshot, so removals queue in the editor and are committed once after
        // the loop.
        for (Map.Entry<String, ?> notification : prefs.getAll().entrySet()) {

            final NotificationWrapper wrapper = new NotificationWrapper((String) notification.getValue());
            final Intent notificationIntent = new Intent(act, intentClass);
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(act, wrapper.container.getId(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            am.cancel(pendingIntent);
            Logger.debug("Cancelling all local notifications, current with key %s", notification.getKey());
            editor.remove(notification.getKey());
        }

        editor.apply();
    }

    public String getRegistrationToken() {
        return remoteNotifications.getDeviceToken();
    }

    /**
     * Reads the intent that launched the activity; it returns a wrapper only when that intent
     * carries a userInfo extra and the resulting container has non-null userInfo, and otherwise
     * returns null.
     */
    public NotificationWrapper getNotification() {

        final Activity act = _context.getActivity();
        final Intent i = act.getIntent();

        String pushId = null;
        if (i.getExtras() != null) {
            pushId = i.getExtras().getString("pushid");
        }
        // Only a non-empty pushid triggers the OPEN_PUSH tracking call, and this happens whether
        // or not a wrapper is built.
        if (pushId != null && !pushId.isEmpty()) {
            ServerNotification.get().sendPushTracking(_context.getActivity(), pushId, "OPEN_PUSH");
        }

        NotificationWrapper wrapper = null;
        if (i.hasExtra("userInfo")) {
            Logger.debug(i.getStringExtra("userInfo"));

            // A push is built from the intent extras and marked as push only when pushid is
            // present and the notification flag from toBundle is true; otherwise the local path is
            // used.
            if (pushId != null && NotificationWrapper.canBuildFromIntent(i)) {
                wrapper = new NotificationWrapper(i);
                wrapper.container.push = true;
            } else {
                wrapper = processLocalNotification(i);
            }
        }

        clearOldLocalNotifications();
        // The extras are stripped after reading, so repeating the call on the same intent finds no
        // userInfo and returns null.
        cleanIntent(i);

        return wrapper != null && wrapper.container.userInfo != null ? wrapper : null;
    }

    private NotificationWrapper processLocalNotification(Intent i) {

        // A JSON extraData extra takes precedence over reading the individual extras.
        if (i.hasExtra("extraData"))
            return new NotificationWrapper(i.getStringExtra("extraData"));

        return new NotificationWrapper(i);
    }

    private void cleanIntent(Intent i) {
        if (i.getExtras() != null) {
            for (String s : notiExtras) {
                if (i.hasExtra(s)) {
                    i.removeExtra(s);
                }
            }
        }
    }

    /**
     * Removes every stored entry whose fireDate is at or before now; with fireDate 1000 and now
     * 1000, the entry is removed. Alarms are not touched.
     */
    public void clearOldLocalNotifications() {

        final Activity activity = _context.getActivity();
        final SharedPreferences prefs = activity.getSharedPreferences(SCHEDULED_LOCAL_NOTIFICATION, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();

        final Date now = new Date();

        for (Map.Entry<String, ?> notification : prefs.getAll().entrySet()) {
            final NotificationWrapper wrapper = new NotificationWrapper((String) notification.getValue());

            if (now.getTime() >= wrapper.container.fireDate) {
                Logger.debug("Removing old local notification with key " + wrapper.container.getId());
                editor.remove(notification.getKey());
            }
        }

        editor.apply();
    }

    /**
     * Returns one getMap map for each stored pending notification, after pruning, in the order
     * getAll yields them, which is not defined.
     */
    public List<?> getScheduledLocalNotifications() {

        clearOldLocalNotifications();

        final List<Map<String, Object>> notifications = new ArrayList<>();
        final Activity act = _context.getActivity();

        final SharedPreferences prefs = act.getSharedPreferences(SCHEDULED_LOCAL_NOTIFICATION, Context.MODE_PRIVATE);

        for (Map.Entry<String, ?> notification : prefs.getAll().entrySet()) {
            final NotificationWrapper wrapper = new NotificationWrapper((String) notification.getValue());
            notifications.add(wrapper.getMap());
        }

        return notifications;
    }

    public void clearShowingNotifications() {
        // Cancels every notification this app is currently showing; alarms and stored entries stay
        // in place.
        final NotificationManager nm = (NotificationManager) _context.getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
    }

    /**
     * Returns silently below O or when SKProvider is AMAZON. The group is registered before the
     * channel that refers to it is created.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel(NotificationChannelContainer container) {

        final NotificationManager notificationManager = getNotificationManagerForChannels();
        if (notificationManager == null) return;

        final NotificationChannel channel = container.generateChannel();
        final NotificationChannelGroup group = container.generateGroup();
        if (group != null) {
            channel.setGroup(group.getId());
            notificationManager.createNotificationChannelGroup(group);
        }

        notificationManager.createNotificationChannel(channel);
        Logger.debug("Created channel %s", container.toJson());
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void deleteChannel(String channelId) {

        final NotificationManager notificationManager = getNotificationManagerForChannels();
        if (notificationManager == null) return;

        notificationManager.deleteNotificationChannel(channelId);
        Logger.debug("Deleted channel with id %s", channelId);
    }

    /**
     * Returns null below O or on AMAZON; otherwise returns one container per channel. A channel's
     * group name is found by a linear scan of the groups and stays null when the channel has no
     * group or no matching group exists.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public NotificationChannelContainer[] getNotificationChannels() {

        final NotificationManager notificationManager = getNotificationManagerForChannels();
        if (notificationManager == null) return null;

        final List<NotificationChannelContainer> containers = new ArrayList<>();
        final List<NotificationChannel> channels = notificationManager.getNotificationChannels();
        for (NotificationChannel channel : channels) {

            String groupId = channel.getGroup();
            String groupName = null;
            if (groupId != null) {
                for (NotificationChannelGroup group : notificationManager.getNotificationChannelGroups()) {
                    if (group.getId().equals(groupId)) {
                        groupName = group.getName().toString();
                        break;
                    }
                }
            }

            final NotificationChannelContainer container = new NotificationChannelContainer(channel.getId(), channel.getName().toString(), channel.getDescription(), groupId, groupName);
            containers.add(container);
        }

        final NotificationChannelContainer[] list = new NotificationChannelContainer[containers.size()];
        return containers.toArray(list);
    }

    public void clearBadgeCount() {
        Notifier.clearBadgeCount(_context.getActivity());
    }

    @TargetApi(Build.VERSION_CODES.O)
    private boolean notificationChannelExists(String channelId) {
        // Also returns false when getNotificationManagerForChannels gives null.
        final NotificationManager notificationManager = getNotificationManagerForChannels();
        if (notificationManager != null) {
            final List<NotificationChannel> channels = notificationManager.getNotificationChannels();
            for (NotificationChannel channel : channels) {
                if (channel.getId().equals(channelId))
                    return true;
            }
        }

        return false;
    }

    private NotificationManager getNotificationManagerForChannels() {
        // channels are not used on Amazon
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || isAmazon())
            return null;

        if (notificationManager == null) {
            notificationManager = _context.getActivity().getSystemService(NotificationManager.class);
            if (notificationManager == null) {
                Logger.error("Couldn't create a NotificationManager");
                return null;
            }
        }

        return notificationManager;
    }
}
