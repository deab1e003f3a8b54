/*
 * Records ad lifecycle events, adds derived fields to each event's JSON (a duration since a start
 * time, an advertiser identifier, installed-package flags, display and click counts), and hands
 * them by name to the inherited dispatch on the given Handler. Per-campaign maps keyed by campaign
 * id carry state between calls: onAdDisplayed and onAdClosed open and close a display,
 * onAdImpressionCounted counts impressions, and the click handlers count clicks. Handlers change
 * the passed JSONObject in place, and sendEvent removes keys from it too. sendEvent and the app
 * foreground/background callbacks both call refreshIfStale, which reloads the ExpiringCache at
 * most once per ten-second window.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks state for ad events and dispatches them.
 * Not thread safe!
 */
public class AdEventTracker extends EventDispatcher {

    /**
     * Mixed into every character produced by decodeString(int, char, int); set once by
     * initStrings.
     */
    private static long stringKey;
    /**
     * Character table that decodeString(int, char, int) indexes by offset; offset plus length must
     * stay within its 846 entries.
     */
    private static char[] stringTable;
    /**
     * 10 seconds, which is 10000 ms: the minimum gap between two cache reloads in refreshIfStale.
     */
    private static final long idleTimeoutMillis;
    /**
     * Event names that sendEvent also logs in debug mode; they are the names sent by
     * onAdDisplayed, onAdImpressionCounted and onAdClosed, in that order.
     */
    private static final List<String> excludedKeys;

    static {
        // Must run before the decodeString calls below and before TAG, which is initialized after
        // this block in textual order, because all of them read stringTable.
        initStrings();
        idleTimeoutMillis = TimeUnit.SECONDS.toMillis(10L);
        excludedKeys = Arrays.asList(
                decodeString(12,'\0',4).intern(),
                decodeString(10,'\0',207).intern(),
                decodeString(9,'\0',535).intern());
    }

    private static final String TAG = decodeString(20,'\u2f2f',69).intern();

    /**
     * Handler that sendEvent posts every dispatch to.
     */
    private Handler handler;
    private String packageName;
    /**
     * Baseline for tb_duration values; set at construction, by resetStartTime, and by
     * onAdDisplayed for ad types other than banner, native, native HTML and external.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Event time of the last onAdClosed; a forced close within 2000 ms of it does not synthesize a
     * display.
     */
    private long lastDismissTime = 0;
    /**
     * Campaign id to the elapsed-realtime value of its last display; an entry exists from a
     * display until onAdClosed removes it.
     */
    private Map<String, Long> displayTimes = new HashMap<String, Long>();
    /**
     * Impressions per campaign since its last display; reset to 0 in onAdDisplayed and incremented
     * for each impression that is not a repeat.
     */
    private Map<String, Integer> displayCounts = new HashMap<String, Integer>();
    /**
     * Clock millis of the last onAdImpressionCounted per campaign; reset to 0 on display, and an
     * equal timestamp marks the next impression as a repeat.
     */
    private Map<String, Long> lastRequestTimes = new HashMap<String, Long>();
    private Map<String, Integer> clickCounts = new HashMap<String, Integer>();
    /**
     * Set to true by onAdCounted; once true, onAdTouched stops adding to clickCounts for that
     * campaign.
     */
    private Map<String, Boolean> clickedFlags = new HashMap<String, Boolean>();
    private ExpiringCache packageTracker;
    private AdListener adListener;

    /**
     * Starts at 0, so the first refreshIfStale call always reloads the cache.
     */
    private long lastCheckTime;

    public AdEventTracker(Context context, Handler uiHandler, EventSink eventSink) {
        super(eventSink);

        packageName = context.getPackageName();
        handler = uiHandler;
        packageTracker = new ExpiringCache(context);

        final AdEventTracker self = this;
        // The listener holds this tracker, so the ActivityTracker singleton keeps it reachable
        // while the listener is registered.
        ActivityTracker.getInstance().addListener(new ActivityCallbacksAdapter() {
            @Override
            public void onAppSentToBackground(Activity activity) {
                self.refreshIfStale();
            }

            @Override
            public void onAppReturnedToForeground(Activity activity) {
                self.refreshIfStale();
            }
        });
    }

    /**
     * Null is allowed; every use checks for null before calling the listener.
     */
    public final void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public final void resetStartTime(){
        startTime = System.currentTimeMillis();
    }

