/*
 * Parses a product JSON string and keeps the parsed object for later lookups. The constructor
 * reads five string fields at once. The entries map, items Arguments, meta info and names list are
 * each built on the first call to their getter and cached in a field. Every lookup key comes from
 * a decode call over one packed table. Each call takes the slice that starts where the previous
 * one ended: 0+4=4, 4+11=15, and so on up to offset 96.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductConfig {
    // Packed string data and key used by decode(int, char, int)
    private static char[] cipherTable = {};
    /**
     * Multiplied by the char index and xored into each table char; only the low 16 bits survive
     * the cast to char.
     */
    private static long cipherKey = 8844824004863545855L;

    private JSONObject bravery;
    private String clarity;
    private Arguments confidence;
    private String courage;
    private Map<String, ModuleConfig> entries;
    private Arguments inspiration;
    private String integrity;
    private List<String> names;
    private MetaInfo persistence;
    private String respect;
    private String trust;

    public ProductConfig(String str, Arguments arguments) {
        try {
            this.bravery = new JSONObject(str);
            this.inspiration = arguments;
            // clarity is read first so that every later error log can tag its message with it.
            this.clarity = this.bravery.optString(decode(4, '\ub59d', 0).intern());
            this.integrity = this.bravery.optString(decode(11, '\u0769', 4).intern());
            this.courage = this.bravery.optString(decode(7, '\u1645', 15).intern());
            this.trust = this.bravery.optString(decode(6, '\0', 22).intern());
            this.respect = this.bravery.optString(decode(6, '\0', 28).intern());
        } catch (Throwable e) {
            // If the JSONObject constructor itself throws, clarity is still null here and every
            // field read after it stays unset.
            ErrorLogger.logError(this.clarity, decode(31, '\0', 34).intern(), e);
        }
    }

    public final String getClarity() {
        return this.clarity;
    }

    public final String getIntegrity() {
        return this.integrity;
    }

    public final String getCourage() {
        return this.courage;
    }

    public final String getTrust() {
        return this.trust;
    }

    public final String getRespect() {
        return this.respect;
    }

    public final Map<String, ModuleConfig> getEntries() {
        if (this.entries == null) {
            // Each key of the nested object becomes a ModuleConfig built from this product's
            // clarity, the key and that key's sub-object.
            this.entries = EventJson.toMap(this.bravery.optJSONObject(decode(9, '\0', 87).intern()), new EventJson.ValueExtractor<ModuleConfig>() {
                @Override
                public final ModuleConfig extract(JSONObject json, String str) {
                    return new ModuleConfig(ProductConfig.this.clarity, str, json.optJSONObject(str));
                }
            });
        }
        return this.entries;
    }

    public final Arguments getItems() {
        if (this.confidence == null) {
            // Each value in this nested object is a string expression that is tokenized and parsed
            // into the Arguments content, with inspiration passed alongside.
            this.confidence = new Arguments(EventJson.toMap(this.bravery.optJSONObject(decode(6, '\0', 65).intern()), new EventJson.ValueExtractor<Object>() {
                // Key material used by decode(String, int, String, String, char)
                private static int maskInt = -410503073;
                private static long maskLong;
                private static char maskChar;

                @Override
                public final Object extract(JSONObject json, String str) {
                    try {
                        String clarity = ProductConfig.this.clarity;
                        String expression = json.optString(str);
                        return new ExpressionParser(clarity, expression).parseExpression(Tokenizer.tokenize(clarity, expression, expression));
                    } catch (Throwable th) {
                        // The log message joins a decoded prefix, the failing key, a decoded
                        // separator and the raw expression text.
                        ErrorLogger.logError(ProductConfig.this.clarity, new StringBuilder()
                                .append(decode("", 0, "", "", '\uc6a2').intern()).append(str)
                                .append(decode("", 0, "", "", '\0').intern())
                                .append(json.optString(str)).toString(), th);
                        // A null result marks the failed entry and leaves the other entries
                        // unaffected.
                        return null;
                    }
                }

                // Decodes an obfuscated string constant by xoring it with a scrambled key stream
                private static String decode(String counterText, int shift, String keyText, String data, char mask) {
                    char[] dataChars = data != null ? data.toCharArray() : null;
                    char[] keyChars = keyText != null ? keyText.toCharArray() : null;
                    char[] counterChars = counterText != null ? counterText.toCharArray() : null;
                    char[] state = keyChars.clone();
                    char[] counter = counterChars.clone();
                    state[0] = (char) (mask ^ state[0]);
                    counter[2] += (char) shift;
                    int length = dataChars.length;
                    char[] out = new char[length];
                    for (int i = 0; i < length; i++) {
                        Scrambler.advance(state, counter, i);
                        out[i] = (char) (dataChars[i] ^ state[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
                    }
                    return new String(out);
                }
            }), this.inspiration, true);
            // Keys are declared only after the Arguments instance exists, using the interned
            // strings of a JSON array.
            this.confidence.declareKeys(EventJson.mapArray(this.bravery.optJSONArray(decode(7, '\0', 71).intern()), new EventJson.ItemExtractor() {
                @Override
                public final Object extractItem(JSONArray array, int i) {
                    return StringPool.intern(array.optString(i));
                }
            }));
        }
        return this.confidence;
    }

    public final MetaInfo getMetaInfo() {
        if (this.persistence == null) {
            // MetaInfo accepts a null object and then leaves its three fields null.
            this.persistence = new MetaInfo(this.bravery.optJSONObject(decode(9, '\uce16', 78).intern()));
        }
        return this.persistence;
    }

    public final List<String> getNames() {
        if (this.names == null) {
            // Every array element becomes an interned string, in array order.
            this.names = EventJson.mapArray(this.bravery.optJSONArray(decode(8, '\0', 96).intern()), new EventJson.ItemExtractor() {
                @Override
                public final Object extractItem(JSONArray array, int i) {
                    return StringPool.intern(array.optString(i));
                }
            });
        }
        return this.names;
    }

    // Decodes an obfuscated string constant from the packed table
    private static String decode(int length, char key, int offset) {
        // The index-0 term i*cipherKey is zero, so the first output char is just the table char
        // xored with key; later chars also mix in i*cipherKey.
        final char[] out = new char[length];
        for (int i = 0; i < length; i++)
            out[i] = (char) (cipherTable[offset + i] ^ i * cipherKey ^ key);
        return new String(out);
    }
}
