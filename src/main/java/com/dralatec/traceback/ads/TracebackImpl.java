/*
 * Runs the SDK's single instance: it checks and starts up, routes user ids, tags, purchases and ad
 * events to helper objects, and shuts down. Startup goes initialize → initializeInternal →
 * startSdk. When no user id is given, startSdk first looks up a uid on a new thread and then calls
 * itself again with that uid, before it posts a StartSdkTask to a worker thread. Two flags guard
 * nearly every public call: started, set through markStarted, and ready, set only by stopSdk.
 * Static accessors let the package's helper tasks read and replace the shared fields. Log texts
 * come from decodeString, whose table the static initializer fills.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Nearly every public method checks isReady() before started, so a call made after shutdown is
 * refused even though started stays true.
 */
public class TracebackImpl extends DralatecTraceback {
    /**
     * XOR key for decodeString; it is set once by initDecodeTable.
     */
    private static long decodeKey;
    /**
     * Character table that every decodeString call indexes as start plus offset; it holds 1656
     * entries.
     */
    private static char[] encodedChars;

    /**
     * Created lazily by getInstance under the class lock.
     */
    private static TracebackImpl instance;

    /**
     * Set to true only through markStarted and never set back to false in this class.
     */
    boolean started = false;
    /**
     * Set to true only by stopSdk, so isReady() returning true means the SDK has already been shut
     * down.
     */
    private boolean ready = false;

    private boolean advertisingEnabled = false;
    private boolean testMode = false;

    Context context;

    RequestDispatcher sessionTracker;
    KeyValueStore keyValueStore;
    EventSink eventSink;
    ResourceLoader networkClient;

    DralatecInitListener initListener;
    DralatecSdkConfigListener sdkConfigListener;
    ConnectorStatusListener connectorStatusListener;
    AdListener adListener;

    private AdEventReporter crossPromotionHandler = null;
    private AdEventSender adEventHandler = null;

    AnalyticsManager analyticsManager;
    AdCache adsManager;
    private TagSender tagManager = null;
    private PurchaseTracker purchaseTracker = null;
    /**
     * Holds the current user label and the consent, secure and country-code settings; it is read
     * through the synchronized getUserProfile.
     */
    private ReportSettings userProfile = new ReportSettings();
    DralatecAdsCustomData adsCustomData;
    UrlBuilder2 extraUserIds = new UrlBuilder2();

    // Accessors used by the helper tasks of this package.
    static boolean isStarted(TracebackImpl impl) {
        return impl.started;
    }

    static KeyValueStore getKeyValueStore(TracebackImpl impl) {
        return impl.keyValueStore;
    }

    static DralatecInitListener getInitListener(TracebackImpl impl) {
        return impl.initListener;
    }

    /**
     * Always returns null, whatever the old listener was, so callers can clear the field and get
     * its new value in one expression.
     */
    static DralatecSdkConfigListener clearSdkConfigListener(TracebackImpl impl) {
        impl.sdkConfigListener = null;
        return null;
    }

    static DralatecSdkConfigListener getSdkConfigListener(TracebackImpl impl) {
        return impl.sdkConfigListener;
    }

    static ResourceLoader getNetworkClient(TracebackImpl impl) {
        return impl.networkClient;
    }

    /**
     * Always returns true.
     */
    static boolean markStarted(TracebackImpl impl) {
        impl.started = true;
        return true;
    }

    static AdCache getAdsManager(TracebackImpl impl) {
        return impl.adsManager;
    }

    static DralatecAdsCustomData getAdsCustomData(TracebackImpl impl) {
        return impl.adsCustomData;
    }

    static ConnectorStatusListener getConnectorStatusListener(TracebackImpl impl) {
        return impl.connectorStatusListener;
    }

    static AnalyticsManager getAnalyticsManager(TracebackImpl impl) {
        return impl.analyticsManager;
    }

    /**
     * Passes true, so stopSdk skips sending its final event.
     */
    static void stopSdkQuietly(TracebackImpl impl) {
        impl.stopSdk(true);
    }

    static Context getContext(TracebackImpl impl) {
        return impl.context;
    }

