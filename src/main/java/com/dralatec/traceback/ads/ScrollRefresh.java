package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks for the web views of a tracked activity each time its content scrolls and has those
 * found attached on the main thread (ListRefreshTask).
 */
final class ScrollRefresh implements ViewTreeObserver.OnScrollChangedListener {
    final ScrollEvent this$0;
    private final Activity activity;

    ScrollRefresh(ScrollEvent tracker, Activity activity) {
        this.this$0 = tracker;
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        List<WebView> webViews = new ArrayList<>();
        this$0.collectWebViews(activity, webViews);
        if (!webViews.isEmpty()) {
            ThreadDispatcher.getMainHandler().post(new ListRefreshTask(this, webViews));
        }
    }
}
