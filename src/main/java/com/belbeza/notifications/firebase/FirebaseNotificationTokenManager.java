/*
 * Starts Firebase from options supplied by the game when no Firebase app exists yet. Registration
 * asks Firebase Messaging for a token, stores it in private SharedPreferences and then tells the
 * callback. getDeviceToken reads only that stored copy, so it stays null until a registration has
 * succeeded. unregister asks Firebase to delete the token and drops the stored copy.
 */
package com.belbeza.notifications.firebase;

import android.content.Context;
import android.content.SharedPreferences;

import com.belbeza.gs.plugin.core.logger.Logger;
import com.belbeza.notifications.INotificationTokenManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Gets the device's push token from Firebase Cloud Messaging and keeps it in the "GCMInfo"
 * preferences under "id", where the other plug-ins read it.
 */
public class FirebaseNotificationTokenManager implements INotificationTokenManager {
    private static final String PREFERENCES = "GCMInfo";
    private static final String TOKEN = "id";

    private final Context context;

    public FirebaseNotificationTokenManager(Context context, FirebaseOptionsValues values) {
        this.context = context;

        // Without values Firebase starts from the app's own configuration.
        if (values != null && FirebaseApp.getApps(context).isEmpty()) {
            // The isEmpty check keeps initializeApp from being called a second time for the
            // default app, which Firebase refuses with an exception.
            FirebaseOptions options = new FirebaseOptions.Builder()
                    .setApiKey(values.apiKey)
                    .setApplicationId(values.applicationId)
                    .setProjectId(values.projectId)
                    .setStorageBucket(values.storageBucket)
                    .setGcmSenderId(values.gcmSenderId)
                    .setDatabaseUrl(values.databaseUrl)
                    .build();
            FirebaseApp.initializeApp(context, options);
        }
    }

    @Override
    public void register(final IRegisteredCallback callback) {
        // Only a successful token request stores the token and calls back; on failure neither
        // happens.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            Logger.debug("Registered for push, token %s", token);
            preferences().edit().putString(TOKEN, token).apply();
            callback.onRegistered();
        });
    }

    @Override
    public void unregister() {
        FirebaseMessaging.getInstance().deleteToken();
        // The stored copy is removed at once, without waiting for Firebase to finish deleting the
        // token.
        preferences().edit().remove(TOKEN).apply();
    }

    @Override
    public String getDeviceToken() {
        return preferences().getString(TOKEN, null);
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
