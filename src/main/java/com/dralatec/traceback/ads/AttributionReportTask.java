/*
 * Uploads one Adjust attribution result when run, passing the uploader a decoded report name, the
 * attribution's String fields as a map, and the Adjust advertising ID. decryptString rebuilds that
 * name from key arrays that Scrambler mixes once per character.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AttributionReportTask extends SafeRunnable {
    private ReportUploader listener;
    private AdjustAttribution attribution;
    private AdjustAttributionProvider owner;

    AttributionReportTask(AdjustAttributionProvider owner, ReportUploader listener, AdjustAttribution attribution) {
        this.owner = owner;
        this.listener = listener;
        this.attribution = attribution;
    }

    @Override
    public final void safeRun() throws Exception {
        listener.upload(decryptString("\0\0\0\0", 0, "", "", '\u5c5b').intern(),
                AdjustAttributionProvider.fieldsToMap(attribution),
                AdjustAttributionProvider.fetchAdid());
    }
    private static int decodeCounter;
    private static int stateIndex = 1;
    private static long stamp;
    private static int mask;
    private static char keyChar = '\u6013';

    /**
     * Output has one char per char of aKey, each XORed with a char of keyHigh and the static
     * stamp, mask and keyChar values. None of the strings may be null; aData needs one char and
     * aInit three.
     */
    private static String decryptString(String aInit, int seed, String aData, String aKey, char mod) {
        char[] profile = aKey != null ? aKey.toCharArray()
                : null;
        char[] keyStream = aData != null ? aData.toCharArray()
                : null;
        char[] initStream = aInit != null ? aInit.toCharArray()
                : null;

        char[] keyHigh = keyStream.clone();
        char[] keyLow = initStream.clone();
        keyHigh[0] = (char) (keyHigh[0] ^ mod);
        keyLow[2] += (char) seed;

        int length = profile.length;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            // Called once per index, before that index's char is computed, with the same two
            // arrays each time.
            Scrambler.mix(keyHigh, keyLow, index);
            decoded[index] = (char) (profile[index] ^ keyHigh[(index + 3) % 4] ^ stamp ^ mask ^ keyChar);
        }

        String total = new String(decoded);
        int n4 = stateIndex + 57;
        decodeCounter = n4 % 128;
        int mod2 = n4 % 2;
        return total;
    }
}
