/*
 * Evaluates its inner expression exactly as WrapperNode does, then marks that same result as
 * pending before returning it. Inside a ChainNode, a pending result stops the chain at this node.
 * The text form puts a fixed prefix before the wrapper's text, or uses the prefix alone when there
 * is no inner expression.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.Charset;

public final class FlaggedNode extends WrapperNode {

    public FlaggedNode(Expression inner) {
        super(inner);
    }

    @Override
    public final EvalResult evaluate(Arguments args, AdHandlerConnector context) {
        EvalResult result = super.evaluate(args, context);

        // This sets the flag on the object returned by the inner expression rather than on a copy,
        // and it also applies to the null-wrapping result for a missing expression.
        result.setPending(true);

        return result;
    }

    @Override
    public final String toString() {
        return (getInner() == null) ? decrypt(null, null, 127, "")
                .intern()
                : new StringBuilder().
                append(decrypt(null, null, 127, "")
                        .intern())
                .append(super.toString())
                .toString();
    }
	
	//region String decryption
    private static boolean useIndexes = true;	
    private static boolean useBytes = true;

	private static int shiftKey = 0xA0;
    private static char[] arr = new char[]{};
    private static String decrypt(String chars, int[] indexes, int offset, String bytes) {
		// ISO-8859-1 maps each char below 256 to one byte, so the byte count matches the char
		// count.
		byte[] b = bytes != null ? bytes.getBytes(Charset.forName("ISO-8859-1")) : null;
        char[] c = chars != null ? chars.toCharArray() : null;
		
        // With useBytes set to true, the bytes branch always runs and the two branches below are
        // never reached.
        if (useBytes) {
            char[] arr2 = new char[b.length];
            for (int i = 0; i < arr2.length; i++) {
                // Bytes are read from last to first, so the output is reversed; each byte plus
                // offset indexes arr, and shiftKey is subtracted from the char found there.
                arr2[i] = (char) (arr[b[b.length - 1 - i] + offset] - shiftKey);
            }
            return new String(arr2);
        }
		if (!useIndexes) {
			char[] arr2 = new char[indexes.length];
            for (int i = 0; i < arr2.length; i++) {
                arr2[i] = (char) (arr[indexes[indexes.length - 1 - i] - offset] - shiftKey);
            }
            return new String(arr2);
		}

		char[] arr2 = new char[c.length];
        for (int i = 0; i < arr2.length; i++) {
            arr2[i] = (char) (arr[c[c.length - 1 - i] - offset] - shiftKey);
        }
        return new String(arr2);
    }
	//endregion
	
}
