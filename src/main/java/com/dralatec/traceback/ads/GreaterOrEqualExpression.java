/*
 * Implements greater-or-equal on top of RelationalComparison: compareResult accepts a BigDecimal
 * comparison sign of zero or above. getOperator decodes its text by shifting each character,
 * rotating the result and optionally reversing it.
 */
package com.dralatec.traceback.ads;

public final class GreaterOrEqualExpression extends RelationalComparison {
    public GreaterOrEqualExpression(Expression left, Expression right, Token environment) {
        super(left, right, environment);
    }

    @Override
    final boolean compareResult(int compareTo) {
        boolean result = false;

        // Equal values count, so 5 against 5.0 compares as 0 and yields true.
        if (compareTo >= 0) {
            result = true;
        }

        return result;
    }

    @Override
    public final String getOperator() {
        return decodeString(false, 2, 164, "", 2).intern();
    }

    private static String decodeString(boolean reverse, int distance, int myKey, String source, int length) {
        char[] in = source == null ? null : source.toCharArray();
        char[] cs = new char[length];

        int i = 0;
        for (; i < length; ++i) {
            // Each output char is the source char plus myKey minus offset; with myKey 164 and
            // offset 103, every char rises by 61.
            cs[i] = (char) (in[i] + myKey);
            cs[i] -= offset;
        }

        // Rotate the decoded characters by the given distance
        if (distance > 0) {
            char[] temp = new char[length];
            System.arraycopy(cs, 0, temp, 0, length);
            // This is a left rotation: with length 5 and distance 2, "abcde" becomes "cdeab",
            // because the first distance chars move to the end.
            int split = length - distance;
            System.arraycopy(temp, 0, cs, split, distance);
            System.arraycopy(temp, distance, cs, 0, split);
        }

        // Reversal runs after the rotation, and the two steps do not commute.
        if (reverse) {
            char[] reversed = new char[length];
            for (i = 0; i < length; i += 1) {
                reversed[i] = cs[(length - i) - 1];
            }
            cs = reversed;
        }

        String result = new String(cs);

        return result;
    }

    private static int offset = 103;
}
