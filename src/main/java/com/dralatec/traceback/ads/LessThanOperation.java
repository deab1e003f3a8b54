/*
 * Evaluates a relational comparison whose compareResult accepts any comparison result that is zero
 * or negative; getOperator builds its text by permuting and XORing a stored char string.
 */
package com.dralatec.traceback.ads;

public final class LessThanOperation extends RelationalComparison
{
    public LessThanOperation(Expression left, Expression right, Token env)
    {
        super(left, right, env);
    }

    @Override
    public final String getOperator()
    {
        return decodeString("\u4A36\u4A0A\uF981\u262D\uE741\uCF18").intern();

    }

    @Override
    final boolean compareResult(int compareResult)
    {
        // Only a positive result is rejected, so equal operands also give true.
        return ((compareResult > 0)) ? false : true;
    }

    private static long decodeKey = 3586023108088029073L;
    private static String decodeString(String tempKey) {
        char[] keyBuffer = (null == tempKey) ? null : tempKey.toCharArray();
        char[] tempBuffer = CharPermuter.permute(decodeKey, keyBuffer);
        // The first four permuted chars act as a key and are dropped from the output, so the
        // six-char input yields two chars; each later char is XORed with key char index mod 4
        // mixed with its offset times decodeKey.
        int stringKeyLength = 4;
        while ((stringKeyLength < tempBuffer.length))
        {
            char pivot = tempBuffer[stringKeyLength % 4];
            tempBuffer[stringKeyLength] = ((char)(tempBuffer[stringKeyLength] ^ ((char)(pivot ^ ((long)(stringKeyLength - 4) * decodeKey)))));
            stringKeyLength++;
        }
        return new String(tempBuffer, 4, tempBuffer.length - 4);
    }
}
