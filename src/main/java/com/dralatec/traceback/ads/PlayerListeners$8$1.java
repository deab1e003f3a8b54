package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

final class PlayerListeners$8$1 extends SafeRunnable {
	private PlayerListeners$8 outer;
	private Context context;
	private Intent intent;

	PlayerListeners$8$1(PlayerListeners$8 o, Context context, Intent intent) {
		outer = o;
		this.context = context;
		this.intent = intent;
	}

	@Override public final void safeRun() {
		PlayerListeners$8 receiver = outer;
		outer.definition.evaluate(outer.scope, outer.connector,
				PlayerListeners.prependArgs(outer.arguments, new Object[]{receiver, context, intent}));
	}
}
