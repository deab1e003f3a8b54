/*
 * Implements strict less-than for RelationalComparison: only a negative comparison sign yields
 * true. getOperator builds its text by delta decoding from a static table, where each char after
 * the first is the previous char plus a transformed table entry.
 */
package com.dralatec.traceback.ads;

public final class LessThanExpression extends RelationalComparison {
    public LessThanExpression(Expression left, Expression right, Token environment) {
        super(left, right, environment);
    }

    @Override
    final boolean compareResult(int compareTo) {
        // Zero and positive signs both return false, so 2 and 2.0 are not less than each other.
        if (compareTo >= 0) {
            return false;
        }

        return true;
    }

    @Override
    public final String getOperator() {
        String s = decode(1787744052, (byte) 0, -49, -904117097, (short) 0).intern();
        return s;
    }

    /**
     * The first char is first+dStart, and each following char adds (entry+shift)^mask to the
     * previous one, walking the table backwards. A count of zero or below gives an empty string.
     */
    private static String decode(int first, byte mask, int length, int index, short shift) {
        StringBuilder out = new StringBuilder();

        int count = length + charDelta;
        // A count of -1 means the length is stored in the table
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                // byteTable takes precedence, and charTable is read only when byteTable is null.
                count = (byte) (byteTable[dID + index] + charDelta);
            } else {
                count = (short) (charTable[dID + index] + charDelta);
            }
        }

        if (count > 0) {
            int position = index + count - 2 + dID;
            // Moving up one keeps the backwards walk off the count slot at dID+index: for a count
            // of 4 it reads slots dID+index+3 down to dID+index+1.
            if (lengthFromTable) position++;

            char decodedChar = (char) (first + dStart);
            out.append(decodedChar);

            for (int i = 1; i < count; i++) {
                if (byteTable != null) {
                    // Addition binds tighter than XOR. The byte cast wraps entry+shift into
                    // -128..127 before the XOR, and += narrows the sum back to a char.
                    decodedChar += (byte) (byteTable[position--] + shift) ^ mask;
                } else {
                    decodedChar += (short) (charTable[position--] + shift) ^ mask;
                }
                out.append(decodedChar);
            }
        }

        return out.toString();
    }

    private static int dStart = -1787743992;
    private static int dID = 904117097;
    private static byte[] byteTable = {-47};
    private static short[] charTable;
    private static int charDelta = 48;
}
