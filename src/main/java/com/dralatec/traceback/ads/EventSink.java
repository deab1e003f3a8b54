/*
 * Collects app events, caches them through DataCache and sends them to a server in batches from a
 * dedicated HandlerThread. The constructor wires everything together. It chains a default
 * uncaught-exception handler, keeps a launch count and an install id in a KeyValueStore, and
 * registers listeners for connection changes, activity start and stop, and background and
 * foreground changes. sendEvent goes through AsyncEventLogger to GeneratedEventHandler, which
 * caches the event and requests a flush. scheduleFlush counts the cached entries, and
 * DelayedFlushListener then posts a DelayedFlushTask that calls flushPendingEvents. That method
 * sends one filtered, ordered batch, and the sending flag keeps a second batch from starting until
 * the first one's callbacks clear it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventSink {
    /**
     * charKey and longKey are the key material for the static decodeString at the bottom of this
     * class.
     */
    private static char[] charKey = {};
    private static long longKey = -6864482084000414444L;
    static int counterA = 0;
    static int counterB = 1;
    /**
     * Cache of pending event entries: entries are counted, loaded, saved with sendEntry and
     * deleted with removeEntry.
     */
    DataCache requestSender;
    /**
     * Performs the HTTP submits and exposes the connection queue used for listener registration
     * and the isConnected checks.
     */
    RequestDispatcher storage;
    /**
     * Handler on the HandlerThread created in the constructor; flush tasks are posted here and
     * cleared by suspend, stop and DelayedFlushListener.
     */
    Handler handler;
    /**
     * Merges timestamps into event JSON both when an event is generated and again before a cached
     * entry is sent.
     */
    ClockSync eventFilter;
    /**
     * Guarded by this; GeneratedEventHandler copies it under the same lock before notifying.
     */
    List<EventListener> listeners;
    UrlBuilder2 settings;
    /**
     * Actions re-run on the main thread each time a batch gets a 403 response. They stay in the
     * list after running.
     */
    List<ActionListener> eventQueue;

    private PackageQuery appInfoLoader;
    private AsyncEventLogger eventGenerator;
    private ConnectionListener foregroundListener;
    private ActivityLifecycleMonitor lifecycleObserver;
    /**
     * Captured before the replacement handler is installed, so a crash can still be passed on to
     * the previous handler.
     */
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;
    /**
     * Set by suspend and cleared when the app returns to the foreground. Its starting value is the
     * opposite of the constructor's active argument.
     */
    private boolean paused;
    /**
     * True while a batch is loading or in flight; flushPendingEvents does nothing while it is set.
     */
    private boolean sending;
    /**
     * Stays false until the queued Job calls start; flushPendingEvents sends nothing while it is
     * false.
     */
    private boolean active;
    private Context context;
    /**
     * Passed to ReportStore.isAllowed to decide which cached entries may be sent.
     */
    private String sourceTag;

    public EventSink(
        final Context context,
        ReportSettings reportSettings,
        final UrlBuilder2 settings,
        boolean active, final String sourceTag) {
        this.listeners = new ArrayList<EventListener>();
        this.eventQueue = new ArrayList<ActionListener>();
        this.defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(
            new Thread.UncaughtExceptionHandler() {
                private static int counterB = 1;
                private static int counterA;
                private static long keyLong = 5436158830851277647L;

                @Override
                public final void uncaughtException(Thread thread, Throwable throwable) {
                    int a = counterA + 53;
                    counterB = a % 128;
                    ErrorLogger.logMessage(
                        decodeString("").intern(),
                        decodeString("").intern(),
                        decodeString("").intern(),
                        throwable);
                    // suspend marks the sink paused, queues a start event and replaces pending
                    // flushes with a forced one before control passes to the previous default
                    // handler.
                    EventSink.this.suspend();
                    EventSink.this.defaultExceptionHandler.uncaughtException(thread, throwable);
                    if (a % 2 == 0) {
                        int i = 53 / 0;
                    }
                    int b = counterA + 67;
                    counterB = b % 128;
                    if (b % 2 == 0) {
                        int i = 48 / 0;
                    }
                }

                // Uses the same two-stage unmasking as DelayedFlushTask.decodeString, with this
                // handler's own keyLong.
                private static String decodeString(String str) {
                    Object charArray = str;
                    if (str != null) {
                        charArray = str.toCharArray();
                        int a = counterB + 21;
                        counterA = a % 128;
                    }
                    char[] cArr = (char[]) charArray;
                    char[] cArr2 = KeyedDecoder.decode(keyLong, cArr);
                    for (int i = 4; i < cArr2.length; i++) {
                        int a = counterB + 77;
                        counterA = a % 128;
                        cArr2[i] = (char) (int) (cArr2[i] ^ cArr2[i % 4] ^ (i - 4) * keyLong);
                    }
                    return new String(cArr2, 4, cArr2.length - 4);
                }
            });
        this.settings = settings;
        this.context = context;
        appInfoLoader = new PackageQuery(context);

        KeyValueStore keyValueStore = new KeyValueStore(
            context,
            decodeString('\0', 25, 0).intern(),
            decodeString('\0', 24, 25).intern());
        requestSender = new DataCache(
            decodeString('\u7b68', 8, 49).intern(),
            decodeString('\0', 6, 57).intern(),
            keyValueStore);

        // Launch counter stored as a decimal string and incremented on every construction. A
        // missing or empty value gives 1, so the first run stores 1 and the next stores 2. A
        // non-numeric stored value makes parseInt throw out of the constructor.
        String storedCount = keyValueStore.get(decodeString('\0', 10, 305).intern());
        int visitCount;
        if (!TextUtils.isEmpty(storedCount)) {
            visitCount = Integer.parseInt(storedCount) + 1;
        } else {
            visitCount = 1;
        }
        keyValueStore.put(decodeString('\0', 10, 305).intern(), String.valueOf(visitCount));

        // The install id is a random UUID written only when none is stored, so it stays the same
        // across launches.
        String installId = keyValueStore.get(decodeString('\ufa15', 16, 315).intern());
        if (TextUtils.isEmpty(installId)) {
            installId = UUID.randomUUID().toString();
            keyValueStore.put(decodeString('\ufa15', 16, 315).intern(), installId);
        }

        eventGenerator = new AsyncEventLogger(
            context,
            reportSettings,
            visitCount,
            installId);
        storage = new RequestDispatcher(context);
        this.active = false;
        {
            // All flush work runs on this looper thread. The handler is created before
            // scheduleFlush below so DelayedFlushListener finds it set.
            HandlerThread thread =
                new HandlerThread(decodeString('\ud243', 14, 63).intern());
            thread.start();
            Looper looper = thread.getLooper();
            this.handler = new Handler(looper);
        }
        this.eventFilter = new ClockSync(context, visitCount);
        this.paused = active ? false : true;
        this.sourceTag = sourceTag;
        // This first flush is forced to zero delay, but flushPendingEvents skips it because active
        // is still false until the queued start job runs.
        scheduleFlush(true);
        // Each connection callback requests a normal, possibly delayed flush, so cached events go
        // out once the queue reports a connection. The listener is removed again in stop.
        this.foregroundListener = new ConnectionListener() {
                @Override
                public final void onConnected() {
                    EventSink.this.scheduleFlush(false);
                }
            };
        this.storage.getQueue().addListener(this.foregroundListener);

        // Sends an event carrying the activity's class name when an activity starts and when it
        // stops.
        final ActivityCallback listener = new ActivityCallback() {
                private static int counterA;
                private static int counterB = 1;
                private static char[] keyChars = {};
                private static long keyLong = -8733622678090617574L;

                @Override
                public final void onStart(Activity activity) {
                    int a = counterB + 125;
                    counterA = a % 128;
                    EventSink.this.sendEvent(
                        decodeString(10, '\0', 0).intern(),
                        buildActivityJson(activity));
                    int b = counterB + 67;
                    counterA = b % 128;
                    if (b % 2 != 0) {
                        int i2 = 61 / 0;
                    }
                }

                @Override
                public final void onStop(Activity activity) {
                    int a = counterA + 43;
                    counterB = a % 128;
                    EventSink.this.sendEvent(
                        (a % 2 == 0 ? decodeString(1, '\u8473', 122)
                            : decodeString(14, '\u8473', 10)).intern(),
                        buildActivityJson(activity));
                    int b = counterA + 91;
                    counterB = b % 128;
                    if (b % 2 == 0) {
                        int i2 = 75 / 0;
                    }
                }

                // Puts the activity's fully qualified class name under one decoded key. On a JSON
                // error it logs the failure and returns the object without that key.
                private static JSONObject buildActivityJson(Activity activity) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put(decodeString(7, '\0', 24).intern(), activity.getClass().getName());
                    } catch (JSONException e) {
                        LogUtils.LogError(
                            decodeString(16, '\uf84c', 31).intern(),
                            decodeString(26, '\ubbde', 47).intern());
                        return jSONObject;
                    }
                    int b3 = counterB + 89;
                    counterA = b3 % 128;
                    return jSONObject;
                }

                // Same XOR scheme as AppListCallback.decodeString, with this callback's own
                // keyChars and keyLong.
                private static String decodeString(int length, char c, int offset) {
                    int a = counterA + 57;
                    counterB = a % 128;
                    char[] cArr = new char[length];
                    int i = 0;
                    while (i < length) {
                        cArr[i] = (char) (int) (keyChars[offset + i] ^ i * keyLong ^ c);
                        i++;
                        int b = counterB + 51;
                        counterA = b % 128;
                    }
                    return new String(cArr);
                }
            };
        // Released and set to null in stop.
        this.lifecycleObserver = new ActivityLifecycleMonitor(listener);

        ActivityTracker.getInstance().addListener(new ActivityCallbacksAdapter() {
            @Override
            public final void onAppSentToBackground(Activity activity) {
                EventSink.this.suspend();
            }

            // Sends the installed-app count through StopEventCallback only when the sink was
            // paused, so a foreground signal without an earlier suspend sends nothing. paused is
            // cleared on both paths.
            @Override
            public final void onAppReturnedToForeground(Activity activity) {
                int a = counterA + 25;
                counterB = a % 128;
                boolean wasPaused = EventSink.this.paused;
                if (a % 2 == 0) {
                    int i = 97 / 0;
                }
                if (!wasPaused) {
                    EventSink.this.paused = false;
                    return;
                }
                PackageQuery packageQuery = EventSink.this.appInfoLoader;
                AppListCallback appListCallback =
                    new AppListCallback(EventSink.this,
                        new StopEventCallback(EventSink.this));
                packageQuery.queryInstalledApplications(appListCallback);
                int b = counterB + 107;
                counterA = b % 128;
                EventSink.this.paused = false;
            }
        });

        // start runs as a ReportStore job, so events can be cached immediately but no batch is
        // sent until that job has run.
        ReportStore.getInstance().enqueue(new Job() {
            @Override
            public final void run() {
                EventSink.this.start();
            }
        });
        ActivityTracker.getInstance().setDelegate(new AppLifecycleListener(this));
    }

    /**
     * Puts the sink into an idle state. It clears active, drops pending handler tasks, flushes
     * storage, and unregisters the connection and lifecycle listeners.
     */
    public final synchronized void stop() {
        int a = counterB + 25;
        counterA = a % 128;
        this.active = false;
        if (this.handler != null) {
            int b = counterB + 13;
            counterA = b % 128;
            this.handler.removeCallbacksAndMessages(null);
        }
        this.storage.flush();
        // The char comparison is true exactly when foregroundListener is non-null.
        if ((this.foregroundListener != null ? '8' : 'a') == '8') {
            this.storage.getQueue().removeListener(this.foregroundListener);
        }
        this.lifecycleObserver.release();
        this.lifecycleObserver = null;
    }

    /**
     * The only shown caller is the Job queued by the constructor. It enables sending and forces a
     * flush at zero delay.
     */
    private synchronized void start() {
        int a = counterA + 15;
        counterB = a % 128;
        this.active = true;
        scheduleFlush(true);
        int b = counterA + 95;
        counterB = b % 128;
    }

    /**
     * Each listener receives the JSON of every generated event on the main thread, through
     * NotifyListenersTask.
     */
    public final synchronized void addListener(EventListener listener) {
        int a = counterA + 103;
        counterB = a % 128;
        this.listeners.add(listener);
        int b = counterB + 29;
        counterA = b % 128;
        if (b % 2 != 0) {
            throw null;
        }
    }

    /**
     * The action is run on the main thread after every 403 batch response; nothing here ever
     * removes it.
     */
    public final synchronized void addPendingEvent(ActionListener actionListener) {
        int a = counterB + 37;
        counterA = a % 128;
        this.eventQueue.add(actionListener);
        int b = counterA + 63;
        counterB = b % 128;
        if (b % 2 == 0) {
            int i = 94 / 0;
        }
    }

    /**
     * The app list is queried asynchronously, and the count reaches StartEventCallback, which
     * sends the event through sendEvent.
     */
    public final void sendStartEvent() {
        PackageQuery packageQuery = this.appInfoLoader;
        AppListCallback appListCallback =
            new AppListCallback(this, new StartEventCallback(this));
        packageQuery.queryInstalledApplications(appListCallback);
        int a = counterA + 5;
        counterB = a % 128;
        if (a % 2 == 0) {
            throw null;
        }
    }

    /**
     * Same as sendStartEvent, but the count goes to StopEventCallback.
     */
    public final void sendStopEvent() {
        PackageQuery packageQuery = this.appInfoLoader;
        AppListCallback appListCallback =
            new AppListCallback(this, new StopEventCallback(this));
        packageQuery.queryInstalledApplications(appListCallback);
        int a = counterB + 77;
        counterA = a % 128;
        if (a % 2 != 0) {
            throw null;
        }
    }

    /**
     * Called on background and from the crash handler. It marks the sink paused, queues a start
     * event, then under the lock replaces any pending flush with a forced one. Exceptions are
     * logged rather than thrown, so the crash handler still reaches the previous default handler.
     */
    public final void suspend() {
        try {
            this.paused = true;
            PackageQuery packageQuery = this.appInfoLoader;
            AppListCallback appListCallback =
                new AppListCallback(this, new StartEventCallback(this));
            packageQuery.queryInstalledApplications(appListCallback);
            synchronized (this) {
                if (this.handler != null) {
                    this.handler.removeCallbacksAndMessages(null);
                }
                scheduleFlush(true);
            }
        } catch (Exception e) {
            ErrorLogger.logError(
                decodeString('\0', 16, 77).intern(),
                decodeString('\0', 26, 93).intern(),
                e,
                false);
        }
    }

    /**
     * Builds an event object from title, level and type, adds data only when it is non-empty, and
     * merges extras with EventJson.mergeJson. A JSONException or RuntimeException in either step
     * is logged, and the partly built object is returned instead of throwing.
     */
    public static JSONObject buildEventJson(
        String title, String level, String type, String data, JSONObject extras)
    {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(decodeString('\0', 5, 119).intern(), title);
            jSONObject.put(decodeString('\uddcf', 5, 124).intern(), level);
            jSONObject.put(decodeString('\ua843', 6, 129).intern(), type);
            // The char comparison is true exactly when data is not empty.
            if ((!TextUtils.isEmpty(data) ? '\\' : '%') == '\\') {
                jSONObject.put(decodeString('\u3ff8', 5, 135).intern(), data);
            }
        } catch (JSONException e) {
            LogUtils.LogError(
                decodeString('\0', 16, 77).intern(),
                decodeString('\u5822', 26, 140).intern(),
                e);
            return jSONObject;
        }
        // The char comparison is true exactly when extras is not null.
        if ((extras != null ? '<' : 'Z') == '<') {
            int a = counterB + 87;
            counterA = a % 128;
            try {
                EventJson.mergeJson(jSONObject, extras);
            } catch (RuntimeException e2) {
                LogUtils.LogError(
                    decodeString('\0', 16, 77).intern(),
                    decodeString('\u5822', 26, 140).intern(),
                    e2);
                return jSONObject;
            }
            int b = counterA + 9;
            counterB = b % 128;
        }
        int c = counterA + 39;
        counterB = c % 128;
        return jSONObject;
    }

    /**
     * Convenience form with no override object.
     */
    public final void sendEvent(String eventName, JSONObject extras) {
        int a = counterA + 49;
        counterB = a % 128;
        sendEventWithExtras(eventName, extras, null);
        if (a % 2 == 0) {
            throw null;
        }
    }

    /**
     * Drops events whose name appears in the settings' URL list. All other events go to
     * AsyncEventLogger together with the current connection state, and GeneratedEventHandler
     * caches the result. Any exception, including a null settings object, is logged and not
     * rethrown.
     */
    public final void sendEventWithExtras(String eventName, JSONObject extras, JSONObject override) {
        LogUtils.LogDebug(
            decodeString('\0', 16, 77).intern(),
            new StringBuilder()
                .append(decodeString('\u2a8f', 22, 166).intern())
                .append(eventName)
                .append(decodeString('\0', 17, 188).intern())
                .toString(),
            extras);
        try {
            if (getSettings().getUrls().contains(eventName)) {
                LogUtils.LogDebug(
                    decodeString('\0', 16, 77).intern(),
                    new StringBuilder()
                        .append(decodeString('\0', 29, 205).intern())
                        .append(eventName)
                        .append(decodeString('\u4a45', 21, 234).intern())
                        .toString());
                return;
            }
            LogUtils.LogDebug(
                decodeString('\0', 16, 77).intern(),
                new StringBuilder()
                    .append(decodeString('\0', 32, 255).intern())
                    .append(eventName)
                    .toString());
            this.eventGenerator.generateEvent(
                eventName, extras, override,
                this.storage.getQueue().isConnected(),
                new GeneratedEventHandler(this));
        } catch (Exception e) {
            ErrorLogger.logError(
                decodeString('\0', 16, 77).intern(),
                decodeString('\0', 18, 287).intern(),
                e,
                false);
            return;
        }
        int a2 = counterB + 45;
        counterA = a2 % 128;
    }

    private synchronized boolean isSending() {
        int a = counterB + 115;
        counterA = a % 128;
        boolean result = this.sending;
        if (a % 2 != 0) {
            int i = 29 / 0;
        }
        return result;
    }

    final synchronized void setSending(boolean z) {
        int a = counterA + 13;
        counterB = a % 128;
        this.sending = z;
        int c = counterB + 57;
        counterA = c % 128;
    }

    /**
     * Reads the current RemoteSettings from ReportStore on every call, so updates take effect at
     * the next use. The result may be null, which DelayedFlushListener checks for.
     */
    final synchronized RemoteSettings getSettings() {
        int i = counterA + 75;
        counterB = i % 128;
        RemoteSettings prefs = ReportStore.getInstance().getPrefs();
        int i2 = counterB + 17;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return prefs;
    }

    private synchronized boolean isActive() {
        int a = counterA + 65;
        counterB = a % 128;
        boolean result = this.active;
        int b = counterA + 59;
        counterB = b % 128;
        if (b % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * z forces a zero delay. Counting is asynchronous, so DelayedFlushListener decides the actual
     * delay when the count arrives.
     */
    final synchronized void scheduleFlush(boolean z) {
        this.requestSender.countEntries(new DelayedFlushListener(this, z));
        int c = counterA + 63;
        counterB = c % 128;
    }

    /**
     * Runs on the handler thread. It proceeds only when the sink is active, a session name exists
     * and no batch is in progress. It sets sending before the asynchronous load, and each
     * completion path in PendingSendCallback clears the flag again.
     */
    final synchronized void flushPendingEvents() {
        int start = counterA + 15;
        counterB = start % 128;
        if (start % 2 == 0) {
            isActive();
            throw null;
        }
        if (isActive()
            && !TextUtils.isEmpty(eventGenerator.getSessionName())
            && !isSending()) {
            setSending(true);

            LogUtils.LogDebug(
                decodeString('\0', 16, 77).intern(),
                decodeString('\0', 25, 331).intern());
            // Serves both as the DataCache result callback and as the batch's ResponseListener, so
            // the object that starts a send is also the one that finishes it.
            final class PendingSendCallback implements ResponseListener, DataCache.ResultsCallback {
                private EventSink sink;

                PendingSendCallback(EventSink sink) {
                    this.sink = sink;
                }

                @Override
                public final void onEntriesLoaded(List<CacheEntry> list) {
                    try {
                        if ((list != null) && (!list.isEmpty())) {
                            // Polling the PriorityQueue yields entries in RecordEntry's natural
                            // order, which therefore decides the order within the batch.
                            Queue<RecordEntry> queue = new PriorityQueue<RecordEntry>();

                            for (CacheEntry entry : list) {
                                RecordEntry eventEntry = new RecordEntry(entry);

                                queue.add(eventEntry);
                            }

                            List<RecordEntry> eventList = new ArrayList<RecordEntry>();
                            for (RecordEntry eventEntry = queue.poll();
                                eventEntry != null; eventEntry = queue.poll()) {
                                // Entries not allowed for this sourceTag are deleted from the
                                // cache rather than skipped, so they are never sent later.
                                if (ReportStore.getInstance().isAllowed(eventEntry.getTitle(), sink.sourceTag))
                                {
                                    // Entries cached before a session name existed are given the
                                    // current one.
                                    if (TextUtils.isEmpty(eventEntry.getText())) {
                                        eventEntry.setText(
                                            sink.eventGenerator.getSessionName());
                                    }

                                    eventList.add(eventEntry);
                                } else {
                                    sink.requestSender.removeEntry(eventEntry.getSource());
                                }
                            }

                            if (!eventList.isEmpty()) {
                                JSONArray jsonArray = new JSONArray();
                                Iterator<RecordEntry> it = eventList.iterator();
                                int a = counterA + 85;
                                counterB = a % 128;

                                while (it.hasNext()) {
                                    int b = counterB + 93;
                                    counterA = b % 128;

                                    RecordEntry event = it.next();
                                    JSONObject json = event.getJson();
                                    boolean hasKey = b % 2 == 0
                                        ? json.has(decodeString('\0', 3, 356).intern())
                                        : json.has(decodeString('\0', 2, 31210).intern());
                                    // A missing key is filled from the FALLBACK_KEY value, or from
                                    // 0 when that field is absent, since optLong defaults to 0.
                                    if (!hasKey) {
                                        try {
                                            json.put(decodeString('\0', 3, 356).intern(),
                                                json.optLong(EventFields.FALLBACK_KEY));
                                            int c = counterB + 19;
                                            counterA = c % 128;
                                        } catch (JSONException e) {
                                            // the event is sent without the key
                                        }
                                    }
                                    // When mergeTimestamps returns true, the updated entry is
                                    // saved back to the cache with no completion task.
                                    if (sink.eventFilter.mergeTimestamps(json)) {
                                        int d = counterB + 33;
                                        counterA = d % 128;
                                        sink.requestSender.sendEntry(event.getSource(), null);
                                        if (d % 2 != 0) {
                                            int i = 47 / 0;
                                        }
                                    }

                                    jsonArray.put(json);
                                }

                                // The whole filtered list goes out in one request.
                                // SendBatchCallback keeps eventList so that, after a 2xx reply,
                                // SendResponseListener deletes exactly these entries from the
                                // cache.
                                sink.eventGenerator.sendEventArray(
                                    jsonArray,
                                    sink.storage.getQueue().isConnected(),
                                    new SendBatchCallback(sink, jsonArray, eventList, this));
                                return;
                            }
                        }

                        // Reached when nothing was loaded or every entry was filtered out;
                        // clearing sending lets the next flush run.
                        sink.setSending(false);
                    } catch (Exception e) {
                        sink.setSending(false);
                    }
                }

                @Override
                public final void onResponse(HttpResponse response) {
                    sink.setSending(false);
                    sink.scheduleFlush(false);
                }

                @Override
                public final void onError(HttpResponse response, String errorMessage) {
                    sink.setSending(false);
                }
            }

            // At most getLimit() entries are loaded, so one batch never exceeds the settings
            // limit.
            this.requestSender.loadEntries(
                this.getSettings().getLimit(), new PendingSendCallback(this));
        }
        int end = counterA + 45;
        counterB = end % 128;
        if (end % 2 == 0) {
            throw null;
        }
    }

    /**
     * XORs each charKey entry from offset on with i times longKey and with c, then truncates the
     * result to a char. At i = 0 the result is charKey[offset] ^ c.
     */
    private static String decodeString(char c, int length, int offset) {
        int a = counterB + 53;
        counterA = a % 128;
        char[] cArr = new char[length];
        int i = 0;
        while (i < length) {
            int b = counterA + 33;
            counterB = b % 128;
            if (b % 2 != 0) {
                cArr[i] = (char) (int) (charKey[offset + i] ^ i * longKey ^ c);
                i++;
                continue;
            }
            cArr[i] = (char) (int) (charKey[offset - i] % (i / longKey) - c);
            i += 103;
        }
        return new String(cArr);
    }

    /**
     * Single-method callback that AppListCallback uses to deliver its payload.
     */
    interface EventCallback {
        void onEvent(JSONObject jSONObject);
    }
}
