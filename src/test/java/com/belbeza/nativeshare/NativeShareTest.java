package com.belbeza.nativeshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.belbeza.gs.plugin.core.context.IPluginContext;
import com.belbeza.gs.plugin.core.context.PluginCallback;
import com.belbeza.gs.plugin.core.context.PluginEvent;
import com.belbeza.gs.plugin.core.context.PluginLog;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NativeShareTest
{
    private Activity game;
    /**
     * Receives every PluginEvent the manager reports, in order, so index 0 is the first outcome of
     * a share.
     */
    private final List<PluginEvent> events = new ArrayList<>();

    @Before
    public void startTheGame() throws Exception
    {
        // FileProvider keeps each authority's roots for the process; each test has its own data dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // setup() takes the activity through create, start and resume so it can show the picker
        // dialog; the fake apps are registered afterwards against its package manager.
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        installShareApp(game, "org.example.chat", "Chat", "text/plain");
        installShareApp(game, "org.example.gallery", "Gallery", "image/*");
    }

    /** Another app on the device whose share activity takes type. */
    public static void installShareApp(Activity game, String packageName, String label, String type) throws Exception
    {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        // The picker row shows this label, and pick() matches rows by it.
        app.applicationInfo.nonLocalizedLabel = label;
        shadowOf(game.getPackageManager()).installPackage(app);
        ComponentName share = new ComponentName(packageName, packageName + ".ShareActivity");
        shadowOf(game.getPackageManager()).addActivityIfNotPresent(share);
        // The filter takes both send actions with CATEGORY_DEFAULT, because implicit activity
        // intents only resolve to filters that carry that category; the single data type decides
        // which shares list this app.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SEND);
        filter.addAction(Intent.ACTION_SEND_MULTIPLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(type);
        shadowOf(game.getPackageManager()).addIntentFilterForActivity(share, filter);
    }

    private UnityNativeShareManager manager()
    {
        // The context hands out the game activity and records events, while callbacks and logs are
        // dropped.
        return new UnityNativeShareManager(new IPluginContext()
        {
            @Override public Activity getActivity() { return game; }
            @Override public void event(PluginEvent event) { events.add(event); }
            @Override public void callback(PluginCallback callback) { }
            @Override public void log(PluginLog log) { }
        });
    }

    private File picture(String name) throws Exception
    {
        File file = new File(game.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            // Three bytes are enough to give a real, non-empty file under the files dir, which the
            // provider serves from its files root.
            out.write(new byte[] {1, 2, 3});
        }
        return file;
    }

    /** Picks the row labelled label in the picker and returns the activity that shares to that app. */
    private NativeShareActivity pick(String label)
    {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadow = shadowOf(picker);
        for (int i = 0; i < shadow.getAdapter().getCount(); i++)
        {
            // Each row shows the app's label, then its icon.
            ViewGroup row = (ViewGroup) ((ViewGroup) ((ListAdapter) shadow.getAdapter()).getView(i, null, null)).getChildAt(0);
            if (((TextView) row.getChildAt(0)).getText().toString().equals(label))
            {
                // Clicking a row starts NativeShareActivity, and building it from that intent runs
                // its create step, which starts the share for a result.
                shadow.clickOnItem(i);
                Intent trampoline = shadowOf(game).getNextStartedActivity();
                return Robolectric.buildActivity(NativeShareActivity.class, trampoline).setup().get();
            }
        }
        // Reached when no row carries the label, for example when the app's MIME filter kept it
        // out of the picker.
        throw new AssertionError(label + " is not in the picker");
    }

    private static Intent sent(NativeShareActivity activity)
    {
        // The intent started for a result is the one the picked app receives; a different request
        // code fails the test here.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NativeShareActivity.REQUEST_CODE_SHARE, started.requestCode);
        return started.intent;
    }

    @Test
    public void shareTwoImagesOneAnAssetToThePickedAppAndReportComplete() throws Exception
    {
        File picture = picture("score.png");
        manager().share("My score", "Beat this", "https://example.org/s", new String[] {picture.getPath(), "app:/pictures/trophy.png"});

        assertEquals(1, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getAdapter().getCount());
        NativeShareActivity activity = pick("Gallery");
        Intent intent = sent(activity);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
        assertEquals("image/*", intent.getType());
        assertEquals(new ComponentName("org.example.gallery", "org.example.gallery.ShareActivity"), intent.getComponent());
        // The text and the URL are joined by a newline into one EXTRA_TEXT.
        assertEquals("Beat this\nhttps://example.org/s", intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("My score", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        // A plain path under the files dir maps to the provider's files root, while the app: asset
        // is copied into the external cache and served from the external_cache root.
        assertEquals("content://com.belbeza.nativeshare.provider/files/score.png", uris.get(0).toString());
        assertEquals("content://com.belbeza.nativeshare.provider/external_cache/pictures/trophy.png", uris.get(1).toString());
        // The copy in the external cache is 69 bytes long.
        assertEquals(69, new File(game.getExternalCacheDir(), "pictures/trophy.png").length());

        // An OK result for REQUEST_CODE_SHARE reports NATIVE_SHARE_COMPLETE and finishes the
        // activity.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("NATIVE_SHARE_COMPLETE", events.get(0).name);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void textOnlyGoesAsPlainTextToTheAppsThatTakeText()
    {
        // With an empty text only the URL is sent, with no leading newline, and a null title
        // leaves out EXTRA_SUBJECT.
        manager().share(null, "", "https://example.org/s", null);

        assertEquals(1, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getAdapter().getCount());
        Intent intent = sent(pick("Chat"));
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("https://example.org/s", intent.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(intent.hasExtra(Intent.EXTRA_SUBJECT));
        assertFalse(intent.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aLoneImageGoesAsOneStreamAndMissingImagesAreSkipped() throws Exception
    {
        File picture = picture("score.png");
        manager().share(null, "Hi", null, new String[] {picture.getPath()});

        Intent one = sent(pick("Gallery"));
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertEquals("image/*", one.getType());
        assertEquals("content://com.belbeza.nativeshare.provider/files/score.png", one.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        // The first path does not exist and the third names an asset that is not there, so both
        // are dropped; the action stays SEND_MULTIPLE with one URI because three images were
        // passed.
        manager().share(null, "Hi", null, new String[] {"/nowhere/gone.png", picture.getPath(), "app:/pictures/none.png"});

        Intent found = sent(pick("Gallery"));
        assertEquals(Intent.ACTION_SEND_MULTIPLE, found.getAction());
        assertEquals("[content://com.belbeza.nativeshare.provider/files/score.png]", found.getParcelableArrayListExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void cancelledPickerReportsCancelledAndStartsNothing()
    {
        manager().share("t", "x", null, null);

        // The cancel reaches the listener through the main looper, so the looper is idled before
        // the event is checked.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("NATIVE_SHARE_CANCELLED", events.get(0).name);
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void resultForAnotherRequestReportsFailed() throws Exception
    {
        manager().share(null, "x", null, null);
        NativeShareActivity activity = pick("Chat");
        sent(activity);

        // Request code 42 is not REQUEST_CODE_SHARE, so the result is reported as
        // NATIVE_SHARE_FAILED with the result code in the message; RESULT_CANCELED is 0.
        activity.onActivityResult(42, Activity.RESULT_CANCELED, null);
        assertEquals("NATIVE_SHARE_FAILED", events.get(0).name);
        assertEquals("Result Code: 0", events.get(0).message);
        assertTrue(activity.isFinishing());
    }
}