    /**
     * Opens a display for a campaign, drops near-duplicate displays, resets the campaign's
     * counters and, unless tb_placement is present, notifies the listener and sends the display
     * event.
     */
    public final void onAdDisplayed(JSONObject parameters){
        String id = parameters.optString(Delimiters.campaignId, "");
        // The forced flag is read first and then removed, so it only controls duplicate
        // suppression here and is never sent with this event.
        boolean forced = parameters.optBoolean(Delimiters.forceDisplay);
        parameters.remove(Delimiters.forceDisplay);
        parameters.remove(Delimiters.tb_duration);
        int advertiser = parameters.optInt(Delimiters.advertiser);
        // External ads get a fixed suffix on their id, and the new id is written back, so their
        // state maps never share an entry with another ad type that uses the same campaign id.
        if (Advertising.AdType.fromInt(advertiser) == Advertising.AdType.EXTERNAL){
            id += decodeString(4,'\u9618',0).intern();
            try {
                parameters.put(Delimiters.campaignId, id);
            } catch (JSONException ignored) {
            }
        }

        // Stored through a raw Map because the value is a Number while the map is typed for Long.
        Number now = UrlDataHelper.getElapsedRealtime();
        // Handles a repeat display of a campaign that is still open; a forced display always
        // passes through.
        if (! forced && displayTimes.containsKey(id)){
            Advertising.AdType type = Advertising.AdType.fromInt(advertiser);

            boolean quick;
            if (type == Advertising.AdType.BANNER ||
                    type == Advertising.AdType.NATIVE ||
                    type == Advertising.AdType.NATIVE_HTML ||
                    type == Advertising.AdType.EXTERNAL){
                // repeated displays of inline ads count again only after 250 ms
                quick = now.longValue() - displayTimes.get(id).longValue() <= 250L;
            } else {
                // For full-screen types any repeat display while the campaign is open is dropped.
                quick = true;
            }

            // The timestamp is refreshed even when the display is dropped. Example: displays at
            // 1000, 1200 and 1400 are each within 250 of the previous stored value, so only the
            // first counts; one at 1700 counts again.
            if (quick){
                ((Map) displayTimes).put(id, now);
                return;
            }
        }

        displayCounts.put(id, 0);
        lastRequestTimes.put(id, 0L);
        Advertising.AdType type = Advertising.AdType.fromInt(advertiser);
        // Only full-screen types move startTime to this display's time, so later durations are
        // measured from here, and reset their click state.
        if (type != Advertising.AdType.BANNER &&
            type != Advertising.AdType.NATIVE &&
            type != Advertising.AdType.NATIVE_HTML &&
            type != Advertising.AdType.EXTERNAL) {
            long time = parameters.optLong(Delimiters.time, System.currentTimeMillis());
            startTime = time;
            clickCounts.put(id, 0);
            clickedFlags.put(id, false);
        }

        // With tb_placement present, nothing is sent, but the display time is still recorded
        // below, so later duplicates are suppressed.
        if (! parameters.has(Delimiters.tb_placement)){
            if (adListener != null){
                adListener.adDisplayed(parameters.optString(Delimiters.adId),
                        Advertising.AdType.fromInt(advertiser));
            }
            setAdvertiserId(parameters);
            sendEvent(decodeString(12,'\0',4).intern(), parameters);
        }
        ((Map) displayTimes).put(id, now);
    }

    public final void onAdFetched(JSONObject parameters){
        sendEvent(decodeString(19,'\0',16).intern(), parameters);
    }

    public final void onAdRequested(JSONObject parameters){
        setDuration(parameters);
        setAdvertiserId(parameters);
        // Duration and advertiser id are added before sending, as in onAdClosed.
        sendEvent(decodeString(12,'\u6e35',35).intern(), parameters);
    }

    /**
     * Sends an event 5 ms later through a new Handler, which binds to the calling thread's Looper,
     * so the caller's thread must have one.
     */
    public final void scheduleEvent(JSONObject parameters) {
        setDuration(parameters);
        setAdvertiserId(parameters);

        try {
            if (parameters.has(Delimiters.time)) {
                // Moves the event time forward by the 5 ms delay. Example: a time of 1000 becomes
                // 1005.
                parameters.put(Delimiters.time, parameters.optLong(Delimiters.time) + 5);
            }
        } catch (JSONException e) {
            LogUtils.LogError(TAG, decodeString(23,'\u8d4e',733).intern(), e);
        }

        final AdEventTracker self = this;
        final JSONObject object = parameters;
        new Handler().postDelayed(new SafeRunnable() {
            @Override
            public void safeRun() {
                self.sendEvent(decodeString(true,6,306,"",9).intern(), object);
            }
        }, 5L);
    }

