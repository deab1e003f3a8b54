/*
 * Supplies a session identifier for a RemoteConfig: getSessionId looks up one key in the JSON held
 * by the JsonHolder superclass and falls back to an id made when the object is built. The fallback
 * joins a decoded prefix to a random UUID string with a decoded substring removed, so it differs
 * between instances but stays fixed for the life of each one. setJson must be called with a
 * non-null object before getSessionId, because the constructor only records the RemoteConfig.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

public final class SessionId extends JsonHolder {

	// Branch counters; on some parities the code below reads other indices.
	private static int dispatchState = 0;
	private static int dispatchIndex = 1;
	private static char[] keyTable = { 	};
	private static char keyChar = 0x0003;
	/**
	 * Built once per instance at construction; because it uses UUID.randomUUID, two instances are
	 * unlikely to share a fallback.
	 */
	private final String fallbackId = decodeString((byte) 107, 1, "").intern() + UUID.randomUUID().toString().replace(decodeString((byte) 61, 1, "").intern(), "");

	// Decodes an obfuscated string literal.
	private static String decodeString(final byte seed, final int length, final String input) {
		// Uses the same pairwise scheme as ReportSettings.decodeString, but with this class's own
		// keyTable, keyChar and counters, which it also steps along the way.
		int next = dispatchIndex + 5;
		dispatchState = next % 128;
		char[] in = null;
		if (input != null) {
			next = dispatchIndex + 91;
			dispatchState = next % 128;
			in = input.toCharArray();
		}
		final char[] table = SessionId.keyTable;
		final char poly = SessionId.keyChar;
		int size = length;
		final char[] buffer = new char[size];
		if (size % 2 != 0) {
			next = dispatchState + 73;
			dispatchIndex = next % 128;
			size--;
			buffer[size] = (char)(in[size] - seed);
		}
		if (size > 1) {
			for (int i = 0; i < size; i += 2) {
				next = dispatchState + 67;
				dispatchIndex = next % 128;
				final char c = in[i];
				final char c2 = (next % 2 == 0) ? in[i % 1] : in[i + 1];
				if (c == c2) {
					buffer[i] = (char)(c - seed);
					buffer[i + 1] = (char)(c2 - seed);
				} else {
					final int r = IntMath.divide(c, poly);
					final int q = IntMath.remainder(c, poly);
					final int r2 = IntMath.divide(c2, poly);
					final int q2 = IntMath.remainder(c2, poly);
					if (q == q2) {
						final int m1 = IntMath.wrapIndex(r, poly);
						final int m2 = IntMath.wrapIndex(r2, poly);
						final int out1 = IntMath.multiplyAdd(m1, q, poly);
						final int out2 = IntMath.multiplyAdd(m2, q2, poly);
						buffer[i] = table[out1];
						buffer[i + 1] = table[out2];
					} else if (r == r2) {
						final int m3 = IntMath.wrapIndex(q, poly);
						final int m4 = IntMath.wrapIndex(q2, poly);
						final int out1 = IntMath.multiplyAdd(r, m3, poly);
						final int out2 = IntMath.multiplyAdd(r2, m4, poly);
						buffer[i] = table[out1];
						buffer[i + 1] = table[out2];
					} else {
						final int out3 = IntMath.multiplyAdd(r, q2, poly);
						final int out4 = IntMath.multiplyAdd(r2, q, poly);
						buffer[i] = table[out3];
						buffer[i + 1] = table[out4];
					}
				}
			}
		}
		return new String(buffer);
	}


	/**
	 * Leaves the JSON unset, so getJson returns null until setJson is called.
	 */
	public SessionId(final RemoteConfig remoteConfig) {
		setContext(remoteConfig);
	}


	public final String getSessionId() {
		int next = dispatchIndex + 83;
		dispatchState = next % 128;
		// optString returns the per-instance fallback when the key is absent, and converts a
		// non-string value to its string form.
		final String s = getJson().optString(decodeString((byte) 59, 3, "").intern(), this.fallbackId);
		next = dispatchIndex + 75;
		dispatchState = next % 128;
		return s;
	}
}
