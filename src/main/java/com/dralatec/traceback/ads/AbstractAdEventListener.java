/*
 * Routes ad events and Android activity lifecycle callbacks to an ad event sender and to locally
 * registered callbacks. The constructor takes the sender from the connector's agent, adds itself
 * to the ActivityTracker singleton and then runs the registerCallbacks hook. The setup methods
 * wrap caller handlers so that each captured event reaches an internal handler at once on the
 * calling thread and a frame handler on the connector thread, and store the wrappers in a
 * SessionRegistry. sendEvent builds the outgoing JSON from package and SDK fields plus the
 * caller's entries, then picks one sender method by tag. The localEvents map is keyed by name and
 * shared by the registration methods, the lifecycle callbacks and the static dispatch helpers.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The handler of 'ad' and 'lifecycle' events.
 */
public abstract class AbstractAdEventListener implements ConnectorEventHandler, ActivityStateListener {

  /**
   * The connector must be assigned first, because the sender is read through it. registerCallbacks
   * runs inside this constructor, so a subclass override executes before the subclass's own field
   * initializers have run.
   */
  protected AbstractAdEventListener(DralatecConnector connector) {
    this.connector = connector;
    adEventSender = connector.getAgent().getAdEventSender();
    localEvents = new HashMap<>();
    adHandlers = new SessionRegistry();

    // Registering with the tracker is what makes the lifecycle overrides below fire.
    // unregisterFromAllEvents undoes it.
    ActivityTracker.getInstance().addListener(this);
    registerCallbacks();
  }

  // Called once the listener is set up; subclasses register their own callbacks here.
  protected void registerCallbacks() {
  }

  public DralatecConnector getConnector() {
    return connector;
  }

  public Context getContext() {
    return getConnector().getContext();
  }

  public IAgent getAgent() {
    return getConnector().getAgent();
  }

  /**
   * Registers an expander with the agent's ad event sender.
   *
   * @param eventProvider the expander to register
   */
  public void addEventExpander(EventListener eventProvider) {
    // This goes to the same sender the constructor stored in adEventSender, fetched again through
    // the agent.
    getAgent().getAdEventSender().addListener(eventProvider);
  }

  /**
   * Adds interest in the activity's lifecycle events.
   *
   * @param event          event whose name will be captured
   */
  @Deprecated
  public void setupActivityListener(JSONObject event) {
    // The name read from the request becomes the localEvents key that dispatchActivityEvent looks
    // up when a lifecycle callback arrives.
    final String name = event.optString(decode(14, '\u0210', 0).intern());
    // Null is passed as the frame handler, so only the internal slot does work. That slot runs
    // directly on the thread that reports the activity callback, not on the connector thread.
    setupActivityAdHandler(event, null, new WebViewHandler() {
      @Override
      public void activityCallback(JSONObject event, Activity activity, Bundle data) {
        dispatchActivityEvent(name, activity, data);
      }
    });
  }

  @Deprecated
  public void removeActivityListener(JSONObject event) {
    clearActivityAdHandlers();
  }

  /**
   * Adds interest in window view events.
   *
   * @param event          parameters for this request which will be used to capture events
   */
  @Deprecated
  public void setupWindowViewListener(JSONObject event) {
    final String name = event.optString(decode(14, '\u0210', 0).intern());
    // sendEvent receives the captured event JSON, not the request JSON, under the name taken from
    // the request.
    setupWindowViewAdHandler(event, null, new WebViewEventAdapter() {
      @Override
      public void viewFrame(JSONObject event, View window, Activity activity) {
        sendEvent(name, event);
      }
    });
  }

  @Deprecated
  public void removeWindowViewListener(JSONObject event) {
    clearWindowViewAdHandlers();
  }

  /**
   * Adds interest in view events.
   *
   * @param event          parameters for this request which will be used to capture events
   */
  @Deprecated
  public void setupViewListeners(JSONObject event) {
    // A null filter is forwarded, and it ends in the filtered queueRequest path of
    // setupViewAdsHandler.
    setupViewListeners(event, null);
  }

  /**
   * Adds interest in view events.
   *
   * @param event          parameters for this request which will be used to capture events
   * @param filter         determines which views should be tracked
   */
  @Deprecated
  public void setupViewListeners(JSONObject event, ViewFilter filter) {
    final String name = event.optString(decode(14, '\u0210', 0).intern());
    // Only viewClick is overridden. The handler sits in the internal slot, so sendEvent runs on
    // the thread that reports the click.
    setupViewAdsHandler(event, null, new ViewEventHandler<View, Activity>() {
      @Override
      public void viewClick(JSONObject event, View view, Object data, Activity activity) {
        sendEvent(name, event);
      }
    }, filter);

  }

  @Deprecated
  public void removeViewListeners(JSONObject event) {
    clearViewAdsHandlers();
  }

  /**
   * Registers a per-frame callback with the agent.
   *
   * @param task           the task to execute on each frame
   */
  public void setupFrameListener(Task task) {
    // Removal through removeFrameListener takes a Task argument, so keep the instance passed here
    // to pass there.
    getAgent().setupFrameListener(task);
  }