    static EventSink getEventSink(TracebackImpl impl) {
        return impl.eventSink;
    }

    static AdListener getAdListener(TracebackImpl impl) {
        return impl.adListener;
    }

    static Context setContext(TracebackImpl impl, Context context) {
        impl.context = context;
        return context;
    }

    static ReportSettings userProfileOf(TracebackImpl impl) {
        return impl.getUserProfile();
    }

    static RequestDispatcher setSessionTracker(TracebackImpl impl, RequestDispatcher sessionTracker) {
        impl.sessionTracker = sessionTracker;
        return sessionTracker;
    }

    static KeyValueStore setKeyValueStore(TracebackImpl impl, KeyValueStore keyValueStore) {
        impl.keyValueStore = keyValueStore;
        return keyValueStore;
    }

    static ResourceLoader setNetworkClient(TracebackImpl impl, ResourceLoader networkClient) {
        impl.networkClient = networkClient;
        return networkClient;
    }

    static RequestDispatcher getSessionTracker(TracebackImpl impl) {
        return impl.sessionTracker;
    }

    /**
     * Passes collectGaid as false, so the uid lookup is skipped and an empty userId fails
     * validation.
     */
    static void startWithUserId(TracebackImpl impl, Application application, Activity activity,
            String adsAppKey, String userId, boolean testMode, boolean collectAdvertisingId,
            boolean shouldValidateVersions, boolean shouldSendAttributionData,
            boolean shouldLoadConnectorsAfterConfig) {
        impl.startSdk(application, activity, adsAppKey, userId, false, testMode, collectAdvertisingId,
                shouldValidateVersions, shouldSendAttributionData, shouldLoadConnectorsAfterConfig);
    }

    static AnalyticsManager setAnalyticsManager(TracebackImpl impl, AnalyticsManager analyticsManager) {
        impl.analyticsManager = analyticsManager;
        return analyticsManager;
    }

    /**
     * Sets sendOpt2 to true and updateRemote to false, so adsManager.start always runs a SendTask
     * with no remote update.
     */
    static void updateUserId(TracebackImpl impl, Context context, String userId, boolean sendStartEvent) {
        impl.applyUserId(context, userId, true, false, sendStartEvent);
    }

    static boolean readAdvertisingEnabled(TracebackImpl impl) {
        return impl.isAdvertisingEnabled();
    }

    static UrlBuilder2 getExtraUserIds(TracebackImpl impl) {
        return impl.extraUserIds;
    }

    static EventSink setEventSink(TracebackImpl impl, EventSink eventSink) {
        impl.eventSink = eventSink;
        return eventSink;
    }

    static void writeAdvertisingEnabled(TracebackImpl impl, boolean advertisingEnabled) {
        impl.setAdvertisingEnabled(advertisingEnabled);
    }

    static AdCache setAdsManager(TracebackImpl impl, AdCache adsManager) {
        impl.adsManager = adsManager;
        return adsManager;
    }

    /**
     * Synchronizing on the class means concurrent first calls still create only one instance.
     */
    public static TracebackImpl getInstance() {
        synchronized (TracebackImpl.class) {
            if (instance == null) {
                instance = new TracebackImpl();
            }

            return instance;
        }
    }

    private TracebackImpl() {
    }

    @Override
    public void initialize(Application application, String adsAppKey) {
        initializeInternal(application, null, adsAppKey, null);
    }

    @Override
    public void initialize(Application application, String adsAppKey, DralatecConfig config) {
        initializeInternal(application, null, adsAppKey, config);
    }

    @Override
    public void initialize(Activity activity, String adsAppKey) {
        initializeInternal(activity.getApplication(), activity, adsAppKey, null);
    }

    @Override
    public void initialize(Activity activity, String adsAppKey, DralatecConfig config) {
        initializeInternal(activity.getApplication(), activity, adsAppKey, config);
    }

