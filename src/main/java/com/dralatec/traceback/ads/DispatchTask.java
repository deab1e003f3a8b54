/*
 * Runs one request off the main thread and reports its outcome to a ResponseListener on the main
 * thread. It first checks the dispatcher's NetworkReceiver; if there is no connection, it
 * registers a RetryListener and stops. Otherwise the Producer builds the request. A null result
 * goes to StatusRunnable, a response is logged and handed to ResponseRunnable, and any exception
 * becomes an onError call. The static counters are shared by every instance and stepped on each
 * call, and their parity picks between branches.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class DispatchTask
extends AsyncTask<Object, Object, Object> {
    /**
     * Mixed into every character that decode writes, so each decoded string depends on it.
     */
    private static long keyMix = 9177781989739773816L;
    /**
     * sequence and counter feed each other on every pass: one is read, offset and reduced mod 128
     * into the other, and the parity of the result selects a branch.
     */
    private static int sequence = 1;
    private static int counter;
    final RequestDispatcher dispatcher;

    DispatchTask(RequestDispatcher requestDispatcher) {
        super();
        this.dispatcher = requestDispatcher;
    }

    @Override
    protected final Object doInBackground(Object ... objectArray) {
        ResponseListener responseListener;
        // From the initial sequence of 1, n is 66, which is even, so the listener comes from index
        // 0 and the producer from index 1, the order dispatch passes them in.
        int n = sequence + 65;
        counter = n % 128;
        RequestDispatcher.Producer producer;
        if (n % 2 == 0) {
            responseListener = (ResponseListener)objectArray[0];
            producer = (RequestDispatcher.Producer)objectArray[1];
        } else {
            responseListener = (ResponseListener)objectArray[1];
            producer = (RequestDispatcher.Producer)objectArray[1];
        }
        // Nothing reaches the listener at this point; the task returns and leaves any later
        // attempt to the registered listener.
        if (!this.dispatcher.queue.isConnected()) {
            // Retry once the connection becomes available
            this.dispatcher.queue.addListener(new RetryListener(this, responseListener, producer));
            return null;
        }
        try {
            HttpResponse httpResponse = producer.produce();
            // StatusRunnable turns a missing response into onError with code -1.
            if (httpResponse == null) {
                ThreadDispatcher.runOnMainThread(new StatusRunnable(this, httpResponse, responseListener));
                return null;
            }
            // The body is read here on the worker thread, so that only the listener callback runs
            // on the main thread.
            String string = HttpClient.extractBody(httpResponse);
            LogUtils.LogDebug(RequestDispatcher.logTag, new StringBuilder().append(decode("").intern()).append(string).toString());
            ThreadDispatcher.runOnMainThread(new ResponseRunnable(this, responseListener, httpResponse));
        }
        catch (Exception exception) {
            // Copied into finals so the anonymous runnable can capture them. A null localized
            // message is appended as the text "null".
            final ResponseListener listener = responseListener;
            final String message = new StringBuilder().append(decode("").intern()).append(exception.getLocalizedMessage()).toString();
            ThreadDispatcher.runOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    listener.onError(null, message);
                }
            });
            return null;
        }
        int n3 = counter + 71;
        sequence = n3 % 128;
        int n4 = n3 % 2;
        return null;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String s) {
        Object o = s;
        int i = sequence + 73;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            if (s != null) {
                o = s.toCharArray();
            }
        } else if (s != null) {
            o = s.toCharArray();
        }
        // The first input character is the key and is not copied, so the output is one character
        // shorter than the input.
        char[] chars = (char[]) o;
        char first = chars[0];
        int n = 1;
        char[] out = new char[chars.length - 1];
        while (n < chars.length) {
            int i2 = counter + 17;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                out[n + 1] = (char) (int) ((chars[n] | n + first) + keyMix);
                n += 67;
                continue;
            }
            // On this branch, input index n goes to output index n-1, so n=1 fills out[0], and
            // each character is XORed with n times the key character and with keyMix.
            out[n - 1] = (char) (int) (chars[n] ^ n * first ^ keyMix);
            n++;
        }
        return new String(out);
    }
}
