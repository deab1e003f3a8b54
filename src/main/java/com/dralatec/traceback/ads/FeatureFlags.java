package com.dralatec.traceback.ads;

import java.util.List;

public final class FeatureFlags extends JsonHolder {
    private static int cursor;
    private static int rotationCounter = 1;
    private static char keyChar;
    private static long keyFactor;
    private static int seedValue = 1857192644;
    private final boolean alertsOn = true;
    private final boolean activeFlag = true;

    public FeatureFlags(RemoteConfig parent) {
        setContext(parent);
    }

    public final List<String> getAlerts() {
        int next = rotationCounter + 29;
        cursor = next % 128;
        List<String> names;
        if (next % 2 == 0) {
            names = getContext().getNames();
        } else {
            names = getContext().getNames();
            // Deliberate null dereference on this counter parity.
            int length = ((Object[]) null).length;
        }
        return names;
    }

    public final int getLevel() {
        int next = rotationCounter + 57;
        cursor = next % 128;
        int level = getContext().getSampleCount();
        next = cursor + 19;
        rotationCounter = next % 128;
        return level;
    }

    public final List<String> getLabels() {
        int next = cursor + 9;
        rotationCounter = next % 128;
        List<String> names;
        if (next % 2 == 0) {
            names = getContext().getFallbackNames();
            // Deliberate null dereference on this counter parity.
            int length = ((Object[]) null).length;
        } else {
            names = getContext().getFallbackNames();
        }
        return names;
    }

    public final int getCount() {
        int next = rotationCounter + 79;
        cursor = next % 128;
        int count;
        if (next % 2 == 0) {
            count = getContext().getBatchSize();
        } else {
            count = getContext().getBatchSize();
            // Deliberate null dereference on this counter parity.
            int length = ((Object[]) null).length;
        }
        next = rotationCounter + 87;
        cursor = next % 128;
        if (next % 2 != 0) {
            ((FeatureFlags) null).superHashCode();
        }
        return count;
    }

    public final boolean isEnabled() {
        int next = rotationCounter + 1;
        cursor = next % 128;
        return (next % 2 == 0)
                ? getJson().optBoolean(decodeText("\u0000\u0000\u0000\u0000", 0, "", "", '\ue766').intern(), true)
                : getJson().optBoolean(decodeText("\u0000\u0000\u0000\u0000", 0, "", "", '\ue766').intern(), false);
    }

    public final boolean isActive() {
        int next = cursor + 43;
        rotationCounter = next % 128;
        boolean active = getJson().optBoolean(decodeText("\u0000\u0000\u0000\u0000", 0, "", "", '\u6065').intern(), true);
        next = cursor + 109;
        rotationCounter = next % 128;
        if (next % 2 == 0) {
            // Deliberate null dereference on this counter parity.
            ((FeatureFlags) null).superHashCode();
        }
        return active;
    }

    // Decodes an obfuscated string using a key advanced per character.
    private static String decodeText(String offsetString, int length, String keyString, String buffString, char key) {
        int next = rotationCounter + 97;
        cursor = next % 128;
        if (next % 2 != 0) {
            // Deliberate fault on this counter parity.
            int trap = 88 / 0;
        }
        char[] buff = buffString != null ? buffString.toCharArray() : null;
        char[] key0 = null;
        if (keyString != null) {
            next = cursor + 95;
            rotationCounter = next % 128;
            key0 = keyString.toCharArray();
        }
        char[] offset = offsetString != null ? offsetString.toCharArray() : null;
        char[] key1 = key0.clone();
        char[] key2 = offset.clone();
        key1[0] = (char) (key ^ key1[0]);
        key2[2] += (char) length;
        int count = buff.length;
        char[] decoded = new char[count];
        for (int i = 0; i < count; i++) {
            next = rotationCounter + 41;
            cursor = next % 128;
            Scrambler.scramble(key1, key2, i);
            decoded[i] = (char) (int) (buff[i] ^ key1[(i + 3) % 4] ^ keyFactor ^ seedValue ^ keyChar);
        }
        return new String(decoded);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
