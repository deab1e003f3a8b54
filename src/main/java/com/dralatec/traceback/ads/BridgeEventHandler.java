/*
 * Sits in a chain of WebView event callbacks: each of the eight callbacks stamps the incoming
 * request JSON with a target description and a timestamp, writes a debug log entry naming the
 * concrete class and the event, then hands the same JSON, view and target to the next handler. The
 * next handler is whatever setNextHandler last stored, or a built-in handler that ignores
 * everything when none is set. Subclasses supply describeTarget, which addRequestInfo calls to
 * fill the target key. Log tags and event names come from decodeString, which rebuilds them from a
 * static character table.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * K is the view type and T the target type; both are passed on unchanged to the next handler, and
 * only T is interpreted, through describeTarget.
 */
public abstract class BridgeEventHandler<K, T> implements WebViewEvents.WebViewCallbacks<K, T> {
    // Counters updated throughout as control-flow noise.
    private static int rotorIndex = 1;
    private static int rotorCounter;
    private static char[] encodedStrings = {};
    private static long decodeKey = 593230038269078628L;
    /**
     * Receiver of every forwarded event; null until setNextHandler is called, and while null each
     * callback falls back to noopHandler.
     */
    private WebViewEvents.WebViewCallbacks<K, T> nextHandler;
    /**
     * Built once per instance in the constructor; all eight of its methods are empty, so an unset
     * chain simply ends here and forwarding needs no further null check.
     */
    private WebViewEvents.WebViewCallbacks<K, T> noopHandler;

    public BridgeEventHandler() {
        noopHandler = new WebViewEvents.WebViewCallbacks<K, T>() {
            @Override
            public final void onPageStarted(JSONObject requestInfo, K view, T target) {
            }

            @Override
            public final void onPageFinished(JSONObject requestInfo, K view, T target) {
            }

            @Override
            public final void onPageFinishedWithData(JSONObject requestInfo, K view, Object result, T target) {
            }

            @Override
            public final void onPageError(JSONObject requestInfo, K view, T target) {
            }

            @Override
            public final void onLoadResource(JSONObject requestInfo, K view, T target) {
            }

            @Override
            public final void onLoadResourceWithData(JSONObject requestInfo, K view, Object result, T target) {
            }

            @Override
            public final void onUrlChanged(JSONObject requestInfo, K view, T target) {
            }

            @Override
            public final void onUrlChangedWithData(JSONObject requestInfo, K view, Object result, T target) {
            }
        };
    }