    /**
     * With a null config, a default built config is used, so the listeners and flags below always
     * come from a non-null object.
     */
    private void initializeInternal(
            Application application,
            Activity activity,
            String adsAppKey,
            @Nullable DralatecConfig config
    ) {
        if (config == null) {
            config = new DralatecConfig.Builder().build();
        }

        initListener = config.getInitListener();
        sdkConfigListener = config.getSdkConfigListener();

        String userId = config.getUserId();
        // A uid lookup is requested only when the config has no user id set. For example, a config
        // built with no user id gives collectGaid true, and startSdk then fetches a uid before it
        // starts.
        boolean collectGaid = !config.isUserIdSet();
        startSdk(
                application,
                activity,
                adsAppKey,
                userId,
                collectGaid,
                config.isTestMode(),
                config.isCollectAdvertisingId(),
                config.shouldValidateVersions(),
                config.shouldSendAttributionData(),
                config.shouldLoadConnectorsAfterConfig()
        );
    }

    /**
     * Every early exit posts InitResultNotifier(false) to the main thread, so the init listener
     * still hears of the failure. When a uid must be looked up, this method returns at once and
     * the callback calls it again with collectGaid false.
     */
    private void startSdk(
            Application application,
            final Activity activity,
            String adsAppKey,
            final String userId,
            boolean collectGaid,
            final boolean testMode,
            final boolean collectAdvertisingId,
            final boolean shouldValidateVersions,
            final boolean shouldSendAttributionData,
            final boolean shouldLoadConnectorsAfterConfig
    ) {
        String TAG = decodeString(0, 16, '\0').intern();
        // A shut-down SDK is checked before an already started one, so after shutdown the ready
        // message wins.
        if (isReady()) {
            LogUtils.ExtLogError(TAG, decodeString(16, 48, '\0').intern());
            ThreadDispatcher.runOnMainThread(new InitResultNotifier(this, false));
            return;
        } else if (started) {
            LogUtils.LogDebug(TAG, decodeString(64, 39, '\0').intern());
            ThreadDispatcher.runOnMainThread(new InitResultNotifier(this, false));
            return;
        } else {
            // A uid lookup is refused when advertising-id collection is disabled in the config.
            if (collectGaid && !collectAdvertisingId) {
                LogUtils.ExtLogError(TAG, decodeString(103, 80, '\0').intern());
                ThreadDispatcher.runOnMainThread(new InitResultNotifier(this, false));
                return;
            } else if (TextUtils.isEmpty(userId) && !collectGaid) {
                LogUtils.ExtLogError(TAG, decodeString(183, 51, '\0').intern());
                ThreadDispatcher.runOnMainThread(new InitResultNotifier(this, false));
                return;
            } else {
                // These trackers start before either branch below, so they also run again on the
                // second pass that follows the uid lookup.
                ActivityTracker.getInstance().initialize(application, activity);
                FrameScheduler.getInstance().startTracking();
                AppContext.getInstance().init();
                if (collectGaid) {
                    // The profile is marked secure only when the id comes from the lookup.
                    getUserProfile().setSecure(collectGaid);
                    getGAIDWithFallbackAsync(application.getApplicationContext(),
                            new UidReadyCallback() {
                                @Override
                                public final void onUidReady(String uid) {
                                    // The second pass has collectGaid false, so it reaches the
                                    // adsAppKey check and then the worker task; an empty uid fails
                                    // the user id check there.
                                    startSdk(
                                            application,
                                            activity,
                                            adsAppKey,
                                            uid,
                                            false,
                                            testMode,
                                            collectAdvertisingId,
                                            shouldValidateVersions,
                                            shouldSendAttributionData,
                                            shouldLoadConnectorsAfterConfig
                                    );
                                }
                            });
                } else if (TextUtils.isEmpty(adsAppKey)) {
                    LogUtils.ExtLogError(TAG, decodeString(234, 49, '\0').intern());
                    ThreadDispatcher.runOnMainThread(new InitResultNotifier(this, false));
                } else {
                    // The real start work runs off the calling thread; this method neither sets
                    // started nor waits.
                    ThreadDispatcher.postToWorkerThread(new StartSdkTask(this, application,
                            testMode, activity, adsAppKey, collectAdvertisingId,
                            shouldValidateVersions, shouldSendAttributionData,
                            shouldLoadConnectorsAfterConfig, userId));
                }
            }
        }
    }

