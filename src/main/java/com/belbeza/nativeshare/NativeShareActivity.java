/*
 * Runs a share to one app chosen beforehand. It reads the text, subject, target package, target
 * activity and image paths from its launch extras, builds a send intent and starts that activity
 * for a result. Image paths starting with "app:/" are first copied out of the APK assets into the
 * external cache. Each existing file becomes a content URI through FileProvider so the target app
 * can read it. When the result returns, a completion or failure event goes through the plugin
 * context held by NativeShareService, and the activity finishes.
 */
package com.belbeza.nativeshare;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.belbeza.gs.plugin.core.context.IPluginContext;
import com.belbeza.gs.plugin.core.context.PluginEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class NativeShareActivity extends Activity
{
    /**
     * Request code that ties the result in onActivityResult back to the share started in onCreate.
     */
    static int REQUEST_CODE_SHARE = 10001;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // These extras are the ones packed by NativeShareService's dialog click handler; title and
        // images are present only when the caller supplied them, so both are null-checked below.
        Bundle extras = getIntent().getExtras();
        String text = extras.getString("text");
        String title = extras.getString("title");
        String activityInfo = extras.getString("activityInfo");
        String packageName = extras.getString("packageName");
        ArrayList<String> images = extras.getStringArrayList("images");

        // The action and MIME type are chosen from the number of requested paths before any are
        // resolved, matching the intent NativeShareService.share used to list apps.
        Intent shareIntent = NativeShareService.getShareBaseIntent(images != null ? images.size() : 0);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        if (title != null)
        {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        if (images != null)
        {
            final ArrayList<Uri> uris = new ArrayList<>();
            for (String path : images)
            {
                // Only a prefix at index 0 counts; substring(5) drops the five characters of
                // "app:/", so "app:/img/a.png" becomes the asset path "img/a.png".
                if (path.indexOf("app:/") == 0)
                {
                    path = moveFileToExternalStorage(path.substring(5));
                }
                // A null path means the asset copy failed; that image is skipped and the rest
                // still go out.
                if (path == null)
                {
                    continue;
                }
                {
                    NativeShareService.log(Log.DEBUG, "looking for file at " + path, null);
                    File file = new File(path);
                    // Paths to files that do not exist are dropped silently, so uris can end up
                    // shorter than images, or empty.
                    if (file.exists())
                    {
                        String authority = "com.belbeza.nativeshare.provider";
                        NativeShareService.log(Log.DEBUG, "Using provider name " + authority, null);
                        // A content URI rather than a raw file path lets the receiving app read
                        // the file.
                        Uri uri = FileProvider.getUriForFile(NativeShareActivity.this, authority, file);
                        uris.add(uri);
                    }
                }
            }

            // Several image paths give ACTION_SEND_MULTIPLE, which reads the list extra even when
            // only one URI remains. A single path goes as one parcelable, and with none no stream
            // is attached.
            if (images.size() > 1 && !uris.isEmpty())
            {
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
            else if (uris.size() == 1)
            {
                shareIntent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            }
        }
        // Addressing the chosen activity by package and class name sends the intent straight to
        // it, with no system chooser.
        shareIntent.setClassName(packageName, activityInfo);
        startActivityForResult(shareIntent, REQUEST_CODE_SHARE);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        NativeShareService.log(Log.DEBUG, String.format("onActivityResult %s, %s", requestCode, resultCode), null);

        // Completion is reported whenever the request code matches, whatever resultCode the target
        // app returned; only the other branch carries the result code in its message.
        if (requestCode == REQUEST_CODE_SHARE)
        {
            shareComplete();
        }
        else
        {
            shareFailed(resultCode);
        }
        finish();
    }

    private void shareComplete() {
        // Events are sent only while a NativeShareService constructor has set a plugin context;
        // otherwise the result is dropped.
        IPluginContext context = NativeShareService.GetContext();
        if (context != null) {
            context.event(new PluginEvent(NativeShareService.NATIVE_SHARE_RESULT_COMPLETED, null, NativeShareService.NATIVE_SHARE_RESULT_COMPLETED));
        }
    }

    private void shareFailed(int resultCode) {
        IPluginContext context = NativeShareService.GetContext();
        if (context != null) {
            context.event(new PluginEvent(NativeShareService.NATIVE_SHARE_RESULT_FAILED, null, "Result Code: " + resultCode));
        }
    }

    /**
     * Copies an asset out of the APK into the external cache dir, keeping its relative path, so it
     * exists as a real file that FileProvider can serve. Returns the absolute path of the copy. If
     * anything throws, such as a missing asset or no plugin context, it logs a warning and returns
     * null.
     */
    static private String moveFileToExternalStorage(String path)
    {
        try
        {
            Activity activity = NativeShareService.GetContext().getActivity();

            try (InputStream in = activity.getAssets().open(path))
            {
                File externalFileToWrite = new java.io.File(activity.getExternalCacheDir(), path);
                // Creates intermediate directories for nested asset paths such as "img/a.png"; an
                // existing file with the same name is overwritten.
                externalFileToWrite.getParentFile().mkdirs();

                NativeShareService.log(Log.DEBUG, String.format("moving %s to %s", path, externalFileToWrite.getAbsolutePath()), null);
                try (OutputStream out = new FileOutputStream(externalFileToWrite))
                {
                    byte[] buf = new byte[1024];
                    int len;
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    while ((len = in.read(buf)) != -1)
                    {
                        out.write(buf, 0, len);
                    }
                }

                return externalFileToWrite.getAbsolutePath();
            }
        }
        catch (Exception e)
        {
            NativeShareService.log(Log.WARN, "Failure moving to external storage", e);
        }
        return null;
    }
}
