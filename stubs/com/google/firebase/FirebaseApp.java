// Stand-in for Firebase's FirebaseApp (Firebase needs Google Play services and Google's servers): keeps the apps started in this process.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FirebaseApp
{
    private static final List<FirebaseApp> apps = new ArrayList<>();

    private final FirebaseOptions options;

    private FirebaseApp(FirebaseOptions options)
    {
        this.options = options;
    }

    public static synchronized List<FirebaseApp> getApps(Context context)
    {
        return new ArrayList<>(apps);
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options)
    {
        FirebaseApp app = new FirebaseApp(options);
        apps.add(app);
        return app;
    }
}
