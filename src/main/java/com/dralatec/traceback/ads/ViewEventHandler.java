package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Handles the events of a tracked view: each does nothing unless overridden.
 *
 * @param <V> the view
 * @param <A> the activity that shows it
 */
public class ViewEventHandler<V, A> {

    public void activityCallback(JSONObject event, V view, A activity) {
    }

    public void viewAttach(JSONObject event, V view, A activity) {
    }

    public void viewFrame(JSONObject event, V view, A activity) {
    }

    public void viewClick(JSONObject event, V view, Object trigger, A activity) {
    }

    public void viewLongClick(JSONObject event, V view, Object trigger, A activity) {
    }

    public void viewTouch(JSONObject event, V view, A activity) {
    }

    public void mediaInfo(JSONObject event, V view, Object trigger, A activity) {
    }

    public void mediaCompletion(JSONObject event, V view, A activity) {
    }
}
