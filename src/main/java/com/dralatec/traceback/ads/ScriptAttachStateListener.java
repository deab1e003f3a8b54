/*
 * Connects a view's window attach and detach callbacks to script definitions: attaching runs
 * onAttach and detaching runs onDetach, both through runAction. runAction puts the listener and
 * the view in front of the stored arguments. When immediate is set, it evaluates the definition on
 * the callback's thread. Otherwise it posts a ScriptAttachStateRunnable to the connector thread,
 * which later reads scope and connector back from this object.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class ScriptAttachStateListener implements View.OnAttachStateChangeListener {
	// Parity counters: sIndex stays even and sStep odd, so the branches that fault are never taken.
	private static int sIndex;
	private static int sStep = 1;
	private static int sShift = 155;
	private static char[] sTable = {};
	private static boolean sFlagA = true;
	private static boolean sFlagB = true;
	private PlayerListeners owner;
	private Definition onAttach;
	private Definition onDetach;
	private List arguments;
	private boolean immediate;
	/**
	 * scope and connector are package-visible because ScriptAttachStateRunnable reads them when it
	 * runs.
	 */
	final Arguments scope;
	final AdHandlerConnector connector;

	ScriptAttachStateListener(PlayerListeners owner, Definition onAttach, Definition onDetach, List arguments, boolean immediate, Arguments scope, AdHandlerConnector connector) {
		this.owner = owner;
		this.onAttach = onAttach;
		this.onDetach = onDetach;
		this.arguments = arguments;
		this.immediate = immediate;
		this.scope = scope;
		this.connector = connector;
	}

	@Override
	public final void onViewAttachedToWindow(View view) {
		int i = sIndex + 107;
		sStep = i % 128;
		runAction(onAttach, view);
		int i2 = sIndex + 5;
		sStep = i2 % 128;
	}

	@Override
	public final void onViewDetachedFromWindow(View view) {
		int i = sStep + 17;
		sIndex = i % 128;
		runAction(onDetach, view);
		int i2 = sIndex + 97;
		sStep = i2 % 128;
		if (i2 % 2 == 0) {
			int quotient = 89 / 0;
		}
	}

	private void runAction(final Definition definition, final View view) {
		int i = sStep + 29;
		sIndex = i % 128;
		try {
			List newList;
			// The counter's parity picks the list: one holds this and then the view, the other the
			// view, then this, then two nulls.
			if (i % 2 == 0) {
				newList = PlayerListeners.prependArgs(arguments, new Object[]{this, view});
			} else {
				Object[] values = new Object[4];
				values[1] = this;
				values[0] = view;
				newList = PlayerListeners.prependArgs(arguments, values);
			}
			if (immediate) {
				definition.evaluate(scope, connector, newList);
			} else {
				// When deferred, runAction returns at once, and the runnable, not the catch below,
				// handles any error from the evaluation.
				connector.runOnConnectorThread(new ScriptAttachStateRunnable(this, definition, newList));
				return;
			}
		} catch (Throwable e) {
			// A throw while building the arguments or during an immediate evaluation is logged
			// with the connector's tag and the definition's name and is not rethrown, so the view
			// callback returns normally.
			ErrorLogger.logError(connector.getLogTag(), decryptString(null, null, 127, "").intern() + definition.getName(), e);
			return;
		}
		int i2 = sIndex + 3;
		sStep = i2 % 128;
	}

	// Decodes an obfuscated string from bytes, chars or ints through the lookup table.
	private static String decryptString(String charData, int[] intData, int offset, String byteData) {
		// Picks the input by the flags: the byte string when sFlagB is set, else the char string
		// when sFlagA is set, else the int array. Each input is read from last element to first
		// and mapped through sTable with offset and sShift.
		try {
			Object bytesSource = byteData;
			Object charsSource = charData;
			int i = sIndex + 69;
			sStep = i % 128;
			if (byteData != null) {
				int i2 = sStep + 67;
				sIndex = i2 % 128;
				bytesSource = byteData.getBytes("ISO-8859-1");
			}
			byte[] bytes = (byte[]) bytesSource;
			int index = 0;
			if (charData != null) {
				int i2 = sStep + 49;
				sIndex = i2 % 128;
				charsSource = charData.toCharArray();
				if (i2 % 2 != 0) {
					int quotient = 67 / 0;
				}
			}
			char[] chars = (char[]) charsSource;
			char[] table = sTable;
			int shift = sShift;
			if (sFlagB) {
				int i3 = sStep + 83;
				sIndex = i3 % 128;
				int length = bytes.length;
				char[] result = new char[length];
				while (index < length) {
					int i4 = sIndex + 29;
					sStep = i4 % 128;
					if (i4 % 2 == 0) {
						result[index] = (char) (table[bytes[length >>> 0 >> index] * offset] >>> shift);
						index += 68;
						continue;
					}
					result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
					index++;
				}
				return new String(result);
			}
			if (sFlagA) {
				int i3 = sStep + 9;
				sIndex = i3 % 128;
				int length = chars.length;
				char[] result = new char[length];
				if (i3 % 2 != 0) {
					index = 1;
				}
				for (; index < length; index++) {
					result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
				}
				return new String(result);
			}
			int length = intData.length;
			char[] result = new char[length];
			int i3 = sStep + 71;
			sIndex = i3 % 128;
			for (; index < length; index++) {
				result[index] = (char) (table[intData[length - 1 - index] - offset] - shift);
			}
			return new String(result);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Throws the caught throwable unchecked, so a checked exception such as the one getBytes
	 * declares can leave decryptString without a throws clause; the return type only lets callers
	 * write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
