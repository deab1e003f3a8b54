/*
 * Wraps a primary WebViewClient and an optional fallback WebViewClient so that the WebView
 * callbacks overridden here reach both: the primary client first, inside a try block that logs any
 * Throwable, then the fallback, or the base WebViewClient when no fallback is set. URL-loading
 * decisions are the exception: a true answer from the primary client ends the call, and the
 * decision is also pushed down through a chain of nested delegating clients. Every log tag and
 * message, and the two names recognised by callFunction, come from decode. decode reads slices of
 * a static character table that the static initializer fills before any instance exists. Both
 * clients can be retrieved later, through getFallbackClient or through callFunction.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Declared final, and every overridden callback is also final, so the primary-then-fallback order
 * set here cannot be changed by a subclass.
 */
public final class DelegatingWebViewClient extends WebViewClient implements FunctionCaller, BridgeProvider {
    /**
     * Filled once by the static initializer with 812 characters; every decode call reads a
     * contiguous slice of this table by offset and length.
     */
    private static char[] encodedChars;
    /**
     * The 64-bit multiplier that decode combines with each character's index; only its low 16 bits
     * survive the char cast.
     */
    private static long encodingKey;
    /**
     * May be null, in which case the base WebViewClient behaviour runs after the primary client;
     * it may also be another DelegatingWebViewClient, which forms a chain.
     */
    private WebViewClient fallbackClient;
    /**
     * Called first in every callback and never null-checked: a null value throws inside the try,
     * is logged, and the fallback still runs.
     */
    private WebViewClient client;

