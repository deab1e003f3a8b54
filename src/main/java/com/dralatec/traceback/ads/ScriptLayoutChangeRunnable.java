/*
 * Runs a layout-change listener's script definition later, with the argument list built at the
 * change and the listener's scope and connector.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ScriptLayoutChangeRunnable extends SafeRunnable { 
	private ScriptLayoutChangeListener outer;
	private List list;

	ScriptLayoutChangeRunnable(ScriptLayoutChangeListener o, final List list) {
		outer = o;
		this.list = list;
	}

	@Override public final void safeRun() {
		outer.definition.evaluate(outer.scope, outer.connector, list);
	}
}
