package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// The stateA/stateB counter updates, the calls on a null reference and the divisions by zero
// are control-flow obfuscation; they throw whenever the counter parity selects them.
final class ActivityLifecycleObserver extends ActivityCallbacksAdapter {
    static int stateA = 1;
    static int stateB = 0;
    private static char[] encodedChars = {};
    private static long xorKey = -5849031246846334648L;
    private AdHandlerConnector tracker;
    private List activities;

    ActivityLifecycleObserver(AdHandlerConnector tracker, List activities) {
        super();
        this.tracker = tracker;
        this.activities = activities;
    }

    static void dispatchEvent(ActivityLifecycleObserver observer, String event, List args) {
        stateA = (stateB + 61) % 128;
        int parity = (stateB + 61) % 2;
        observer.sendEvent(event, false, args);
        stateB = (stateA + 37) % 128;
        if ((stateA + 37) % 2 != 0) {
            int result = 9 / 0;
        }
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        String event = decodeString(21, (char) 0, 0).intern();
        List args = Collections.singletonList(activity);
        sendEvent(event, true, args);
        this.tracker.runOnConnectorThread(new ActionRunnable(this, event, args));
        stateA = (stateB + 13) % 128;
        int i = (stateB + 13) % 2;
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        String event = decodeString(25, '\u8b69', 21).intern();
        List args = Collections.singletonList(activity);
        sendEvent(event, true, args);
        this.tracker.runOnConnectorThread(new ActionRunnable(this, event, args));
        stateB = (stateA + 53) % 128;
        if ((stateA + 53) % 2 != 0) {
            ((ActivityLifecycleObserver) null).hashCode();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stateB = (stateA + 107) % 128;
        int parity = (stateA + 107) % 2;
        if (AdHandlerConnector.isActivityIncluded(activity, this.activities)) {
            String event = decodeString(17, '\u0000', 46).intern();
            List args = Arrays.asList(activity, savedInstanceState);
            sendEvent(event, true, args);
            this.tracker.runOnConnectorThread(new ActionRunnable(this, event, args));
            stateA = (stateB + 105) % 128;
            if ((stateB + 105) % 2 == 0) {
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        boolean tracked;
        stateA = (stateB + 17) % 128;
        if ((stateB + 17) % 2 == 0) {
            tracked = AdHandlerConnector.isActivityIncluded(activity, this.activities);
            ((ActivityLifecycleObserver) null).hashCode();
        } else {
            tracked = AdHandlerConnector.isActivityIncluded(activity, this.activities);
        }
        if (tracked) {
            String event = decodeString(17, '\u0000', 63).intern();
            List args = Collections.singletonList(activity);
            sendEvent(event, true, args);
            this.tracker.runOnConnectorThread(new ActionRunnable(this, event, args));
            stateB = (stateA + 71) % 128;
            if ((stateA + 71) % 2 != 0) {
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        stateB = (stateA + 97) % 128;
        int parity = (stateA + 97) % 2;
        if (AdHandlerConnector.isActivityIncluded(activity, this.activities)) {
            String event = decodeString(17, '\u0000', 80).intern();
            List args = Collections.singletonList(activity);
            sendEvent(event, true, args);
            this.tracker.runOnConnectorThread(new ActionRunnable(this, event, args));
        }
        stateA = (stateB + 89) % 128;
        parity = (stateB + 89) % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        boolean tracked;
        stateB = (stateA + 19) % 128;
        if ((stateA + 19) % 2 != 0) {
            tracked = AdHandlerConnector.isActivityIncluded(activity, this.activities);
            ((ActivityLifecycleObserver) null).hashCode();
        } else {
            tracked = AdHandlerConnector.isActivityIncluded(activity, this.activities);
        }
        if (tracked) {
            String event = decodeString(16, '\u0000', 97).intern();
            List args = Collections.singletonList(activity);
            sendEvent(event, true, args);
            this.tracker.runOnConnectorThread(new ActionRunnable(this, event, args));
        }
        stateB = (stateA + 21) % 128;
        if ((stateA + 21) % 2 != 0) {
            int result = 16 / 0;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        stateB = (stateA + 79) % 128;
        int parity = (stateA + 79) % 2;
        if (AdHandlerConnector.isActivityIncluded(activity, this.activities)) {
            String event = decodeString(17, '\u972b', 113).intern();
            List args = Collections.singletonList(activity);
            sendEvent(event, true, args);
            this.tracker.runOnConnectorThread(new ActionRunnable(this, event, args));
            stateA = (stateB + 53) % 128;
            if ((stateB + 53) % 2 == 0) {
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        stateA = (stateB + 119) % 128;
        int parity = (stateB + 119) % 2;
        if (AdHandlerConnector.isActivityIncluded(activity, this.activities)) {
            String event = decodeString(27, '\u0000', 130).intern();
            List args = Arrays.asList(activity, outState);
            sendEvent(event, true, args);
            this.tracker.runOnConnectorThread(new ActionRunnable(this, event, args));
            stateB = (stateA + 41) % 128;
            if ((stateA + 41) % 2 != 0) {
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        stateA = (stateB + 67) % 128;
        int parity = (stateB + 67) % 2;
        if (AdHandlerConnector.isActivityIncluded(activity, this.activities)) {
            String event = decodeString(19, '\u0000', 157).intern();
            List args = Collections.singletonList(activity);
            sendEvent(event, true, args);
            this.tracker.runOnConnectorThread(new ActionRunnable(this, event, args));
        }
        stateA = (stateB + 45) % 128;
        if ((stateB + 45) % 2 == 0) {
            int result = 18 / 0;
        }
    }

    final void sendEvent(String event, boolean block, List<Object> args) {
        this.tracker.loadAd(decodeString(18, '\u0000', 176).intern() + event, block, false, args);
        stateA = (stateB + 113) % 128;
        if ((stateB + 113) % 2 == 0) {
            ((ActivityLifecycleObserver) null).hashCode();
        }
    }

    private static String decodeString(int length, char key, int offset) {
        char[] chars = new char[length];
        stateB = (stateA + 13) % 128;
        int parity = (stateA + 13) % 2;
        int index = 0;
        while (index < length) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
            index++;
            stateB = (stateA + 49) % 128;
        }
        return new String(chars);
    }
}
