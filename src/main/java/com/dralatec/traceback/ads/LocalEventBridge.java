/*
 * Carries a JSON payload plus arbitrary in-process objects through broadcasts sent and received
 * via AppContextHelper. sendBroadcast stores each extra argument in pendingArgs under a random
 * UUID and puts only these tokens in the intent. register wraps a LocalEvent in a receiver that
 * reads the tokens back, passes payload and objects to the observer, then lowers per-token
 * reference counts seeded from how many receivers the action had. All four maps are shared static
 * state, touched only under the LocalEventBridge class lock.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalEventBridge {
    private static int phaseNext;
    private static int phase = 1;

    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    /**
     * The payload travels as a string, so receivers rebuild their own JSONObject; mMessage must be
     * non-null.
     */
    public static void sendBroadcast(Context mContext, String mAction, JSONObject mMessage, Object... mContextArgs) {
        Intent tempIntent = new Intent(mAction).putExtra(IntentKeys.EXTRA_PAYLOAD, mMessage.toString());

        // Only a non-null argument array adds token extras; an empty one adds none.
        if ((mContextArgs != null ? 0 : 1) == 0) {

            phaseNext = (phase + 75) % 128;
            int current2 = phaseNext % 2;

            phase = (phaseNext + 35) % 128;
            int uconfusion = phase % 2;
            // arguments travel in-process: the intent only carries a token per argument
            for (int i = 0; i < mContextArgs.length; ++i) {
                String uniqueToken = stashArg(mContextArgs[i], mAction);
                // Two arguments give extras named prefix0 and prefix1; receivers read indexes
                // upward until one is missing.
                String result = new StringBuilder().append(IntentKeys.EXTRA_ARG_PREFIX).append(i).toString();
                tempIntent.putExtra(result, uniqueToken);
            }
        }

        AppContextHelper.forContext(mContext).send(tempIntent);
    }

    /**
     * Returns the bare UUID; the action-qualified string is only the argRefCounts key, which
     * onReceive must rebuild exactly.
     */
    private synchronized static String stashArg(Object mObject, String mAction) {
        String tempCurrent = UUID.randomUUID().toString();

        pendingArgs.put(tempCurrent, mObject);
        String result = new StringBuilder().append(mAction).append(decodeName("").intern()).append(tempCurrent).toString();

        // the token is released after every receiver registered for the action has seen it
        argRefCounts.put(result, receiverCounts.get(mAction));

        phaseNext = (phase + 33) % 128;
        int offset = phaseNext % 2;

        return tempCurrent;
    }

    /**
     * Token to argument object, kept until its last expected receiver has read it.
     */
    private static Map<String, Object> pendingArgs = new HashMap<>();

    /**
     * Action to the number of receivers currently registered, raised by register and lowered by
     * unregister.
     */
    private static Map<String, Integer> receiverCounts = new HashMap<>();

    /**
     * Action-qualified token to the number of receivers still due to read that argument.
     */
    private static Map<String, Integer> argRefCounts = new HashMap<>();

    /**
     * Receiver to its action, letting unregister find which count to lower.
     */
    private static Map<BroadcastReceiver, String> receiverActions = new HashMap<>();

    /**
     * Reads without removing, because several receivers may share a token; onReceive does the
     * release. A null or unknown key yields null, which becomes a null entry in the observer's
     * arguments.
     */
    private synchronized static Object takeArg(String mArgKey) {

        if ((mArgKey == null ? 1 : 0) != 1) {

            Object index = pendingArgs.get(mArgKey);
            phaseNext = (phase + 3) % 128;
            int current = phaseNext % 2;
            return index;

        } else {

            phaseNext = (phase + 65) % 128;
            int current2 = phaseNext % 2;
            if (1 == (47 % 2)) {

                return null;
            }
            return null;
        }
    }

    public static void register(final Context mContext, final String mAction, final LocalEvent mObserver) {
        BroadcastReceiver mReceiver = new BroadcastReceiver() {
            private static int phaseNext;
            private static int phase = 1;

            private static char[] currentBlock = {};
            private static long globalCurrent = 4330561068902127167L;

            @Override
            public final void onReceive(Context context, Intent intent) {

                String decodedString = decodeChars(1, '\uecfd', 84).intern();
                String subject = decodeChars(32, '\0', 0).intern();

                LogUtils.LogDebug(subject, new StringBuilder().append(decodeChars(15, '\u288b', 32).intern()).append(intent.getAction()).append(decodeChars(13, '\u8445', 47).intern()).append(intent.getExtras()).toString());

                JSONObject tempObject = new JSONObject();

                List<String> argSubset = new ArrayList<>();
                List<Object> tempCollection = new ArrayList<>();

                // A JSONException here skips the argument loop, so the observer gets an empty
                // object, no arguments, and this intent's tokens stay stored.
                try {
                    String preservedData = intent.getStringExtra(IntentKeys.EXTRA_PAYLOAD);

                    if (null != preservedData) {

                        tempObject = new JSONObject(preservedData);
                    }

                    int counter = 0;
                    // Stops at the first missing index, so tokens must be numbered without gaps.
                    while (true) {
                        String offset3 = new StringBuilder().append(IntentKeys.EXTRA_ARG_PREFIX).append(counter).toString();
                        String key = intent.getStringExtra(offset3);

                        if (null == key) {
                            break;
                        }

                        argSubset.add(key);

                        Object value = takeArg(key);
                        tempCollection.add(value);

                        LogUtils.LogDebug(subject, new StringBuilder().append(decodeChars(13, '\0', 60).intern()).append(value).append(decodeChars(11, '\u90b6', 73).intern()).append(key).toString());

                        ++counter;
                    }

                    // Same lock as the synchronized static methods, so these updates cannot
                    // interleave with stashArg, takeArg, register or unregister.
                    synchronized (LocalEventBridge.class) {
                        for (String token : argSubset) {
                            // The filter matches only mAction, so intent.getAction() equals
                            // mAction and lookup and updates share one key.
                            Integer count = argRefCounts.get(new StringBuilder().append(intent.getAction()).append(decodedString).append(token).toString());

                            // Example: two receivers registered at send time give a count of 2;
                            // the first delivery lowers it to 1, the second sees 1 and removes
                            // both the object and its count.
                            if (count == null || count.intValue() == 1) {

                                pendingArgs.remove(token);
                                argRefCounts.remove(new StringBuilder().append(mAction).append(decodedString).append(token).toString());

                            } else {

                                Integer newCount = count.intValue() - 1;
                                argRefCounts.put(new StringBuilder().append(mAction).append(decodedString).append(token).toString(), newCount);
                            }
                        }
                    }
                } catch (JSONException je) {
                    LogUtils.LogError(subject, new StringBuilder().append(decodeChars(39, '\uca23', 85).intern()).append(mAction).toString());
                    LogUtils.LogError(subject, new StringBuilder().append(decodeChars(8, '\0', 124).intern()).append(je.getLocalizedMessage()).toString());
                }

                try {
                    // The observer runs even after a parse failure; anything it throws, errors
                    // included, is caught so onReceive itself never throws.
                    mObserver.onEvent(tempObject, tempCollection.toArray());
                } catch (Throwable t) {
                    try {
                        String sourceString = mAction;
                        // decodedString is one char long, so adding 1 skips exactly it; an action
                        // without it is reported whole.
                        String uncoveredData = sourceString.contains(decodedString) ? sourceString.substring(sourceString.indexOf(decodedString) + 1) : sourceString;

                        ErrorLogger.logMessage(subject, new StringBuilder().append(decodeChars(21, '\uc1a4', 132).intern()).append(mAction).toString(), new StringBuilder().append(decodeChars(6, '\uca4a', 153).intern()).append(uncoveredData).append(decodeChars(1, '\u6851', 159).intern()).toString(), t);

                        LogUtils.LogError(subject, new StringBuilder().append(decodeChars(21, '\uc1a4', 132).intern()).append(uncoveredData).toString());
                        LogUtils.LogError(subject, decodeChars(8, '\u2c11', 160).intern(), t);
                    } catch (Exception e) {
                        // failures while reporting are ignored
                    }
                }
            }

            private static String decodeChars(int size, char n, int secondaryOffset) {
                char[] buffer = new char[size];

                int i = 0;
                while ((i < size ? 0 : 1) != 1) {
                    phaseNext = (phase + 97) % 128;
                    int confusion_ = phaseNext % 2;
                    if (1 != (32 % 2)) {

                        buffer[i] = (char) (int) (currentBlock[secondaryOffset + i] ^ i * globalCurrent ^ n);
                        i++;
                    } else {

                        buffer[i] = (char) (int) (currentBlock[secondaryOffset >>> i] % (i ^ globalCurrent) * n);
                        i += 83;
                    }
                    phase = (phaseNext + 63) % 128;
                }
                return new String(buffer);
            }
        };

        // The observer keeps its receiver so unregister can remove it and find its action in
        // receiverActions.
        mObserver.setBroadcastReceiver(mReceiver);
        AppContextHelper.forContext(mContext).registerReceiver(mReceiver, new IntentFilter(mAction));

        // The count rises after the receiver is registered; arguments stashed earlier keep the
        // smaller count.
        synchronized (LocalEventBridge.class) {

            Integer counstantCondition = receiverCounts.get(mAction);
            counstantCondition = counstantCondition == null ? Integer.valueOf(0) : counstantCondition;
            receiverCounts.put(mAction, counstantCondition + 1);
            receiverActions.put(mReceiver, mAction);
        }
    }

    /**
     * Lowers the action's count after unregistering, so later sends expect one fewer receiver;
     * already stashed arguments keep their counts.
     */
    public static void unregister(Context mContext, LocalEvent mObserver) {

        phaseNext = (phase + 63) % 128;
        int current2 = phaseNext % 2;

        if (1 == (126 % 2)) {

            AppContextHelper.forContext(mContext).unregisterReceiver(mObserver.getBroadcastReceiver());
        } else {

            AppContextHelper.forContext(mContext).unregisterReceiver(mObserver.getBroadcastReceiver());
        }
        phase = (phaseNext + 75) % 128;
        int current = phase % 2;

        synchronized (LocalEventBridge.class) {
            String action = receiverActions.remove(mObserver.getBroadcastReceiver());
            // An unknown receiver yields null and leaves the counts untouched.
            if (action != null) {
                receiverCounts.put(action, receiverCounts.get(action) - 1);
            }
        }
    }

    /**
     * Decrypts two chars at a time with CharPairCipher and the four keys, so input length must be
     * even.
     */
    private static String decodeName(String input) {
        Object source = input;
        phaseNext = (phase + 91) % 128;
        if (input != null) {
            phase = (phaseNext + 49) % 128;
            source = input.toCharArray();
        }
        char[] word = (char[]) source;

        char[] out = new char[word.length];
        char[] hybrid_crypto = new char[2];
        for (int i = 0; (i < word.length ? 1 : 0) != 0; i += 2) {
            hybrid_crypto[0] = word[i];
            hybrid_crypto[1] = word[i + 1];
            CharPairCipher.decrypt(hybrid_crypto, keyC, keyD, keyA, keyB);
            out[i] = hybrid_crypto[0];
            out[i + 1] = hybrid_crypto[1];
        }
        // the first decoded char holds the length of the text
        return new String(out, 1, out[0]);
    }

    /**
     * Run from the static initializer, so the keys are set before any decodeName call.
     */
    static void initKeys() {
        keyB = 36420;
        keyD = 16981;
        keyA = 24506;
        keyC = 35981;
    }

    static {
        initKeys();
        phaseNext = (phase + 79) % 128;
    }
}
