package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class MillennialAdapter extends ScriptBridge {

	private static int branchState;
	private static int branchToggle = 1;
	private static char[] keyChars;
	private static long keySalt;

	private String adUnitId;

	// Unpacks the encoded character table and its seed used by this class.
	static {
		try {
			char[] cs = new char[2074];
			ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2074);
			keyChars = cs;
			keySalt = 5143664711299055633L;
		} catch (Throwable error) {
			throw rethrow$(error);
		}
	}
}
