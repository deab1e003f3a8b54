/*
 * Runs the start-up of one ad network reporter against the ad cache. safeRun stores a fresh json
 * entry for the reporter in the cache's map under its name. It then picks one of four outcomes
 * from the reporter's id and the cache: available at once, available because access$6800 knows the
 * name, loading with a flush posted to the connector handler, or failed. The AdState passed in
 * carries the outcome. The entry in the map is the same object safeRun goes on changing, so
 * readers of the map see each change.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The runnable that safeRun posts reads the three val$ fields through ReporterInitTask.this, so
 * they hold the same objects for the task's whole life.
 */
final class ReporterInitTask extends SafeRunnable {
    // Rolling counters that steer the integrity checks below.
    private static int tick = 1;
    private static int tock;
    private static char[] cipherChars = {};
    private static long cipherKey = 6533380711743568003L;
    final AdCache val$adCache;
    final Reporter val$reporter;
    final AdState val$state;
    private Context context;
    private String key;
    private String errorMessage;

    ReporterInitTask(AdCache adCache, Reporter reporter, AdState adState, Context context, String key, String errorMessage) {
        super();
        this.val$adCache = adCache;
        this.val$reporter = reporter;
        this.val$state = adState;
        this.context = context;
        this.key = key;
        this.errorMessage = errorMessage;
    }

    public final void safeRun() throws Exception {
        int round = tick + 59;
        tock = round % 128;
        JSONObject entry;
        final String name = this.val$reporter.getName();
        // adInfo is built for this reporter and, at the next step, replaces any entry stored under
        // the same name.
        JSONObject adInfo = AdCache.access$7100(this.val$reporter);
        // The key set true here is taken out again at the end of safeRun, so the stored entry
        // carries it only while this method runs; if a step in between throws, it stays in the
        // entry.
        adInfo.put(decode(2, '\ueb97', 0).intern(), true);
        AdCache.access$6500(this.val$adCache).put(this.val$reporter.getName(), adInfo);
        final String id = this.val$reporter.getId();
        // An id equal to this fixed string needs no further set-up: the reporter is marked
        // available and its entry gets no other key.
        if (decode(8, '\0', 2).intern().equals(id)) {
            LogUtils.LogDebug(decode(23, '\0', 10).intern(), this.val$reporter.getDescription() + decode(22, '\0', 33).intern());
            this.val$state.setState(AdState.State.AVAILABLE);
            int next = tick + 31;
            tock = next % 128;
            entry = adInfo;
        } else if (AdCache.access$6800(this.val$adCache, name)) {
            LogUtils.LogDebug(decode(23, '\0', 10).intern(), this.val$reporter.getDescription() + decode(39, '\0', 55).intern());
            this.val$state.setState(AdState.State.AVAILABLE);
            adInfo.put(decode(3, '\0', 94).intern(), true);
            entry = adInfo;
        } else {
            // access$7700 decides from the reporter and its id whether it can start; if it cannot,
            // the last branch marks it failed.
            if (AdCache.access$7700(this.val$reporter, id)) {
                AdCache.access$7800();
                // The flush is posted rather than run here. safeRun therefore returns, and the
                // reporter is added to access$6700 below, before the flush has necessarily run;
                // the state turns LOADING only after flush returns.
                AdCache.access$6400(this.val$adCache).getConnectorHandler().post(new SafeRunnable() {
                    private static int tock;
                    private static int tick = 1;
                    private static char[] cipherChars = {};
                    private static long cipherKey = -3433317051688434488L;

                    public final void safeRun() {
                        ReporterInitTask.this.val$reporter.flush();
                        ReporterInitTask.this.val$state.setState(AdState.State.LOADING);
                        LogUtils.LogDebug(decode(23, '\u047b', 0).intern(), ReporterInitTask.this.val$reporter.getDescription() + decode(35, '\u110b', 23).intern());
                        int round = tock + 61;
                        tick = round % 128;
                    }

                    public final void onThrowableCaught(Throwable th) {
                        int round = tock + 1;
                        tick = round % 128;
                        try {
                            ((JSONObject) AdCache.access$6500(ReporterInitTask.this.val$adCache).get(ReporterInitTask.this.val$reporter.getName())).put(decode(4, '\0', 58).intern(), false);
                            int next = tock + 29;
                            tick = next % 128;
                        } catch (JSONException e) {
                            LogUtils.LogError(decode(23, '\u047b', 0).intern(), decode(44, '\u351a', 62).intern(), e);
                        }
                        ReporterInitTask.this.val$state.setState(AdState.Codes.CODE_ERROR);
                        ErrorLogger.logWithLocation(decode(23, '\u047b', 0).intern(), decode(19, '\0', 106).intern() + ReporterInitTask.this.val$reporter.getDescription() + decode(10, '\0', 125).intern(), th, true, true);
                        LogUtils.ExtLogError(decode(23, '\u047b', 0).intern(), decode(44, '\u05a2', 135).intern() + ReporterInitTask.this.val$reporter.getDescription() + decode(11, '\ued24', 179).intern());
                    }

                    // Decodes an obfuscated string from the cipher table.
                    private static String decode(int length, char mask, int offset) {
                        int round = tick + 87;
                        tock = round % 128;
                        char[] out = new char[length];
                        for (int k = 0; k < length; k++) {
                            int step = tock + 53;
                            tick = step % 128;
                            out[k] = (char) (int) (cipherChars[offset + k] ^ k * cipherKey ^ mask);
                            int after = tick + 107;
                            tock = after % 128;
                        }
                        return new String(out);
                    }
                });
                AdCache.access$6700(this.val$adCache).add(this.val$reporter);
                entry = adInfo;
            } else {
                // A reporter that cannot start gets its entry's key set false and the state
                // CODE_FAILED, and the failure is logged with this.key.
                adInfo.put(decode(3, '\uc39f', 120).intern(), false);
                this.val$state.setState(AdState.Codes.CODE_FAILED);
                decode(19, '\u9910', 123).intern();
                AdCache.access$8100();
                ErrorLogger.logWithLocation(decode(23, '\0', 10).intern(), this.key + decode(19, '\u9910', 123).intern(), null, true, true);
                entry = adInfo;
            }
        }
        // entry is adInfo on every branch, so reaching this line takes the start-up key out of the
        // stored entry.
        entry.remove(decode(2, '\ueb97', 0).intern());
    }

    /**
     * Reports a throw from safeRun as CODE_EXCEPTION and logs it with errorMessage; the cached
     * entry keeps whatever keys were set before the throw.
     */
    public final void onThrowableCaught(Throwable th) {
        this.val$state.setState(AdState.Codes.CODE_EXCEPTION);
        ErrorLogger.logWithLocation(decode(23, '\0', 10).intern(), decode(29, '\u4d40', 142).intern() + this.errorMessage, th, true, true);
        int round = tick + 13;
        tock = round % 128;
        if (round % 2 != 0) {
            // deliberately throws NullPointerException
            ((ReporterInitTask) null).superHashCode();
        }
    }

    // Decodes an obfuscated string from the cipher table.
    private static String decode(int length, char mask, int offset) {
        char[] out = new char[length];
        int round = tick + 23;
        tock = round % 128;
        for (int k = 0; k < length; k++) {
            int step = tock + 59;
            tick = step % 128;
            out[k] = (char) (int) (cipherChars[offset + k] ^ k * cipherKey ^ mask);
        }
        String text = new String(out);
        int after = tick + 115;
        tock = after % 128;
        if (after % 2 != 0) {
            // deliberately throws ArithmeticException
            int fail = 41 / 0;
        }
        return text;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
