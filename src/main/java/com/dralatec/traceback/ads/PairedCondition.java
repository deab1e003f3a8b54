/*
 * Evaluates the logical OR of the two sub-expressions held by PairNode and reports its operator
 * text through getOperator. That text is built by decryptString from a shift, a rotation and an
 * optional reversal. Which argument set is used depends on the parity of the shared counters.
 */
package com.dralatec.traceback.ads;

public final class PairedCondition extends PairNode {

    public PairedCondition(Expression left, Expression right, Token env) {
        super(left, right, env);
    }

    @Override
    public final EvalResult evaluate(Arguments args, AdHandlerConnector context) {
        // The || operator short-circuits, so when the left side is true the right side is never
        // resolved.
        boolean result = getLeft().resolve(args, context).asBoolean() || getRight().resolve(args, context).asBoolean();
        if (result) {
            int next = nextState + 67;
            lastState = next % 128;
        }
        return new EvalResult(Boolean.valueOf(result));
    }

    @Override
    public final String getOperator() {
        int next = lastState + 51;
        nextState = next % 128;
        // lastState starts at 0, so the first call computes 51, which is odd, and takes the
        // shift-201 branch.
        return (next % 2 != 0 ? decryptString(true, 1, 201, "\0\0", 2) : decryptString(true, 1, 17170, "\0\0", 3)).intern();
    }

    // Decodes an obfuscated string constant: shift each char, rotate, then optionally reverse.
    private static String decryptString(boolean reverse, int rotation, int shift, String text, int length) {
        int next = lastState + 55;
        nextState = next % 128;
        if (next % 2 == 0) {
            int divisionTrap = 46 / 0;
        }
        char[] chars = text != null ? text.toCharArray() : null;
        char[] result = new char[length];
        for (int k = 0; k < length; k++) {
            result[k] = (char) (chars[k] + shift);
            result[k] -= seed;
        }
        if (rotation > 0) {
            char[] temp = new char[length];
            System.arraycopy(result, 0, temp, 0, length);
            // Rotates left by rotation: with length 3 and rotation 1, temp {a, b, c} becomes
            // result {b, c, a}.
            int index = length - rotation;
            System.arraycopy(temp, 0, result, index, rotation);
            System.arraycopy(temp, rotation, result, 0, index);
        }
        char[] output;
        if (reverse) {
            int j = nextState + 107;
            lastState = j % 128;
            char[] reversed = new char[length];
            for (int k = 0; k < length; k++) {
                reversed[k] = result[length - k - 1];
            }
            output = reversed;
        } else {
            output = result;
        }
        return new String(output);
    }

    /**
     * Subtracted from every shifted character.
     */
    private static int seed = 77;
    private static int nextState = 1;
    private static int lastState;
}
