package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class PlayerListeners$4$2 extends SafeRunnable { 
	private PlayerListeners$4 outer;
	private Definition definition;
	private List list;

	PlayerListeners$4$2(PlayerListeners$4 o, final Definition definition, final List list) {
		outer = o;
		this.definition = definition;
		this.list = list;
	}

	@Override public final void safeRun() {
		definition.evaluate(outer.scope, outer.connector, list);
	}
}
