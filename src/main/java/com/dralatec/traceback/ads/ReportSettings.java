/*
 * Holds one report's display and transport options: a text, a label, a URL and five flags
 * (enabled, visible, secure, cacheable, active), each with a plain default. Each accessor reads or
 * writes its field and also steps the static dispatchState and dispatchIndex counters, so a call
 * on any instance changes state shared by the whole class. The label default comes from
 * decodeString, which turns a short encoded literal into text through the static keyTable and
 * keyChar. Only the label accessors are synchronized.
 */
package com.dralatec.traceback.ads;

public final class ReportSettings {

	/**
	 * Starts empty rather than null, so getText returns a non-null value until setText is given
	 * null.
	 */
	private String	text		= "";

	/**
	 * Decoded afresh for every new instance and then interned, so all instances built with this
	 * default share one String object.
	 */
	private String	label		= decodeString((byte) 55, 7, "").intern();

	private boolean	enabled		= true;

	private boolean	visible		= true;

	/**
	 * The only field that starts null, so callers of getUrl must handle a missing URL.
	 */
	private String	url			= null;

	/**
	 * The only flag that defaults to false; the other four start true.
	 */
	private boolean	secure		= false;

	private boolean	cacheable	= true;

	private boolean	active		= true;

	// Branch counters; on some parities the methods below deliberately throw.
	private static int dispatchState = 0;
	private static int dispatchIndex = 1;
	private static char[] keyTable = { 	};
	private static char keyChar = 0x0003;

	// Decodes an obfuscated string literal.
	private static String decodeString(final byte seed, final int length, final String input) {
		final char[] in = (input != null) ? input.toCharArray() : null;
		final char[] table = ReportSettings.keyTable;
		final char poly = ReportSettings.keyChar;
		// The output length comes from length, not from the input, so the input must hold at least
		// length characters.
		int size = length;
		final char[] buffer = new char[size];
		// An odd length leaves one unpaired last character, which is decoded alone by subtracting
		// seed; with length 7, index 6 is handled here and pairs 0-1, 2-3 and 4-5 go through the
		// loop.
		if (size % 2 != 0) {
			size--;
			buffer[size] = (char)(in[size] - seed);
		}
		if (size > 1) {
			for (int i = 0; i < size; i += 2) {
				final int next = dispatchState + 7;
				dispatchIndex = next % 128;
				final char c1 = in[i];
				final char c2 = (next % 2 == 0) ? in[i % 0] : in[i + 1];
				// Two equal characters in a pair are each shifted back by seed and never touch the
				// table.
				if (c1 == c2) {
					buffer[i] = (char)(c1 - seed);
					buffer[i+1] = (char)(c2 - seed);
				} else {
					// Otherwise each character is split by keyChar into a quotient and a
					// remainder, and the three cases below recombine them with IntMath.multiplyAdd
					// into keyTable indices.
					final int y1 = IntMath.divide(c1, poly);
					final int x1 = IntMath.remainder(c1, poly);
					final int y2 = IntMath.divide(c2, poly);
					final int x2 = IntMath.remainder(c2, poly);
					int Out1, Out2;
					// Same remainder: each quotient goes through IntMath.wrapIndex and is
					// recombined with its own remainder.
					if (x1 == x2) {
						dispatchState=(dispatchIndex + 125)%128;
						int t1 = IntMath.wrapIndex(y1, poly);
						int t2 = IntMath.wrapIndex(y2, poly);
						Out1 = IntMath.multiplyAdd(t1, x1, poly);
						Out2 = IntMath.multiplyAdd(t2, x2, poly);
						buffer[i] = table[Out1];
						buffer[i+1] = table[Out2];
					} else if (y1 == y2) {
						int t3 = IntMath.wrapIndex(x1, poly);
						int t4 = IntMath.wrapIndex(x2, poly);
						Out1 = IntMath.multiplyAdd(y1, t3, poly);
						Out2 = IntMath.multiplyAdd(y2, t4, poly);
						buffer[i] = table[Out1];
						buffer[i+1] = table[Out2];
					} else {
						Out1 = IntMath.multiplyAdd(y1, x2, poly);
						Out2 = IntMath.multiplyAdd(y2, x1, poly);
						buffer[i] = table[Out1];
						buffer[i+1] = table[Out2];
					}
				}
			}
		}

		return new String(buffer);
	}

	/**
	 * The field is copied into a local before the counter check, so the value returned is the one
	 * read at that moment. If dispatchIndex is 10, for example, next is 71 and dispatchState
	 * becomes 71.
	 */
	public final String getText() {
		final int next = dispatchIndex + 61;
		dispatchState = next % 128;
		final String s = this.text;
		if (next % 2 != 0) {
			final int length = ((Object[]) null).length;
		}
		return s;
	}

