/*
 * Base for expressions with two operands: it holds left and right and gives subclasses
 * package-level access to them through getLeft and getRight. It supplies structural toString,
 * equals and hashCode over both operands; subclasses with extra state chain to these. The
 * separator text used by toString is produced by decodeCipherString, which unpacks int pairs into
 * chars and passes them through TeaCipher.
 */
package com.dralatec.traceback.ads;

/**
 * BinaryExpression
 *
 * An expression with a left and right side. To be used as a superclass of any similar expressions.
 * The actual evaluation of the binary expression is up to implementing classes.
 */
public abstract class BinaryExpression extends Expression {
    private static int flowSeed = 1;
    private static int flowState;
    private static int[] cipherKey = {};
    /**
     * In subclasses shown, the container being read or written.
     */
    private Expression left;
    /**
     * In subclasses shown, the key or index into the container.
     */
    private Expression right;

    /**
     * Operands are stored as given; equals and hashCode accept null operands, but toString
     * dereferences both.
     */
    BinaryExpression(Expression left, Expression right, Token parentEnvironment) {
        super(parentEnvironment);
        this.left = left;
        this.right = right;
    }

    /**
     * Subclasses resolve this operand to get the container.
     */
    final Expression getLeft() {
        int step = flowSeed + 25;
        flowState = step % 128;
        Expression left;
        if (step % 2 == 0) {
            left = this.left;
        } else {
            left = this.left;
            ((BinaryExpression) null).superHashCode();
        }
        int next = flowSeed + 117;
        flowState = next % 128;
        int parity = next % 2;
        return left;
    }

    /**
     * Subclasses resolve this operand to get the key or index.
     */
    final Expression getRight() {
        int step = flowSeed + 75;
        flowState = step % 128;
        Expression right;
        if (step % 2 != 0) {
            right = this.right;
            int length = ((Object[]) null).length;
        } else {
            right = this.right;
        }
        int next = flowSeed + 117;
        flowState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return right;
        }
        return right;
    }

    @Override
    public String toString() {
        int arr1[] = {1578465331, -86519493};
        int arr2[] = {-1348680809, -2097559157};

        // Each decodeCipherString call yields one char (length 1), so the text is left, one char,
        // right, one char.
        String result = new StringBuilder().append(left.toString()).append(decodeCipherString(arr1, 1).intern())
                .append(right.toString()).append(decodeCipherString(arr2, 1).intern()).toString();
        int step = flowSeed + 81;
        flowState = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public boolean equals(Object object) {
        int step = flowState + 35;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int crash = 79 / 0;
        }
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            BinaryExpression other = (BinaryExpression) object;
            // Left is compared null-safely first; the right comparison only runs when the left
            // sides match.
            if (left != null) {
                int next = flowSeed + 59;
                flowState = next % 128;
                int parity = next % 2;
                if (!left.equals(other.left)) {
                    return false;
                }
            } else if (other.left != null) {
                return false;
            }
            if (right != null) {
                return right.equals(other.right);
            }
            if (other.right == null) {
                int next = flowSeed + 33;
                flowState = next % 128;
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int step = flowSeed + 61;
        flowState = step % 128;
        int parity = step % 2;
        int leftHash;
        if (left == null) {
            int next = flowSeed + 99;
            flowState = next % 128;
            int nextParity = next % 2;
            leftHash = 0;
        } else {
            int next = flowSeed + 73;
            flowState = next % 128;
            int nextParity = next % 2;
            leftHash = left.hashCode();
        }
        int result = leftHash * 31;
        int rightHash = 0;
        if (right != null) {
            int next = flowSeed + 101;
            flowState = next % 128;
            int nextParity = next % 2;
            rightHash = right.hashCode();
        }
        return result + rightHash;
    }

    /**
     * Decodes an obfuscated string constant stored as pairs of packed ints.
     */
    private static String decodeCipherString(int[] input, int length) {
        // Each int pair fills a four-char block with the high and low 16 bits of both ints; the
        // block is processed in place by TeaCipher and copied into s at twice the pair index.
        char[] buf = new char[4];
        char[] s = new char[input.length << 1];
        // Cloned so any change processBlock makes to k stays out of the shared cipherKey.
        int[] k = cipherKey.clone();
        int index = 0;

        // input.length must be even, since each pass also reads input[index + 1].
        while (index < input.length) {
            int step = flowSeed + 115;
            flowState = step % 128;
            int parity = step % 2;
            buf[0] = (char) (input[index] >> 16);
            buf[1] = (char) input[index];
            int j = index + 1;
            buf[2] = (char) (input[j] >> 16);
            buf[3] = (char) input[j];
            TeaCipher.processBlock(buf, k, false);
            int i = index << 1;
            s[i] = buf[0];
            s[i + 1] = buf[1];
            s[i + 2] = buf[2];
            s[i + 3] = buf[3];
            index += 2;
            int next = flowSeed + 67;
            flowState = next % 128;
            int nextParity = next % 2;
        }

        // Only the first length chars are kept, so length may be at most twice input.length.
        return new String(s, 0, length);
    }

    /**
     * Returns the identity-based hash from Expression's chain, bypassing the structural hashCode
     * above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
