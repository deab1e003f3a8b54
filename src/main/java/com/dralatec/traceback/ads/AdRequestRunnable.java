/*
 * Registers an ad source with the cache at most once per Probe. safeRun acts only when the unit id
 * is non-empty and the Probe is not yet in the cache's source set. It builds a ProductConfig from
 * the unit id and cache settings and wraps it in a TraceConnector carrying the cache's test mode,
 * load-on-start flag, callback and custom data. While TracebackImpl is not ready, it hands that
 * connector to access$8000. The Probe is recorded afterwards unless access$6800 returns true for
 * the connector's key.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class AdRequestRunnable extends SafeRunnable {
    private static int nextSeed;
    private static int seed = 1;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int charBase = 185967414;
    private static int lengthBase = 3;
    private static int tableBase = 505588328;
    private AdCache owner;
    private String adUnitId;
    private Probe adName;
    private String tag;
    private String config;
    private Context appContext;
    private ScriptBridge callback;
    private String placementId;

    /**
     * Arguments are stored by position, not by their parameter names: the second is the ad unit
     * id, the third the Probe, the fourth the tag, the fifth the config, the eighth the placement.
     */
    AdRequestRunnable(AdCache cache, String levelCompletedProductId, Probe levelStartProductId, String userId, String item, Context processedUserId, ScriptBridge testGroupId, String buyItemEDetailId) {
        this.owner = cache;
        this.adUnitId = levelCompletedProductId;
        this.adName = levelStartProductId;
        this.tag = userId;
        this.config = item;
        this.appContext = processedUserId;
        this.callback = testGroupId;
        this.placementId = buyItemEDetailId;
    }

    @Override
    public final void safeRun() {
        if (!TextUtils.isEmpty(this.adUnitId)) {
            int step = seed + 117;
            nextSeed = step % 128;
            // Checking the source set first keeps a Probe that is already registered from being
            // built and handed over again.
            boolean known = this.owner.getAdSources().contains(this.adName);
            if (step % 2 != 0) {
                throw new ArithmeticException();
            }
            if (!known) {
                LogUtils.LogDebug(decode(-185967331, (byte) 0, -4, -505588328, (short) 0).intern(), decode(-185967341, (byte) 0, -4, -505588305, (short) 0).intern() + this.tag + decode(-185967382, (byte) 0, -4, -505588292, (short) 0).intern() + this.config + decode(-185967373, (byte) 0, -4, -505588273, (short) 0).intern());
                ProductConfig adExtraSpec = new ProductConfig(this.adUnitId, this.owner.settings);
                TraceConnector request = new TraceConnector(this.appContext, adExtraSpec, this.owner.testMode, this.owner.loadOnStart, this.callback);
                request.setAdsCustomData(this.owner.customData);
                // When TracebackImpl is ready nothing is handed over and the Probe is not
                // recorded, so a later run for the same Probe tries again.
                if (!TracebackImpl.getInstance().isReady()) {
                    AdCache.access$8000(this.owner, request, this.tag, this.placementId, this.appContext);
                    // If access$6800 reports true for the connector key, the Probe stays
                    // unrecorded and later runs repeat the registration.
                    if (!AdCache.access$6800(this.owner, request.getKey())) {
                        this.owner.getAdSources().add(this.adName);
                    }
                }
            }
        }
        int step = seed + 95;
        nextSeed = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    // Decodes an obfuscated string constant from the encoded tables, one running char at a time.
    private static String decode(int first, byte xorKey, int lengthOffset, int offset, short addend) {
        StringBuilder builder = new StringBuilder();
        // Every call in safeRun passes -4 here, and with lengthBase 3 the sum is -1, which selects
        // the table branch below.
        int count = lengthOffset + lengthBase;
        boolean fromTable;
        if (count == -1) {
            int step = nextSeed + 69;
            seed = step % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            int step = seed + 119;
            nextSeed = step % 128;
            if (step % 2 != 0) {
                throw new NullPointerException();
            } else if (byteTable == null) {
                // In this branch the length is read from the table entry at tableBase plus offset
                // and shifted by lengthBase.
                count = (short) (shortTable[tableBase + offset] + lengthBase);
            } else {
                count = (byte) (byteTable[tableBase + offset] + lengthBase);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            // The position starts at the far end of the run and moves down one entry per char, so
            // table entries are consumed in reverse; one more is added when the length came from
            // the table.
            int position = offset + count - 2 + tableBase;
            int extra;
            if (fromTable) {
                int step = nextSeed + 1;
                seed = step % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            position += extra;
            // The first char comes from first plus charBase. Each later char adds the table entry
            // plus addend, xored with xorKey, to the previous char, giving a running sum.
            char c = (char) (first + charBase);
            builder.append(c);
            for (int i = 1; i < count; i++) {
                int step = seed + 29;
                nextSeed = step % 128;
                if (step % 2 != 0) {
                    throw new ArithmeticException();
                }
                if (byteTable == null) {
                    c += (short) (shortTable[position] + addend) ^ xorKey;
                    position--;
                } else {
                    c += (byte) (byteTable[position] + addend) ^ xorKey;
                    position--;
                    step = seed + 75;
                    nextSeed = step % 128;
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
