/*
 * Broadcast receiver whose onReceive passes every intent it gets to
 * DeviceInfo.recordBatteryIntent, whatever the intent's action.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class TracebackReceiver extends BroadcastReceiver {
	private TracebackImpl tb;

	TracebackReceiver(TracebackImpl tb) {
		this.tb = tb;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		DeviceInfo.recordBatteryIntent(intent);
	}
}
