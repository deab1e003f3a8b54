/*
 * Exposes selected HyprMX SDK classes, fields and getters to a script layer built on ScriptBridge.
 * findClass maps lookup names to Class objects, and createHandlers builds a map from names to
 * FunctionHandlers that take an SDK object from the parameter list and return one of its values.
 * The nested bridges extend both the lookup and the map by calling the base version first and then
 * adding their own entries. The inner proxy classes wrap SDK listeners: each callback is reported
 * through the owning bridge's dispatch with the saved CallContext before it is forwarded to the
 * wrapped listener, if there is one.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.DralatecBridge;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HyprMxBridgeBase extends ScriptBridge {

    HyprMxBridgeBase(String baseName, IAgent agent) {
        super(baseName, agent);
    }

    /**
     * Reads a static field of the SDK's BuildConfig by reflection, which is why get is passed
     * null. If the lookup, the access or the String cast throws, it falls back to the agent's
     * getFirstString on the same class with a second name. If that also throws, the method returns
     * null, so callers must accept null.
     */
    @Override
    public final String resolveName() {
        String name;
        try {
            name = (String) BuildConfig.class.getDeclaredField(decodeString4(12, (char) 0x974f, 0).intern()).get(null);
        } catch (Exception ignored1) {
            try {
                return this.getAgent().getFirstString(BuildConfig.class, decodeString4(12, (char) 0x0, 12).intern());
            } catch (Exception ex) {
                return null;
            }
        }
        return name;
    }

    /**
     * Checks the candidate names in a fixed order and returns the first match. Several classes
     * answer to two different names. Each call decodes and interns every candidate until one
     * matches, so names further down cost more to resolve. A null result means the name is unknown
     * here, and it is the signal the subclasses' overrides inherit when they fall back to this
     * method.
     */
    @Override
    Class findClass(String clazz) {
        if (clazz.equals(decodeString4(16, (char) 0x8601, 24).intern())) {
            return HyprMXProperties.class;
        }
        if (clazz.equals(decodeString4(31, (char) 0xf729, 40).intern())) {
            return HyprMXWebViewWithClosableNavBar.class;
        }
        if (clazz.equals(decodeString4(63, (char) 0x0, 71).intern())) {
            return HyprMXWebViewWithClosableNavBar.class;
        }
        if (clazz.equals(decodeString4(22, (char) 0x0, 134).intern())) {
            return HyprMXNoOffersActivity.class;
        }
        if (clazz.equals(decodeString4(54, (char) 0xa32a, 156).intern())) {
            return HyprMXNoOffersActivity.class;
        }
        if (clazz.equals(decodeString4(25, (char) 0xb878, 210).intern())) {
            return HyprMXOfferViewerActivity.class;
        }
        if (clazz.equals(decodeString4(57, (char) 0xc9ea, 235).intern())) {
            return HyprMXOfferViewerActivity.class;
        }
        if (clazz.equals(decodeString4(33, (char) 0x65b7, 292).intern())) {
            return HyprMXRequiredInformationActivity.class;
        }
        if (clazz.equals(decodeString4(65, (char) 0xab3b, 325).intern())) {
            return HyprMXRequiredInformationActivity.class;
        }
        if (clazz.equals(decodeString4(24, (char) 0x34cc, 390).intern())) {
            return HyprMXBaseViewController.class;
        }
        if (clazz.equals(decodeString4(24, (char) 0x72a6, 414).intern())) {
            return HyprMXVastViewController.class;
        }
        if (clazz.equals(decodeString4(30, (char) 0xe61f, 438).intern())) {
            return HyprMXWebTrafficViewController.class;
        }
        if (clazz.equals(decodeString4(16, (char) 0xb1c3, 468).intern())) {
            return OfferCacheEntity.class;
        }
        if (clazz.equals(decodeString4(16, (char) 0x9a0b, 484).intern())) {
            return WebTrafficObject.class;
        }
        if (clazz.equals(decodeString4(13, (char) 0x0, 500).intern())) {
            return WebTrafficObject.WebTrafficURL.class;
        }
        if (clazz.equals(decodeString4(25, (char) 0x0, 513).intern())) {
            return HyprMXLearnMoreController.class;
        }
        if (clazz.equals(decodeString4(25, (char) 0x988b, 538).intern())) {
            return HyprMXMraidViewController.class;
        }
        if (clazz.equals(decodeString4(28, (char) 0x0, 563).intern())) {
            return HyprMXOfferWebViewController.class;
        }
        if (clazz.equals(decodeString4(13, (char) 0x0, 591).intern())) {
            return HyprMXWebView.class;
        }
        if (clazz.equals(decodeString4(19, (char) 0x0, 604).intern())) {
            return HyprMXWebViewClient.class;
        }
        if (clazz.equals(decodeString4(27, (char) 0xc266, 623).intern())) {
            return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
        }
        if (clazz.equals(decodeString4(24, (char) 0x0895, 650).intern())) {
            return OfferViewerHandler.class;
        }
        if (clazz.equals(decodeString4(26, (char) 0x0, 674).intern())) {
            return OfferViewerHandler.OfferViewerHandlerListener.class;
        }
        if (clazz.equals(decodeString4(20, (char) 0x0, 700).intern())) {
            return HyprMXSkipController.class;
        }
        if (clazz.equals(decodeString4(28, (char) 0x0, 720).intern())) {
            return HyprMXSkipController.Listener.class;
        }
        if (clazz.equals(decodeString4(28, (char) 0x82be, 748).intern())) {
            return OfferViewerListenerProxy.class;
        }
        if (clazz.equals(decodeString4(29, (char) 0x3be7, 776).intern())) {
            return WebViewClientListenerProxy.class;
        }
        if (clazz.equals(decodeString4(30, (char) 0x27ce, 805).intern())) {
            return SkipListenerProxy.class;
        }
        return null;
    }

    /**
     * Filled once by the static initializer. decodeString4 reads entries base through base+n-1, so
     * every call must keep base+n at or below 991; the last handler key uses 955+36 = 991, the
     * exact end.
     */
    private static char[] charTable6;
    /**
     * Multiplied by the position inside decodeString4; only the low 16 bits of each product affect
     * a char, because of the cast.
     */
    private static long xorKey2;

    // Decodes a string from the packed character table.
    private static String decodeString4(int n, char key, int base) {
        // For each position i, the result char is key XOR (table[base+i] XOR i*xorKey2), cut to 16
        // bits. At i = 0 the product is 0, so the first char is just table[base] XOR key, and with
        // a key of 0 it is the stored char unchanged.
        int xor = 0;
        char[] ret = new char[n];
        while (xor < n) {
            int index = xor + base;
            long xor1 = (xor * xorKey2);
            char val = charTable6[index];
            char val2 = (char) (val ^ xor1);
            ret[xor] = (char) (key ^ (int) val2);
            xor = xor + 1;
        }
        return new String(ret);
    }

    static {
        // Any throwable is passed through rethrowUnchecked, so a failure here makes class
        // initialization fail instead of leaving charTable6 partly filled.
        try {
            charTable6 = new char[991];
            byte[] bytes = "".getBytes("");
            // asCharBuffer reads big-endian pairs by default, and get throws
            // BufferUnderflowException unless at least 1982 bytes (991 chars) are available.
            ByteBuffer.wrap(bytes).asCharBuffer().get(charTable6, 0, 991);
            xorKey2 = -219594606740543751L;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows the given throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a new HashMap on every call, so subclasses can add to the returned map without
     * affecting other instances. Each handler reads params.get(0) and casts it, so an empty list
     * throws IndexOutOfBoundsException and an object of the wrong type throws ClassCastException.
     * The owner local lets the anonymous handlers create inner-class proxies bound to this bridge.
     */
    @Override
    Map<String, FunctionHandler> createHandlers() {

        Map<String, FunctionHandler> map = new HashMap<>();
        final HyprMxBridgeBase owner = this;
        map.put(decodeString4(23, (char) 0x0, 835).intern(), new FunctionHandler() {
            @Override
            public Object handle(List<Object> params, CallContext ctx) {
                WebTrafficObject wto = (WebTrafficObject) params.get(0);
                // Returns the field's value itself, with no transformation.
                return wto.urls;
            }
        });
        map.put(decodeString4(28, (char) 0x0, 858).intern(), new FunctionHandler() {
            @Override
            public Object handle(List<Object> params, CallContext ctx) {
                OfferCacheEntity ock = (OfferCacheEntity) params.get(0);
                return ock.clickThroughUrl;
            }
        });
        map.put(decodeString4(34, (char) 0x0, 886).intern(), new FunctionHandler() {
            @Override
            public Object handle(List<Object> params, CallContext ctx) {
                // Wraps the SDK listener so its callbacks reach dispatch together with the context
                // of this call; the proxy is returned for the script side to install in place of
                // the original.
                OfferViewerHandler.OfferViewerHandlerListener oek = (OfferViewerHandler.OfferViewerHandlerListener) params.get(0);
                return owner.new OfferViewerListenerProxy(oek, ctx);
            }
        });
        map.put(decodeString4(35, (char) 0xa3af, 920).intern(), new FunctionHandler() {
            @Override
            public Object handle(List<Object> params, CallContext ctx) {
                // Same wrapping pattern as above, applied to the web view client listener.
                HyprMXWebViewClient.HyprMXWebViewClientListener pech = (HyprMXWebViewClient.HyprMXWebViewClientListener) params.get(0);
                return owner.new WebViewClientListenerProxy(pech, ctx);
            }
        });

        map.put(decodeString4(36, (char) 0xcae4, 955).intern(), new FunctionHandler() {
            @Override
            public Object handle(List<Object> params, CallContext ctx) {
                // Same wrapping pattern, applied to the skip controller listener.
                HyprMXSkipController.Listener pech = (HyprMXSkipController.Listener) params.get(0);
                return owner.new SkipListenerProxy(pech, ctx);
            }
        });

        return map;
    }

    public static final class PlacementSdkBridge extends HyprMxBridgeBase {

        private static final char[] charTable = {};
        /**
         * Mixed into each decoded char by this class's decodeString, multiplied by the char's
         * position.
         */
        private static final long xorKey = 1858640890563308887L;

        public PlacementSdkBridge(String baseName, IAgent agent) {
            super(baseName, agent);
        }

        /**
         * Checks the four placement-related names first and delegates anything else to the base
         * lookup, so every base name still resolves on this bridge.
         */
        @Override
        final Class findClass(String clazz) {
            if (clazz.equals(decodeString(13, (char) 0x0, 0).intern())) {
                return PlacementType.class;
            }
            if (clazz.equals(decodeString(2, (char) 0xbffd, 13).intern())) {
                return Ad.class;
            }
            if (clazz.equals(decodeString(16, (char) 0x0, 15).intern())) {
                return DependencyHolder.class;
            }
            if (clazz.equals(decodeString(17, (char) 0x0, 31).intern())) {
                return PreloadedVastData.class;
            }
            return super.findClass(clazz);
        }

        @Override
        final Map<String, FunctionHandler> createHandlers() {
            // Starting from the base map keeps all shared handlers. A put with a key that already
            // exists would replace the base handler silently.
            Map<String, FunctionHandler> map = super.createHandlers();
            map.put(decodeString(9, (char) 0x0, 48).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    Ad ad = (Ad) params.get(0);
                    return ad.type;
                }
            });
            map.put(decodeString(20, (char) 0x0, 57).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    // Returns null for an unrecognized name rather than throwing. A null parameter
                    // throws NullPointerException inside placementTypeOf.
                    return placementTypeOf((String) params.get(0));
                }
            });
            map.put(decodeString(25, (char) 0x0, 77).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    Ad ad = (Ad) params.get(0);
                    // Passes the Ad to a static helper on DralatecBridge and returns its result
                    // unchanged; the next handler follows the same pattern with another helper.
                    return DralatecBridge.ﻐ(ad);
                }
            });
            map.put(decodeString(21, (char) 0xffcf, 102).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    Ad ad = (Ad) params.get(0);
                    return DralatecBridge.ﻛ(ad);
                }
            });
            map.put(decodeString(27, (char) 0x28c6, 123).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    // Ignores its parameters and returns the shared singleton, which the
                    // distributor and preloaded-data handlers then take as their first parameter.
                    return DependencyHolder.INSTANCE;
                }
            });
            map.put(decodeString(16, (char) 0xfb22, 150).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    DependencyHolder holder = (DependencyHolder) params.get(0);
                    return holder.getDistributorId();
                }
            });
            map.put(decodeString(19, (char) 0x7058, 166).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    // Also ignores its parameters and returns whatever the static helper gives
                    // back.
                    return com.hyprmx.android.sdk.core.DralatecBridge.ﾇ();
                }
            });
            map.put(decodeString(22, (char) 0x64f0, 185).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    HyprMXController controller = (HyprMXController) params.get(0);
                    // Expects a HyprMXController as its first parameter and returns that
                    // controller's placement controller.
                    return controller.getPlacementController();
                }
            });
            map.put(decodeString(16, (char) 0xf9c3, 207).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    DependencyHolder holder = (DependencyHolder) params.get(0);
                    return holder.getPreloadedData();
                }
            });
            map.put(decodeString(13, (char) 0x1cfc, 223).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    PreloadedVastData data = (PreloadedVastData) params.get(0);
                    // Expects the PreloadedVastData returned by the preloaded-data handler above,
                    // which chains the two calls.
                    return data.getParameters();
                }
            });
            return map;
        }

        // Maps a placement type name to its constant, or null when unknown.
        static Object placementTypeOf(String name) {
            if (name.equals(decodeString(8, (char) 0x0, 236).intern())) {
                return PlacementType.REWARDED;
            }
            if (name.equals(decodeString(12, (char) 0x0, 244).intern())) {
                return PlacementType.INTERSTITIAL;
            }
            if (name.equals(decodeString(7, (char) 0x6757, 256).intern())) {
                return PlacementType.INVALID;
            }
            if (name.equals(decodeString(15, (char) 0x6540, 263).intern())) {
                return PlacementType.NOT_INITIALIZED;
            }
            return null;
        }

        // Decodes a string from the packed character table.
        private static String decodeString(int length, char key, int base) {
            // Works like decodeString4 with a different table and key: char i is table[base+i] XOR
            // i*xorKey XOR key, cut to 16 bits. Multiplication binds tighter than XOR, so only the
            // product depends on i.
            char[] ret = new char[length];
            int index = 0;
            while (index < length) {
                ret[index] = (char) (int) (charTable[base + index] ^ index * xorKey ^ key);
                index++;
            }
            return new String(ret);
        }
    }

    public static final class HelperSdkBridge extends HyprMxBridgeBase {

        /**
         * Subtracted after shift is added, so each char moves by shift minus 180. A shift of 279
         * moves it by +99, and 284 moves it by +104, with wraparound modulo 65536 from the char
         * arithmetic.
         */
        private static final int charShift = 180;

        public HelperSdkBridge(String baseName, IAgent agent) {
            super(baseName, agent);
        }

        @Override
        final Class findClass(String clazz) {
            if (clazz.equals(decodeString(true, 4, 279, "", 12).intern())) {
                return HyprMXHelper.class;
            }
            if (clazz.equals(decodeString(false, 4, 279, "", 5).intern())) {
                return Offer.class;
            }
            return super.findClass(clazz);
        }

        @Override
        final Map<String, FunctionHandler> createHandlers() {
            Map<String, FunctionHandler> map = super.createHandlers();
            map.put(decodeString(false, 9, 283, "", 12).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    Offer offer = (Offer) params.get(0);
                    return offer.type;
                }
            });
            map.put(decodeString(true, 16, 285, "", 17).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    Offer offer = (Offer) params.get(0);
                    return offer.getRewardQuantity();
                }
            });
            map.put(decodeString(false, 9, 284, "", 13).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    Offer offer = (Offer) params.get(0);
                    return offer.getRewardText();
                }
            });
            map.put(decodeString(false, 15, 284, "", 16).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    HyprMXHelper helper = (HyprMXHelper) params.get(0);
                    return helper.getDistributorId();
                }
            });
            map.put(decodeString(false, 8, 284, "", 13).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    HyprMXHelper helper = (HyprMXHelper) params.get(0);
                    return helper.getPropertyId();
                }
            });
            map.put(decodeString(true, 10, 281, "", 23).intern(), new FunctionHandler() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    return HyprMXHelper.getInstance();
                }
            });
            return map;
        }

        // Shifts each char, rotates the result left by the given amount and optionally reverses it.
        private static String decodeString(boolean reverse, int rotation, int shift, String str, int length) {
            // str must be non-null and hold at least length chars, otherwise the first loop
            // throws.
            char[] string = str != null ? str.toCharArray() : null;
            char[] ret = new char[length];
            for (int i = 0; i < length; i++) {
                ret[i] = (char) (string[i] + shift);
                ret[i] -= charShift;
            }
            // This is a left rotation: ret[i] becomes copy[(i+rotation) mod length]. With length 5
            // and rotation 4, rest is 1, so copy[4] lands at ret[0] and copy[0..3] lands at
            // ret[1..4]. rotation must not exceed length, or rest goes negative and arraycopy
            // throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(ret, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, ret, rest, rotation);
                System.arraycopy(copy, rotation, ret, 0, rest);
            }
            char[] result;
            // Reversal runs after the rotation, so the two steps give different results if their
            // order is swapped.
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = ret[length - i - 1];
                }
            } else {
                result = ret;
            }
            return new String(result);
        }
    }

    /**
     * An inner class tied to the bridge that created it. Each WebView callback is reported first
     * and then forwarded, so the wrapped listener keeps its normal behavior.
     */
    class WebViewClientListenerProxy implements HyprMXWebViewClient.HyprMXWebViewClientListener, AdEventSink {

        /**
         * decodeString reads from keyStream whenever it is non-null and falls back to
         * dispatchTable only when keyStream is null.
         */
        private static byte[] keyStream = {};
        private static short[] dispatchTable;
        private static final int charBias = -1778269431;
        /**
         * Added to lengthBase to get the decoded length. The calls pass -42, -41, -45 and -56,
         * giving lengths 55, 56, 52 and 41.
         */
        private static final int lengthBias = 97;
        /**
         * Cancels out the start arguments: 1588831815 plus this bias is 0, and 1588831869 gives
         * 54, so each call's start becomes a plain table offset.
         */
        private static final int indexBias = -1588831815;
        private HyprMxBridgeBase owner;
        private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        private CallContext callContext;

        /**
         * listener may be null. Every callback checks it before forwarding, so the proxy can stand
         * in for a listener that is absent.
         */
        WebViewClientListenerProxy(HyprMXWebViewClient.HyprMXWebViewClientListener listener, CallContext callContext) {
            this.owner = HyprMxBridgeBase.this;
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        @Override
        public void onWebViewClientPageFinished(WebView webView, String url) {
            // Dispatch runs before forwarding, so the event is reported even with no wrapped
            // listener. If dispatch throws, the wrapped listener is not called.
            owner.dispatch(this, callContext, decodeString(1778269503, (byte) 0, -42, 1588831815, (short) 0).intern(), webView, url);
            if (listener != null) {
                this.listener.onWebViewClientPageFinished(webView, url);
            }
        }

        @Override
        public void onWebViewClientReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            owner.dispatch(this, callContext, decodeString(1778269503, (byte) 0, -41, 1588831869, (short) 0).intern(),
                    webView, errorCode, description, failingUrl);
            if (listener != null) {
                this.listener.onWebViewClientReceivedError(webView, errorCode, description, failingUrl);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // The reported event cannot change the result: the wrapped listener decides, and
            // without one false is returned, which leaves the WebView to load the URL.
            owner.dispatch(this, callContext, decodeString(1778269503, (byte) 0, -45, 1588831924, (short) 0).intern(), webView, url);
            if (listener != null) {
                return this.listener.shouldOverrideUrlLoading(webView, url);
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            owner.dispatch(this, callContext, decodeString(1778269503, (byte) 0, -56, 1588831975, (short) 0).intern(), webView, url, favicon);
            if (listener != null) {
                this.listener.onPageStarted(webView, url, favicon);
            }
        }

        // Decodes a string whose chars are accumulated deltas read backwards from the key table.
        private static String decodeString(int first, byte mask, int lengthBase, int start, short addend) {
            // The first char is first plus charBias, cut to 16 bits. Each later char adds a signed
            // byte delta read backwards from the table, so negative deltas lower the value. For
            // the first call, start gives offset 0 and the length is 55, so index begins at 0+55-2
            // = 53 and the 54 deltas come from offsets 53 down to 0. The second call, with offset
            // 54 and length 56, reads offsets 108 down to 54.
            StringBuilder sb = new StringBuilder();
            int length = lengthBase + lengthBias;
            // Only a lengthBase of -98 makes length -1. In that case the length is read from the
            // table entry at start, and index moves up by one to skip that entry.
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (keyStream != null) {
                    length = (byte) (keyStream[indexBias + start] + lengthBias);
                } else {
                    length = (short) (dispatchTable[indexBias + start] + lengthBias);
                }
            }

            if (length > 0) {
                int index = start + length - 2 + indexBias + (lengthFromTable ? 1 : 0);
                char c = (char) (first + charBias);
                sb.append(c);
                for (int i = 1; i < length; i++) {
                    if (keyStream != null) {
                        c = (char) (c + ((byte) (keyStream[index] + addend) ^ mask));
                    } else {
                        c += (short) (dispatchTable[index] + addend) ^ mask;
                    }
                    index--;
                    sb.append(c);
                }
            }

            return sb.toString();
        }
    }

    /**
     * Reports the message-timeout callback through the owner and then forwards it to the wrapped
     * listener, when there is one.
     */
    class OfferViewerListenerProxy implements OfferViewerHandler.OfferViewerHandlerListener, AdEventSink {

        private static final char cipherKey1 = '\ua344';
        private static final char cipherKey2 = '\u049b';
        private static final char cipherKey3 = '\u856a';
        private static final char cipherKey4 = '\uada8';
        private HyprMxBridgeBase owner;
        private OfferViewerHandler.OfferViewerHandlerListener listener;
        private CallContext callContext;

        OfferViewerListenerProxy(OfferViewerHandler.OfferViewerHandlerListener listener, CallContext callContext) {
            this.owner = HyprMxBridgeBase.this;
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        @Override
        public void onHandleMessageTimeOut() {

            owner.dispatch(this, callContext, (decodeString("").intern()));

            if (listener != null) {
                this.listener.onHandleMessageTimeOut();
            }
        }

        // Deciphers the chars in pairs; the first decoded char holds the length.
        private static String decodeString(String str) {
            // str must be non-null and have an even length, since index+1 is read on every pass.
            // Each pair goes into the two-char buffer, the buffer is passed to
            // CharPairCipher.decrypt with the four key chars, and ret takes the buffer's contents
            // after the call.
            char[] string = str != null ? str.toCharArray() : null;

            char[] ret = new char[string.length];
            int index = 0;
            char[] cornerstone = new char[2];
            while (index < string.length) {
                cornerstone[0] = string[index];
                cornerstone[1] = string[index + 1];
                CharPairCipher.decrypt(cornerstone, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
                ret[index] = cornerstone[0];
                ret[index + 1] = cornerstone[1];
                index += 2;
            }

            // The first decoded char is taken as a count, and the result is the chars after it.
            // The count must not exceed the number of chars that follow, or the String constructor
            // throws.
            return new String(ret, 1, (char) ret[0]);
        }
    }

    /**
     * Reports the skip-offset callback through the owner and then forwards it to the wrapped
     * listener, when there is one.
     */
    class SkipListenerProxy implements HyprMXSkipController.Listener, AdEventSink {

        /**
         * Used twice by decodeString: as the permutation argument, and as a per-position
         * multiplier whose low 16 bits are XORed into each char.
         */
        private static final long flags = 2278311688304469127L;
        private HyprMxBridgeBase owner;
        private HyprMXSkipController.Listener listener;
        private CallContext callContext;

        SkipListenerProxy(HyprMXSkipController.Listener listener, CallContext callContext) {
            this.owner = HyprMxBridgeBase.this;
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        @Override
        public void onSkipOffsetReached() {

            owner.dispatch(this, callContext, (decodeString("").intern()));

            if (listener != null) {
                this.listener.onSkipOffsetReached();
            }
        }

        // Unscrambles the chars; the first four decoded chars are the key and not part of the result.
        private static String decodeString(String str) {
            char[] string = str != null ? str.toCharArray() : null;

            // The loop starts at 4, so the first four permuted chars are never changed and serve
            // as a repeating key. At i = 4 the char is XORed with string[0] and 0. At i = 5 it is
            // XORed with string[1] and the low 16 bits of flags. The array must have at least four
            // chars, or the final String constructor throws.
            string = CharPermuter.permute(flags, string);
            for (int i = 4; i < string.length; i++) {
                string[i] = (char) (string[i] ^ string[i % 4] ^ (i - 4) * flags);
            }
            return new String(string, 4, string.length - 4);
        }
    }
}
