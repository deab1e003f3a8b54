// Stand-in for the Firebase Cloud Messaging client (it needs Google Play services and Google's servers): a registration makes a fresh random token, deleting forgets it.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseMessaging
{
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private String token;

    public static FirebaseMessaging getInstance()
    {
        return instance;
    }

    /** The current token; a fresh random one when there is none. */
    public synchronized Task<String> getToken()
    {
        if (token == null)
        {
            token = UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID().toString().replace("-", "");
        }
        return new Task<>(token);
    }

    public synchronized Task<Void> deleteToken()
    {
        token = null;
        return new Task<>(null);
    }
}
