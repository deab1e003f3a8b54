/*
 * Represents a condition with no expression of its own. One shared instance, built in the static
 * initializer after initTables fills the lookup fields, is handed out by getInstance, and
 * evaluating it yields a result wrapping null. Its text form is assembled character by character
 * by decodeName from byteTable and the offset fields. Every method also advances the static
 * counters state and stateA, each of which is kept below 128.
 */
package com.dralatec.traceback.ads;

public final class EmptyCondition extends Expression {

    /**
     * Synchronized on the class, so concurrent callers receive the same INSTANCE and their counter
     * updates here do not interleave.
     */
    public static synchronized EmptyCondition getInstance() {
        int next = stateA + 23;
        state = next % 128;
        EmptyCondition emptyCondition = INSTANCE;
        int after = state + 101;
        stateA = after % 128;
        if (after % 2 == 0) {
            ((EmptyCondition) null).superHashCode();
        }
        return emptyCondition;
    }

    public EmptyCondition() {
        super(Token.create("", -1));
    }

    @Override
    public final EvalResult evaluate(Arguments args, AdHandlerConnector context) {
        // The arguments and context are never read, and the returned result wraps null.
        EvalResult result = new EvalResult(null);
        int next = stateA + 73;
        state = next % 128;
        if (next % 2 != 0) {
            ((EmptyCondition) null).superHashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        int next = stateA + 39;
        state = next % 128;
        String emptyString = decodeName(492384007, (byte) -5, -61, 675950074, (short) 23).intern();
        int after = stateA + 91;
        state = after % 128;
        if (after % 2 != 0) {
            ((EmptyCondition) null).superHashCode();
        }
        return emptyString;
    }

    // Decodes an obfuscated string constant from the lookup tables.
    private static String decodeName(int mainOffset, byte base, int startIndex, int indexOffset, short brute) {
        StringBuilder emptyString = new StringBuilder();
        // A length of -1 marks that the real length is stored in the table. toString passes
        // startIndex -61 against delta 60, so -61 + 60 = -1 and the lookup branch runs.
        int length = startIndex + delta;

        boolean lookup;
        if (length != -1) {
            lookup = false;
        } else {
            int next = state + 95;
            stateA = next % 128;
            lookup = true;
        }

        // The length is read from the table when the start index marks it
        if (lookup) {
            if (byteTable != null) {
                // For toString's call, index and indexOffset cancel (-675950074 + 675950074 = 0),
                // so the length comes from the first table entry plus delta. shortTable is only
                // read when byteTable is null.
                length = (byte) (byteTable[index + indexOffset] + delta);
            } else {
                length = (short) (shortTable[index + indexOffset] + delta);
            }
        }

        if (length > 0) {
            // Because index cancels indexOffset, the start position reduces to length - 1 after a
            // lookup, and the loop then steps downward from there.
            int position = indexOffset + length - 2 + index + (lookup ? 1 : 0);
            char charAtPosition = (char) (mainOffset + offset);
            emptyString.append(charAtPosition);

            // Each further character is the previous one combined with one table entry, brute and
            // base, so the characters must be produced in order.
            for (int i = 1; i < length; i++) {
                int nextPosition;
                if (byteTable != null) {
                    int next = state + 107;
                    stateA = next % 128;
                    if (next % 2 == 0) {
                        nextPosition = position + 26;
                        charAtPosition = (char) (charAtPosition % ((byte) (byteTable[position] / brute) ^ base));
                    } else {
                        nextPosition = position - 1;
                        charAtPosition = (char) (charAtPosition + ((byte) (byteTable[position] + brute) ^ base));
                    }
                } else {
                    nextPosition = position - 1;
                    charAtPosition += (short) (shortTable[position] + brute) ^ base;
                }
                position = nextPosition;
                emptyString.append(charAtPosition);
            }
        }

        return emptyString.toString();
    }

    static void initTables() {
        // shortTable is left null here, so decodeName reads byteTable.
        byteTable = new byte[]{-56, -28, -11, -27};
        offset = -492383897;
        delta = 60;
        index = -675950074;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static EmptyCondition INSTANCE;
    private static int state;
    private static int index;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int delta;
    private static int offset;
    private static int stateA = 1;

    static {
        initTables();
        INSTANCE = new EmptyCondition();
        int next = stateA + 3;
        state = next % 128;
    }
}
