package com.dralatec.traceback.ads;

/**
 * Checks the identity inequality of its operands. The operands can be of any type.
 */
public final class NotEqualsOperation extends ComparisonExpression {
    public NotEqualsOperation(Expression left, Expression right, Token env) {
        super(left, right, env);
    }

    @Override
    public final String getOperator() {
        boolean useShortForm = true;
        return ((useShortForm) ? (unscramble(true, 2, 235, "\u000E\uFFF2", 2))
                : (unscramble(true, 4, 19023, "\u000E\uFFF2", 5))).intern();
    }

    @Override
    final boolean compareResult(int compareResult) {
        if (compareResult == 0) {
            return (false);
        }

        return (true);
    }

    @Override
    final boolean compareValues(Object leftValue, Object rightValue) {
        if (!(leftValue == rightValue)) {
            return (true);
        }
        return (false);
    }

    private static int charOffset = 188;

    private static String unscramble(boolean boolR, int shift, int incrementChar, String opStr, int strLength) {
        char[] orgBuff = (null != opStr) ? opStr.toCharArray() : null;
        char[] result = new char[strLength];
        for (int i = 0; i < strLength; i++) {
            result[i] = (char) (orgBuff[i] + incrementChar);
            result[i] -= charOffset;
        }
        if (shift > 0) {
            char[] tmpBuffer = new char[strLength];
            System.arraycopy(result, 0, tmpBuffer, 0, strLength);
            System.arraycopy(tmpBuffer, 0, result, strLength - shift, shift);
            System.arraycopy(tmpBuffer, shift, result, 0x0, strLength - shift);
        }
        if (boolR) {
            char[] nBuffer = new char[strLength];
            for (int i = 0; i < strLength; i++) {
                nBuffer[i] = result[strLength - i - 1];
            }
            result = nBuffer;
        }
        return (new String(result));
    }
}
