/*
 * Holds a JSONObject behind synchronized accessors and a RemoteConfig reference without locking;
 * SessionId extends it to read values from the stored JSON.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public class JsonHolder {

	private JSONObject	json;

	private RemoteConfig	context;

	public synchronized void setJson(final JSONObject json) {
		this.json = json;
	}

	public final synchronized JSONObject getJson() {
		return this.json;
	}

	public final RemoteConfig getContext() {
		return this.context;
	}

	public final void setContext(final RemoteConfig context) {
		this.context = context;
	}

}
