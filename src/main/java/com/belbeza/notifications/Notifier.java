/*
 * Builds and posts notifications and keeps launcher badges in step. createNotificationBuilder
 * turns a NotificationModel into a NotificationCompat builder with icon, channel, defaults, a
 * running count and either a big-picture or a big-text style; setNotificationMessage then sets LED
 * timing, applies the badge and posts the notification under the given id. The static count grows
 * with each builder made until resetNumberOfNotifications sets it back to zero. Image loading
 * makes blocking network requests on the calling thread.
 */
package com.belbeza.notifications;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.belbeza.gs.plugin.core.logger.Logger;
import com.belbeza.notifications.container.NotificationModel;
import com.belbeza.nativeshare.utils.ContextUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.leolin.shortcutbadger.ShortcutBadger;

@SuppressWarnings("deprecation")
public class Notifier {
    public static final String SMALL_ICON = "ic_gcm_notification";
    private static int numberOfNotifications;
    private static boolean sound = true;
    private static boolean light = true;

    public static void resetNumberOfNotifications() {
        numberOfNotifications = 0;
    }

    public static void setNotificationMessage(Context context, Notification notif, int id, int badgeCount) {

        // These overwrite the 3000 ms LED timing set by the builder, so a posted notification
        // blinks at 200 ms on and 200 ms off.
        notif.ledOnMS = 200;
        notif.ledOffMS = 200;

        // A badge count of -1 leaves the badge unchanged; 0 or more sets it.
        if (badgeCount > -1) {
            // For this manufacturer the count is attached to the notification itself; on other
            // devices it is applied directly to the launcher.
            if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                ShortcutBadger.applyNotification(context, notif, badgeCount);
            } else {
                ShortcutBadger.applyCount(context, badgeCount);
            }
        }

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(id, notif);
    }

    public static NotificationCompat.Builder createNotificationBuilder(Context context, PendingIntent contentIntent, NotificationModel container) {

        // Vibration is dropped from the defaults unless the app holds the VIBRATE permission.
        int defaults = Notification.DEFAULT_ALL & ~Notification.DEFAULT_VIBRATE;
        if (context.getPackageManager().checkPermission(Manifest.permission.VIBRATE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            defaults = Notification.DEFAULT_ALL;
        }

        final ContextUtils utils = ContextUtils.get(context);

        // The drawable found from GCMNotificationIcon or ic_gcm_notification is used when it
        // exists; a result of 0 falls back to the application icon.
        int iconId = utils.getDrawable("GCMNotificationIcon", Notifier.SMALL_ICON);

        if (iconId == 0) {
            iconId = appIcon(context);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, container.channelId)
                .setSmallIcon(iconId)
                .setContentTitle(container.alertTitle)
                .setTicker(container.alertBody)
                .setContentText(container.alertBody);

        mBuilder.setAutoCancel(true);
        mBuilder.setDefaults(defaults);
        // Pre-increment, so the first builder after a reset shows 1, the next 2, and so on.
        mBuilder.setNumber(++numberOfNotifications);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(container.channelId);
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && container.color != 0) {
            mBuilder.setColor(container.color);
        }

        if (sound) {
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mBuilder.setSound(alarmSound);
        }

        if (light) {
            mBuilder.setLights(0xff00ff00, 3000, 3000);
        }

        boolean usesBigImage = false;

        if (container.largeImage != null && !container.largeImage.isEmpty()) {
            final Bitmap largeImage = getBitmapFromURL(container.largeImage);

            if (largeImage != null) {
                usesBigImage = true;
                Bitmap largeIcon = null;

                // The downloaded image is reused as the large icon when the icon URL matches it or
                // is empty, which saves a second download; a failed icon download also falls back
                // to the image.
                if (container.largeImage.equals(container.largeIcon) || container.largeIcon == null || container.largeIcon.isEmpty()) {
                    largeIcon = largeImage;
                } else {
                    largeIcon = getBitmapFromURL(container.largeIcon);
                    if (largeIcon == null) {
                        largeIcon = largeImage;
                    }
                }

                mBuilder.setLargeIcon(largeIcon);
                mBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(largeImage)
                        .setSummaryText(container.alertBody)
                        .bigLargeIcon(null));
            }
        }

        Logger.debug("Uses big image: " + usesBigImage);

        // Used when there is no image URL or the download failed.
        if (!usesBigImage) {
            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(container.alertBody));
        }

        mBuilder.setContentIntent(contentIntent);

        return mBuilder;
    }

    public static void clearBadgeCount(Context context) {
        ShortcutBadger.removeCount(context);
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    private static int appIcon(Context context) {
        final String packageName = context.getApplicationContext().getPackageName();
        try {
            final PackageManager pm = context.getApplicationContext().getPackageManager();
            final ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            return applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.debug(e.toString(), e.fillInStackTrace());
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns null on any failure, including a malformed URL, a network error, the 5-second
     * connect timeout or data that cannot be decoded; no read timeout is set.
     */
    private static Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.setConnectTimeout(5000);
            try {
                connection.connect();
                InputStream input = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Throwable e) {
            Logger.error(e.getMessage(), e);
            e.printStackTrace();
            return null;
        }
    }
}
