/*
 * Tracks which Android activities are running so the app can tell when it moves to the foreground
 * or background, and passes lifecycle events on to registered listeners. getInstance picks a
 * callbacks-based tracker on API 14 and later and a polling tracker before that. The callbacks
 * tracker keeps a weak set of started activities and reports "returned to foreground" when the set
 * grows to one and "sent to background" when it empties, skipping both during configuration
 * changes. A ForegroundMonitor is started on pause and stopped on resume or stop, and reports back
 * through onStart and onStop, which are forwarded to the delegate.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Implements ForegroundListener so the monitors it creates can report to it, and it forwards those
 * reports to the delegate.
 */
public abstract class ActivityTracker implements ForegroundListener {
    /**
     * Lazily created singleton; getInstance creates it and reads it under the class lock.
     */
    private static ActivityTracker instance;

    // Source table for decodeString.
    private static char[] encodedChars = {};

    /**
     * Receiver of forwarded onStart and onStop; while null, those events are dropped.
     */
    private ForegroundListener delegate;
    /**
     * A set, so adding the same listener twice still notifies it once; guarded by this object's
     * lock.
     */
    private Set<ActivityStateListener> listeners = new HashSet<>();
    /**
     * Created in initialize, or on the first pause if still null; this tracker is passed in as its
     * listener.
     */
    protected ForegroundMonitor tracker;
    private ListenerDispatcher dispatcher = new ListenerDispatcher();

    // Set when the last stopped activity was stopped because of a configuration change.
    boolean changingConfig = false;

    /**
     * Get the current activity detector.
     *
     * @return a singleton {@link ActivityTracker}.
     */
    public synchronized static ActivityTracker getInstance() {
        // The first call fixes the implementation for the life of the process.
        if (instance == null) {
            // Application.ActivityLifecycleCallbacks first exists at API 14, so older systems fall
            // back to polling the ActivityManager.
            if (Build.VERSION.SDK_INT >= 14) {
                instance = new LifecycleActivityTracker();
            } else {
                instance = new PollingActivityTracker();
                LogUtils.LogDebug(decodeString(false, "", new int[]{}).intern(),
                        decodeString(false, "", new int[]{}).intern());
            }
        }

        return instance;
    }

    /**
     * Private, so only the nested subclasses can extend it and getInstance is the only way to get
     * an instance.
     */
    private ActivityTracker() {
    }

    /**
     * Set the delegate.
     *
     * @param delegate listener to receive start and stop messages.
     */
    public final void setDelegate(ForegroundListener delegate) {
        // Not synchronized, so it should be set before monitor events start arriving.
        this.delegate = delegate;
    }

    /**
     * Add an {@link ActivityStateListener} to be notified when {@link Activity}
     * instances starts and pauses.
     *
     * @param listener an interface that's going to be notified on pause and start of activities.
     */
    public final synchronized void addListener(ActivityStateListener listener) {
        listeners.add(listener);
    }

