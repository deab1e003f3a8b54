/*
 * Manages a WebViewBridge page, kept either per target or shared across targets, and reports page
 * events through the inherited BridgeEventHandler chain. reportPage lazily creates the page and
 * links it to a handler from the subclass. It then resets the page with the current TrackerConfig
 * and gathers the target's web views. It may also watch the target's view for layout changes
 * before attaching the views and firing onPageFinished, either directly or through a task posted
 * to the main thread. endPage later fires onPageStarted with the page's web view.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class PageTracker<T> extends BridgeEventHandler {
    private WebViewBridge sharedPage;
    /**
     * Used only when perTargetPages is set; its weak keys let an entry go once its target is no
     * longer referenced elsewhere.
     */
    private Map<T, WebViewBridge> pagesByTarget = new WeakHashMap<>();
    PageTracker<T>.TrackerConfig config = new TrackerConfig();

    static void access$5800(PageTracker tracker, Object view, List views) {
        tracker.attachWebViews(view, views);
    }

    @Override
    public final void onPageFinished(JSONObject requestInfo, Object view, Object target) {
        super.onPageFinished(requestInfo, (WebView) view, (T) target);
    }

    final void setConfig(PageTracker<T>.TrackerConfig config) {
        this.config = config;
    }

    void startPage(T view, String pageTag) {
        this.reportPage(new JSONObject(), view, pageTag);
    }

    final void reportPage(JSONObject requestInfo, T view, String pageTag) {
        // The third init argument is true only when the title flag is set and the page name is
        // non-empty.
        boolean useTag = this.config.hasTitle && !TextUtils.isEmpty(this.config.pageName);
        WebViewBridge page;
        if (this.config.perTargetPages) {
            page = this.pagesByTarget.get(view);
        } else {
            page = this.sharedPage;
        }

        if (page == null) {
            page = this.createPage();
            if (this.config.perTargetPages) {
                this.pagesByTarget.put(view, page);
            } else {
                this.sharedPage = page;
            }

            // The handler is linked only when the page is first created, so later calls reuse it.
            page.setNextHandler(this.createHandler());
        }

        // Every report resets the page with destroy and then init, even a freshly created one, so
        // settings from setConfig take effect on the next report.
        page.destroy();
        page.init(this.config.pageName, this.config.params, useTag, this.config.cacheEnabled, this.config.deferred);
        page.setTag(pageTag);
        if (!this.config.collectViews) {
            super.onPageFinished(requestInfo, null, view);
            return;
        }

        List<WebView> viewList = new ArrayList<>();
        this.collectWebViews(view, viewList);
        // A layout listener on the target's view is added when no web view was found or when
        // alwaysAttach is set; each such report adds a new listener.
        if (viewList.size() == 0 || this.config.alwaysAttach) {
            View parentView = this.findView(view);
            if (parentView != null) {
                parentView.addOnLayoutChangeListener(new LayoutChangeListener(this, view));
            }

            if (viewList.size() == 0) {
                super.onPageFinished(requestInfo, null, view);
                return;
            }
        }

        if (!this.config.asyncPost) {
            this.attachWebViews(view, viewList);
            // Views are attached before the event is reported, and the first collected web view
            // becomes the event's view.
            super.onPageFinished(requestInfo, viewList.get(0), view);
            return;
        }

        // With asyncPost the remaining work is handed to a DeferredReport posted to the main
        // handler, so it runs after this method returns.
        ThreadDispatcher.getMainHandler().post(new DeferredReport(this, view, viewList, requestInfo));
    }

    // What reportPage does once the web views are attached, for DeferredReport.
    final void finishPage(JSONObject requestInfo, WebView webView, T view) {
        super.onPageFinished(requestInfo, webView, view);
    }

    void endPage(T view) {
        // Requires an earlier reportPage for this target, or for any target in shared mode;
        // otherwise page is null and getWebView throws NullPointerException.
        WebViewBridge page = this.config.perTargetPages ? this.pagesByTarget.get(view) : this.sharedPage;
        onPageStarted(new JSONObject(), page.getWebView(), view);
    }

    private void attachWebViews(T view, List<WebView> views) {
        (this.config.perTargetPages ? this.pagesByTarget.get(view) : this.sharedPage).attachViews(views);
        if (this.config.tagWithViewHash) {
            (this.config.perTargetPages ? this.pagesByTarget.get(view) : this.sharedPage)
                    .setTag(Integer.toHexString(views.get(0).hashCode()));
        }
    }

    @Override
    protected final String describeTarget(Object view) {
        // Delegates to the current page for this target, which reportPage must already have
        // created; it is reached from addRequestInfo while an event is reported.
        return (this.config.perTargetPages ? this.pagesByTarget.get(view) : this.sharedPage).describeTarget(view);
    }

    abstract WebViewEvents.WebViewCallbacks<WebView, T> createHandler();

    abstract WebViewBridge createPage();

    abstract void collectWebViews(T view, List<WebView> views);

    abstract View findView(T view);

    /**
     * Settings read by reportPage, attachWebViews and describeTarget; each setter returns this for
     * chaining.
     */
    public class TrackerConfig {
        private boolean deferred;
        boolean alwaysAttach;
        private boolean perTargetPages;
        private boolean collectViews;
        private boolean asyncPost;
        private String pageName;
        private boolean hasTitle;
        private List<String> params;
        private boolean cacheEnabled;
        private boolean tagWithViewHash;
        private PageTracker owner;

        public TrackerConfig(PageTracker owner) {
            this.owner = owner;
        }

        public final PageTracker<T>.TrackerConfig setPageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public final PageTracker<T>.TrackerConfig setParams(List<String> params) {
            this.params = params;
            return this;
        }

        public final PageTracker<T>.TrackerConfig setTagWithViewHash(boolean enabled) {
            this.tagWithViewHash = enabled;
            return this;
        }

        public final PageTracker<T>.TrackerConfig setCacheEnabled(boolean enabled) {
            this.cacheEnabled = enabled;
            return this;
        }

        public final PageTracker<T>.TrackerConfig setHasTitle(boolean enabled) {
            this.hasTitle = enabled;
            return this;
        }

        public final PageTracker<T>.TrackerConfig setAlwaysAttach(boolean enabled) {
            this.alwaysAttach = enabled;
            return this;
        }

        public final PageTracker<T>.TrackerConfig setCollectViews(boolean enabled) {
            this.collectViews = enabled;
            return this;
        }

        public final PageTracker<T>.TrackerConfig setDeferred(boolean enabled) {
            this.deferred = enabled;
            return this;
        }

        public final PageTracker<T>.TrackerConfig setPerTargetPages(boolean enabled) {
            this.perTargetPages = enabled;
            return this;
        }

        public final PageTracker<T>.TrackerConfig setAsyncPost(boolean enabled) {
            this.asyncPost = enabled;
            return this;
        }

        public TrackerConfig() {
        }
    }
}
