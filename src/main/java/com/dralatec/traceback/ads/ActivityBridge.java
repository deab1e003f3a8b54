/*
 * Registers itself with ActivityTracker when it is built and stays registered until dispose. On
 * each resumed activity it walks the content view tree depth-first. Config, filter and handler can
 * be swapped from other threads, so each is read under the object's lock while the walk itself
 * runs outside it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * Follows the views of the resumed activities for a rule: each view the rule's filter accepts
 * (every view when there is no filter) is told to the rule's handler as attached.
 */
final class ActivityBridge extends ActivityCallbacksAdapter {
    private JSONObject config;
    private ViewFilter filter;
    private ViewEventHandler handler;

    ActivityBridge(JSONObject config, ViewFilter filter) {
        this.config = config;
        this.filter = filter;
        ActivityTracker.getInstance().addListener(this);
    }

    synchronized void update(JSONObject config, ViewFilter filter) {
        this.config = config;
        this.filter = filter;
    }

    synchronized void setHandler(ViewEventHandler handler) {
        this.handler = handler;
    }

    void dispose() {
        ActivityTracker.getInstance().removeListener(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ViewEventHandler target;
        synchronized (this) {
            // Nothing happens until setHandler has been given a non-null handler; activities
            // resumed before then are not walked.
            target = handler;
        }
        if (target != null) {
            attach(activity.findViewById(android.R.id.content), activity, target);
        }
    }

    private void attach(View view, Activity activity, ViewEventHandler target) {
        if (view == null) {
            return;
        }
        ViewFilter accept;
        JSONObject event;
        // Filter and config are read again at every view, so an update during a walk applies to
        // the views that come after it.
        synchronized (this) {
            accept = filter;
            event = config;
        }
        if (accept == null || accept.test(view)) {
            target.viewAttach(event, view, activity);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i), activity, target);
            }
        }
    }
}
