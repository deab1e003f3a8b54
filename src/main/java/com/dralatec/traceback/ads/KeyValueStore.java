/*
 * Keeps string values in one SharedPreferences file per store name. Every put also records the
 * write time under a companion key, which lookup uses to judge staleness. get, put, remove,
 * getAll, size and query run on the calling thread. getAsync, update, load and lookup post their
 * work to a single background thread, created once and shared by all stores, and call their
 * listener there.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A named store of string values kept in the app's shared preferences. Writes and the
 * asynchronous reads run on the store's own thread ({@link #getHandler()}).
 */
public final class KeyValueStore {
    /**
     * Key "a" gets its time stored under "a#time". remove deletes both keys.
     */
    private static final String TIME_SUFFIX = "#time";
    /**
     * Created on first use by getHandler and shared by every KeyValueStore.
     */
    private static Handler handler;

    private final SharedPreferences prefs;

    public KeyValueStore(Context context, String name, String secret) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * synchronized, so concurrent first calls still start only one HandlerThread.
     */
    static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(KeyValueStore.class.getSimpleName());
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public final String get(String key) {
        // Returns null when the key is missing.
        return prefs.getString(key, null);
    }

    public final void getAsync(final String key, final Listener2 listener) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The listener runs on the store's thread, not the caller's.
                listener.onResult(get(key));
            }
        });
    }

    public final void put(String key, String value) {
        // commit writes before returning, so calling put directly blocks the current thread.
        // update runs it on the store's thread instead.
        prefs.edit().putString(key, value).putLong(key + TIME_SUFFIX, System.currentTimeMillis()).commit();
    }

    public final void update(final String key, final String value) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                put(key, value);
            }
        });
    }

    public final void remove(String key) {
        prefs.edit().remove(key).remove(key + TIME_SUFFIX).commit();
    }

    // The values whose keys the filter lets through.
    public final Map<String, String> getAll(KeyFilter filter) {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // The instanceof check skips the long time entries, such as "a#time", even when their
            // key matches the prefix.
            if (entry.getValue() instanceof String && filter.accepts(entry.getKey())) {
                result.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return result;
    }

    // How many values are kept under keys that start with the prefix.
    public final int size(String prefix) {
        return getAll(KeyFilter.from(prefix)).size();
    }

    // At most limit of the values kept under keys that start with the prefix.
    public final Map<String, String> query(String prefix, int limit) {
        // The source is a HashMap, so which entries survive the limit is unspecified. A limit of 0
        // or less gives an empty map.
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, String> entry : getAll(KeyFilter.from(prefix)).entrySet()) {
            if (result.size() >= limit) {
                break;
            }
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    public final void load(final String prefix, final LoadCallback callback) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The result is copied into a HashMap, the type LoadCallback accepts, and handed
                // over on the store's thread.
                callback.onLoaded(new HashMap<>(getAll(KeyFilter.from(prefix))));
            }
        });
    }

    // Tells the listener whether the value under key is missing or older than ttl milliseconds.
    public final void lookup(final String key, final long ttl, final Listener listener) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // A missing time reads as 0, so any positive current time makes the age larger
                // than a normal ttl.
                long storedAt = prefs.getLong(key + TIME_SUFFIX, 0L);
                // Example: a value stored at 1000 and checked at 5000 with ttl 3000 has age 4000,
                // which is over 3000, so the result is true.
                listener.onLookupResult(get(key) == null || System.currentTimeMillis() - storedAt > ttl);
            }
        });
    }

    public interface Listener {
        /**
         * true means the value is missing or older than the ttl.
         */
        void onLookupResult(boolean stale);
    }

    public interface Listener2 {
        void onResult(String value);
    }

    public interface LoadCallback {
        void onLoaded(HashMap<String, String> map);
    }

    // The handlers of a web view's page events.
    public interface WebViewCallbacks {
        void onPageStarted(JSONObject data, Object view, Object source);

        void onPageStartedWithData(JSONObject data, Object view, Object extra, Object source);

        void onPageFinished(JSONObject data, Object view, Object source);

        void onPageError(JSONObject data, Object view, Object source);

        void onPageErrorWithData(JSONObject data, Object view, Object extra, Object source);

        void onLoadResource(JSONObject data, Object view, Object source);

        void onLoadResourceWithData(JSONObject data, Object view, Object extra, Object source);

        void onUrlChanged(JSONObject data, Object view, Object source);
    }
}