    /**
     * Replaces the downstream handler for all later events; passing null makes events stop at
     * noopHandler again.
     */
    public final void setNextHandler(WebViewEvents.WebViewCallbacks<K, T> handler) {
        int counter = rotorIndex + 23;
        rotorCounter = counter % 128;
        int parity = counter % 2;
        nextHandler = handler;
        int counter2 = rotorIndex + 123;
        rotorCounter = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    @Override
    public void onPageFinished(JSONObject requestInfo, K view, T target) {
        int counter = rotorIndex + 125;
        rotorCounter = counter % 128;
        int parity = counter % 2;
        // The caller's JSONObject is changed in place and the same instance goes downstream, so
        // the caller also sees the added target and timestamp keys.
        JSONObject requestInfoWithSubject = addRequestInfo(requestInfo, target);
        // Logging happens before forwarding, so the entry is written even if the downstream
        // handler throws.
        logEvent(decodeString(13, 0, '\uf8d2').intern(), requestInfoWithSubject);
        WebViewEvents.WebViewCallbacks<K, T> handler;
        if (nextHandler != null) {
            int counter2 = rotorIndex + 45;
            rotorCounter = counter2 % 128;
            if (counter2 % 2 != 0) {
                handler = nextHandler;
                int length = ((Object[]) null).length;
            } else {
                handler = nextHandler;
            }
        } else {
            handler = noopHandler;
        }
        handler.onPageFinished(requestInfoWithSubject, view, target);
        int counter3 = rotorCounter + 33;
        rotorIndex = counter3 % 128;
        if (counter3 % 2 == 0) {
            ((BridgeEventHandler) null).superHashCode();
        }
    }

    @Override
    public void onPageError(JSONObject requestInfo, K view, T target) {
        JSONObject requestInfoWithSubject = addRequestInfo(requestInfo, target);
        logEvent(decodeString(19, 13, '\u80e1').intern(), requestInfoWithSubject);
        WebViewEvents.WebViewCallbacks<K, T> handler;
        if (nextHandler != null) {
            int counter = rotorCounter + 63;
            rotorIndex = counter % 128;
            int parity = counter % 2;
            handler = nextHandler;
            int counter2 = rotorIndex + 49;
            rotorCounter = counter2 % 128;
            int parity2 = counter2 % 2;
        } else {
            handler = noopHandler;
        }
        handler.onPageError(requestInfoWithSubject, view, target);
    }

    @Override
    public final void onPageFinishedWithData(JSONObject requestInfo, K view, Object result, T target) {
        int counter = rotorCounter + 11;
        rotorIndex = counter % 128;
        JSONObject requestInfoWithSubject;
        WebViewEvents.WebViewCallbacks<K, T> handler;
        if (counter % 2 == 0) {
            requestInfoWithSubject = addRequestInfo(requestInfo, target);
            logEvent(decodeString(127, 99, '\0').intern(), requestInfoWithSubject);
            if (nextHandler != null) {
                handler = nextHandler;
                handler.onPageFinishedWithData(requestInfoWithSubject, view, result, target);
                return;
            }
        } else {
            requestInfoWithSubject = addRequestInfo(requestInfo, target);
            logEvent(decodeString(11, 32, '\0').intern(), requestInfoWithSubject);
            if (nextHandler != null) {
                handler = nextHandler;
                handler.onPageFinishedWithData(requestInfoWithSubject, view, result, target);
                return;
            }
        }
        // Reached only when nextHandler is null, since both branches return after forwarding to
        // it.
        handler = noopHandler;
        int counter2 = rotorIndex + 85;
        rotorCounter = counter2 % 128;
        int parity2 = counter2 % 2;
        handler.onPageFinishedWithData(requestInfoWithSubject, view, result, target);
    }

    @Override
    public final void onUrlChangedWithData(JSONObject requestInfo, K view, Object result, T target) {
        JSONObject requestInfoWithSubject = addRequestInfo(requestInfo, target);
        logEvent(decodeString(19, 43, '\u3dbf').intern(), requestInfoWithSubject);
        WebViewEvents.WebViewCallbacks<K, T> handler;
        if (nextHandler == null) {
            handler = noopHandler;
            int counter = rotorCounter + 27;
            rotorIndex = counter % 128;
            int parity = counter % 2;
        } else {
            handler = nextHandler;
        }
        handler.onUrlChangedWithData(requestInfoWithSubject, view, result, target);
        int counter2 = rotorIndex + 17;
        rotorCounter = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    @Override
    public final void onPageStarted(JSONObject requestInfo, K view, T target) {
        int counter = rotorCounter + 111;
        rotorIndex = counter % 128;
        int parity = counter % 2;
        JSONObject requestInfoWithSubject = addRequestInfo(requestInfo, target);
        logEvent(decodeString(9, 62, '\0').intern(), requestInfoWithSubject);
        (nextHandler == null ? noopHandler : nextHandler).onPageStarted(requestInfoWithSubject, view, target);
        int counter2 = rotorIndex + 11;
        rotorCounter = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    @Override
    public final void onLoadResource(JSONObject requestInfo, K view, T target) {
        JSONObject requestInfoWithSubject = addRequestInfo(requestInfo, target);
        logEvent(decodeString(14, 71, '\0').intern(), requestInfoWithSubject);
        WebViewEvents.WebViewCallbacks<K, T> handler;
        if (nextHandler == null) {
            handler = noopHandler;
        } else {
            int counter = rotorCounter + 97;
            rotorIndex = counter % 128;
            int parity = counter % 2;
            handler = nextHandler;
            int counter2 = rotorIndex + 75;
            rotorCounter = counter2 % 128;
            int parity2 = counter2 % 2;
        }
        handler.onLoadResource(requestInfoWithSubject, view, target);
    }

    @Override
    public final void onLoadResourceWithData(JSONObject requestInfo, K view, Object result, T target) {
        JSONObject requestInfoWithSubject = addRequestInfo(requestInfo, target);
        logEvent(decodeString(10, 85, '\0').intern(), requestInfoWithSubject);
        WebViewEvents.WebViewCallbacks<K, T> handler;
        if (nextHandler == null) {
            handler = noopHandler;
            int counter = rotorCounter + 85;
            rotorIndex = counter % 128;
            int parity = counter % 2;
        } else {
            int counter = rotorIndex + 89;
            rotorCounter = counter % 128;
            if (counter % 2 != 0) {
                handler = nextHandler;
                ((BridgeEventHandler) null).superHashCode();
            } else {
                handler = nextHandler;
            }
        }
        handler.onLoadResourceWithData(requestInfoWithSubject, view, result, target);
    }

    @Override
    public final void onUrlChanged(JSONObject requestInfo, K view, T target) {
        int counter = rotorIndex + 79;
        rotorCounter = counter % 128;
        int parity = counter % 2;
        JSONObject requestInfoWithSubject;
        WebViewEvents.WebViewCallbacks<K, T> handler;
        // The parity of the counter only picks the table slice used for the log name; both arms
        // enrich the JSON and pick the handler the same way.
        if (parity == 0) {
            requestInfoWithSubject = addRequestInfo(requestInfo, target);
            logEvent(decodeString(13, 95, '\u4962').intern(), requestInfoWithSubject);
            if (nextHandler == null) {
                handler = noopHandler;
            } else {
                handler = nextHandler;
            }
        } else {
            requestInfoWithSubject = addRequestInfo(requestInfo, target);
            logEvent(decodeString(66, 91, '\u4962').intern(), requestInfoWithSubject);
            if (nextHandler == null) {
                handler = noopHandler;
            } else {
                handler = nextHandler;
            }
        }
        handler.onUrlChanged(requestInfoWithSubject, view, target);
        int counter2 = rotorCounter + 47;
        rotorIndex = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    /**
     * Writes one debug entry whose message is the runtime class name, a short separator from the
     * table, and the event name, with the enriched JSON as payload; the tag is the same table
     * slice that addRequestInfo uses for its error log.
     */
    private void logEvent(String eventName, JSONObject data) {
        LogUtils.LogDebug(decodeString(21, 108, '\0').intern(),
                new StringBuilder().append(this.getClass().getName()).append(decodeString(3, 129, '\0').intern())
                        .append(eventName).toString(), data);
        int counter = rotorCounter + 57;
        rotorIndex = counter % 128;
        int parity = counter % 2;
    }

    // Adds the target description and the timestamp when they are missing.
    private JSONObject addRequestInfo(JSONObject requestInfo, T target) {
        // Existing keys are never overwritten: if an upstream handler already put a target or
        // timestamp, that value is kept, so enriching the same object again further along a chain
        // changes nothing.
        int counter = rotorIndex + 69;
        rotorCounter = counter % 128;
        int parity = counter % 2;
        try {
            if (parity == 0) {
                if (!requestInfo.has(EventKeys.KEY_TARGET)) {
                    // describeTarget is consulted only when the key is absent, so for a given JSON
                    // object the subclass lookup runs at most once along the chain.
                    requestInfo.put(EventKeys.KEY_TARGET, describeTarget(target));
                }
            } else {
                boolean hasTarget = requestInfo.has(EventKeys.KEY_TARGET);
                int divisionTrap = 26 / 0;
                if (!hasTarget) {
                    requestInfo.put(EventKeys.KEY_TARGET, describeTarget(target));
                }
            }
            if (!requestInfo.has(EventKeys.KEY_TIMESTAMP)) {
                int counter2 = rotorCounter + 53;
                rotorIndex = counter2 % 128;
                int parity2 = counter2 % 2;
                // The timestamp comes from UrlDataHelper.getCurrentTimeMillis when the event first
                // passes through a handler and finds no timestamp on it.
                requestInfo.put(EventKeys.KEY_TIMESTAMP, UrlDataHelper.getCurrentTimeMillis());
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(21, 108, '\0').intern(), decodeString(25, 132, '\0').intern(), e);
        }
        int counter3 = rotorIndex + 87;
        rotorCounter = counter3 % 128;
        int parity3 = counter3 % 2;
        return requestInfo;
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int length, int start, char key) {
        int counter = rotorCounter + 73;
        rotorIndex = counter % 128;
        int parity = counter % 2;
        // The output has exactly length characters; start + length must not exceed the table size,
        // or the loop throws ArrayIndexOutOfBoundsException.
        char[] buffer = new char[length];

        for (int i = 0; i < length; ++i) {
            // Each character is table[start + i] XORed with i * decodeKey and with key, then
            // narrowed to its low 16 bits; at i = 0 the decodeKey term is 0, so the first
            // character depends only on the table entry and key.
            buffer[i] = (char) (encodedStrings[start + i] ^ i * decodeKey ^ key);
        }

        String decoded = new String(buffer);
        int counter2 = rotorCounter + 105;
        rotorIndex = counter2 % 128;
        if (counter2 % 2 == 0) {
            ((BridgeEventHandler) null).superHashCode();
        }

        // Callers intern the result, so repeated names share one String instance.
        return decoded;
    }

    /**
     * Supplies the text stored under EventKeys.KEY_TARGET when the incoming JSON lacks it; it is
     * called before the event is logged or forwarded.
     */
    protected abstract String describeTarget(T target);

    /**
     * Returns the hashCode inherited from Object, bypassing any override in a subclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
