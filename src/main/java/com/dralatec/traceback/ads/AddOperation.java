/*
 * Evaluates an addition node: both child expressions are resolved against the same arguments and
 * context. The pair is then either concatenated, when either value is a String, or added as
 * numbers after promotion to double, int or long. getOperator supplies the node's operator text
 * through the private decodeString, which rebuilds it from a stored char sequence with four fixed
 * key chars.
 */
package com.dralatec.traceback.ads;

/**
 * Adds two numbers or concatenates strings.
 */
public final class AddOperation extends PairNode
{
    public AddOperation(Expression left, Expression right, Token env)
    {
        super(left, right, env);
    }

    @Override
    public final EvalResult evaluate(Arguments arguments, AdHandlerConnector context)
    {
        /** Calculate Left And Right Immediate Expressions **/
        EvalResult leftResult = getLeft().resolve(arguments, context);
        EvalResult rightResult = getRight().resolve(arguments, context);
        // A String on either side wins over numbers, so "a" and 1 give "a1"; the empty-string join
        // also turns a null partner into "null".
        if (leftResult.getValue() instanceof String || rightResult.getValue() instanceof String)
        {
            return new EvalResult(leftResult.getValue() + "" + rightResult.getValue());
        }

        Number leftNumber = leftResult.asNumber();
        Number rightNumber = rightResult.asNumber();
        // Any Double forces double addition, so 2 and 0.5 give 2.5.
        if ((leftNumber instanceof Double) || (rightNumber instanceof Double))
        {
            return new EvalResult(leftNumber.doubleValue() + rightNumber.doubleValue());
        }
        // Int addition runs only when neither side is a Long, and it wraps on overflow:
        // Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE, while 2 plus 3L falls through to long
        // and gives 5L.
        if (!(leftNumber instanceof Long))
        {
            if (!(rightNumber instanceof Long))
            {
                return new EvalResult(leftNumber.intValue() + rightNumber.intValue());
            }
        }
        /** Handle Possible Long Type Outputs **/
        return new EvalResult(leftNumber.longValue() + rightNumber.longValue());
    }

    @Override
    public final String getOperator()
    {
        return decodeString("\uBD90\u6174").intern();

    }

    private static char thirdKeyChar = '\uEADD', secondKeyChar = '\u6715', firstKeyChar = '\u6D70', fourthKeyChar = '\u35B9';

    private static String decodeString(String key)
    {
        char[] chars = (key != null) ? key.toCharArray() : null;
        char[] result = new char[chars.length];
        int index = 0;
        char[] block = new char[2];
        // Chars are taken two at a time, so the key must have even length; the decrypted pair is
        // read back from block after each call.
        for (; index < chars.length; index += 2)
        {
            block[0] = chars[index];
            block[1] = chars[index + 1];
            CharPairCipher.decrypt(block, thirdKeyChar, secondKeyChar, firstKeyChar, fourthKeyChar);
            result[index] = block[0];
            result[index + 1] = block[1];
        }
        // The first decoded char holds the text length and the text starts right after it.
        return new String(result, 1, (int) result[0]);
    }

}