  /**
   * Removes a per-frame callback previously registered.
   *
   * @param task the task that was used at registration
   */
  public void removeFrameListener(Task task) {
    getAgent().removeFrameListener(task);
  }

  /**
   * Monitors lifecycle events involving activity objects.
   *
   * @param event          parameters for this request which will be used to capture events
   * @param webView        an optional handler for the captured events
   */
  public void setupActivityAdHandler(JSONObject event, WebViewHandler webView) {
    // The single handler fills the frame slot, so it runs on the connector thread. The internal
    // slot gets a default handler.
    setupActivityAdHandler(event, webView, null);
  }

  /**
   * Monitors lifecycle events involving activity objects.
   *
   * @param event  parameters for this request which will be used to capture events
   * @param frameEventHandler  an optional handler called on the connector thread
   * @param internalEventHandler  an optional handler called directly
   */
  public void setupActivityAdHandler(JSONObject event, WebViewHandler frameEventHandler, WebViewHandler internalEventHandler) {
    // Null handlers are swapped for default instances, so the wrapper below can call both of them
    // without null checks.
    if (frameEventHandler == null) {
      frameEventHandler = new WebViewHandler();
    }
    if (internalEventHandler == null) {
      internalEventHandler = new WebViewHandler();
    }

    // These copies exist because the parameters are reassigned above, which makes them not
    // effectively final. Java only lets the anonymous classes below capture effectively final
    // locals.
    final WebViewHandler adHandler = internalEventHandler;
    final WebViewHandler uiHandler = frameEventHandler;

    // Order per callback: the internal handler runs first on the calling thread, then the frame
    // handler runs through runOnConnectorThread. That call runs it inline when the caller is
    // already on the connector looper and posts it otherwise. The ContextHandler supplies the
    // activity JSON built by buildActivityJson.
    adHandlers.recordActivity(event, new ActivityHandler() {
      @Override
      public void activityCallback(final JSONObject event, final Activity activity, final Bundle data) {
        adHandler.activityCallback(event, activity, data);
        runOnConnectorThread(new SafeRunnable() {
          @Override
          public void safeRun() {
            uiHandler.activityCallback(event, activity, data);
          }
        });
      }
    }, new ContextHandler() {
      @Override
      public JSONObject buildContext(Activity activity) {
        return buildActivityJson(activity);
      }
    });
  }

  public void clearActivityAdHandlers() {
    adHandlers.clearActivities();
  }

  /**
   * Monitors events on a single view.
   *
   * @param event  parameters for this request which will be used to capture events
   * @param frameEventHandler  an optional handler called on the connector thread
   */
  public void setupWindowViewAdHandler(JSONObject event, WebViewEventAdapter frameEventHandler) {
    setupWindowViewAdHandler(event, frameEventHandler, null);
  }

  /**
   * Monitors events on a single view.
   *
   * @param event  parameters for this request which will be used to capture events
   * @param frameEventHandler  an optional handler called on the connector thread
   * @param internalEventHandler  an optional handler called directly
   */
  public void setupWindowViewAdHandler(JSONObject event, WebViewEventAdapter frameEventHandler, WebViewEventAdapter internalEventHandler) {
    // Same defaulting as the activity variant, so the wrapper never has to test for null.
    if (frameEventHandler == null) {
      frameEventHandler = new WebViewEventAdapter();
    }
    if (internalEventHandler == null) {
      internalEventHandler = new WebViewEventAdapter();
    }

    final WebViewEventAdapter adHandler = internalEventHandler;
    final WebViewEventAdapter uiHandler = frameEventHandler;

    // Only viewFrame is forwarded here. Other view callbacks fall to the ViewEventHandler
    // defaults.
    adHandlers.recordEvent(event, new ViewEventHandler<View, Activity>() {
      @Override
      public void viewFrame(final JSONObject event, final View window, final Activity activity) {
        adHandler.viewFrame(event, window, activity);
        runOnConnectorThread(new SafeRunnable() {
          @Override
          public void safeRun() {
            uiHandler.viewFrame(event, window, activity);
          }
        });
      }
    });
  }

  public void clearWindowViewAdHandlers() {
    adHandlers.flushEvents();
  }

  public void setupViewAdsHandler(JSONObject event, ViewEventHandler frameEvenHandler) {
    // The cast picks the (ViewEventHandler, ViewEventHandler) overload. A bare null would be
    // ambiguous with the ViewFilter overload.
    setupViewAdsHandler(event, frameEvenHandler, (ViewEventHandler) null);
  }

  public void setupViewAdsHandler(JSONObject event, ViewEventHandler frameEvenHandler, ViewEventHandler internalEventHandler) {
    // Without a filter the wrapper goes through recordEvent. The filtered overload below uses
    // queueRequest instead.
    adHandlers.recordEvent(event, wrapAdHandlers(frameEvenHandler, internalEventHandler));
  }

