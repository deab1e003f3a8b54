/*
 * Copies, merges, converts and truncates org.json objects and arrays. Copies are made by
 * serializing to text and parsing back, merges overwrite target keys with source values, and list
 * and map conversions run each element through an ItemExtractor or ValueExtractor callback.
 * Truncation walks nested objects and arrays recursively and rewrites long strings in place. All
 * methods are static and share two counter fields, which they update modulo 128 and some branch on
 * by parity.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for copying, merging and converting JSON.
 */
public final class EventJson {

    /**
     * XOR mask mixed into every character that decodeString produces.
     */
    private static long decodeKey = 7245637295110918848L;
    /**
     * Both counters stay within 0..127, because each update takes a non-negative sum modulo 128
     * and counter starts at 1.
     */
    private static int counter = 1;
    private static int lastCounter;

    /**
     * Copies the given json without the excluded key.
     */
    public static JSONObject copyWithoutKey(JSONObject json) {
        int i = counter + 111;
        lastCounter = i % 128;
        // Passing true drops the StringConstants.decodedString050 key from the copy; the input
        // object is left untouched.
        JSONObject jsonObjectCopyJsonObject = copyJsonObject(json, true);
        lastCounter = (counter + 13) % 128;
        return jsonObjectCopyJsonObject;
    }

    /**
     * Null input and parse failures both give a new empty object rather than null, so callers
     * never need a null check.
     */
    public static JSONObject copyJsonObject(JSONObject json, boolean exclude) {
        int i = counter + 49;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            ((EventJson) null).superHashCode();
            if (json == null) {
                return new JSONObject();
            }
        } else if ((json != null ? 1 : 0) == 0) {
            return new JSONObject();
        }
        try {
            // The toString/parse round trip builds new nested objects and arrays, so later edits
            // to obj never reach json.
            JSONObject obj = new JSONObject(json.toString());
            if (exclude) {
                counter = (lastCounter + 37) % 128;
                obj.remove(StringConstants.decodedString050);
                lastCounter = (counter + 33) % 128;
            }
            return obj;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Copies every entry of the second json into the first one.
     */
    public static JSONObject mergeJson(JSONObject json, JSONObject key) {
        lastCounter = (counter + 45) % 128;
        // With excludeKey false, every source key is copied, including decodedString050; the
        // returned object is json itself, now mutated.
        JSONObject jSONObjectMergeInto = mergeInto(json, key, false);
        int i = counter + 65;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            int length = 8 / 0;
        }
        return jSONObjectMergeInto;
    }

