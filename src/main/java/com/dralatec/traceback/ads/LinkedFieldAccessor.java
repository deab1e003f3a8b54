/*
 * Wraps one of three sources behind FieldAccessor: a reflected field on a target object, a
 * collection or a map. The same data is also exposed to rules through callFunction. Each
 * constructor sets exactly one of field, collection and map, and getValue, setValue and the
 * callable functions branch on which one is non-null. callFunction picks one of nine actions in
 * two steps. A switch on the name's hash code finds a candidate and an equals check against the
 * decoded name confirms it. A second switch then runs the action, and any unmatched name returns
 * null.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class LinkedFieldAccessor<T> extends BridgeBase implements FunctionCaller, FieldAccessor<T> {
    private static char[] encodedChars = {};

    private Field field;
    private Object target;
    /**
     * Kept only to be handed back by function 8.
     */
    private FieldAccessor delegate;
    private Collection collection;
    private Map map;

    LinkedFieldAccessor(Field field, Object target, FieldAccessor delegate) { this.field = field; this.target = target; this.delegate = delegate; }
    LinkedFieldAccessor(Collection collection, Object target, FieldAccessor delegate) { this.collection = collection; this.target = target; this.delegate = delegate; }
    LinkedFieldAccessor(Map map, Object target, FieldAccessor delegate) { this.map = map; this.target = target; this.delegate = delegate; }

    @SuppressWarnings("unchecked")
    @Override
    public final T getValue() {
        if (field != null) {
            try {
                // Reads the field reflectively from target. Any reflection failure, such as denied
                // access or a wrong target type, gives null instead of an exception.
                return (T) field.get(target);
            } catch (Exception e) {
                return null;
            }
        } else if (collection != null) {
            // In collection and map mode the value is target itself. The collection and the map
            // are returned by functions 5 and 7.
            return (T) target;
        } else if (map != null) {
            return (T) target;
        }
        return null;
    }

    @Override
    public final void setValue(T value) {
        // Writes only in field mode. In the other modes, and on any reflection error, the call
        // does nothing.
        if (field != null) {
            try {
                field.set(target, value);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final Field getField() {
        return field;
    }

    @Override
    public final Object callFunction(String functionName, List<Object> args, CallContext context, Arguments scope) {
        // Function names are kept encoded; match by hash first, then by the decoded name.
        int index = -1;
        // Only the case whose hash matches decodes and compares a name. A different name with the
        // same hash fails the equals check, leaving index at -1.
        switch (functionName.hashCode()) {
            case -2039060844:
                if (functionName.equals(decode(false, "", new int[]{}).intern())) {
                    index = 5;
                }
                break;
            case -1249356250:
                if (functionName.equals(decode(false, "", new int[]{}).intern())) {
                    index = 7;
                }
                break;
            case 100472786:
                if (functionName.equals(decode(false, "", new int[]{}).intern())) {
                    index = 6;
                }
                break;
            case 429960040:
                if (functionName.equals(decode(false, "", new int[]{}).intern())) {
                    index = 4;
                }
                break;
            case 700591008:
                if (functionName.equals(decode(false, "", new int[]{}).intern())) {
                    index = 8;
                }
                break;
            case 1406685743:
                if (functionName.equals(decode(false, "", new int[]{}).intern())) {
                    index = 1;
                }
                break;
            case 1953253188:
                // Only this case decodes with reverse set to true.
                if (functionName.equals(decode(true, "", new int[]{}).intern())) {
                    index = 3;
                }
                break;
            case 1967798203:
                if (functionName.equals(decode(false, "", new int[]{}).intern())) {
                    index = 0;
                }
                break;
            case 2058833392:
                if (functionName.equals(decode(false, "", new int[]{}).intern())) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0: {
                return this.getValue();
            }
            case 1: {
                // Takes argument 0 as an Object and writes it like setValue: only in field mode,
                // with errors ignored. The function always returns null.
                Object value = this.getArg(args, 0, Object.class);
                if (field != null) {
                    try {
                        field.set(target, value);
                    } catch (Exception ignored) {
                    }
                }
                return null;
            }
            case 2: {
                // Functions 2, 4 and 6 tell which mode the accessor is in. Functions 3, 5 and 7
                // return the matching source, which is null in the other modes.
                return this.field != null;
            }
            case 3: {
                return this.getField();
            }
            case 4: {
                return this.collection != null;
            }
            case 5: {
                return this.collection;
            }
            case 6: {
                return this.map != null;
            }
            case 7: {
                return this.map;
            }
            case 8: {
                return this.delegate;
            }
            default:
                return null;
        }
    }

    // Decodes a slice of encodedChars: params are offset, length, shift and rotation.
    private static String decode(boolean reverse, String bitString, int[] params) {
        // Copies length chars of encodedChars from offset, then applies up to four steps in this
        // order: a bit-driven rebuild, a rotation, a reversal and a subtraction of shift.
        try {
            byte[] bits = bitString != null ? bitString.getBytes("") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, offset, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    // Each output char is the input char doubled, plus one where the bit is 1,
                    // minus the previous output char. Example: inputs 3 and 5 with bits 0 and 1
                    // give 6, then 11 minus 6, which is 5.
                    if (bits[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Moves the first rotation chars to the end. With length 5 and rotation 2, "abcde"
                // becomes "cdeab".
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = chars[length - i - 1];
                }
            } else {
                result = chars;
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    // Subtracts shift from every char, so with shift 3, 'd' becomes 'a'.
                    result[i] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, including a checked one from getBytes, is rethrown as is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
