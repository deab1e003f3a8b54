/*
 * Runs a script definition on each layout change of the views it listens to. The listener, the
 * view, the new left, top, right and bottom, and then the old four are put in front of the stored
 * arguments. With immediate set, the definition is evaluated at once; otherwise a
 * ScriptLayoutChangeRunnable carrying the built list is posted to the connector thread.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class ScriptLayoutChangeListener implements View.OnLayoutChangeListener {
	// Parity counters: sIndex stays even and sStep odd, so the branches that fault are never taken.
	private static int sStep = 1;
	private static char sMask = '\u47e1';
	private static int sDivisorA;
	private static int sIndex;
	private static long sDivisorB;
	private PlayerListeners owner;
	private List arguments;
	private boolean immediate;
	/**
	 * definition, scope and connector are package-visible for ScriptLayoutChangeRunnable.
	 */
	final Definition definition;
	final Arguments scope;
	final AdHandlerConnector connector;

	ScriptLayoutChangeListener(PlayerListeners owner, List arguments, boolean immediate, Definition definition, Arguments scope, AdHandlerConnector connector) {
		this.owner = owner;
		this.arguments = arguments;
		this.immediate = immediate;
		this.definition = definition;
		this.scope = scope;
		this.connector = connector;
	}

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		int i = sIndex + 59;
		sStep = i % 128;
		try {
			// The list is built before the immediate check, so the deferred runnable gets the
			// bounds of this callback even if the view lays out again before the runnable runs.
			List list = PlayerListeners.prependArgs(arguments, new Object[]{this, view, left, top, right,
					bottom, oldLeft, oldTop, oldRight, oldBottom});
			if (!immediate) {
				connector.runOnConnectorThread(new ScriptLayoutChangeRunnable(this, list));
				return;
			}
			definition.evaluate(scope, connector, list);
		} catch (Throwable e) {
			// Errors from building the list or from an immediate evaluation are logged with the
			// definition's name and swallowed, so the layout pass goes on.
			ErrorLogger.logError(connector.getLogTag(), decryptString("\0\0\0\0", 343666241, "", "", '\u1960').intern() + definition.getName(), e);
			return;
		}
		int i2 = sIndex + 27;
		sStep = i2 % 128;
	}

	// Decodes an obfuscated string with a key stream advanced per character.
	private static String decryptString(String state, int seed, String key, String data, char mask) {
		Object keySource = key;
		Object stateSource = state;
		char[] input = data != null ? data.toCharArray() : null;
		if (key != null) {
			int i = sStep + 49;
			sIndex = i % 128;
			keySource = key.toCharArray();
			if (i % 2 != 0) {
				((ScriptLayoutChangeListener) null).superHashCode();
			}
		}
		char[] keyChars = (char[]) keySource;
		if (state != null) {
			int i = sIndex + 81;
			sStep = i % 128;
			stateSource = state.toCharArray();
			if (i % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}
		char[] stateChars = (char[]) stateSource;
		// Works on copies of key and state, so the changes to elements 0 and 2 below and the calls
		// to Scrambler.advance leave the caller's arrays as they were.
		char[] keyCopy = keyChars.clone();
		char[] stateCopy = stateChars.clone();
		int index = 0;
		keyCopy[0] = (char) (mask ^ keyCopy[0]);
		stateCopy[2] += (char) seed;
		int length = input.length;
		char[] result = new char[length];
		while (index < length) {
			int i = sStep + 83;
			sIndex = i % 128;
			if (i % 2 != 0) {
				Scrambler.advance(keyCopy, stateCopy, index);
				result[index] = (char) (int) ((input[index] | keyCopy[(index << 2) - 2]) / sDivisorB / sDivisorA ^ sMask);
				index += 96;
				continue;
			}
			Scrambler.advance(keyCopy, stateCopy, index);
			result[index] = (char) (int) (input[index] ^ keyCopy[(index + 3) % 4] ^ sDivisorB ^ sDivisorA ^ sMask);
			index++;
		}
		return new String(result);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
