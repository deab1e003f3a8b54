/*
 * Keeps the ad reporters, their per-key state and json, and a map of ad values for one agent, and
 * drives loading from registered probes. start posts an AdStartRunnable to the main thread once.
 * Loading through access$7400 either marks a key ready at once, when its loader rule matches the
 * session id, or posts an AdLoadRunnable; access$7600 then registers each probe with the agent and
 * schedules a delayed AdShowRunnable. The collections are shared with those runnables through the
 * static access methods, and the synchronized getters hand out the live collections, not copies.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecAdsCustomData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is supposed to be used as a centralized ad management point.
 */

public final class AdCache {
    private static char[] encodedChars = {};
    /**
     * Multiplier in decryptString: character i is mixed with the low 16 bits of stringKey * i, so
     * the product may wrap around without harm.
     */
    private static long stringKey = -6971038599928782626L;

    /**
     * Created in the constructor and never replaced; it supplies the event sender, the connector
     * handler and probe registration.
     */
    final IAgent agent;
    boolean testMode;
    /**
     * Guarded by the monitor of start, so only the first call posts an AdStartRunnable.
     */
    private boolean started;
    boolean loadOnStart;
    /**
     * Set to null by shutdown's posted task and by access$6900, after which getAds returns null.
     */
    private List<Reporter> ads;
    private List<Probe> adSources;
    private Map<String,JSONObject> adJsonMap;
    private Map<String, String> adValues;
    /**
     * A LinkedHashMap, so states iterate in the order their keys were first added; putting an
     * existing key replaces the state but keeps its position.
     */
    private Map<String,AdState> adStates;
    DralatecAdsCustomData customData;
    String sessionId;
    ConnectorStatusListener connectorListener;
    Arguments settings;
    Arguments stats;
    /**
     * Rules keyed by probe alias and checked against sessionId in isLoaderReady; access$7000 swaps
     * the whole map.
     */
    Map<String,ValueRule> loaders;

    static List<Probe> access$5800(AdCache cache) {
        return cache.getAdSources();
    }

    static Arguments access$5900(AdCache cache) {
        return cache.settings;
    }

    static DralatecAdsCustomData access$6000(AdCache cache) {
        return cache.customData;
    }

    static Arguments access$6100(AdCache cache) {
        return cache.stats;
    }

    static Map<String, AdState> access$6200(AdCache cache) {
        return cache.getAdStates();
    }

    static Map<String, String> access$6300(AdCache cache) {
        return cache.getAdValues();
    }

    static IAgent access$6400(AdCache cache) {
        return cache.agent;
    }

    static Map<String, JSONObject> access$6500(AdCache cache) {
        return cache.getAdJsonMap();
    }

    static ConnectorStatusListener access$6600(AdCache cache) {
        return cache.connectorListener;
    }

    static List<Reporter> access$6700(AdCache cache) {
        return cache.getAds();
    }

    static boolean access$6800(AdCache cache, String id) {
        return cache.isLoaderReady(id);
    }

    static List<Reporter> access$6900(AdCache cache) {
        // Clears the field and returns null rather than the old list.
        cache.ads = null;
        return null;
    }

    static Map<String, ValueRule> access$7000(AdCache cache, Map<String, ValueRule> map) {
        cache.loaders = map;
        return map;
    }

    static JSONObject access$7100(Reporter ad) {
        return adToJson(ad);
    }

    static boolean access$7200(AdCache cache) {
        return cache.testMode;
    }

