/*
 * Aligns the timestamps in ad event JSON with a clock taken from remote settings. The constructor
 * queues a job on the shared ReportStore. When that job runs, it reads RemoteSettings and fills
 * the synced flag and four clock fields. mergeTimestamps reads those fields to rewrite an event's
 * times in place, and it returns false while synced is still null. Most JSON key names are built
 * at run time by private static helpers. Two static counters are advanced modulo 128 along the
 * way, and their parity picks some branches.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

final class ClockSync {
    private int syncKey;
    private ExpiringCache prefs;

    /**
     * Null until the queued job runs. It is true when the settings carried a nonzero expiry, and
     * false when their timestamp was used in its place.
     */
    private Boolean synced = null;
    private long serverClock;
    private long localClock;
    /**
     * Both offsets are measured from the reference expiry: elapsed is measured against the
     * settings' duration, and clientOffset against their timestamp.
     */
    private long elapsed;
    private long clientOffset;

    ClockSync(Context ctx, final int syncKey) {
        this.prefs = new ExpiringCache(ctx);
        this.syncKey = syncKey;

        Job onRemoteSettings = new Job() {
            private static int guardIndex = 1;
            private static int guardIndexAlt;
            private static char[] keyTable = {};

            @Override
            public final void run() {
                RemoteSettings s = ReportStore.getInstance().getPrefs();
                long expiry = s.getExpiry();
                // A zero expiry means no reference was supplied. The settings' own timestamp is
                // then used and the case is logged, which makes clientOffset come out as zero.
                if (expiry != 0L) {
                    synced = true;
                } else {
                    int step = guardIndex + 105;
                    guardIndexAlt = step % 128;
                    synced = false;
                    expiry = s.getTimestamp();
                    ErrorLogger.logError(decodeWithKey(false, "", new int[]{}).intern(), decodeWithKey(false, "", new int[]{}).intern(), null, false);
                    step = guardIndexAlt + 67;
                    guardIndex = step % 128;
                }

                serverClock = s.getDuration();
                localClock = s.getTimestamp();
                // Example: expiry 1000, duration 400 and timestamp 700 give elapsed 600 and
                // clientOffset 300.
                elapsed  = expiry - serverClock;
                clientOffset  = expiry - localClock;
            }

            // Builds a string from a slice of keyTable described by spec (offset, length, shift,
            // rotation). It optionally derives each char from the mask bytes, moves chars around
            // when rotation is positive, optionally reverses the array, and finally subtracts
            // shift from every char.
            private static String decodeWithKey(boolean reverse, String mask, int[] spec) {
                byte[] maskBytes = null;
                int step = guardIndex + 21;
                guardIndexAlt = step % 128;
                if (step % 2 != 0) {
                    // always throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
                if (mask != null) {
                    try {
                        maskBytes = mask.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    step = guardIndex + 63;
                    guardIndexAlt = step % 128;
                }
                int offset = spec[0];
                int length = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] chars = new char[length];
                System.arraycopy(keyTable, offset, chars, 0, length);
                char[] decoded;
                if (maskBytes != null) {
                    step = guardIndexAlt + 67;
                    guardIndex = step % 128;
                    int index = step % 2 == 0 ? 1 : 0;
                    decoded = new char[length];
                    char previous = '\0';
                    for (; index < length; index++) {
                        if (maskBytes[index] == 1) {
                            // Each output char is twice the stored char, plus one where the mask
                            // byte is 1, minus the previous output char. Every char therefore
                            // depends on all earlier ones.
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                    }
                } else {
                    decoded = chars;
                }
                if (rotation > 0) {
                    step = guardIndexAlt + 5;
                    guardIndex = step % 128;
                    char[] copy = new char[length];
                    if (step % 2 == 0) {
                        System.arraycopy(decoded, 1, copy, 0, length);
                        System.arraycopy(copy, 1, decoded, length / rotation, rotation);
                        System.arraycopy(copy, rotation, decoded, 1, length - rotation);
                    } else {
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, decoded, split, rotation);
                        System.arraycopy(copy, rotation, decoded, 0, split);
                    }
                }
                char[] result;
                if (reverse) {
                    step = guardIndex + 123;
                    guardIndexAlt = step % 128;
                    result = new char[length];
                    for (int index = 0; index < length; index++) {
                        result[index] = decoded[length - index - 1];
                    }
                } else {
                    result = decoded;
                }
                if (shift > 0) {
                    for (int index = 0; index < length; index++) {
                        result[index] -= shift;
                    }
                }
                return new String(result);
            }
        };

        // The job runs later on ReportStore, so the clock fields stay unset and synced stays null
        // until then.
        ReportStore.getInstance().enqueue(onRemoteSettings);
    }

    /**
     * Rewrites the event's times against the reference clock. It returns true on success or on a
     * JSONException, and false when the event is skipped or another error occurs.
     */
    final boolean mergeTimestamps(JSONObject adData) {
        boolean alreadyMerged;
        // Either key means an earlier call already wrote an offset (these are the keys put below).
        // The event is left alone so the offset is not applied twice.
        if (!adData.has(decodeString(3, '\0', 58).intern())) {
            int step = guardIndexAlt + 29;
            guardIndex = step % 128;
            alreadyMerged = adData.has(decodeString(3, '\u5494', 64).intern());
        } else {
            alreadyMerged = true;
        }
        if (alreadyMerged) {
            return false;
        }
        int step = guardIndexAlt + 85;
        guardIndex = step % 128;
        // The job has not run yet, so there is no reference to apply.
        if (synced == null) {
            return false;
        }

        try {
            long timestamp;
            boolean useElapsed;
            // The clientOffset branch runs only when the event's int field (default 1) differs
            // from syncKey and the event's two times disagree with the local/server gap by more
            // than 10. Example: localClock 700 and serverClock 400 give a gap of 300; event times
            // 5000 and 4720 give 280; the difference of 20 exceeds 10.
            if (adData.optInt(decodeString(3, '\ue6cc', 53).intern(), 1) != syncKey &&
                    !(Math.abs(localClock - serverClock - (adData.optLong(decodeString(3, '\0', 61).intern()) - adData.optLong(decodeString(2, '\0', 56).intern()))) <= 10L)) {
                timestamp = adData.optLong(decodeString(3, '\0', 61).intern()) + clientOffset;
                adData.put(decodeString(3, '\u5494', 64).intern(), clientOffset);
                useElapsed = false;
            } else {
                long sourceTime = adData.optLong(decodeString(2, '\0', 56).intern());
                timestamp = elapsed + sourceTime;
                adData.put(decodeString(3, '\0', 58).intern(), elapsed);
                useElapsed = true;
            }
            // The chosen base time plus its offset becomes the event timestamp. The same value is
            // reused for the cache update below.
            adData.put(StringConstants.timestampKey, timestamp);

            // Events handled with the fallback reference are flagged false under one of two keys,
            // chosen by the counter's parity.
            if (!synced) {
                step = guardIndex + 1;
                guardIndexAlt = step % 128;
                adData.put(step % 2 != 0 ? decodeString(5, '\0', 62).intern() : decodeString(3, '\0', 67).intern(), false);
            }

            // The optional secondary time gets the same offset as the main one. A failed put is
            // ignored so the rest of the merge still proceeds.
            if (adData.has(decodeString(3, '\0', 70).intern())) {
                long adjusted;
                if (useElapsed) {
                    adjusted = adData.optLong(decodeString(3, '\u4eb3', 73).intern()) + elapsed;
                } else {
                    long value = adData.optLong(decodeString(3, '\0', 70).intern());
                    adjusted = clientOffset + value;
                }
                try {
                    adData.put(decodeString(3, '\0', 70).intern(), adjusted);
                } catch (JSONException ignored) {
                }
            }

            // When the nested object is present, one of its time fields is shifted too. Zero or
            // negative values count as absent and are left unchanged.
            JSONObject more = adData.optJSONObject(decodeString(9, '\0', 76).intern());
            if (more != null) {
                Long startOffset = null;
                if (!useElapsed) {
                    long value = more.optLong(decodeString(1, '\0', 86).intern());
                    if (value > 0L) {
                        startOffset = value + clientOffset;
                    }
                } else {
                    long value = more.optLong(decodeString(1, '\u433f', 85).intern());
                    if (value > 0L) {
                        startOffset = value + elapsed;
                        step = guardIndex + 21;
                        guardIndexAlt = step % 128;
                    }
                }
                try {
                    if (startOffset != null) {
                        more.put(decodeString(1, '\0', 86).intern(), startOffset);
                    }
                } catch (JSONException ignored) {
                }
            }

            // When the marker key is present, the computed timestamp is stored in the
            // ExpiringCache under the event's decodedString029 value. The marker is then removed.
            if (adData.has(StringConstants.decodedString071)) {
                prefs.updateExpiry(adData.optString(StringConstants.decodedString029), timestamp);
                adData.remove(StringConstants.decodedString071);
            }

            step = guardIndex + 15;
            guardIndexAlt = step % 128;
            return true;
        } catch (JSONException e) {
            return true;
        } catch (Exception e) {
            ErrorLogger.logError(decodeString(28, '\0', 0).intern(), decodeString(25, '\u7f24', 28).intern(), e, false);
            return false;
        }
    }
    private static int guardIndex = 1;
    private static int guardIndexAlt;
    private static char[] keyTable = {};
    private static long keyMultiplier = 395510977273706982L;
    /**
     * Rebuilds a string of the given length by XOR-ing keyTable entries from offset with index
     * times keyMultiplier and with key. Counter parity decides whether position 0 is filled or
     * left as the null char.
     */
    private static String decodeString(int length, char key, int offset) {
        int step = guardIndexAlt + 93;
        guardIndex = step % 128;
        char[] chars = new char[length];
        int index = step % 2 == 0 ? 1 : 0;
        step = guardIndex + 83;
        guardIndexAlt = step % 128;
        for (; index < length; index++) {
            chars[index] = (char) (int) (keyTable[offset + index] ^ index * keyMultiplier ^ key);
        }

        return new String(chars);
    }
}
