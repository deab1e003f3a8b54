// Stand-in for Firebase Cloud Messaging's RemoteMessage: a received message and its data pairs.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage
{
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle)
    {
        this.bundle = bundle;
    }

    /** The message's data as text pairs. */
    public Map<String, String> getData()
    {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet())
        {
            Object value = bundle.get(key);
            if (value != null)
            {
                data.put(key, String.valueOf(value));
            }
        }
        return data;
    }
}
