/*
 * Divides the left number by the right, choosing double, long or int arithmetic from the operand
 * types. getOperator builds its text by running pairs of characters through CharPairCipher with
 * four static key chars.
 */
package com.dralatec.traceback.ads;

public final class DivisionExpression extends ArithmeticExpression {
    public DivisionExpression(Expression left, Expression right, Token environment) {
        super(left, right, environment);
    }

    @Override
    public final Number compute(Number left, Number right) {

        // Double is checked before Long, so 7L divided by 2.0 gives 3.5 rather than 3.
        if (left instanceof Double || right instanceof Double) {
            double quotient = left.doubleValue() / right.doubleValue();
            return quotient;
        }

        // Integer division truncates toward zero: 7L / 2 gives 3 and -7L / 2 gives -3. A zero
        // divisor throws ArithmeticException on this path and the int path, while the double path
        // yields infinity or NaN.
        if (left instanceof Long || right instanceof Long) {
            long quotient = left.longValue() / right.longValue();
            return quotient;
        }

        int quotient = left.intValue() / right.intValue();
        return quotient;
    }

    @Override
    public final String getOperator() {
        return decode("").intern();
    }

    /**
     * Decrypts the input two chars at a time, writing each decrypted pair back to the same
     * positions in output.
     */
    private static String decode(String source) {
        char[] in = source != null ? source.toCharArray() : null;
        char[] output = new char[in.length];
        char[] pair = new char[2];

        for (int i = 0; i < in.length; i += 2) {
            pair[0] = in[i];
            pair[1] = in[i + 1];
            CharPairCipher.decrypt(pair, myKeyD, myKeyC, myKeyA, myKeyB);
            output[i] = pair[0];
            output[i + 1] = pair[1];
        }

        // The first decoded character holds the string length
        char length = output[0];
        String result = new String(output, 1, length);
        return result;
    }

    private static char myKeyA = 0x8b06;
    private static char myKeyB = 0x52ea;
    private static char myKeyC = 0xd1e;
    private static char myKeyD = 0xb936;
}
