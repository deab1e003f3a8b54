/*
 * A job that, when run, gives AdCache the version rules built from the report store's extras, logs
 * a debug line, then runs a second AdCache step on the same owner. The static tick and tock
 * counters are shared by run and decode and change on each call.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

final class ReadyAdsShutdownJob implements Job {
    // Rolling counters that steer the integrity checks below.
    private static int tick;
    private static int tock = 1;
    private static int charBase = 173;
    private static char[] table = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;

    ReadyAdsShutdownJob(final AdStartRunnable outer){
        // Keeps the AdStartRunnable whose enclosing AdCache (this$0) both AdCache calls in run
        // operate on.
        this.val$owner = outer;
    }

    @Override
    public final void run(){
        int round = tock + 39;
        tick = round % 128;
        // getPageMap builds a fresh map from the store's configuration on each call, so AdCache
        // gets the rules as they are when the job runs.
        AdCache.access$7000(this.val$owner.this$0, ReportStore.getInstance().getPageMap());
        LogUtils.LogDebug(decode(null, null, 127, "").intern(), decode(null, null, 127, "").intern());
        AdCache.access$7500(this.val$owner.this$0);
        int next = tick + 13;
        tock = next % 128;
        if (next % 2 == 0) {
            // deliberately throws ArithmeticException
            int fail = 33 / 0;
        }
    }

    // Decodes an obfuscated string through the lookup table.
    private static String decode(String chars, int[] codes, int offset, String bytesText) {
        // decode takes one of three paths. It reads the bytes of bytesText when useBytes is set,
        // else chars when useChars is set, else codes, always from last to first. It uses each
        // item with offset as an index into table and subtracts base from the entry to give an
        // output char, so the output is the input reversed and remapped.
        try {
            Object byteSource = bytesText;
            if (bytesText != null) {
                int round = tick + 47;
                tock = round % 128;
                byteSource = bytesText.getBytes("ISO-8859-1");
                if (round % 2 == 0) {
                    // deliberately throws NullPointerException
                    ((ReadyAdsShutdownJob) null).superHashCode();
                }
            }
            byte[] bytes = (byte[]) byteSource;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] lookup = table;
            int base = charBase;
            if (useBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                int step = tock + 17;
                tick = step % 128;
                for (int k = 0; k < length; k++) {
                    // Java bytes are signed, so a byte of -1 with offset 127 reads table[126].
                    out[k] = (char) (lookup[bytes[length - 1 - k] + offset] - base);
                }
                return new String(out);
            }
            if (useChars) {
                int step = tock + 73;
                tick = step % 128;
                int length = charCodes.length;
                char[] out = new char[length];
                for (int k = step % 2 != 0 ? 1 : 0; k < length; k++) {
                    out[k] = (char) (lookup[charCodes[length - 1 - k] - offset] - base);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int k = 0; k < length; k++) {
                out[k] = (char) (lookup[codes[length - 1 - k] - offset] - base);
            }
            return new String(out);
        } catch (Throwable thrown) {
            // Any failure, checked or not, goes on through rethrow as the same object, so callers
            // see the original exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none. The
     * RuntimeException return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private AdStartRunnable val$owner;
}
