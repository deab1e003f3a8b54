package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class PlayerListeners$6$4 extends SafeRunnable { 
	private PlayerListeners$6 outer;
	private List list;

	PlayerListeners$6$4(PlayerListeners$6 o, final List list) {
		outer = o;
		this.list = list;
	}

	@Override public final void safeRun() {
		outer.definition.evaluate(outer.scope, outer.connector, list);
	}
}
