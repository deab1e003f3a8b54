/*
 * Subtracts the right operand from the left for an arithmetic node, promoting to double when
 * either is a Double, to long when either is a Long, and to int otherwise. getOperator rebuilds
 * its text by splitting ints into chars. Each four-char block goes through TeaCipher.processBlock
 * with keyTable, and the first outLength chars are kept.
 */
package com.dralatec.traceback.ads;

/**
 * Subtracts its operands.
 */
public final class SubtractOperation extends ArithmeticExpression
{
    public SubtractOperation(Expression left, Expression right, Token env)
    {
        super(left, right, env);
    }

    @Override
    public final String getOperator()
    {
        return decodeString(new int[]{-241565999,199203236},1).intern();
    }

    @Override
    public final Number compute(Number leftNumber, Number rightNumber)
    {
        if (leftNumber instanceof Double || rightNumber instanceof Double)
        {
            return (leftNumber.doubleValue() - rightNumber.doubleValue());
        }
        // Both inner breaks fall through to the int subtraction at the end, reached only when
        // neither operand is a Long or Double; it wraps, so Integer.MIN_VALUE minus 1 gives
        // Integer.MAX_VALUE.
        switch (leftNumber)
        {
            case Long leftLongNumber:
                switch (rightNumber)
                {
                    case Long rightLongNumber:
                        // The long difference is boxed back into a Long, so 10L minus 3L gives 7L.
                        Long operationResult = (leftLongNumber - rightLongNumber);
                        return operationResult;
					default:
						return leftNumber.longValue() - rightNumber.longValue();
				}
			default:
					switch (rightNumber)
					{
						case Long rightLongNumber:
							return leftNumber.longValue() - rightLongNumber;
						default:
							break;
					}
					break;
            }
        return leftNumber.intValue() - rightNumber.intValue();
    }

    private static int[] keyTable = {2074899955, -1685844800, 312610463, -1022853061, -617387429, -55148240,
            -1701310060, -424088633, 817934904, -735359112, -1702940901, -1782286294, -521742804, -1731763184,
            -999063346, 739814520, -1563554490, -589825868};

    private static String decodeString(int integers[], int outLength)
    {
        char[] result = new char[4];
        char[] formatted = new char[integers.length << 1];
        // processBlock gets a copy, so whatever it does to the key array never reaches the static
        // keyTable.
        int[] kT = keyTable.clone();
        // Ints are taken two at a time, so integers must have even length; each pair becomes one
        // four-char block of high and low 16-bit halves.
        for (int i = 0; i < integers.length; i += 2)
        {
            result[0] = ((char) (integers[i] >> 16));
            result[1] = ((char) (integers[i]));
            int i1 = i + 1;
            result[2] = ((char) (integers[i1] >> 16));
            result[3] = ((char) (integers[i1]));
            TeaCipher.processBlock(result, kT, false);
            // The block for ints i and i+1 lands at chars 2i to 2i+3; two ints give four chars,
            // and outLength 1 keeps only the first.
            int i2 = i << 1;
            formatted[i2] = result[0];
            formatted[i2 + 1] = result[1];
            formatted[i2 + 2] = result[2];
            formatted[i2 + 3] = result[3];
        }
        return new String(formatted, 0, outLength);
    }
    }