    /**
     * Synchronized so that threads see the same profile reference; the profile's own setters carry
     * no lock here.
     */
    final synchronized ReportSettings getUserProfile() {
        return userProfile;
    }

    @Override
    public synchronized void shutdown() {
        stopSdk(false);
    }

    @Override
    public void setUserConsent(boolean userConsent) {
        // Stores consent on the profile only; it does not check started or ready.
        getUserProfile().setEnabled(userConsent);
    }

    @Override
    public void getGAIDWithFallbackAsync(Context context,
            UidReadyCallback onReady) {
        // Starts a new plain thread on each call, and onReady is invoked from whatever thread
        // UidLookupTask uses.
        new Thread(new UidLookupTask(this, context, onReady)).start();
    }

    /**
     * Teardown runs only when the SDK is started and not yet stopped; the other two cases just
     * log. Any exception from a component is caught and logged, so shutdown never throws to the
     * caller.
     */
    private synchronized void stopSdk(boolean withOptOut) {
        try {
            if (isReady()) {
                LogUtils.ExtLogError(decodeString(0, 16, '\0').intern(),
                        decodeString(283, 37, '\0').intern());
            } else if (!started) {
                LogUtils.ExtLogError(decodeString(0, 16, '\0').intern(),
                        decodeString(320, 60, '\ue077').intern());
            } else {
                if (!withOptOut) {
                    // The event goes out while eventSink is still running, because it is stopped
                    // last.
                    eventSink.sendEvent(decodeString(380, 11, '\u2d4f').intern(), new JSONObject());
                }

                LogUtils.LogDebug(decodeString(0, 16, '\0').intern(),
                        decodeString(391, 38, '\udd5c').intern() + withOptOut);
                // Set before the components are torn down, so if one of them throws, later calls
                // still see the SDK as stopped.
                ready = true;
                ReportStore.getInstance().shutdown();
                AppContextHelper.init(context).flush();
                adsManager.shutdown();
                sessionTracker.flush();
                eventSink.stop();
            }
        } catch (Exception e) {
            ErrorLogger.logError(decodeString(0, 16, '\0').intern(),
                    decodeString(429, 19, '\0').intern(), e, true);
        }

    }

    public final synchronized boolean isReady() {
        return ready;
    }

    @Override
    public void changeUserId(String userId) {
        try {
            // isValidUserId logs the reason for itself, so a rejected id just returns here.
            if (!isValidUserId(userId)) {
                return;
            }

            boolean z;
            // z is true only when the new id differs from the current label; the same id skips
            // both the start event and the ads restart.
            if (!userId.equals(getUserProfile().getLabel())) {
                z = true;
            } else {
                z = false;
            }

            boolean isForeground = ActivityTracker.getInstance().isInForeground();
            // A start event is sent only for a real change while the app is in the foreground.
            if (z && isForeground) {
                eventSink.sendStartEvent();
            }

            // updateRemote is true here, unlike in updateUserId.
            applyUserId(context, userId, z, true, isForeground);
        } catch (Exception e) {
            ErrorLogger.logError(decodeString(0, 16, '\0').intern(), decodeString(448, 21, '\u89ba')
                    .intern() + userId, e, true);
        }
    }

    @Override
    public void addExtraUserId(final String extraUserId) {
        if (!isValidUserId(extraUserId)) {
            return;
        }

        // The key combines the current user label, a fixed separator and the extra id, so the same
        // extra id is sent once per user label.
        final String key =
                getUserProfile().getLabel() + decodeString(1507, 16, '\0').intern() + extraUserId;
        keyValueStore.getAsync(key, new KeyValueStore.Listener2() {
            @Override
            public final void onResult(String s) {
                // A null result means the key has not been stored yet. The payload is sent first
                // and the key is recorded after, so a later call with the same pair sends nothing.
                if (s == null) {
                    PayloadSender.sendPayload(extraUserId, eventSink);
                    keyValueStore.put(key, extraUserId);
                }

            }
        });
    }

