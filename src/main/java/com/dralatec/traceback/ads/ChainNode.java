/*
 * Runs a fixed list of statement nodes in order and returns the first child result that is
 * pending, complete or locked. If no child stops it, the result of the last child is returned. The
 * text form wraps each child's own text, and equality and hashing compare the children array
 * element by element.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

public final class ChainNode extends StatementNode {

    private StatementNode[] children;

    public ChainNode(List<StatementNode> children) {
        // The array is sized to the list, so toArray fills it in place rather than allocating a
        // new one.
        this.children = new StatementNode[children.size()];

        children.toArray(this.children);
    }

    @Override
    public final EvalResult evaluate(Arguments args, AdHandlerConnector context) {
        // An empty chain skips the loop and returns this result, which wraps null.
        EvalResult lastChildResult = new EvalResult(null);
        // One Arguments object, built from the caller's, is passed to every child instead of a new
        // one per child.
        Arguments childArguments = new Arguments(args);
        for (StatementNode child : children) {
            lastChildResult = child.evaluate(childArguments, context);

            // Any of these three states ends the chain at once, so later children are never
            // evaluated.
            if (lastChildResult.isPending()) return lastChildResult;
            if (lastChildResult.isComplete()) return lastChildResult;
            if (lastChildResult.isLocked()) return lastChildResult;
        }
        return lastChildResult;
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder().
                append(decrypt("")
                .intern())
                ;
        for (StatementNode child : children) {
            buf.append(decrypt("")
                    .intern())
                    .append(child.toString())
                    .append(decrypt("")
                            .intern())
                    ;

        }
        buf.append(decrypt("")
                .intern())
                ;
        return buf.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChainNode chainNode = (ChainNode) o;

        // Arrays.equals compares the arrays pairwise with each child's equals, so two chains are
        // equal when they have the same length and equal children in the same order.
        if (children != null ? !Arrays.equals(children, chainNode.children) : chainNode.children != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return children != null ? Arrays.hashCode(children) : 0;
    }

    private static long xorKey = -5546442438783703333L;

    // The first char of the encoded string is the key for the remaining chars.
    private static String decrypt(String encoded) {
        char[] arr = encoded.toCharArray();
        char key = arr[0];
        char[] newArr = new char[arr.length - 1];
        for (int i = 1; i < arr.length; i++) {
            // Each output char is the input char XORed with its index times the key char, then
            // with xorKey; the cast keeps only the low 16 bits.
            newArr[i - 1] = (char) ((arr[i] ^ (i * key)) ^ xorKey);
        }
        return new String(newArr);
    }
}
