/*
 * Robolectric example that plays the game's side against the plug-ins within one test. It builds
 * the launcher activity, then drives deeplinks, sharing, the judi lookup, device utilities,
 * notifications and the ad-monitoring library in that order, printing every result with the [game]
 * prefix. GameBridge is the IPluginContext the plug-ins get; the notifications part wraps it so
 * callbacks are queued. Helpers fire the shadow alarm manager in time order, wait for
 * notifications built off the main thread and read badge broadcasts. Apps installed and
 * preferences written by one step are still there for later steps.
 */
package com.belbeza.example;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import com.belbeza.gs.plugin.core.context.IPluginContext;
import com.belbeza.gs.plugin.core.context.PluginCallback;
import com.belbeza.gs.plugin.core.context.PluginEvent;
import com.belbeza.gs.plugin.core.context.PluginLog;
import com.belbeza.nativeshare.NativeShareActivity;
import com.belbeza.nativeshare.NativeShareTest;
import com.belbeza.nativeshare.UnityNativeShareManager;
import com.belbeza.nativeshare.utils.ContextUtils;
import com.belbeza.notifications.NotificationHost;
import com.belbeza.notifications.NotificationService;
import com.belbeza.notifications.OpenPushActivity;
import com.belbeza.notifications.ServerNotification;
import com.belbeza.notifications.UnityNotificationManager;
import com.belbeza.notifications.error.InvalidNotificationChannelException;
import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecTraceback;
import com.google.gson.Gson;
import com.lantatra.deeplink.BelbeZaDeeplinkActivity;
import com.lantatra.providermanager.JudiContentResolver;
import com.lantatra.providermanager.JudiContentResolverTest;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Does the game's part: starts the launcher activity under Robolectric, implements
 * IPluginContext as the game's bridge would, calls each plug-in as the game would and prints
 * what comes back. Run it with the README's example command; the default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample
{
    /** The game's bridge: prints each event, callback and log line it receives. */
    static class GameBridge implements IPluginContext
    {
        /**
         * The activity handed to plug-ins through getActivity; every plug-in in this run gets the
         * launcher.
         */
        private final Activity activity;

        GameBridge(Activity activity)
        {
            this.activity = activity;
        }

        @Override public Activity getActivity() { return activity; }
        /**
         * Events, callbacks and log lines are only printed, so the console output is the whole
         * record of what the plug-ins sent back.
         */
        @Override public void event(PluginEvent event) { print("event", event); }
        @Override public void callback(PluginCallback callback) { print("callback", callback); }
        @Override public void log(PluginLog log) { print("log", log); }
    }

    /**
     * Every output line passes through here; value is joined with string concatenation, so a null
     * prints as null instead of throwing.
     */
    static void print(String what, Object value)
    {
        System.out.println("[game] " + what + ": " + value);
    }

    @Test
    public void playTheGame() throws Exception
    {
        // setup takes the activity through create, start and resume, so later steps can start
        // activities from the launcher and inspect them through its shadow.
        Activity launcher = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Label and target SDK come from the application info that Robolectric builds from the
        // merged manifest.
        print("launcher started", launcher.getLocalClassName() + ", label " + launcher.getPackageManager().getApplicationLabel(launcher.getApplicationInfo()) + ", target SDK " + launcher.getApplicationInfo().targetSdkVersion);
        GameBridge bridge = new GameBridge(launcher);

        // Every step uses the same launcher and device, so what one step installs or stores stays
        // visible afterwards; traceback runs last because it ends with shutdown.
        deeplink(launcher);
        share(launcher, bridge);
        judi(launcher);
        deviceUtilities(launcher);
        notifications(launcher, bridge);
        traceback(launcher);
    }

    /** One call of the ad-monitoring API: prints what it returns, or where it stopped. */
    interface TracebackCall
    {
        /**
         * May throw anything; tb catches it, so a failing call is printed rather than failing the
         * test.
         */
        Object run() throws Exception;
    }

    /**
     * Runs one library call and prints its result. A throw is caught and printed with its
     * innermost cause and the first com.dralatec frame of that cause, so one failing call does not
     * stop the calls after it.
     */
    private static void tb(String what, TracebackCall call)
    {
        try
        {
            print("traceback " + what, call.run());
        }
        catch (Throwable t)
        {
            Throwable root = t;
            // Walks getCause down to the innermost exception. The second check stops at an
            // exception that names itself as its cause, which would otherwise loop forever.
            while (root.getCause() != null && root.getCause() != root)
            {
                root = root.getCause();
            }
            String at = "";
            // Keeps only the first library frame, printed as class:line; if no frame belongs to
            // the library, at stays empty.
            for (StackTraceElement frame : root.getStackTrace())
            {
                if (frame.getClassName().startsWith("com.dralatec."))
                {
                    at = " at " + frame.getClassName() + ":" + frame.getLineNumber();
                    break;
                }
            }
            // For example, a RuntimeException wrapping an IllegalStateException prints the
            // RuntimeException, then "; cause" with the IllegalStateException; the cause part is
            // left out when nothing was wrapped.
            print("traceback " + what, "threw " + t + (root != t ? "; cause " + root : "") + at);
        }
    }

    /** The ad-monitoring library, called as the game calls it. */
    private void traceback(Activity launcher) throws Exception
    {
        // After initialize the main looper is idled, so tasks posted to it during initialization
        // run before the next call.
        tb("initialize", () -> { DralatecTraceback.getInstance().initialize(launcher, "wildthings2-ads"); return "returned"; });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Calls with no return value print "returned", so their line only shows that they did not
        // throw.
        tb("setUserConsent(true)", () -> { DralatecTraceback.getInstance().setUserConsent(true); return "returned"; });
        tb("changeUserId", () -> { DralatecTraceback.getInstance().changeUserId("player-42"); return "returned"; });
        tb("addExtraUserId", () -> { DralatecTraceback.getInstance().addExtraUserId("facebook-42"); return "returned"; });
        tb("removeExtraUserId", () -> { DralatecTraceback.getInstance().removeExtraUserId("facebook-42"); return "returned"; });
        tb("addTags", () -> { DralatecTraceback.getInstance().addTags(java.util.Arrays.asList("whale", "level-7")); return "returned"; });
        tb("removeTags", () -> { DralatecTraceback.getInstance().removeTags(Collections.singletonList("whale")); return "returned"; });
        tb("setTestMode(true)", () -> { DralatecTraceback.getInstance().setTestMode(true); return "returned"; });
        // Prints the boolean that isTestMode returns right after setTestMode(true).
        tb("isTestMode", () -> DralatecTraceback.getInstance().isTestMode());
        tb("overrideCountryCode", () -> { DralatecTraceback.getInstance().overrideCountryCode("DE"); return "returned"; });
        // The listener only prints, so displayed and closed events show up in the output whenever
        // the library calls them.
        tb("setAdListener", () -> {
            DralatecTraceback.getInstance().setAdListener(new AdListener()
            {
                @Override public void adDisplayed(String adId, Advertising.AdType adType) { print("traceback adDisplayed", adId + " " + adType); }
                @Override public void adClosed(String adId, Advertising.AdType adType) { print("traceback adClosed", adId + " " + adType); }
            });
            return "returned";
        });
        tb("setConnectorStatusListener", () -> {
            DralatecTraceback.getInstance().setConnectorStatusListener((connector, status, message) -> print("traceback connector status", connector + " " + status + " " + message));
            return "returned";
        });
        tb("setAdsCustomData", () -> {
            // Gives every ad an empty JSONObject as its custom data, whatever the network, type or
            // impression.
            DralatecTraceback.getInstance().setAdsCustomData((adNetwork, adType, impression) -> new JSONObject());
            return "returned";
        });
        tb("onInAppPurchaseCompleted", () -> { DralatecTraceback.getInstance().onInAppPurchaseCompleted("gems_100", 0.99, "EUR"); return "returned"; });
        // One promo object and one show id go to all three cross-promotion calls, as a single
        // displayed, clicked and closed sequence.
        Object promo = new Object();
        tb("onCrossPromotionAdDisplayed", () -> { DralatecTraceback.getInstance().onCrossPromotionAdDisplayed(promo, Advertising.AdType.INTERSTITIAL, "show-1"); return "returned"; });
        tb("onCrossPromotionAdClicked", () -> { DralatecTraceback.getInstance().onCrossPromotionAdClicked(promo, Advertising.AdType.INTERSTITIAL, "show-1"); return "returned"; });
        tb("onCrossPromotionAdClosed", () -> { DralatecTraceback.getInstance().onCrossPromotionAdClosed(promo, Advertising.AdType.INTERSTITIAL, "show-1"); return "returned"; });
        // The same payload and network go to all four ad calls, in display, click, completion and
        // close order.
        JSONObject payload = new JSONObject().put("placement", "level_end");
        tb("onAdDisplayed", () -> { DralatecTraceback.getInstance().onAdDisplayed("applovin", Advertising.AdType.REWARDED_VIDEO, payload); return "returned"; });
        tb("onAdClicked", () -> { DralatecTraceback.getInstance().onAdClicked("applovin", Advertising.AdType.REWARDED_VIDEO, payload); return "returned"; });
        tb("onVideoCompleted", () -> { DralatecTraceback.getInstance().onVideoCompleted("applovin", Advertising.AdType.REWARDED_VIDEO, payload); return "returned"; });
        tb("onAdClosed", () -> { DralatecTraceback.getInstance().onAdClosed("applovin", Advertising.AdType.REWARDED_VIDEO, payload); return "returned"; });
        // The id comes back through a callback; the latch lets the call wait at most 5 seconds and
        // print whether an answer arrived.
        CountDownLatch uid = new CountDownLatch(1);
        tb("getGAIDWithFallbackAsync", () -> {
            DralatecTraceback.getInstance().getGAIDWithFallbackAsync(launcher, id -> { print("traceback advertising id", id); uid.countDown(); });
            return uid.await(5, TimeUnit.SECONDS) ? "answered" : "no answer within 5 s";
        });
        // The main looper is idled once more so tasks that shutdown posted get to run.
        tb("shutdown", () -> { DralatecTraceback.getInstance().shutdown(); return "returned"; });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private void deeplink(Activity launcher)
    {
        // A VIEW intent with the game's scheme and a query. UnityPlayer.getMessages returns the
        // UnitySendMessage calls recorded while the activity handled it.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("wildthings2://open/level?id=7"));
        BelbeZaDeeplinkActivity activity = Robolectric.buildActivity(BelbeZaDeeplinkActivity.class, view).setup().get();
        // Each recorded message is an array of strings, printed joined with " | ".
        for (String[] message : UnityPlayer.getMessages())
        {
            print("UnitySendMessage", String.join(" | ", message));
        }
        print("deeplinks", BelbeZaDeeplinkActivity.getDeeplinks());
        // Prints the class of the activity that the deeplink activity started next.
        print("then started", Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A MAIN intent carries no data; the count printed next shows whether it added any
        // messages to the ones above.
        Robolectric.buildActivity(BelbeZaDeeplinkActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        print("UnitySendMessage count after a MAIN intent", UnityPlayer.getMessages().size());
    }

    private void share(Activity launcher, GameBridge bridge) throws Exception
    {
        // Two other apps on the device: one takes text, one takes pictures.
        NativeShareTest.installShareApp(launcher, "org.example.chat", "Chat", "text/plain");
        NativeShareTest.installShareApp(launcher, "org.example.gallery", "Gallery", "image/*");
        // score.png is written into the app's files directory so the shares below can point at a
        // real path.
        File picture = new File(launcher.getFilesDir(), "score.png");
        try (FileOutputStream out = new FileOutputStream(picture))
        {
            out.write(new byte[] {1, 2, 3});
        }
        // The manager gets the plain bridge, so its events and callbacks print directly.
        UnityNativeShareManager manager = new UnityNativeShareManager(bridge);

        print("share", "text only");
        // Every share is followed by pickAndShare with item 0, the first app in the picker.
        manager.share(null, "I found a wild thing", null, null);
        pickAndShare(launcher, 0);
        print("share", "title, text and url");
        manager.share("Wild Things 2", "Play with me", "https://example.org/invite", null);
        pickAndShare(launcher, 0);
        print("share", "one picture file");
        manager.share("My score", "Beat this", null, new String[] {picture.getPath()});
        pickAndShare(launcher, 0);
        print("share", "two pictures, one an app:/ asset");
        manager.share("My score", "Beat this", null, new String[] {picture.getPath(), "app:/pictures/trophy.png"});
        pickAndShare(launcher, 0);
        print("share", "a missing picture file and a picture file");
        // A missing path listed before a real one shows what the manager sends when one of its
        // files is gone.
        manager.share(null, "Beat this", null, new String[] {new File(launcher.getFilesDir(), "gone.png").getPath(), picture.getPath()});
        pickAndShare(launcher, 0);
        print("share", "picker cancelled");
        // This share is cancelled in the picker instead; idling the main looper lets the cancel
        // handling run.
        manager.share(null, "never sent", null, null);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the picker's apps, picks one, prints what is sent to it and lets it return. */
    private static void pickAndShare(Activity launcher, int item)
    {
        // The share opens an AlertDialog picker; its adapter items are cast to ResolveInfo to read
        // each listed app's label.
        ShadowAlertDialog picker = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        List<String> apps = new ArrayList<>();
        for (int i = 0; i < picker.getAdapter().getCount(); i++)
        {
            apps.add(launcher.getPackageManager().getApplicationLabel(((ResolveInfo) picker.getAdapter().getItem(i)).activityInfo.applicationInfo).toString());
        }
        print("picker lists", apps);
        // Clicking an item starts a NativeShareActivity from the launcher; building it from that
        // intent runs its onCreate, which starts the chosen app for a result.
        picker.clickOnItem(item);
        Intent trampoline = Shadows.shadowOf(launcher).getNextStartedActivity();
        NativeShareActivity activity = Robolectric.buildActivity(NativeShareActivity.class, trampoline).setup().get();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Intent sent = started.intent;
        // ACTION_SEND_MULTIPLE carries its streams as an ArrayList extra; any other send carries
        // at most one EXTRA_STREAM, which reads as null when none was put.
        Object streams = sent.getAction().equals(Intent.ACTION_SEND_MULTIPLE) && sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM) != null
            ? sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM) : sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // Newlines in the text are escaped so each share prints on one line.
        print("started", sent.getComponent().flattenToShortString() + " " + sent.getAction() + " " + sent.getType()
            + " text=" + String.valueOf(sent.getStringExtra(Intent.EXTRA_TEXT)).replace("\n", "\\n")
            + " subject=" + sent.getStringExtra(Intent.EXTRA_SUBJECT) + " streams=" + streams);
        // Returns RESULT_OK to the share activity, as the chosen app would when done, before the
        // next share begins.
        Shadows.shadowOf(activity).receiveResult(sent, Activity.RESULT_OK, null);
    }

    private void judi(Activity launcher)
    {
        JudiContentResolver resolver = new JudiContentResolver(launcher);
        // The same resolver is used for every lookup, so each lookup sees all apps installed up to
        // that point.
        print("judi with no provider", resolver.retrieveJudi());
        // A platform app with a judi provider, an app signed with another key, then another game with one.
        JudiContentResolverTest.installAppWithJudi(launcher, "com.google.android.judiholder", JudiContentResolverTest.GAMES_KEY);
        // This package name begins with com.google.android., one of BLACKLISTED_PACKAGES_PREFIX,
        // even though it carries GAMES_KEY.
        print("judi with a platform app's provider", resolver.retrieveJudi());
        // Not a platform package, but signed with a different signature from GAMES_KEY.
        JudiContentResolverTest.installAppWithJudi(launcher, "org.example.lookalike", new Signature("deadbeef"));
        print("judi with org.example.lookalike's provider, signed with another key", resolver.retrieveJudi());
        // Neither a platform package nor signed differently, unlike the two before it.
        JudiContentResolverTest.installAppWithJudi(launcher, "org.example.othergame", JudiContentResolverTest.GAMES_KEY);
        print("judi with org.example.othergame's provider too", resolver.retrieveJudi());
    }

    private void deviceUtilities(Activity launcher) throws Exception
    {
        // A fixed ANDROID_ID is written into secure settings, so the device id printed next comes
        // from a known input.
        Settings.Secure.putString(launcher.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        ContextUtils utils = ContextUtils.get(launcher);
        print("device id (SHA-1 of Build.SERIAL " + Build.SERIAL + " + ANDROID_ID)", utils.getDeviceId());
        CountDownLatch loaded = new CountDownLatch(1);
        // Waits at most 10 seconds for the callback and ignores whether it came, so a slow load
        // prints whatever is stored by then.
        utils.preloadAdvertisingId(loaded::countDown);
        loaded.await(10, TimeUnit.SECONDS);
        print("advertising id", utils.getAdvertisingId() + ", enabled " + utils.isAdvertisingIdEnabled());
        // Both first-run checks run before either flag is read.
        utils.checkFirstRunAfterInstall();
        utils.checkFirstRunAfterUpdate();
        print("first run after install / update", utils.isFirstRunAfterInstall() + " / " + utils.isFirstRunAfterUpdate());
        print("stored token", utils.getDeviceToken());

        // The next start, after the game was updated to 1.1 and had stored a push token.
        Shadows.shadowOf(launcher.getPackageManager()).getInternalMutablePackageInfo(launcher.getPackageName()).versionName = "1.1";
        // commit writes at once, so the ContextUtils built next already sees the stored token.
        launcher.getSharedPreferences("GCMInfo", Context.MODE_PRIVATE).edit().putString("id", "token-from-the-last-run").commit();
        // A new ContextUtils, as a new start would create, instead of reusing utils from above.
        ContextUtils next = new ContextUtils(launcher);
        next.checkFirstRunAfterInstall();
        next.checkFirstRunAfterUpdate();
        print("next run: first run after install / update", next.isFirstRunAfterInstall() + " / " + next.isFirstRunAfterUpdate());
        print("next run: stored token", next.getDeviceToken());
    }

    /**
     * Local and push notifications. The tracking URLs are pointed, through the
     * manifest's meta-data, at a small HTTP server on this machine, which also serves a big picture.
     */
    private void notifications(Activity launcher, GameBridge gameBridge) throws Exception
    {
        // The game hands callback results on as JSON.
        BlockingQueue<PluginCallback> callbacks = new LinkedBlockingQueue<>();
        // Wraps the bridge: events still print through the outer bridge, while callbacks go into a
        // queue the test can wait on with a timeout.
        GameBridge bridge = new GameBridge(launcher)
        {
            @Override public void event(PluginEvent event) { gameBridge.event(event); }
            @Override public void callback(PluginCallback callback) { callbacks.add(callback); }
        };
        // This machine's tracking server, which the manifest's tracking URLs now name, and a home
        // launcher that shows badges.
        NotificationHost device = new NotificationHost(launcher, "GOOGLE");
        // Paths.get resolves against the working directory, so the test has to run from the module
        // directory to find the icon.
        device.picture = Files.readAllBytes(Paths.get("src/main/res/drawable/app_icon.png"));
        device.addBadgeLauncher();

        // The alarm shadow lets the test list scheduled alarms and fire them by hand instead of
        // waiting for the system.
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) launcher.getSystemService(Context.ALARM_SERVICE));
        ShadowNotificationManager shown = device.shown();

        UnityNotificationManager notifications = new UnityNotificationManager(bridge, 77, "api-key", "1:100:android:abc", "wild-things", "wild-things.appspot.com", "100", "https://wild-things.db.example");
        // Shares the manager above and is only used here to read the list of scheduled local
        // notifications.
        NotificationService scheduledList = new NotificationService(bridge, notifications);

        // Channels.
        notifications.setDefaultChannelGroup("{\"name\":\"General\",\"description\":\"Game news\"}");
        // A channel inside a group; the printed channel list shows it next to the default channel.
        notifications.setChannelGroup("{\"channelId\":\"events\",\"name\":\"Events\",\"description\":\"Live events\",\"groupId\":\"game\",\"groupName\":\"Game\"}");
        print("channels", notifications.getNotificationChannels());

        // Two notifications fire while the player is away and are shown.
        device.toBackground();
        // Shown while the app is in the background; the energy notification also carries a big
        // picture URL served by the local host.
        int energy = notifications.setNotification(1, "Energy full", "Your energy is full, come and play!", null, "{\"reward\":\"energy\"}", "default-channel", device.url("/big.png"), 1, null);
        int event = notifications.setNotification(2, "Event starts", "The winter event has begun", null, "{\"event\":\"winter\"}", "events", null, 2, null);
        // alarmDelays turns each trigger time into seconds from now, so an alarm 2 s ahead prints
        // as "2 s".
        print("scheduled ids", energy + ", " + event + "; alarms in " + alarmDelays(alarms));
        print("scheduled list", scheduledList.getScheduledLocalNotifications());
        // Alarms fire one at a time in time order, and each notification is awaited because it is
        // built in the background.
        fireNext(alarms);
        Notification energyShown = waitForShown(shown, "Energy full");
        fireNext(alarms);
        waitForShown(shown, "Event starts");
        // For each shown notification prints its channel, title and text, and the big picture's
        // size, or none.
        for (Notification notification : shown.getAllNotifications())
        {
            print("shown", "channel " + notification.getChannelId() + ", title \"" + Shadows.shadowOf(notification).getContentTitle()
                + "\", text \"" + Shadows.shadowOf(notification).getContentText() + "\", big picture "
                + (Shadows.shadowOf(notification).getBigPicture() == null ? "none" : Shadows.shadowOf(notification).getBigPicture().getWidth() + "x" + Shadows.shadowOf(notification).getBigPicture().getHeight()));
        }
        // Prints the first request the local host received once both notifications were shown.
        print("picture request", device.nextRequest());

        // With the game in front, the notification goes to the game instead.
        device.toFront();
        // With the game in front, the result arrives as a callback. poll waits at most 10 seconds
        // and returns null if none came.
        notifications.setNotification(1, "Gift", "A gift is waiting", null, "{\"gift\":5}", "default-channel", null, -1, null);
        fireNext(alarms);
        PluginCallback gift = callbacks.poll(10, TimeUnit.SECONDS);
        // Gson turns the callback's result object into JSON for printing.
        print("callback", gift.callbackId + " " + new Gson().toJson(gift.result));
        print("shown while in front", shown.size() + " notifications (unchanged)");

        // A repeating notification.
        notifications.setRepeatingNotification(60, "Daily bonus", "Collect your daily bonus", null, 86_400, "{\"daily\":true}", "default-channel", null, -1, null);
        // Prints the first scheduled alarm's repeat interval, which AlarmManager holds in
        // milliseconds.
        print("repeating alarm interval ms", alarms.getScheduledAlarms().get(0).interval);

        // Cancel one, cancel all, clear showing, clear the badge, the scheduled list.
        int first = notifications.setNotification(600, "First", "One", null, "{}", "default-channel", null, -1, null);
        notifications.setNotification(1200, "Second", "Two", null, "{}", "default-channel", null, -1, null);
        // The same count is printed before and after each cancel, from both the alarm shadow and
        // the scheduled list.
        print("alarms before cancel", alarms.getScheduledAlarms().size() + ", scheduled list " + scheduledList.getScheduledLocalNotifications().size());
        notifications.cancelPendingNotification(first);
        print("alarms after cancelling " + first, alarms.getScheduledAlarms().size() + ", scheduled list " + scheduledList.getScheduledLocalNotifications().size());
        notifications.cancelAllNotifications();
        print("after cancel all", alarms.getScheduledAlarms().size() + " alarms, scheduled list " + scheduledList.getScheduledLocalNotifications());
        // Prints the last badge count broadcast so far, then again after clearBadgeCount.
        print("badge", badge(launcher));
        notifications.clearBadgeCount();
        print("badge after clearing", badge(launcher));

        // The player taps the energy notification; the game reads it, then there is none.
        launcher.setIntent(Shadows.shadowOf(energyShown.contentIntent).getSavedIntent());
        print("getNotification", notifications.getNotification());
        print("getNotification again", notifications.getNotification());
        notifications.clearShowingNotifications();
        print("showing after clear", shown.size());

        // nowhere was never created as a channel, so setNotification is expected to throw
        // InvalidNotificationChannelException.
        try
        {
            notifications.setNotification(5, "Lost", "No channel", null, "{}", "nowhere", null, -1, null);
        }
        catch (InvalidNotificationChannelException e)
        {
            print("missing channel", e);
        }

        // Push registration.
        notifications.registerForRemoteNotifications();
        String token = notifications.getDeviceToken();
        print("device token", token + " (ContextUtils reads " + com.belbeza.nativeshare.utils.ContextUtils.get(launcher).getDeviceToken() + ")");
        notifications.unregisterForRemoteNotifications();
        print("device token after unregister", notifications.getDeviceToken());
        notifications.registerForRemoteNotifications();

        // Pushes arrive while the player is away.
        device.toBackground();
        // deliverPush takes key and value pairs like a push's data map: title, subtitle, userInfo
        // and pushid, plus optional channel, badgeCount or bundle.
        NotificationHost.deliverPush("title", "Sale", "subtitle", "Gems at half price", "userInfo", "{\"shop\":\"gems\"}", "pushid", "push-1", "channel", "default-channel", "badgeCount", "3");
        Notification sale = waitForShown(shown, "Sale");
        print("push shown", "title \"" + Shadows.shadowOf(sale).getContentTitle() + "\", text \"" + Shadows.shadowOf(sale).getContentText() + "\"");
        print("tracking", device.nextRequest());
        // An empty subtitle and no channel. The tracking poll waits at most 1 second and prints
        // null if no request came.
        NotificationHost.deliverPush("title", "Nothing", "subtitle", "", "userInfo", "{}", "pushid", "push-2");
        print("push with empty body", shown.size() + " shown (unchanged), tracking " + device.requests.poll(1, TimeUnit.SECONDS));
        // Carries a bundle URL; opening its content intent builds OpenPushActivity, which starts a
        // view of that URL.
        NotificationHost.deliverPush("title", "News", "subtitle", "Read the patch notes", "userInfo", "{}", "pushid", "push-3", "channel", "default-channel", "bundle", "https://news.example/patch");
        Notification news = waitForShown(shown, "News");
        print("tracking", device.nextRequest());
        Intent open = Shadows.shadowOf(news.contentIntent).getSavedIntent();
        OpenPushActivity openPush = Robolectric.buildActivity(OpenPushActivity.class, open).setup().get();
        Intent viewed = Shadows.shadowOf(openPush).getNextStartedActivity();
        print("OpenPushActivity", "views " + viewed.getAction() + " " + viewed.getDataString() + ", finishing " + openPush.isFinishing());
        print("tracking", device.nextRequest());

        // Push-open tracking: the player opens the app from the sale push.
        device.toFront();
        // Opening the app from the sale push: the launcher gets the push's content intent and
        // getNotification reads it.
        launcher.setIntent(Shadows.shadowOf(sale.contentIntent).getSavedIntent());
        print("getNotification", notifications.getNotification());
        print("tracking", device.nextRequest());

        // Local-notification tracking, after the game has loaded the advertising id, and a form POST.
        CountDownLatch loaded = new CountDownLatch(1);
        // The advertising id is loaded before the local-notification tracking call, waiting at
        // most 10 seconds.
        ContextUtils.get(launcher).preloadAdvertisingId(loaded::countDown);
        loaded.await(10, TimeUnit.SECONDS);
        print("advertising id", ContextUtils.get(launcher).getAdvertisingId());
        ServerNotification.get().trackEDMSLocalNotification(launcher, Map.of("eventTypeId", 12));
        print("tracking", device.nextRequest());
        // Form fields are given as name and value pairs.
        ServerNotification.sendPostRequest(device.url("/form"), new String[][] {{"player", "Ann Lee"}, {"level", "7"}});
        print("post", device.nextRequest());

        // An Amazon build (SKProvider AMAZON) has no push token.
        device.setProvider("AMAZON");
        // Built with only the bridge and an id, once the provider is AMAZON.
        UnityNotificationManager amazon = new UnityNotificationManager(bridge, 78);
        amazon.registerForRemoteNotifications();
        print("Amazon device token", amazon.getDeviceToken());
        // Amazon builds use no channels: a notification is scheduled on any channel id and shown.
        amazon.setDefaultChannelGroup("{\"name\":\"General\",\"description\":\"Game news\"}");
        device.toBackground();
        amazon.setNotification(1, "Fire tablet", "hello", null, "{}", "default-channel", null, -1, null);
        // Prints which component the next alarm's PendingIntent targets for the Amazon build.
        print("Amazon alarm", "goes to " + Shadows.shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getComponent().getShortClassName());
        fireNext(alarms);
        Notification fire = waitForShown(shown, "Fire tablet");
        print("Amazon shown", "title \"" + Shadows.shadowOf(fire).getContentTitle() + "\", text \"" + Shadows.shadowOf(fire).getContentText() + "\"");
        // Closes the local host once all notification requests have been read.
        device.close();
    }

    /** The count in the last badge update the launcher got. */
    private static String badge(Activity launcher)
    {
        // Stays "none" when no BADGE_COUNT_UPDATE broadcast was sent; each match overwrites it, so
        // the last one wins, and a missing extra reads as -1.
        String count = "none";
        for (Intent sent : Shadows.shadowOf(launcher.getApplication()).getBroadcastIntents())
        {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction())) count = String.valueOf(sent.getIntExtra("badge_count", -1));
        }
        return count;
    }

    private static String alarmDelays(ShadowAlarmManager alarms)
    {
        StringBuilder delays = new StringBuilder();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms())
        {
            // Rounds to whole seconds: an alarm 1,500 ms ahead gives 1.5, which Math.round turns
            // into "2 s". No alarms gives an empty string.
            delays.append(delays.length() == 0 ? "" : ", ").append(Math.round((alarm.triggerAtTime - System.currentTimeMillis()) / 1000.0)).append(" s");
        }
        return delays.toString();
    }

    /** The next alarm goes off when its time comes. */
    private static void fireNext(ShadowAlarmManager alarms)
    {
        // Takes the earliest scheduled alarm and sleeps until its trigger time; a time already
        // past sleeps 0.
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        try
        {
            Thread.sleep(Math.max(0, next.triggerAtTime - System.currentTimeMillis()));
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag, so the caller can still see the interruption.
            Thread.currentThread().interrupt();
        }
        // Firing runs the alarm's PendingIntent; idling then runs whatever it posted to the main
        // looper.
        alarms.fireAlarm(next);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a notification with this title shows (the alarm receiver builds it in the background). */
    private static Notification waitForShown(ShadowNotificationManager shown, String title)
    {
        // Polls every 20 ms for up to 10 seconds. contentEquals compares against the CharSequence
        // title, and null is returned when no match appears in time.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end)
        {
            for (Notification notification : shown.getAllNotifications())
            {
                if (title.contentEquals(Shadows.shadowOf(notification).getContentTitle())) return notification;
            }
            try
            {
                Thread.sleep(20);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }
}