    /**
     * Checks run in this order: stopped, then not started, then empty id. Each failure logs its
     * own message and returns false.
     */
    private boolean isValidUserId(final String userId) {
        if (isReady()) {
            LogUtils.ExtLogError(decodeString(0, 16, '\0').intern(),
                    decodeString(469, 52, '\u5b6a').intern());
            return false;
        }

        if (!started) {
            LogUtils.ExtLogError(decodeString(0, 16, '\0').intern(),
                    decodeString(521, 65, '\0').intern());
            return false;
        } else {
            boolean z;
            if (!TextUtils.isEmpty(userId)) {
                z = true;
            } else {
                z = false;
            }

            if (!z) {
                LogUtils.ExtLogError(decodeString(0, 16, '\0').intern(),
                        decodeString(586, 34, '\ue56b').intern());
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The label is replaced, and the old one kept for SendTask, before the checks below. Those
     * checks only log; a null, reserved or non-matching id is still stored.
     */
    final void applyUserId(Context context, String userId, boolean sendOpt2, boolean updateRemote,
            boolean sendStartEvent) {
        String oldId = getUserProfile().getLabel();
        getUserProfile().setLabel(userId);

        final String V = decodeString(0, 16, '\0');
        if (userId == null) {
            LogUtils.ExtLogError(V.intern(), decodeString(620, 93, '\0').intern());
        } else if (userId.equals(decodeString(713, 17, '\u270e').intern())) {
            LogUtils.ExtLogError(
                    V.intern(),
                    decodeString(730, 40, '\u3d54').intern()
                            + userId
                            + decodeString(770, 77, '\0').intern());
        } else if (!userId.matches(decodeString(847, 17, '\ud649').intern())) {
            LogUtils.ExtLogError(
                    V.intern(),
                    decodeString(864, 15, '\0').intern()
                            + userId
                            + decodeString(879, 128, '\uf699').intern());
        } else {
            LogUtils.ExtLogInfo(V.intern(), decodeString(1007, 24, '\ub87a').intern() + userId);
        }

        // The remote fetch runs on every call, even when the id did not change.
        ReportStore.getInstance().fetchRemote(context, getUserProfile());
        // Only a changed id restarts adsManager, with a SendTask that carries the old id.
        if (sendOpt2) {
            adsManager.start(context, new SendTask(this, updateRemote,
                    oldId, sendStartEvent));
        }
    }

    /**
     * Only takes effect before start; once started or stopped, the value is kept and an error is
     * logged.
     */
    public final synchronized void setTestMode(boolean enabled) {
        if (isReady()) {
            LogUtils.ExtLogError(decodeString(0, 16, '\0').intern(),
                    decodeString(1150, 60, '\u8113').intern());
        } else if (started) {
            LogUtils.ExtLogError(decodeString(0, 16, '\0').intern(),
                    decodeString(1210, 48, '\u21b6').intern());
        } else {
            this.testMode = enabled;
        }
    }

    public final synchronized boolean isTestMode() {
        return testMode;
    }

    final synchronized void setAdvertisingEnabled(boolean advertisingEnabled) {
        this.advertisingEnabled = advertisingEnabled;
    }

    final synchronized boolean isAdvertisingEnabled() {
        return advertisingEnabled;
    }

    /**
     * A listener can still be set or replaced after start, but not after shutdown.
     */
    @Override
    public void setAdListener(AdListener adListener) {
        if (isReady()) {
            LogUtils.ExtLogError(decodeString(0, 16, '\0').intern(),
                    decodeString(1295, 53, '\uea6f').intern());
        } else {
            this.adListener = adListener;
        }
    }

    @Override
    public void overrideCountryCode(String countryCode) {
        // No started or ready check; the value goes straight onto the profile.
        getUserProfile().setUrl(countryCode);
    }

    @Override
    public synchronized void addTags(List<String> listOfNames) {
        // Tags are sent only when the SDK is started and not stopped; both other cases fall
        // through to the same error log.
        if (!isReady()) {
            if (started) {
                TagSender.sendStrings(listOfNames, this.eventSink);
                return;
            }
        }

        LogUtils.ExtLogError(decodeString(0, 16, '\0').intern(),
                decodeString(1348, 46, '\0').intern());
    }

    @Override
    public synchronized void removeTags(List<String> listOfNames) {
        // Both refusal paths log the same message.
        if (!isReady()) {
            if (!started) {
                LogUtils.ExtLogError(decodeString(0, 16, '\0').intern(),
                        decodeString(1394, 49, '\u6dfe').intern());
                return;
            }

            TagSender.sendList(listOfNames, this.eventSink);
        } else {
            LogUtils.ExtLogError(decodeString(0, 16, '\0').intern(),
                    decodeString(1394, 49, '\u6dfe').intern());
        }
    }

    @Override
    public void onInAppPurchaseCompleted(String identifier, double itemPrice, String currency) {
        // A purchase is tracked only between start and shutdown; both other cases log the same
        // message.
        if (!isReady()) {
            if (!started) {
                LogUtils.ExtLogError(decodeString(0, 16, '\0').intern(),
                        decodeString(1443, 64, '\0').intern());
                return;
            }

            PurchaseTracker.track(identifier, itemPrice, currency, this.eventSink);
        } else {
            LogUtils.ExtLogError(decodeString(0, 16, '\0').intern(),
                    decodeString(1443, 64, '\0').intern());
        }
    }

    @Override
    public void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType type,
            String adShowId) {
        // The handler is null until a context exists, so events that come before that are dropped
        // silently.
        AdEventReporter handler = this.getCrossPromotionHandler();
        if (handler != null) {
            handler.report(ad, type, adShowId);
        }
    }

    @Override
    public void onCrossPromotionAdClicked(Object ad, Advertising.AdType type,
            String adShowId) {
        AdEventReporter handler = this.getCrossPromotionHandler();
        if (handler != null) {
            handler.logEvent(ad, type, adShowId);
        }
    }

    @Override
    public void onCrossPromotionAdClosed(Object ad, Advertising.AdType type, String adShowId) {
        AdEventReporter handler = this.getCrossPromotionHandler();
        if (handler == null) {
            return;
        }

        handler.sendEvent(ad, type, adShowId);
    }

    // Created lazily, and only once a context is available.
    private synchronized AdEventReporter getCrossPromotionHandler() {
        if (crossPromotionHandler == null) {
            if (this.context != null) {
                // Builds the handler on the sender that adsManager gives out.
                this.crossPromotionHandler = new AdEventReporter(this.adsManager.getAdEventSender());
            }
        }

        return this.crossPromotionHandler;
    }


    /**
     * Forwards to extraUserIds.setHead without checking the SDK state.
     */
    public final void removeExtraUserId(String extraUserId) {
        this.extraUserIds.setHead(extraUserId);
    }

    /**
     * Forwards to extraUserIds.setTail without checking the SDK state.
     */
    public final void clearExtraUserId(String userId) {
        extraUserIds.setTail(userId);
    }

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener listener) {
        this.connectorStatusListener = listener;
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    @Override
    public void onAdDisplayed(String adProvider, Advertising.AdType type,
            JSONObject payload) {
        // Every ad callback passes through canReportAd before the handler is created, so the
        // handler is built only after start.
        if (this.canReportAd(adProvider, type)) {
            this.getAdEventHandler().sendLogged(adProvider, type, payload);
        }
    }

    @Override
    public void onAdClicked(String adProvider, Advertising.AdType type, JSONObject payload) {
        if (this.canReportAd(adProvider, type)) {
            this.getAdEventHandler().dispatchEvent(adProvider, type, payload);
        }
    }

    @Override
    public void onVideoCompleted(String adProvider, Advertising.AdType type, JSONObject payload) {
        if (this.canReportAd(adProvider, type)) {
            this.getAdEventHandler().queueEvent(adProvider, type, payload);
        }
    }

    @Override
    public void onAdClosed(String adProvider, Advertising.AdType type, JSONObject payload) {
        if (!this.canReportAd(adProvider, type)) {
            return;
        }

        this.getAdEventHandler().storeEvent(adProvider, type, payload);
    }

    /**
     * Unlike getCrossPromotionHandler, there is no context check here; its callers reach it only
     * after canReportAd returns true.
     */
    private synchronized AdEventSender getAdEventHandler() {
        if (adEventHandler == null) {
            adEventHandler = new AdEventSender(this.adsManager.getAdEventSender());
        }

        return adEventHandler;
    }

    /**
     * Checks run in order: stopped (error log), not started, empty provider, then a null or
     * UNKNOWN type (debug logs). Only a started SDK with a named provider and a known type returns
     * true.
     */
    private boolean canReportAd(String providerName, Advertising.AdType ad) {
        if (isReady()) {
            LogUtils.ExtLogError(decodeString(0, 16, '\0').intern(),
                    decodeString(1523, 48, '\0').intern());
            return false;
        }

        if (!this.started) {
            LogUtils.LogDebug(decodeString(0, 16, '\0').intern(),
                    decodeString(1571, 35, '\0').intern());
            return false;
        }

        if (TextUtils.isEmpty(providerName)) {
            LogUtils.LogDebug(decodeString(0, 16, '\0').intern(),
                    decodeString(1606, 34, '\0').intern());
            return false;
        }

        if (ad != null && ad != Advertising.AdType.UNKNOWN) {
            return true;
        }

        LogUtils.LogDebug(decodeString(0, 16, '\0').intern(),
                decodeString(1640, 16, '\0').intern() + ad);
        return false;
    }

    static void postMainThreadNotifier(TracebackImpl impl) {
        ThreadDispatcher.runOnMainThread(new MainThreadNotifier(impl));
    }

    // Moves a single stored value into a separate store.
    static void migrateStoredValue(TracebackImpl impl, Context context) {
        String value = impl.keyValueStore.get(decodeString(1031, 10, '\u144d').intern());
        if (TextUtils.isEmpty(value)) {
            return;
        }

        new KeyValueStore(context, decodeString(1041, 25, '\u3c30').intern(),
                decodeString(1066, 24, '\u27cd').intern())
                .put(decodeString(1031, 10, '\u144d').intern(), value);
        impl.keyValueStore.remove(decodeString(1031, 10, '\u144d').intern());
    }

    // Moves all matching stored values into a separate store.
    static void migrateStoredValues(TracebackImpl impl, Context context) {
        // getAll returns only the keys that the one-character filter accepts.
        Map map = impl.keyValueStore.getAll(KeyFilter.from(decodeString(1090, 1, '\0').intern()));
        if (!map.isEmpty()) {
            KeyValueStore target = new KeyValueStore(context, decodeString(1091, 30, '\ubea1').intern(),
                    decodeString(1121, 29, '\udb89').intern());
            Iterator iterator = map.keySet().iterator();
            // Each entry is copied and then removed one at a time, so if a failure stops the loop
            // partway, the entries not yet copied remain in the old store.
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                target.put(key, (String) map.get(key));
                impl.keyValueStore.remove(key);
            }
        }
    }

    static void registerBroadcastReceiver(TracebackImpl impl, Context context) {
        // Registers a new receiver on each call.
        context.registerReceiver(new TracebackReceiver(impl),
                new IntentFilter(decodeString(1258, 37, '\u3c99').intern()));
    }

    static void notifyInitResult(TracebackImpl impl, boolean success) {
        ThreadDispatcher.runOnMainThread(new InitResultNotifier(impl, success));
    }

    // Decodes an entry of the encoded string table.
    static String decodeString(int start, int length, char keyChar) {
        char[] buffer = new char[length];
        int index;
        index = 0;
        while (index < length) {
            buffer[index] = (char) (encodedChars[start + index] ^ index * decodeKey ^ keyChar);
            index++;
        }
        return new String(buffer);
    }

    /**
     * Fills the shared table and key that decodeString reads; it must run before any decodeString
     * call.
     */
    static void initDecodeTable() {
        try {
            char[] chars = new char[1656];
            ByteBuffer
                    .wrap(""
                            .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1656);
            encodedChars = chars;
            decodeKey = -6262720700193000718L;
        }
        catch (java.io.UnsupportedEncodingException e) {
            // This runs from the static initializer, so the checked encoding exception is rethrown
            // as an initializer error.
            throw new ExceptionInInitializerError(e);
        }
    }
    static {
        // Runs when the class loads, before getInstance can be called, so the table is ready for
        // the first log message.
        initDecodeTable();
        instance = null;
    }
}