  public void setupViewAdsHandler(JSONObject event, ViewEventHandler frameEvenHandler, ViewFilter filter) {
    // There is only one four-argument overload, so this null needs no cast. It lands in the
    // internal handler slot.
    setupViewAdsHandler(event, frameEvenHandler, null, filter);
  }

  public void setupViewAdsHandler(JSONObject event, ViewEventHandler frameEvenHandler, ViewEventHandler internalEventHandler, ViewFilter filter) {
    // The filter goes to the registry together with the wrapped handlers, so it decides which
    // views reach them.
    adHandlers.queueRequest(event, wrapAdHandlers(frameEvenHandler, internalEventHandler), filter);
  }

  public void clearViewAdsHandlers() {
    adHandlers.clearPending();
  }

  public JSONObject getCurrentJson() {
    return getAgent().copyJSONObject(currentJson);
  }

  public void setCurrentJson(JSONObject json) {
    // Writes pass an extra true flag to copyJSONObject, while reads in getCurrentJson call the
    // one-argument form.
    this.currentJson = getAgent().copyJSONObject(json, true);
  }

  public void sendEvent(String event, JSONObject json) {
    // The common fields and the caller's entries are assembled before any tag test, so every
    // branch below sends the same shaped object.
    JSONObject eventJson = getAgent().copyJSONObject(buildEventJson(json));

    // The reset tag only restarts the sender's start time. Nothing is forwarded.
    if (event.equals(Tags.Z_ENDLESSFEED_RESET)) {
      adEventSender.resetStartTime();
      return;
    }

    // Custom data is attached only when the connector has a custom-data provider and a non-empty
    // ad field list. Example: with fields ["a","b"] and an event holding only a=1, eventFields
    // becomes {"a":1}. The ad type comes from the Z_AD_TYPE integer, or -1 when it is absent.
    if (event.equals(Tags.ON_AD_DISPLAYED)) {
      try {
        JSONObject customData = null;

        if (getConnector() != null && getConnector().getAdsCustomData() != null) {
          Advertising.AdType adType = Advertising.AdType.fromInt(eventJson.optInt(Tags.Z_AD_TYPE, -1));
          String adName = eventJson.optString(Tags.Z_PACKAGE);
          List<String> customFields = getConnector().getAdFields();

          if (customFields != null && !customFields.isEmpty()) {
            JSONObject eventFields = new JSONObject();
            for (String entry : customFields) {
              Object value = eventJson.opt(entry);
              if (value != null) {
                eventFields.put(entry, value);
              }
            }
            customData = getConnector().getAdsCustomData().getImpressionCustomData(adName, adType, eventFields);
          }
        }

        // The provider's result is added only when it is non-null and non-empty. A JSONException
        // from building it is logged as a warning, and the display is still reported.
        if (customData != null && customData.length() > 0) {
          eventJson.putOpt(decode(3, '\0', 14).intern(), customData);
        }
      } catch (JSONException e) {
        LogUtils.LogWarning(decode(34, '\0', 17).intern(), e.getMessage());
      }
      adEventSender.onAdDisplayed(eventJson);
      return;
    }

    // Each remaining tag maps to exactly one sender method and returns. A name that matches none
    // of them falls off the end and is dropped silently. The pairing is set by these branches, not
    // by similar names, so check it when adding a tag.
    if (event.equals(Tags.ON_AD_REQUESTED)) {
      adEventSender.onAdRequested(eventJson);
      return;
    }
    if (event.equals(Tags.ON_AD_CLICKED)) {
      adEventSender.onAdClicked(eventJson);
      return;
    }
    if (event.equals(Tags.Z_PRELOADINGFEED)) {
      adEventSender.scheduleEvent(eventJson);
      return;
    }
    if (event.equals(Tags.Z_FETCHEDFEED)) {
      adEventSender.onAdFetched(eventJson);
      return;
    }
    if (event.equals(Tags.Z_CACHEDFEED)) {
      adEventSender.onAdRewarded(eventJson);
      return;
    }
    if (event.equals(Tags.Z_VIEWABLE)) {
      adEventSender.onAdImpression(eventJson);
      return;
    }
    if (event.equals(Tags.Z_FULLYVIEWABLE)) {
      adEventSender.onAdRemoved(eventJson);
      return;
    }
    if (event.equals(Tags.Z_TIMEDVIEWABLE)) {
      adEventSender.onAdTimed(eventJson);
      return;
    }
    if (event.equals(Tags.ON_AD_STARTED)) {
      adEventSender.onAdStarted(eventJson);
      return;
    }
    if (event.equals(Tags.Z_ENDED)) {
      adEventSender.onAdEnded(eventJson);
      return;
    }
    if (event.equals(Tags.ON_AD_DISMISSED)) {
      adEventSender.onAdDismissed(eventJson);
      return;
    }
    if (event.equals(Tags.ON_AD_VIEWED)) {
      adEventSender.onAdImpressionCounted(eventJson);
      return;
    }
    if (event.equals(Tags.Z_CLOSEFEED)) {
      adEventSender.onAdClosed(eventJson);
      return;
    }
    if (event.equals(Tags.Z_COUNTEDFEED)) {
      adEventSender.onAdCounted(eventJson);
      return;
    }
    if (event.equals(Tags.ON_AD_CHECKED)) {
      adEventSender.onAdTouched(eventJson);
      return;
    }
    if (event.equals(Tags.ON_AD_FAILED)) {
      adEventSender.onAdFailed(eventJson);
      return;
    }
    if (event.equals(Tags.ON_AD_PAUSED)) {
      adEventSender.onAdPaused(eventJson);
      return;
    }
    if (event.equals(Tags.ON_AD_LOADED)) {
      adEventSender.onAdLoaded(eventJson);
      return;
    }
    if (event.equals(Tags.ON_AD_STOPPED)) {
      adEventSender.onAdStopped(eventJson);
      return;
    }
    if (event.equals(Tags.ON_AD_UNAVAILABLE)) {
      adEventSender.onAdCancelled(eventJson);
      return;
    }
    if (event.equals(Tags.TRACK_AD_SKIP)) {
      adEventSender.onAdSkipped(eventJson);
      return;
    }
    if (event.equals(Tags.ON_AD_LEFTAPP)) {
      adEventSender.onAdLeftApp(eventJson);
      return;
    }
    if (event.equals(Tags.Z_FEEDRETURNED)) {
      adEventSender.onAdReturned(eventJson);
      return;
    }
    if (event.equals(Tags.ON_AD_TAPPED)) {
      adEventSender.onAdTapped(eventJson);
      return;
    }
    if (event.equals(Tags.ON_AD_HOVERED)) {
      adEventSender.onAdHovered(eventJson);
      return;
    }
    if (event.equals(Tags.Z_FEEDREADY)) {
      adEventSender.onAdReady(eventJson);
      return;
    }
    if (event.equals(Tags.Z_EXPIREDFEED)) {
      adEventSender.onAdExpired(eventJson);
      return;
    }
    if (event.equals(Tags.Z_FEEDPLAYED)) {
      adEventSender.onAdPlayed(eventJson);
      return;
    }
  }

