/*
 * Turns an incoming push message into a tracking ping and, unless the game takes it, a shown
 * system notification. When NotificationService reports that the game will handle the message,
 * only the send event is tracked. Otherwise the title falls back to the app name, messages with an
 * empty body are dropped, and a tap PendingIntent carrying the message fields is built. That
 * intent goes to Notifier, which builds and posts the notification after the send event is
 * tracked.
 */
package com.belbeza.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.belbeza.gs.plugin.core.logger.Logger;
import com.belbeza.notifications.container.NotificationModel;
import com.belbeza.nativeshare.utils.ContextUtils;

public class PushMessagesHandler {
  private static final String TAG = "PushHandler";

  public static void processMessage(Context appContext, NotificationModel message, String pushid) {
    // In this branch the push id is tracked as sent, but no intent or notification is built.
    if (NotificationService.gameWillProcessNotification(message)) {
      ServerNotification.get().sendPushTracking(appContext, pushid, ServerNotification.TRACK_EVENT_CD_SEND);
    } else {
      ContextUtils contextUtils = ContextUtils.get(appContext);
      String title = message.alertTitle != null ? message.alertTitle : contextUtils.getApplicationName();
      String body = message.alertBody;
      // A missing or empty body ends the call before any tracking request, so such a message is
      // neither shown nor counted.
      if (body == null || body.length() == 0) {
        Logger.warn("Ignoring empty notification");
        return;
      }

      Intent launchIntent = null;
      // Without a bundle, a tap uses the app's own launch intent; with one, OpenPushActivity is
      // opened and gets the bundle under "url".
      if (message.bundle == null) {
          launchIntent = contextUtils.getLaunchIntent();
      } else {
          launchIntent = new Intent(appContext, OpenPushActivity.class);
          launchIntent.putExtra("url", message.bundle);
      }
      launchIntent.putExtra("pushid", pushid);
      launchIntent.putExtra("alertTitle", title);
      launchIntent.putExtra("alertBody", body);
      launchIntent.putExtra("notification", true);
      launchIntent.putExtra("userInfo", message.userInfo);
      launchIntent.putExtra("openApp", true);

      // The request code is userInfo's hash, the same value later used as the notification id.
      // With FLAG_CANCEL_CURRENT, a later message with equal userInfo and the same target activity
      // replaces the earlier PendingIntent.
      int requestCode = message.userInfo.hashCode();
      PendingIntent contentIntent = PendingIntent.getActivity(appContext, requestCode, launchIntent, PendingIntent.FLAG_CANCEL_CURRENT);

      NotificationCompat.Builder notificationBuilder = Notifier.createNotificationBuilder(appContext, contentIntent, message);

      notificationBuilder.setWhen(System.currentTimeMillis());

      Notification notification = notificationBuilder.build();

      ServerNotification.get().sendPushTracking(appContext, pushid, ServerNotification.TRACK_EVENT_CD_SEND);

      Notifier.setNotificationMessage(appContext, notification, message.userInfo.hashCode(), message.badgeCount);
    }
  }
}
