/*
 * Shows the user a list of apps that can receive a share and hands the chosen one to
 * NativeShareActivity. share queries the package manager with the same base intent the activity
 * later sends, and lists the matches in an AlertDialog backed by ShareIntentListAdapter. A click
 * bundles the package, activity class, text, subject and image paths as extras for the activity.
 * The plugin context is stored statically so the activity and the static log method can reach it;
 * the constructor sets it and must run before either uses it.
 */
package com.belbeza.nativeshare;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import com.belbeza.gs.plugin.core.context.IPluginContext;
import com.belbeza.gs.plugin.core.context.PluginEvent;
import com.belbeza.gs.plugin.core.context.PluginLog;
import com.belbeza.nativeshare.share.ShareIntentListAdapter;
import com.belbeza.nativeshare.utils.ContextUtils;

import java.util.ArrayList;
import java.util.List;

public class NativeShareService
{
    /**
     * Shared by every instance and by NativeShareActivity; each new service replaces it, and log
     * falls back to android.util.Log while it is null.
     */
    private static IPluginContext _context = null;
    private static final String TAG = "ExampleCo Native Share";

    /**
     * Event names sent through the plugin context; the cancelled and completed events also carry
     * their own name as payload, while failures carry a result-code message.
     */
    static String NATIVE_SHARE_RESULT_CANCELLED = "NATIVE_SHARE_CANCELLED";
    static String NATIVE_SHARE_RESULT_FAILED = "NATIVE_SHARE_FAILED";
    static String NATIVE_SHARE_RESULT_COMPLETED = "NATIVE_SHARE_COMPLETE";

    /**
     * Label of the app last picked in the dialog; it is reset to an empty string at the start of
     * each share.
     */
    private String lastShareProvider;
    private ContextUtils utils;

    static IPluginContext GetContext()
    {
        return _context;
    }

    public NativeShareService(IPluginContext ctx)
    {
        _context = ctx;
        utils = ContextUtils.get(_context.getActivity().getBaseContext());
    }

    public void share(final String title, final String text, final String url, final String[] images)
    {
            // Null and empty strings are treated alike, so an empty title, text or URL adds
            // nothing to the share.
            final boolean hasTitle = title != null && title.length() > 0;
            final boolean hasText = text != null && text.length() > 0;
            final boolean hasUrl = url != null && url.length() > 0;
            lastShareProvider = "";

            final Intent shareIntent = getShareBaseIntent(images != null ? images.length : 0);

            // Only apps whose activities accept this action and MIME type are offered, so an image
            // share lists only apps that take images.
            final List<ResolveInfo> resolveInfos = _context.getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);

            AlertDialog.Builder shareProvidersBuilder = new AlertDialog.Builder(_context.getActivity());
            shareProvidersBuilder.setTitle("Share via ...");
            final ShareIntentListAdapter adapter = new ShareIntentListAdapter(_context.getActivity(), resolveInfos.toArray());
            shareProvidersBuilder.setAdapter(adapter, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int item)
                {
                    // Each adapter item is a ResolveInfo from the query above, so the cast holds
                    // for every row.
                    ResolveInfo shareItem = (ResolveInfo) adapter.getItem(item);
                    String packageName = shareItem.activityInfo.packageName;

                    lastShareProvider = shareItem.activityInfo.applicationInfo.loadLabel(_context.getActivity().getPackageManager()).toString();
                    log(Log.DEBUG, "clicked on " + lastShareProvider, null);

                    Intent shareIntent = new Intent(_context.getActivity(), NativeShareActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("packageName", packageName);
                    bundle.putString("activityInfo", shareItem.activityInfo.name);
                    String shareText = hasText ? text : "";
                    // The URL goes on its own line after any text: text "Hi" and URL "u" give
                    // "Hi\nu", while no text gives just "u".
                    bundle.putString("text", hasUrl ? shareText + String.format(shareText.length() > 0 ? "\n%s" : "%s", url) : shareText);
                    if (hasTitle)
                    {
                        bundle.putString("title", title);
                    }
                    if (images != null)
                    {
                        // The array is copied into an ArrayList because Bundle stores string lists
                        // through putStringArrayList.
                        ArrayList<String> imageList = new ArrayList<>(images.length);
                        for (String image : images)
                        {
                            imageList.add(image);
                        }
                        bundle.putStringArrayList("images", imageList);
                    }
                    shareIntent.putExtras(bundle);
                    _context.getActivity().startActivity(shareIntent, bundle);
                }
            });
            // Backing out of the dialog without picking an app reports a cancellation; picking one
            // leaves the result to NativeShareActivity.
            shareProvidersBuilder.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    _context.event(new PluginEvent(NATIVE_SHARE_RESULT_CANCELLED, null, NATIVE_SHARE_RESULT_CANCELLED));
                }
            });
            AlertDialog shareProviderAlert = shareProvidersBuilder.create();
            shareProviderAlert.show();
    }

    /**
     * Sends the message to the plugin context's log when one is set, mapping the priority through
     * parseSeverity. Otherwise it writes to android.util.Log under TAG, where VERBOSE and unknown
     * priorities go to Log.v.
     */
    public static void log(int priority, String message, Throwable throwable) {
        if (_context != null) {
            PluginLog log = new PluginLog(parseSeverity(priority), message, throwable);
            _context.log(log);
        } else {
            switch (priority) {
                case Log.ERROR:
                    Log.e(TAG, message, throwable);
                    break;
                case Log.WARN:
                    Log.w(TAG, message, throwable);
                    break;
                case Log.INFO:
                    Log.i(TAG, message, throwable);
                    break;
                case Log.DEBUG:
                    Log.d(TAG, message, throwable);
                    break;
                default:
                    Log.v(TAG, message, throwable);
                    break;
            }
        }
    }

    /**
     * Maps android.util.Log priorities to plugin severities; VERBOSE, ASSERT and any unknown value
     * become DEBUG.
     */
    private static PluginLog.LogSeverity parseSeverity(int severity) {
        switch (severity) {
            case Log.ERROR:
                return PluginLog.LogSeverity.ERROR;
            case Log.WARN:
                return PluginLog.LogSeverity.WARN;
            case Log.INFO:
                return PluginLog.LogSeverity.INFO;
            default:
                return PluginLog.LogSeverity.DEBUG;
        }
    }

    static Intent getShareBaseIntent(int images) {
        final Intent shareIntent;
        String sendType;
        if (images > 1) {
            shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            sendType = "image/*";
        } else if (images == 1) {
            shareIntent = new Intent(Intent.ACTION_SEND);
            sendType = "image/*";
        } else {
            shareIntent = new Intent(Intent.ACTION_SEND);
            sendType = "text/plain";
        }
        shareIntent.setType(sendType);
        return shareIntent;
    }
}
