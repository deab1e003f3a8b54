/*
 * Runs a loop statement in the script tree: an optional first expression runs once, the second is
 * resolved before each pass and must be true to continue, the inner statement is the body, and an
 * optional third expression runs after each pass. A complete body result ends the loop, and a
 * pending one is returned at once so suspension reaches the caller. toString, equals and hashCode
 * treat the four parts as the node's value.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

public final class ChainedHandler extends StatementNode {
    private Expression first;
    private Expression second;
    private Expression third;
    private StatementNode inner;

    public ChainedHandler(Expression first, Expression second, Expression third, StatementNode inner) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.inner = inner;
    }

    @Override
    public EvalResult evaluate(Arguments data, AdHandlerConnector scope) {
        if ((this.first != null ? (char) 'H' : ' ') != ' ') {
            this.first.resolve(data, scope);
        } else {
            new EvalResult(null);
        }
        // The condition is re-resolved on every pass, so changes made by the body and the third
        // expression are seen by it.
        while (this.second.resolve(data, scope).asBoolean()) {
            EvalResult result2 = this.inner.evaluate(data, scope);
            if (result2.isComplete()) {
                break;
            }
            if (result2.isPending()) {
                return result2;
            }
            if ((this.third != null ? 'J' : 'S') != 'S') {
                this.third.resolve(data, scope);
            } else {
                new EvalResult(null);
            }
        }
        // A normal finish, by a false condition or a complete body, yields an empty result rather
        // than the body's.
        return new EvalResult(null);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Separators are always written, so an absent first or third part shows as adjacent
        // separators; a null second part or body prints as "null" through StringBuilder.
        sb.append(decode(null, null, 127, "").intern());
        if ((this.first != null ? 'a' : 'O') == 'a') {
            sb.append(this.first);
        }
        sb.append(decode(null, null, 127, "").intern());
        sb.append(this.second);
        sb.append(decode(null, null, 127, "").intern());
        if (this.third != null) {
            sb.append(this.third);
        }
        sb.append(decode(null, null, 127, "").intern());
        sb.append(this.inner);
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (((o != null ? 'L' : 'Y') == 'Y') || (getClass() != o.getClass())) {
            return false;
        }
        ChainedHandler other = (ChainedHandler) o;
        // Each part is compared null-aware: two absent parts match, one absent and one present do
        // not.
        if (((this.first != null ? '\t' : 'I') != 'I' ? !this.first.equals(other.first) : other.first != null)) {
            return false;
        }
        if (((this.second != null ? '\b' : 'x') != 'x' ? !this.second.equals(other.second) : other.second != null)) {
            return false;
        }
        if ((this.third != null ? 18 : 7) != 7) {
            if (!this.third.equals(other.third)) {
                return false;
            }
        } else {
            if (other.third != null) {
                return false;
            }
        }
        if (this.inner != null) {
            return this.inner.equals(other.inner);
        } else {
            return other.inner == null;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the 31 multiplier, so equal nodes hash
        // alike.
        int result = this.first != null ? this.first.hashCode() : 0;
        result = (31 * result) + (this.second != null ? this.second.hashCode() : 0);
        result = 31 * result + (this.third != null ? this.third.hashCode() : 0);
        return 31 * result + (this.inner != null ? this.inner.hashCode() : 0);
    }

    // Decodes an obfuscated string constant by reverse lookup in the character table.
    private static String decode(String transformed, int[] seedIndices, int offset, String repairKeyStr) {
        char[] chars = transformed != null ? transformed.toCharArray() : null;
        byte[] repairKeyBytes = null;
        if (repairKeyStr != null) {
            try {
                repairKeyBytes = repairKeyStr.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        char[] s = charTable;
        // Both flags start true, so the branch that reads repairKeyStr is taken; the other
        // branches read the char array or the index array.
        if (useReverse)
        {
            int k = repairKeyBytes.length;
            char[] t = new char[k];
            for (int i = 0; i < k; i++) {
                // Bytes are read from the end backwards; the character U+00FF encodes to byte -1,
                // which with offset 127 selects table entry 126 before mask is subtracted.
                t[i] = (char) (s[repairKeyBytes[k - 1 - i] + offset] - mask);
            }
            return new String(t);
        } else if (useForward)
        {
            int k = chars.length;
            char[] t = new char[k];
            for (int i = 0; i < k; i++) {
                t[i] = (char) (s[chars[k - 1 - i] - offset] - mask);
            }
            return new String(t);
        } else {
            int k = seedIndices.length;
            char[] t = new char[k];
            for (int i = 0; i < k; i++) {
                t[i] = (char) (s[seedIndices[k - 1 - i] - offset] - mask);
            }
            return new String(t);
        }
    }

    private static int mask = 45;
    private static char[] charTable = {};
    private static boolean useForward = true;
    private static boolean useReverse = true;
}