    /**
     * Remove the listener from the list of activity state change listeners.
     *
     * @param listener an interface that's no longer needed to be notified on pause and start of activities.
     */
    public final synchronized void removeListener(ActivityStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * @return a copy of the listeners that we dispatch activity events to.
     */
    protected final synchronized List<ActivityStateListener> getListeners() {
        // Dispatch loops iterate this copy, so a listener may add or remove listeners during a
        // callback without disturbing the loop.
        List<ActivityStateListener> clone = new ArrayList<>(listeners);
        return clone;
    }

    @Override
    public final void onStart() {
        // Drops the event while no delegate is set.
        if (delegate == null) {
            return;
        }
        delegate.onStart();
    }

    @Override
    public final void onStop() {
        if (delegate != null) {
            delegate.onStop();
        }
    }

    /* -------------------------------------------------------------- */
    /* ---------- PUBLIC ABSTRACT METHODS --------------------------- */
    /* -------------------------------------------------------------- */

    /**
     * Initialize the activity tracking.
     *
     * @param application  needed for detecting the top Activity.
     * @param activity optional activity for immediate screen metrics reading.
     */
    public abstract void initialize(Application application, Activity activity);

    /**
     * Get the current {@link Activity} if it's running
     */
    public abstract Activity getCurrentActivity();

    /**
     * Returns true if the app is currently active and in the foreground, and false otherwise.
     */
    public abstract boolean isInForeground();

    /* -------------------------------------------------------------- */
    /* ---------- GENERAL INNER CLASSES AND METHODS ----------------- */
    /* -------------------------------------------------------------- */

    /**
     * The lifecycle callbacks version of the {@link ActivityTracker}, using
     * {@link Application.ActivityLifecycleCallbacks}.
     */
    @TargetApi(14)
    static final class LifecycleActivityTracker extends ActivityTracker implements
                                                                                           Application
                                                                                                   .ActivityLifecycleCallbacks {
        // Source table and mask for xorDecode.
        private static char[] xorTable = {};
        /**
         * Mask that xorDecode multiplies by each character index.
         */
        private static long xorMask = 2660912035025772819L;

        private LifecycleActivityTracker() {
            super();
        }

        /**
         * Weak references keep the tracker from holding the Application or an Activity in memory.
         */
        private WeakReference<Application> applicationRef;
        private WeakReference<Activity> activityRef;
        /**
         * Keys are weak, so an activity that is collected without a stop callback drops out of the
         * count that isInForeground reads.
         */
        private Map<Activity, Boolean> startedActivities = new WeakHashMap<>();

        @Override
        public final void initialize(Application application, Activity activity) {
            synchronized (this) {
                // Only the first call has any effect; later calls, even with another application,
                // are ignored.
                if (applicationRef == null) {
                    applicationRef = new WeakReference<>(application);

                    Context context = application.getApplicationContext();
                    // API 23 and later use AppTasksMonitor, older versions RunningTasksMonitor;
                    // both receive this tracker as listener.
                    tracker = Build.VERSION.SDK_INT >= 23
                            ? new AppTasksMonitor(context, this)
                            : new RunningTasksMonitor(context, this);

                    // The given activity is counted as started, so isInForeground is true before
                    // any lifecycle callback has arrived.
                    if (activity != null) {
                        activityRef = new WeakReference<>(activity);

                        DeviceInfo.recordScreenMetrics(activity);
                        synchronized (this) {
                            startedActivities.put(activity, true);
                        }


                    }

                    // Registered last, after the fields the callbacks read have been set.
                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            // Null until initialize receives an activity or the first create, start or resume
            // callback arrives.
            if (activityRef == null) {
                return null;
            }

            return activityRef.get();
        }

        @Override
        public final synchronized boolean isInForeground() {
            // True while at least one activity has started and not yet stopped.
            return startedActivities.size() > 0;
        }

        /* -------------------------------------------------------------- */
        /* ---------- IMPLEMENTATION OF :ActivityLifecycleCallbacks ----- */
        /* -------------------------------------------------------------- */

        @Override
        public final void onActivityResumed(Activity activity) {
            // A resumed activity becomes the current one; any exception from the listeners is
            // logged and swallowed, and the monitor is stopped either way.
            LogUtils.LogDebug(xorDecode(37, '\uc70c', 0).intern(), xorDecode(18, '\ue06e', 37).intern() + activity);
            try {
                activityRef = new WeakReference<>(activity);
                DeviceInfo.recordScreenMetrics(activity);

                for (ActivityStateListener listener : getListeners()) {
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                ErrorLogger.logError(xorDecode(37, '\uc70c', 0).intern(), xorDecode(26, '\0', 55).intern(), e, false);
            }

            if (tracker != null) {
                tracker.stop();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            LogUtils.LogDebug(xorDecode(37, '\uc70c', 0).intern(), xorDecode(17, '\0', 81).intern() + activity);
            try {
                // Listener exceptions are logged so they cannot keep the monitor from starting
                // below.
                for (ActivityStateListener listener : getListeners()) {
                    listener.onActivityPaused(activity);
                }
            } catch (Exception e) {
                ErrorLogger.logError(xorDecode(37, '\uc70c', 0).intern(), xorDecode(25, '\u3942', 98).intern(), e, false);
            }

            // Creates the monitor if none exists, so start below always has a target.
            if (tracker == null) {

                Context context = activity.getApplicationContext();
                tracker = Build.VERSION.SDK_INT >= 23
                        ? new AppTasksMonitor(context, this)
                        : new RunningTasksMonitor(context, this);

            }

            // Monitoring runs while no activity is resumed; the next resume or stop stops it.
            tracker.start();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            LogUtils.LogDebug(xorDecode(37, '\uc70c', 0).intern(), xorDecode(18, '\0', 123).intern() + activity);
            try {
                // Locks on the class and calls notifyAll, waking any thread waiting on the class
                // monitor for the first activity; only the first created activity sets the current
                // one here.
                synchronized (ActivityTracker.class) {
                    if (activityRef == null) {
                        activityRef = new WeakReference<>(activity);
                        DeviceInfo.recordScreenMetrics(activity);

                        ActivityTracker.class.notifyAll();
                    }
                }

                for (ActivityStateListener listener : getListeners()) {
                    listener.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception e) {
                ErrorLogger.logError(xorDecode(37, '\uc70c', 0).intern(), xorDecode(26, '\u996d', 141).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            LogUtils.LogDebug(xorDecode(37, '\uc70c', 0).intern(), xorDecode(18, '\u6068', 167).intern() + activity);
            try {
                // Sets the current activity only if none was recorded before.
                if (activityRef == null) {
                    activityRef = new WeakReference<>(activity);

                    DeviceInfo.recordScreenMetrics(activity);
                }

                synchronized (this) {
                    // Counted before the foreground check, so a first start makes the size exactly
                    // one.
                    startedActivities.put(activity, true);
                }

                for (ActivityStateListener listener : getListeners()) {
                    listener.onActivityStarted(activity);
                }

                // One activity class, matched by local class name, is still counted as started but
                // never triggers a foreground transition.
                if (!activity.getLocalClassName().equals(xorDecode(43, '\ufd0c', 185).intern())) {

                    synchronized (this) {
                        // Example: the app returns from the background, the map is empty, the
                        // first start makes its size 1 and listeners get
                        // onAppReturnedToForeground. After a rotation, the stop set changingConfig
                        // to true, so the recreated activity's start does not dispatch again.
                        if (startedActivities.size() == 1 && !changingConfig) {
                            // return back to the foreground
                            dispatchReturnedToForeground(activity);
                            LogUtils.LogDebug(xorDecode(37, '\uc70c', 0).intern(), xorDecode(17, '\0', 228).intern());
                        } else {
                            LogUtils.LogDebug(xorDecode(37, '\uc70c', 0).intern(), xorDecode(16, '\ue932', 245).intern());
                        }
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logError(xorDecode(37, '\uc70c', 0).intern(), xorDecode(26, '\u6e77', 261).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            LogUtils.LogDebug(xorDecode(37, '\uc70c', 0).intern(), xorDecode(18, '\ue33d', 287).intern() + activity);
            try {

                for (ActivityStateListener listener : getListeners()) {
                    listener.onActivityStopped(activity);
                }

                // Read by the next onActivityStarted to suppress a foreground event for the
                // recreated activity.
                changingConfig = activity.isChangingConfigurations();

                // -1 means nothing to dispatch: the activity was not counted, or it is the
                // excluded class.
                int sizeOfList = -1;
                synchronized (this) {
                    if (startedActivities.containsKey(activity)) {
                        startedActivities.remove(activity);
                        if (!activity.getLocalClassName().equals(xorDecode(43, '\ufd0c', 185).intern())) {
                            sizeOfList = startedActivities.size();
                        }
                    }
                }

                if (sizeOfList >= 0) {
                    // Example: A starts B, so the map holds two; A stops and the size is 1, so
                    // nothing is sent. Pressing Home stops B, the size reaches 0 and listeners get
                    // onAppSentToBackground.
                    if (sizeOfList == 0 && !changingConfig) {
                        dispatchSentToBackground(activity);
                        LogUtils.LogDebug(xorDecode(37, '\uc70c', 0).intern(), xorDecode(17, '\ue8c2', 305).intern());
                    } else {
                        LogUtils.LogDebug(xorDecode(37, '\uc70c', 0).intern(), xorDecode(16, '\ue932', 245).intern());
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logError(xorDecode(37, '\uc70c', 0).intern(), xorDecode(26, '\u13ae', 322).intern(), e, false);
            }

            // A stop ends monitoring that the preceding pause began.
            if (tracker != null) {
                tracker.stop();
            }

        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            LogUtils.LogDebug(xorDecode(37, '\uc70c', 0).intern(), xorDecode(28, '\u5412', 348).intern() + activity);
            try {
                // Listener exceptions are logged and swallowed, as in the other callbacks.
                for (ActivityStateListener listener : getListeners()) {
                    listener.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception e) {
                ErrorLogger.logError(xorDecode(37, '\uc70c', 0).intern(), xorDecode(36, '\uae50', 376).intern(), e, false);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            LogUtils.LogDebug(xorDecode(37, '\uc70c', 0).intern(), xorDecode(20, '\u3d99', 412).intern() + activity);
            try {
                // Destroy only notifies listeners; the started map is kept up to date by stop and
                // by its weak keys.
                for (ActivityStateListener listener : getListeners()) {
                    listener.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                ErrorLogger.logError(xorDecode(37, '\uc70c', 0).intern(), xorDecode(28, '\u0ce4', 432).intern(), e, false);
            }
        }


        /* -------------------------------------------------------------- */
        /* ---------- PRIVATE IMPLEMENTATION ---------------------------- */
        /* -------------------------------------------------------------- */

        private void dispatchSentToBackground(Activity activity) {
            // Runs outside this object's lock, on a copy of the listeners.
            for (ActivityStateListener listener : getListeners()) {
                listener.onAppSentToBackground(activity);
            }
        }

        private void dispatchReturnedToForeground(Activity activity) {
            for (ActivityStateListener listener : getListeners()) {
                listener.onAppReturnedToForeground(activity);
            }
        }

        // Each char is the table entry XOR-ed with its index times the mask and with the key.
        private static String xorDecode(int length, char key, int start) {
            // Reads length entries of xorTable starting at start; the long product is cut to its
            // low 16 bits by the cast to char.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (xorTable[start + i] ^ i * xorMask ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * The polling version of the {@link ActivityTracker} that simulates a Lifecycle version of
     * {@link ActivityTracker}.
     */
    static final class PollingActivityTracker extends ActivityTracker {
        // Lookup table and settings for tableDecode.
        private static int tableOffset = 135;
        /**
         * Table that tableDecode indexes; the two flags below choose which index source it reads.
         */
        private static char[] lookupTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;

        private PollingActivityTracker() {
            super();
        }

        /**
         * Set by initialize; isInForeground reads it.
         */
        private Context context;

        @Override
        public final synchronized void initialize(Application application, Activity activity) {
            // Without an application, falls back to the activity's application context; if both
            // are null, the context is left as it was.
            if (application == null) {
                if (activity != null) {
                    context = activity.getApplicationContext();
                }
                return;
            }

            context = application.getApplicationContext();
        }

        @Override
        public final Activity getCurrentActivity() {
            // Polling cannot see individual activities, so no current activity is ever reported.
            return null;
        }

        @SuppressWarnings("deprecation")
        @Override
        public final boolean isInForeground() {
            // Obtains the ActivityManager through getSystemService, using a service name built by
            // tableDecode.
            ActivityManager manager = (ActivityManager) context.getSystemService(tableDecode(null,
                    null, 127, "").intern());
            List<ActivityManager.RunningAppProcessInfo> processes =
                    manager.getRunningAppProcesses();

            // getRunningAppProcesses can return null; that is treated as not in the foreground.
            if (processes == null) {
                return false;
            }

            String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Only a process whose name equals the package name counts, so extra processes
                // with other names never make this true.
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        info.processName.equals(packageName)) {
                    return true;
                }
            }

            return false;
        }

        // Reads the indexes back to front and maps each through the lookup table.
        private static String tableDecode(String charIndexes, int[] intIndexes, int shift, String byteIndexes) {
            try {
                // ISO-8859-1 turns each char from 0 to 255 into one byte; Java bytes are signed,
                // so values above 127 become negative before shift is added.
                byte[] bytes = byteIndexes != null ? byteIndexes.getBytes("ISO-8859-1") : null;
                char[] chars = charIndexes != null ? charIndexes.toCharArray() : null;
                char[] table = lookupTable;
                int offset = tableOffset;
                // Byte indexes win whenever useBytes is set, then char indexes, then int indexes;
                // the byte path adds shift while the other two subtract it, and every path
                // subtracts offset from the table value.
                if (useBytes) {
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
                    }
                    return new String(result);
                }
                if (useChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
                    }
                    return new String(result);
                }
                int length = intIndexes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[intIndexes[length - 1 - i] - shift] - offset);
                }
                return new String(result);
            } catch (Throwable thrown) {
                // Rethrows any Throwable unchanged, including checked exceptions such as an
                // unsupported encoding.
                throw sneakyThrow(thrown);
            }
        }
    }

    // Params: start in the table, length, value to subtract, rotation; the mask bytes add a low bit.
    private static String decodeString(boolean reverse, String mask, int[] params) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            // params must hold at least four values, in the order start, length, offset, rotation.
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] source = new char[length];
            // Copies length characters from encodedChars beginning at start.
            System.arraycopy(encodedChars, start, source, 0, length);

            char[] decoded;
            if (maskBytes != null) {
                decoded = new char[length];
                char previous = '\0';
                // Each character is the source value doubled, plus 1 where the mask byte is 1,
                // minus the previous decoded character. Example: source 5 and 7 with mask bytes 1
                // and 0 give 10 + 1 - 0 = 11, then 14 - 11 = 3.
                for (int i = 0; i < length; i++) {
                    if (maskBytes[i] == 1) {
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = source;
            }

            // Moves the first rotation characters to the end: "abcde" with rotation 2 becomes
            // "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, decoded, rest, rotation);
                System.arraycopy(copy, rotation, decoded, 0, rest);
            }

            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }

            // Offsets of zero or less leave the characters unchanged.
            if (offset > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= offset;
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so any Throwable passes through; the
        // RuntimeException return type lets callers write throw sneakyThrow(t) so the catch block
        // still ends in a throw.
        throw (T) thrown;
    }
}