  /**
   * Builds the common tracking fields and copies the given entries into them.
   *
   * @param json base content to transform
   * @return never {@code null}
   */
  protected JSONObject buildEventJson(JSONObject json) {
    // The common package and SDK fields are put first, and the caller's entries are copied in
    // afterwards.
    JSONObject eventJson = new JSONObject();
    try {
      eventJson.put(Tags.Z_PACKAGE, getConnector().getAppPackage());
      eventJson.put(Tags.Z_SDK, getConnector().getSdkVersion());
      eventJson.put(Tags.Z_SDK_FULL, getConnector().getFullSdkVersion());

    } catch (JSONException e) {
      // If a put fails, the error is logged and the caller's entries are still copied. The partial
      // object is returned, so the result is never null.
      LogUtils.LogError(decode(34, '\0', 17).intern(), decode(27, '\u65d6', 51).intern() + e.getLocalizedMessage());
      getAgent().copyJSONEntries(eventJson, json);
      return eventJson;
    }

    getAgent().copyJSONEntries(eventJson, json);
    return eventJson;
  }

  public void registerForEvent(String event, final LocalEvent localEvent) {
    // The wrapper defers the caller's callback to the connector thread, so registrations made here
    // never run on the dispatching thread.
    registerForEventOnMainThread(event, new LocalEvent() {
      @Override
      public void onEvent(final JSONObject json, final Object... args) {
        runOnConnectorThread(new SafeRunnable() {
          @Override
          public void safeRun() {
            localEvent.onEvent(json, args);
          }
        });
      }
    });
  }

  public synchronized void registerForEventOnMainThread(String event, LocalEvent localEvent) {
    // Each name holds one LocalEvent. Registering the same name again replaces the earlier one.
    localEvents.put(event, localEvent);
  }

  public synchronized void unregisterFromAllEvents() {
    // Clearing the map and leaving the tracker together stops every lifecycle and local dispatch
    // for this listener.
    localEvents.clear();
    ActivityTracker.getInstance().removeListener(this);
  }


  public void onCallbackReceived(final CallbackPayload payload) {
    onCallbackReceived(payload, false);
  }

  /**
   * With dispatchToMainThread, the payload first hops to the main thread and then is queued on the
   * connector thread. Otherwise it is queued on the connector thread directly.
   * postOnConnectorThread always enqueues, even when called on the connector thread. Any Throwable
   * thrown while posting is discarded.
   */
  public void onCallbackReceived(final CallbackPayload payload, boolean dispatchToMainThread) {
    // failures while posting the callback are swallowed
    try {
      if (dispatchToMainThread) {
        postOnMainThread(new SafeRunnable() {
          @Override
          public final void safeRun() {
            // The payload is passed where a SafeRunnable is expected, so CallbackPayload must be
            // usable as one.
            postOnConnectorThread(payload);
          }
        });
      }
      else {
        postOnConnectorThread(payload);
      }
    } catch (Throwable ignored) {
    }
  }

