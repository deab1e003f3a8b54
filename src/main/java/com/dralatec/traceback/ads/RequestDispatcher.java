/*
 * Sends JSON requests to a URL through an AsyncTask and passes results to a ResponseListener.
 * submit rejects an empty URL. It then wraps the send in a Producer that is not called until
 * dispatch runs a DispatchTask for it. flush unregisters the NetworkReceiver and sets paused from
 * a parity branch, and while paused is true, dispatch logs an error and drops the request. The
 * static block must fill the decode tables before the log tag is decoded. Every method also steps
 * the shared stateIndex and stateCounter pair.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

public final class RequestDispatcher {
    // Lookup tables and offsets used by decode(...)
    private static short[] shortTable;
    private static int lengthOffset;
    private static int charOffset;
    private static byte[] byteTable;
    /**
     * Package-visible counters stepped by nearly every method here; the parity of each new value
     * chooses between branches.
     */
    static int stateCounter;
    private static int indexOffset;
    /**
     * Tag for every log line from this class and from DispatchTask.
     */
    static String logTag;
    static int stateIndex;
    private Context context;
    /**
     * Package-visible so that DispatchTask can check connectivity and register retry listeners on
     * it.
     */
    NetworkReceiver queue;
    private boolean paused;

    static {
        stateIndex = 1;
        // Must run before any decode call, because decode reads the offsets that initTables sets.
        initTables();
        logTag = decode(-551977829, (byte) 0, -73, -403677597, (short) -21).intern();
        int i = stateCounter + 5;
        stateIndex = i % 128;
        int i1 = i % 2;
    }

    public RequestDispatcher(Context context) {
        this.paused = false;
        // Keeps the application context, not the caller's, so the dispatcher does not hold a
        // shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
        this.queue = new NetworkReceiver(context.getApplicationContext());
    }

    public final NetworkReceiver getQueue() {
        int i = stateIndex + 79;
        stateCounter = i % 128;
        NetworkReceiver n;
        if (i % 2 != 0) {
            n = this.queue;
            int length = ((Object[]) null).length;
        } else {
            n = this.queue;
        }
        int i2 = stateCounter + 23;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return n;
    }

    public final void flush() {
        int i = stateIndex + 97;
        stateCounter = i % 128;
        boolean z;
        if (i % 2 != 0) {
            this.queue.unregister();
            z = false;
        } else {
            this.queue.unregister();
            z = true;
        }
        this.paused = z;
        int i1 = stateCounter + 97;
        stateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @TargetApi(value=3)
    public final void submit(final String url, final JSONObject jSONObject, ResponseListener responseListener) {
        int i = stateCounter + 117;
        stateIndex = i % 128;
        boolean empty;
        if (i % 2 != 0) {
            empty = TextUtils.isEmpty(url);
        } else {
            empty = TextUtils.isEmpty(url);
            int length = ((Object[]) null).length;
        }
        // TextUtils.isEmpty is true for both null and "", and in either case the error is only
        // logged; the listener is never called.
        if (empty) {
            int i1 = stateIndex + 21;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            LogUtils.LogError(logTag, decode(-551977827, (byte) 0, -17, -403677735, (short) 27).intern());
            return;
        }
        // The URL and JSON are only captured here; HttpClient.sendJson runs later, when
        // DispatchTask calls produce on its background thread.
        dispatch(responseListener, new Producer() {
            @Override
            public final HttpResponse produce() {
                return HttpClient.sendJson(jSONObject, url);
            }
        });
    }

    final void dispatch(ResponseListener responseListener, Producer producer) {
        if (this.paused) {
            int i = stateIndex + 29;
            stateCounter = i % 128;
            int i1 = i % 2;
            LogUtils.LogError(logTag, decode(-551977829, (byte) 0, -31, -403677659, (short) -51).intern());
            return;
        }
        // The argument order matters: DispatchTask reads the listener from slot 0 and the producer
        // from slot 1.
        UrlDataHelper.executeAsyncTask(new DispatchTask(this), responseListener, producer);
        int i = stateIndex + 81;
        stateCounter = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string constant from the lookup tables.
    private static String decode(int charBase, byte mask, int lengthKey, int index, short shift) {
        StringBuilder builder = new StringBuilder();
        // The output length is lengthKey plus lengthOffset; for example, -73 plus 94 gives 21
        // characters. A sum of -1 means the length is read from a table instead.
        int count = lengthKey + lengthOffset;
        int extra = 0;
        int n = 1;
        boolean lengthInTable = count == -1;
        if (lengthInTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[indexOffset + index] + lengthOffset);
            } else {
                count = (short) (shortTable[indexOffset + index] + lengthOffset);
            }
        }
        if (count > 0) {
            // Reading starts near the end of this string's table slice, and the byte branch that
            // subtracts one and the short branch step backwards from there.
            int start = index + count - 2 + indexOffset;
            if (lengthInTable) {
                int i8 = stateIndex + 49;
                stateCounter = i8 % 128;
                int i9 = i8 % 2;
                extra = 1;
            }
            int position = start + extra;
            // The first character comes only from charBase; each later one is the previous
            // character changed by a table entry combined with shift and mask.
            char current = (char) (charBase + charOffset);
            builder.append(current);
            int i9 = stateIndex + 17;
            stateCounter = i9 % 128;
            int i10 = i9 % 2;
            for (; n < count; n++) {
                int i11 = stateCounter + 65;
                stateIndex = i11 % 128;
                int i12 = i11 % 2;
                int next;
                if (byteTable != null) {
                    int i14 = stateIndex + 31;
                    stateCounter = i14 % 128;
                    int value;
                    if (i14 % 2 != 0) {
                        byte[] bs = byteTable;
                        next = position + 103;
                        value = current >> ((byte) (bs[position] << shift) & mask);
                    } else {
                        byte[] bs = byteTable;
                        next = position - 1;
                        value = current + ((byte) (bs[position] + shift) ^ mask);
                    }
                    current = (char) value;
                } else {
                    short[] ss = shortTable;
                    next = position - 1;
                    current += (short) (ss[position] + shift) ^ mask;
                }
                position = next;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    static void initTables() {
        byteTable = new byte[]{};
        charOffset = 551977912;
        lengthOffset = 94;
        indexOffset = 403677735;
    }

    /**
     * Called on the worker thread by DispatchTask; returning null reports an error instead of a
     * response.
     */
    static interface Producer {
        public HttpResponse produce();
    }
}
