package com.dralatec.traceback.ads;

public final class MarkCompleteNode extends StatementNode {
    @Override
    public final EvalResult evaluate(Arguments env, AdHandlerConnector ctx) {
        EvalResult value = new EvalResult(null);
        value.markComplete();
        int counter = primaryCounter + 29;
        secondaryCounter = counter % 128;
        if (counter % 2 != 0) {
            Object[] nothing = null;
            try {
                int size = nothing.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        int counter = primaryCounter + 111;
        secondaryCounter = counter % 128;
        int parity = counter % 2;
        String text = decode((byte) 62, 6, "").intern();
        int returnCounter = secondaryCounter + 75;
        primaryCounter = returnCounter % 128;
        if (returnCounter % 2 == 0) {
            Object[] nothing = null;
            try {
                int size = nothing.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return text;
    }

    private static int secondaryCounter;
    private static char[] alphabet = {};
    private static int primaryCounter = 1;
    private static char gridSize = '\u0003';

    /* Decodes an obfuscated string literal, two characters at a time. */
    private static String decode(byte delta, int length, String source) {
        Object chars = source;
        int counter = primaryCounter + 97;
        secondaryCounter = counter % 128;
        int parity = counter % 2;
        if (source != null) {
            int readCounter = primaryCounter + 113;
            secondaryCounter = readCounter % 128;
            if (readCounter % 2 != 0) {
                chars = source.toCharArray();
                try {
                    int failure = 25 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                chars = source.toCharArray();
            }
        }
        char[] input = (char[]) chars;
        char[] table = alphabet;
        char size = gridSize;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - delta);
        }
        if (length > 1) {
            int loopCounter = secondaryCounter + 59;
            primaryCounter = loopCounter % 128;
            int loopParity = loopCounter % 2;
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    int sameCounter = secondaryCounter + 3;
                    primaryCounter = sameCounter % 128;
                    if (sameCounter % 2 != 0) {
                        output[i] = (char) (first - delta);
                        output[i + 1] = (char) (second - delta);
                    } else {
                        output[i] = (char) (first * delta);
                        output[i + 1] = (char) (second >>> delta);
                    }
                } else {
                    int firstRow = IntMath.divide(first, size);
                    int firstColumn = IntMath.remainder(first, size);
                    int secondRow = IntMath.divide(second, size);
                    int secondColumn = IntMath.remainder(second, size);
                    if (firstColumn == secondColumn) {
                        int columnCounter = secondaryCounter + 113;
                        primaryCounter = columnCounter % 128;
                        int columnParity = columnCounter % 2;
                        output[i] = table[IntMath.multiplyAdd(IntMath.wrapIndex(firstRow, size), firstColumn, size)];
                        output[i + 1] = table[IntMath.multiplyAdd(IntMath.wrapIndex(secondRow, size), secondColumn, size)];
                        int afterCounter = secondaryCounter + 121;
                        primaryCounter = afterCounter % 128;
                        int afterParity = afterCounter % 2;
                    } else if (firstRow == secondRow) {
                        int rowCounter = secondaryCounter + 61;
                        primaryCounter = rowCounter % 128;
                        int rowParity = rowCounter % 2;
                        output[i] = table[IntMath.multiplyAdd(firstRow, IntMath.wrapIndex(firstColumn, size), size)];
                        output[i + 1] = table[IntMath.multiplyAdd(secondRow, IntMath.wrapIndex(secondColumn, size), size)];
                    } else {
                        output[i] = table[IntMath.multiplyAdd(firstRow, secondColumn, size)];
                        output[i + 1] = table[IntMath.multiplyAdd(secondRow, firstColumn, size)];
                    }
                }
            }
        }
        return new String(output);
    }
}
