/*
 * Compares two resolved operands by reference identity through compareValues, while compareResult
 * treats a zero comparison result as equal. The operator text is rebuilt at run time by XORing the
 * chars in encodedChars.
 */
package com.dralatec.traceback.ads;

/**
 * Checks the identity equality of its operands. The operands can be of any type.
 */
public final class IdentityEqualsOperation extends ComparisonExpression
{
    public IdentityEqualsOperation(Expression left, Expression right, Token env)
    {
        super(left, right, env);
    }

    @Override
    public final String getOperator()
    {
        boolean x = false;
		// x is always false, so only the two-char form read from encodedChars[0] onward is built.
		return ((x)?(decodeSymbol(3, '\u4588', 1)):(decodeSymbol(2, '\u4588', 0))).intern();
    }

    @Override
    final boolean compareResult(int compareResult)
    {
        return compareResult == 0;
    }

    @Override
    final boolean compareValues(Object leftValue, Object rightValue)
    {
        return leftValue == rightValue;
    }

    private static char[] encodedChars = {'\u45B5', '\u0273'};
    private static long decodeKey = 100272641520453574L;
    private static String decodeSymbol(int symbolLength, char startSymbol, int shift) {
        char[] locals = new char[symbolLength];
        for (int offset = 0; offset < symbolLength; offset++) {
            // Each output char is the stored char XOR the low 16 bits of startSymbol XOR offset
            // times decodeKey; shift picks where in encodedChars reading starts.
            locals[offset] = (char)(encodedChars[shift + offset] ^ ((char)(startSymbol ^ ((long)offset * decodeKey))));
        }
        return new String(locals);
    }
    
}
