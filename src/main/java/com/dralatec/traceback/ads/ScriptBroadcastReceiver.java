/*
 * Runs a script definition for each broadcast, with the receiver, the context and the intent put
 * in front of the stored arguments. With immediate set, it evaluates inside onReceive; otherwise
 * it posts a ScriptBroadcastRunnable to the connector thread.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ScriptBroadcastReceiver extends BroadcastReceiver {
	private PlayerListeners owner;
	private boolean immediate;
	final Definition definition;
	final Arguments scope;
	final AdHandlerConnector connector;

	final List arguments;

	ScriptBroadcastReceiver(PlayerListeners owner, boolean immediate, Definition definition, Arguments scope, AdHandlerConnector connector, List arguments) {
		this.owner = owner;
		this.immediate = immediate;
		this.definition = definition;
		this.scope = scope;
		this.connector = connector;
		this.arguments = arguments;
	}

	@Override public final void onReceive(Context context, Intent intent) {
		if (immediate) {
			// There is no catch here, so an exception from an immediate evaluation leaves
			// onReceive.
			definition.evaluate(scope, connector, PlayerListeners.prependArgs(arguments, new Object[]{this, context, intent}));
			return;
		}
		connector.runOnConnectorThread(new ScriptBroadcastRunnable(this, context, intent));
	}
}
