package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class ValueRule {
    static final class Operator {
        public static final int
                ALL = 1,
                ANY = 2,
                LESS_THAN = 3,
                NONE = 4;
        private static final int[] ordinals;
        private static char[] keyChars;
        private static char keyChar;

        static {
            fillInStackTrace();
            // The decoded results are not used.
            decodeString((byte) 124, 3, "").intern();
            decodeString((byte) 67, 5, "").intern();
            decodeString((byte) 90, 5, "").intern();
            decodeString((byte) 40, 5, "").intern();
            ordinals = new int[]{ALL, ANY, LESS_THAN, NONE};
        }

        protected Operator() {
            // Empty
        }

        public static int[] values() {
            return ordinals.clone();
        }

        // Sets up the key used by decodeString.
        static void fillInStackTrace() {
            keyChar = '\u0004';
            keyChars = new char[]{};
        }

        // Decodes an encoded string two characters at a time using the key table.
        private static String decodeString(byte b, int n, String str1) {
            char[] chars;
            if (str1 != null) {
                chars = str1.toCharArray();
            } else {
                chars = null;
            }
            char[] chars1 = keyChars;
            char keyChar1 = keyChar;
            char[] chars2 = new char[n];
            if ((n & 1) != 0) {
                n = n - 1;
                chars2[n] = (char) (chars[n] - b);
            }
            if (n > 1) {
                for (int n2 = 0; n2 < n; n2 += 2) {
                    char first = chars[n2];
                    char second = chars[n2 + 1];
                    if (first == second) {
                        chars2[n2] = (char) (first - b);
                        chars2[n2 + 1] = (char) (second - b);
                        continue;
                    }
                    int arr = IntMath.divide(first, keyChar1);
                    int arr1 = IntMath.remainder(first, keyChar1);
                    int arr2 = IntMath.divide(second, keyChar1);
                    int int2 = IntMath.remainder(second, keyChar1);
                    if (arr1 == int2) {
                        int wrapped1 = IntMath.wrapIndex(arr, keyChar1);
                        int wrapped2 = IntMath.wrapIndex(arr2, keyChar1);
                        int index1 = IntMath.multiplyAdd(wrapped1, arr1, keyChar1);
                        int index2 = IntMath.multiplyAdd(wrapped2, int2, keyChar1);
                        chars2[n2] = chars1[index1];
                        chars2[n2 + 1] = chars1[index2];
                    } else if (arr == arr2) {
                        int wrapped1 = IntMath.wrapIndex(arr1, keyChar1);
                        int wrapped2 = IntMath.wrapIndex(int2, keyChar1);
                        int index1 = IntMath.multiplyAdd(arr, wrapped1, keyChar1);
                        int index2 = IntMath.multiplyAdd(arr2, wrapped2, keyChar1);
                        chars2[n2] = chars1[index1];
                        chars2[n2 + 1] = chars1[index2];
                    } else {
                        int index1 = IntMath.multiplyAdd(arr, int2, keyChar1);
                        int index2 = IntMath.multiplyAdd(arr2, arr1, keyChar1);
                        chars2[n2] = chars1[index1];
                        chars2[n2 + 1] = chars1[index2];
                    }
                }
            }
            return new String(chars2);
        }
    }

    private int mode;
    private List<String> values;

    public ValueRule(JSONObject ruleJson) {
        String item = ruleJson.optString(decodeString((byte) 102, 4, "").intern());
        switch (item.hashCode()) {
            case 92611485:
                if (item.equals(decodeString((byte) 30, 5, "").intern())) {
                    mode = Operator.ANY;
                    break;
                }
                mode = Operator.ALL;
                break;
            case 93621297:
                if (item.equals(decodeString((byte) 55, 5, "").intern())) {
                    mode = Operator.LESS_THAN;
                    break;
                }
                mode = Operator.ALL;
                break;
            case 96946943:
                if (item.equals(decodeString((byte) 77, 5, "").intern())) {
                    mode = Operator.NONE;
                    break;
                }
                mode = Operator.ALL;
                break;
            default:
                mode = Operator.ALL;
                break;
        }
        String arr = ruleJson.optString(decodeString((byte) 78, 2, "").intern());
        values = new ArrayList<>();
        if (!TextUtils.isEmpty(arr)) {
            values = Arrays.asList(arr.split(decodeString((byte) 22, 1, "").intern()));
        }

    }

    public boolean matches(String version) {
        try {
            switch (mode) {
                case Operator.ALL:
                    return true;
                case Operator.ANY:
                    if (values.size() > 0) {
                        return UrlDataHelper.compareVersions(version, values.get(0)) >= 0;
                    }
                    return false;
                case Operator.NONE:
                    return values.contains(version);
                case Operator.LESS_THAN:
                    if (values.size() > 0) {
                        return UrlDataHelper.compareVersions(version, values.get(0)) < 0;
                    }
                    return false;
            }
        } catch (Exception e) {
            ErrorLogger.logError(decodeString((byte) 92, 29, "").intern(),
                    decodeString((byte) 15, 22, "").intern(), e, false);
        }
        return false;
    }

    // Decodes an encoded string two characters at a time using the key table.
    private static String decodeString(byte b, int n, String str1) {
        char[] chars;
        if (str1 != null) {
            chars = str1.toCharArray();
        } else {
            chars = null;
        }
        char[] chars1 = keyChars;
        char keyChar1 = keyChar;
        char[] chars2 = new char[n];
        if ((n & 1) != 0) {
            n = n - 1;
            chars2[n] = (char) (chars[n] - b);
        }
        if (n > 1) {
            for (int n2 = 0; (n2 < n ? 44 : 13) != 13; n2 += 2) {
                char first = chars[n2];
                char second = chars[n2 + 1];
                if (first == second) {
                    chars2[n2] = (char) (first - b);
                    chars2[n2 + 1] = (char) (second - b);
                    continue;
                }
                int arr = IntMath.divide(first, keyChar1);
                int arr1 = IntMath.remainder(first, keyChar1);
                int arr2 = IntMath.divide(second, keyChar1);
                int int2 = IntMath.remainder(second, keyChar1);
                if (arr1 != int2) {
                    if (arr == arr2) {
                        int wrapped1 = IntMath.wrapIndex(arr1, keyChar1);
                        int wrapped2 = IntMath.wrapIndex(int2, keyChar1);
                        int index1 = IntMath.multiplyAdd(arr, wrapped1, keyChar1);
                        int index2 = IntMath.multiplyAdd(arr2, wrapped2, keyChar1);
                        chars2[n2] = chars1[index1];
                        chars2[n2 + 1] = chars1[index2];
                    } else {
                        int index1 = IntMath.multiplyAdd(arr, int2, keyChar1);
                        int index2 = IntMath.multiplyAdd(arr2, arr1, keyChar1);
                        chars2[n2] = chars1[index1];
                        chars2[n2 + 1] = chars1[index2];
                    }
                } else {
                    int wrapped1 = IntMath.wrapIndex(arr, keyChar1);
                    int wrapped2 = IntMath.wrapIndex(arr2, keyChar1);
                    int index1 = IntMath.multiplyAdd(wrapped1, arr1, keyChar1);
                    int index2 = IntMath.multiplyAdd(wrapped2, int2, keyChar1);
                    chars2[n2] = chars1[index1];
                    chars2[n2 + 1] = chars1[index2];
                }
            }
        }
        return new String(chars2);
    }

    private static char[] keyChars = {};
    private static char keyChar = '\u0006';
}
