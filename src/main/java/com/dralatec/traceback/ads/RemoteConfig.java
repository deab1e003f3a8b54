/*
 * Holds a JSONObject of settings, empty at first, and answers typed lookups against it, falling
 * back to built-in defaults when a key is absent or unusable. The constructor decodes the key
 * names and default provider lists through decodeString, which XORs decodeTable entries with a
 * position-scaled multiplier and a per-call char. load asks a ResourceLoader for content and
 * replaces settings wholesale when the returned text, or the text passed to its callback, parses
 * as a JSON object; otherwise settings stays as it was. Until that happens, the int getters return
 * their default literals and the array getters return their fallback arrays. Most methods also
 * advance the static counters flowCounter and flowState modulo 128.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远程配置
 */
public final class RemoteConfig {

    private static int flowCounter = 1;
    private static int flowState = 0;
    /**
     * 配置参数键名
     */
    private final String limitKey;
    private final String listKey;
    private final String timeoutKey;
    private final String pageKey;
    private final String nameKey;
    private final String sessionKey;
    private final String urlKey;
    private final String hostKey;
    private final String versionKey;
    private final String extrasKey;
    /**
     * Replaced as a whole by load and never merged, so keys absent from the new object revert to
     * the getters' defaults.
     */
    private JSONObject settings;
    private final int batchSize;
    /**
     * Holds the same value as the literal default in getSampleCount; the getter reads settings,
     * not this field.
     */
    private final int sampleCount;
    private final JSONArray defaultProviders;
    private final JSONArray fallbackProviders;
    /**
     * Starts empty and is passed as the default to the page-key lookup in getFallbackNames.
     */
    private final List<String> fallbackList;
    private final List<String> defaultKeys;

    // ---- 构造函数 --------------------------------------------------------------

    /**
     * 创建远程配置实例
     */
    public RemoteConfig() {
        // Each decodeString call reads length entries starting at chunk, and each chunk equals the
        // previous chunk plus its length (0+20=20, 20+15=35, then 35+71=106 and so on up to
        // 375+9=384), so the decoded strings lie back to back in decodeTable. Arrays.asList gives
        // a fixed-size list, so callers cannot add to these defaults.
        this.defaultKeys = Arrays.asList(decodeString(20, '\uf461', 0).intern(), decodeString(15, '\0', 20).intern(), "");
        this.sampleCount = 7;
        this.fallbackList = new ArrayList<>();
        this.batchSize = 2;

        // ---- 兜底数组 ----
        this.defaultProviders = new JSONArray(Arrays.asList(decodeString(71, '\u1962', 35).intern(), decodeString(34, '\u7bef', 106).intern(), decodeString(32, '\ubbac', 140).intern(), decodeString(36, '\uede7', 172).intern(), decodeString(43, '\uc7d0', 208).intern(), decodeString(49, '\0', 251).intern()));
        // A one-element array returned by getFallbackArray when settings has no array under the
        // name key.
        this.fallbackProviders = new JSONArray(Arrays.asList(decodeString(38, '\u84a7', 300).intern()));

        // ---- 配置参数键名 ----
        this.sessionKey = decodeString(3, '\0', 338).intern();
        this.timeoutKey = decodeString(4, '\ubfe2', 341).intern();
        this.pageKey = decodeString(3, '\u7c77', 345).intern();
        this.limitKey = decodeString(4, '\u86b7', 348).intern();
        this.urlKey = decodeString(3, '\u803a', 352).intern();
        this.hostKey = decodeString(3, '\0', 355).intern();
        this.listKey = decodeString(3, '\u9ac4', 358).intern();
        this.nameKey = decodeString(4, '\0', 361).intern();
        this.extrasKey = decodeString(6, '\0', 365).intern();
        this.versionKey = decodeString(4, '\0', 371).intern();
        this.settings = new JSONObject();
    }

    // ---- 方法 ---------------------------------------------------------------------

