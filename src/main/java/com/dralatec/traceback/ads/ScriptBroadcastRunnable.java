/*
 * Deferred half of ScriptBroadcastReceiver: on the connector thread it builds the argument list
 * from the receiver's stored arguments at run time, in the same order as the immediate path
 * (receiver, context, intent), and evaluates the definition.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

final class ScriptBroadcastRunnable extends SafeRunnable {
	private ScriptBroadcastReceiver outer;
	private Context context;
	private Intent intent;

	ScriptBroadcastRunnable(ScriptBroadcastReceiver o, Context context, Intent intent) {
		outer = o;
		this.context = context;
		this.intent = intent;
	}

	@Override public final void safeRun() {
		ScriptBroadcastReceiver receiver = outer;
		outer.definition.evaluate(outer.scope, outer.connector,
				PlayerListeners.prependArgs(outer.arguments, new Object[]{receiver, context, intent}));
	}
}
