/*
 * Receives a probe's result string and hands it to AdCache.access$7900, together with the
 * placement, network, probe and bridge saved at construction and one of two strings built by
 * unscramble. The static tick and tock counters are shared by every instance and by unscramble.
 * Which string is passed depends on the parity of tick when onResult starts, so it depends on
 * earlier calls.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

final class ProbeCallback implements ResultCallback {
    // Rolling counters that steer which decoded value is used.
    private static int tick;
    private static int tock = 1;

    ProbeCallback(AdCache adCache, Context context, String placement, String network, Probe probe, ScriptBridge bridge) {
        super();
        this.adCache = adCache;
        this.context = context;
        this.placement = placement;
        this.network = network;
        this.probe = probe;
        this.bridge = bridge;
    }

    @Override
    public final void onResult(final String layout){
        // tick even makes round odd and takes the second branch. For example, tick 0 gives round
        // 123, which is odd.
        int round = tick + 123;
        tock = round % 128;
        if (round % 2 == 0) {
            AdCache.access$7900(this.adCache, this.context, this.placement, this.network, this.probe, layout, unscramble(false, 2, 27053, "", 40).intern(), this.bridge);
        } else {
            AdCache.access$7900(this.adCache, this.context, this.placement, this.network, this.probe, layout, unscramble(false, 4, 158, "", 6).intern(), this.bridge);
        }
        int next = tock + 73;
        tick = next % 128;
    }

    private Probe probe;
    private Context context;
    private String placement;
    private String network;
    private ScriptBridge bridge;
    private AdCache adCache;

    // Shifts, rotates and optionally reverses the characters of an obfuscated string.
    private static String unscramble(boolean reverse, int rotation, int shift, String cipher, int length) {
        char[] source;
        if (cipher != null) {
            source = cipher.toCharArray();
        } else {
            source = null;
        }
        char[] out = new char[length];
        for (int k = 0; k < length; k++) {
            int round = tick + 105;
            tock = round % 128;
            // The sum is cast to char, so it wraps modulo 65536; the subtraction on the next line
            // wraps the same way.
            out[k] = (char) (source[k] + shift);
            out[k] = (char) (out[k] - 50);
        }
        // Characters 0 to rotation-1 move to the end and the rest move to the front. A rotation of
        // 0 skips this block.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            System.arraycopy(copy, 0, out, length - rotation, rotation);
            System.arraycopy(copy, rotation, out, 0, length - rotation);
            int round = tick + 31;
            tock = round % 128;
        }
        if (reverse) {
            int round = tock + 47;
            tick = round % 128;
            char[] reversed = new char[length];
            for (int k = 0; k < length; k++) {
                reversed[k] = out[(length - k) - 1];
            }
            out = reversed;
        }
        return new String(out);
    }
}