  public void runOnMainThread(SafeRunnable runnable) {
    ThreadDispatcher.runOnMainThread(runnable);
  }

  public void postOnMainThread(SafeRunnable runnable) {
    ThreadDispatcher.postToMainThread(runnable);
  }

  @Deprecated
  public void postDeplayedOnMainThread(SafeRunnable runnable, long delay) {
    // Same behaviour as postDelayedOnMainThread below.
    ThreadDispatcher.postDelayedToMainThread(runnable, delay);
  }

  public void postDelayedOnMainThread(SafeRunnable runnable, long delay) {
    ThreadDispatcher.postDelayedToMainThread(runnable, delay);
  }

  public void runOnConnectorThread(SafeRunnable runnable) {
    // Looper.myLooper() is null on a thread without a looper. Null never equals the connector
    // looper, so such callers always post.
    boolean sendToTailOfHandler = Looper.myLooper() != getAgent().getConnectorHandler().getLooper();
    if (sendToTailOfHandler) {
      postOnConnectorThread(runnable);
    }
    else {
      // Running inline on the connector thread keeps the frame handler ordered right after the
      // internal handler, with no queue hop.
      runnable.run();
    }
  }

  public void postOnConnectorThread(SafeRunnable runnable) {
    getAgent().getConnectorHandler().post(runnable);
  }

  public void postDelayedOnConnectorThread(SafeRunnable runnable, long delay) {
    // The delay is in milliseconds, as Handler.postDelayed defines it.
    getAgent().getConnectorHandler().postDelayed(runnable, delay);
  }

  public String getWebViewJs() {
    return getConnector().getWebViewScript();
  }

  public JSONObject getRemoteConfig() {
    return getConnector().getRemoteConfigJson();
  }

  public JSONObject getConfigRegexJson() {
    // A missing section gives a fresh empty object. If the key exists but does not hold an object,
    // optJSONObject returns null.
    return getRemoteConfig().has(Tags.Z_DETECTION_REGEX) ? getRemoteConfig().optJSONObject(Tags.Z_DETECTION_REGEX) : new JSONObject();
  }

  public JSONArray getConfigRegexArray(String name) {
    // Example: if the regex section has only "foo", getConfigRegexArray("bar") returns a new empty
    // array rather than null.
    return getConfigRegexJson().has(name) ? getConfigRegexJson().optJSONArray(name) : new JSONArray();
  }

  public JSONObject getConfigQueryParamsJson() {
    return getRemoteConfig().has(Tags.Z_DETECTION_QUERY) ? getRemoteConfig().optJSONObject(Tags.Z_DETECTION_QUERY) : new JSONObject();
  }

  public JSONArray getConfigQueryParamArray(String name) {
    return getConfigQueryParamsJson().has(name) ? getConfigQueryParamsJson().optJSONArray(name) : new JSONArray();
  }

  public JSONObject getConfigKeysJson() {
    return getRemoteConfig().has(Tags.Z_DETECTION_KEYS) ? getRemoteConfig().optJSONObject(Tags.Z_DETECTION_KEYS) : new JSONObject();
  }

  public JSONArray getConfigKeyArray(String name) {
    return getConfigKeysJson().has(name) ? getConfigKeysJson().optJSONArray(name) : new JSONArray();
  }

  public String getFirstValueForArrayKey(JSONObject event, String key) {
    // The agent picks the first configured key for this name that the event holds, and the value
    // under that key is returned with optString.
    return event.optString(getAgent().getFirstKey(event, getConfigKeyArray(key)));
  }

  public String getFirstMatchForRegexArrayKey(String regEx, String key) {
    return getAgent().getFirstRegexMatch(regEx, getConfigRegexArray(key));
  }

  public boolean matchesOneFromRegexJson(String regEx, String key) {
    // Unlike getConfigRegexArray, this passes optJSONArray's result straight through, so an absent
    // key reaches matchesOne as null.
    return getAgent().matchesOne(regEx, getConfigRegexJson().optJSONArray(key));
  }

  public String getFirstQueryParamForArrayKey(String buffer, String key) {
    // The parameter list comes from the configured query-param section for this key, or an empty
    // array when none is set.
    return getAgent().getFirstQueryParam(buffer, getConfigQueryParamArray(key));
  }

  public void replaceOnClickListener(final View view, final View.OnClickListener listener) {
    // Listener swaps go through runOnMainThread because Android views may only be changed from the
    // UI thread.
    runOnMainThread(new SafeRunnable() {
      @Override
      public void safeRun() {
        view.setOnClickListener(listener);
      }
    });
  }

  public void replaceOnTouchListener(final View view, final View.OnTouchListener listener) {
    runOnMainThread(new SafeRunnable() {
      @Override
      public void safeRun() {
        view.setOnTouchListener(listener);
      }
    });
  }

