/*
 * Forwards activity start and stop notifications to an AdHandlerConnector, but only for activities
 * that AdHandlerConnector.isActivityIncluded accepts against the tracked component list. onStart
 * and onStop each build an action string with decodeBytes and pass it to notifyActivity.
 * notifyActivity prefixes a second decoded string and calls loadAd once on the calling thread,
 * then again from a runnable posted with runOnConnectorThread. The static phase and sequence
 * counters are shared by every instance and rewritten on each call.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityBroadcaster implements ActivityCallback {
    /**
     * Also read later by the anonymous runnable in notifyActivity through
     * ActivityBroadcaster.this, after the posting call has returned.
     */
    final AdHandlerConnector connector;
    // Counters advanced on every call to vary the control flow.
    private static int phase = 0;
    private static int sequence = 1;
    // Encoded character table read by decodeBytes.
    private static char[] encodedChars = {};
    /**
     * Kept as the reference given to the constructor and passed to isActivityIncluded on every
     * start and stop, so later changes made through that list are seen here.
     */
    private List trackedComponents;

    ActivityBroadcaster(AdHandlerConnector connector, List components) {
        this.connector = connector;
        this.trackedComponents = components;
    }

    @Override
    public final void onStart(Activity activity) {
        // The counters are static, so all instances and both callbacks interleave their updates;
        // with sequence 1, phase becomes (1 + 47) % 128 = 48 and then sequence becomes (48 + 15) %
        // 128 = 63.
        phase = (sequence + 47) % 128;
        notifyActivity(decodeBytes(false, "", new int[]{}).intern(), activity, this.trackedComponents);
        sequence = (phase + 15) % 128;
    }

    @Override
    public final void onStop(Activity activity) {
        phase = (sequence + 105) % 128;
        // Differs from onStart only in passing true as decodeBytes' reverse flag, which yields the
        // decoded characters back to front.
        notifyActivity(decodeBytes(true, "", new int[]{}).intern(), activity, this.trackedComponents);
        sequence = (phase + 105) % 128;
    }

    private void notifyActivity(String action, final Activity activity, List<String> components) {
        sequence = (phase + 103) % 128;
        // An activity the filter rejects causes no loadAd call at all, though the counters below
        // still advance.
        if (AdHandlerConnector.isActivityIncluded(activity, components)) {
            // Declared final so the anonymous runnable can capture it; both loadAd calls receive
            // the same string and the same one-element list holding the activity.
            final String eventCode = decodeBytes(false, "", new int[]{}).intern() + action;
            this.connector.loadAd(eventCode, true, false, Collections.singletonList(activity));
            // The deferred load passes false where the synchronous one passed true; safeRun is
            // declared to throw Exception, so its body needs no catch.
            this.connector.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() throws Exception {
                    ActivityBroadcaster.this.connector.loadAd(eventCode, false, false, Collections.singletonList(activity));
                }
            });
        }
        phase = (sequence + 105) % 128;
        if ((phase % 2 != 0 ? '_' : '`') != '`') {
            ActivityBroadcaster broadcaster = null;
            broadcaster.hashCode();
        }
    }

    // Rebuilds an obfuscated string from the encoded character table.
    private static String decodeBytes(boolean reverse, String key, int[] params) {
        // params holds four values in order: an offset into encodedChars, a length, a subtraction
        // amount and a rotation count; the slice is copied into source, so encodedChars itself is
        // never written.
        try {
            phase = (sequence + 49) % 128;
            int position = 0;
            byte[] bytes = key != null ? key.getBytes("") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = new char[length];
            System.arraycopy(encodedChars, offset, source, 0, length);
            char[] decoded;
            // When a key is given, its bytes must cover at least length entries; each char becomes
            // the source char doubled, plus 1 where the key byte is 1, minus the previously
            // decoded char, so source 5 with key byte 1 after a previous 3 gives 10 + 1 - 3 = 8.
            if (bytes != null) {
                decoded = new char[length];
                char previous = 0;
                for (int i = 0; i < length; i++) {
                    if (bytes[i] == 1) {
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = source;
            }
            // Rotates left by rotation, which must not exceed length: with length 5 and rotation
            // 2, abcde becomes cdeab, because the first two chars move to index 3 and the rest
            // shift to the front.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                sequence = (phase + 79) % 128;
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            // Every char is lowered by params[2], the same value read into shift.
            if (shift > 0) {
                for (; position < length; position++) {
                    phase = (sequence + 105) % 128;
                    result[position] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, including the checked exception getBytes can throw, is rethrown as the
            // original Throwable rather than wrapped.
            throw ActivityBroadcaster.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass as RuntimeException; the method never
     * returns, and its return type only lets callers write throw before it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
