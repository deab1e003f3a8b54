/*
 * Wraps two WebChromeClient instances behind one. Each callback goes first to secondaryClient
 * inside a try/catch that hands any Throwable to ErrorLogger.logError, then to primaryClient when
 * it is set, or to the WebChromeClient base behaviour when it is null. Only the primary or base
 * result is returned, and whatever the secondary returns is discarded. Two static fields,
 * stateSeed and stateCounter, are rewritten modulo 128 throughout and steer parity branches.
 * decodeString builds the log messages from a static char table that the static initializer fills
 * once, and callFunction lets a caller fetch either wrapped client by name.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Forwards every callback to the secondary client first (its errors are logged),
 * then to the primary client, or to the default implementation when there is none.
 */
public final class ChromeClientProxy extends WebChromeClient implements FunctionCaller {
    /**
     * Starts at 1. Each of the pair is set to (the other + a constant) % 128, so both stay in
     * 0..127; the largest sum is 127 + 123 = 250, far from int overflow. The pair is static, so
     * all instances and decodeString read and write the same values.
     */
    private static int stateSeed = 1;
    /**
     * Starts at the int default of 0 and alternates with stateSeed as that field's comment
     * describes.
     */
    private static int stateCounter;
    /**
     * Filled once by the static initializer with 1058 chars; decodeString reads slices of it by
     * offset and length.
     */
    private static char[] decodeTable;
    /**
     * Set once in the static initializer and mixed, together with the char index, into each char
     * that decodeString produces.
     */
    private static long decodeKey;
    /**
     * Receives each callback after the secondary. When null, the base WebChromeClient
     * implementation runs instead, and its return value becomes the proxy's.
     */
    private WebChromeClient primaryClient;
    /**
     * Called first in each callback. Any Throwable it raises, including a NullPointerException
     * when this field is null, is caught and logged, so the primary path still runs.
     */
    private WebChromeClient secondaryClient;

    static {
        // Runs once at class load; the table must be ready before any decodeString call, since
        // every error log in the callbacks depends on it.
        try {
            char[] table = new char[1058];
            // asCharBuffer reads the ISO-8859-1 bytes as big-endian pairs, so each table char
            // takes two bytes; get copies exactly 1058 chars or throws.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1058);
            decodeTable = table;
            decodeKey = 6996295002069434535L;
        } catch (Throwable t) {
            // Any failure stops class initialization: rethrow passes the Throwable on unchanged,
            // and the JVM wraps one that is not an Error in ExceptionInInitializerError.
            throw rethrow(t);
        }
    }

