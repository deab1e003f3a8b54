/*
 * Loads one resource in the background and hands it back through a ResultCallback. FetchListener
 * starts the task, and `FetchTask` reaches the owning ResourceLoader's dispatcher queue and store
 * through that listener. When the queue is disconnected, it registers a RetryListener and stops.
 * When connected, it fetches the URL, may replace the JSON body with a payload decrypted using
 * ResourceLoader.payloadKey, and checks that the text is encodable. Non-empty text is written to
 * the store under the value key, then posted to the main thread through ResultRunnable. Errors
 * found while the queue is still connected are logged and dropped.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import org.json.JSONObject;

final class FetchTask
extends AsyncTask<Object, Object, Object> {
    final FetchListener listener;
    /**
     * Constant mixed into every character that decodeString produces; the result is cast to char,
     * so only its low 16 bits matter.
     */
    private static long seed;
    private static char keyChar;
    private static int counterA = 1;
    private static int counterB;
    private static int counterC;

    static {
        FetchTask.seed = 4729973031647631330L;
    }

    FetchTask(FetchListener fetchListener) {
        super();
        this.listener = fetchListener;
    }

    @Override
    protected final Object doInBackground(Object ... params) {
        int v6 = FetchTask.counterC + 75;
        FetchTask.counterA = v6 % 128;
        int v7 = v6 % 2;

        try {
            int v13 = 77;

            String url;
            String valueParameter;
            ResultCallback callback;

            int v1 = (v7 == 0) ? v13 : 48;

            if (v1 == v13) {
                // params come from UrlDataHelper.executeAsyncTask in the order url, value,
                // callback; the url is the cache-name-prefixed key built in
                // ResourceLoader.resolve.
                url = (String) params[0];
                valueParameter = (String) params[1];
                callback = (ResultCallback) params[4];
            } else {
                url = (String) params[0];
                valueParameter = (String) params[1];
                callback = (ResultCallback) params[2];
            }

            // With no connection, the task does not try the network; RetryListener later runs the
            // store lookup again instead.
            boolean isConnected = this.listener.owner.dispatcher.getQueue().isConnected();

            if (!isConnected) {
                this.listener.owner.dispatcher.getQueue().addListener(new RetryListener(this, url, valueParameter, callback));
                int v2 = FetchTask.counterA + 53;
                FetchTask.counterC = v2 % 128;
                return null;
            }

            try {
                HttpResponse response = HttpClient.fetch(url);
                // A missing response or any status other than 200 counts as a failure. A retry is
                // queued only if the connection has dropped in the meantime; otherwise the result
                // is discarded and the callback is never called.
                if (response == null || response.getStatus().getCode() != 200) {
                    boolean hasRetry = this.listener.owner.dispatcher.getQueue().isConnected();
                    if (!hasRetry) {
                        this.listener.owner.dispatcher.getQueue().addListener(new RetryListener(this, url, valueParameter, callback));
                    }
                    return null;
                }

                String responseText = HttpClient.extractBody(response);

                // The body must be a JSON object. When one field is non-empty, the whole response
                // text is replaced by decrypting that field with payloadKey and two further fields
                // from the same object.
                JSONObject jsonObject = new JSONObject(responseText);
                String encryptedValue = jsonObject.optString((FetchTask.decodeString("", 635782717, "", "", '\u4dc8')).intern());
                boolean isEncrypted = !TextUtils.isEmpty(encryptedValue);
                if (isEncrypted) {
                    String partB = jsonObject.optString((FetchTask.decodeString("", 0, "", "", '\u5c3e')).intern());
                    String partC = jsonObject.optString((FetchTask.decodeString("", 0, "", "", '\ub57c')).intern());
                    responseText = UrlDataHelper.decryptPayload(encryptedValue, ResourceLoader.payloadKey, partB, partC);
                }

                CharsetEncoder encoder = Charset.forName((FetchTask.decodeString("", 0, "", "", '\0')).intern()).newEncoder();
                // Text that the named charset cannot encode is logged together with the URL and
                // dropped, so it is neither stored nor delivered.
                boolean canEncode = encoder.canEncode(responseText);

                if (!canEncode) {
                    String message = new StringBuilder().append((FetchTask.decodeString("", 0, "", "", '\0')).intern()).append(url).append((FetchTask.decodeString("", -1928149535, "", "", '\0')).intern()).toString();
                    ErrorLogger.logError((FetchTask.decodeString("", -968889845, "", "", '\u1ebd')).intern(), message, null, false);
                    return null;
                }

                // An empty result is neither cached nor reported. A non-empty one is stored first,
                // so a later store.get in ResourceLoader.resolve can return it, and then delivered
                // on the main thread.
                if (!TextUtils.isEmpty(responseText)) {
                    this.listener.owner.store.put(valueParameter, responseText);
                    ThreadDispatcher.postToMainThread(new ResultRunnable(this, callback, valueParameter, responseText));
                }

                return null;
            } catch (Exception exception) {
                if (!this.listener.owner.dispatcher.getQueue().isConnected()) {
                    this.listener.owner.dispatcher.getQueue().addListener(new RetryListener(this, url, valueParameter, callback));
                    return null;
                }
                String message = new StringBuilder().append((FetchTask.decodeString("", 1334234862, "", "", '\0')).intern()).append(url).toString();
                ErrorLogger.logError((FetchTask.decodeString("", -968889845, "", "", '\u1ebd')).intern(), message, exception, false);
                return null;
            }
        }
        catch (Exception exception) {
            ErrorLogger.logError((FetchTask.decodeString("", -968889845, "", "", '\u1ebd')).intern(), (FetchTask.decodeString("", 1392997266, "", "", '\0')).intern(), exception, false);
            return null;
        }
    }

    // Decodes an obfuscated string constant with a scrambled XOR key stream
    private static String decodeString(String key, int seedValue, String additionalKey, String baseString, char keyCharParam) {
        char[] baseArray = null;
        int v31 = FetchTask.counterA + 37;
        FetchTask.counterC = v31 % 128;
        if (v31 % 2 != 0) {
            int v30 = ((Object[]) null).length;
            if (baseString != null) {
                baseArray = baseString.toCharArray();
            }
        } else if (baseString != null) {
            baseArray = baseString.toCharArray();
        }
        char[] buffer = null;
        if (additionalKey != null) {
            buffer = additionalKey.toCharArray();
            int v8 = FetchTask.counterA + 117;
            FetchTask.counterC = v8 % 128;
        }
        char[] inputArray = (key != null) ? key.toCharArray() : null;

        char[] idxArray = buffer.clone();
        char[] counterArray = inputArray.clone();

        idxArray[0] = (char) (keyCharParam ^ idxArray[0]);
        counterArray[2] += (char) seedValue;

        char[] finalArray = new char[baseArray.length];

        int j = 0;
        while (j < finalArray.length) {
            // Scrambler.advance updates the working key state for position j before that
            // position's character is produced.
            Scrambler.advance(idxArray, counterArray, j);

            // Each output character XORs the base character with one of four rotating key slots,
            // the seed, counterB and keyChar. The calculation runs in long arithmetic because seed
            // is a long, and is then truncated to 16 bits.
            finalArray[j] = (char) (int) (baseArray[j] ^ idxArray[(j + 3) % 4] ^ FetchTask.seed ^ FetchTask.counterB ^ FetchTask.keyChar);

            j = j + 1;
        }

        return new String(finalArray);
    }
}
