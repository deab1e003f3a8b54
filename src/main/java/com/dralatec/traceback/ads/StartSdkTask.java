/*
 * Sets up the tracker in one run: it initializes the context helper, sets test mode and, in test
 * mode, writes a notice; it then builds the tracker's components in a fixed order and registers
 * their listeners. Later components take earlier ones as arguments, so the network client needs
 * the session tracker, and the ad cache needs the network client and the event sink. The task ends
 * by setting outer.started from isReady(). Any Throwable in either stage is logged and leaves
 * started false.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class StartSdkTask extends SafeRunnable {
    private static int primaryCounter = 1;
    private static int charOffset = 59;
    private static int secondaryCounter;

	private boolean attributionEnabled;

	private Application application;

	private Activity activity;

	private String appKey;

	private boolean trackingEnabled;

	private boolean sendEnabled;

	private boolean testMode;

	private boolean crossPromoEnabled;

	private String userId;

	/**
	 * The tracker this task configures; the listeners built in safeRun receive this task and can
	 * reach the tracker through this field.
	 */
	final TracebackImpl outer;

	/**
	 * Only stores the arguments, so nothing is touched until safeRun runs.
	 */
	StartSdkTask(TracebackImpl tb, Application application, boolean testMode,
                     Activity activity, String appKey,
                     boolean trackingEnabled, boolean sendEnabled, boolean attributionEnabled, boolean crossPromoEnabled, String userId) {
		this.outer = tb;
		this.application = application;
		this.testMode = testMode;
		this.activity = activity;
		this.appKey = appKey;
		this.trackingEnabled = trackingEnabled;
		this.sendEnabled = sendEnabled;
		this.attributionEnabled = attributionEnabled;
		this.crossPromoEnabled = crossPromoEnabled;
		this.userId = userId;
	}

	@Override
	public void safeRun() {
		int counter = primaryCounter + 69;
		secondaryCounter = counter % 128;
		int parity = counter % 2;
		// The labeled block lets break setup skip the test-mode notice when test mode is off and
		// go straight to the main setup.
		setup: {
			try {
                LogUtils.LogDebug(decode(16, 12, true, 142, "").intern(), decode(25, 3, true, 151, "").intern());
                // This runs before anything else; a throw here returns with started false before
                // any component is built.
                AppContextHelper.forContext(this.application.getApplicationContext()).init();
                this.outer.setTestMode(this.testMode);
                if (!this.testMode) {
                    break setup;
                }
            } catch (Throwable t) {
                ErrorLogger.logError(decode(16, 12, true, 142, "").intern(), decode(35, 2, false, 156, "").intern(), t, true);
                this.outer.started = false;
                return;
            }
            int testCounter = secondaryCounter + 65;
            primaryCounter = testCounter % 128;
            int testParity = testCounter % 2;
            try {
                String tag;
                String message;
                if (testParity == 0) {
                    tag = decode(63, 94, false, 31260, "").intern();
                    message = decode(120, 21, false, 18162, "").intern();
                } else {
                    tag = decode(16, 12, true, 142, "").intern();
                    message = decode(94, 67, false, 145, "").intern();
                }
                LogUtils.ExtLogError(tag, message);
            } catch (Throwable t) {
                ErrorLogger.logError(decode(16, 12, true, 142, "").intern(), decode(35, 2, false, 156, "").intern(), t, true);
                this.outer.started = false;
                return;
            }
		}
		try {
            /* Load this class ahead of use; failures are ignored. */
            try {
                Class.forName(decode(20, 14, true, 157, "").intern());
            } catch (Throwable ignored) {
            }

			DeviceInfo.recordScreenMetrics(this.activity);

			/*
			 * Load app details
			 */
            TracebackImpl.userProfileOf(this.outer).setText(this.appKey);
            // With the app key set just above, these flags are on the profile before the event
            // sink is built from it.
            TracebackImpl.userProfileOf(this.outer).setVisible(this.trackingEnabled);
            TracebackImpl.userProfileOf(this.outer).setCacheable(this.sendEnabled);
            TracebackImpl.userProfileOf(this.outer).setActive(this.attributionEnabled);

            Context applicationContext = this.application.getApplicationContext();
            TracebackImpl.setContext(this.outer, applicationContext);
            // The request dispatcher is stored as the session tracker; the report store and the
            // resource loader below read it back, so it must be set first.
            TracebackImpl.setSessionTracker(this.outer, new RequestDispatcher(applicationContext));
            TracebackImpl.setKeyValueStore(this.outer, new KeyValueStore(applicationContext, TracebackImpl.getExtraUserIds(this.outer).getHead(), ""));
            // Test mode comes from the tracker, where it was set at the top of safeRun.
            ReportStore.getInstance().initialize(applicationContext, TracebackImpl.getSessionTracker(this.outer), TracebackImpl.getExtraUserIds(this.outer), this.outer.isTestMode());
            // The network client takes the tail of the same extra user ids whose head went to the
            // key-value store.
            TracebackImpl.setNetworkClient(this.outer, new ResourceLoader(applicationContext, TracebackImpl.getSessionTracker(this.outer), TracebackImpl.getExtraUserIds(this.outer).getTail()));
            String versionName = PackageInfoHelper.getVersionName(applicationContext);
            // The version name read once above is reused for the event sink and the ad cache.
            ReportStore.getInstance().setCurrentItem(new DeferredActionListener(this, versionName));
            // This follows the network client's creation because the client is passed in.
            ReportStore.getInstance().applyTo(TracebackImpl.getNetworkClient(this.outer));

            TracebackImpl.registerBroadcastReceiver(this.outer, applicationContext);

            // The boolean tells the sink whether an activity was supplied at start.
            TracebackImpl.setEventSink(this.outer, new EventSink(applicationContext,
                    TracebackImpl.userProfileOf(this.outer),
                    TracebackImpl.getExtraUserIds(this.outer), this.activity != null, versionName));

            // The event forwarder is added only in test mode; the reset listener below is added in
            // every mode.
            if (this.outer.isTestMode()) {
                TracebackImpl.getEventSink(this.outer).addListener(new EventForwarder(this));
            }
            TracebackImpl.getEventSink(this.outer).addPendingEvent(new ResetListener(this));

            // The reporter is created with the event sink, so it must follow it; it is started
            // later, and only when attribution is enabled.
            TracebackImpl.setAnalyticsManager(this.outer, new AttributionReporterFactory().createReporter(applicationContext, TracebackImpl.getEventSink(this.outer)));

            TracebackImpl.migrateStoredValue(this.outer, applicationContext);

            // The ad cache needs the network client and the event sink to be set already;
            // sendEnabled and crossPromoEnabled are passed straight through.
            TracebackImpl.setAdsManager(this.outer, new AdCache(applicationContext, TracebackImpl.getNetworkClient(this.outer), TracebackImpl.getEventSink(this.outer), this.sendEnabled, versionName, this.crossPromoEnabled));
            // Three forwarders, each bound to this task, take the cache's ad events, connector
            // status and impression data.
            TracebackImpl.getAdsManager(this.outer).addAdListener(new AdEventForwarder(this));
            TracebackImpl.getAdsManager(this.outer).setConnectorListener(new ConnectorStatusForwarder(this));
            TracebackImpl.getAdsManager(this.outer).setCustomData(new ImpressionDataForwarder(this));
            LogUtils.LogDebug(decode(16, 12, true, 142, "").intern(), decode(34, 4, true, 154, "").intern() + TracebackImpl.getExtraUserIds(this.outer).getRoot());
            // With an activity the user id is updated against it and the flag is true; without one
            // the application context is used and the flag is false.
            TracebackImpl.updateUserId(this.outer, activity != null ? activity : applicationContext, this.userId, activity != null);

            if (this.attributionEnabled) {
                TracebackImpl.getAnalyticsManager(this.outer).start(applicationContext);
            }

            // This migration runs only after every component exists, unlike the single-value one
            // before the ad cache.
            TracebackImpl.migrateStoredValues(this.outer, applicationContext);
            TracebackImpl.postMainThreadNotifier(this.outer);

            // started takes isReady() rather than true, so a setup that finished without throwing
            // can still leave it false.
            this.outer.started = this.outer.isReady();
        } catch (Throwable t) {
            // Components set before the failure stay on the tracker; only the started flag is
            // reset.
            ErrorLogger.logError(decode(16, 12, true, 142, "").intern(), decode(35, 2, false, 156, "").intern(), t, true);
            this.outer.started = false;
            return;
        }
        int endCounter = primaryCounter + 3;
        secondaryCounter = endCounter % 128;
        int endParity = endCounter % 2;
	}

    /* Decodes an obfuscated string literal. */
    private static String decode(int length, int shift, boolean reverse, int delta, String source) {
        Object chars = source;
        int counter = secondaryCounter + 71;
        primaryCounter = counter % 128;
        if (counter % 2 != 0) {
            if (source != null) {
                chars = source.toCharArray();
            }
        } else {
            try {
                Object[] nothing = null;
                int size = nothing.length;
            } catch (Throwable th) {
                throw th;
            }
            if (source != null) {
                chars = source.toCharArray();
            }
        }
        char[] input = (char[]) chars;
        // Each char is moved by delta minus charOffset, and char arithmetic wraps around at 65536.
        char[] shifted = new char[length];
        for (int i = 0; i < length; i++) {
            shifted[i] = (char) (input[i] + delta);
            shifted[i] = (char) (shifted[i] - charOffset);
        }
        // This rotates left by shift: for length 5 and shift 2, abcde becomes cdeab, because
        // copy[2..4] moves to the front and copy[0..1] to the end.
        if (shift > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            System.arraycopy(copy, 0, shifted, length - shift, shift);
            System.arraycopy(copy, shift, shifted, 0, length - shift);
        }
        // Without reverse the rotated text is returned; with it, the chars are read back to front.
        if (!reverse) {
            return new String(shifted);
        }
        int reverseCounter = primaryCounter + 77;
        secondaryCounter = reverseCounter % 128;
        int reverseParity = reverseCounter % 2;
        char[] reversed = new char[length];
        for (int i = 0; i < length; i++) {
            // reversed[i] takes shifted[length-1-i], so for length 3, xyz becomes zyx.
            reversed[i] = shifted[(length - i) - 1];
        }
        return new String(reversed);
    }
}