    public final void onAdImpression(JSONObject parameters){
        sendEvent(decodeString(11,'\0',47).intern(), parameters);
    }

    public final void onAdPlayed(JSONObject parameters){
        setDuration(parameters);
        sendEvent(decodeString(11,'\0',58).intern(), parameters);
    }

    public final void onAdStarted(JSONObject parameters){
        // Runs first, so the target-package and installed flags are present when the event is
        // built.
        checkInstalledPackage(parameters);

        boolean isTracked = false;
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(
                    parameters.getInt(Delimiters.advertiser));
            isTracked = (
                    type == Advertising.AdType.BANNER ||
                    type == Advertising.AdType.NATIVE ||
                    type == Advertising.AdType.NATIVE_HTML ||
                    type == Advertising.AdType.EXTERNAL);
            if (! isTracked && !  parameters.has(Delimiters.tb_duration)){
                long time = parameters.optLong(Delimiters.time, System.currentTimeMillis());
                parameters.put(Delimiters.tb_duration, time - startTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(TAG, decodeString(50,'\ubf62',89).intern());
        }
        sendEvent(decodeString(11,'\0',139).intern(), parameters);
    }

    public final void onAdImpressionCounted(JSONObject parameters){
        String id = parameters.optString(Delimiters.campaignId, "");
        // Copied before any field is added, so a synthesized display below sees the parameters as
        // the caller passed them.
        JSONObject copy = EventJson.copyWithoutKey(parameters);
        boolean seenRecently = parameters.optBoolean(Delimiters.repeated);
        if (!seenRecently) {
            // Two impressions for a campaign within the same clock millisecond count as one.
            // Example: calls at 5000 and 5000 mark the second as a repeat; a call at 5001 does
            // not.
            Long lastDisplay = lastRequestTimes.get(id);
            long now = AppContext.getClock().getNow().getMillis();
            seenRecently = lastDisplay != null && now == lastDisplay;
            lastRequestTimes.put(id, now);
        }
        if (! seenRecently){
            int count = (displayCounts.get(id) != null ? displayCounts.get(id) : 0) + 1;
            displayCounts.put(id, count);
        }
        setAdvertiserId(parameters);
        checkInstalledPackage(parameters);

        // Starts true, so if advertiser is missing and getInt throws, the forced-display synthesis
        // below is skipped.
        boolean isTracked = true;
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(
                    parameters.getInt(Delimiters.advertiser));
            isTracked = (
                    type == Advertising.AdType.BANNER ||
                    type == Advertising.AdType.NATIVE ||
                    type == Advertising.AdType.NATIVE_HTML ||
                    type == Advertising.AdType.EXTERNAL);
            if (! isTracked && ! parameters.has(Delimiters.tb_duration)){
                long time = parameters.optLong(Delimiters.time, System.currentTimeMillis());
                parameters.put(Delimiters.tb_duration, time - startTime);
            }
            // The count field is added from the second impression on. Example: a display resets
            // the count to 0, the first impression makes it 1 with no field, and the second makes
            // it 2 and adds 2.
            if (! seenRecently && displayCounts.get(id) > 1){
                parameters.put(decodeString(8,'\0',150).intern(), displayCounts.get(id));
            }
        } catch (JSONException e) {
            LogUtils.LogError(TAG, decodeString(49,'\0',158).intern());
        }

        boolean isForced = parameters.optBoolean(Delimiters.forced);
        // A forced full-screen impression with no open display first synthesizes one from the
        // untouched copy.
        if (isForced && !isTracked){
            if (! displayTimes.containsKey(id)){
                onAdDisplayed(copy);
            }
        }

        // Repeats are not sent as impressions; with a refererUrl they are sent under the same
        // event name that onAdStarted uses, otherwise nothing is sent.
        if (! seenRecently){
            sendEvent(decodeString(10,'\0',207).intern(), parameters);
        } else if (parameters.has(Delimiters.refererUrl)){
            sendEvent(decodeString(11,'\0',139).intern(), parameters);
        }
    }