    /**
     * Each source key is put into target, overwriting a value already stored under the same key; a
     * null source leaves target unchanged, and target must be non-null whenever source has keys.
     */
    public static JSONObject mergeInto(JSONObject target, JSONObject source, boolean excludeKey) {
        counter = (lastCounter + 1) % 128;
        if (source != null) {
            for (Iterator it = source.keys(); it.hasNext(); ) {
                String name = (String) it.next();
                try {
                    target.put(name, source.get(name));
                } catch (JSONException e) {
                    LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), e);
                }
            }
            // True only when excludeKey is true (25 differs from 72); the key is then removed
            // after the merge, so a value copied in from source under it does not survive.
            if ((excludeKey ? 25 : 72) != 72) {
                int i = counter + 11;
                lastCounter = i % 128;
                if (i % 2 != 0) {
                    target.remove(StringConstants.decodedString050);
                    int length = ((Object[]) null).length;
                } else {
                    target.remove(StringConstants.decodedString050);
                }
            }
        }
        return target;
    }

    /**
     * Elements are cast to T unchecked, so a wrong T only fails later with a ClassCastException
     * where the caller uses the item.
     */
    public static <T> List<T> toList(JSONArray array) {
        List<T> items = mapArray(array, new ItemExtractor<T>() {
            @Override
            public final T extractItem(JSONArray arr, int idx) {
                return (T) arr.opt(idx);
            }
        });
        lastCounter = (counter + 65) % 128;
        return items;
    }

    /**
     * A null array gives null, not an empty list; an empty array gives an empty list. For example,
     * if the extractor returns null at index 1 of a three-element array, the list holds items 0
     * and 2 in that order.
     */
    public static <T> List<T> mapArray(JSONArray array, ItemExtractor<T> extractor) {
        if (array != null) {
            List<T> items = new ArrayList<>();
            lastCounter = (counter + 11) % 128;
            int i = 0;
            while ((i < array.length() ? 1 : 0) != 0) {
                T obj = extractor.extractItem(array, i);
                if ((obj != null ? 1 : 0) == 1) {
                    items.add(obj);
                    counter = (lastCounter + 109) % 128;
                }
                i++;
            }
            return items;
        }
        return null;
    }

    /**
     * json must be non-null; a missing key, or a value that is not an array, makes optJSONArray
     * return null and the caller gets defaultList.
     */
    public static List<String> getStringListOr(JSONObject json, String key, List<String> defaultList) {
        JSONArray array = json.optJSONArray(key);
        // The test passes when array is non-null, so the inner ternary always takes the mapArray
        // branch.
        if ((array == null ? '\'' : '^') != '\'') {
            // Items are passed through without conversion, so a number in the array stays a number
            // inside the returned list.
            return (array != null ? (char) 1 : (char) 0) != 0 ? (List<String>) mapArray(array, new ItemExtractor() {
                @Override
                public final Object extractItem(JSONArray arr, int idx) {
                    return arr.opt(idx);
                }
            }) : null;
        }
        lastCounter = (counter + 13) % 128;
        counter = (lastCounter + 99) % 128;
        return defaultList;
    }

    /**
     * Nested objects and arrays are changed in place through truncateValue, which returns null for
     * them so they are not put back. maxLength must not be negative, or substring throws an
     * exception that is not caught here.
     */
    public static void truncateStrings(JSONObject json, int maxLength) {
        counter = (lastCounter + 9) % 128;
        try {
            JSONArray keys = json.names();
            if ((keys != null ? 18 : 29) == 18) {
                int start = counter + 11;
                lastCounter = start % 128;
                for (int i = 0; !(i >= keys.length()); i++) {
                    String key = keys.optString(i);
                    String truncatedValue = truncateValue(json.opt(key), maxLength);
                    if (truncatedValue != null) {
                        // Putting null removes the key in org.json, so an empty string value, such
                        // as in {"a":""}, is deleted rather than kept.
                        if (truncatedValue.equals("")) {
                            counter = (lastCounter + 81) % 128;
                            truncatedValue = null;
                        }
                        json.put(key, truncatedValue);
                    }
                }
            }
        } catch (JSONException e) {
            // Keys already processed before the failure keep their new values.
            LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), e);
        }
    }

    private static void truncateArray(JSONArray array, int maxLength) throws JSONException {
        counter = (lastCounter + 65) % 128;
        counter = (lastCounter + 79) % 128;
        // Each element is handled like an object value; only non-null replacement strings are
        // written back, at the same index.
        for (int i = 0; i < array.length(); i++) {
            String truncatedValue = truncateValue(array.opt(i), maxLength);
            if ((truncatedValue != null ? '7' : '9') != '9') {
                int step = lastCounter + 95;
                counter = step % 128;
                if (step % 2 != 0) {
                    array.put(i, truncatedValue);
                } else {
                    array.put(i, truncatedValue);
                    int length = 85 / 0;
                }
                lastCounter = (counter + 45) % 128;
            }
            counter = (lastCounter + 123) % 128;
        }
    }

    /**
     * A null return means "leave this slot alone". Objects and arrays are rewritten in place and
     * give null, and so do numbers, booleans and any other non-string value.
     */
    private static String truncateValue(Object value, int maxLength) throws JSONException {
        if (value instanceof JSONObject) {
            counter = (lastCounter + 121) % 128;
            truncateStrings((JSONObject) value, maxLength);
            return null;
        }
        if ((value instanceof JSONArray ? 1 : 0) != 0) {
            truncateArray((JSONArray) value, maxLength);
            lastCounter = (counter + 75) % 128;
            return null;
        }
        if ((value instanceof String ? ',' : '2') == ',') {
            String stringValue = (String) value;
            if (stringValue.length() > maxLength) {
                // Keeps the first maxLength characters and appends a suffix; for example, "abcdef"
                // with maxLength 4 becomes "abcd" plus the suffix.
                return stringValue.substring(0, maxLength) + decodeString("").intern();
            }
            return stringValue;
        }
        return null;
    }

    /**
     * optString gives the string form of non-string values and null for a missing key.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = toMap(json, new ValueExtractor<String>() {
            @Override
            public final String extract(JSONObject obj, String key) {
                return obj.optString(key, null);
            }
        });
        int i = counter + 25;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return map;
    }

    /**
     * Null json gives null. Otherwise the result has one entry per key, in a HashMap that does not
     * keep key order, and a null returned by the extractor is stored as a null value.
     */
    public static <T> Map<String, T> toMap(JSONObject json, ValueExtractor<T> valueExtractor) {
        int i = lastCounter + 101;
        counter = i % 128;
        if (i % 2 != 0) {
            if ((json == null ? '5' : '.') != '.') {
                lastCounter = (counter + 5) % 128;
                return null;
            }
        } else {
            ((EventJson) null).superHashCode();
            if (json == null) {
                lastCounter = (counter + 5) % 128;
                return null;
            }
        }
        Map<String, T> map2 = new HashMap<>();
        Iterator<String> itKeys = json.keys();
        while ((itKeys.hasNext() ? 'o' : '6') == 'o') {
            counter = (lastCounter + 115) % 128;
            String key = itKeys.next();
            map2.put(key, valueExtractor.extract(json, key));
        }
        return map2;
    }

    /**
     * elapsedTime of -1 or less replaces all four fields with -1, whatever the other arguments
     * are. For example, elapsedTime -5 gives four -1 values, while 0 stores the given numbers.
     */
    public static JSONObject createEntry(int impressions, int eventTimes, long elapsedTime, long previousTS) {
        JSONException e;
        JSONObject json = new JSONObject();
        // True when elapsedTime is greater than -1.
        if ((elapsedTime > -1 ? ' ' : 'N') != 'N') {
            lastCounter = (counter + 65) % 128;
            try {
                json.put(decodeString("").intern(), impressions);
                json.put(decodeString("").intern(), eventTimes);
                json.put(decodeString("").intern(), elapsedTime);
                json.put(decodeString("").intern(), previousTS);
            } catch (JSONException e2) {
                e = e2;
                LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), e);
                return json;
            }
        } else {
            try {
                json.put(decodeString("").intern(), -1);
                json.put(decodeString("").intern(), -1);
                json.put(decodeString("").intern(), -1);
                json.put(decodeString("").intern(), -1);
            } catch (JSONException e3) {
                e = e3;
                LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), e);
                return json;
            }
            lastCounter = (counter + 49) % 128;
        }
        return json;
    }

    /**
     * String.matches needs the whole value to match, so "abc" fails against "a" but passes "a.*".
     * Null value or null patterns gives false, and an invalid pattern throws
     * PatternSyntaxException out of this method.
     */
    public static boolean matchesAny(String value, JSONArray patterns) {
        counter = (lastCounter + 81) % 128;
        if ((value != null ? 94 : 53) == 94 && (patterns != null ? 0 : 1) == 0) {
            for (int i = 0; i < patterns.length(); i++) {
                lastCounter = (counter + 121) % 128;
                if ((value.matches(patterns.optString(i)) ? 30 : 15) == 30) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first of the given keys that the json contains, or null.
     */
    public static String firstPresentKey(JSONObject json, JSONArray keys) {
        counter = (lastCounter + 67) % 128;
        if ((json != null ? 1 : 0) != 0) {
            int step = lastCounter + 91;
            counter = step % 128;
            if (step % 2 == 0) {
                int length = 34 / 0;
                if (keys == null) {
                    return null;
                }
            } else if ((keys != null ? (char) 1 : (char) 0) == 0) {
                return null;
            }
            int i = 0;
            // Keys are tried in array order, so their order sets priority; a non-string entry is
            // looked up by its string form from optString.
            while (i < keys.length()) {
                String name = keys.optString(i);
                if ((json.has(name) ? '\'' : '[') == '\'') {
                    lastCounter = (counter + 93) % 128;
                    return name;
                }
                i++;
            }
            return null;
        }
        return null;
    }

    /**
     * Maps one array slot to an item; returning null makes mapArray skip that slot.
     */
    public interface ItemExtractor<T> {
        T extractItem(JSONArray array, int index);
    }

    /**
     * Supplies the value stored for one key; toMap keeps a null result as a null entry.
     */
    public interface ValueExtractor<T> {
        T extract(JSONObject json, String key);
    }

    /**
     * Decodes an obfuscated string; its first char is the key for the remaining chars.
     */
    private static String decodeString(String toDecode) {
        Object data = toDecode;
        counter = (lastCounter + 25) % 128;
        if ((toDecode != null ? 23 : 92) == 23) {
            counter = (lastCounter + 57) % 128;
            data = toDecode.toCharArray();
        }
        char[] stringArray = (char[]) data;
        char c = stringArray[0];
        char[] result = new char[stringArray.length - 1];
        for (int i = 1; i < stringArray.length; i++) {
            // Output char i-1 is input char i XOR (i times the first char) XOR decodeKey, cut to
            // 16 bits by the casts, so the result is one char shorter than the input.
            result[i - 1] = (char) (int) (stringArray[i] ^ i * c ^ decodeKey);
            counter = (lastCounter + 85) % 128;
        }
        return new String(result);
    }

    // Called on a null reference to raise a NullPointerException.
    private int superHashCode() {
        // Delegates to Object.hashCode, which needs a real instance.
        return super.hashCode();
    }
}
