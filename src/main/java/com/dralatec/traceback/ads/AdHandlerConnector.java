/*
 * Turns the named rules of a NameScope into ad handlers and activity listeners for a
 * DralatecConnector. The constructor builds the adCache scope and runs one fixed entry through
 * loadAd. onConnectorStart then posts rule setup to the connector thread. Each rule's JSON params
 * go through preprocessJson, which may append the web view script and rewrites class references
 * into loaded class names through the ScriptBridge. onDestroy clears the three handler kinds,
 * detaches the lifecycle listener, releases the monitor and drops adListener.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdHandlerConnector extends ConnectorAdListener {
    /**
     * The stats Arguments given to the constructor, handed out unchanged by getDataSource.
     */
    private Arguments callTrack;
    /**
     * Source of every rule, field and method lookup by name in this class.
     */
    private NameScope settings;

    /**
     * Loads classes for resolveClassName and is also stored in adCache so that evaluated
     * definitions can reach it.
     */
    private ScriptBridge handler;

    /**
     * Registered at most once while non-null by the case-3 rule branch, and unregistered and reset
     * to null in onDestroy.
     */
    private ActivityCallbacksAdapter registeredListener = null;
    /**
     * Holds the monitor built by the last case-4 rule processed, released in onDestroy.
     */
    private ActivityLifecycleMonitor pendingTask;

    /**
     * Scope passed as the first argument to every Definition.evaluate call made by loadAd.
     */
    Arguments adCache;
    /**
     * Set to null in onDestroy, so getAdListener returns null after teardown.
     */
    private CallContext adListener;


    protected AdHandlerConnector(DralatecConnector connector, Arguments stats, ScriptBridge sourceFactory, NameScope customSettings, Arguments parentScope) {
        super(connector);
        settings = customSettings;
        // A new scope over a fresh HashMap with parentScope. The settings' names are declared
        // before the ScriptBridge entry is added, so later evaluations see both.
        adCache = new Arguments(new HashMap(), parentScope, true);
        adCache.declareKeys(settings.getNames());
        adCache.put(decodeString(12, '\u31ff', 0).intern(), sourceFactory);
        callTrack = stats;
        handler = sourceFactory;
        adListener = new EventListener(this);
        // Runs the startup entry with displayAd and repeat both false and an empty argument list,
        // so it fires only if that field's enabled and flag values are both false.
        loadAd(decodeString(27, '\ub347', 12).intern(), false, false, new ArrayList());
    }

    public final NameScope getSettings() {
        return settings;
    }

    public final ScriptBridge getHandler() {
        return handler;
    }

    public final Arguments getDataSource() {
        return callTrack;
    }

    public final CallContext getAdListener() {
        return adListener;
    }

    public final String getLogTag() {
        // Built from the connector tag, a one-character separator and the settings name, which
        // ties each log line to this rule set.
        return getConnector().getTag() + decodeString(1, '\ucc4b', 39).intern() + settings.getName();
    }

    public final Definition findAdapter(String reference) {
        // A null reference returns null without consulting settings.
        return reference != null ? settings.findMethod(reference) : null;
    }

    @Override
    public final void onConnectorStart() {
        AdHandlerConnector adConnector = this;
        // Setup runs on the connector thread, not the caller's, and rules are handled in the order
        // getItems returns them.
        postOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                for (Action rule : adConnector.getSettings().getItems()) {
                    String name = rule.getName();
                    char c = 65535;
                    // Two-stage dispatch: the name's hash picks a candidate and the equals check
                    // confirms it, setting c to a case from 0 to 4. Any other name leaves c at
                    // 65535, which matches no case below, so that rule is skipped.
                    switch (name.hashCode()) {
                        case -1825565413:
                            if ((name.equals(decodeString(17, '\u14ed', 106).intern()) ? 25 : 'H') != 25) {
                                break;
                            }
                            c = 3;
                            break;
                        case -1655966961:
                            if (name.equals(decodeString(8, '\u1fe0', 88).intern())) {
                                int i = lastSequenceIndex + 35;
                                sequenceIndex = i % 128;
                                int i2 = i % 2;
                                int i3 = sequenceIndex + 85;
                                lastSequenceIndex = i3 % 128;
                                int i4 = i3 % 2;
                                c = 0;
                                break;
                            }
                            break;
                        case -787751952:
                            if (name.equals(decodeString(6, '\0', 100).intern())) {
                                c = 2;
                                break;
                            }
                            break;
                        case 3619493:
                            if (name.equals(decodeString(4, '\u8d2e', 96).intern())) {
                                c = 1;
                                break;
                            }
                            break;
                        case 1144592183:
                            if ((name.equals(decodeString(8, '\0', 123).intern()) ? 1 : 0) != 1) {
                                break;
                            }
                            int i5 = lastSequenceIndex + 17;
                            sequenceIndex = i5 % 128;
                            int i6 = i5 % 2;
                            c = 4;
                            break;
                    }
                    switch (c) {
                        case 0:
                            // A null result means some class reference in the params could not be
                            // resolved, so the whole rule is dropped. The false handler is passed
                            // before the true one.
                            JSONObject json = adConnector.preprocessJson(rule.getParams());
                            if (json != null) {
                                adConnector.setupActivityAdHandler(json, new JsCallbackHandler(adConnector, false), new JsCallbackHandler(adConnector, true));
                                break;
                            } else {
                                continue;
                            }
                        case 1:
                            JSONObject json2 = adConnector.preprocessJson(rule.getParams());
                            if (json2 != null) {
                                // An empty target applies the view handlers unconditionally.
                                // Otherwise the target must name a Definition in settings, which
                                // is wrapped in a ViewFilter; an unknown target is logged and the
                                // rule skipped.
                                String layoutReference = rule.getTarget();
                                ViewEventReporter reporter = new ViewEventReporter(adConnector, true);
                                ViewEventReporter reporter2 = new ViewEventReporter(adConnector, false);
                                if (TextUtils.isEmpty(layoutReference)) {
                                    adConnector.setupViewAdsHandler(json2, reporter2, reporter);
                                    break;
                                } else {
                                    int i7 = sequenceIndex + 89;
                                    lastSequenceIndex = i7 % 128;
                                    Definition find = layoutReference == null ? null : adConnector.settings.findMethod(layoutReference);
                                    if (find != null) {
                                        adConnector.setupViewAdsHandler(json2, reporter2, reporter, new ViewFilter(adConnector, find));
                                        break;
                                    } else {
                                        ErrorLogger.logError(adConnector.getLogTag(), decodeString(22, '\0', 131).intern() + layoutReference + decodeString(10, '\u3ab8', 153).intern(), null);
                                        continue;
                                    }
                                }
                            } else {
                                continue;
                            }
                        case 2:
                            JSONObject json3 = adConnector.preprocessJson(rule.getParams());
                            if (json3 != null) {
                                // Unlike case 1, a null JSON here is skipped without any log line.
                                adConnector.setupWindowViewAdHandler(json3, new JsBridgeListener(adConnector, false), new JsBridgeListener(adConnector, true));
                            }
                            int i8 = lastSequenceIndex + 103;
                            sequenceIndex = i8 % 128;
                            continue;
                        case 3:
                            // Only the first such rule in a run registers a listener. Its class
                            // list comes from resolveClassNames, where an empty list matches every
                            // activity.
                            if (adConnector.registeredListener == null) {
                                List<String> asList = adConnector.resolveClassNames(rule.getKeys());
                                adConnector.registeredListener = new ActivityLifecycleObserver(adConnector, asList);
                                ActivityTracker.getInstance().addListener(adConnector.registeredListener);
                                break;
                            } else {
                                break;
                            }
                        case 4:
                            // Each case-4 rule overwrites pendingTask, so only the monitor from
                            // the last one is kept for release.
                            List<String> asList2 = adConnector.resolveClassNames(rule.getKeys());
                            adConnector.pendingTask = new ActivityLifecycleMonitor(new ActivityBroadcaster(adConnector, asList2));
                            break;
                    }
                }
            }
        });
        int i = lastSequenceIndex + 85;
        sequenceIndex = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final JSONObject buildEventJson(JSONObject jSONObject) {
        JSONObject prepare;
        int i = sequenceIndex + 19;
        lastSequenceIndex = i % 128;
        if ((i % 2 != 0 ? '_' : '4') != '_') {
            prepare = super.buildEventJson(jSONObject);
            try {
                prepare.put(Delimiters.TARGET_KEY, prepare.remove(Delimiters.SOURCE_KEY));
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(23, '\0', 40).intern(), decodeString(25, '\u6ad4', 63).intern(), e);
            }
        } else {
            prepare = super.buildEventJson(jSONObject);
            try {
                prepare.put(Delimiters.TARGET_KEY, prepare.remove(Delimiters.SOURCE_KEY));
                int i2 = 30 / 0;
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(23, '\0', 40).intern(), decodeString(25, '\u6ad4', 63).intern(), e);
            }
        }
        int i3 = sequenceIndex + 9;
        lastSequenceIndex = i3 % 128;
        int i4 = i3 % 2;
        return prepare;
    }

    @Override
    public final void onDestroy() {
        int i = lastSequenceIndex + 87;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        clearActivityAdHandlers();
        clearViewAdsHandlers();
        clearWindowViewAdHandlers();
        if ((this.registeredListener != null ? 1 : 0) == 1) {
            ActivityTracker.getInstance().removeListener(this.registeredListener);
            this.registeredListener = null;
            int i3 = sequenceIndex + 19;
            lastSequenceIndex = i3 % 128;
            char c = i3 % 2 == 0 ? 'I' : '!';
        }
        if ((this.pendingTask == null ? 1 : 0) != 1) {
            this.pendingTask.release();
            this.pendingTask = null;
        }
        adListener = null;
    }

    /**
     * Mutates the given object in place. One string key is read (optString yields "" if missing)
     * and then removed. If a boolean key is true and the web view script is non-empty, the flag is
     * removed and the read string plus the script, for example "a" and "b" giving "ab", is stored
     * under a third key. If the flag is true but the script is empty, the flag stays. Every key is
     * then passed through processEntry, and the first failure makes the whole result null.
     */
    private JSONObject preprocessJson(JSONObject jSONObject) {
        int i = sequenceIndex + 93;
        lastSequenceIndex = i % 128;
        int i2 = i % 2;
        String optString = jSONObject.optString(decodeString(8, '\0', 163).intern());
        jSONObject.remove(decodeString(8, '\0', 163).intern());
        if ((jSONObject.optBoolean(decodeString(8, '\0', 171).intern()) ? '3' : '2') == '3' && !TextUtils.isEmpty(getWebViewJs())) {
            jSONObject.remove(decodeString(8, '\0', 171).intern());
            try {
                jSONObject.put(decodeString(10, '\u74b4', 179).intern(), "" + optString + getWebViewJs());
                int i4 = lastSequenceIndex + 51;
                sequenceIndex = i4 % 128;
                int i5 = i4 % 2;
            } catch (JSONException e) {
                // continue without the appended web view script
            }
        }
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            int i3 = sequenceIndex + 123;
            lastSequenceIndex = i3 % 128;
            if (!processEntry(jSONObject, keys.next())) {
                return null;
            }
        }
        return jSONObject;
    }

    /**
     * Values ending in the fixed suffix count as class references and are replaced by the loaded
     * class's name. An unresolvable reference is logged and returns false, which makes the caller
     * discard the rule. Other values, including non-strings read through optString, are left
     * untouched and return true.
     */
    private boolean processEntry(JSONObject jSONObject, String str) {
        int i = lastSequenceIndex + 49;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        String optString = jSONObject.optString(str);
        // Read once here; the decoded suffix is the same one resolveClassNames and
        // resolveClassName use, so all three agree on what counts as a class reference.
        if ((optString.endsWith(decodeString(6, '\0', 231).intern()) ? '%' : '\'') == '%') {
            String resolveClassName = resolveClassName(optString);
            if (resolveClassName == null) {
                LogUtils.ExtLogInfo(getLogTag(), decodeString(6, '\0', 189).intern() + optString + decodeString(36, '\u68ad', 195).intern());
                int i3 = lastSequenceIndex + 81;
                sequenceIndex = i3 % 128;
                char c = i3 % 2 == 0 ? 'A' : 12;
                return false;
            }
            try {
                jSONObject.put(str, resolveClassName);
            } catch (JSONException e) {
            }
        }
        return true;
    }

    /**
     * Applies the same suffix rule to a list while keeping its order. Plain names are copied
     * unchanged, and unresolvable references are dropped silently instead of failing. An empty
     * input yields an empty list.
     */
    private List<String> resolveClassNames(List<String> list) {
        List<String> arrayList = new ArrayList<>();
        for (String next : list) {
            int i = sequenceIndex + 89;
            lastSequenceIndex = i % 128;
            if (next.endsWith(decodeString(6, '\0', 231).intern())) {
                String resolveClassName = resolveClassName(next);
                if ((resolveClassName != null ? 'E' : 'O') == 'E') {
                    int i2 = sequenceIndex + 27;
                    lastSequenceIndex = i2 % 128;
                    int i3 = i2 % 2;
                    arrayList.add(resolveClassName);
                }
                continue;
            }
            arrayList.add(next);
        }
        return arrayList;
    }

    /**
     * Strips the suffix and asks the ScriptBridge to load the class. Returns Class.getName of the
     * result, which is the form isActivityIncluded compares against, or null if nothing loaded.
     */
    private String resolveClassName(String str) {
        int i = lastSequenceIndex + 101;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        Class loadClass = handler.loadClass(UrlDataHelper.removeSuffix(str, decodeString(6, '\0', 231).intern()));
        if ((loadClass != null ? 30 : 'Y') == 30) {
            return loadClass.getName();
        }
        int i3 = sequenceIndex + 79;
        lastSequenceIndex = i3 % 128;
        char c = i3 % 2 != 0 ? '_' : '?';
        return null;
    }

    /**
     * Lookup chain: the field named adName holds text naming a method Definition. A missing field
     * returns silently, while a missing method is logged. The definition is evaluated only when
     * both booleans equal the field's enabled and flag values; for example (true, false) against a
     * field with enabled true and flag false runs it.
     */
    final void loadAd(String adName, boolean displayAd, boolean repeat, List<Object> adServer) {
        try {
            FeatureFlag findField = this.settings.findField(adName);
            if (findField == null) {
                return;
            }
            Definition findAdapter = this.settings.findMethod(findField.getText());
            if (findAdapter == null) {
                ErrorLogger.logError(getLogTag(), decodeString(22, '\0', 131).intern() + findField.getText() + decodeString(10, '\u3ab8', 153).intern(), null);
                return;
            }
            if (displayAd != findField.getEnabled() || repeat != findField.getFlag()) {
                return;
            }
            int i = lastSequenceIndex + 101;
            sequenceIndex = i % 128;
            int i2 = i % 2;
            // In test mode the entry name is logged just before evaluation.
            if (TracebackImpl.getInstance().isTestMode()) {
                int i3 = lastSequenceIndex + 33;
                sequenceIndex = i3 % 128;
                int i4 = i3 % 2;
                LogUtils.ExtLogInfo(getLogTag(), adName);
            }
            findAdapter.evaluate(this.adCache, this, adServer);
        } catch (Throwable th) {
            // Any Throwable from lookup or evaluation is caught and logged with adName, so callers
            // never see an exception from this method.
            ErrorLogger.logError(getLogTag(), decodeString(21, '\0', 237).intern() + adName, th);
        }
    }

    /**
     * Entries must be full runtime class names as produced by resolveClassName, since they are
     * compared with activity.getClass().getName().
     */
    static boolean isActivityIncluded(Activity activity, List<String> list) {
        // an empty list matches every activity
        if (!list.isEmpty() && !list.contains(activity.getClass().getName())) {
            return false;
        }
        return true;
    }

    // decodes an obfuscated string constant from the character table
    private static String decodeString(int i, char c, int i2) {
        int i3 = sequenceIndex + 63;
        lastSequenceIndex = i3 % 128;
        if (i3 % 2 == 0) {
        }
        char[] cArr = new char[i];
        int i4 = 0;
        while (true) {
            boolean z = false;
            if (i4 < i) {
                z = true;
            }
            if (!z) {
                String str = new String(cArr);
                int i5 = sequenceIndex + 37;
                lastSequenceIndex = i5 % 128;
                int i6 = i5 % 2;
                return str;
            }
            // The long arithmetic is narrowed to char, so only the low 16 bits of each product and
            // XOR survive.
            cArr[i4] = (char) ((int) ((charTable[i2 + i4] ^ (((long) i4) * xorKey)) ^ ((long) c)));
            i4++;
        }
    }

    private static char[] charTable = {};
    private static long xorKey = -4347016531706018633L;
    static int sequenceIndex = 1;
    static int lastSequenceIndex = 0;
}
