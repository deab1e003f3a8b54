/*
 * A variant of the alarm receiver that builds its own notification and posts it straight to the
 * NotificationManager, instead of going through Notifier.
 */
package com.belbeza.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.belbeza.nativeshare.utils.ContextUtils;

public class AmazonAlarmReceiver extends AlarmReceiver {

  @Override
  protected void setNotificationMessage(Context context, Notification notification, int id, int badgeCount) {
    // Adds the default sound while keeping any defaults already set, and blinks the LED 200 ms on
    // and 200 ms off; badgeCount is not used.
    notification.defaults |= Notification.DEFAULT_SOUND;

    notification.ledOnMS = 200;
    notification.ledOffMS = 200;
    NotificationManager notificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.notify(id, notification);
  }

  @Override
  protected NotificationCompat.Builder createNotificationBuilder(
      Context context, NotificationWrapper notificationWrapper, PendingIntent pending) {
    // The icon name comes from the "GCMNotificationIcon" meta-data and defaults to
    // ic_gcm_notification; the result is 0 if no drawable has that name.
    int drawable =
        ContextUtils.get(context).getDrawable("GCMNotificationIcon", "ic_gcm_notification");
    // The title comes straight from the container, not from the application-name fallback that the
    // scheduler puts only in the launch intent extras.
    return new NotificationCompat.Builder(context, notificationWrapper.container.channelId)
        .setSmallIcon(drawable)
        .setContentTitle(notificationWrapper.container.alertTitle)
        .setContentText(notificationWrapper.container.alertBody)
        .setAutoCancel(true)
        .setContentIntent(pending);
  }
}
