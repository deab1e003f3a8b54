/*
 * A statement node whose evaluation returns an EvalResult built from null and marked locked, and
 * whose toString returns text produced by the private decode routine and interned.
 */
package com.dralatec.traceback.ads;

public final class MarkLockedNode extends StatementNode {
    @Override
    public final EvalResult evaluate(Arguments env, AdHandlerConnector ctx) {
        EvalResult value = new EvalResult(null);
        value.markLocked();
        // Advances the shared counter pair modulo 128; with secondaryCounter starting at 0 this
        // gives 0 + 31 = 31 for primaryCounter.
        int counter = secondaryCounter + 31;
        primaryCounter = counter % 128;
        int parity = counter % 2;
        return value;
    }

    @Override
    public final String toString() {
        int counter = primaryCounter + 93;
        secondaryCounter = counter % 128;
        int parity = counter % 2;
        String text = decode("").intern();
        int returnCounter = primaryCounter + 33;
        secondaryCounter = returnCounter % 128;
        int returnParity = returnCounter % 2;
        return text;
    }
    private static int primaryCounter = 1;

    /* Decodes an obfuscated string literal; the first four characters are a prefix. */
    private static String decode(String source) {
        // A null source stays null through the conditional, so CharPermuter.permute receives null
        // in that case.
        char[] input = (char[]) (source != null ? source.toCharArray() : (Object) source);
        char[] chars = CharPermuter.permute(cipherKey, input);
        int counter = secondaryCounter + 109;
        primaryCounter = counter % 128;
        int parity = counter % 2;
        int index = 4;
        while (index < chars.length) {
            int stepCounter = secondaryCounter + 113;
            primaryCounter = stepCounter % 128;
            if (stepCounter % 2 == 0) {
                int next = index + 5;
                chars[index] = (char) (int) ((chars[index] & chars[next]) + (next & cipherKey));
                index += 79;
                continue;
            }
            // Each character after the first four is XORed with prefix character index % 4 and
            // with (index - 4) times cipherKey, truncated to a char.
            chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * cipherKey);
            index++;
        }
        // The four-character prefix is dropped, so the result has chars.length - 4 characters.
        String text = new String(chars, 4, chars.length - 4);
        int endCounter = secondaryCounter + 53;
        primaryCounter = endCounter % 128;
        int endParity = endCounter % 2;
        return text;
    }
    private static int secondaryCounter;
    private static long cipherKey = 8027885661640284221L;
}