    final void load(final ResourceLoader loader) {
        final RemoteConfig instance = this;
        // Settings can be set from two places: the string fetch returns and the text the callback
        // receives. Whichever assignment runs later wins.
        final String remoteUrl = loader.fetch(decodeString(9, '\0', 375).intern(), decodeString(3, '\0', 384).intern(), new ResultCallback() {
            @Override
            public final void onResult(String content) {
                int i = RemoteConfig.flowState + 123;
                RemoteConfig.flowCounter = i % 128;
                int checkValue = i % 2;
                parse:
                {
                    if ((checkValue == 0 ? 0 : 1) != 1) {
                        boolean textEmpty = TextUtils.isEmpty(content);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable t) {
                            throw t;
                        }
                        if (textEmpty) {
                            break parse;
                        }
                    } else if (TextUtils.isEmpty(content)) {
                        break parse;
                    }
                    try {
                        // On success the return skips the counter update below; a malformed body
                        // falls into the empty catch and keeps the previous settings.
                        instance.settings = new JSONObject(content);
                        return;
                    } catch (JSONException e) {
                    }
                }
                int next = RemoteConfig.flowState + 71;
                RemoteConfig.flowCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        });
        // An empty or null return, or text that fails to parse, leaves settings unchanged.
        if (!TextUtils.isEmpty(remoteUrl)) {
            try {
                this.settings = new JSONObject(remoteUrl);
                return;
            } catch (JSONException e) {
            }
        }
        int i = flowCounter + 29;
        flowState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int quotient = 40 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    final List<String> getNames() {
        int i = flowState + 29;
        flowCounter = i % 128;
        int checkValue = i % 2;
        // Uses the same decodeString arguments as sessionKey, so the two must change together. The
        // key is decoded again on each call, not read from the field.
        List<String> list = EventJson.getStringListOr(this.settings, decodeString(3, '\0', 338).intern(), this.defaultKeys);
        int next = flowCounter + 69;
        flowState = next % 128;
        if ((next % 2 != 0 ? 82 : 24) != 82) {
            return list;
        }
        try {
            ((RemoteConfig) null).superHashCode();
            return list;
        } catch (Throwable t) {
            throw t;
        }
    }

    final int getSampleCount() {
        int i = flowCounter + 85;
        flowState = i % 128;
        int checkValue = i % 2;
        // Same arguments as timeoutKey; optInt gives 7 when the key is missing or its value cannot
        // be read as a number.
        int value = this.settings.optInt(decodeString(4, '\ubfe2', 341).intern(), 7);
        int next = flowState + 111;
        flowCounter = next % 128;
        int nextCheck = next % 2;
        return value;
    }

    final List<String> getFallbackNames() {
        int i = flowCounter + 105;
        flowState = i % 128;
        int checkValue = i % 2;
        // Same arguments as pageKey, with fallbackList as the default.
        List<String> list = EventJson.getStringListOr(this.settings, decodeString(3, '\u7c77', 345).intern(), this.fallbackList);
        int next = flowCounter + 97;
        flowState = next % 128;
        if ((next % 2 != 0 ? 89 : 51) != 89) {
            return list;
        }
        try {
            int length = ((Object[]) null).length;
            return list;
        } catch (Throwable t) {
            throw t;
        }
    }

    final int getBatchSize() {
        int i = flowCounter + 37;
        flowState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            // Both branches are identical: limitKey's value, or 2 when absent or not numeric.
            return this.settings.optInt(decodeString(4, '\u86b7', 348).intern(), 2);
        }
        return this.settings.optInt(decodeString(4, '\u86b7', 348).intern(), 2);
    }

    public final List<String> getUrls() {
        // Same arguments as urlKey; the default is a new empty list on every call.
        List<String> list = EventJson.getStringListOr(this.settings, decodeString(3, '\u803a', 352).intern(), new ArrayList());
        int i = flowState + 73;
        flowCounter = i % 128;
        int checkValue = i % 2;
        return list;
    }

