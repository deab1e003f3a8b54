/*
 * On a confirmed single tap, puts this listener and the event before the stored arguments and
 * evaluates the script definition, either at once, returning its boolean, or later on the
 * connector thread through ScriptTapRunnable.
 */
package com.dralatec.traceback.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

final class ScriptTapGestureListener extends GestureDetector.SimpleOnGestureListener {
	private PlayerListeners owner;
	private List arguments;
	private boolean immediate;
	final Definition definition;
	final Arguments scope;
	final AdHandlerConnector connector;

	ScriptTapGestureListener(PlayerListeners owner, List arguments, boolean immediate, Definition definition, Arguments scope, AdHandlerConnector connector) {
		this.owner = owner;
		this.arguments = arguments;
		this.immediate = immediate;
		this.definition = definition;
		this.scope = scope;
		this.connector = connector;
	}

	@Override public final boolean onSingleTapConfirmed(MotionEvent event) {
		List list = PlayerListeners.prependArgs(arguments, new Object[]{this, event});
		if (immediate) {
			return definition.evaluate(scope, connector, list).asBoolean();
		} else {
			connector.runOnConnectorThread(new ScriptTapRunnable(this, list));
			// A deferred tap reports false because the script has not run yet, so the gesture is
			// left unconsumed.
			return false;
		}
	}
}
