/*
 * A constant operand holding a string that is passed through StringPool.intern before it reaches
 * the ConstantOperand constructor. Its toString wraps the parent's text between two calls to the
 * private decode routine with identical arguments, so the same text appears on both sides.
 */
package com.dralatec.traceback.ads;

public final class StringOperand extends ConstantOperand<String> {
    public StringOperand(String value, Token token) {
        super(StringPool.intern(value), token);
    }

    @Override
    public final String toString() {
        String sb = new StringBuilder().append(decode(276881514, (byte) 69, -29, -1135403172, (short) 0).intern())
                .append(super.toString()).append(decode(276881514, (byte) 69, -29, -1135403172, (short) 0).intern())
                .toString();
        int counter = primaryCounter + 93;
        secondaryCounter = counter % 128;
        int parity = counter % 2;
        return sb;
    }

    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static short[] shortTable;
    private static int lengthOffset = 30;
    private static int charBase = -276881480;
    private static int tableOffset = 1135403172;
    private static byte[] byteTable = {0};

    /* Decodes an obfuscated string literal. */
    private static String decode(int charSeed, byte mask, int lengthSeed, int offset, short delta) {
        StringBuilder sb = new StringBuilder();
        // Length is lengthSeed plus lengthOffset; for toString's arguments -29 + 30 gives 1, so
        // only the seed character is emitted and the loop body does not run.
        int length = lengthSeed + lengthOffset;
        int useTable;
        // A computed length of -1 means the length is instead read from the table at tableOffset +
        // offset, and that happens only when the counter sum is odd.
        if (length == -1) {
            int counter = secondaryCounter + 33;
            primaryCounter = counter % 128;
            if (counter % 2 != 0) {
                useTable = 1;
            } else {
                useTable = 0;
            }
        } else {
            useTable = 0;
        }
        if (useTable != 0) {
            int tableCounter = secondaryCounter + 83;
            primaryCounter = tableCounter % 128;
            int tableParity = tableCounter % 2;
            // byteTable takes precedence here and in the character loop; shortTable is read only
            // when byteTable is null.
            if (byteTable != null) {
                length = (byte) (byteTable[tableOffset + offset] + lengthOffset);
            } else {
                length = (short) (shortTable[tableOffset + offset] + lengthOffset);
            }
        }
        if (length > 0) {
            int loopCounter = primaryCounter + 107;
            secondaryCounter = loopCounter % 128;
            int loopParity = loopCounter % 2;
            // When offset equals -tableOffset, as in toString, the two cancel, so the index starts
            // at length - 2 (plus one for a table-read length) and walks backward to the start of
            // the table.
            int index = offset + length - 2 + tableOffset + (useTable != 0 ? 1 : 0);
            // The first character comes from charSeed + charBase alone; each later one adds (table
            // entry + delta) XOR mask to the previous character, so every output character depends
            // on all earlier ones.
            char c2 = (char) (charSeed + charBase);
            sb.append(c2);
            for (int i = 1; i < length; i++) {
                c2 = !(byteTable != null) ? (char) (c2 + ((short) (shortTable[index] + delta) ^ mask)) : (char) (c2 + ((byte) (byteTable[index] + delta) ^ mask));
                index--;
                sb.append(c2);
            }
        }
        return sb.toString();
    }
}