    public AdCache(Context context, ResourceLoader loader, EventSink sink, boolean loadOnStart, String adSessionId,
                   boolean testMode) {
        this.ads = new ArrayList<>();
        this.adJsonMap = new HashMap<>();
        this.adValues = new HashMap<>();
        this.adStates = new LinkedHashMap<>();
        this.adSources = new ArrayList<>();
        this.loadOnStart = true;
        this.stats = Arguments.createDefault();
        this.settings = Arguments.createDefault();
        this.loaders = new HashMap<>();
        this.agent = new TracebackAgent(context, loader, sink);
        // The listener answers only the event whose name matches the decoded string, replying with
        // a fresh getAdsJson result; every other event gets null.
        this.agent.getAdEventSender().addListener(new EventListener() {
            private final int[] key = {};

            @Override
            public final JSONObject handle(String eventName, JSONObject event) {
                if (eventName.equals(decodeString(new int[]{}, 8).intern())) {
                    return getAdsJson();
                }

                return null;
            }

            // Decodes blocks of four chars with the listener's key.
            private String decodeString(int[] data, int length) {
                char[] block = new char[4];
                // Each int holds two chars (high and low 16 bits), so the output has twice as many
                // chars as data has ints; the loop reads two ints per step, so data must have an
                // even length.
                char[] decoded = new char[data.length << 1];
                // The cipher works on a copy, so the listener's key array is the same on every
                // call.
                int[] keyCopy = key.clone();

                for (int i = 0; i < data.length; i += 2) {
                    block[0] = (char) (data[i] >> 16);
                    block[1] = (char) data[i];
                    block[2] = (char) (data[i + 1] >> 16);
                    block[3] = (char) data[i + 1];
                    TeaCipher.processBlock(block, keyCopy, false);
                    // Block i starts at char i * 2: for four ints, i = 0 fills chars 0 to 3 and i
                    // = 2 fills chars 4 to 7.
                    int position = i << 1;
                    decoded[position] = block[0];
                    decoded[position + 1] = block[1];
                    decoded[position + 2] = block[2];
                    decoded[position + 3] = block[3];
                }

                return new String(decoded, 0, length);
            }
        });
        this.sessionId = adSessionId;
        this.loadOnStart = loadOnStart;
        this.testMode = testMode;
    }

