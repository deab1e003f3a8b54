/*
 * Static helpers for URL parsing, version comparison, filtering a fixed key set in JSON objects,
 * and password-based decryption of Base64 payloads. Every literal they use, from separators to
 * algorithm names, comes from decodeString, which rebuilds it from the shared encodedChars table
 * and xorSeed at a fixed offset and length. getHostFromUrl first unwraps nested URLs through
 * resolveNestedUrl, and findValueFromArray fully URL-decodes its text before trying its patterns.
 * Many methods log or swallow errors and return null, an empty or partial result, or their input
 * unchanged.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.dralatec.traceback.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlDataHelper {
    /**
     * Table shared by every decodeString call; each call reads its own slice, so an offset and
     * length pair identifies one literal and later slices depend on earlier ones keeping their
     * positions.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character index in decodeString, so the same table entry yields different
     * characters at different positions.
     */
    private static long xorSeed = -7990448220973139159L;

    /**
     * Before API 11 only execute() exists; later releases run execute() serially, so the thread
     * pool executor lets several tasks run at once.
     */
    @TargetApi(3)
    public static void executeAsyncTask(AsyncTask<Object, Object, Object> asyncTask, Object... params) {
        if (Build.VERSION.SDK_INT < 11) {
            asyncTask.execute(params);
        } else {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
    }

    /**
     * One decoded substring is replaced by another before parsing, so the sanitizer sees the URL
     * in the form it expects; any exception, including a null url, yields null just like a missing
     * parameter.
     */
    public static String getQueryParameter(String url, String name) {
        try {
            UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer(url.replace(decodeString(5, '\0', 0).intern(), decodeString(1, '\0', 5).intern()));
            if (urlQuerySanitizer.hasParameter(name)) {
                return urlQuerySanitizer.getValue(name);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * The delimiter is used as a regex by String.split, so regex metacharacters in it must be
     * escaped. Each piece is cut at the first match of a second pattern and prefixed with the
     * delimiter; if no piece contains that pattern, "xAabAcd" with "A" gives ["Aab", "Acd"]. On an
     * exception the list built so far is returned.
     */
    public static List<String> splitKeepDelimiter(String text, String delimiter) {
        List<String> list = new ArrayList<>();
        try {
            String[] split = text.split(delimiter);
            // The part before the first delimiter is skipped
            for (int i = 1; i < split.length; i++) {
                list.add(new StringBuilder().append(delimiter).append(split[i].split(decodeString(5, '\0', 6).intern())[0]).toString());
            }
        } catch (Exception e) {
            ErrorLogger.logError(decodeString(21, '\0', 11).intern(), new StringBuilder().append(decodeString(14, '\ua8be', 32).intern()).append(delimiter).append(decodeString(15, '\0', 46).intern()).toString(), e, false);
        }
        return list;
    }

    /**
     * Takes the text after the first separator, splits it into name and value pairs, URL-decodes
     * each value and recurses into the first value that starts with either of the two prefixes, so
     * a link wrapped several times resolves to the innermost one.
     */
    private static String resolveNestedUrl(String url) {
        if (!url.contains(decodeString(1, '\0', 61).intern())) {
            return url;
        }
        try {
            String[] params = url.substring(url.indexOf(decodeString(1, '\0', 61).intern()) + 1).split(decodeString(1, '\0', 5).intern());
            for (String param : params) {
                String[] pair = param.split(decodeString(1, '\u7b7b', 62).intern());
                if (pair.length > 1) {
                    String decoded = URLDecoder.decode(pair[1], decodeString(5, '\u1e5a', 63).intern());
                    // A parameter value that is itself a URL is followed recursively
                    if (decoded.startsWith(decodeString(7, '\u7acb', 68).intern())
                            || decoded.startsWith(decodeString(8, '\ucd05', 75).intern())) {
                        return resolveNestedUrl(decoded);
                    }
                }
            }
            return url;
        } catch (Exception e) {
            ErrorLogger.logError(decodeString(21, '\0', 11).intern(), new StringBuilder().append(decodeString(29, '\u64b1', 83).intern()).append(url).toString(), e, false);
        }
        return url;
    }

    /**
     * Returns -1, 0 or 1. After stripping the characters matched by the first pattern and
     * splitting, parts [1, 2, 3] against [1, 10] differ at index 1 and compare numerically as 2 <
     * 10, giving -1.
     */
    public static int compareVersions(String version, String otherVersion) {
        String[] split = version.replaceAll(decodeString(7, '\0', 112).intern(), "").split(decodeString(2, '\ue91f', 119).intern());
        String[] split2 = otherVersion.replaceAll(decodeString(7, '\0', 112).intern(), "").split(decodeString(2, '\ue91f', 119).intern());
        int i = 0;
        // Parts are compared as strings here, so "01" and "1" count as different and fall through
        // to the numeric comparison, which then treats them as equal.
        while (i < split.length && i < split2.length && split[i].equals(split2[i])) {
            i++;
        }
        if (i < split.length && i < split2.length) {
            return Integer.signum(Integer.valueOf(split[i]).compareTo(Integer.valueOf(split2[i])));
        }
        // All shared parts are equal, so the longer version counts as newer: [1, 2] against [1, 2,
        // 0] gives -1. A non-numeric part makes Integer.valueOf throw, and that exception reaches
        // the caller.
        return Integer.signum(split.length - split2.length);
    }

    public static long getCurrentTimeMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Removes the seven base keys plus the two extra keys; removing a key that is absent has no
     * effect.
     */
    public static void removeSensitiveKeys(JSONObject json) {
        List<String> sensitiveKeys = getSensitiveKeys();
        sensitiveKeys.add(JsonKeys.EXTRA_SENSITIVE_KEY_1);
        sensitiveKeys.add(JsonKeys.EXTRA_SENSITIVE_KEY_2);
        Iterator<String> it = sensitiveKeys.iterator();
        while (it.hasNext()) {
            json.remove(it.next());
        }
    }

    /**
     * Builds a new object holding only the nine keys from removeSensitiveKeys; a null input gives
     * an empty object.
     */
    public static JSONObject copySensitiveKeys(JSONObject json) {
        JSONObject copy = new JSONObject();
        if (json != null) {
            List<String> sensitiveKeys = getSensitiveKeys();
            sensitiveKeys.add(JsonKeys.EXTRA_SENSITIVE_KEY_1);
            sensitiveKeys.add(JsonKeys.EXTRA_SENSITIVE_KEY_2);
            for (String key : sensitiveKeys) {
                try {
                    // opt returns null for a missing key, and putting null removes the key, so
                    // keys absent from the input stay absent from the copy.
                    copy.put(key, json.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
        return copy;
    }

    /**
     * Checks only the seven base keys, not the two extra ones; optString gives an empty string for
     * missing keys, so true requires a non-empty value.
     */
    public static boolean hasSensitiveValue(JSONObject json) {
        if (json != null) {
            Iterator<String> it = getSensitiveKeys().iterator();
            while (it.hasNext()) {
                if (!TextUtils.isEmpty(json.optString(it.next()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a fresh mutable list on each call so callers can append the extra keys without
     * affecting one another.
     */
    private static List<String> getSensitiveKeys() {
        List<String> keys = new ArrayList<>();
        keys.add(JsonKeys.SENSITIVE_KEY_1);
        keys.add(JsonKeys.SENSITIVE_KEY_2);
        keys.add(JsonKeys.SENSITIVE_KEY_3);
        keys.add(JsonKeys.SENSITIVE_KEY_4);
        keys.add(JsonKeys.SENSITIVE_KEY_5);
        keys.add(JsonKeys.SENSITIVE_KEY_6);
        keys.add(JsonKeys.SENSITIVE_KEY_7);
        return keys;
    }

    /**
     * Mode 0 is MODE_PRIVATE.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(decodeString(16, '\0', 121).intern(), 0);
    }

    /**
     * Derives the key with PBKDF from password and salt (one iteration, 256 bits) and takes the IV
     * from the first block-size bytes of ivHex. On any failure the error is logged and whatever
     * text was decrypted so far is returned, possibly empty.
     */
    public static String decryptPayload(String payload, String password, String ivHex, String saltHex) {
        byte[] decode = Base64.decode(payload.getBytes(), 0);
        // The first 16 bytes are not part of the ciphertext
        byte[] copyOfRange = Arrays.copyOfRange(decode, 16, decode.length);
        InputStream cipherInputStream = null;
        StringBuilder sb = new StringBuilder();
        try {
            byte[] iv = hexToBytes(ivHex);
            byte[] salt = hexToBytes(saltHex);
            Cipher cipher = Cipher.getInstance(decodeString(20, '\u409d', 137).intern());
            PBEKeySpec pBEKeySpec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2,
                    SecretKeyFactory.getInstance(decodeString(34, '\u298e', 157).intern(),
                            decodeString(2, '\uad79', 191).intern()).generateSecret(pBEKeySpec),
                    new IvParameterSpec(iv, 0, cipher.getBlockSize()));
            cipherInputStream = new CipherInputStream(new ByteArrayInputStream(copyOfRange), cipher);
            byte[] buffer = new byte[8192];
            // Each chunk is turned into a String on its own, so a multi-byte character split
            // across two 8192-byte reads would be decoded wrongly.
            for (int read = cipherInputStream.read(buffer); read >= 0; read = cipherInputStream.read(buffer)) {
                sb.append(new String(buffer, 0, read, decodeString(5, '\u1e5a', 63).intern()));
            }
        } catch (Exception e) {
            ErrorLogger.logError(decodeString(21, '\0', 11).intern(), decodeString(23, '\u3e79', 193).intern(), e, false);
        } finally {
            if (cipherInputStream != null) {
                try {
                    cipherInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return sb.toString();
    }

    /**
     * Turns each pair of hex digits into one byte, high digit first: "0aff" gives 0x0a and 0xff,
     * the latter stored as -1. An odd length makes charAt throw on the last digit.
     */
    private static byte[] hexToBytes(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[(length / 2)];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }

    /**
     * May return null, either from getHost when the URI has no host or when neither fallback
     * applies or parses.
     */
    public static String getHostFromUrl(String url) {
        String resolvedUrl = resolveNestedUrl(url);
        try {
            return new URI(resolvedUrl).getHost();
        } catch (URISyntaxException e) {
            // Retry with the part before the first separator
            try {
                if (resolvedUrl.contains(decodeString(1, '\0', 5).intern())) {
                    return new URI(resolvedUrl.substring(0, resolvedUrl.indexOf(decodeString(1, '\0', 5).intern()))).getHost();
                }
                if (resolvedUrl.contains(decodeString(1, '\0', 61).intern())) {
                    return new URI(resolvedUrl.substring(0, resolvedUrl.indexOf(decodeString(1, '\0', 61).intern()))).getHost();
                }
            } catch (URISyntaxException e2) {
                LogUtils.LogError(decodeString(21, '\0', 11).intern(), new StringBuilder().append(decodeString(29, '\0', 216).intern()).append(resolvedUrl).toString(), e2);
            }
            return null;
        }
    }

    /**
     * URL-decodes until a pass leaves the text unchanged, so "%2541" becomes "%41", then "A", and
     * stops. If a pass throws, text holds the last value that decoded cleanly.
     */
    private static String decodeRepeatedly(String text) {
        try {
            while (true) {
                String decoded = URLDecoder.decode(text, decodeString(5, '\u1e5a', 63).intern());
                if (decoded.equals(text)) {
                    return decoded;
                }
                text = decoded;
            }
        } catch (Exception e) {
            // Fall back to repeated literal replacements until the text no longer changes
            String from1 = decodeString(3, '\u218b', 245).intern();
            String to1 = decodeString(1, '\0', 248).intern();
            while (true) {
                String replaced = text.replace(from1, to1);
                if (replaced.equals(text)) {
                    break;
                }
                text = replaced;
            }
            String from2 = decodeString(3, '\ue3b6', 249).intern();
            String to2 = decodeString(1, '\0', 61).intern();
            while (true) {
                String replaced = text.replace(from2, to2);
                if (replaced.equals(text)) {
                    break;
                }
                text = replaced;
            }
            String from3 = decodeString(3, '\u59f0', 252).intern();
            String to3 = decodeString(1, '\u7b7b', 62).intern();
            while (true) {
                String replaced = text.replace(from3, to3);
                if (replaced.equals(text)) {
                    break;
                }
                text = replaced;
            }
            // The last loop returns once its replacement no longer changes the text, ending the
            // fallback path.
            String from4 = decodeString(3, '\ufc64', 255).intern();
            String to4 = decodeString(1, '\ue6c8', 258).intern();
            while (true) {
                String replaced = text.replace(from4, to4);
                if (replaced.equals(text)) {
                    return replaced;
                }
                text = replaced;
            }
        }
    }

    public static List<String> findAllMatches(String text, String regex) {
        return findMatches(text, regex, false);
    }

    /**
     * Concatenates the results of every pattern in order; an invalid pattern makes Pattern.compile
     * throw and nothing is returned.
     */
    public static List<String> findAllMatchesInArray(String text, JSONArray regexes) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < regexes.length(); i++) {
            list.addAll(findMatches(text, regexes.optString(i), false));
        }
        return list;
    }

    /**
     * Empty or null text gives null before any decoding or matching.
     */
    public static String findValueFromArray(String text, JSONArray regexes) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return findFirstMatchInArray(decodeRepeatedly(text), regexes);
    }

    /**
     * Patterns are tried in array order and the first one giving a non-null first result wins;
     * later patterns are not compiled.
     */
    public static String findFirstMatchInArray(String text, JSONArray regexes) {
        if (regexes != null) {
            for (int i = 0; i < regexes.length(); i++) {
                List<String> matches = findMatches(text, regexes.optString(i), true);
                // A capture group that did not take part in the match gives null, so that pattern
                // is treated as having no match.
                String firstMatch = matches.size() > 0 ? matches.get(0) : null;
                if (firstMatch != null) {
                    return firstMatch;
                }
            }
            return null;
        }
        return null;
    }

    // Collects whole matches, or the captured groups when the pattern has any
    private static List<String> findMatches(String text, String regex, boolean firstOnly) {
        List<String> list = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(text);
        while (matcher.find()) {
            // Without groups the whole match is collected; with groups, each group of each match
            // is added in order, and firstOnly stops after the very first value.
            if (matcher.groupCount() == 0) {
                list.add(matcher.group());
                if (firstOnly) {
                    return list;
                }
            } else {
                for (int group = 1; group <= matcher.groupCount(); group++) {
                    list.add(matcher.group(group));
                    if (firstOnly) {
                        return list;
                    }
                }
            }
        }
        return list;
    }

    /**
     * Names are tried in array order; an empty string value counts as found, only null moves on to
     * the next name.
     */
    public static String getFirstQueryParameter(String url, JSONArray names) {
        for (int i = 0; i < names.length(); i++) {
            String value = getQueryParameter(url, names.optString(i));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Cuts suffix.length() characters from the end whether or not the text ends with suffix, so
     * "abc.js" with ".js" gives "abc"; a suffix longer than the text makes substring throw.
     */
    public static String removeSuffix(String text, String suffix) {
        return text.substring(0, text.length() - suffix.length());
    }

    /**
     * Reads length entries starting at offset and XORs each with index times xorSeed and with key,
     * keeping the low 16 bits as a char.
     */
    private static String decodeString(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * xorSeed ^ key);
        }
        return new String(chars);
    }
}