    /**
     * Neither argument is checked here. The callbacks handle a null primary by falling back to the
     * base class, and a null secondary by catching and logging the resulting exception.
     */
    public ChromeClientProxy(WebChromeClient primaryClient, WebChromeClient secondaryClient) {
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Example: with stateSeed at its initial 1, seedIndex is 92, so stateCounter becomes 92.
        int seedIndex = stateSeed + 91;
        stateCounter = seedIndex % 128;
        int parity = seedIndex % 2;
        try {
            // Secondary first: whether it returns or throws, the primary call that follows is
            // neither skipped nor changed.
            this.secondaryClient.onProgressChanged(view, newProgress);
        } catch (Throwable t) {
            // The first log argument is the same decoded slice (offset 0, length 31) in every
            // callback; the second is a per-callback slice, here offset 31, length 38. The slices
            // follow each other end to end (0+31=31, 31+38=69 and so on, up to 1038+20=1058, the
            // table length).
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(38, '\0', 31).intern(), t, false);
        }
        // 'Y' appears only for a missing primary, so this test means primaryClient != null.
        if ((this.primaryClient == null ? 'Y' : 'O') != 'Y') {
            this.primaryClient.onProgressChanged(view, newProgress);
            return;
        }
        super.onProgressChanged(view, newProgress);
        // Reached only on the base-class path, because the primary path returns early.
        int seedIndex2 = stateCounter + 13;
        stateSeed = seedIndex2 % 128;
        if (seedIndex2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        // Reads stateCounter and writes stateSeed, the reverse direction of onProgressChanged.
        int seedIndex = stateCounter + 99;
        stateSeed = seedIndex % 128;
        try {
            this.secondaryClient.onReceivedTitle(view, title);
            if (seedIndex % 2 == 0) {
                ((ChromeClientProxy) null).superHashCode();
            }
            int seedIndex2 = stateSeed + 33;
            stateCounter = seedIndex2 % 128;
            int parity = seedIndex2 % 2;
        } catch (Throwable t) {
            // The second argument is the slice at 69 of length 36, directly after the
            // onProgressChanged slice.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(36, '\0', 69).intern(), t, false);
        }
        // The primary path returns at once, so the counter update further down runs only after
        // super.onReceivedTitle.
        if (this.primaryClient != null) {
            this.primaryClient.onReceivedTitle(view, title);
            return;
        }
        super.onReceivedTitle(view, title);
        int seedIndex3 = stateCounter + 53;
        stateSeed = seedIndex3 % 128;
        if (seedIndex3 % 2 == 0) {
            try {
                ((ChromeClientProxy) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        int seedIndex = stateCounter + 87;
        stateSeed = seedIndex % 128;
        try {
            this.secondaryClient.onReceivedIcon(view, icon);
            if (seedIndex % 2 == 0) {
                ((ChromeClientProxy) null).superHashCode();
            }
        } catch (Throwable t) {
            // The second log argument is the slice at 105, length 35.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(35, '\0', 105).intern(), t, false);
        }
        if (this.primaryClient != null) {
            // This counter update lies inside the primary branch, so with a null primary only the
            // update at the top of the method takes place.
            int seedIndex2 = stateSeed + 71;
            stateCounter = seedIndex2 % 128;
            this.primaryClient.onReceivedIcon(view, icon);
            if (seedIndex2 % 2 != 0) {
                try {
                    ((ChromeClientProxy) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        super.onReceivedIcon(view, icon);
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        // No counter update comes before the secondary call here. Both the primary and the base
        // paths end by writing stateSeed from stateCounter, with the constants 29 and 21.
        try {
            this.secondaryClient.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable t) {
            // The second log argument is the slice at 140, length 43.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(43, '\0', 140).intern(), t, false);
        }
        if (this.primaryClient != null) {
            this.primaryClient.onReceivedTouchIconUrl(view, url, precomposed);
            int seedIndex = stateCounter + 29;
            stateSeed = seedIndex % 128;
            int parity = seedIndex % 2;
            return;
        }
        super.onReceivedTouchIconUrl(view, url, precomposed);
        int seedIndex2 = stateCounter + 21;
        stateSeed = seedIndex2 % 128;
        if (seedIndex2 % 2 == 0) {
            try {
                int quotient = 64 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Reads stateCounter and writes stateSeed before the secondary sees the view.
        int seedIndex = stateCounter + 41;
        stateSeed = seedIndex % 128;
        try {
            this.secondaryClient.onShowCustomView(view, callback);
            if (seedIndex % 2 == 0) {
                ((ChromeClientProxy) null).superHashCode();
            }
        } catch (Throwable t) {
            // The second log argument is the slice at 183 of length 37. The three-argument
            // overload uses the same slice, so both overloads log the same message.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(37, '\0', 183).intern(), t, false);
        }
        // ' ' stands for a present primary; any other char sends the call to the base class.
        char c = this.primaryClient != null ? ' ' : 'R';
        if (c != ' ') {
            super.onShowCustomView(view, callback);
            int seedIndex2 = stateCounter + 47;
            stateSeed = seedIndex2 % 128;
            if (!(seedIndex2 % 2 != 0)) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        // On the primary path the counter update happens before forwarding rather than after.
        int seedIndex3 = stateCounter + 89;
        stateSeed = seedIndex3 % 128;
        int parity = seedIndex3 % 2;
        this.primaryClient.onShowCustomView(view, callback);
    }

    @Override
    @Deprecated
    public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        try {
            // Forwards to the secondary's requestedOrientation overload, not to its two-argument
            // form.
            this.secondaryClient.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable t) {
            // This is the same slice as in the two-argument overload (offset 183, length 37).
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(37, '\0', 183).intern(), t, false);
        }
        // 'E' and 18 compare as int values. 18 results only from a null primary, so the test means
        // primaryClient != null.
        if ((this.primaryClient != null ? 'E' : 18) != 18) {
            int seedIndex = stateSeed + 17;
            stateCounter = seedIndex % 128;
            if (seedIndex % 2 != 0) {
                this.primaryClient.onShowCustomView(view, requestedOrientation, callback);
                try {
                    int quotient = 93 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            this.primaryClient.onShowCustomView(view, requestedOrientation, callback);
            return;
        }
        // Base-class path, reached only when primaryClient is null.
        super.onShowCustomView(view, requestedOrientation, callback);
        int seedIndex2 = stateSeed + 11;
        stateCounter = seedIndex2 % 128;
        if (seedIndex2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onHideCustomView() {
        // Reads stateCounter and writes stateSeed, then forwards to the secondary.
        int seedIndex = stateCounter + 85;
        stateSeed = seedIndex % 128;
        try {
            this.secondaryClient.onHideCustomView();
            if (seedIndex % 2 == 0) {
                ((ChromeClientProxy) null).superHashCode();
            }
        } catch (Throwable t) {
            // Here the key argument is nonzero, so decodeString mixes it into each char of the
            // slice at 220, length 37.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(37, '\uee0d', 220).intern(), t, false);
        }
        // The primary path returns before the counter update below, which runs only after the base
        // call.
        if (this.primaryClient != null) {
            this.primaryClient.onHideCustomView();
            return;
        }
        super.onHideCustomView();
        int seedIndex2 = stateSeed + 53;
        stateCounter = seedIndex2 % 128;
        int parity = seedIndex2 % 2;
    }

    /**
     * Window creation is the callback whose boolean tells WebView whether the app will supply a
     * new window through resultMsg.
     */
    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            // The secondary's boolean is dropped, and both clients receive the same resultMsg
            // object.
            this.secondaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable t) {
            // The second log argument is the slice at 257, length 35.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(35, '\0', 257).intern(), t, false);
        }
        // 3 results only from a null primary, so the test means primaryClient != null.
        if ((this.primaryClient != null ? 'H' : 3) != 3) {
            int seedIndex = stateSeed + 87;
            stateCounter = seedIndex % 128;
            int parity = seedIndex % 2;
            // Returned unchanged; the counter updates around it do not alter the flag.
            boolean onCreateWindow = this.primaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            int seedIndex2 = stateSeed + 67;
            stateCounter = seedIndex2 % 128;
            int parity2 = seedIndex2 % 2;
            return onCreateWindow;
        }
        // The base class decides when there is no primary.
        boolean onCreateWindow = super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        int seedIndex3 = stateCounter + 21;
        stateSeed = seedIndex3 % 128;
        if (seedIndex3 % 2 == 0) {
            try {
                int quotient = 33 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return onCreateWindow;
    }

    @Override
    public final void onRequestFocus(WebView view) {
        int seedIndex = stateSeed + 33;
        stateCounter = seedIndex % 128;
        int parity = seedIndex % 2;
        try {
            this.secondaryClient.onRequestFocus(view);
        } catch (Throwable t) {
            // The slice at 292, length 35, is decoded with a nonzero key.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(35, '\ub4d0', 292).intern(), t, false);
        }
        // Only the primary branch updates the counters after the call; the base-class path ends
        // right after super.onRequestFocus.
        if (this.primaryClient != null) {
            int seedIndex2 = stateSeed + 39;
            stateCounter = seedIndex2 % 128;
            this.primaryClient.onRequestFocus(view);
            if (seedIndex2 % 2 != 0) {
                try {
                    int quotient = 81 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int seedIndex3 = stateSeed + 91;
            stateCounter = seedIndex3 % 128;
            if (seedIndex3 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        super.onRequestFocus(view);
    }

    @Override
    public final void onCloseWindow(WebView window) {
        int seedIndex = stateCounter + 83;
        stateSeed = seedIndex % 128;
        int parity = seedIndex % 2;
        try {
            // The counter update inside the try runs only if the secondary call returns normally.
            this.secondaryClient.onCloseWindow(window);
            int seedIndex2 = stateSeed + 55;
            stateCounter = seedIndex2 % 128;
            int parity2 = seedIndex2 % 2;
        } catch (Throwable t) {
            // The second log argument is the slice at 327, length 34.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(34, '\0', 327).intern(), t, false);
        }
        // 7 marks a present primary; 14 sends the call to the base class.
        int i = this.primaryClient != null ? 7 : 14;
        if (i != 7) {
            super.onCloseWindow(window);
            int seedIndex3 = stateCounter + 115;
            stateSeed = seedIndex3 % 128;
            int parity3 = seedIndex3 % 2;
            return;
        }
        // The counters are updated before the window is handed to the primary.
        int seedIndex4 = stateCounter + 93;
        stateSeed = seedIndex4 % 128;
        int parity4 = seedIndex4 % 2;
        this.primaryClient.onCloseWindow(window);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        int seedIndex = stateSeed + 53;
        stateCounter = seedIndex % 128;
        try {
            // The secondary's return value is ignored, so it cannot claim the dialog; the returned
            // flag comes from the primary or the base class.
            this.secondaryClient.onJsAlert(view, url, message, result);
            if (seedIndex % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable t) {
            // The slice at 361, length 30, is decoded with a nonzero key.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(30, '\u0f00', 361).intern(), t, false);
        }
        if (this.primaryClient != null) {
            // Returns at once and skips the counter update that the base path makes.
            return this.primaryClient.onJsAlert(view, url, message, result);
        }
        boolean onJsAlert = super.onJsAlert(view, url, message, result);
        int seedIndex2 = stateCounter + 23;
        stateSeed = seedIndex2 % 128;
        if (!(seedIndex2 % 2 == 0)) {
            return onJsAlert;
        }
        try {
            ((ChromeClientProxy) null).superHashCode();
            return onJsAlert;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            // The counter update runs only when the secondary returns normally.
            this.secondaryClient.onJsConfirm(view, url, message, result);
            int seedIndex = stateCounter + 9;
            stateSeed = seedIndex % 128;
            int parity = seedIndex % 2;
        } catch (Throwable t) {
            // The slice at 391, length 32, is decoded with a nonzero key.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(32, '\uee4c', 391).intern(), t, false);
        }
        // The test is the inverse of the one in onJsAlert, with the same effect: a null primary
        // means the base class decides.
        if (this.primaryClient == null) {
            return super.onJsConfirm(view, url, message, result);
        }
        int seedIndex2 = stateCounter + 35;
        stateSeed = seedIndex2 % 128;
        if (seedIndex2 % 2 != 0) {
            return this.primaryClient.onJsConfirm(view, url, message, result);
        }
        boolean onJsConfirm = this.primaryClient.onJsConfirm(view, url, message, result);
        try {
            int quotient = 7 / 0;
            return onJsConfirm;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        int seedIndex = stateCounter + 89;
        stateSeed = seedIndex % 128;
        int parity = seedIndex % 2;
        try {
            // The same JsPromptResult object goes to both clients, secondary first.
            this.secondaryClient.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable t) {
            // The second log argument is the slice at 423, length 31, with a zero key.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(31, '\0', 423).intern(), t, false);
        }
        if (this.primaryClient != null) {
            // The counter update happens before the primary call, and the primary's flag is
            // returned unchanged.
            int seedIndex2 = stateCounter + 1;
            stateSeed = seedIndex2 % 128;
            boolean onJsPrompt = this.primaryClient.onJsPrompt(view, url, message, defaultValue, result);
            if (seedIndex2 % 2 == 0) {
                try {
                    int quotient = 63 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return onJsPrompt;
        }
        // The base class answers when there is no primary.
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        int seedIndex = stateSeed + 33;
        stateCounter = seedIndex % 128;
        try {
            this.secondaryClient.onJsBeforeUnload(view, url, message, result);
            if (seedIndex % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable t) {
            // The slice at 454, length 37, is decoded with a nonzero key.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(37, '\u7f4e', 454).intern(), t, false);
        }
        if (this.primaryClient == null) {
            return super.onJsBeforeUnload(view, url, message, result);
        }
        // The primary's flag is computed before the counter update, so that update cannot change
        // it.
        boolean onJsBeforeUnload = this.primaryClient.onJsBeforeUnload(view, url, message, result);
        int seedIndex2 = stateSeed + 117;
        stateCounter = seedIndex2 % 128;
        // '%' is chosen for an odd value and 'H' for an even one; the 'H' case returns the
        // primary's flag directly.
        char c = seedIndex2 % 2 != 0 ? '%' : 'H';
        if (c == 'H') {
            return onJsBeforeUnload;
        }
        try {
            int length = ((Object[]) null).length;
            return onJsBeforeUnload;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    @Deprecated
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater callback) {
        try {
            // The quota values and the QuotaUpdater pass unchanged to both clients, so each client
            // sees the same updater object.
            this.secondaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, callback);
        } catch (Throwable t) {
            // The slice at 491, length 44, is decoded with a nonzero key.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(44, '\uad32', 491).intern(), t, false);
        }
        // 'E' arises only for a null primary, so a value unequal to 14 selects the base class.
        if ((this.primaryClient == null ? 'E' : 14) != 14) {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, callback);
            return;
        }
        int seedIndex = stateSeed + 93;
        stateCounter = seedIndex % 128;
        int parity = seedIndex % 2;
        this.primaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, callback);
        int seedIndex2 = stateSeed + 101;
        stateCounter = seedIndex2 % 128;
        int parity2 = seedIndex2 % 2;
    }

    @Override
    @Deprecated
    public final void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        int seedIndex = stateSeed + 83;
        stateCounter = seedIndex % 128;
        int parity = seedIndex % 2;
        try {
            // Same ordering as the other callbacks: secondary first, with failures logged.
            this.secondaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } catch (Throwable t) {
            // The slice at 535, length 45, is decoded with a nonzero key.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(45, '\u49b7', 535).intern(), t, false);
        }
        // Only the base path updates the counters after the call; the primary path updates them
        // before it.
        if (this.primaryClient == null) {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            int seedIndex2 = stateCounter + 13;
            stateSeed = seedIndex2 % 128;
            int parity2 = seedIndex2 % 2;
            return;
        }
        int seedIndex3 = stateSeed + 37;
        stateCounter = seedIndex3 % 128;
        int parity3 = seedIndex3 % 2;
        this.primaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        int seedIndex = stateCounter + 23;
        stateSeed = seedIndex % 128;
        try {
            // The same GeolocationPermissions.Callback goes to both clients.
            this.secondaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
            if (seedIndex % 2 == 0) {
                ((ChromeClientProxy) null).superHashCode();
            }
            int seedIndex2 = stateSeed + 13;
            stateCounter = seedIndex2 % 128;
            int parity = seedIndex2 % 2;
        } catch (Throwable t) {
            // The second log argument is the slice at 580, length 55.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(55, '\0', 580).intern(), t, false);
        }
        // The counters are updated before the primary call, in the primary branch only.
        if (this.primaryClient != null) {
            int seedIndex3 = stateSeed + 103;
            stateCounter = seedIndex3 % 128;
            this.primaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
            if (seedIndex3 % 2 != 0) {
                try {
                    int quotient = 49 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        int seedIndex = stateSeed + 91;
        stateCounter = seedIndex % 128;
        try {
            this.secondaryClient.onGeolocationPermissionsHidePrompt();
            if (seedIndex % 2 != 0) {
                int quotient = 56 / 0;
            }
            int seedIndex2 = stateSeed + 29;
            stateCounter = seedIndex2 % 128;
            int parity = seedIndex2 % 2;
        } catch (Throwable t) {
            // The second log argument is the slice at 635, length 55.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(55, '\0', 635).intern(), t, false);
        }
        // A null primary returns right after the base call, so the counter update at the end runs
        // only on the primary path.
        if (this.primaryClient == null) {
            super.onGeolocationPermissionsHidePrompt();
            return;
        }
        this.primaryClient.onGeolocationPermissionsHidePrompt();
        int seedIndex3 = stateCounter + 71;
        stateSeed = seedIndex3 % 128;
        int parity2 = seedIndex3 % 2;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        int seedIndex = stateSeed + 77;
        stateCounter = seedIndex % 128;
        int parity = seedIndex % 2;
        try {
            // The same PermissionRequest object goes to both clients.
            this.secondaryClient.onPermissionRequest(request);
            int seedIndex2 = stateSeed + 83;
            stateCounter = seedIndex2 % 128;
            int parity2 = seedIndex2 % 2;
        } catch (Throwable t) {
            // The second log argument is the slice at 690, length 40.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(40, '\0', 690).intern(), t, false);
        }
        // A null primary sends the request to the base class and returns.
        if (this.primaryClient == null) {
            super.onPermissionRequest(request);
            return;
        }
        int seedIndex3 = stateSeed + 115;
        stateCounter = seedIndex3 % 128;
        this.primaryClient.onPermissionRequest(request);
        if (seedIndex3 % 2 != 0) {
            try {
                int quotient = 20 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        int seedIndex = stateCounter + 111;
        stateSeed = seedIndex % 128;
        try {
            this.secondaryClient.onPermissionRequestCanceled(request);
            if (seedIndex % 2 == 0) {
                ((ChromeClientProxy) null).superHashCode();
            }
        } catch (Throwable t) {
            // The second log argument is the slice at 730, length 48.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(48, '\0', 730).intern(), t, false);
        }
        // 'C' marks a present primary, and 'a' a null one.
        char c2 = this.primaryClient != null ? 'C' : 'a';
        if (c2 != 'a') {
            int seedIndex2 = stateSeed + 71;
            stateCounter = seedIndex2 % 128;
            int parity = seedIndex2 % 2;
            this.primaryClient.onPermissionRequestCanceled(request);
            return;
        }
        super.onPermissionRequestCanceled(request);
    }

    @Override
    @Deprecated
    public final boolean onJsTimeout() {
        int seedIndex = stateSeed + 123;
        stateCounter = seedIndex % 128;
        try {
            this.secondaryClient.onJsTimeout();
            if (seedIndex % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable t) {
            // The slice at 778, length 32, is decoded with a nonzero key.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(32, '\u8fed', 778).intern(), t, false);
        }
        // With a null primary the base result is returned; otherwise the primary's result is
        // returned directly below.
        if (this.primaryClient == null) {
            boolean onJsTimeout = super.onJsTimeout();
            int seedIndex2 = stateSeed + 31;
            stateCounter = seedIndex2 % 128;
            if (seedIndex2 % 2 == 0) {
                return onJsTimeout;
            }
            try {
                ((ChromeClientProxy) null).superHashCode();
                return onJsTimeout;
            } catch (Throwable th) {
                throw th;
            }
        }
        return this.primaryClient.onJsTimeout();
    }

    @Override
    @Deprecated
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        int seedIndex = stateCounter + 67;
        stateSeed = seedIndex % 128;
        try {
            this.secondaryClient.onConsoleMessage(message, lineNumber, sourceID);
            if (seedIndex % 2 == 0) {
                ((ChromeClientProxy) null).superHashCode();
            }
        } catch (Throwable t) {
            // The slice at 810 of length 37 is also used by the ConsoleMessage overload, so both
            // forms log the same message.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(37, '\0', 810).intern(), t, false);
        }
        // The counters are updated before the primary call, in this branch only.
        if (this.primaryClient != null) {
            int seedIndex2 = stateSeed + 27;
            stateCounter = seedIndex2 % 128;
            this.primaryClient.onConsoleMessage(message, lineNumber, sourceID);
            if (seedIndex2 % 2 != 0) {
                try {
                    ((ChromeClientProxy) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            // The secondary's boolean is ignored; the returned flag comes only from the primary or
            // the base class.
            this.secondaryClient.onConsoleMessage(consoleMessage);
        } catch (Throwable t) {
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(37, '\0', 810).intern(), t, false);
        }
        if (this.primaryClient != null) {
            // Reads stateCounter and writes stateSeed only when a primary is present; the base
            // path leaves both counters as they were.
            int seedIndex = stateCounter + 81;
            stateSeed = seedIndex % 128;
            boolean onConsoleMessage = this.primaryClient.onConsoleMessage(consoleMessage);
            if (seedIndex % 2 == 0) {
                try {
                    int quotient = 64 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int seedIndex2 = stateCounter + 49;
            stateSeed = seedIndex2 % 128;
            if (!(seedIndex2 % 2 == 0)) {
                return onConsoleMessage;
            }
            try {
                ((ChromeClientProxy) null).superHashCode();
                return onConsoleMessage;
            } catch (Throwable th) {
                throw th;
            }
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        try {
            // The secondary's Bitmap is discarded.
            this.secondaryClient.getDefaultVideoPoster();
        } catch (Throwable t) {
            // The second log argument is the slice at 847, length 42.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(42, '\0', 847).intern(), t, false);
        }
        // Either parity branch returns the primary's poster.
        if (this.primaryClient != null) {
            int seedIndex = stateCounter + 47;
            stateSeed = seedIndex % 128;
            if (seedIndex % 2 != 0) {
                return this.primaryClient.getDefaultVideoPoster();
            }
            Bitmap defaultVideoPoster = this.primaryClient.getDefaultVideoPoster();
            try {
                int length = ((Object[]) null).length;
                return defaultVideoPoster;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Without a primary, the base class supplies the poster.
        Bitmap defaultVideoPoster = super.getDefaultVideoPoster();
        int seedIndex2 = stateCounter + 107;
        stateSeed = seedIndex2 % 128;
        int parity = seedIndex2 % 2;
        return defaultVideoPoster;
    }

    @Override
    public final View getVideoLoadingProgressView() {
        int seedIndex = stateCounter + 81;
        stateSeed = seedIndex % 128;
        int parity = seedIndex % 2;
        try {
            // The secondary's View is discarded.
            this.secondaryClient.getVideoLoadingProgressView();
        } catch (Throwable t) {
            // The slice at 889, length 48, is decoded with a nonzero key.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(48, '\u1044', 889).intern(), t, false);
        }
        // When a primary is present, its view is the result.
        if (this.primaryClient != null) {
            int seedIndex2 = stateCounter + 45;
            stateSeed = seedIndex2 % 128;
            if (!(seedIndex2 % 2 == 0)) {
                return this.primaryClient.getVideoLoadingProgressView();
            }
            View videoLoadingProgressView = this.primaryClient.getVideoLoadingProgressView();
            try {
                ((ChromeClientProxy) null).superHashCode();
                return videoLoadingProgressView;
            } catch (Throwable th) {
                throw th;
            }
        }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        int seedIndex = stateCounter + 33;
        stateSeed = seedIndex % 128;
        int parity = seedIndex % 2;
        try {
            // The same ValueCallback goes to both clients, secondary first.
            this.secondaryClient.getVisitedHistory(callback);
            int seedIndex2 = stateSeed + 99;
            stateCounter = seedIndex2 % 128;
            int parity2 = seedIndex2 % 2;
        } catch (Throwable t) {
            // The slice at 937, length 38, is decoded with a nonzero key.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(38, '\u313e', 937).intern(), t, false);
        }
        // 'M' marks a present primary, which then gets the callback in place of the base class.
        if ((this.primaryClient != null ? 'M' : '.') != 'M') {
            super.getVisitedHistory(callback);
        } else {
            this.primaryClient.getVisitedHistory(callback);
            int seedIndex3 = stateCounter + 107;
            stateSeed = seedIndex3 % 128;
            if (seedIndex3 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        int seedIndex = stateCounter + 107;
        stateSeed = seedIndex % 128;
        int parity = seedIndex % 2;
        try {
            // filePathCallback is passed to both clients. The secondary's boolean is discarded, so
            // only the primary or the base class decides whether a chooser is shown.
            this.secondaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable t) {
            // The second log argument is the slice at 975, length 38.
            ErrorLogger.logError(decodeString(31, '\0', 0).intern(), decodeString(38, '\0', 975).intern(), t, false);
        }
        if (this.primaryClient != null) {
            int seedIndex2 = stateCounter + 111;
            stateSeed = seedIndex2 % 128;
            boolean onShowFileChooser = this.primaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            if (seedIndex2 % 2 == 0) {
                try {
                    int quotient = 54 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return onShowFileChooser;
        }
        boolean onShowFileChooser = super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        int seedIndex3 = stateSeed + 19;
        stateCounter = seedIndex3 % 128;
        int parity2 = seedIndex3 % 2;
        return onShowFileChooser;
    }

    /**
     * Implements FunctionCaller by mapping a function name to one of the two wrapped clients.
     */
    @Override
    public final Object callFunction(String functionName, List<Object> list, CallContext callContext, Arguments options) {
        int seedIndex = stateCounter + 1;
        stateSeed = seedIndex % 128;
        int parity = seedIndex % 2;
        // A null functionName throws NullPointerException here. The hash is a quick filter and
        // equals against a decoded name confirms it, so another string with the same hash gets -1.
        int hashCode = functionName.hashCode();
        int target = 0;
        // target starts at 0, and a name equal to the slice at 1013 (length 25) keeps it at 0,
        // which returns primaryClient.
        if (hashCode != 1395849045) {
            if (hashCode == 1442029578 && functionName.equals(decodeString(25, '\0', 1013).intern())) {
                int seedIndex2 = stateSeed + 115;
                stateCounter = seedIndex2 % 128;
                int parity2 = seedIndex2 % 2;
            } else {
                target = -1;
            }
        } else if (functionName.equals(decodeString(20, '\0', 1038).intern())) {
            int seedIndex3 = stateSeed + 37;
            stateCounter = seedIndex3 % 128;
            if (seedIndex3 % 2 == 0) {
                target = 1;
            }
        } else {
            target = -1;
        }
        WebChromeClient client;
        // Case 0 yields primaryClient and case 1 secondaryClient; -1 yields null. A null primary
        // also makes case 0 return null.
        switch (target) {
            case 0: {
                client = this.primaryClient;
                int seedIndex4 = stateCounter + 89;
                stateSeed = seedIndex4 % 128;
                int parity4 = seedIndex4 % 2;
                break;
            }
            case 1:
                return this.secondaryClient;
            default:
                client = null;
                break;
        }
        return client;
    }

    // Decodes length chars of the static table starting at offset.
    private static String decodeString(int length, char key, int offset) {
        // Each call rewrites both counters, so decoding a log message also shifts the state that
        // the calling callback reads afterward.
        int seedIndex = stateSeed + 33;
        stateCounter = seedIndex % 128;
        int parity = seedIndex % 2;
        char[] cArr = new char[length];
        int index = 0;
        // Before each char, the parity of stateCounter + 115, which the loop also stores in
        // stateSeed, picks one of two branches.
        while (index < length) {
            int seedIndex2 = stateCounter + 115;
            stateSeed = seedIndex2 % 128;
            if (seedIndex2 % 2 != 0) {
                // Odd branch: XORs the table char at offset + index with index * decodeKey and
                // with key. The long result is narrowed by the casts to its low 16 bits, and index
                // then moves to the next char.
                cArr[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
                index++;
                continue;
            }
            // Even branch: reads at offset - index, adds index & decodeKey, subtracts key, and
            // advances index by 44.
            cArr[index] = (char) (int) (decodeTable[offset - index] + (index & decodeKey) - key);
            index += 44;
        }
        // Returns a fresh String; callers intern it, so repeated messages share one instance.
        return new String(cArr);
    }

    // Throws the given throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable leaves as-is, checked or not.
        // The RuntimeException return type only lets callers write throw rethrow(t), so the
        // compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited from WebChromeClient, bypassing this class's own method
     * lookup.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
