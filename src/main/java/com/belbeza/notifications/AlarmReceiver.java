/*
 * Turns an alarm broadcast into a shown notification. onReceive stores the context and intent on
 * the receiver and starts a background task. That task keeps the broadcast open through goAsync
 * and rebuilds the notification model from the intent. It then prepares a launch intent and,
 * unless the game will handle the notification, builds and posts it. The builder and posting steps
 * are protected hooks, so subclasses can change how notifications look and how they are delivered.
 */
package com.belbeza.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import androidx.core.app.NotificationCompat;

import com.belbeza.gs.plugin.core.logger.Logger;
import com.belbeza.notifications.container.NotificationModel;
import com.belbeza.nativeshare.utils.ContextUtils;

public class AlarmReceiver extends BroadcastReceiver {
  /**
   * Set in onReceive before the task starts, and read by the background task.
   */
  public Context context;
  public Intent intent;

  @Override
  public void onReceive(Context context, Intent intent) {
    Logger.debug("Received notification in AlarmReceiver class");
    this.context = context;
    this.intent = intent;

    // Parsing and posting happen on the task's background thread rather than in onReceive.
    new NotificationScheduler(this).execute();
  }

  /**
   * The default hooks delegate to Notifier, and subclasses override them.
   */
  protected NotificationCompat.Builder createNotificationBuilder(
      Context context, NotificationWrapper notificationWrapper, PendingIntent pending) {
    return Notifier.createNotificationBuilder(context, pending, notificationWrapper.container);
  }

  protected void setNotificationMessage(
      Context context, Notification notification, int id, int badgeCount) {
    Notifier.setNotificationMessage(context, notification, id, badgeCount);
  }

  private static class NotificationScheduler extends AsyncTask<Void, Void, Void> {
    /**
     * Held strongly, with the broadcast kept pending through goAsync, so the receiver lives until
     * the task has run.
     */
    private final AlarmReceiver receiver;
    private final BroadcastReceiver.PendingResult pendingResult;

    NotificationScheduler(AlarmReceiver alarmReceiver) {
      receiver = alarmReceiver;
      // goAsync has to be called during onReceive, which is why it runs in this constructor,
      // invoked from there.
      pendingResult = alarmReceiver.goAsync();
    }

    @Override
    protected Void doInBackground(Void... params) {
      try {
        scheduleNotification(receiver);
        return null;
      } finally {
        // finish runs in finally, so the broadcast is released even if scheduling throws.
        if (pendingResult != null) {
          pendingResult.finish();
        }
      }
    }

    private void scheduleNotification(final AlarmReceiver receiver) {
      final Context context = receiver.context;
      Intent intent = receiver.intent;

      String extraData = intent.getStringExtra("extraData");
      NotificationWrapper notificationWrapper;
      // A non-empty extraData string takes precedence; otherwise a wrapper is built from the
      // intent extras only when the "notification" flag is true.
      if (extraData == null || extraData.equals("")) {
        boolean isNotification = intent.getBooleanExtra("notification", false);
        if (isNotification) {
          notificationWrapper = new NotificationWrapper(intent);
        } else {
          notificationWrapper = null;
        }
      } else {
        notificationWrapper = new NotificationWrapper(extraData);
      }
      if (notificationWrapper == null || notificationWrapper.container == null) {
        Logger.error("NotificationWrapper.Container is null! Canceling notification.");
        return;
      }

      NotificationModel notification = notificationWrapper.container;

      // Falls back to the application's label when the model has no title.
      String alertTitle =
          (notification.alertTitle != null)
              ? notification.alertTitle
              : ContextUtils.get(context).getApplicationName();

      // Retrieve launch intent
      Intent launchIntent = null;
      // A named package with a launchable activity opens that app; otherwise this app's own launch
      // intent is used.
      if (notification.bundle != null && !notification.bundle.isEmpty()) {
        PackageManager packageManager = context.getPackageManager();
        launchIntent = packageManager.getLaunchIntentForPackage(notification.bundle);
        if (launchIntent == null) {
          launchIntent = ContextUtils.get(context).getLaunchIntent();
        }
      } else {
        launchIntent = ContextUtils.get(context).getLaunchIntent();
      }

      // Add data to the intent
      launchIntent.putExtra("alertTitle", alertTitle);
      launchIntent.putExtra("alertBody", notification.alertBody);
      launchIntent.putExtra("userInfo", notification.userInfo);
      launchIntent.putExtra("notification", true);

      PendingIntent pending = null;
      // When the game will process the notification itself, nothing is shown here.
      if (!NotificationService.gameWillProcessNotification(notification)) {
        launchIntent.putExtra("openApp", true);
        // The notification id is the request code, so with FLAG_UPDATE_CURRENT a later alarm with
        // the same id updates the extras of the earlier PendingIntent.
        pending =
            PendingIntent.getActivity(
                context,
                notification.getId(),
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notificationToPresent =
            receiver
                .createNotificationBuilder(context, notificationWrapper, pending)
                .build();
        receiver.setNotificationMessage(
            context, notificationToPresent, notification.getId(), notification.badgeCount);
      }
    }
  }
}
