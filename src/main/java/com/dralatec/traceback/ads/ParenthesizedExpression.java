/*
 * Wraps a single operand as a grouped expression. Evaluation returns the operand's result
 * directly, toString puts the operand's text between two decoded one-char strings, and equality
 * and hashing depend only on the operand.
 */
package com.dralatec.traceback.ads;

/**
 * Block of expressions wrapped in parentheses
 */
public final class ParenthesizedExpression extends Expression {

    private static int flowState;
    private static int flowSeed = 1;
    private static char[] encodedChars = {'(', ')'};
    private static long decodeKey = -215374074756779540L;
    /**
     * The grouped expression; every operation delegates to it.
     */
    private Expression operand;

    /**
     * The operand is not checked for null; evaluate would then throw, while toString prints the
     * text null.
     */
    public ParenthesizedExpression(Expression operand, Token parentEnvironment) {
        super(parentEnvironment);
        this.operand = operand;
    }

    @Override
    public final EvalResult evaluate(Arguments arguments, AdHandlerConnector context) {
        int step = flowSeed + 13;
        flowState = step % 128;
        int parity = step % 2;
        // The operand's result is passed through unchanged; no new EvalResult is made.
        EvalResult result = operand.resolve(arguments, context);
        int next = flowState + 87;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public final String toString() {
        // Two one-char strings, from encodedChars positions 0 and 1, surround the operand's text.
        String result = new StringBuilder().append(decodeString(1, '\0', 0).intern()).append(operand)
                .append(decodeString(1, '\0', 1).intern()).toString();
        int step = flowState + 1;
        flowSeed = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ParenthesizedExpression that = (ParenthesizedExpression) object;
            if (operand == null) {
                if (that.operand != null) {
                    return false;
                }
                int step = flowSeed + 83;
                flowState = step % 128;
                int parity = step % 2;
                return true;
            }
            return operand.equals(that.operand);
        }
        int step = flowState + 57;
        flowSeed = step % 128;
        int parity = step % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int step = flowSeed + 29;
        flowState = step % 128;
        int parity = step % 2;
        if (operand != null) {
            int next = flowSeed + 97;
            flowState = next % 128;
            int result;
            if (next % 2 == 0) {
                result = operand.hashCode();
            } else {
                result = operand.hashCode();
                ((ParenthesizedExpression) null).superHashCode();
            }
            return result;
        }
        return 0;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decodeString(int size, char key, int arrPosition) {
        // Each char is encodedChars[arrPosition + current] xored with current times decodeKey and
        // with key; for the one-char strings used here current is 0, so the decodeKey term drops
        // out.
        int step = flowSeed + 99;
        flowState = step % 128;
        int parity = step % 2;
        char[] chars = new char[size];
        for (int current = 0; current < size; current++) {
            int next = flowState + 45;
            flowSeed = next % 128;
            int nextParity = next % 2;
            chars[current] = (char) (encodedChars[arrPosition + current] ^ current * decodeKey ^ key);
        }
        String result = new String(chars);
        int last = flowSeed + 35;
        flowState = last % 128;
        if (last % 2 != 0) {
            int crash = 9 / 0;
        }
        return result;
    }

    /**
     * Returns Expression's hash, bypassing the operand-based hashCode above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
