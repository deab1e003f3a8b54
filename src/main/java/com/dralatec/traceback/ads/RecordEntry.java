/*
 * Wraps a CacheEntry and exposes its JSON form, reading and writing fields under keys that
 * decryptKey derives from char arrays; each accessor goes through getJson, which asks the source
 * for toJson on every call. Records sort first by a long field and then by an int field, while
 * equals and hashCode follow the source's key instead. setLevel hands the JSON and a level to
 * EventJson.truncateStrings. Every method also steps the two static counters, which all instances
 * share.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordEntry implements Comparable {
    /**
     * Shared by all instances and updated without a class-wide lock; each update stores a sum
     * modulo 128, so after any update the value lies in 0..127.
     */
    private static int phase = 1;
    private static int tickState;
    /**
     * XOR term in decryptKey; the result is cast to char, so only its low 16 bits affect the
     * output.
     */
    private static long key = -3232897934350300678L;
    /**
     * All reads and writes go to whatever object source.toJson returns, so whether setText reaches
     * the entry depends on that method.
     */
    private CacheEntry source;

    @Override
    public final int compareTo(Object record) {
        RecordEntry other = (RecordEntry) record;
        // optLong yields 0 for a missing field, so records lacking it sort first, e.g. 0 against 5
        // gives -1.
        long startTime = getJson().optLong(decryptKey("\u1a87\ud309\ufc87").intern());
        long mStartTime = other.getJson().optLong(decryptKey("\u1a87\ud309\ufc87").intern());
        if (startTime < mStartTime) {
            int next = phase + 109;
            tickState = next % 128;
            int initialPhase = next % 2;
            return -1;
        }
        // On a tie the second field decides; equal times with counts 2 and 2 give 0 even when the
        // source keys differ, so this order need not match equals.
        if (startTime == mStartTime) {
            int next = phase + 31;
            tickState = next % 128;
            int initialPhase = next % 2;
            // Read with optInt and widened to long, so a value beyond int range is not compared at
            // full width.
            long count = getJson().optInt(decryptKey("\u6a4b\ua3d4\u1d02").intern());
            long mCount = other.getJson().optInt(decryptKey("\u6a4b\ua3d4\u1d02").intern());
            if (count < mCount) {
                return -1;
            }
            if (count == mCount) {
                return 0;
            }
            int step = tickState + 19;
            phase = step % 128;
            if (step % 2 == 0) {
                int unused = 73 / 0;
                return 1;
            }
        }
        return 1;
    }

    public RecordEntry(CacheEntry se) {
        this.source = se;
    }

    /**
     * Synchronized on this record only, not on the source or the other records.
     */
    public final synchronized JSONObject getJson() {
        int next = phase + 123;
        tickState = next % 128;
        JSONObject json;
        if (next % 2 == 0) {
            json = this.source.toJson();
        } else {
            json = this.source.toJson();
            ((RecordEntry) null).superHashCode();
        }
        return json;
    }

    public final synchronized void setLevel(int level) {
        int next = phase + 87;
        tickState = next % 128;
        int initialPhase = next % 2;
        // toJson is called twice, once for the null check and once for the truncation.
        if (this.source.toJson() != null) {
            EventJson.truncateStrings(this.source.toJson(), level);
            int step = tickState + 81;
            phase = step % 128;
            int stepPhase = step % 2;
        }
    }

    public final CacheEntry getSource() {
        int next = tickState + 71;
        phase = next % 128;
        CacheEntry result;
        if (next % 2 != 0) {
            result = this.source;
        } else {
            result = this.source;
            int unused = 81 / 0;
        }
        int step = tickState + 7;
        phase = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        ((RecordEntry) null).superHashCode();
        return result;
    }

    public final String getTitle() {
        int next = tickState + 45;
        phase = next % 128;
        int initialPhase = next % 2;
        // The one-argument optString returns an empty string when the field is absent.
        String title = this.getJson().optString(decryptKey("\u59b1\u903b\u7af4\uc48e\uaf50").intern());
        int step = phase + 7;
        tickState = step % 128;
        if (step % 2 != 0) {
            ((RecordEntry) null).superHashCode();
            return title;
        }
        return title;
    }

    public final String getText() {
        int next = tickState + 101;
        phase = next % 128;
        int initialPhase = next % 2;
        // The explicit null default lets callers tell an absent field from an empty one, unlike
        // getTitle.
        String text = this.getJson().optString(decryptKey("\u61f1\ua87e\u0a71\uec4d").intern(), null);
        int step = phase + 75;
        tickState = step % 128;
        if (step % 2 == 0) {
            return text;
        }
        ((RecordEntry) null).superHashCode();
        return text;
    }

    public final void setText(String text) {
        int next = phase + 83;
        tickState = next % 128;
        int initialPhase = next % 2;
        try {
            // Writes under the same key getText reads; a JSONException is swallowed, so a failed
            // write returns quietly.
            this.getJson().put(decryptKey("\u61f1\ua87e\u0a71\uec4d").intern(), text);
        } catch (JSONException e) {
            return;
        }
        int step = tickState + 75;
        phase = step % 128;
        if (step % 2 != 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    @Override
    public final String toString() {
        int next = tickState + 79;
        phase = next % 128;
        String text;
        if (next % 2 == 0) {
            text = this.getJson().toString();
            ((RecordEntry) null).superHashCode();
        } else {
            text = this.getJson().toString();
        }
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        int next = phase + 79;
        tickState = next % 128;
        if (next % 2 != 0) {
            int unused = 17 / 0;
        }
        // Identity is checked first, then an exact class match, so subclasses and other types are
        // never equal.
        if (this == o) {
            int step = phase + 111;
            tickState = step % 128;
            int stepPhase = step % 2;
            return true;
        }
        if (o != null) {
            int step = phase + 55;
            tickState = step % 128;
            int stepPhase = step % 2;
            if (getClass() == o.getClass()) {
                RecordEntry selfRecord = (RecordEntry) o;
                // Equality rests on the source keys alone, the same value hashCode uses.
                return this.source.getKey().equals(selfRecord.source.getKey());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A record whose source has no id hashes to 0. Otherwise the hash follows the source id,
        // as equals does.
        if (this.source.getKey() != null) {
            int next = tickState + 89;
            phase = next % 128;
            int initialPhase = next % 2;
            int hash = this.source.getKey().hashCode();
            int step = tickState + 53;
            phase = step % 128;
            if (step % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
                return hash;
            }
            return hash;
        }
        return 0;
    }

    // The first char seeds the XOR mask applied to the remaining chars.
    private static String decryptKey(String encryptedData) {
        char[] encrypted = null;
        if (encryptedData != null) {
            int next = phase + 17;
            tickState = next % 128;
            encrypted = encryptedData.toCharArray();
            if (next % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }

        // The input must hold at least one char; the first is only the seed and never appears in
        // the output.
        char init = encrypted[0];
        char[] decoded = new char[encrypted.length - 1];

        for (int index = 1; index < encrypted.length; index++) {
            // Multiplication binds tighter than XOR, so this is encrypted[i] ^ (i*init) ^ key,
            // computed as a long and cut to 16 bits.
            decoded[index - 1] = (char) (encrypted[index] ^ index * init ^ key);
        }

        String result = new String(decoded);
        int step = phase + 73;
        tickState = step % 128;
        if (step % 2 != 0) {
            ((RecordEntry) null).superHashCode();
            return result;
        }
        return result;
    }

    private int superHashCode() {
        // Returns Object's identity hash, bypassing the key-based hashCode above.
        return super.hashCode();
    }
}
