package com.belbeza.notifications;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opened from a push that carries a url: views the url, tracks the push as opened and finishes.
 */
public class OpenPushActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("url"))));
        ServerNotification.get().sendPushTracking(getApplicationContext(), intent.getStringExtra("pushid"), ServerNotification.TRACK_EVENT_CD_OPEN);
        finish();
    }
}
