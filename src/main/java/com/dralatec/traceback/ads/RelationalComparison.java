/*
 * Base for ordering comparisons such as greater-than and less-than. They inherit the numeric path,
 * while compareValues throws with both values in the message, so non-numeric operands never get an
 * ordering.
 */
package com.dralatec.traceback.ads;

public abstract class RelationalComparison extends ComparisonExpression {
    public RelationalComparison(Expression left, Expression right, Token environment) {
        super(left, right, environment);
    }

    @Override
    final boolean compareValues(Object left, Object right) {
        // Two decoded strings are interleaved with left and right, and a null operand prints as
        // "null" under string concatenation.
        throw new RuntimeException(decode("").intern() + left + decode("").intern() + right);
    }

    /**
     * The first char is the key, and each later char i is XORed with key*i and with errorKey
     * before narrowing to a char.
     */
    private static String decode(String source) {
        char[] chars;
        if (source == null) {
            chars = null;
        } else {
            chars = source.toCharArray();
        }
        char key = chars[0];
        char[] output = new char[chars.length - 1];
        for (int i = 1; i < chars.length; ++i) {
            output[i - 1] = (char) ((int) chars[i] ^ key * i ^ errorKey);
        }
        String result = new String(output);
        return result;
    }

    private static long errorKey = 3369897556089894492L;
}
