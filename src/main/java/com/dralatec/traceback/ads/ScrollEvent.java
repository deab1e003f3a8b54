package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The page tracker of activities: one page ({@link ViewIdentityProvider}) per activity, whose
 * events come back to this tracker through a {@link ViewCallbackAdapter}. Web views that show up
 * later, while the activity's content scrolls, are attached by {@link ScrollRefresh}.
 */
class ScrollEvent extends PageTracker<Activity> {

    static void access$6700(ScrollEvent tracker, List<WebView> webViews) {
        for (WebView webView : webViews) {
            Activity activity = ViewFinder.getActivity(webView);
            if (activity != null) {
                List<WebView> one = new ArrayList<>();
                one.add(webView);
                PageTracker.access$5800(tracker, activity, one);
            }
        }
    }

    @Override
    void startPage(Activity activity, String pageTag) {
        super.startPage(activity, pageTag);
        activity.getWindow().getDecorView().getViewTreeObserver()
                .addOnScrollChangedListener(new ScrollRefresh(this, activity));
    }

    @Override
    WebViewEvents.WebViewCallbacks<WebView, Activity> createHandler() {
        return new ViewCallbackAdapter(this);
    }

    @Override
    WebViewBridge createPage() {
        return new ViewIdentityProvider();
    }

    @Override
    void collectWebViews(Activity activity, List<WebView> webViews) {
        ViewFinder.findViews(activity, WebView.class, false, null, webViews);
    }

    @Override
    View findView(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
