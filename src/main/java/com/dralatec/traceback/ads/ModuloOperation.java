/*
 * Computes a remainder for an arithmetic node: compute promotes to double if either operand is a
 * Double, to int if neither is a Long, and otherwise to long. getOperator recovers its operator
 * text through decodeString. That method shifts lone chars and equal pairs down by a fixed amount
 * and maps other pairs through symbolTable, using row and column positions from IntMath with
 * separatorChar as the width.
 */
package com.dralatec.traceback.ads;

/**
 * Calculates the remainder of its operands.
 */
public final class ModuloOperation extends ArithmeticExpression
{
    public ModuloOperation(Expression left, Expression right, Token env)
    {
        super(left, right, env);
    }

    @Override
    public final String getOperator()
    {
        return decodeString((byte) 125, 1, "\u00A2").intern();
    }

    @Override
    public final Number compute(Number leftNumber, Number rightNumber)
    {
        // Java's % keeps the dividend's sign, so -7 and 3 give -1; a zero divisor throws
        // ArithmeticException for int and long but gives NaN for double.
        return (leftNumber instanceof Double || rightNumber instanceof Double)
                ? (Number) (leftNumber.doubleValue() % rightNumber.doubleValue())
                : ((!(leftNumber instanceof Long) && !(rightNumber instanceof Long)) ? (Number) (leftNumber.intValue() % rightNumber.intValue()) : (Number) (leftNumber.longValue() % rightNumber.longValue()));
    }

    private static char[] symbolTable = {'%'};
    private static char separatorChar = (char) 1;

    private static String decodeString(byte shift, int length, String key) {
        char[] keyBuffer = (null != key) ? key.toCharArray() : null;
        char[] aux = symbolTable;
        char width = separatorChar;
        char[] result = new char[length];
        // an odd trailing char is only shifted
        if ((length % 2) != 0) {
            // For the one-char key used by getOperator, length drops to 0 here, so the pair loop
            // below never runs and the result is that single shifted char.
            --length;
            result[length] = (char) (keyBuffer[length] - shift);
        }
        if (1 < length) {
            // the rest is substituted pair by pair through the symbol table
            for (int i = 0; i < length; i += 2) {
                char c1 = keyBuffer[i];
                char c2 = keyBuffer[i + 1];
                // Equal chars in a pair are shifted like the trailing char instead of being looked
                // up in the table.
                if (c1 == c2) {
                    result[i] = (char) (c1 - shift);
                    result[i + 1] = (char) (c2 - shift);
                } else {
                    // Each char is split into a row (quotient) and a column (remainder) by width.
                    int p1 = IntMath.divide(c1, width);
                    int c1idx = IntMath.remainder(c1, width);
                    int p2 = IntMath.divide(c2, width);
                    int c2idx = IntMath.remainder(c2, width);
                    // A shared column wraps both rows, a shared row wraps both columns, and in the
                    // general case the two columns are swapped before the table lookups.
                    if (c1idx == c2idx) {
                        p1 = IntMath.wrapIndex(p1, width);
                        p2 = IntMath.wrapIndex(p2, width);
                        int index1 = IntMath.multiplyAdd(p1, c1idx, width);
                        int index2 = IntMath.multiplyAdd(p2, c2idx, width);
                        result[i] = aux[index1];
                        result[i + 1] = aux[index2];
                    } else if (p1 == p2) {
                        c1idx = IntMath.wrapIndex(c1idx, width);
                        c2idx = IntMath.wrapIndex(c2idx, width);
                        int index1 = IntMath.multiplyAdd(p1, c1idx, width);
                        int index2 = IntMath.multiplyAdd(p2, c2idx, width);
                        result[i] = aux[index1];
                        result[i + 1] = aux[index2];
                    } else {
                        int index1 = IntMath.multiplyAdd(p1, c2idx, width);
                        int index2 = IntMath.multiplyAdd(p2, c1idx, width);
                        result[i] = aux[index1];
                        result[i + 1] = aux[index2];
                    }
                }
            }
        }
        return new String(result);
    }
}
