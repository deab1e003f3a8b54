/*
 * Multiplies two numbers for an arithmetic node, choosing the result type through nested
 * type-pattern switches: a Double on either side gives double, a Long on either side gives long,
 * and anything else gives int. getOperator gets its text from decodeString, which offsets each
 * char, rotates the array and can reverse it.
 */
package com.dralatec.traceback.ads;

/**
 * Multiplies its operands.
 */
public final class MultiplyOperation extends ArithmeticExpression
{
    public MultiplyOperation(Expression left, Expression right, Token env)
    {
        super(left, right, env);
    }

    @Override
    public final String getOperator()
    {
		return decodeString(false, 1, 82, "\0", 1).intern();
    }

    @Override
    public final Number compute(Number leftNumber, Number rightNumber)
    {
        // The left operand is tested before the right, so 2.0 times 3L takes the Double branch and
        // gives 6.0.
        switch (leftNumber)
        {
            case Double leftDoubleNumber:
                return leftDoubleNumber * rightNumber.doubleValue();
            default:
                switch (rightNumber)
                {
                    case Double rightDoubleNumber:
                        return leftNumber.doubleValue() * rightDoubleNumber;
                    default:
					switch (leftNumber)
					{
						case Long leftLongNumber:
							switch(rightNumber)
							{
								case Long rightLongNumber:
									return leftLongNumber * rightLongNumber;
								default:
									// A Long left with a non-Long right still multiplies as long,
									// so 3L times 4 gives 12L.
									return leftNumber.longValue() * rightNumber.longValue();
							}
						default:
							switch (rightNumber)
							{
								case Long rightLongNumber:
									return leftNumber.longValue() * rightLongNumber;
								default:
									// Int multiplication wraps on overflow: 65536 times 65536
									// gives 0.
									return leftNumber.intValue() * rightNumber.intValue();
							}
					}
				}
        }
    }
    private static String decodeString(boolean reverse, int shift, int addChar, String key, int strLength) {
        char[] keyBuffer = (null != key) ? key.toCharArray() : null ;
        char[] result = new char[strLength];
        for (int tempIndex = 0; tempIndex < strLength; tempIndex++) {
            // Each char is raised by addChar and lowered by shiftOffset; char arithmetic wraps
            // modulo 65536.
            result[tempIndex] = ((char) (keyBuffer[tempIndex] + addChar));
            result[tempIndex] = ((char) (result[tempIndex] - shiftOffset));
        }
        // Rotates left by shift; with the one-char call from getOperator, the two copies leave the
        // single char where it was.
        if (shift > 0) {
            char[] tmpBuffer = new char[strLength];
            System.arraycopy(result, 0, tmpBuffer, 0, strLength);
            System.arraycopy(tmpBuffer, 0, result, strLength - shift, shift);
            System.arraycopy(tmpBuffer, shift, result, 0, strLength - shift);
        }
        if (reverse) {
            char[] nBuffer = new char[strLength];
            for (int tempIndex = 0; tempIndex < strLength; tempIndex++) {
                nBuffer[tempIndex] = result[strLength - tempIndex - 1];
            }
            result = nBuffer;
        }
        return new String(result);
    }

    /**
     * Read on every call to decodeString, so changing it changes the decoded operator text.
     */
    private static int shiftOffset = 40;
}
