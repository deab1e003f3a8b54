package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Set by PageTracker on a tracked view that holds no web view yet (or always, when so
 * configured): each layout looks for web views again and attaches those found to the view's page.
 */
final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private final PageTracker tracker;
    private final Object view;

    LayoutChangeListener(PageTracker tracker, Object view) {
        this.tracker = tracker;
        this.view = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        List<WebView> webViews = new ArrayList<>();
        tracker.collectWebViews(view, webViews);
        if (webViews.isEmpty()) {
            return;
        }
        if (!tracker.config.alwaysAttach) {
            v.removeOnLayoutChangeListener(this);
        }
        PageTracker.access$5800(tracker, view, webViews);
    }
}
