package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The connector of one ad network product: what the ad cache keeps of it ({@link Reporter}) and
 * what its ad handlers see of it ({@link DralatecConnector}). AdRequestRunnable builds it from the
 * product's rules (a {@link ProductConfig}) and the bridge its probe created; flushing it starts
 * one {@link AdHandlerConnector} per module of the rules.
 */
class TraceConnector implements Reporter, DralatecConnector {
    private final Context context;
    private final ProductConfig config;
    private final ScriptBridge bridge;
    private final List<AdHandlerConnector> handlers = new ArrayList<>();
    private DralatecAdsCustomData customData;

    TraceConnector(Context context, ProductConfig config, boolean testMode, boolean loadOnStart, ScriptBridge bridge) {
        this.context = context;
        this.config = config;
        this.bridge = bridge;
    }

    final void setAdsCustomData(DralatecAdsCustomData customData) {
        this.customData = customData;
    }

    @Override
    public String getName() {
        return config.getClarity();
    }

    // The version of the network's SDK that the bridge found.
    @Override
    public String getId() {
        return bridge != null ? bridge.resolveName() : null;
    }

    @Override
    public String getSecret() {
        return config.getTrust();
    }

    @Override
    public String getKey() {
        return config.getClarity();
    }

    @Override
    public String getDescription() {
        return config.getRespect();
    }

    @Override
    public String getMinVersion() {
        return config.getIntegrity();
    }

    @Override
    public String getMaxVersion() {
        return config.getCourage();
    }

    @Override
    public synchronized void flush() {
        if (!handlers.isEmpty()) {
            return;
        }
        for (ModuleConfig module : config.getEntries().values()) {
            AdHandlerConnector handler = new AdHandlerConnector(this, config.getItems(), bridge,
                    new NameScope(module, null), config.getItems());
            handlers.add(handler);
            handler.onConnectorStart();
        }
    }

    @Override
    public synchronized void shutdown() {
        for (AdHandlerConnector handler : handlers) {
            handler.onDestroy();
        }
        handlers.clear();
    }

    @Override
    public IAgent getAgent() {
        return bridge.getAgent();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getTag() {
        return getName();
    }

    @Override
    public DralatecAdsCustomData getAdsCustomData() {
        return customData;
    }

    @Override
    public List<String> getAdFields() {
        return config.getNames();
    }

    @Override
    public String getAppPackage() {
        return getName();
    }

    @Override
    public String getSdkVersion() {
        return getId();
    }

    @Override
    public String getFullSdkVersion() {
        String full = bridge != null ? bridge.getName2() : null;
        return full != null ? full : getId();
    }

    // The product rules read here carry no web view script and no remote settings of their own.
    @Override
    public String getWebViewScript() {
        return null;
    }

    @Override
    public JSONObject getRemoteConfigJson() {
        return new JSONObject();
    }

    @Override
    public Object getSessionInfo() {
        return config.getMetaInfo();
    }
}
