/*
 * Evaluates an assignment that stores a value into a container slot. The inherited left operand
 * resolves to the container, the inherited right operand to the key or index, and the extra value
 * operand to what is stored. The container's runtime type picks the store: JSON object, JSON
 * array, Map, List or Java object array. Other types and any exception are logged, and the value's
 * result is still returned, so an enclosing expression sees the right-hand result whether or not
 * the store happened.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Simple assignment: stores the value of the right side into the property of the target.
 */
public final class AssignmentExpression extends BinaryExpression {

    private static int flowState;
    private static int flowSeed = 1;
    private static char[] encodedChars = {};
    private static long decodeKey = -7008961621694160971L;
    /**
     * Right-hand operand; its resolved result is what evaluate hands back.
     */
    private Expression value;

    public AssignmentExpression(Expression object, Expression property, Expression value, Token parentEnvironment) {
        super(object, property, parentEnvironment);
        this.value = value;
    }

    @Override
    public final EvalResult evaluate(Arguments arguments, AdHandlerConnector context) {
        int step = flowState + 31;
        flowSeed = step % 128;
        // Property and value are resolved outside the try, so an exception while resolving either
        // reaches the caller instead of being logged here.
        EvalResult property = getRight().resolve(arguments, context);
        EvalResult value = this.value.resolve(arguments, context);
        try {
            // Container resolution and every store sit inside the try, so a failed cast or index
            // error is logged by the catch below.
            Object object = getLeft().resolve(arguments, context).getValue();
            if (step % 2 == 0) {
                ((AssignmentExpression) null).superHashCode();
            }
            // A JSONObject key must be a String: the property result is cast, not converted, so a
            // numeric property throws ClassCastException and is logged.
            if (object instanceof JSONObject) {
                ((JSONObject) object).put((String) property.getValue(), value.getValue());
                return value;
            }
            // Index comes from asNumber().intValue(), so a property of 2.7 targets slot 2;
            // JSONArray.put pads with nulls up to a larger index, while a negative index throws.
            if (object instanceof JSONArray) {
                int next = flowSeed + 45;
                flowState = next % 128;
                int parity = next % 2;
                ((JSONArray) object).put(property.asNumber().intValue(), value.getValue());
                return value;
            }
            // A Map takes the raw property value as key, so a number and its string form are
            // distinct keys.
            if (object instanceof Map) {
                ((Map) object).put(property.getValue(), value.getValue());
                return value;
            }
            // List.set only replaces an existing slot; an index outside 0..size-1 throws and is
            // logged, unlike the JSONArray branch, which grows.
            if (object instanceof List) {
                ((List) object).set(property.asNumber().intValue(), value.getValue());
                return value;
            }
            // Unsupported container types are reported with the expression text and the container,
            // and nothing is stored; a null container throws here at getClass and is caught
            // instead.
            if (!object.getClass().isArray()) {
                ErrorLogger.logError(context.getLogTag(),
                        new StringBuilder().append(decodeString(42, '\0', 0).intern()).append(this).append(describe())
                        .append(decodeString(41, '\0', 42).intern()).append(object).toString(), null);
                return value;
            }
            // A primitive array passes isArray but fails the Object[] cast, and an out-of-range
            // index also throws; both end in the catch.
            int next = flowState + 27;
            flowSeed = next % 128;
            ((Object[]) object)[property.asNumber().intValue()] = value.getValue();
            if (next % 2 == 0) {
                int crash = 40 / 0;
            }
            return value;
        } catch (Exception e) {
            ErrorLogger.logError(context.getLogTag(),
                    new StringBuilder().append(decodeString(42, '\0', 0).intern()).append(this).append(describe()).toString(), e);
        }
        return value;
    }

    @Override
    public final String toString() {
        String result = new StringBuilder().append(super.toString()).append(decodeString(3, '\0', 83).intern())
                .append(value.toString()).toString();
        int step = flowSeed + 99;
        flowState = step % 128;
        if (step % 2 != 0) {
            int crash = 54 / 0;
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        int step = flowSeed + 57;
        flowState = step % 128;
        int parity = step % 2;
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            if (!super.equals(object)) {
                int next = flowSeed + 109;
                flowState = next % 128;
                int nextParity = next % 2;
                return false;
            }
            AssignmentExpression merge = (AssignmentExpression) object;
            if (value == null) {
                if (merge.value == null) {
                    return true;
                }
                int next = flowState + 9;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    int crash = 64 / 0;
                }
                return false;
            }
            int next = flowState + 61;
            flowSeed = next % 128;
            int nextParity = next % 2;
            boolean equals = value.equals(merge.value);
            int last = flowState + 121;
            flowSeed = last % 128;
            if (last % 2 == 0) {
                int crash = 15 / 0;
            }
            return equals;
        }
        return false;
    }

    /**
     * Hash is 31 times BinaryExpression's hash plus the value's hash (0 when null), in step with
     * equals; super hash 5 and value hash 7 give 162.
     */
    @Override
    public final int hashCode() {
        int step = flowSeed + 57;
        flowState = step % 128;
        int parity = step % 2;
        int value1 = 0;
        int super1;
        if (parity == 0) {
            super1 = super.hashCode() * 31;
        } else {
            super1 = super.hashCode() * 31;
        }
        if (value == null) {
            return super1 + value1;
        }
        int next = flowState + 77;
        flowSeed = next % 128;
        int nextParity = next % 2;
        value1 = value.hashCode();
        return super1 + value1;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decodeString(int size, char key, int offset) {
        // Builds a size-char string from encodedChars starting at offset, each char mixed with
        // decodeKey, key and its position.
        char[] chars = new char[size];
        int j = 0;
        int step = flowSeed + 17;
        flowState = step % 128;
        while (j < size) {
            int next = flowState + 13;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                chars[j] = (char) ((encodedChars[offset * j] | j ^ decodeKey) - key);
                j += 103;
                continue;
            }
            chars[j] = (char) (encodedChars[offset + j] ^ j * decodeKey ^ key);
            j++;
        }
        return new String(chars);
    }

    /**
     * Returns BinaryExpression's hash of the left and right operands.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
