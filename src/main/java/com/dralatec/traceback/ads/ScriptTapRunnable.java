/*
 * Evaluates a tap listener's script definition with its prepared argument list; the result is
 * discarded, unlike the immediate tap path.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ScriptTapRunnable extends SafeRunnable { 
	private ScriptTapGestureListener outer;
	private List list;

	ScriptTapRunnable(ScriptTapGestureListener o, final List list) {
		outer = o;
		this.list = list;
	}

	@Override public final void safeRun() {
		outer.definition.evaluate(outer.scope, outer.connector, list);
	}
}
