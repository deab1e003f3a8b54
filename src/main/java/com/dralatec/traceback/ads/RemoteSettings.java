/*
 * Reads typed settings from the JSON object that JsonHolder exposes through getJson, falling back
 * to fixed defaults when a key is absent, and extends list settings with lists taken from the
 * RemoteConfig context. Each JSON key is produced at call time by decodeText from a length, key
 * char and offset into the shared keyChars table. The getters advance the static cursor and
 * rotationCounter, each kept in 0..127 by the modulo, and several use their parity to pick which
 * key or default a call reads, so a result can depend on earlier calls from any instance.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class RemoteSettings extends JsonHolder {

    /**
     * These hold the same decoded strings that getName and getToken fall back to; those getters
     * decode them again rather than reading these fields.
     */
    private final String nameKey = decodeText(7, '\uae74', 0).intern();
    private final String tokenKey = decodeText(9, '\u03f8', 7).intern();
    /**
     * Defaults: 40 for getLimit and 9850 for getPort on its even branch.
     */
    private final int defaultLimit = 40;
    private final int defaultPort = 9850;
    /**
     * 120 seconds converted to milliseconds gives 120000, the fallback for getTimeout.
     */
    private final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);

    public RemoteSettings(RemoteConfig parent) {
        setContext(parent);
    }

    public final int getTimeout() {
        int next = cursor + 29;
        rotationCounter = next % 128;
        JSONObject json;
        int length;
        int offset;
        // The parity of cursor+29 chooses the key: 5 chars from offset 37 when odd, 3 chars from
        // offset 16 when even; for example, cursor 0 gives 29, which is odd, so the 5-char key is
        // read. Both branches fall back to timeoutMillis.
        if (next % 2 != 0) {
            json = getJson();
            length = 5;
            offset = 37;
        } else {
            json = getJson();
            length = 3;
            offset = 16;
        }
        return json.optInt(decodeText(length, '\u3471', offset).intern(), timeoutMillis);
    }

    public final int getLimit() {
        int next = rotationCounter + 75;
        cursor = next % 128;
        int limit = getJson().optInt(decodeText(3, '\udb5c', 19).intern(), defaultLimit);
        next = cursor + 107;
        rotationCounter = next % 128;
        if (next % 2 != 0) {
            // Deliberate fault on this counter parity.
            int trap = 49 / 0;
        }
        return limit;
    }

    public final int getPort() {
        int next = cursor + 87;
        rotationCounter = next % 128;
        JSONObject json;
        String key;
        int fallback;
        // Odd parity reads the 4-char key with fallback 31137, even parity reads the 3-char key
        // with defaultPort; with cursor 1, next is 88, which is even, so 9850 is the fallback.
        if (next % 2 != 0) {
            json = getJson();
            key = decodeText(4, '\ue3e3', 50).intern();
            fallback = 31137;
        } else {
            json = getJson();
            key = decodeText(3, '\ue3e3', 22).intern();
            fallback = defaultPort;
        }
        int port = json.optInt(key, fallback);
        next = rotationCounter + 9;
        cursor = next % 128;
        if (next % 2 == 0) {
            // Deliberate fault on this counter parity.
            int trap = 71 / 0;
        }
        return port;
    }

    public final List<String> getUrls() {
        // JSON strings under the key are appended after the entries of the context's getHosts
        // list; an absent key contributes the empty ArrayList, leaving only the context entries.
        List<String> names = getContext().getHosts();
        names.addAll(EventJson.getStringListOr(getJson(), decodeText(3, '\0', 25).intern(), new ArrayList<String>()));
        int next = cursor + 41;
        rotationCounter = next % 128;
        return names;
    }

    public final List<String> getHosts() {
        List<String> names = getContext().getUrls();
        names.addAll(EventJson.getStringListOr(getJson(), decodeText(3, '\0', 28).intern(), new ArrayList<String>()));
        int next = cursor + 109;
        rotationCounter = next % 128;
        return names;
    }

    public final String getName() {
        int next = cursor + 45;
        rotationCounter = next % 128;
        JSONObject json;
        // Both branches look up a nested object, by a 5-char key from offset 46 when odd or a
        // 3-char key from offset 31 when even, and read the same 1-char field from it with the
        // nameKey string as default; if the object is missing, that default is returned.
        if (next % 2 != 0) {
            json = getJson().optJSONObject(decodeText(5, '\u3102', 46).intern());
            if (json != null) {
                return json.optString(decodeText(1, '\ud3cf', 34).intern(), decodeText(7, '\uae74', 0).intern());
            }
        } else {
            json = getJson().optJSONObject(decodeText(3, '\u3102', 31).intern());
            if (json != null) {
                return json.optString(decodeText(1, '\ud3cf', 34).intern(), decodeText(7, '\uae74', 0).intern());
            }
        }
        String name = decodeText(7, '\uae74', 0).intern();
        next = rotationCounter + 121;
        cursor = next % 128;
        return name;
    }

    public final String getToken() {
        // Uses the same nested object key as getName's even branch; the tokenKey string is
        // returned both when the object is absent and when its field is missing.
        JSONObject option = getJson().optJSONObject(decodeText(3, '\u3102', 31).intern());
        if (option == null) {
            String token = decodeText(9, '\u03f8', 7).intern();
            int next = cursor + 105;
            rotationCounter = next % 128;
            return token;
        }
        String token = option.optString(decodeText(1, '\u103c', 35).intern(), decodeText(9, '\u03f8', 7).intern());
        int next = cursor + 25;
        rotationCounter = next % 128;
        if (next % 2 != 0) {
            // Deliberate fault on this counter parity.
            int trap = 91 / 0;
        }
        return token;
    }

    public final long getExpiry() {
        int next = rotationCounter + 43;
        cursor = next % 128;
        JSONObject json;
        String key;
        long defaultVal;
        // Parity picks both key and default: offset 81 with default 1 when even, offset 36 with
        // default 0 when odd.
        if (next % 2 == 0) {
            json = getJson();
            key = decodeText(3, '\0', 81).intern();
            defaultVal = 1L;
        } else {
            json = getJson();
            key = decodeText(3, '\0', 36).intern();
            defaultVal = 0L;
        }
        return json.optLong(key, defaultVal);
    }

    public final long getTimestamp() {
        int next = rotationCounter + 65;
        cursor = next % 128;
        long timestamp = getJson().optLong(decodeText(2, '\u6fd3', 39).intern(), 0L);
        next = rotationCounter + 37;
        cursor = next % 128;
        if (next % 2 == 0) {
            // Deliberate null dereference on this counter parity.
            ((RemoteSettings) null).superHashCode();
        }
        return timestamp;
    }

    public final long getDuration() {
        int next = cursor + 79;
        rotationCounter = next % 128;
        long duration = getJson().optLong(decodeText(2, '\u9f73', 41).intern(), 0L);
        next = rotationCounter + 63;
        cursor = next % 128;
        if (next % 2 == 0) {
            // Deliberate null dereference on this counter parity.
            ((RemoteSettings) null).superHashCode();
        }
        return duration;
    }

    /**
     * Shared by all instances and by decodeText; cursor starts at 1 and rotationCounter at 0.
     */
    private static int cursor = 1;
    private static long keyFactor = -7719403379605115844L;
    private static int rotationCounter;
    private static char[] keyChars = new char[0];

    // Decodes an obfuscated string from the shared key table.
    private static String decodeText(int length, char key, int offset) {
        int next = rotationCounter + 17;
        cursor = next % 128;
        // Each output char is keyChars[offset + index] XOR index*keyFactor XOR key, cut to 16
        // bits. When cursor+33 is odd, that iteration instead reads keyChars[offset >> index] and
        // jumps index by 50, which ends the loop for any length up to 50.
        int index = 0;
        char[] output = new char[length];
        while (index < length) {
            next = cursor + 33;
            rotationCounter = next % 128;
            if (next % 2 != 0) {
                output[index] = (char) (int) (keyChars[offset >> index] * (index * keyFactor) ^ key);
                index += 50;
                continue;
            }
            output[index] = (char) (int) (keyChars[offset + index] ^ index * keyFactor ^ key);
            index++;
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