  @Deprecated
  public void replaceOnMediaCompletionListener(final View view, final MediaPlayer.OnCompletionListener listener) {
    // The view must be a VideoView. Any other type throws ClassCastException inside the runnable.
    runOnMainThread(new SafeRunnable() {
      @Override
      public void safeRun() {
        ((VideoView) view).setOnCompletionListener(listener);
      }
    });
  }

  public void replaceOnMediaCompletionListener(final MediaPlayer player, final MediaPlayer.OnCompletionListener listener) {
    runOnMainThread(new SafeRunnable() {
      @Override
      public void safeRun() {
        player.setOnCompletionListener(listener);
      }
    });
  }

  @Deprecated
  public void replaceOnMediaPreparedListener(final View view, final MediaPlayer.OnPreparedListener listener) {
    runOnMainThread(new SafeRunnable() {
      @Override
      public void safeRun() {
        ((VideoView) view).setOnPreparedListener(listener);
      }
    });
  }

  public void replaceOnMediaPreparedListener(final MediaPlayer player, final MediaPlayer.OnPreparedListener listener) {
    runOnMainThread(new SafeRunnable() {
      @Override
      public void safeRun() {
        player.setOnPreparedListener(listener);
      }
    });
  }

  public void replaceOnMediaInfoListener(final MediaPlayer player, final MediaPlayer.OnInfoListener listener) {
    runOnMainThread(new SafeRunnable() {
      @Override
      public void safeRun() {
        player.setOnInfoListener(listener);
      }
    });
  }

  public MediaPlayer getMediaPlayer(VideoView view) {
    return getAgent().getMediaPlayer(view);
  }

  public <T>T getObject(Class type, ObjectQuery query) {
    // Casting null to Object selects the overload whose third parameter is the generic default
    // value. The (Class, Object, ObjectQuery) overload cannot take an Object as its third
    // argument.
    return (T)getObject(type, query, (Object) null);
  }

  public <T>T getObject(Class type, ObjectQuery query, T defaultValue) {
    return (T)getObject(type, null, query, defaultValue);
  }

  public <T>T getObject(Class type, Object object, ObjectQuery query) {
    return (T)getObject(type, object, query, null);
  }

  /**
   * Every overload ends here. On any exception, the query target and the type are reported through
   * sendErrorForIntegration with the session info, and the default value is returned in place of a
   * result.
   */
  public <T>T getObject(Class type, Object object, ObjectQuery query, T defaultValue) {
    T result;

    try {
      result = (T) getAgent().getObject(type, object, query, defaultValue);
    }
    catch (Exception e) {
      getAgent().sendErrorForIntegration(decode(34, '\0', 17).intern(), decode(14, '\uf01e', 78).intern() + query.getTarget() +
              decode(11, '\0', 92).intern() + type + decode(6, '\0', 103).intern(), getConnector().getSessionInfo(), e);
      return defaultValue;
    }

    return result;
  }

  /**
   * Every callback of the returned wrapper calls the internal handler inline. It then hands a
   * binder holding the same arguments to runOnConnectorThread, which replays the call on the frame
   * handler. Null handlers are first swapped for default instances.
   */
  private ViewEventHandler wrapAdHandlers(ViewEventHandler frameEvenHandler, ViewEventHandler internalEventHandler) {
    if (frameEvenHandler == null) {
      frameEvenHandler = new ViewEventHandler();
    }
    if (internalEventHandler == null) {
      internalEventHandler = new ViewEventHandler();
    }

    final ViewEventHandler activeHandler = frameEvenHandler;
    final ViewEventHandler adHandler = internalEventHandler;

    return new ViewEventHandler<View, Activity>() {
      @Override
      public final void activityCallback(JSONObject event, View view, Activity activity) {
        adHandler.activityCallback(event, view, activity);
        runOnConnectorThread(new ActivityCallbackBinder(event, activeHandler, activity, view));
      }

      @Override
      public final void viewAttach(JSONObject event, View view, Activity activity) {
        adHandler.viewAttach(event, view, activity);
        runOnConnectorThread(new ViewAttachBinder(event, activeHandler, activity, view));
      }

      @Override
      public final void viewFrame(JSONObject event, View view, Activity activity) {
        adHandler.viewFrame(event, view, activity);
        runOnConnectorThread(new ViewFrameBinder(event, activeHandler, activity, view));
      }

      @Override
      public final void viewClick(JSONObject event, View target, Object trigger, Activity activity) {
        adHandler.viewClick(event, target, trigger, activity);
        runOnConnectorThread(new ViewClickBinder(event, activeHandler, activity, target, trigger));
      }

      @Override
      public final void viewLongClick(JSONObject event, View target, Object trigger, Activity activity) {
        adHandler.viewLongClick(event, target, trigger, activity);
        runOnConnectorThread(new ViewLongClickBinder(event, activeHandler, activity, target, trigger));
      }

      @Override
      public final void viewTouch(JSONObject event, View target, Activity activity) {
        adHandler.viewTouch(event, target, activity);
        runOnConnectorThread(new ViewTouchBinder(event, activeHandler, activity, target));
      }

      @Override
      public final void mediaInfo(JSONObject event, View target, Object trigger, Activity activity) {
        adHandler.mediaInfo(event, target, trigger, activity);
        runOnConnectorThread(new MediaInfoBinder(event, activeHandler, activity, target, trigger));
      }

      @Override
      public final void mediaCompletion(JSONObject event, View target, Activity activity) {
        adHandler.mediaCompletion(event, target, activity);
        runOnConnectorThread(new MediaCompletionBinder(event, activeHandler, activity, target));
      }
    };
  }

