/*
 * Resolves cached resources by id and starts background refreshes. fetch and fetchRequest accept
 * an id only when its first and third parts are non-empty, then pass the joined parts to resolve.
 * resolve starts a KeyValueStore lookup right away once ReportStore is enabled; before that, it
 * queues the lookup in pendingTasks, and a Job enqueued by the constructor drains that queue. Each
 * lookup's FetchListener can start a FetchTask, which writes fresh text into the same store and
 * reports it through the callback. resolve itself returns whatever the store currently holds.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class ResourceLoader {

    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private String cacheName;
    /**
     * Shared with FetchTask, which writes fetched text under the value key, and with
     * RetryListener, which repeats lookups against it.
     */
    KeyValueStore store;
    /**
     * The connectivity of its queue decides whether FetchTask fetches now or registers a
     * RetryListener.
     */
    RequestDispatcher dispatcher;

    /**
     * Guarded by this loader's monitor; resolve appends to it and the constructor's job empties
     * it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    static int counterA = 1;
    static int counterB;
    /**
     * Decoded once during class initialisation and read by FetchTask to decrypt payloads.
     */
    static String payloadKey;

    static {
        // Must run before any decodeString call, because decodeString reads keyA through keyD.
        ResourceLoader.initKeys();
        ResourceLoader.payloadKey = ResourceLoader.decodeString("").intern();
        int counter = (ResourceLoader.counterA + 43);
        ResourceLoader.counterB = counter % 128;
        int i = counter % 2;
    }

    public ResourceLoader(Context context, RequestDispatcher requestDispatcher, String nameParameter) {
        this.store = new KeyValueStore(context, ResourceLoader.decodeString("").intern(), ResourceLoader.decodeString("").intern());
        this.dispatcher = requestDispatcher;
        this.cacheName = nameParameter;
        ReportStore.getInstance().enqueue(
                new Job() {
                    @Override
                    public final void run() {
                        // The queue is copied and cleared under the same monitor that resolve
                        // uses, so each queued task appears in exactly one snapshot. The tasks
                        // then run outside the lock, so the monitor stays free while lookups
                        // start.
                        List<Runnable> tasks = new ArrayList<>();
                        synchronized (ResourceLoader.this) {
                            tasks.addAll(ResourceLoader.this.pendingTasks);
                            ResourceLoader.this.pendingTasks.clear();
                        }
                        for (Runnable task : tasks) {
                            task.run();
                        }
                    }
                }
        );
    }

    static void initKeys() {
        ResourceLoader.keyB = 0x58ac;
        ResourceLoader.keyA = 0xfe89;
        ResourceLoader.keyD = 0xacc8;
        ResourceLoader.keyC = 0x08be;
    }

    private synchronized String getCacheName() {
        String str;
        int v2 = (ResourceLoader.counterA + 1);
        ResourceLoader.counterB = v2 % 128;
        if (v2 % 2 == 0) {
            str = this.cacheName;
        } else {
            str = this.cacheName;
            int v0 = 13 / 0;
        }
        int v4 = (ResourceLoader.counterA + 89);
        ResourceLoader.counterB = v4 % 128;
        if (v4 % 2 != 0) {
            int v1 = 77 / 0;
        }
        return str;
    }

    public final String fetch(String eventTag, String externalId, ResultCallback callback) {
        // The two arguments are wrapped into an EncodedString. Without a non-empty first and third
        // part the method returns null and no lookup starts.
        EncodedString key = new EncodedString.IntArrayDecoder(eventTag, externalId);
        boolean emptyFirst = TextUtils.isEmpty(key.getFirst());
        if (!emptyFirst) {
            int v6 = (ResourceLoader.counterB + 41);
            ResourceLoader.counterA = v6 % 128;
            if (v6 % 2 == 0) {
                boolean emptyThird = TextUtils.isEmpty(key.getThird());
                int v8 = ((Object[]) null).length;
                if (!emptyThird) {
                    return this.resolve(key.concatParts(), callback);
                }
            } else if (!TextUtils.isEmpty(key.getThird())) {
                return this.resolve(key.concatParts(), callback);
            }
        }
        int v2 = (ResourceLoader.counterB + 17);
        ResourceLoader.counterA = v2 % 128;
        if (v2 % 2 == 0) {
            int v0 = ((Object[]) null).length;
            return null;
        }
        return null;
    }

    /**
     * Same acceptance rule as fetch, applied to an EncodedString the caller has already built:
     * first and third parts must be non-empty, otherwise null.
     */
    public final String fetchRequest(EncodedString encodedString, ResultCallback callback) {
        EncodedString key = encodedString;
        int v6 = ResourceLoader.counterA;
        int v7 = (v6 + 93);
        ResourceLoader.counterB = (v7 % 128);

        int v1 = ((v7 % 2 != 0) ? 22 : 12);
        if (v1 == 22) {
            boolean emptyFirst = TextUtils.isEmpty(key.getFirst());
            int v11 = 50 / 0;
            if (emptyFirst) {
                return null;
            }
        } else if (TextUtils.isEmpty(key.getFirst())) {
            return null;
        }
        int v2 = (ResourceLoader.counterB + 125);
        ResourceLoader.counterA = (v2 % 128);
        if (!TextUtils.isEmpty(key.getThird())) {
            return this.resolve(key.concatParts(), callback);
        }
        return null;
    }

    // Starts the lookup now, or queues it until the report store is enabled
    private String resolve(String data, ResultCallback callback) {
        StringBuilder sb = new StringBuilder();
        // The full key is the cache name, a separator and the data. It reaches FetchTask as the
        // URL parameter.
        String suffix = sb.append(this.getCacheName()).append(ResourceLoader.decodeString("").intern()).append(data).toString();
        // The store key is the data with one substring replaced. Both the lookup and the returned
        // value use this key.
        String sanitized = data.replace(ResourceLoader.decodeString("").intern(), ResourceLoader.decodeString("").intern());
        boolean reportEnabled;

        // The enabled check and the queuing happen under the lock that the drain job also takes,
        // so a task cannot be added after the job has taken its snapshot.
        synchronized (this) {
            reportEnabled = ReportStore.getInstance().isEnabled();
            if (!reportEnabled) {
                pendingTasks.add(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        ResourceLoader.this.store.lookup(sanitized, ReportStore.getInstance().getDefaultTtl(), new FetchListener(ResourceLoader.this, suffix, sanitized, callback));
                    }
                });
            }
        }
        if (reportEnabled) {
            this.store.lookup(sanitized, ReportStore.getInstance().getDefaultTtl(), new FetchListener(this, suffix, sanitized, callback));
        }

        // Returns the stored value for the key without waiting for the fetch started here; that
        // fetch delivers through the callback.
        return this.store.get(sanitized);
    }

    // Decodes an obfuscated string constant two chars at a time
    private static String decodeString(String obfuscated) {
        char[] charOutput = null;
        int v4 = (ResourceLoader.counterA + 11);
        ResourceLoader.counterB = v4 % 128;

        if (obfuscated != null) {
            int v5 = (ResourceLoader.counterA + 79);
            ResourceLoader.counterB = (v5 % 128);
            if (v5 % 2 != 0) {
                charOutput = obfuscated.toCharArray();
                int v6 = ((Object[]) null).length;
            } else {
                charOutput = obfuscated.toCharArray();
            }
        }
        // Input is consumed two chars per step through CharPairCipher with the four keys, so its
        // length has to be even for index + 1 to stay in range.
        char[] intermediate = new char[charOutput.length];

        char[] wordBuffer = new char[2];

        int index = 0;
        while (index < charOutput.length) {
            wordBuffer[0] = charOutput[index];
            wordBuffer[1] = charOutput[index + 1];
            CharPairCipher.decrypt(wordBuffer, ResourceLoader.keyC, ResourceLoader.keyA, ResourceLoader.keyD, ResourceLoader.keyB);
            intermediate[index] = wordBuffer[0];
            intermediate[index + 1] = wordBuffer[1];
            index += 2;
        }

        // The first decoded char gives the result length. For example, decoded chars [3, 'a', 'b',
        // 'c', 'x'] yield "abc", and the trailing padding is ignored.
        char firstChar = intermediate[0];
        String result = new String(intermediate, 1, firstChar);
        int v9 = (ResourceLoader.counterB + 57);
        ResourceLoader.counterA = (v9 % 128);
        if (v9 % 2 == 0) {
            int v12 = ((Object[]) null).length;
        }
        return result;
    }
}
