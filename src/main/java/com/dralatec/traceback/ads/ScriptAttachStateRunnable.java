/*
 * Deferred half of ScriptAttachStateListener: on the connector thread it evaluates the definition
 * with the argument list built before posting, and takes scope and connector from the listener at
 * run time.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ScriptAttachStateRunnable extends SafeRunnable { 
	private ScriptAttachStateListener outer;
	private Definition definition;
	private List list;

	ScriptAttachStateRunnable(ScriptAttachStateListener o, final Definition definition, final List list) {
		outer = o;
		this.definition = definition;
		this.list = list;
	}

	@Override public final void safeRun() {
		definition.evaluate(outer.scope, outer.connector, list);
	}
}
