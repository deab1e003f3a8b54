package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class TracebackImpl$5 extends SafeRunnable {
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

	final TracebackImpl outer;

	TracebackImpl$5(TracebackImpl tb, Application application, boolean testMode,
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
		setup: {
			try {
                LogUtils.LogDebug(decode(16, 12, true, 142, "").intern(), decode(25, 3, true, 151, "").intern());
                AppContextHelper.forContext(this.application.getApplicationContext()).init();
                TracebackImpl.accessSetTestMode(this.outer, this.testMode);
                if (!this.testMode) {
                    break setup;
                }
            } catch (Throwable t) {
                ErrorLogger.logError(decode(16, 12, true, 142, "").intern(), decode(35, 2, false, 156, "").intern(), t, true);
                TracebackImpl.accessSetStarted(this.outer, false);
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
                TracebackImpl.accessSetStarted(this.outer, false);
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
            TracebackImpl.accessGetUserProfile(this.outer).setAppKey(this.appKey);
            TracebackImpl.accessGetUserProfile(this.outer).setTrackingEnabled(this.trackingEnabled);
            TracebackImpl.accessGetUserProfile(this.outer).setSendEnabled(this.sendEnabled);
            TracebackImpl.accessGetUserProfile(this.outer).setAttributionEnabled(this.attributionEnabled);

            Context applicationContext = this.application.getApplicationContext();
            TracebackImpl.accessSetContext(this.outer, applicationContext);
            TracebackImpl.accessSetDispatcher(this.outer, new RequestDispatcher(applicationContext));
            TracebackImpl.accessSetKeyValueStore(this.outer, new KeyValueStore(applicationContext, TracebackImpl.accessGetConfig(this.outer).getKey(), ""));
            ReportStore.getInstance().initialize(applicationContext, TracebackImpl.accessGetDispatcher(this.outer), TracebackImpl.accessGetConfig(this.outer), TracebackImpl.accessIsTestMode(this.outer));
            TracebackImpl.accessSetResourceLoader(this.outer, new ResourceLoader(applicationContext, TracebackImpl.accessGetDispatcher(this.outer), TracebackImpl.accessGetConfig(this.outer).getId()));
            String versionName = PackageInfoHelper.getVersionName(applicationContext);
            ReportStore.getInstance().setCurrentItem(new DeferredActionListener(this, versionName));
            ReportStore.getInstance().applyTo(TracebackImpl.accessGetResourceLoader(this.outer));

            TracebackImpl.accessInitDeviceInfo(this.outer, applicationContext);

            TracebackImpl.accessSetEventReporter(this.outer, new EventReporter(applicationContext,
                    TracebackImpl.accessGetUserProfile(this.outer),
                    TracebackImpl.accessGetConfig(this.outer), this.activity != null, versionName));

            if (this.outer.isTestMode()) {
                TracebackImpl.accessGetEventBus(this.outer).addListener(new EventForwarder(this));
            }
            TracebackImpl.accessGetEventBus(this.outer).addPendingEvent(new ResetListener(this));

            TracebackImpl.accessSetReporter(this.outer, new AttributionReporterFactory().createReporter(applicationContext, TracebackImpl.accessGetEventBus(this.outer)));

            TracebackImpl.accessInitPlatform(this.outer, applicationContext);

            TracebackImpl.accessSetAdCache(this.outer, new AdCache(applicationContext, TracebackImpl.accessGetResourceLoader(this.outer), TracebackImpl.accessGetEventBus(this.outer), this.sendEnabled, versionName, this.crossPromoEnabled));
            TracebackImpl.accessGetAdCache(this.outer).addAdListener(new AdEventForwarder(this));
            TracebackImpl.accessGetAdCache(this.outer).setConnectorListener(new ConnectorStatusForwarder(this));
            TracebackImpl.accessGetAdCache(this.outer).setCustomData(new ImpressionDataForwarder(this));
            LogUtils.LogDebug(decode(16, 12, true, 142, "").intern(), decode(34, 4, true, 154, "").intern() + TracebackImpl.accessGetConfig(this.outer).getMode());
            TracebackImpl.accessSetUserId(this.outer, activity != null ? activity : applicationContext, this.userId, activity != null);

            if (this.attributionEnabled) {
                TracebackImpl.accessGetTagManager(this.outer).init(applicationContext);
            }

            TracebackImpl.accessStartServices(this.outer, applicationContext);
            TracebackImpl.accessOnStarted(this.outer);

            TracebackImpl.accessSetStarted(this.outer, TracebackImpl.accessIsReady(this.outer));
        } catch (Throwable t) {
            ErrorLogger.logError(decode(16, 12, true, 142, "").intern(), decode(35, 2, false, 156, "").intern(), t, true);
            TracebackImpl.accessSetStarted(this.outer, false);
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
        char[] shifted = new char[length];
        for (int i = 0; i < length; i++) {
            shifted[i] = (char) (input[i] + delta);
            shifted[i] = (char) (shifted[i] - charOffset);
        }
        if (shift > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            System.arraycopy(copy, 0, shifted, length - shift, shift);
            System.arraycopy(copy, shift, shifted, 0, length - shift);
        }
        if (!reverse) {
            return new String(shifted);
        }
        int reverseCounter = primaryCounter + 77;
        secondaryCounter = reverseCounter % 128;
        int reverseParity = reverseCounter % 2;
        char[] reversed = new char[length];
        for (int i = 0; i < length; i++) {
            reversed[i] = shifted[(length - i) - 1];
        }
        return new String(reversed);
    }
}
