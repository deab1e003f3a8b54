/*
 * Tracks whether the device has a network connection and passes changes on to registered
 * ConnectionListener objects. The constructor registers the receiver on the application context
 * for one broadcast action, and onReceive checks each incoming intent against that same action. It
 * then either asks ConnectivityManager for the active network or, when a boolean extra is set,
 * records a disconnected state. The listener set is guarded by the instance lock and copied before
 * iteration. Two static counters, callIndex and lastCallIndex, are stepped modulo 128 by many
 * methods, and their parity picks between branches.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NetworkReceiver extends BroadcastReceiver {

    // Call counters that pick the branches taken below.
    private static int  callIndex;
    private static int  lastCallIndex;
    /**
     * Filled by initKeys in the static initializer before any decryptString call, since
     * decryptString reads both fields.
     */
    private static char[] cipherChars;
    private static long   xorKey;

    /**
     * Holds the application context rather than the caller's, so registration does not keep a
     * shorter-lived context such as an Activity alive.
     */
    private Context appContext;
    private boolean connected = false;
    /**
     * A HashSet, so adding the same listener twice keeps a single entry; every access goes through
     * a synchronized method.
     */
    private Set<ConnectionListener> listeners = new HashSet<>();

    private static String logTag;

    static {
        // Must run first, because the decryptString call on the next lines reads the table and key
        // this sets.
        initKeys();
        callIndex = 1;
        logTag = decryptString(27, '\u2673', 187).intern();
        lastCallIndex = (callIndex + 31) % 128;
        int parity = (callIndex + 31) % 2;
    }

    public NetworkReceiver(Context context) {
        appContext = context.getApplicationContext();
        LogUtils.LogDebug(logTag, decryptString(30, '\u0dfa', 0).intern());

        IntentFilter filter = new IntentFilter();
        // Registers for a single action, and onReceive compares against the same decoded value, so
        // other intents are ignored there.
        filter.addAction(decryptString(36, '\0', 30).intern());
        // Registration happens on construction, so each instance stays registered until unregister
        // is called.
        appContext.registerReceiver(this, filter);
    }

    public final void unregister() {
        // The parity of the sum picks the branch, and both branches unregister the receiver from
        // the application context.
        callIndex = (lastCallIndex + 109) % 128;
        if (((lastCallIndex + 109) % 2 == 0 ? '[' : '<') != '[') {
            appContext.unregisterReceiver(this);
            return;
        }
        appContext.unregisterReceiver(this);
        try {
            ((NetworkReceiver) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    public final synchronized void addListener(ConnectionListener listener) {
        callIndex = (lastCallIndex + 103) % 128;
        if ((lastCallIndex + 103) % 2 != 0) {
            listeners.add(listener);
            return;
        }
        listeners.add(listener);
        try {
            int i = 14 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final synchronized void removeListener(ConnectionListener listener) {
        callIndex = (lastCallIndex + 25) % 128;
        if (((lastCallIndex + 25) % 2 == 0 ? 'Z' : ' ') != 'Z') {
            listeners.remove(listener);
            return;
        }
        listeners.remove(listener);
        try {
            Object[] array = null;
            int length = array.length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Copies the set under the lock so callers can iterate without holding it, even if listeners
     * are added or removed meanwhile.
     */
    private synchronized Set<ConnectionListener> snapshotListeners() {
        Set<ConnectionListener> set;
        set = new HashSet<>(listeners);
        lastCallIndex = (callIndex + 113) % 128;
        if ((callIndex + 113) % 2 != 0) {
            try {
                ((NetworkReceiver) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return set;
    }

    private void notifyConnected() {
        // Iterates a copy, so an onConnected callback that adds or removes a listener does not
        // disturb this loop.
        Iterator<ConnectionListener> it = snapshotListeners().iterator();
        while (it.hasNext()) {
            lastCallIndex = (callIndex + 93) % 128;
            int parity = (callIndex + 93) % 2;
            it.next().onConnected();
        }
        lastCallIndex = (callIndex + 25) % 128;
        if (((callIndex + 25) % 2 != 0 ? 26 : ';') != 26) {
            return;
        }
        int i = 21 / 0;
    }

    private void notifyDisconnected() {
        Iterator<ConnectionListener> it = snapshotListeners().iterator();
        while (true) {
            // The character is '1' when no element is left, which ends the loop, and ';'
            // otherwise, which advances the iterator.
            if ((!it.hasNext() ? '1' : ';') == ';') {
                callIndex = (lastCallIndex + 117) % 128;
                int parity = (lastCallIndex + 117) % 2;
                it.next();
                lastCallIndex = (callIndex + 51) % 128;
                int nextParity = (callIndex + 51) % 2;
            } else {
                return;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        lastCallIndex = (callIndex + 111) % 128;
        int parity = (callIndex + 111) % 2;
        Iterator<ConnectionListener> it;
        try {
            // A null action would throw a NullPointerException here, which the catch below logs
            // before returning.
            if (!intent.getAction().equals(decryptString(36, '\0', 30).intern())) {
                return;
            }
            LogUtils.LogDebug(logTag, decryptString(27, '\0', 66).intern());
            // The extra defaults to false when absent, and in that case the state is read from the
            // active network.
            if (!intent.getBooleanExtra(decryptString(14, '\0', 93).intern(), false)) {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) appContext.getSystemService(decryptString(12, '\uce3a', 175).intern())).getActiveNetworkInfo();
                // No active network counts as disconnected, as does a network that exists but is
                // not connected.
                boolean networkConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                if (networkConnected) {
                    // Runs only when connected, where activeNetworkInfo is known to be non-null.
                    LogUtils.LogDebug(logTag, new StringBuilder().append(decryptString(8, '\0', 156).intern()).append(activeNetworkInfo.getTypeName()).append(decryptString(11, '\0', 164).intern()).toString());
                }
                // Stored before listeners run, so a listener that calls isConnected sees the new
                // value.
                setConnected(networkConnected);
                if (networkConnected) {
                    notifyConnected();
                    return;
                } else {
                    notifyDisconnected();
                    return;
                }
            }
            LogUtils.LogDebug(logTag, decryptString(31, '\0', 107).intern());
            // When the extra is true, the receiver walks a snapshot of the listeners and then
            // records a disconnected state.
            it = snapshotListeners().iterator();
        } catch (Exception e) {
            // Failures are logged with the false flag and swallowed, so a broadcast never
            // propagates an exception.
            ErrorLogger.logError(logTag, decryptString(18, '\0', 138).intern(), e, false);
            return;
        }
        callIndex = (lastCallIndex + 113) % 128;
        int loopParity = (lastCallIndex + 113) % 2;
        try {
            while (it.hasNext()) {
                it.next();
            }
            setConnected(false);
        } catch (Exception e) {
            ErrorLogger.logError(logTag, decryptString(18, '\0', 138).intern(), e, false);
            return;
        }
        callIndex = (lastCallIndex + 33) % 128;
        int endParity = (lastCallIndex + 33) % 2;
    }

    public final synchronized boolean isConnected() {
        boolean result;
        lastCallIndex = (callIndex + 39) % 128;
        if ((callIndex + 39) % 2 != 0) {
            result = connected;
            int i = 36 / 0;
        } else {
            result = connected;
        }
        return result;
    }

    /**
     * Synchronized on the same lock as isConnected, so readers see either the old value or the new
     * one.
     */
    private synchronized void setConnected(boolean value) {
        lastCallIndex = (callIndex + 23) % 128;
        int parity = (callIndex + 23) % 2;
        connected = value;
        callIndex = (lastCallIndex + 13) % 128;
        int nextParity = (lastCallIndex + 13) % 2;
    }

    static void initKeys() {
        cipherChars = new char[]{};
        xorKey = 4142758782872199152L;
    }

    // Decodes a string from the cipher table, starting at the given offset.
    private static String decryptString(int length, char key, int offset) {
        char[] chars = new char[length];
        callIndex = (lastCallIndex + 65) % 128;
        int parity = (lastCallIndex + 65) % 2;
        int index = 0;
        while (index < length) {
            callIndex = (lastCallIndex + 47) % 128;
            if ((lastCallIndex + 47) % 2 != 0) {
                // Each output char is the table entry at offset + index, XORed with index * xorKey
                // and then with key, cut to 16 bits by the cast; at index 0 this is just
                // cipherChars[offset] ^ key.
                chars[index] = (char) (int) (cipherChars[offset + index] ^ index * xorKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) ((cipherChars[offset >> index] ^ index % xorKey) / key);
            index += 55;
        }
        return new String(chars);
    }

    /**
     * Returns the superclass hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
