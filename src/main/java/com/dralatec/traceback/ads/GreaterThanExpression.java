/*
 * Implements strict greater-than for RelationalComparison: only a positive comparison sign yields
 * true, so equal numbers give false. getOperator XOR-decodes its text.
 */
package com.dralatec.traceback.ads;

public final class GreaterThanExpression extends RelationalComparison {
    public GreaterThanExpression(Expression left, Expression right, Token environment) {
        super(left, right, environment);
    }

    @Override
    final boolean compareResult(int compareTo) {
        boolean result = false;

        if (compareTo > 0) {
            result = true;
        }

        return result;
    }

    @Override
    public final String getOperator() {
        return decode("").intern();
    }

    /**
     * The first char is the key. Each later char i is XORed with key*i and then with operatorKey,
     * giving one char fewer than the source. Only the low 16 bits of the long result survive the
     * char cast.
     */
    private static String decode(String source) {
        char[] chars = source == null ? null : source.toCharArray();
        char key = chars[0];
        char[] output = new char[chars.length - 1];
        for (int i = 1; i < chars.length; ++i) {
            output[i - 1] = (char) ((int) chars[i] ^ key * i ^ operatorKey);
        }
        String result = new String(output);
        return result;
    }

    private static long operatorKey = -2779978040529989133L;
}
