/*
 * Builds a URL string from a head part: joinWith appends a decoded separator and the given path to
 * head, turning a null head or path into an empty string. head, tail and root start as values
 * produced by decodeString, which XORs encoded characters with a rolling key from
 * Scrambler.advance and with the static keyMask, keyShift and keyChar. The static block runs
 * resetStatics before its own decodeString call, so those three values are set before any decoding
 * happens. Instance fields are decoded later, on each construction, and every accessor steps the
 * shared dispatchCount and dispatchState counters.
 */
package com.dralatec.traceback.ads;

public final class UrlBuilder2 {

	private String	head	= decodeString("\0\0\0\0", 0, "", "", '\0').intern();

	private String	tail	= decodeString("\0\0\0\0", 0, "", "", '\0').intern();

	/**
	 * Decoded with its own seed and key character, whereas head and tail are decoded with
	 * identical arguments.
	 */
	private String	root	= decodeString("\0\0\0\0", -1129633441, "", "", '\u25e6').intern();

	// Branch counters; on some parities the code below deliberately throws.
	private static int dispatchCount;
	private static char keyChar;
	private static long keyMask;
	private static int keyShift;
	private static int dispatchState;

	static {
		dispatchState = 1;
		// Must run first, because decodeString XORs every output character with keyMask, keyShift
		// and keyChar, and resetStatics is what sets them.
		resetStatics();
		decodeString("\0\0\0\0", -78741199, "", "", '\u50fb').intern();
		final int next = dispatchCount + 113;
		dispatchState = next % 128;
		if (next % 2 == 0) {
			((Object) null).hashCode();
		}
	}

	// Decodes an obfuscated string literal.
	private static String decodeString(final String buffer, final int seed0, final String baseKey1, final String baseKey0, final char x) {
		// baseKey0 supplies the encoded characters and fixes the output length; baseKey1 and
		// buffer seed the two key arrays.
		final char[] data = (baseKey0 != null) ? baseKey0.toCharArray() : null;
		final char[] b1 = (baseKey1 != null) ? baseKey1.toCharArray() : null;
		char[] buf = null;
		if (buffer != null) {
			final int next = dispatchCount + 33;
			dispatchState = next % 128;
			buf = buffer.toCharArray();
			if (next % 2 == 0) {
				final int zero = 67 / 0;
			}
		}
		// Working copies of the two key arrays: the first is mixed with x, and the second gets
		// seed0 added at index 2, which needs buffer to hold at least three characters.
		final char[] k1 = b1.clone();
		final char[] k0 = buf.clone();
		k1[0] = (char)(x ^ k1[0]);
		k0[2] += (char) seed0;
		final int size = data.length;
		final char[] output = new char[size];
		for (int i = 0; i < size; ++i) {
			// Both keys advance before each character, so each output depends on its index. k1 is
			// read at (i+3)%4, so i=0 reads k1[3] and i=5 reads k1[0]. The long keyMask is XORed
			// in as well, but the cast to char keeps only the low 16 bits.
			Scrambler.advance(k1, k0, i);
			output[i] = (char)(int)(data[i] ^ k1[(i + 3) % 4] ^ keyMask ^ keyShift ^ keyChar);
		}
		final String result = new String(output);
		final int next = dispatchCount + 95;
		dispatchState = next % 128;
		return result;
	}

	/**
	 * Sets the three static values that decodeString XORs into every character; afterwards
	 * keyShift and keyMask are zero, so only keyChar changes the result.
	 */
	static void resetStatics() {
		keyShift = 0;
		UrlBuilder2.keyMask = 0L;
		keyChar = 0x39aa;
	}

	/**
	 * The result is head, then the separator, then path. For example, head "a" with a null path
	 * gives "a" followed by the separator. The separator is decoded again on every call.
	 */
	public final String joinWith(final String path) {
		final StringBuilder S1 = new StringBuilder();
		final String S;
		if (this.head != null) {
			final int next = dispatchCount + 91;
			dispatchState = next % 128;
			S = this.head;
			if (next % 2 == 0) {
				final int length = ((Object[]) null).length;
			}
		} else {
			S = "";
		}
		String separator = decodeString("\0\0\0\0", -902363801, "", "", '\u2206').intern();
		String pt = path;
		if (pt == null) {
			pt = "";
			final int next = dispatchState + 115;
			dispatchCount = next % 128;
		}
		return S1.append(S).append(separator).append(pt).toString();
	}

	public final String getHead() {
		int next = dispatchCount + 55;
		dispatchState = next % 128;
		final String s2 = this.head;
		next = dispatchState + 125;
		dispatchCount = next % 128;
		if (next % 2 != 0) {
			final int length = ((Object[]) null).length;
		}
		return s2;
	}

	public final String getTail() {
		int next = dispatchState + 63;
		dispatchCount = next % 128;
		final String strTail = this.tail;
		next = dispatchState + 79;
		dispatchCount = next % 128;
		return strTail;
	}

	/**
	 * Accepts null; joinWith then uses an empty head.
	 */
	public final void setHead(final String s) {
		int next = dispatchCount + 89;
		dispatchState = next % 128;
		this.head = s;
		next = dispatchCount + 77;
		dispatchState = next % 128;
		if (next % 2 == 0) {
			((Object) null).hashCode();
		}
	}

	public final void setTail(final String s) {
		int next = dispatchCount + 95;
		dispatchState = next % 128;
		this.tail = s;
		if (next % 2 == 0) {
			final int length = ((Object[]) null).length;
		}
		next = dispatchCount + 25;
		dispatchState = next % 128;
		if (next % 2 == 0) {
			final int length = ((Object[]) null).length;
		}
	}

	public final String getRoot() {
		int next = dispatchCount + 123;
		dispatchState = next % 128;
		final String s = this.root;
		next = dispatchState + 125;
		dispatchCount = next % 128;
		if (next % 2 != 0) {
			((Object) null).hashCode();
		}
		return s;
	}

}