  private void dispatchActivityEvent(String event, Activity activity, Bundle bundle) {
    // Lifecycle events are looked up by bare tag name. A name with no registration is ignored.
    LocalEvent localEvent = localEvents.get(event);
    if (localEvent == null) {
      return;
    }

    // Each callback gets a new empty JSONObject, followed by the activity and the bundle as
    // varargs.
    localEvent.onEvent(new JSONObject(), activity, bundle);
  }

  /**
   * Each lifecycle override maps to one tag. A bundle is passed only for created and
   * save-instance-state, and the rest pass null.
   */
  @Override
  public void onAppSentToBackground(Activity activity) {
    dispatchActivityEvent(Tags.ON_APPBECAMEINACTIVE, activity, null);
  }

  @Override
  public void onAppReturnedToForeground(Activity activity) {
    dispatchActivityEvent(Tags.ON_APPBECAMEACTIVE, activity, null);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    dispatchActivityEvent(Tags.ON_ACTIVITYCREATED, activity, savedInstanceState);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    dispatchActivityEvent(Tags.ON_ACTIVITYSTARTED, activity, null);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    dispatchActivityEvent(Tags.ON_ACTIVITYRESUMED, activity, null);
  }

  @Override
  public void onActivityPaused(Activity paused) {
    dispatchActivityEvent(Tags.ON_ACTIVITYPAUSED, paused, null);
  }

  @Override
  public void onActivityStopped(Activity activity) {
    dispatchActivityEvent(Tags.ON_ACTIVITYSTOPPED, activity, null);
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    dispatchActivityEvent(Tags.ON_ACTIVITYSAVEDINSTANCESTATE, activity, outState);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    dispatchActivityEvent(Tags.ON_ACTIVITYDESTORYED, activity, null);
  }

  /**
   * Carries the same common fields as buildEventJson plus the activity's class name. On a
   * JSONException it logs and returns whatever was already put.
   */
  private JSONObject buildActivityJson(Activity activity) {
    JSONObject activityJson = new JSONObject();

    try {
      activityJson.put(Tags.Z_PACKAGE, getConnector().getAppPackage());
      activityJson.put(Tags.Z_SDK, getConnector().getSdkVersion());
      activityJson.put(Tags.Z_SDK_FULL, getConnector().getFullSdkVersion());
      activityJson.put(decode(7, '\0', 110).intern(), activity.getClass().getName());

    } catch (JSONException e) {
      LogUtils.LogError(decode(34, '\0', 17).intern(), decode(30, '\ub0b0', 125).intern());
      return activityJson;
    }

    return activityJson;
  }

  // Delivers the local event registered under the combined detection and event name.
  static void dispatchLocalEvent(AbstractAdEventListener listener, String name, String event, JSONObject json, View view, Object data) {
    // The key is name, then a fixed separator, then event. A LocalEvent reaches this call only if
    // it was registered under exactly that composite string.
    LocalEvent localEvent = listener.localEvents.get(name + decode(1, '\0', 109).intern() + event);
    if (localEvent != null) {
      localEvent.onEvent(json, view, data);
    }
  }

  // Delivers the local event registered under the combined detection and event name.
  static void dispatchLocalEvent(AbstractAdEventListener listener, String name, String event, JSONObject json, View view, Object data, Object extra) {
    // Same composite-key lookup as above, with one extra argument appended to the varargs.
    LocalEvent localEvent = listener.localEvents.get(name + decode(1, '\0', 109).intern() + event);
    if (localEvent != null) {
      localEvent.onEvent(json, view, data, extra);
    }
  }

  /**
   * Each output char is the table entry at offset plus index, XORed with index times decodeKey and
   * with the key char, then narrowed to a char. Callers pick disjoint slices by offset and length,
   * and then intern the result.
   */
  static String decode(int length, char key, int offset) {
    char[] chars = new char[length];
    for (int index = 0; index < length; index++) {
      chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
    }
    return new String(chars);
  }

  /**
   * Each binder freezes one callback's arguments so the frame handler can receive them later on
   * the connector thread.
   */
  final class ActivityCallbackBinder<K, T> extends SafeRunnable {
    ActivityCallbackBinder(JSONObject event, ViewEventHandler handler, Activity activity, View view) {
      this.event = event;
      this.handler = handler;
      this.activity = activity;
      this.view = view;
    }

