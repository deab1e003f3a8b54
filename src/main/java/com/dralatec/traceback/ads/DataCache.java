package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataCache {

    private static int scrambleCounterA;
    private static char scrambleMask = '\u85b3';
    private static long scrambleSeed;

    private static char[] pairTable = {};
    private static char pairKey = '\u0005';

    private boolean closed = false;
    String tag;
    String keyPrefix;
    KeyValueStore store;

    private int limit;

    public DataCache(String tag, String keyPrefix, KeyValueStore storeIn) {
        this(tag, keyPrefix, storeIn, (byte) 0);
    }

    private DataCache(String tag, String keyPrefix, KeyValueStore storeIn, byte ignored) {
        this.keyPrefix = keyPrefix;
        this.limit = 10000;
        this.tag = tag;
        store = storeIn;
    }

    public final void loadEntries(int limit, ResultsCallback callback) {
        KeyValueStore.getHandler().post(new EntryLoader(this, limit, callback));
    }

    public final void countEntries(IndexCallback callback) {
        KeyValueStore.getHandler().post(new CountLoader(this, callback));
    }

    public final void removeEntry(final CacheEntry entry) {
        KeyValueStore.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                store.remove(keyPrefix + entry.getKey());
            }
        });
    }

    public final void sendEntry(final CacheEntry entry, final Runnable runnable) {
        KeyValueStore.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (store.size(keyPrefix + decodePairs((byte) 24, 1, "").intern()) > limit) {
                    if (runnable != null) {
                        ThreadDispatcher.runOnMainThread(runnable);
                    }
                    return;
                }

                String key = keyPrefix + entry.getKey();
                if (TextUtils.isEmpty(key)) {
                    LogUtils.LogError(logTag(), decodePairs((byte) 107, 45, "").intern());
                    return;
                }

                String data;
                try {
                    data = entry.toJson().toString();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
                LogUtils.LogDebug(logTag(), decodePairs((byte) 0, 15, "").intern(), data);
                store.put(key, data);
                if (runnable != null) {
                    ThreadDispatcher.runOnMainThread(runnable);
                }
            }
        });
    }

    // Tag used for this cache's log output.
    String logTag() {
        return new StringBuilder().append(unscrambleText("", 1582485202, "", "", '\0').intern()).append(tag).append(unscrambleText("", -872207873, "", "", '\u6635').intern()).toString();
    }

    // Decodes an obfuscated string constant with a key/state pair that the scrambler advances per character.
    private static String unscrambleText(String stateText, int stateShift, String keyText, String dataText, char keyMask) {
        char[] data = dataText != null ? dataText.toCharArray() : null;
        char[] key = keyText != null ? keyText.toCharArray() : null;
        char[] state = stateText != null ? stateText.toCharArray() : null;
        char[] keyPiece = key.clone();
        char[] statePiece = state.clone();
        keyPiece[0] ^= keyMask;
        statePiece[2] += stateShift;
        char[] buffer = new char[data.length];

        for (int i = 0; i < buffer.length; i++) {
            Scrambler.advance(keyPiece, statePiece, i);
            buffer[i] = (char) (data[i] ^ keyPiece[(i + 3) % 4] ^ scrambleSeed ^ scrambleCounterA ^ scrambleMask);
        }

        return new String(buffer);
    }

    // Decodes an obfuscated string constant pair by pair through a character grid;
    // equal pairs and an odd trailing character are only shifted by the offset.
    private static String decodePairs(byte offset, int length, String dataText) {
        char[] input = dataText != null ? dataText.toCharArray() : null;
        char[] table = pairTable;
        char gridKey = pairKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    output[i] = (char) (first - offset);
                    output[i + 1] = (char) (second - offset);
                } else {
                    int firstColumn = IntMath.remainder(first, gridKey);
                    int firstRow = IntMath.divide(first, gridKey);
                    int secondColumn = IntMath.remainder(second, gridKey);
                    int secondRow = IntMath.divide(second, gridKey);
                    if (firstRow == secondRow) {
                        int shiftedFirst = IntMath.wrapIndex(firstColumn, gridKey);
                        int shiftedSecond = IntMath.wrapIndex(secondColumn, gridKey);
                        output[i] = table[IntMath.multiplyAdd(firstRow, shiftedFirst, gridKey)];
                        output[i + 1] = table[IntMath.multiplyAdd(secondRow, shiftedSecond, gridKey)];
                    } else if (firstColumn == secondColumn) {
                        int shiftedFirst = IntMath.wrapIndex(firstRow, gridKey);
                        int shiftedSecond = IntMath.wrapIndex(secondRow, gridKey);
                        output[i] = table[IntMath.multiplyAdd(shiftedFirst, firstColumn, gridKey)];
                        output[i + 1] = table[IntMath.multiplyAdd(shiftedSecond, secondColumn, gridKey)];
                    } else {
                        output[i] = table[IntMath.multiplyAdd(secondRow, firstColumn, gridKey)];
                        output[i + 1] = table[IntMath.multiplyAdd(firstRow, secondColumn, gridKey)];
                    }
                }
            }
        }
        return new String(output);
    }

    public static CacheEntry wrapJson(JSONObject data) {
        return new CacheEntry(data);
    }

    public interface IndexCallback {
        void onIndexReceived(int index);
    }

    public interface ResultsCallback {
        void onEntriesLoaded(List<CacheEntry> entries);
    }
}