    /**
     * Starts loading on the first call; later calls only post the given runnable.
     * @param context
     * @param loadFinishedRunnable
     */
    public final synchronized void start(Context context, final Runnable loadFinishedRunnable) {
        if (!started) {
            LogUtils.ExtLogInfo(decryptString(16, '\0', 87).intern(), decryptString(48, '\u4382', 103).intern());
            // The flag is set only after posting, but both happen while holding this object's
            // monitor, so a concurrent call waits and then takes the other branch.
            ThreadDispatcher.runOnMainThread(new AdStartRunnable(this, context, loadFinishedRunnable));
            started = true;
        } else {
            ThreadDispatcher.runOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    // Later calls never reload; they only run the callback on the main thread.
                    loadFinishedRunnable.run();
                }
            });
        }
    }

    public final void addAdListener(AdListener listener) {
        this.agent.getAdEventSender().setAdListener(listener);
    }

    public final AdEventTracker getAdEventSender() {
        return this.agent.getAdEventSender();
    }

    /**
     * Shuts down all reporters and the agent.
     */
    public final synchronized void shutdown() {
        // Cleared at once, so AdState objects created after this point get a null listener.
        this.connectorListener = null;
        this.customData = null;
        this.agent.getConnectorHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Iterates a copy so a reporter's shutdown can change the shared list without
                // disturbing the loop.
                List<Reporter> adList = new ArrayList<>(getAds());

                for (Reporter ad : adList) {
                    ad.shutdown();
                }

                getAds().clear();
                // After this task runs, getAds returns null.
                ads = null;
            }
        });
        this.agent.shutdown();
    }

    /**
     * Builds a new json from the ad json map on every call.
     * @return
     */
    public final JSONObject getAdsJson() {
        try {
            Map<String,JSONObject> src = getAdJsonMap();
            JSONObject res = new JSONObject();
            JSONObject json = new JSONObject();
            // Keys are copied first so the loop walks a snapshot of the live map.
            Set<String> keys = new HashSet<>(src.keySet());

            Iterator<String> it = keys.iterator();

            while (it.hasNext()) {
                String key = it.next();
                JSONObject adJson = src.get(key);

                // Keys are lowercased, so two keys that differ only in case produce one entry, and
                // whichever comes later in HashSet order wins.
                json.put(key.toLowerCase(), adJson);
            }

            // All per-ad objects are nested under a single wrapper key.
            res.put(decryptString(4, '\0', 223).intern(), json);
            return res;
        } catch (final JSONException e) {
            LogUtils.LogError(decryptString(23, '\u4849', 0).intern(), decryptString(31, '\ua777', 23).intern(), e);
        }

        // Reached only after a JSONException, so the caller gets an empty object rather than
        // partial output.
        return new JSONObject();
    }

    public final JSONObject getAdValuesJson() {
        JSONObject res = new JSONObject();
        JSONObject json = new JSONObject();

        try {
            Set<String> keys = new HashSet<>(getAdValues().keySet());

            Iterator<String> it = keys.iterator();

            while (it.hasNext()) {
                String key = it.next();

                // Keys keep their case here. If a key is removed between the snapshot and this
                // get, the value is null, and JSONObject.put with null drops the entry.
                json.put(key, getAdValues().get(key));
            }

            res.put(decryptString(4, '\uce65', 54).intern(), json);
        } catch (final JSONException e) {
            LogUtils.LogError(decryptString(23, '\u4849', 0).intern(), decryptString(29, '\ub8ad', 58).intern(), e);
        }

        // If a JSONException is thrown, res is returned without the wrapper entry, because that
        // put is the last step.
        return res;
    }

    /**
     * Marks the state as ready and sets a flag in the ad json.
     * @param state
     * @param adJson
     */
    static void applyState(AdState state, JSONObject adJson) {
        if (state != null) {
            state.setState(AdState.State.READY);
        }

        if (adJson != null) {
            try {
                // A JSONException here is ignored; the state change above has already been made.
                adJson.put(decryptString(3, '\u84c7', 151).intern(), true);
            } catch (final JSONException e) {
            }
        }
    }

    private static JSONObject adToJson(Reporter ad) {
        JSONObject json = stringToJson(ad.getId());

        try {
            String secret = ad.getSecret();

            // The secret goes under one of two keys, depending on whether the reporter is a
            // TraceConnector.
            if (!(ad instanceof TraceConnector)) {
                json.put(StringConstants.decodedString025, secret);
            } else {
                json.put(StringConstants.decodedString024, secret);
            }
        } catch (final JSONException e) {
            LogUtils.LogError(decryptString(23, '\u4849', 0).intern(), decryptString(37, '\u5a80', 154).intern(), e);
        }

        return json;
    }

    private boolean isLoaderReady(String id) {
        // An id with no rule, including a null alias, counts as not ready; otherwise the rule
        // decides by the current sessionId.
        if (!loaders.containsKey(id)) {
            return false;
        } else {
            return loaders.get(id).matches(sessionId);
        }
    }

    /**
     * Synchronization covers only reading the reference; callers change the returned collections
     * without holding the lock.
     */
    final synchronized List<Reporter> getAds() {
        return ads;
    }

    final synchronized List<Probe> getAdSources() {
        return adSources;
    }

    final synchronized Map<String, JSONObject> getAdJsonMap() {
        return adJsonMap;
    }

    final synchronized Map<String, String> getAdValues() {
        return adValues;
    }

    final synchronized Map<String, AdState> getAdStates() {
        return adStates;
    }

    public final void setConnectorListener(ConnectorStatusListener listener) {
        connectorListener = listener;
    }

    public final void setCustomData(DralatecAdsCustomData data) {
        customData = data;
    }

    private static JSONObject stringToJson(String s) {
        JSONObject json = new JSONObject();

        try {
            json.put(StringConstants.decodedString026, s);
        } catch (final JSONException e) {
            LogUtils.LogError(decryptString(23, '\u4849', 0).intern(), decryptString(37, '\u5a80', 154).intern(), e);
        }

        return json;
    }

    static List<Reporter> access$7300(AdCache cache) {
        // Returns a copy so callers can loop while the shared list changes.
        return new ArrayList<>(cache.getAds());
    }

    static void access$7400(AdCache cache, Context context, List<String> names, Runnable runnable) {
        // Walks a copy of names. Names that ProbeRegistry does not know are skipped. The key is
        // the first probe's alias, or null when the list is empty or its first element is null.
        Iterator<String> iterator = new ArrayList<>(names).iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            if (ProbeRegistry.contains(name)) {
                List<Probe> probes = ProbeRegistry.getProbes(name);
                String key;
                if (!probes.isEmpty() && probes.get(0) != null) {
                    key = probes.get(0).getAlias();
                } else {
                    key = null;
                }
                // Example: with names a and b where only a's rule matches, a gets a READY state
                // and a json flag here at once, while b gets an AdLoadRunnable on the worker
                // thread.
                if (!cache.isLoaderReady(key)) {
                    ThreadDispatcher.postToWorkerThread(new AdLoadRunnable(cache, key, context, name, probes));
                    continue;
                }
                AdState state = new AdState(name, cache.connectorListener);
                cache.getAdStates().put(key, state);
                JSONObject json = new JSONObject();
                applyState(state, json);
                cache.getAdJsonMap().put(key, json);
            }
        }
        // Posted after every AdLoadRunnable from this call.
        ThreadDispatcher.postToWorkerThread(new LoadFinishedTask(cache, runnable));
    }

    static void access$7500(AdCache cache) {
        List<Reporter> readyAds = new ArrayList<>();
        // First collects the ready reporters from a copy, then removes them in a second pass.
        for (Reporter ad : new ArrayList<>(cache.getAds())) {
            if (cache.isLoaderReady(ad.getKey())) {
                readyAds.add(ad);
            }
        }
        for (Reporter ad : readyAds) {
            LogUtils.LogDebug(decryptString(23, '\u4849', 0).intern(),
                    new StringBuilder().append(decryptString(10, '\u4a47', 203).intern()).append(ad.getName())
                    .append(decryptString(10, '\uf493', 213).intern()).toString());
            String key = ad.getKey();
            applyState(cache.getAdStates().get(key), cache.getAdJsonMap().get(key));
            // Each ready reporter is marked ready, then shut down on the connector handler, then
            // dropped from the live list.
            cache.agent.getConnectorHandler().post(new ShutdownRunnable(cache, ad));
            cache.getAds().remove(ad);
        }
    }

    static void access$7600(AdCache cache, Context context, String name, String key, List<Probe> probes) {
        Iterator<Probe> iterator = probes.iterator();
        while (iterator.hasNext()) {
            Probe probe = iterator.next();
            EncodedString.AdapterDescriptor target = probe.getNames();
            // Probes without a descriptor are skipped entirely. When several probes produce a
            // result, each later one overwrites the json stored for the same key.
            if (target != null) {
                ScriptBridge result = probe.createSdk(cache.agent);
                if (result != null) {
                    String value = result.resolveName();
                    cache.getAdJsonMap().put(key, stringToJson(value));
                }
                // The probe is registered even when createSdk returned null; that null result is
                // passed on to the callback and to the show task.
                String probeId = cache.agent.registerProbe(target,
                        new ProbeCallback(cache, context, name, key, probe, result));
                // The show task runs on the worker thread 2000 ms after registration, once for
                // each registered probe.
                ThreadDispatcher.postDelayedToWorkerThread(
                        new AdShowRunnable(cache, context, name, key, probe, probeId, result), 2000L);
            }
        }
    }

    static boolean access$7700(Reporter ad, String version) {
        // A version equal to the decoded constant passes without any range check. An empty or null
        // version fails. Any other version passes only if it is within min and max, bounds
        // included, since only a result below 0 or above 0 rejects it.
        if (!decryptString(7, '\0', 191).intern().equals(version)) {
            if (TextUtils.isEmpty(version)) {
                return false;
            }
            if (UrlDataHelper.compareVersions(version, ad.getMinVersion()) < 0
                    || UrlDataHelper.compareVersions(version, ad.getMaxVersion()) > 0) {
                return false;
            }
        }
        return true;
    }

    static boolean access$7800() {
        // Returns true whatever the state.
        return true;
    }

    static void access$7900(AdCache cache, Context context, String name, String key, Probe probe, String value,
                            String probeId, ScriptBridge result) {
        // Arguments are passed to AdRequestRunnable in a different order from this method's
        // parameters.
        ThreadDispatcher.postToWorkerThread(new AdRequestRunnable(cache, value, probe, name, probeId, context, result, key));
    }

    static void access$8000(AdCache cache, Reporter ad, String name, String key, Context context) {
        // Adds to the live list and replaces any state already stored under the key, then
        // initializes the reporter on the main thread.
        cache.getAds().add(ad);
        AdState state = new AdState(ad, cache.connectorListener);
        cache.getAdStates().put(key, state);
        ThreadDispatcher.runOnMainThread(new ReporterInitTask(cache, ad, state, context, name, key));
    }

    // Decodes an obfuscated string from encodedChars.
    static String decryptString(int keyId, char salt, int offset) {
        // keyId is the output length, and offset + keyId must not exceed encodedChars.length. For
        // i = 0 the product is 0, so the first char is XORed only with salt.
        char[] dst = new char[keyId];

        for (int i = 0; i < keyId; i++) {
            char e = encodedChars[offset + i];
            long key = stringKey * (long) i;
            e = (char) ((int) e ^ (int) key);
            dst[i] = (char) (e ^ salt);
        }

        return new String(dst);

    }

    /**
     * Has no body and no effect.
     */
    static void access$8100() {
    }
}
