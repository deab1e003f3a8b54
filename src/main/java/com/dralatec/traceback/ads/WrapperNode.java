/*
 * Statement node that evaluates a single expression and hands back its result unchanged; a null
 * expression yields an EvalResult holding null. Subclasses such as FlaggedNode reuse evaluate and
 * toString through super and read the expression through the package-visible getInner. Equality
 * and hashing depend only on the inner expression and the exact runtime class.
 */
package com.dralatec.traceback.ads;

public class WrapperNode extends StatementNode {

    private Expression inner;

    public WrapperNode(Expression inner) {
        this.inner = inner;
    }

    final Expression getInner() {
        return inner;
    }

    @Override
    public EvalResult evaluate(Arguments args, AdHandlerConnector context) {
        // Without this guard, a wrapper with no expression would fail on the resolve call.
        if (inner == null) return new EvalResult(null);

        EvalResult result = inner.resolve(args, context);
        return result;
    }

    @Override
    public String toString() {
        return (inner == null) ? decryptMasked("\0\0\0\0", 2046302170, "", "", '\u7f16')
                .intern()
                : new StringBuilder().append(inner)
                .append(decryptMasked("\0\0\0\0", 2046302170, "", "", '\u7f16')
                .intern())
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a WrapperNode never equals a FlaggedNode, even when both hold
        // the same expression.
        if (o == null || getClass() != o.getClass()) return false;

        WrapperNode that = (WrapperNode) o;

        if (inner != null) return inner.equals(that.inner);
        else if (that.inner == null) 
            return true;
        else 
            return false;
    }

    @Override
    public int hashCode() {
        return inner != null ? inner.hashCode() : 0;
    }
	
    private static int set5Str0 = 0x00000000;
    private static long set1Str0;
    private static char keysStr0 = '\u1b31';
    private static String decryptMasked(String keys1, int key1, String offsets, String arr, char key2)
    {
		char[] arr2 = arr.toCharArray();
        char[] offsetsA = offsets.toCharArray();
		char[] keysA = keys1.toCharArray();
		
		// Before the loop, the first offset char is XORed with key2, and key1 (cut to a char) is
		// added to the third key char.
		offsetsA[0] = (char) (key2 ^ offsetsA[0]);
		keysA[2] += (char) key1;
		
        char[] returnChars = new char[arr2.length];
        for (int i = 0; i < arr2.length; i++)
        {
			// Scrambler.scramble is called once per output char with the loop index, before that
			// char is computed, so each position can see different offsetsA and keysA values.
			Scrambler.scramble(offsetsA, keysA, i);
			// set1Str0 is a long, so the XOR chain is done in long arithmetic, and the char cast
			// keeps only its low 16 bits.
			returnChars[i] = (char) (arr2[i] ^ offsetsA[(i + 3) % 4] ^ set1Str0 ^ set5Str0 ^ keysStr0);
		}				
        return new String(returnChars);
    }
}
