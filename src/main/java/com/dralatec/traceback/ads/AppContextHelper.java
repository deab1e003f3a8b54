/*
 * Queues intents and delivers them, on the main thread, to receivers registered with the one
 * shared instance. A receiver gets an intent only when its filter has the intent's action. send
 * adds the intent to the pending list and posts the deliver runnable. flush copies and clears the
 * queue, and copies the receiver map, under the lock, then calls receivers outside it. A receiver
 * can therefore register, unregister or send during delivery without blocking on the lock.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers the library's local events inside the app: an intent sent here reaches, on the main
 * thread, each receiver registered here whose filter matches it.
 */
final class AppContextHelper {
    private static AppContextHelper instance;

    private final Context context;
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();
    private final List<Intent> pending = new ArrayList<>();

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            flush();
        }
    };

    private AppContextHelper(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context fixes the instance and later contexts are ignored; its
     * application context is kept, not the activity passed in.
     */
    static synchronized AppContextHelper forContext(Context context) {
        if (instance == null) {
            instance = new AppContextHelper(context.getApplicationContext());
        }
        return instance;
    }

    static AppContextHelper init(Context context) {
        return forContext(context);
    }

    // Drops what a former session left undelivered.
    synchronized void init() {
        pending.clear();
    }

    synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    void send(Intent intent) {
        synchronized (this) {
            pending.add(intent);
        }
        // Each send posts its own runnable, so a flush that finds the queue already emptied by an
        // earlier run delivers nothing.
        ThreadDispatcher.postToMainThread(deliver);
    }

    // Delivers every pending intent now.
    void flush() {
        List<Intent> intents;
        Map<BroadcastReceiver, IntentFilter> targets;
        synchronized (this) {
            intents = new ArrayList<>(pending);
            pending.clear();
            targets = new LinkedHashMap<>(receivers);
        }
        for (Intent intent : intents) {
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : targets.entrySet()) {
                // Only the action is compared, so categories, data and schemes in the filter play
                // no part in matching.
                if (entry.getValue().hasAction(intent.getAction())) {
                    entry.getKey().onReceive(context, intent);
                }
            }
        }
    }
}
