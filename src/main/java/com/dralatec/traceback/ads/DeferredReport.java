package com.dralatec.traceback.ads;

import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

/**
 * PageTracker's report of a page, posted to the main thread: attaches the web views found and
 * reports the page as finished with the first of them.
 */
final class DeferredReport extends SafeRunnable {
    private final PageTracker tracker;
    private final Object view;
    private final List<WebView> webViews;
    private final JSONObject requestInfo;

    DeferredReport(PageTracker tracker, Object view, List<WebView> webViews, JSONObject requestInfo) {
        this.tracker = tracker;
        this.view = view;
        this.webViews = webViews;
        this.requestInfo = requestInfo;
    }

    @Override
    public void safeRun() {
        PageTracker.access$5800(tracker, view, webViews);
        tracker.finishPage(requestInfo, webViews.get(0), view);
    }
}