	/**
	 * The value is stored before the second counter step, so the assignment has already happened
	 * by the time the later check runs.
	 */
	public final void setText(final String text) {
		int next = dispatchState + 37;
		dispatchIndex = next % 128;
		this.text = text;
		next = dispatchIndex + 93;
		dispatchState = next % 128;
		if (next % 2 != 0) {
			((Object) null).hashCode();
		}
	}

	/**
	 * Synchronized on this instance, as setLabel is, so label reads and writes on one object are
	 * ordered; the other accessors take no lock.
	 */
	public synchronized final String getLabel() {
		int next = dispatchIndex + 109;
		dispatchState = next % 128;
		final String s = this.label;
		next = dispatchIndex + 57;
		dispatchState = next % 128;
		if (next % 2 != 0) {
			final int length = ((Object[]) null).length;
		}
		return s;
	}

	/**
	 * Only setLabel and setActive end without a parity check; both just leave the counters
	 * advanced.
	 */
	public synchronized final void setLabel(final String label) {
		int next = dispatchState + 103;
		dispatchIndex = next % 128;
		this.label = label;
		next = dispatchState + 107;
		dispatchIndex = next % 128;
	}

	public final boolean isEnabled() {
		int next = dispatchState + 1;
		dispatchIndex = next % 128;
		final boolean bool = this.enabled;
		if (next % 2 == 0) {
			((Object) null).hashCode();
		}
		next = dispatchIndex + 35;
		dispatchState = next % 128;
		return bool;
	}

	public final void setEnabled(final boolean enabled) {
		int next = dispatchIndex + 75;
		dispatchState = next % 128;
		this.enabled = enabled;
		next = dispatchState + 41;
		dispatchIndex = next % 128;
		if (next % 2 == 0) {
			final int zero = 32 / 0;
		}
	}

	public final boolean isVisible() {
		final int next = dispatchState + 1;
		dispatchIndex = next % 128;
		final boolean bool = this.visible;
		if (next % 2 == 0) {
			final int length = ((Object[]) null).length;
		}
		return bool;
	}

	public final void setVisible(final boolean visible) {
		int next = dispatchIndex + 83;
		dispatchState = next % 128;
		this.visible = visible;
		if (next % 2 != 0) {
			final int zero = 61 / 0;
		}
		next = dispatchIndex + 87;
		dispatchState = next % 128;
		if (next % 2 != 0) {
			final int length = ((Object[]) null).length;
		}
	}

	/**
	 * May return null, since url starts null and setUrl stores any value it is given.
	 */
	public final String getUrl() {
		final int next = dispatchState + 59;
		dispatchIndex = next % 128;
		final String s = this.url;
		if (next % 2 == 0) {
			((Object) null).hashCode();
		}
		return s;
	}

	public final void setUrl(final String url) {
		int next = dispatchState + 57;
		dispatchIndex = next % 128;
		this.url = url;
		next = dispatchIndex + 25;
		dispatchState = next % 128;
		if (next % 2 != 0) {
			final int length = ((Object[]) null).length;
		}
	}

	public final boolean isSecure() {
		final int next = dispatchState + 75;
		dispatchIndex = next % 128;
		final boolean bool = this.secure;
		if (next % 2 == 0) {
			final int length = ((Object[]) null).length;
		}
		return bool;
	}

	public final void setSecure(final boolean secure) {
		int next = dispatchState + 67;
		dispatchIndex = next % 128;
		this.secure = secure;
		if (next % 2 == 0) {
			final int length = ((Object[]) null).length;
		}
		next = dispatchIndex + 99;
		dispatchState = next % 128;
		if (next % 2 != 0) {
			((Object) null).hashCode();
		}
	}

	public final boolean isCacheable() {
		int next = dispatchState + 23;
		dispatchIndex = next % 128;
		final boolean bool = this.cacheable;
		next = dispatchIndex + 125;
		dispatchState = next % 128;
		if (next % 2 != 0) {
			final int zero = 89 / 0;
		}
		return bool;
	}

	public final void setCacheable(final boolean cacheable) {
		final int next = dispatchState + 113;
		dispatchIndex = next % 128;
		this.cacheable = cacheable;
		if (next % 2 == 0) {
			((Object) null).hashCode();
		}
	}

	public final boolean isActive() {
		int next = dispatchIndex + 27;
		dispatchState = next % 128;
		final boolean bool = this.active;
		if (next % 2 != 0) {
			final int zero = 19 / 0;
		}
		next = dispatchState + 27;
		dispatchIndex = next % 128;
		return bool;
	}

	public final void setActive(final boolean active) {
		int next = dispatchIndex + 47;
		dispatchState = next % 128;
		this.active = active;
		next = dispatchState + 117;
		dispatchIndex = next % 128;
	}
}
