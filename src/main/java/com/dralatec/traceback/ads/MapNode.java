/*
 * Expression node holding named child expressions. Evaluating it resolves every child and gathers
 * the results into a JSONObject keyed by name. Keys go through StringPool.intern on construction,
 * and toString, equals and hashCode all work from the same children map. A private decode builds
 * the delimiter and message text from the static tables and offsets at the end of the class.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapNode extends Expression {

    /**
     * Keys are unique, so each key yields one JSON entry; iteration order follows the HashMap, not
     * insertion order.
     */
    private Map<String, Expression> children = new HashMap<String, Expression>();

    public MapNode(Map<String, Expression> data, Token parent) {
        super(parent);
        // Entries are copied into this node's own map, so later changes to data do not reach it.
        for (String key : data.keySet()) {
            children.put(StringPool.intern(key), data.get(key));
        }
    }

    @Override
    public final EvalResult evaluate(Arguments args, AdHandlerConnector ctx) {
        JSONObject result = new JSONObject();
        Iterator<String> it = children.keySet().iterator();
        int eval = grace + 83;
        settledEnd = eval % 128;
        eval = eval % 2;
        while (it.hasNext()) {
            int eval2 = grace + 113;
            settledEnd = eval2 % 128;
            eval2 = eval2 % 2;
            String key = it.next();
            Expression e = children.get(key);
            // resolve follows chains of nested expressions, so the stored value is the final
            // non-expression value.
            EvalResult r = e.resolve(args, ctx);
            try {
                // A failed put is logged with the node's describe text and that key is left out;
                // the loop carries on with the remaining children.
                result.put(key, r.getValue());
            } catch (JSONException ex) {
                ErrorLogger.logError(ctx.getLogTag(), decode(
                 -1341124389,
 (byte) -5,
 -16,
 1330181856,
 (short) 0).intern() + describe(), ex);
            }
        }
        return new EvalResult(result);
    }

    @Override
    public final String toString() {
        StringBuilder ret = new StringBuilder();
        // The text is an opening delimiter, then for each entry an optional separator, the key
        // wrapped in delimiters and the child's string form, then a closing delimiter.
        ret.append(decode(-1341124335, (byte) -115,
 -40, 1330181880, (short) 0).intern());
        boolean first = true;
        for (Iterator<String> it = children.keySet().iterator(); it.hasNext(); ) {
int eval = 0;
            String key = it.next();
            // The separator goes before every entry but the first.
            if (!first) {
                eval = settledEnd + 81;
			grace = eval % 128;
			eval = eval % 2;
                ret.append(decode(-1341124414, (byte) -71,
 -39, 1330181880, (short) 0).intern());
                eval = settledEnd + 111;
			grace = eval % 128;
			eval = eval % 2;
            }
            ret.append(decode(-1341124424, (byte) -113,
 -40, 1330181881, (short) 0).intern());
            ret.append(key);
            ret.append(decode(-1341124424, (byte) -116,
 -37, 1330181881, (short) 0).intern());
            ret.append(children.get(key));
            first = false;
            eval = settledEnd + 83;
			grace = eval % 128;
			eval = eval % 2;
        }
        return ret.append(decode(-1341124333, (byte) 27,
 -40, 1330181884, (short) 0).intern()).toString();
    }

    @Override
    public final boolean equals(Object o) {
        int eval;
        if (this == o) {
            eval = settledEnd + 79;
            grace = eval % 128;
            eval = eval % 2;
            return true;
        }
        if (o == null || getClass() != o.getClass()) return false;

        MapNode that = (MapNode) o;
        if (children != null) {
            eval = grace + 9;
            settledEnd = eval % 128;
            // Equality is map equality of children, which relies on each child Expression's
            // equals.
            boolean equal = children.equals(that.children);
            if (eval % 2 != 0) {
                eval = ((Object[]) null).length;
            }
            return equal;
        }
        if (that.children == null) {
            eval = settledEnd + 45;
            grace = eval % 128;
            eval = eval % 2;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int eval = grace + 97;
        settledEnd = eval % 128;
        if (eval % 2 != 0) {
            eval = ((Object[]) null).length;
        }
        if (children == null) {
            eval = grace + 57;
            settledEnd = eval % 128;
            if (eval % 2 != 0) {
                eval = ((Object[]) null).length;
            }
            return 0;
        }
        // Consistent with equals, because equal maps give equal hashes.
        int hash = children.hashCode();
        eval = settledEnd + 47;
        grace = eval % 128;
        if (eval % 2 == 0) {
            eval = ((Object[]) null).length;
        }
        return hash;
    }

    // Decodes an obfuscated string constant from the key tables.
    private static String decode(int base, byte mask,
 int count, int index, short delta) {
        StringBuilder sb = new StringBuilder();
        // The output length is count plus the length field; only a sum of -1 takes the length from
        // the table at walk plus index instead.
        int size = count + length;
        boolean fromTable = size == -1;
        if (fromTable) {
            int eval = grace + 13;
            settledEnd = eval % 128;
            eval = eval % 2;
            if (b != null) {
                size = (byte) (b[walk + index] + length);
            } else {
                size = (short) (key[walk + index] + length);
            }
        }
        // A size of zero or less returns the empty string, and a size of 1 gives just the first
        // char without reading any table.
        if (size > 0) {
            int eval = grace + 123;
            settledEnd = eval % 128;
            eval = eval % 2;
            int pos = index + size - 2 + walk + (fromTable ? 1 : 0);
            // Each later char adds the table entry at pos, offset by delta and XORed with mask, to
            // the running char, with pos stepping down by one each time.
            char ch = (char) (base + start);
            sb.append(ch);
            for (int i = 1; i < size; i++) {
                eval = settledEnd + 25;
                grace = eval % 128;
                if (eval % 2 == 0) {
                    eval = 50 / 0;
                }
                // b is used when it is non-null, and the key table is used otherwise.
                if (b != null) {
                    eval = grace + 69;
                    settledEnd = eval % 128;
                    eval = eval % 2;
                    ch += (byte) (b[pos] + delta) ^ mask;
                } else {
                    ch += (short) (key[pos] + delta) ^ mask;
                    eval = settledEnd + 43;
                    grace = eval % 128;
                    eval = eval % 2;
                }
                pos--;
                sb.append(ch);
            }
        }
        return sb.toString();
    }
    private static int settledEnd;
/**
 * Shared by decode: start offsets the first char, length is added to count, and walk offsets table
 * positions.
 */
private static int start = 1341124458;
private static int length = 41;
private static int grace = 1;
private static int walk = -1330181856;
private static byte[] b = {};
private static short[] key;

}
