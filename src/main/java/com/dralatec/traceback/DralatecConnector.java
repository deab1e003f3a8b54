/*
 * Exposes to an ad network's handlers, through getters only, the agent, Android context,
 * identifiers, versions and configuration of the connector they work for.
 */
package com.dralatec.traceback;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * One ad network's connector as its ad handlers see it.
 */
public interface DralatecConnector {
    IAgent getAgent();

    Context getContext();

    String getTag();

    DralatecAdsCustomData getAdsCustomData();

    List<String> getAdFields();

    String getAppPackage();

    String getSdkVersion();

    String getFullSdkVersion();

    String getWebViewScript();

    JSONObject getRemoteConfigJson();

    Object getSessionInfo();
}
