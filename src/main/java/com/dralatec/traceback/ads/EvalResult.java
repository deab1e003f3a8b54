/*
 * Holds one result value together with three status flags and converts that value to a truth value
 * or a number. Each flag setter returns the same instance, so calls can be chained. Only pending
 * can be switched both on and off; complete and locked can only be set. toString wraps string
 * values between two decoded literals and prints any other value, including null, through string
 * concatenation.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

/**
 * Wraps a value with status flags and boolean/number conversions.
 */
public final class EvalResult {
    private boolean pending;
    private boolean complete;
    private Object value;
    private boolean locked;

    public EvalResult(final Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Null is false; Integer, Long and Double are false only when zero; a String is false only
     * when null or empty; any other type is true. For example, Integer 0 gives false, "a" gives
     * true and a List gives true.
     */
    public boolean asBoolean() {
        if (value == null) {
            return false;
        } else if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof Integer) {
            return (Integer) value != 0;
        } else if (value instanceof Long) {
            return (Long) value != 0;
        } else if (value instanceof Double) {
            return (Double) value != 0;
        } else if (value instanceof String) {
            return !TextUtils.isEmpty((String) value);
        }
        return true;
    }

    /**
     * Only Integer, Long and Double values come back; a Float, a Short or a numeric String gives
     * null rather than a converted number.
     */
    public Number asNumber() {
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof Long) {
            return (Long) value;
        } else if (value instanceof Double) {
            return (Double) value;
        }
        return null;
    }

    public boolean isPending() {
        return pending;
    }

    public EvalResult setPending(final boolean pending) {
        this.pending = pending;
        return this;
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * No method resets complete once it is set, so the flag is permanent for this instance.
     */
    public EvalResult markComplete() {
        this.complete = true;
        return this;
    }

    public boolean isLocked() {
        return locked;
    }

    public EvalResult markLocked() {
        this.locked = true;
        return this;
    }

    @Override
    public String toString() {
        if (value instanceof String) {
            // String values are wrapped between the two decoded literals; a null value falls
            // through to the concatenation below and prints as "null".
            return decodeString("").intern() + value + decodeString("").intern();
        }
        return value + "";
    }

    private static char keyA = 43149
            , keyC = 2404
            , keyB = 42044
            , keyD = 3978;

    // Decodes an encrypted literal two chars at a time; the first decoded char holds the length.
    private static String decodeString(String inputString) {
        char[] output = new char[inputString.toCharArray().length];
        char[] buffer = new char[2];
        for (int i = 0;
             i < inputString.toCharArray().length;
             i += 2) {
            buffer[0] = inputString.toCharArray()[i];
            buffer[1] = inputString.toCharArray()[i + 1];
            CharPairCipher.decrypt(buffer, keyD, keyB, keyA, keyC);
            output[i] = buffer[0];
            output[i + 1] = buffer[1];
        }
        // The input is read in pairs, so its length must be even; the first decoded char gives how
        // many of the following chars form the result, which starts at index 1.
        int length = output[0];
        return new String(output, 1, length);
    }
}
