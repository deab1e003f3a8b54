/*
 * Reads a value out of a container: the right operand resolves to the key or index and the left
 * operand to the container, whose runtime type chooses the lookup. JSON objects, JSON arrays and
 * Maps return null for a missing key or index, while Lists and Java object arrays throw on a bad
 * index, which is caught and logged. Unsupported containers and every failure produce a result
 * wrapping null, so callers get a value even when the lookup cannot happen.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Property accessor: reads the property of the target object.
 */
public final class IndexExpression extends BinaryExpression {

    private static int flowState;
    private static int flowSeed = 1;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int charBase = -197336270;
    private static int lengthOffset = 58;
    private static int tableOffset = 27740932;

    public IndexExpression(Expression object, Expression property, Token parentEnvironment) {
        super(object, property, parentEnvironment);
    }

    @Override
    public final EvalResult evaluate(Arguments arguments, AdHandlerConnector context) {
        int step = flowSeed + 45;
        flowState = step % 128;
        int parity = step % 2;
        // Resolved outside the try, so an exception here propagates to the caller.
        EvalResult property = getRight().resolve(arguments, context);

        try {
            Object object = getLeft().resolve(arguments, context).getValue();
            // The property is cast to String for JSONObject keys; opt yields null for an absent
            // key.
            if (object instanceof JSONObject) {
                EvalResult result = new EvalResult(((JSONObject) object).opt((String) property.getValue()));
                int next = flowState + 55;
                flowSeed = next % 128;
                int nextParity = next % 2;
                return result;
            }
            // JSONArray.opt returns null for an index outside the array instead of throwing.
            if (object instanceof JSONArray) {
                return new EvalResult(((JSONArray) object).opt(property.asNumber().intValue()));
            }
            if (object instanceof Map) {
                return new EvalResult(((Map) object).get(property.getValue()));
            }
            // List.get throws for an index outside 0..size-1; the catch logs it.
            if (object instanceof List) {
                EvalResult result = new EvalResult(((List) object).get(property.asNumber().intValue()));
                int next = flowSeed + 93;
                flowState = next % 128;
                int nextParity = next % 2;
                return result;
            }
            // Only object arrays work; a primitive array fails the Object[] cast and is logged by
            // the catch.
            if (object.getClass().isArray()) {
                return new EvalResult(((Object[]) object)[property.asNumber().intValue()]);
            }
            // Logs the expression and the unsupported container, then falls through to the null
            // result; a null container throws at getClass above and is caught instead.
            ErrorLogger.logError(context.getLogTag(),
                    new StringBuilder().append(decodeString(197336339, (byte) 17, -59, -27740932, (short) 66).intern())
                    .append(this).append(describe())
                    .append(decodeString(197336328, (byte) 121, -59, -27740890, (short) 20).intern()).append(object)
                    .toString(), null);
        } catch (Exception e) {
            ErrorLogger.logError(context.getLogTag(),
                    new StringBuilder().append(decodeString(197336339, (byte) 17, -59, -27740932, (short) 66).intern())
                    .append(this).append(describe()).toString(), e);
        }
        // All failure paths end here with a null-valued result.
        return new EvalResult(null);
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decodeString(int charOffset, byte key, int offset, int arrOffset, short shift) {
        // First char is charOffset plus charBase; each later char adds a table entry, offset by
        // shift and xored with key, to the previous char.
        StringBuilder b = new StringBuilder();
        // Length is offset plus lengthOffset unless that sum is -1, in which case the length is
        // read from the table.
        int length = offset + lengthOffset;
        int fromTable;
        if (length == -1) {
            int step = flowState + 49;
            flowSeed = step % 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            if (byteTable != null) {
                int step = flowSeed + 93;
                flowState = step % 128;
                int parity = step % 2;
                length = (byte) (byteTable[tableOffset + arrOffset] + lengthOffset);
            } else {
                length = (short) (shortTable[tableOffset + arrOffset] + lengthOffset);
            }
        }
        if (length > 0) {
            // The table is walked backward from the entry for the last char, one step per char.
            int position = arrOffset + length - 2 + tableOffset + fromTable;
            char current = (char) (charOffset + charBase);
            b.append(current);
            for (int i = 1; i < length; i++) {
                if (byteTable != null) {
                    current += (byte) (byteTable[position] + shift) ^ key;
                } else {
                    current += (short) (shortTable[position] + shift) ^ key;
                }
                position--;
                b.append(current);
            }
        }
        String result = b.toString();
        int step = flowState + 75;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            ((IndexExpression) null).superHashCode();
        }
        return result;
    }

    /**
     * Returns BinaryExpression's hash of the two operands.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
