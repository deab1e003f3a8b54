package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the library's remote configuration and the work that waits for it: queued jobs run once
 * the configuration is in place for the current user, deferred jobs after them.
 */
final class ReportStore {
    private static ReportStore instance;

    private final RemoteConfig remoteConfig = new RemoteConfig();
    private final List<Job> pending = new ArrayList<>();
    private final List<Job> deferred = new ArrayList<>();
    private Job currentItem;
    private boolean loaded;
    private boolean debug;

    static synchronized ReportStore getInstance() {
        if (instance == null) {
            instance = new ReportStore();
        }
        return instance;
    }

    synchronized void initialize(Context context, RequestDispatcher dispatcher, UrlBuilder2 settings, boolean debug) {
        this.debug = debug;
    }

    void applyTo(ResourceLoader loader) {
        remoteConfig.load(loader);
    }

    // The configuration is in place for this user: the current item runs, then the queued jobs,
    // then the deferred ones.
    void fetchRemote(Context context, ReportSettings profile) {
        List<Job> jobs = new ArrayList<>();
        synchronized (this) {
            loaded = true;
            if (currentItem != null) {
                jobs.add(currentItem);
            }
            jobs.addAll(pending);
            jobs.addAll(deferred);
            pending.clear();
            deferred.clear();
        }
        for (Job job : jobs) {
            job.run();
        }
    }

    void enqueue(Job job) {
        synchronized (this) {
            if (!loaded) {
                pending.add(job);
                return;
            }
        }
        job.run();
    }

    void enqueueDeferred(Job job) {
        synchronized (this) {
            if (!loaded) {
                deferred.add(job);
                return;
            }
        }
        job.run();
    }

    synchronized void setCurrentItem(Job job) {
        this.currentItem = job;
    }

    RemoteSettings getPrefs() {
        return new RemoteSettings(remoteConfig);
    }

    // One version rule per entry of the configuration's extras.
    Map<String, ValueRule> getPageMap() {
        Map<String, ValueRule> map = new HashMap<>();
        JSONObject extras = remoteConfig.getExtras();
        for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONObject rule = extras.optJSONObject(key);
            if (rule != null) {
                map.put(key, new ValueRule(rule));
            }
        }
        return map;
    }

    long getDefaultTtl() {
        return getPrefs().getDuration();
    }

    synchronized boolean isDebug() {
        return debug;
    }

    boolean isEnabled() {
        return new FeatureFlags(remoteConfig).isEnabled();
    }

    boolean isOffline() {
        return !new FeatureFlags(remoteConfig).isActive();
    }

    // An event may be sent unless the configuration lists its name.
    boolean isAllowed(String name, String source) {
        return !new FeatureFlags(remoteConfig).getLabels().contains(name);
    }

    synchronized void shutdown() {
        pending.clear();
        deferred.clear();
        currentItem = null;
        loaded = false;
    }
}
