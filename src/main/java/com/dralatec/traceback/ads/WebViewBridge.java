/*
 * Connects WebViews to an event handler by giving each attached view a hub, a listener and a
 * layout listener, and by putting a script into the page. Calls from the page arrive as messages
 * and are sent to page-finished, URL-changed, page-error or external-error handling. URL changes
 * become page events only when navigation is allowed and the URL matches a prefix. Call init
 * first: until then mDeferInject is false and no script is put in. Subclasses map each view to the
 * typed data sent with its events, and destroy removes every listener this class added.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.LogUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewBridge<T>
//
// ================================= Fields =================================
//
        extends BridgeEventHandler
        implements View.OnLayoutChangeListener
{

    private String mTag;

    private boolean mDebug;

    /**
     * When false, which is also the value before init, injectScript does nothing at all.
     */
    private boolean mDeferInject;
    boolean mAllowNavigation;
    /**
     * A null or empty list lets every URL through when navigation is allowed.
     */
    List<String> mAllowedPrefixes;
    /**
     * Weak keys mean a WebView that is garbage collected drops out of the map without a call to
     * destroy.
     */
    private Map<WebView, WebViewHub> mViewHolders = new WeakHashMap<WebView, WebViewHub>();
    /**
     * Listeners are held strongly until destroy, one for each attached view.
     */
    private List<WebViewListener>    mListeners   = new ArrayList<WebViewListener>();

    /**
     * The hub of the first view attached; getWebView and all client wrappers sent with events come
     * from it.
     */
    WebViewHub mPrimaryHolder;
    private ScriptInjector mScript;

//
// ================================= Overrides ===============================
//

    /**
     * Adds the window attachment state of the view to the event before
     * passing it on.
     */

    @Override
    public final void onPageFinished(JSONObject event, Object host, Object data)
    {
        // The typed data passes through unchanged, and putWindowState calls the parent
        // onPageFinished itself.
        putWindowState(event, (WebView) host, (T) data);
    }

    /**
     * Strips the reserved key from the event before passing it on.
     */

    @Override
    public final void onPageError(JSONObject event, Object host, Object data)
    {
        event.remove(StringConstants.KEY_RESERVED);
        // The event is removed from before the parent handler sees it, so later handlers never get
        // the reserved key.
        super.onPageError(event, (WebView) host, (T) data);
    }

