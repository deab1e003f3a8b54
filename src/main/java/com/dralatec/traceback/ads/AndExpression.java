/*
 * Evaluates a logical AND over two child expressions, resolving both against the same arguments
 * and evaluation context and wrapping the boolean in an EvalResult. getOperator builds its text
 * with a local block decoder.
 */
package com.dralatec.traceback.ads;

public final class AndExpression extends PairNode {
    public AndExpression(Expression left, Expression right, Token environment) {
        super(left, right, environment);
    }

    @Override
    public final EvalResult evaluate(Arguments arguments, AdHandlerConnector evalContext) {
        // The && short-circuits, so the right operand is resolved only when the left converts to
        // true; otherwise any side effects of resolving it are skipped.
        boolean andValue = (getLeft().resolve(arguments, evalContext).asBoolean()) && (getRight().resolve(arguments, evalContext).asBoolean());

        return new EvalResult(andValue);
    }

    @Override
    public final String getOperator() {
        return decodeString(new int[]{1666533270, -1500005026}, 2).intern();
    }

    /**
     * Reads each pair of ints as four 16-bit chars (high half, then low half), runs that block
     * through TeaCipher.processBlock and keeps the first length chars of the combined output.
     */
    private static String decodeString(int[] in, int length) {
        char[] cs = new char[in.length << 1];
        char[] data = new char[4];
        // Cloning means any change processBlock makes to the key array stays local and never
        // reaches the shared static array.
        int[] encKeys = (int[]) keys.clone();

        for (int i = 0; i < in.length; i += 2) {
            data[0] = (char) (in[i] >> 16);
            data[1] = (char) (in[i]);
            data[2] = (char) (in[i + 1] >> 16);
            data[3] = (char) (in[i + 1]);

            TeaCipher.processBlock(data, encKeys, false);

            cs[i << 1] = data[0];
            cs[(i << 1) + 1] = data[1];
            cs[(i << 1) + 2] = data[2];
            cs[(i << 1) + 3] = data[3];
        }

        return new String(cs, 0, length);
    }

    private static int[] keys = {};
}
