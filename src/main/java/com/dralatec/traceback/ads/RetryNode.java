/*
 * A loop statement node: while its condition resolves true it evaluates the body and reacts to the
 * body's result. A complete result ends the loop with a new empty result, a pending result is
 * handed straight back to the caller, and any other result moves on to the next pass. The
 * condition and body share the caller's Arguments. toString joins two decoded constants with the
 * condition and body text, and equals and hashCode compare both parts and handle null in each.
 */
package com.dralatec.traceback.ads;

public final class RetryNode extends StatementNode {
    private Expression condition;
    private StatementNode body;

    public RetryNode(Expression condition, StatementNode statement) {
        this.condition = condition;
        this.body = statement;
    }

    @Override
    public final EvalResult evaluate(Arguments arguments, AdHandlerConnector context) {
        // The condition is re-resolved before every pass against the same arguments, so changes
        // the body makes to them can end the loop.
        while (condition.resolve(arguments, context).asBoolean()) {
            EvalResult result = body.evaluate(arguments, context);
            // A complete result stops the loop, but the body's own result is replaced by an empty
            // one.
            if (result.isComplete()) {
                return new EvalResult(null);
            }
            // A result that is neither complete nor pending simply starts the next pass.
            if (!result.isPending()) {
                continue;
            }
            // A pending result leaves the loop and is propagated unchanged.
            return result;
        }
        // Reached once the condition resolves false, including when it is false on the first
        // check.
        return new EvalResult(null);
    }

    @Override
    public final String toString() {
        // Each decodeString call yields a short constant; with seedB at 94, the length seeds give
        // 7 chars for the first and 2 for the second.
        return decodeString(-1574038698, (byte) 0, -87, -425743268, (short) 0).intern()+condition+decodeString(-1574038776, (byte) 0, -92, -425743262, (short) 0).intern()+body;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        RetryNode retryLoopNode = (RetryNode)object;
        if (condition != null) {
            if (!condition.equals(retryLoopNode.condition)) return false;
        } else if (retryLoopNode.condition != null) return false;
        if (body != null) {
            if (!body.equals(retryLoopNode.body)) return false;
        } else if (retryLoopNode.body != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 31 * (condition != null ? condition.hashCode() : 0)+(body != null ? body.hashCode() : 0);
    }

    // Decodes an encoded string constant from the lookup tables, walking them backwards.
    private static String decodeString(int first, byte mask, int lengthSeed, int offset, short delta) {
        StringBuilder sb = new StringBuilder();
        // A sum of -1 is a sentinel meaning the length is stored in the table at seedC + offset.
        int length = lengthSeed + seedB;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[seedC + offset] + seedB);
            } else {
                length = (short) (shortTable[seedC + offset] + seedB);
            }
        }
        if (length > 0) {
            // The index starts at the far end of the run and is decremented each step, so the
            // table is read backwards; the extra +1 skips the length entry when the length came
            // from the table.
            int index = offset + length - 2 + seedC + (lengthFromTable ? 1 : 0);
            // The first char comes from first + seedA alone, truncated to 16 bits, and does not
            // come from the table.
            char c = (char) (first + seedA);
            sb.append(c);
            for (int i = 1; i < length; i++) {
                if (byteTable != null) {
                    // Each char is the previous char plus a masked table delta, so an error in one
                    // entry carries into every char after it.
                    c = (char) (c + ((byte) (byteTable[index] + delta) ^ mask));
                } else {
                    c += (short) (shortTable[index] + delta) ^ mask;
                }
                index--;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Consulted only when byteTable is null; every branch checks byteTable first.
     */
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int seedA;
    private static int seedB;
    private static int seedC;

    static {
        seedA = 1574038817;
        seedB = 94;
        byteTable = new byte[]{};
        // Added to every offset, so toString's offset of -425743268 maps to table position 0.
        seedC = 425743268;
        shortTable = null;
    }
}
