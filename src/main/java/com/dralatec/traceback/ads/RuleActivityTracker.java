/*
 * Follows activity lifecycle events for one rule. When built, the tracker registers itself with
 * ActivityTracker's shared instance. It answers each callback by posting a Tracked…Task through
 * ThreadDispatcher.runOnMainThread, and those tasks keep the showing, active, restored and
 * stateSaved flags through the static accessors at the bottom. A second object, listener, forwards
 * the same callbacks straight to the handler set by setWebViewHandler, with json from the context
 * handler set by setCallbacks. config, handler and contextHandler are set under the tracker's lock
 * and may change between events; dispose undoes the registration.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

/**
 * Follows the activities a rule names: each lifecycle event of such an activity reaches the
 * rule's handler, and the tracker keeps whether the rule's content is showing in the activity
 * across pauses, saved states and restores.
 */
final class RuleActivityTracker extends ActivityCallbacksAdapter {
    /**
     * config holds the rule this tracker follows; update may swap it at any time.
     */
    private JSONObject config;
    private ActivityHandler handler;
    private ContextHandler contextHandler;
    /**
     * These flags sit outside the lock; the tasks posted to the main thread change them through
     * the static accessors below.
     */
    private boolean showing;
    private boolean active;
    private boolean restored;
    private boolean stateSaved;

    // Hands each event to the handler with the json its context handler builds for the activity.
    private final ActivityStateListener listener = new ActivityCallbacksAdapter() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            deliver(activity, savedInstanceState);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            deliver(activity, null);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            deliver(activity, null);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            deliver(activity, null);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            deliver(activity, null);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            deliver(activity, outState);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            deliver(activity, null);
        }

        @Override
        public void onAppSentToBackground(Activity activity) {
            deliver(activity, null);
        }

        @Override
        public void onAppReturnedToForeground(Activity activity) {
            deliver(activity, null);
        }
    };

    RuleActivityTracker(JSONObject config) {
        this.config = config;
        // Registers the tracker itself, not listener, so events arrive through the overridden
        // callbacks below.
        ActivityTracker.getInstance().addListener(this);
    }

    synchronized void update(JSONObject config) {
        this.config = config;
    }

    synchronized void setWebViewHandler(ActivityHandler handler) {
        this.handler = handler;
    }

    synchronized void setCallbacks(ContextHandler contextHandler) {
        this.contextHandler = contextHandler;
    }

    void dispose() {
        ActivityTracker.getInstance().removeListener(this);
    }

    /**
     * listener takes the same events for callers that want them handed straight to the handler
     * rather than through main-thread tasks.
     */
    ActivityStateListener getListener() {
        return listener;
    }

    // Whether the rule names the activity: the rule's keys are hidden strings.
    boolean isTrackedActivity(Activity activity) {
        throw new IllegalStateException("RuleActivityTracker's string table is not in the source");
    }

    /**
     * show and dismiss change only the showing flag.
     */
    void show(Activity activity, View contentView) {
        showing = true;
    }

    void dismiss(Activity activity) {
        showing = false;
    }

    /**
     * Copies handler and contextHandler under the lock and then calls out without it, so a handler
     * that calls a setter does not block on this tracker. With no handler the event is dropped;
     * with no context handler the handler still gets an empty JSONObject.
     */
    private void deliver(Activity activity, Bundle data) {
        ActivityHandler target;
        ContextHandler context;
        synchronized (this) {
            target = handler;
            context = contextHandler;
        }
        if (target != null) {
            target.activityCallback(context != null ? context.buildContext(activity) : new JSONObject(), activity, data);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each callback only posts a task; the task decides what the event means for the rule's
        // flags.
        ThreadDispatcher.runOnMainThread(new TrackedActivityCreatedTask(this, activity, savedInstanceState));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ThreadDispatcher.runOnMainThread(new TrackedActivityStartedTask(this, activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ThreadDispatcher.runOnMainThread(new TrackedActivityResumedTask(this, activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ThreadDispatcher.runOnMainThread(new TrackedActivityPausedTask(this, activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ThreadDispatcher.runOnMainThread(new TrackedActivityStoppedTask(this, activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ThreadDispatcher.runOnMainThread(new TrackedActivitySaveStateTask(this, activity, outState));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ThreadDispatcher.runOnMainThread(new TrackedActivityDestroyedTask(this, activity));
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
        ThreadDispatcher.runOnMainThread(new TrackedAppBackgroundTask(this, activity));
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        ThreadDispatcher.runOnMainThread(new TrackedAppForegroundTask(this, activity));
    }

    /**
     * Looks up the frame that holds what the activity set as its content.
     */
    static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    // The key the showing flag is saved under in an activity's state is a hidden string.
    static String getShowingKey() {
        throw new IllegalStateException("RuleActivityTracker's string table is not in the source");
    }

    // Whether the rule's content goes away with its activity: a hidden key of the rule.
    static boolean isAutoDismiss(RuleActivityTracker tracker) {
        throw new IllegalStateException("RuleActivityTracker's string table is not in the source");
    }

    // A fresh activity: nothing is showing in it yet.
    static void prepare(RuleActivityTracker tracker) {
        tracker.showing = false;
        tracker.restored = false;
        tracker.stateSaved = false;
    }

    static boolean isShowing(RuleActivityTracker tracker) {
        return tracker.showing;
    }

    static void setShowing(RuleActivityTracker tracker, boolean showing) {
        tracker.showing = showing;
    }

    static void setActive(RuleActivityTracker tracker, boolean active) {
        tracker.active = active;
    }

    static boolean isRestored(RuleActivityTracker tracker) {
        return tracker.restored;
    }

    static void setRestored(RuleActivityTracker tracker, boolean restored) {
        tracker.restored = restored;
    }

    static boolean isStateSaved(RuleActivityTracker tracker) {
        return tracker.stateSaved;
    }

    static void setStateSaved(RuleActivityTracker tracker, boolean stateSaved) {
        tracker.stateSaved = stateSaved;
    }
}
