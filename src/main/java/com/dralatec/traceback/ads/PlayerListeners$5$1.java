package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class PlayerListeners$5$1 extends SafeRunnable { 
	private PlayerListeners$5 outer;
	private List list;

	PlayerListeners$5$1(PlayerListeners$5 o, final List list) {
		outer = o;
		this.list = list;
	}

	@Override public final void safeRun() {
		outer.definition.evaluate(outer.scope, outer.connector, list);
	}
}
