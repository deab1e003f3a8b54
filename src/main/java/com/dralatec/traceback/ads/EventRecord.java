/*
 * Per-frame task that starts running through EventBus as soon as it is built. On each run it
 * passes the latest config, the current activity and that activity's decor view to the handler set
 * by setAdapter.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Follows the window of the current activity for a rule: on each frame the rule's handler is
 * told the window's view.
 */
final class EventRecord implements Task {
    private JSONObject config;
    private ViewEventHandler adapter;

    EventRecord(JSONObject config) {
        this.config = config;
        EventBus.getInstance().add(this);
    }

    synchronized void update(JSONObject config) {
        this.config = config;
    }

    synchronized void setAdapter(ViewEventHandler adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        ViewEventHandler target;
        JSONObject event;
        // Both fields are read under the lock so one run uses a matching pair even while update or
        // setAdapter runs elsewhere; the handler is then called outside the lock.
        synchronized (this) {
            target = adapter;
            event = config;
        }
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        // Runs before setAdapter, with no current activity, or with an activity that has no window
        // do nothing.
        if (target == null || activity == null || activity.getWindow() == null) {
            return;
        }
        View window = activity.getWindow().getDecorView();
        target.viewFrame(event, window, activity);
    }
}
