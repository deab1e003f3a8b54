package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps JSON records in a {@link KeyValueStore} together with an expiry time.
 * Records of packages reported as installed by {@link PackageQuery} are handed out
 * by {@link #loadAll(ResultCallback)}.
 */
public final class ExpiringCache {

    /**
     * Return type of {@link ResultCallback#onResult(Map)}
     */
    public interface ResultCallback {
        void onResult(Map<String, JSONObject> events);
    }

    static int cursor;
    static int lastCursor = 1;
    private static long decodeKey;
    private static char[] decodeTable;

    PackageQuery database;
    KeyValueStore store;
    final static long expiryMillis = TimeUnit.DAYS.toMillis(30);

    static {
        initDecodeTable();
        int step = cursor + 83;
        lastCursor = step % 128;
        if ((step % 2 == 0 ? 56 : 70) == 56) {
            try {
                ((ExpiringCache) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public ExpiringCache(Context context) {
        database = new PackageQuery(context);
        store = new KeyValueStore(context, decodeString(30, '\0', 0).intern(), decodeString(29, '\u4645', 30).intern());
    }

    /**
     * Exposes the {@link PackageQuery} database
     */
    public final PackageQuery getDatabase() {
        int step = lastCursor + 67;
        cursor = step % 128;
        PackageQuery result;
        if ((step % 2 != 0 ? 52 : 25) != 25) {
            result = database;
            try {
                ((ExpiringCache) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = database;
        }
        return result;
    }

    /**
     * Stores a copy of the event with an expiry time 30 days after the given time
     *
     * @param messageId Key suffix of the entry
     * @param expires Time in milliseconds
     * @param eventJson Event to store
     */
    public final void put(String messageId, long expires, JSONObject eventJson) {
        int step = cursor + 65;
        lastCursor = step % 128;
        int parity = step % 2;
        JSONObject record = EventJson.copyJsonObject(eventJson, true);
        Long l = expires + com.dralatec.traceback.ads.ExpiringCache.expiryMillis;
        try {
            record.put(decodeString(9, '\0', 59).intern(), l);
            record.put(decodeString(3, '\u92a6', 68).intern(), expires);
            record.put(decodeString(4, '\u73fb', 71).intern(), false);
            int next = lastCursor + 59;
            cursor = next % 128;
            if (next % 2 != 0) {}
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(24, '\u6b7d', 75).intern(), new StringBuilder().append(decodeString(38, '\uaf9e', 99).intern()).append(e.getLocalizedMessage()).toString());
        }
        store.put(new StringBuilder().append(decodeString(19, '\0', 188).intern()).append(messageId).toString(), record.toString());
    }

    /**
     * Loads the stored records of all packages that {@link PackageQuery} reports as installed,
     * removes them and all expired records from the store and passes them to the callback.
     *
     * @param callback Result {@link ResultCallback}
     */
    public final void loadAll(final ResultCallback callback) {
        store.load(new StringBuilder().append(decodeString(19, '\0', 188).intern()).append(decodeString(1, '\u658b', 137).intern()).toString(), new KeyValueStore.LoadCallback() {

            @Override
            public final void onLoaded(final HashMap<String, String> map) {
                final Map<String, JSONObject> installedPackageStats = new HashMap<String, JSONObject>();
                List<String> list = keysWithoutPrefix(map);
                database.filterInstalledPackages(list, new PackageQuery.PackageNamesCallback() {
                    private static int cursor;
                    private static int lastCursor = 1;
                    private static char key = '\u0006';
                    private static char[] table = {};

                    @Override
                    public final void onPackageNamesReady(List<String> list) {
                        int step = lastCursor + 111;
                        cursor = step % 128;
                        Iterator<String> iterator;
                        if ((step % 2 != 0 ? 88 : 21) != 88) {
                            iterator = list.iterator();
                        } else {
                            iterator = list.iterator();
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        Iterator<String> packageNames = iterator;
                        while (packageNames.hasNext()) {
                            String s = packageNames.next();
                            String value = map.get(prefixKey(s));
                            long l = database.getFirstInstallTime(s);
                            try {
                                JSONObject object = new JSONObject(value);
                                if (l > 0L) {
                                    // From first detected install date
                                    object.put(decodeDigraphs((byte) 99, 14, "").intern(),
                                            l - (object.getLong(decodeDigraphs((byte) 16, 9, "").intern()) - expiryMillis));

                                } else {
                                    // From current time
                                    object.put(decodeDigraphs((byte) 121, 15, "").intern(),
                                            System.currentTimeMillis() - (object.getLong(decodeDigraphs((byte) 16, 9, "").intern()) - expiryMillis));
                                }
                                // Add queried first install time to report
                                object.put(decodeDigraphs((byte) 40, 3, "").intern(), getDatabase().getFirstInstallTime(s));
                                installedPackageStats.put(s, object);
                                int next = cursor + 111;
                                lastCursor = next % 128;
                                int parity = next % 2;
                            } catch (JSONException e) {
                                LogUtils.LogError(decodeDigraphs((byte) 124, 24, "").intern(),
                                        new StringBuilder()
                                                .append(decodeDigraphs((byte) 55, 49, "").intern())
                                                .append(e.getLocalizedMessage())
                                                .toString());
                            }
                            // Make sure we don't pick this up again
                            store.remove(prefixKey(s));
                        }

                        // Handle expired entries
                        Iterator<String> expiredKeys = listValidKeys(map).iterator();
                        while (expiredKeys.hasNext()) {
                            int next = cursor + 97;
                            lastCursor = next % 128;
                            if ((next % 2 == 0 ? 1 : 0) != 0) {
                                String expiredKey = expiredKeys.next();
                                store.remove(expiredKey);
                                try {
                                    int length = ((Object[]) null).length;
                                    continue;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            String expiredKey = expiredKeys.next();
                            store.remove(expiredKey);
                        }

                        callback.onResult(installedPackageStats);
                    }

                    private static String decodeDigraphs(byte b, int length, String s) {
                        char[] source = s != null ? s.toCharArray() : null;
                        char[] alphabet = table;
                        char gridSize = key;
                        char[] result = new char[length];
                        if (length % 2 != 0) {
                            int step = lastCursor + 111;
                            cursor = step % 128;
                            if (step % 2 != 0) {
                                length += 20;
                                result[length] = (char) (source[length] / b);
                            } else {
                                length--;
                                result[length] = (char) (source[length] - b);
                            }
                        }
                        if (length > 1) {
                            int step = lastCursor + 41;
                            cursor = step % 128;
                            int parity = step % 2;
                            for (int index = 0; index < length; index += 2) {
                                int next = cursor + 7;
                                lastCursor = next % 128;
                                char first;
                                char second;
                                samePair:
                                {
                                    if (next % 2 == 0) {
                                        first = source[index];
                                        second = source[index >>> 0];
                                        if (first == second) {
                                            break samePair;
                                        }
                                    } else {
                                        first = source[index];
                                        second = source[index + 1];
                                        if ((first == second ? 1 : 0) == 1) {
                                            break samePair;
                                        }
                                    }
                                    int row1 = IntMath.divide(first, gridSize);
                                    int col1 = IntMath.remainder(first, gridSize);
                                    int row2 = IntMath.divide(second, gridSize);
                                    int col2 = IntMath.remainder(second, gridSize);
                                    if (col1 == col2) {
                                        int shiftedRow1 = IntMath.wrapIndex(row1, gridSize);
                                        int shiftedRow2 = IntMath.wrapIndex(row2, gridSize);
                                        int position1 = IntMath.multiplyAdd(shiftedRow1, col1, gridSize);
                                        int position2 = IntMath.multiplyAdd(shiftedRow2, col2, gridSize);
                                        result[index] = alphabet[position1];
                                        result[index + 1] = alphabet[position2];
                                        continue;
                                    }
                                    if (row1 == row2) {
                                        int shiftedCol1 = IntMath.wrapIndex(col1, gridSize);
                                        int shiftedCol2 = IntMath.wrapIndex(col2, gridSize);
                                        int position1 = IntMath.multiplyAdd(row1, shiftedCol1, gridSize);
                                        int position2 = IntMath.multiplyAdd(row2, shiftedCol2, gridSize);
                                        result[index] = alphabet[position1];
                                        result[index + 1] = alphabet[position2];
                                        int after = lastCursor + 31;
                                        cursor = after % 128;
                                        if (after % 2 != 0) {}
                                        continue;
                                    }
                                    int position1 = IntMath.multiplyAdd(row1, col2, gridSize);
                                    int position2 = IntMath.multiplyAdd(row2, col1, gridSize);
                                    result[index] = alphabet[position1];
                                    result[index + 1] = alphabet[position2];
                                    int after = cursor + 31;
                                    lastCursor = after % 128;
                                    if (after % 2 == 0) {}
                                    continue;
                                }
                                result[index] = (char) (first - b);
                                result[index + 1] = (char) (second - b);
                            }
                        }
                        return new String(result);
                    }
                });
            }
        });
        int step = cursor + 93;
        lastCursor = step % 128;
        if ((step % 2 == 0 ? 86 : 39) != 39) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the keys of all entries whose stored expiry time has passed
     */
    static List<String> listValidKeys(Map<String, String> map) {
        List<String> list = new ArrayList<String>();
        for (String s : map.keySet()) {
            try {
                JSONObject object = new JSONObject(map.get(s));
                if ((System.currentTimeMillis() > object.optLong(decodeString(9, '\0', 59).intern()) ? 14 : 88) == 14) {
                    int step = cursor + 13;
                    lastCursor = step % 128;
                    int parity = step % 2;
                    list.add(s);
                }
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(24, '\u6b7d', 75).intern(), new StringBuilder().append(decodeString(50, '\u8407', 138).intern()).append(e.getLocalizedMessage()).toString());
                continue;
            }
            int step = cursor + 31;
            lastCursor = step % 128;
            if (step % 2 == 0) {}
        }
        return list;
    }

    /**
     * Reads a stored entry and, if present, writes it back with the given value set
     */
    public final void updateExpiry(final String messageId, final long expires) {
        final String prefixKey = new StringBuilder().append(decodeString(19, '\0', 188).intern()).append(messageId).toString();
        store.getAsync(prefixKey, new KeyValueStore.Listener2() {
            private static int lastCursor = 1;
            private static int cursor;
            private static long seed = -5200654240128663673L;

            @Override
            public final void onResult(String value) {
                int step = cursor + 3;
                lastCursor = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    if (value == null) {
                        int next = lastCursor + 123;
                        cursor = next % 128;
                        int parity = next % 2;
                        return;
                    }
                } else {
                    try {
                        ((KeyValueStore.Listener2) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (value == null) {
                        int next = lastCursor + 123;
                        cursor = next % 128;
                        int parity = next % 2;
                        return;
                    }
                }
                try {
                    JSONObject object = new JSONObject(value);
                    object.put(unscrambleKey("").intern(), expires);
                    object.remove(unscrambleKey("").intern());
                    store.update(prefixKey, object.toString());
                    return;
                } catch (JSONException e) {
                }
                int next = lastCursor + 123;
                cursor = next % 128;
                int parity = next % 2;
            }

            private static String unscrambleKey(String s) {
                Object o = s;
                int step = lastCursor + 65;
                cursor = step % 128;
                int parity = step % 2;
                if ((s != null ? 0 : 1) == 0) {
                    int next = cursor + 115;
                    lastCursor = next % 128;
                    if ((next % 2 == 0 ? 77 : 76) != 77) {
                        o = s.toCharArray();
                    } else {
                        o = s.toCharArray();
                        try {
                            int zero = 3 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                char[] source = (char[]) o;
                char[] chars = CharPermuter.permute(seed, source);
                int next = cursor + 35;
                lastCursor = next % 128;
                if (next % 2 == 0) {
                }
                int index = 4;
                while ((index < chars.length ? 67 : 68) == 67) {
                    chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * seed);
                    index++;
                    int after = lastCursor + 111;
                    cursor = after % 128;
                    int afterParity = after % 2;
                }
                return new String(chars, 4, chars.length - 4);
            }
        });
        int step = lastCursor + 19;
        cursor = step % 128;
        int parity = step % 2;
    }

    /**
     * Prepends the store prefix to the given key
     */
    public static String prefixKey(String s) {
        String prefixed = new StringBuilder().append(decodeString(19, '\0', 188).intern()).append(s).toString();
        int step = cursor + 21;
        lastCursor = step % 128;
        if ((step % 2 == 0 ? 61 : 32) != 32) {
            try {
                int zero = 92 / 0;
                return prefixed;
            } catch (Throwable e) {
                throw e;
            }
        }
        return prefixed;
    }

    /**
     * Returns all keys of the map with the store prefix cut off
     */
    static List<String> keysWithoutPrefix(Map<String, String> map) {
        List<String> list = new ArrayList<String>();
        Iterator<String> iterator = map.keySet().iterator();
        int step = cursor + 29;
        lastCursor = step % 128;
        int parity = step % 2;
        while ((iterator.hasNext() ? 1 : 0) != 0) {
            int next = lastCursor + 11;
            cursor = next % 128;
            int nextParity = next % 2;
            list.add(iterator.next().substring(decodeString(19, '\0', 188).intern().length()));
        }
        return list;
    }

    static String decodeString(int length, char key, int offset) {
        char[] chars = new char[length];
        int step = cursor + 107;
        lastCursor = step % 128;
        int parity = step % 2;
        int index = 0;
        while ((index < length ? 1 : 0) != 0) {
            int next = cursor + 7;
            lastCursor = next % 128;
            if ((next % 2 == 0 ? 72 : 91) != 72) {
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) (decodeTable[offset * index] * (index - decodeKey) + key);
            index += 56;
        }
        return new String(chars);
    }

    static void initDecodeTable() {
        decodeTable = new char[]{};
        decodeKey = 7813597884753905869L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