    @Override
    public void safeRun() {
      // The constructor takes activity before view, but the handler call passes view before
      // activity. Keep this order when editing any binder.
      handler.activityCallback(event, view, activity);
    }

    private JSONObject event;
    private ViewEventHandler handler;
    private Activity activity;
    private View view;
  }

  final class ViewAttachBinder<K, T> extends SafeRunnable {
    ViewAttachBinder(JSONObject event, ViewEventHandler handler, Activity activity, View view) {
      this.event = event;
      this.handler = handler;
      this.activity = activity;
      this.view = view;
    }

    @Override
    public void safeRun() {
      handler.viewAttach(event, view, activity);
    }
    
    private JSONObject event;
    private ViewEventHandler handler;
    private Activity activity;
    private View view;
  }

  final class ViewFrameBinder<K, T> extends SafeRunnable {
    ViewFrameBinder(JSONObject event, ViewEventHandler handler, Activity activity, View view) {
      this.event = event;
      this.handler = handler;
      this.activity = activity;
      this.view = view;
    }

    @Override
    public void safeRun() {
      handler.viewFrame(event, view, activity);
    }

    private JSONObject event;
    private ViewEventHandler handler;
    private Activity activity;
    private View view;
  }

  final class ViewClickBinder<K, T> extends SafeRunnable {
    ViewClickBinder(JSONObject event, ViewEventHandler handler, Activity activity, View view, Object trigger) {
      this.event = event;
      this.handler = handler;
      this.activity = activity;
      this.view = view;
      this.trigger = trigger;
    }

    @Override
    public void safeRun() {
      // The trigger, stored last, is passed between the view and the activity, as the
      // ViewEventHandler click signature expects.
      handler.viewClick(event, view, trigger, activity);
    }

    private JSONObject event;
    private ViewEventHandler handler;
    private Activity activity;
    private View view;
    private Object trigger;
  }

  final class ViewLongClickBinder<K, T> extends SafeRunnable {
    ViewLongClickBinder(JSONObject event, ViewEventHandler handler, Activity activity, View view, Object trigger) {
      this.event = event;
      this.handler = handler;
      this.activity = activity;
      this.view = view;
      this.trigger = trigger;
    }

    @Override
    public void safeRun() {
      // Argument order matches ViewClickBinder: event, view, trigger, activity.
      handler.viewLongClick(event, view, trigger, activity);
    }

    private JSONObject event;
    private ViewEventHandler handler;
    private Activity activity;
    private View view;
    private Object trigger;
  }

  final class MediaCompletionBinder<K, T> extends SafeRunnable {
    MediaCompletionBinder(JSONObject event, ViewEventHandler handler, Activity activity, View view) {
      this.event = event;
      this.handler = handler;
      this.activity = activity;
      this.view = view;
    }

    @Override
    public void safeRun() {
      // Replays mediaCompletion, which has no trigger argument.
      handler.mediaCompletion(event, view, activity);
    }

    private JSONObject event;
    private ViewEventHandler handler;
    private Activity activity;
    private View view;
  }

  final class MediaInfoBinder<K, T> extends SafeRunnable {
    MediaInfoBinder(JSONObject event, ViewEventHandler handler, Activity activity, View view, Object trigger) {
      this.event = event;
      this.handler = handler;
      this.activity = activity;
      this.view = view;
      this.trigger = trigger;
    }

    @Override
    public void safeRun() {
      // Replays mediaInfo with the trigger in third position, as for clicks.
      handler.mediaInfo(event, view, trigger, activity);
    }

    private JSONObject event;
    private ViewEventHandler handler;
    private Activity activity;
    private View view;
    private Object trigger;
  }

  final class ViewTouchBinder<K, T> extends SafeRunnable {
    ViewTouchBinder(JSONObject event, ViewEventHandler handler, Activity activity, View view) {
      this.event = event;
      this.handler = handler;
      this.activity = activity;
      this.view = view;
    }

    @Override
    public void safeRun() {
      // Replays viewTouch with event, view and activity only.
      handler.viewTouch(event, view, activity);
    }

    private JSONObject event;
    private ViewEventHandler handler;
    private Activity activity;
    private View view;
  }

  static int sequenceIndex = 0;
  static int stepIndex = 1;
  /**
   * The connector is set once in the constructor, and every getter here goes through it.
   */
  private DralatecConnector connector;
  private JSONObject currentJson;
  private AdEventTracker adEventSender;

  /**
   * Package-private so that the static dispatchLocalEvent helpers can read it from a listener
   * instance.
   */
  Map<String, LocalEvent> localEvents;

  // Responsible for regulating ad listeners and binding events
  private SessionRegistry adHandlers;

  /**
   * Read only by decode, indexed by offset plus position.
   */
  private static char[] decodeTable = {};
  /**
   * decode multiplies this key by each character's index before XORing.
   */
  private static long decodeKey = -7574704222201432448L;

}
