package com.belbeza.example;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import com.belbeza.gs.plugin.core.context.IPluginContext;
import com.belbeza.gs.plugin.core.context.PluginCallback;
import com.belbeza.gs.plugin.core.context.PluginEvent;
import com.belbeza.gs.plugin.core.context.PluginLog;
import com.belbeza.nativeshare.NativeShareActivity;
import com.belbeza.nativeshare.UnityNativeShareManager;
import com.belbeza.nativeshare.utils.ContextUtils;
import com.lantatra.deeplink.BelbeZaDeeplinkActivity;
import com.lantatra.providermanager.JudiContentResolver;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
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
        private final Activity activity;

        GameBridge(Activity activity)
        {
            this.activity = activity;
        }

        @Override public Activity getActivity() { return activity; }
        @Override public void event(PluginEvent event) { print("event", event); }
        @Override public void callback(PluginCallback callback) { print("callback", callback); }
        @Override public void log(PluginLog log) { print("log", log); }
    }

    static void print(String what, Object value)
    {
        System.out.println("[game] " + what + ": " + value);
    }

    @Test
    public void playTheGame() throws Exception
    {
        Activity launcher = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        print("launcher started", launcher.getLocalClassName() + ", label " + launcher.getPackageManager().getApplicationLabel(launcher.getApplicationInfo()));
        GameBridge bridge = new GameBridge(launcher);

        deeplink(launcher);
        share(launcher, bridge);
        judi(launcher);
        deviceUtilities(launcher);
    }

    private void deeplink(Activity launcher)
    {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("wildthings2://open/level?id=7"));
        BelbeZaDeeplinkActivity activity = Robolectric.buildActivity(BelbeZaDeeplinkActivity.class, view).setup().get();
        for (String[] message : UnityPlayer.getMessages())
        {
            print("UnitySendMessage", String.join(" | ", message));
        }
        print("deeplinks", BelbeZaDeeplinkActivity.getDeeplinks());
        print("then started", Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(BelbeZaDeeplinkActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        print("UnitySendMessage count after a MAIN intent", UnityPlayer.getMessages().size());
    }

    /** Two other apps on the device: one takes text, one takes pictures. */
    private static void installShareApp(Activity launcher, String packageName, String label, String type) throws Exception
    {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        app.applicationInfo.nonLocalizedLabel = label;
        Shadows.shadowOf(launcher.getPackageManager()).installPackage(app);
        ComponentName component = new ComponentName(packageName, packageName + ".ShareActivity");
        Shadows.shadowOf(launcher.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SEND);
        filter.addAction(Intent.ACTION_SEND_MULTIPLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(type);
        Shadows.shadowOf(launcher.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private void share(Activity launcher, GameBridge bridge) throws Exception
    {
        installShareApp(launcher, "org.example.chat", "Chat", "text/plain");
        installShareApp(launcher, "org.example.gallery", "Gallery", "image/*");
        File picture = new File(launcher.getFilesDir(), "score.png");
        try (FileOutputStream out = new FileOutputStream(picture))
        {
            out.write(new byte[] {1, 2, 3});
        }
        UnityNativeShareManager manager = new UnityNativeShareManager(bridge);

        print("share", "text only");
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
        manager.share(null, "Beat this", null, new String[] {new File(launcher.getFilesDir(), "gone.png").getPath(), picture.getPath()});
        pickAndShare(launcher, 0);
        print("share", "picker cancelled");
        manager.share(null, "never sent", null, null);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the picker's apps, picks one, prints what is sent to it and lets it return. */
    private static void pickAndShare(Activity launcher, int item)
    {
        ShadowAlertDialog picker = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        List<String> apps = new ArrayList<>();
        for (int i = 0; i < picker.getAdapter().getCount(); i++)
        {
            apps.add(launcher.getPackageManager().getApplicationLabel(((ResolveInfo) picker.getAdapter().getItem(i)).activityInfo.applicationInfo).toString());
        }
        print("picker lists", apps);
        picker.clickOnItem(item);
        Intent trampoline = Shadows.shadowOf(launcher).getNextStartedActivity();
        NativeShareActivity activity = Robolectric.buildActivity(NativeShareActivity.class, trampoline).setup().get();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Intent sent = started.intent;
        Object streams = sent.getAction().equals(Intent.ACTION_SEND_MULTIPLE) && sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM) != null
            ? sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM) : sent.getParcelableExtra(Intent.EXTRA_STREAM);
        print("started", sent.getComponent().flattenToShortString() + " " + sent.getAction() + " " + sent.getType()
            + " text=" + String.valueOf(sent.getStringExtra(Intent.EXTRA_TEXT)).replace("\n", "\\n")
            + " subject=" + sent.getStringExtra(Intent.EXTRA_SUBJECT) + " streams=" + streams);
        Shadows.shadowOf(activity).receiveResult(sent, Activity.RESULT_OK, null);
    }

    /** Another game with a judi provider, and a platform app with one. */
    public static class JudiProvider extends ContentProvider
    {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
        {
            MatrixCursor cursor = new MatrixCursor(new String[] {"judi"});
            cursor.addRow(new Object[] {"judi kept by " + uri.getAuthority()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    private static void installJudiApp(Activity launcher, String packageName)
    {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        Shadows.shadowOf(launcher.getPackageManager()).installPackage(app);
        Robolectric.setupContentProvider(JudiProvider.class, packageName + ".judi");
    }

    private void judi(Activity launcher)
    {
        JudiContentResolver resolver = new JudiContentResolver(launcher);
        print("judi with no provider", resolver.retrieveJudi());
        installJudiApp(launcher, "com.google.android.judiholder");
        print("judi with a platform app's provider", resolver.retrieveJudi());
        installJudiApp(launcher, "org.example.othergame");
        print("judi with org.example.othergame's provider too", resolver.retrieveJudi());
    }

    private void deviceUtilities(Activity launcher) throws Exception
    {
        Settings.Secure.putString(launcher.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        ContextUtils utils = ContextUtils.get(launcher);
        print("device id (SHA-1 of Build.SERIAL " + Build.SERIAL + " + ANDROID_ID)", utils.getDeviceId());
        CountDownLatch loaded = new CountDownLatch(1);
        utils.preloadAdvertisingId(loaded::countDown);
        loaded.await(10, TimeUnit.SECONDS);
        print("advertising id", utils.getAdvertisingId() + ", enabled " + utils.isAdvertisingIdEnabled());
        utils.checkFirstRunAfterInstall();
        utils.checkFirstRunAfterUpdate();
        print("first run after install / update", utils.isFirstRunAfterInstall() + " / " + utils.isFirstRunAfterUpdate());
        print("stored token", utils.getDeviceToken());

        // The next start, after the game was updated to 1.1 and had stored a push token.
        Shadows.shadowOf(launcher.getPackageManager()).getInternalMutablePackageInfo(launcher.getPackageName()).versionName = "1.1";
        launcher.getSharedPreferences("GCMInfo", Context.MODE_PRIVATE).edit().putString("id", "token-from-the-last-run").commit();
        ContextUtils next = new ContextUtils(launcher);
        next.checkFirstRunAfterInstall();
        next.checkFirstRunAfterUpdate();
        print("next run: first run after install / update", next.isFirstRunAfterInstall() + " / " + next.isFirstRunAfterUpdate());
        print("next run: stored token", next.getDeviceToken());
    }
}