    public final void onAdRemoved(JSONObject parameters){
        // A key is removed before sending, so the removal event never carries it.
        parameters.remove(decodeString(9,'\0',217).intern());
        sendEvent(decodeString(13,'\0',226).intern(), parameters);
    }

    public final void onAdTimed(JSONObject parameters){
        // Uses the same duration rule as setDuration, inline; onAdClicked and onAdDismissed repeat
        // it.
        boolean isTracked = false;
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(
                    parameters.getInt(Delimiters.advertiser));
            isTracked = (
                    type == Advertising.AdType.BANNER ||
                            type == Advertising.AdType.NATIVE ||
                            type == Advertising.AdType.NATIVE_HTML ||
                            type == Advertising.AdType.EXTERNAL);
            if (! parameters.has(Delimiters.tb_duration) && ! isTracked){
                long time = parameters.optLong(Delimiters.time, System.currentTimeMillis());
                parameters.put(Delimiters.tb_duration, time - startTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(TAG, decodeString(51,'\ud7a6',239).intern());
        }
        sendEvent(decodeString(12,'\ufc3c',290).intern(), parameters);
    }

    public final void onAdClicked(JSONObject parameters){
        boolean isTracked = false;
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(
                    parameters.getInt(Delimiters.advertiser));
            isTracked = (
                    type == Advertising.AdType.BANNER ||
                    type == Advertising.AdType.NATIVE ||
                    type == Advertising.AdType.NATIVE_HTML ||
                    type == Advertising.AdType.EXTERNAL);
            if (! parameters.has(Delimiters.tb_duration) && ! isTracked){
                long time = parameters.optLong(Delimiters.time, System.currentTimeMillis());
                parameters.put(Delimiters.tb_duration, time - startTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(TAG, decodeString(50,'\ucaf5',302).intern());
        }
        sendEvent(decodeString(11,'\0',352).intern(), parameters);
    }

    public final void onAdDismissed(JSONObject parameters){
        boolean isTracked = false;
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(
                    parameters.getInt(Delimiters.advertiser));
            isTracked = (
                    type == Advertising.AdType.BANNER ||
                    type == Advertising.AdType.NATIVE ||
                    type == Advertising.AdType.NATIVE_HTML ||
                    type == Advertising.AdType.EXTERNAL);
            if (! parameters.has(Delimiters.tb_duration) && ! isTracked){
                long time = parameters.optLong(Delimiters.time, System.currentTimeMillis());
                parameters.put(Delimiters.tb_duration, time - startTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(TAG, decodeString(48,'\0',363).intern());
        }
        sendEvent(decodeString(9,'\u5cff',411).intern(), parameters);
    }

    /**
     * Finds the package an ad points to and marks whether it is installed; a package that is not
     * installed is recorded in the cache with the event time and flagged as referer-used.
     */
    private void checkInstalledPackage(JSONObject parameters) {
        if (parameters.has(Delimiters.refererUrl) &&
            ! parameters.has(Delimiters.targetPackage)) {
            try {
                // Only when a refererUrl exists and no targetPackage was given, the package is
                // matched from the URL with the crypto key.
                String appLink = UrlDataHelper.findFirstMatchInArray(parameters.optString(Delimiters.refererUrl),
                        TracebackCore.getInstance().getCrypto().getKey());
                // the host app itself is never recorded as the target
                if (! packageName.equals(appLink)){
                    parameters.put(Delimiters.targetPackage, appLink);
                }
            } catch (JSONException e) {
                LogUtils.LogError(TAG,
                    decodeString(35,'\0',420).intern() +
                    e.getLocalizedMessage());
            }
        }
        String packageId = parameters.optString(Delimiters.targetPackage);
        // Without a target package, an advertiser id typed as a package name is used instead.
        if (TextUtils.isEmpty(packageId) &&
                parameters.optInt(Delimiters.advertiserIdType, -1) ==
                        Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
            packageId = parameters.optString(Delimiters.advertiserId);
        }
        if (! TextUtils.isEmpty(packageId)){
            if (packageTracker.getDatabase().isInstalled(packageId)){
                try {
                    parameters.put(decodeString(9,'\0',455).intern(),true);
                } catch (JSONException e) {
                    LogUtils.LogError(TAG,
                            decodeString(38,'\u3594',464).intern() +
                            e.getLocalizedMessage());
                }
            } else {
                long time = parameters.optLong(Delimiters.time, System.currentTimeMillis());
                packageTracker.put(packageId, time, parameters);
                try {
                    parameters.put(Delimiters.tb_refererUsed, true);
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /**
     * Fills advertiserId and its type only when the caller gave none, trying the package match
     * first, then the alternative-key match, then the URL host.
     */
    private void setAdvertiserId(JSONObject parameters){
        if (! parameters.has(Delimiters.advertiserId)){
            try {
                // The referer field is preferred, and the website field is used when it is empty.
                String refererUrl = parameters.optString(Delimiters.referer);
                if (TextUtils.isEmpty(refererUrl)){
                    refererUrl = parameters.optString(Delimiters.website);
                }
                String pkg = UrlDataHelper.findFirstMatchInArray(refererUrl,TracebackCore.getInstance().getCrypto().getKey());
                // A package match that equals the host app's own name is skipped and falls through
                // to the next rule.
                if (! TextUtils.isEmpty(pkg) && ! packageName.equals(pkg)){
                    parameters.put(Delimiters.advertiserId, pkg);
                    parameters.put(Delimiters.advertiserIdType,
                            Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                    return;
                }
                String url = UrlDataHelper.findFirstMatchInArray(refererUrl,TracebackCore.getInstance().getCrypto().getAltKey());
                // With no alternative-key match, the host of the URL becomes a domain id; if there
                // is no host, no id is set.
                if (TextUtils.isEmpty(url)){
                    url = UrlDataHelper.getHostFromUrl(refererUrl);
                    if (! TextUtils.isEmpty(url)){
                        parameters.put(Delimiters.advertiserId, url);
                        parameters.put(Delimiters.advertiserIdType,
                                Advertising.AdvertiserIdType.DOMAIN.getValue());
                    }
                    return;
                }
                parameters.put(Delimiters.advertiserId, url);
                // An alternative-key match is stored with the id type reserved for such matches.
                parameters.put(Delimiters.advertiserIdType, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
            } catch (JSONException e1) {
                LogUtils.LogError(TAG,
                        decodeString(33,'\0',502).intern(),
                        e1);
            }
        }
    }

    /**
     * Closes a campaign's display: a forced close with no open display first synthesizes one, then
     * the close is sent and the display ended.
     */
    public final void onAdClosed(JSONObject parameters){
        String id = parameters.optString(Delimiters.campaignId, "");

        if (parameters.optBoolean(Delimiters.forced) && ! displayTimes.containsKey(id)){
            long time = parameters.optLong(Delimiters.time, System.currentTimeMillis());
            // Example: last dismissal at 10000 and this close at 11500 gives 1500, not above 2000,
            // so no display is synthesized.
            if (time - lastDismissTime > 2000) {
                onAdDisplayed(EventJson.copyWithoutKey(parameters));
            }
        }

        setDuration(parameters);
        setAdvertiserId(parameters);
        if (adListener != null){
            adListener.adClosed(parameters.optString(Delimiters.adId),
                    Advertising.AdType.fromInt(parameters.optInt(Delimiters.advertiser)));
        }
        sendEvent(decodeString(9,'\0',535).intern(), parameters);
        // Removing the entry lets the next display of this id count as new instead of being
        // suppressed.
        displayTimes.remove(id);
        long time = parameters.optLong(Delimiters.time, System.currentTimeMillis());
        lastDismissTime = time;
    }

    /**
     * Marks the campaign as clicked, increments its click count, and adds the count field from the
     * second click on.
     */
    public final void onAdCounted(JSONObject parameters){
        String id = parameters.optString(Delimiters.campaignId, "");
        clickedFlags.put(id, true);
        int count = (clickCounts.get(id) != null ? clickCounts.get(id) : 0) + 1;
        clickCounts.put(id, count);
        if ((clickCounts.get(id) != null ? clickCounts.get(id) : 0) > 1){
            recordClickCount(parameters);
        }

        setDuration(parameters);
        sendEvent(decodeString(13,'\0',544).intern(), parameters);
    }

    /**
     * Reads the click count without changing it, and reports it when above 1.
     */
    public final void onAdTapped(JSONObject parameters){
        String id = parameters.optString(Delimiters.campaignId, "");
        Integer actual = clickCounts.get(id);

        if ((actual != null ? actual : 0) > 1){
            recordClickCount(parameters);
        }

        setDuration(parameters);
        sendEvent(decodeString(13,'\uf2e6',557).intern(), parameters);
    }

    public final void onAdTouched(JSONObject parameters){
        String id = parameters.optString(Delimiters.campaignId, "");
        Integer actual = clickCounts.get(id);
        // Touches raise the count only until onAdCounted marks the campaign clicked. Example: two
        // touches give 1 then 2, and the second adds the count field.
        if (clickedFlags.get(id) == null || ! clickedFlags.get(id)){
            clickCounts.put(id, (actual != null ? actual : 0) + 1);
        }

        actual = clickCounts.get(id);
        if ((actual != null ? actual : 0) > 1){
            recordClickCount(parameters);
        }

        setDuration(parameters);
        setAdvertiserId(parameters);
        sendEvent(decodeString(15,'\uabbe',570).intern(), parameters);
    }

    public final void onAdLoaded(JSONObject parameters){
        setDuration(parameters);
        sendEvent(decodeString(11,'\0',585).intern(), parameters);
    }

    public final void onAdFailed(JSONObject parameters){
        sendEvent(decodeString(12,'\0',596).intern(), parameters);
    }

    public final void onAdStopped(JSONObject parameters){
        sendEvent(decodeString(9,'\uaa89',608).intern(), parameters);
    }

    public final void onAdCancelled(JSONObject parameters){
        sendEvent(decodeString(13,'\0',617).intern(), parameters);
    }

    public final void onAdSkipped(JSONObject parameters){
        checkInstalledPackage(parameters);
        sendEvent(decodeString(11,'\u6927',630).intern(), parameters);
    }
    public final void onAdReturned(JSONObject parameters){
        sendEvent(decodeString(10,'\0',641).intern(), parameters);
    }

    public final void onAdLeftApp(JSONObject parameters){
        sendEvent(decodeString(11,'\0',651).intern(), parameters);
    }

    public final void onAdHovered(JSONObject parameters){
        sendEvent(decodeString(11,'\0',662).intern(), parameters);
    }
    public final void onAdExpired(JSONObject parameters){
        sendEvent(decodeString(11,'\0',673).intern(), parameters);
    }
    public final void onAdReady(JSONObject parameters){
        sendEvent(decodeString(10,'\0',684).intern(), parameters);
    }
    public final void onAdRewarded(JSONObject parameters){
        sendEvent(decodeString(11,'\0',694).intern(), parameters);
    }
    public final void onAdEnded(JSONObject parameters){
        sendEvent(decodeString(15,'\u8d65',705).intern(), parameters);
    }
    public final void onAdPaused(JSONObject parameters){
        sendEvent(decodeString(13,'\ua598',720).intern(), parameters);
    }

    /**
     * Writes the campaign's current click count, or 0 when none is recorded, into the event under
     * a fixed key.
     */
    private void recordClickCount(JSONObject parameters) {
        String id = parameters.optString(Delimiters.campaignId, "");
        try {
            parameters.put(decodeString(7,'\0',756).intern(),
                    clickCounts.get(id) != null ? clickCounts.get(id) : 0);
        } catch (JSONException e) {
            LogUtils.LogError(TAG,
                    decodeString(30,'\u4b68',763).intern() +
                    e.getLocalizedMessage());
        }
    }

    /**
     * Adds tb_duration, as event time (or now) minus startTime, for full-screen types when it is
     * absent. Example: startTime 1000 and time 4500 give 3500.
     */
    private void setDuration(JSONObject parameters) {
        if (! parameters.has(Delimiters.tb_duration)){
            try {
                Advertising.AdType type =
                        Advertising.AdType.fromInt(parameters.getInt(Delimiters.advertiser));
                boolean shouldSetDuration = !(
                        type == Advertising.AdType.BANNER ||
                        type == Advertising.AdType.NATIVE ||
                        type == Advertising.AdType.NATIVE_HTML ||
                        type == Advertising.AdType.EXTERNAL);

                if (shouldSetDuration) {
                    long time = parameters.optLong(Delimiters.time, System.currentTimeMillis());
                    parameters.put(Delimiters.tb_duration, time - startTime);
                }
            } catch (JSONException e) {
                LogUtils.LogError(TAG,
                    decodeString(13,'\0',793).intern() +
                    Delimiters.tb_duration +
                    decodeString(10,'\0',806).intern() +
                    e.getLocalizedMessage());
            }
        }
    }

    /**
     * Every event passes through here: the cache may be refreshed, an empty campaignId and the
     * forced flag are removed, and the dispatch is posted to the handler.
     */
    public final void sendEvent(final String eventName, final JSONObject object) {
        refreshIfStale();
        // An empty campaignId is treated as absent rather than sent as an empty value.
        if (object.optString(Delimiters.campaignId, "").equals("")) {
            object.remove(Delimiters.campaignId);
        }

        object.optBoolean(Delimiters.forced, false);
        object.remove(Delimiters.forced);

        if (TracebackCore.getInstance().isDebug() && excludedKeys.contains(eventName)){
            logEvent(eventName, object);
        }

        final AdEventTracker self = this;
        // Dispatch runs later on the handler's thread and gets this same object, so changes a
        // caller makes after sendEvent returns can reach it.
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                self.dispatch(eventName, object);
            }
        });
    }

    /**
     * Writes one info line with the ad id, the lowercased ad type name and the event name, unless
     * hasValidSource rejects the event.
     */
    private static void logEvent(String eventName, JSONObject object) {
        String adId = object.optString(Delimiters.adId);
        Advertising.AdType type = Advertising.AdType.fromInt(
                object.optInt(Delimiters.advertiser, -1));

        if (! hasValidSource(object)) { return; }

        String msg = String.format(decodeString(8,'\0',816).intern(),
                adId, type.name().toLowerCase(), eventName);
        LogUtils.ExtLogInfo(decodeString(16,'\0',824).intern(),
                msg.replace(decodeString(1,'\0',840).intern(), decodeString(1,'\0',841).intern()));
    }

    /**
     * Returns false only when the source field is present and equals, ignoring case, one fixed
     * value; an empty or absent source passes.
     */
    private static boolean hasValidSource(JSONObject object) {
        String source = object.optString(decodeString(3,'\u59b3',842).intern());
        if (! TextUtils.isEmpty(source)){
            if (source.equalsIgnoreCase(decodeString(1,'6',845).intern())){
                return false;
            }
        }
        return true;
    }

    private void refreshIfStale() {
        // Example: with lastCheckTime at 0, the first call reloads; further calls within 10000 ms
        // of the stored time do nothing.
        if (System.currentTimeMillis() - lastCheckTime > idleTimeoutMillis) {
            // Stamped before the asynchronous load starts, so calls made while it runs do not
            // start another.
            lastCheckTime = System.currentTimeMillis();

            packageTracker.loadAll(new ExpiringCache.ResultCallback() {
                @Override
                public void onResult(Map<String, JSONObject> record) {
                    // Stamped again on completion, so the next window counts from when the load
                    // finished.
                    lastCheckTime = System.currentTimeMillis();
                }

                public void onFailed(String exception) {
                    // A failed load also restarts the window, so failures are retried no faster
                    // than once per timeout.
                    AdEventTracker.this.lastCheckTime = System.currentTimeMillis();
                }
            });
        }
    }

    /**
     * Each output character is the table entry at offset plus i, XOR i times stringKey, XOR key,
     * narrowed to a char; stringTable must be loaded first.
     */
    private static String decodeString(int length, char key, int offset) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(decoded);
    }

    // shifts each char, rotates the result left by the given count and optionally reverses it
    private static String decodeString(boolean reverse, int rotation, int shift, String source, int length) {
        // The source must hold at least length characters, and rotation must not exceed length.
        char[] chars = source != null ? source.toCharArray() : null;
        char[] shifted = new char[length];
        for (int i = 0; i < length; i++) {
            shifted[i] = (char) (chars[i] + shift);
            shifted[i] -= 199;
        }
        // Moves the first rotation characters to the end. Example: length 5 and rotation 2 turn
        // abcde into cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, shifted, split, rotation);
            System.arraycopy(copy, rotation, shifted, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = shifted[length - i - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }

    // loads the character table read by decodeString(int, char, int)
    static void initStrings() {
        try {
            char[] table = new char[846];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 846);
            stringTable = table;
            // Set together with the table, so decodeString sees both or, if loading fails,
            // neither.
            stringKey = -5090441816683129368L;
        } catch (Throwable t) {
            // Any failure is rethrown unchecked, so class initialization fails and the class
            // cannot be used.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to a generic type lets a checked throwable leave a method that does not
     * declare it; the method always throws and never returns, and its return type only lets
     * callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
