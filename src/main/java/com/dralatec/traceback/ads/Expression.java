/*
 * Base of an expression tree whose nodes evaluate against Arguments and an AdHandlerConnector,
 * each node keeping an optional parent Token used for depth and message text. Subclasses implement
 * evaluate, while callers use resolve so that a node whose value is itself an Expression is
 * evaluated again until a plain value comes back. Static helpers build joined text from parts,
 * with the separator text produced by decode.
 */
package com.dralatec.traceback.ads;

public abstract class Expression {

    /**
     * May be null; depth and describe both branch on it.
     */
    private Token parent;

    public Expression(Token parent) {
        this.parent = parent;
    }

    // Follows chained expressions until the result no longer holds an expression.
    public final EvalResult resolve(Arguments args, AdHandlerConnector ctx) {
        Expression current = this;
        EvalResult result;
        // Each pass evaluates the current node, and if the value is another Expression that node
        // becomes current, so a chain A to B to "x" takes two evaluate calls and returns B's
        // result. A null result also stops the loop and is returned as is.
        while (true) {
            result = current.evaluate(args, ctx);
            if (result == null || !(result.getValue() instanceof Expression)) {
                break;
            }
            int eval = walk + 65;
            grace = eval % 128;
            eval = eval % 2;
            current = (Expression) result.getValue();
        }
        int eval = grace + 79;
        walk = eval % 128;
        eval = eval % 2;
        return result;
    }

    public abstract EvalResult evaluate(Arguments args, AdHandlerConnector ctx);

    /**
     * Joins the parts in order, with separator text before every part except the first; String
     * parts get text added on both sides, and other parts use their string form.
     */
    static String joinParts(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        int length = parts.length;
        boolean first = true;
        for (int i = 0; i < length; i++) {
            int eval = grace + 21;
            walk = eval % 128;
            Object part = parts[i];
            if (eval % 2 == 0) {
                eval = ((Object[]) null).length;
            }
            if (!first) {
                sb.append(decode(false, 2, 88, "", 2).intern());
            }
            if (!(part instanceof String)) {
                sb.append(part);
            } else {
                eval = grace + 103;
                walk = eval % 128;
                String suffix;
                if (eval % 2 == 0) {
                    sb.append(decode(true, 1, 40, "", 1).intern());
                    sb.append(part);
                    suffix = decode(true, 0, 127, "", 0);
                } else {
                    sb.append(decode(false, 1, 84, "", 1).intern());
                    sb.append(part);
                    suffix = decode(false, 1, 84, "", 1);
                }
                sb.append(suffix.intern());
            }
            first = false;
        }
        return sb.toString();
    }

    /**
     * Returns the parent token's number, or -1 when there is no parent.
     */
    public final int depth() {
        int eval = grace + 3;
        walk = eval % 128;
        eval = eval % 2;
        if (parent == null) {
            eval = grace + 47;
            walk = eval % 128;
            if (eval % 2 == 0) {
                eval = ((Object[]) null).length;
            }
            return -1;
        }
        return parent.getNumber();
    }

    /**
     * Gives prefix text plus the parent's string form for messages, or the empty string when no
     * parent is set.
     */
    public final String describe() {
        int eval = walk + 63;
        grace = eval % 128;
        if (eval % 2 != 0) {
            eval = 41 / 0;
        }
        if (parent != null) {
            return decode(false, 11, 136, "", 11).intern() + parent;
        }
        eval = walk + 75;
        grace = eval % 128;
        if (eval % 2 != 0) {
            eval = 88 / 0;
        }
        return "";
    }

    // Decodes an obfuscated string constant: shifts each character, rotates and optionally reverses.
    private static String decode(boolean reverse, int rotation, int offset, String s, int length) {
        char[] in = s != null ? s.toCharArray() : null;
        char[] out = new char[length];
        int eval = grace + 35;
        walk = eval % 128;
        eval = eval % 2;
        // Each output char is the input char plus offset, minus the shared shift field.
        for (int i = 0; i < length; i++) {
            out[i] = (char) (in[i] + offset);
            out[i] -= shift;
        }
        // Rotates left by rotation places, so with length 5 and rotation 2, abcde becomes cdeab.
        if (rotation > 0) {
            eval = grace + 73;
            walk = eval % 128;
            eval = eval % 2;
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, out, split, rotation);
            System.arraycopy(copy, rotation, out, 0, split);
            eval = walk + 123;
            grace = eval % 128;
            eval = eval % 2;
        }
        char[] result;
        // When reverse is set, the rotated chars are read back to front into a new array.
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = out[length - i - 1];
            }
        } else {
            result = out;
        }
        return new String(result);
    }

    private static int shift = 50;
    private static int walk = 1;
    private static int grace;
}