    public final List<String> getHosts() {
        List<String> list = EventJson.getStringListOr(this.settings, decodeString(3, '\0', 355).intern(), new ArrayList());
        int i = flowState + 41;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 92 : 90) != 90) {
            try {
                int length = ((Object[]) null).length;
                return list;
            } catch (Throwable t) {
                throw t;
            }
        }
        return list;
    }

    public final JSONArray getListItems() {
        // Same arguments as listKey; a missing or non-array value gives null here.
        JSONArray array = this.settings.optJSONArray(decodeString(3, '\u9ac4', 358).intern());
        int value = 0;
        if (array != null) {
            int i = flowState + 15;
            flowCounter = i % 128;
            if ((i % 2 == 0 ? 1 : value) == 1) {
                try {
                    ((RemoteConfig) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
            return array;
        }
        // The same defaultProviders instance is handed out on every call, so a caller that changes
        // it changes later results too.
        JSONArray fallback = this.defaultProviders;
        int next = flowState + 31;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : value) != 1) {
            try {
                ((RemoteConfig) null).superHashCode();
                return fallback;
            } catch (Throwable t) {
                throw t;
            }
        }
        return fallback;
    }

    public final JSONArray getFallbackArray() {
        JSONObject object = this.settings;
        int value = 0;
        // Same arguments as nameKey; when absent, the shared fallbackProviders instance is
        // returned.
        JSONArray array = object.optJSONArray(decodeString(4, '\0', 361).intern());
        if ((array != null ? 1 : 0) != 1) {
            return this.fallbackProviders;
        }
        int i = flowState + 71;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = flowCounter + 87;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : value) != 1) {
            try {
                int length = ((Object[]) null).length;
                return array;
            } catch (Throwable t) {
                throw t;
            }
        }
        return array;
    }

    public final JSONObject getExtras() {
        int i = flowCounter + 21;
        flowState = i % 128;
        int checkValue = i % 2;
        // Same arguments as extrasKey; when absent, a new empty object is returned and is not
        // stored back into settings.
        JSONObject extras = this.settings.optJSONObject(decodeString(6, '\0', 365).intern());
        if (extras == null) {
            extras = new JSONObject();
            int next = flowState + 75;
            flowCounter = next % 128;
            int nextCheck = next % 2;
        }
        return extras;
    }

    final int getDelayMillis() {
        int i = flowState + 23;
        flowCounter = i % 128;
        int checkValue = i % 2;
        // Same arguments as versionKey, defaulting to 500 when missing or not numeric.
        int value = this.settings.optInt(decodeString(4, '\0', 371).intern(), 500);
        int next = flowCounter + 47;
        flowState = next % 128;
        int nextCheck = next % 2;
        return value;
    }

    /**
     * 解码混淆字符串：按位置与乘数和密钥异或
     */
    private static String decodeString(final int length, final char index, final int chunk) {
        char[] chars = new char[length];
        int methodIndex = flowState + 61;
        flowCounter = methodIndex % 128;
        int checkValue = methodIndex % 2;
        int i = 0;
        while (i < length) {
            // The char cast keeps only the low 16 bits, so only the low 16 bits of i times
            // decodeMultiplier matter. At i = 0 that term is zero and the char is just the table
            // entry XOR index; an index of '\0' leaves only the first two terms.
            chars[i] = (char) (decodeTable[chunk + i] ^ ((long) i * decodeMultiplier) ^ index);
            i++;
            int next = flowCounter + 123;
            flowState = next % 128;
            int nextCheck = next % 2;
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // ---- 解码用数据 --------------------------------------------------------------
    private static char[] decodeTable = {};
    /**
     * Multiplied by each position in decodeString; only the low 16 bits of each product reach the
     * decoded char.
     */
    private static long decodeMultiplier = 8288614884991982080L;
}