    static {
        // Loads the table from the ISO-8859-1 bytes of a literal viewed as big-endian chars, two
        // bytes per char, so the literal must supply at least 1624 bytes for the 812-char read to
        // succeed.
        try {
            char[] chars = new char[812];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 812);
            encodedChars = chars;
            encodingKey = 274657026691631837L;
        } catch (UnsupportedEncodingException exception) {
            // ISO-8859-1 is a charset every Java platform must support, so this wrap only turns
            // the checked exception into an unchecked one.
            throw new IllegalStateException(exception);
        }
    }

    /**
     * Stores both references as given, with no copies and no null checks; the first argument
     * becomes the fallback and the second the primary client.
     */
    public DelegatingWebViewClient(final WebViewClient defaultClient, final WebViewClient client) {
        this.fallbackClient = defaultClient;
        this.client = client;
    }

    /**
     * Exposes the fallback so outside code can walk a chain of wrappers or restore the client that
     * was wrapped.
     */
    @Override
    public final WebViewClient getFallbackClient() {
        return fallbackClient;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Starts with safe set to false, so the primary client's own answer decides whether the
        // chain is short-circuited.
        return delegateUrlLoading(webView, url, false);
    }

    // Once the client handled the URL, nested delegating clients are told so and the fallback is skipped.
    private boolean delegateUrlLoading(WebView webView, String url, boolean safe) {
        try {
            // When safe is true, the primary client is still called, but its answer is ignored and
            // the result is forced to true.
            if (client.shouldOverrideUrlLoading(webView, url) || safe) {
                // Example: A wraps client a with fallback B, and B wraps client b with fallback C,
                // a plain client. If a returns true, B runs with safe=true, so b is still called,
                // C is not asked, and A returns true. If a returns false, control falls through to
                // B.shouldOverrideUrlLoading.
                if (fallbackClient instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) fallbackClient).delegateUrlLoading(webView, url, true);
                }
                return true;
            }
        } catch (Throwable throwable) {
            // The first argument to logError is the same slice, length 29 at offset 0 with the
            // same key, in every handler of this class; only the second, per-callback slice
            // varies.
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(50, '\0', 29).intern(), throwable, false);
        }

        // The class comparison uses equals, so a plain WebViewClient instance is skipped in favour
        // of super, while any subclass of it is consulted.
        if (fallbackClient != null
                && !(fallbackClient.getClass().equals(WebViewClient.class))) {
            return fallbackClient.shouldOverrideUrlLoading(webView, url);
        }
        // Reached when there is no fallback, when the fallback is exactly WebViewClient, or after
        // the client returned false or threw.
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return delegateRequestLoading(webView, request, false);
    }

    /**
     * Mirrors delegateUrlLoading for request objects, with the same safe-flag propagation down a
     * chain of nested delegating clients.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private boolean delegateRequestLoading(WebView webView, WebResourceRequest request, boolean safe) {
        try {
            // A Throwable thrown here, including one from a nested call with safe set to true,
            // skips return true and falls through to the fallback.
            if (client.shouldOverrideUrlLoading(webView, request) || safe) {
                if (fallbackClient instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) fallbackClient).delegateRequestLoading(webView, request, true);
                }
                return true;
            }
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(54, '\0', 79).intern(), throwable, false);
        }

        // Unlike the String overload, this one has no exact-class check, so a plain WebViewClient
        // fallback is called directly.
        if (fallbackClient != null) {
            return fallbackClient.shouldOverrideUrlLoading(webView, request);
        }
        return super.shouldOverrideUrlLoading(webView, request);
    }

    /**
     * Each void callback from here on follows one pattern: the primary client runs under a
     * catch-all, then the fallback runs if it is set, and otherwise super runs.
     */
    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        try {
            client.onPageStarted(webView, url, favicon);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(34, '\u4586', 133).intern(), throwable, false);
        }

        // The fallback runs whether or not the primary client threw, so an error in the client
        // does not stop the callback from reaching the fallback.
        if (fallbackClient != null) {
            fallbackClient.onPageStarted(webView, url, favicon);
        } else {
            super.onPageStarted(webView, url, favicon);
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        try {
            client.onPageFinished(webView, url);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(35, '\0', 167).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.onPageFinished(webView, url);
        } else {
            super.onPageFinished(webView, url);
        }
    }

    @Override
    public final void onLoadResource(WebView webView, String url) {
        try {
            client.onLoadResource(webView, url);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(35, '\0', 202).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.onLoadResource(webView, url);
        } else {
            super.onLoadResource(webView, url);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        try {
            // The response returned by the primary client is not used; the value this method
            // returns always comes from the fallback or from super.
            client.shouldInterceptRequest(webView, url);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(43, '\0', 237).intern(), throwable, false);
        }

        // With a DelegatingWebViewClient as fallback, this recurses down the chain until a
        // non-delegating fallback or super supplies the response.
        if (fallbackClient != null) {
            return fallbackClient.shouldInterceptRequest(webView, url);
        }
        return super.shouldInterceptRequest(webView, url);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        try {
            client.shouldInterceptRequest(webView, request);
        } catch (Throwable throwable) {
            // Shares the message slice at offset 237 with the String overload, so both overloads
            // log the same text.
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(43, '\0', 237).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            return fallbackClient.shouldInterceptRequest(webView, request);
        }
        return super.shouldInterceptRequest(webView, request);
    }

    @Override
    public final void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
        try {
            client.onTooManyRedirects(webView, cancelMsg, continueMsg);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(39, '\0', 280).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.onTooManyRedirects(webView, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(webView, cancelMsg, continueMsg);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description,
                                String failingUrl) {
        try {
            client.onReceivedError(webView, errorCode, description, failingUrl);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(36, '\uce78', 319).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.onReceivedError(webView, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }
    }

    @Override
    public final void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        try {
            client.onFormResubmission(webView, dontResend, resend);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(39, '\0', 355).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.onFormResubmission(webView, dontResend, resend);
        } else {
            super.onFormResubmission(webView, dontResend, resend);
        }
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        try {
            client.doUpdateVisitedHistory(webView, url, isReload);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(43, '\0', 394).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.doUpdateVisitedHistory(webView, url, isReload);
        } else {
            super.doUpdateVisitedHistory(webView, url, isReload);
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        try {
            client.onReceivedSslError(webView, handler, error);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(39, '\0', 437).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.onReceivedSslError(webView, handler, error);
        } else {
            super.onReceivedSslError(webView, handler, error);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest request) {
        try {
            client.onReceivedClientCertRequest(webView, request);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(48, '\u9904', 476).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.onReceivedClientCertRequest(webView, request);
        } else {
            super.onReceivedClientCertRequest(webView, request);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler handler, String host,
                                          String realm) {
        try {
            client.onReceivedHttpAuthRequest(webView, handler, host, realm);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(46, '\0', 524).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.onReceivedHttpAuthRequest(webView, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(webView, handler, host, realm);
        }
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent event) {
        try {
            // As with shouldInterceptRequest, the boolean from the primary client is not used;
            // only the fallback or super decides whether the key event is consumed.
            client.shouldOverrideKeyEvent(webView, event);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(43, '\uc352', 570).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            return fallbackClient.shouldOverrideKeyEvent(webView, event);
        } else {
            return super.shouldOverrideKeyEvent(webView, event);
        }
    }

    @Override
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent event) {
        try {
            client.onUnhandledKeyEvent(webView, event);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(40, '\u75c3', 613).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.onUnhandledKeyEvent(webView, event);
        } else {
            super.onUnhandledKeyEvent(webView, event);
        }
    }

    @Override
    public final void onScaleChanged(WebView webView, float oldScale, float newScale) {
        try {
            client.onScaleChanged(webView, oldScale, newScale);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(35, '\0', 653).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.onScaleChanged(webView, oldScale, newScale);
        } else {
            super.onScaleChanged(webView, oldScale, newScale);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        try {
            client.onReceivedLoginRequest(webView, realm, account, args);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(43, '\0', 688).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.onReceivedLoginRequest(webView, realm, account, args);
        } else {
            super.onReceivedLoginRequest(webView, realm, account, args);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public final void onPageCommitVisible(WebView webView, String url) {
        try {
            client.onPageCommitVisible(webView, url);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(34, '\u4586', 133).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.onPageCommitVisible(webView, url);
        } else {
            super.onPageCommitVisible(webView, url);
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        try {
            client.onReceivedError(webView, request, error);
        } catch (Throwable throwable) {
            // Shares the slice at offset 319 with the older onReceivedError overload.
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(36, '\uce78', 319).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.onReceivedError(webView, request, error);
        } else {
            super.onReceivedError(webView, request, error);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            client.onReceivedHttpError(webView, request, errorResponse);
        } catch (Throwable throwable) {
            ErrorLogger.logError(decode(29, '\u125e', 0).intern(),
                    decode(40, '\0', 731).intern(), throwable, false);
        }

        if (fallbackClient != null) {
            fallbackClient.onReceivedHttpError(webView, request, errorResponse);
        } else {
            super.onReceivedHttpError(webView, request, errorResponse);
        }
    }


    /**
     * Answers lookups by name: each of the two names is decoded from its own table slice and
     * compared with equals, so only an exact, case-sensitive match returns a client. The list of
     * arguments, the call context and the scope are ignored.
     */
    @Override
    public final Object callFunction(String name, List<Object> args, CallContext callContext, Arguments scope) {
        if (name.equals(decode(23, '\u8034', 771).intern())) {
            return fallbackClient;
        }
        if (name.equals(decode(18, '\0', 794).intern())) {
            return client;
        }
        // Any other name, including a slice from elsewhere in the table, gives null rather than an
        // exception.
        return null;
    }

    // Decodes a slice of the encoded character table.
    private static String decode(int length, char key, int offset) {
        // The slices requested in this class tile the table exactly: lengths 29 and 50 end at 79,
        // and so on up to offset 794 with length 18, which ends at 812. A larger offset or length
        // would throw ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Example: at index 0 the product index * encodingKey is 0, so the output is the table
            // character XOR key, and with key '\0' it is the table character itself. At index 1
            // the low 16 bits of encodingKey also enter the XOR.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * encodingKey ^ key);
        }
        // A new String is built on each call, and callers intern it, so repeated decodes of the
        // same slice share one canonical instance.
        return new String(chars);
    }
}