//
// ================================ ENDOF Overrides ================================
//

    final void init(String scriptContent, List<String> allowedPrefixes,
            boolean deferInject, boolean debugEnabled, boolean allowNavigation)
    {
        mDeferInject = deferInject;
        mDebug = debugEnabled;
        mScript = new ScriptInjector(scriptContent);
        mAllowNavigation = allowNavigation;
        mAllowedPrefixes = allowedPrefixes;
    }

    public final void destroy()
    {
        // Every listener is removed from every hub, not just the hub it was added to; a hub that
        // never held a listener is simply asked to remove it.
        for (WebView webView : mViewHolders.keySet())
        {
            webView.removeOnLayoutChangeListener(this);

            WebViewHub holder = mViewHolders.get(webView);
            for (WebViewListener listener : mListeners)
            {
                holder.removeListener(listener);
            }
        }

        mListeners.clear();

        // Clearing the primary holder makes getWebView return null and drops the client wrapper
        // from later events.
        mPrimaryHolder = null;
        mViewHolders.clear();
    }

    public final WebView getWebView()
    {
        return (mPrimaryHolder != null ? mPrimaryHolder.getView() : null);
    }

    public final void attachView(WebView webView)
    {
        // A null view or a view that is already attached is ignored, so a view never gets two
        // listeners or two layout listeners.
        if (webView == null || mViewHolders.containsKey(webView))
        {
            return;
        }

        WebViewHub primaryHolder = WebViewHub.getInstance(webView,
                decryptString("").intern(), mDebug);
        // Only the first view attached becomes primary; later views keep their own hubs but share
        // the primary's client wrapper.
        if (mPrimaryHolder == null)
        {
            mPrimaryHolder = primaryHolder;
        }

        mViewHolders.put(webView, primaryHolder);

        WebViewListener listener = new WebViewListener()
        {

            @Override
            public void onUrlChanged(WebView host, String url, boolean redirected)
            {
                if (mAllowNavigation)
                {
                    if (mAllowedPrefixes == null || mAllowedPrefixes.isEmpty())
                    {
                        reportPageEvent(host, url, redirected);
                    }
                    else
                    {
                        for (String urlPrefix : mAllowedPrefixes)
                        {
                            if (url.startsWith(urlPrefix))
                            {
                                reportPageEvent(host, url, redirected);
                                break;
                            }
                        }
                    }
                }
            }

            private void reportPageEvent(WebView host, String url, boolean redirected)
            {
                JSONObject event = new JSONObject();
                try
                {
                    event.put(StringConstants.KEY_URL, url);
                    event.put(StringConstants.KEY_EVENT_TYPE,
                            decryptListenerString('\u2da1', 3, 54).intern());
                    event.put(StringConstants.KEY_ORIGINAL_URL, host.getOriginalUrl());
                    // The redirected key is written only when true, so its absence means not
                    // redirected.
                    if (redirected)
                    {
                        event.put(StringConstants.KEY_REDIRECTED, true);
                    }
                }
                catch (JSONException e)
                {
                    LogUtils.LogError(decryptListenerString('\0', 23, 57).intern(),
                            decryptListenerString('\0', 27, 80).intern() + e.getLocalizedMessage());
                }

                // If a put fails, the error is logged and the event is still sent with the keys
                // written before the failure.
                onPageFinishedWithData(event, host,
                        (mPrimaryHolder != null ? mPrimaryHolder.getClientWrapper() : null),
                        resolveTarget(host));
            }

            @Override
            public void onPageStarted2(WebView host, String url)
            {
                try
                {
                    // The started URL and kind are nested one level down under their own key
                    // before dispatch.
                    JSONObject rawData = new JSONObject();
                    rawData.put(StringConstants.KEY_STARTED_URL, url);
                    rawData.put(StringConstants.KEY_STARTED_KIND,
                            StringConstants.STARTED_KIND_VALUE);

                    JSONObject eventData = new JSONObject();
                    eventData.put(StringConstants.KEY_STARTED_DATA, rawData);

                    onLoadResourceWithData(eventData, host, this, resolveTarget(host));
                }
                catch (Exception e)
                {
                    // Any failure is logged and not rethrown, so the WebView's page-start callback
                    // never fails because of this code.
                    ErrorLogger.logError(decryptListenerString('\0', 23, 57).intern(),
                            decryptListenerString('\0', 29, 107).intern(), e, false);
                }
            }

            @Override
            public void onPageFinished2(WebView host)
            {
                // Each finished page gets the script again, because a new page no longer has what
                // was put into the last one.
                injectScript(host);
            }

            @Override
            public void onJavascriptMessage(WebView host, String method, String message)
            {
                // The sender part is everything before the first '?', and the payload is
                // everything after it.
                int argumentPos = message.indexOf('?');
                String senderHash = message.substring(0, argumentPos);
                String payload = message.substring(message.indexOf('?') + 1);

                // Each sender part picks one handler: put the script in again, page finished with
                // window state, URL changed, page error, or an external error whose four fields
                // are read with optString and so default to empty strings.
                if (senderHash.equals(decryptListenerString('\0', 6, 0).intern()))
                {
                    injectScript(host);
                }
                else if (senderHash.equals(decryptListenerString('\0', 6, 6).intern()))
                {
                    JSONObject jsonObject = WebViewBridge.parseMessage(payload);
                    putWindowState(jsonObject, host, resolveTarget(host));
                }
                else if (senderHash.equals(decryptListenerString('\0', 6, 12).intern()))
                {
                    JSONObject jsonObject = WebViewBridge.parseMessage(payload);
                    onUrlChangedWithData(jsonObject, host, (mPrimaryHolder == null ? null: mPrimaryHolder.getClientWrapper()), resolveTarget(host));
                }
                else if (senderHash.equals(decryptListenerString('\u77dd', 6, 18).intern()))
                {
                    JSONObject jsonObject = WebViewBridge.parseMessage(payload);
                    onPageError(jsonObject, host, resolveTarget(host));
                }
                else if (senderHash.equals(decryptListenerString('\0', 6, 24).intern()))
                {
                    JSONObject jsonObject = WebViewBridge.parseMessage(payload);
                    ErrorLogger.logExtError(
                            jsonObject.optString(decryptListenerString('\u2a88', 6, 30).intern()),
                            jsonObject.optString(decryptListenerString('\0', 6, 36).intern()),
                            jsonObject.optString(decryptListenerString('\0', 6, 42).intern()),
                            jsonObject.optString(decryptListenerString('\u743d', 6, 48).intern()));
                }
            }
        };

        mListeners.add(listener);
        primaryHolder.addListener(listener);

        // The script is tried once at once and again on each layout change of the view.
        injectScript(webView);

        webView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        try
        {
            if (!(v instanceof WebView))
            {
                return;
            }

            WebView webView = (WebView) v;
            // Layout changes of views not attached here are ignored.
            if (!mViewHolders.containsKey(webView))
            {
                return;
            }

            injectScript(webView);
        }
        catch (Throwable t)
        {
            // Every throwable is caught so a layout pass is never broken by this listener.
            ErrorLogger.logError(decryptString("").intern(),
                    decryptString("").intern(), t, false);
        }
    }

    /**
     * Convenience method to attach to multiple WebView instances.
     *
     * This method will invoke {@link WebViewBridge#attachView(android.webkit.WebView)} against
     * each of the items of the supplied collection
     */

    public final void attachViews(List<WebView> webViews)
    {
        if (webViews != null)
        {
            for (WebView webView : webViews)
            {
                attachView(webView);
            }
        }
    }

    /**
     * Subclasses map a host view to the typed data sent with all of its events.
     */
    abstract T resolveTarget(WebView host);

    private void injectScript(WebView host)
    {
        WebViewHub holder = mViewHolders.get(host);
        // The script goes in only when deferred injection is on and the hub reports its client as
        // attached.
        if (mDeferInject && holder.isClientAttached())
        {
            mScript.inject(host);
        }
    }

    // Decodes the URL-encoded JSON after the first character; any failure yields an empty object
    private static JSONObject parseMessage(String invocationUrl)
    {
        JSONObject jsonObject;
        try
        {
            if (!invocationUrl.startsWith(decryptString("").intern()))
            {
                // Callers always get an object, never null, so the handlers they call need no null
                // check.
                return new JSONObject();
            }

            String payloadUtf8Encoded = invocationUrl.substring(1);
            String payloadUtf8 = URLDecoder.decode(payloadUtf8Encoded,
                    decryptString("").intern());
            if (TextUtils.isEmpty(payloadUtf8))
            {
                return new JSONObject();
            }

            jsonObject = new JSONObject(payloadUtf8);
        }
        catch (Exception e)
        {
            LogUtils.LogError(decryptString("").intern(),
                    decryptString("").intern(), e);
            return new JSONObject();
        }

        return jsonObject;
    }

//
// ================================= Utils ===================================
//

    public final void setTag(String tag)
    {
        mTag = tag;
    }

    @Override
    public final String describeTarget(Object data)
    {
        // The data argument is ignored, and the result is whatever setTag last stored, or null
        // before any call.
        return mTag;
    }

    public final void putWindowState(JSONObject info, WebView view, T data)
    {
        if (view != null)
        {
            try
            {
                // The flag is true when the view has a window token, which means it is attached to
                // a window.
                info.put(StringConstants.KEY_ATTACHED_TO_WINDOW, view.getWindowToken() != null);
            }
            catch (JSONException e)
            {
                // the state is left out of the event
            }
        }

        // This runs even when the view is null, and then the event goes on without the flag.
        super.onPageFinished(info, view, data);
    }

//
// ================================= String Decryption Support ========================
//

    private static long sKey = 3373930417526622212L;

    private static char[] sListenerChars = {};

    private static long sListenerKey = -4795435966647766812L;

    /**
     * The first char is the key, and each later char at index i is XORed with key times i and with
     * the low bits of sKey, so the result is one char shorter than the input.
     */
    private static String decryptString(String s)
    {
        char[] chars = s.toCharArray();
        char keyChar = chars[0];

        char[] resultChars = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++)
        {
            char data = chars[i];
            resultChars[i-1] = (char) (data ^ (keyChar * i) ^ (int) sKey);
        }

        return new String(resultChars);
    }

    /**
     * Reads length chars from the shared table starting at offset, XORing each with its index
     * times sListenerKey and with keyChar.
     */
    private static String decryptListenerString(char keyChar, int length, int offset)
    {
        char[] resultChars = new char[length];
        for (int i = 0; i < length; i++)
        {
            resultChars[i] = (char) (sListenerChars[offset + i] ^ i * sListenerKey ^ keyChar);
        }

        return new String(resultChars);
    }
}
