package com.dralatec.traceback.ads;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bridge to the Flurry SDK. Exposes Flurry classes and functions by name and provides
 * {@link BannerListenerAdapter}, {@link InterstitialListenerAdapter}, {@link NativeAdListenerAdapter}
 * and {@link AgentListenerAdapter}, which report each Flurry callback through the bridge and then
 * forward it to the wrapped listener.
 */
public final class FlurryAdBridge extends ScriptBridge {

    private static char[] stringTable;

    private static long stringKey;

    static {
        try {
            char[] chars = new char[1037];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1037);
            stringTable = chars;
            stringKey = 3352308240016618650L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Constructor - just passes through the parent constructor.
     */
    public FlurryAdBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Returns the release version of the Flurry SDK.
     */
    @Override
    public final String getName2() {
        return FlurryAgent.getReleaseVersion();
    }

    /**
     * Returns the first group of the SDK release version matched against the version pattern,
     * or null if it does not match.
     */
    @Override
    public final String resolveName() {
        Pattern pattern = Pattern.compile(decodeString5(13, '\u0000', 0).intern());
        Matcher matcher = pattern.matcher(getName2());
        if ((matcher.matches()))
            return matcher.group(1);
        return null;
    }

    /**
     * Maps the given class name to the matching Flurry class or listener adapter.
     *
     * @param className the name of the expected Class object
     * @return the actual Java Class, or null if no mapping exists
     */
    @Override
    final Class findClass(String className) {
        Class result = null;
        if (className.equals(decodeString5(32, '\0', 13).intern())
                || className.equals(decodeString5(51, '\0', 45).intern())) {
            result = FlurryFullscreenTakeoverActivity.class;
        } else if (className.equals(decodeString5(21, '\0', 96).intern())
                || className.equals(decodeString5(40, '\u5d55', 117).intern())) {
            result = FlurryBrowserActivity.class;
        } else if (className.equals(decodeString5(20, '\0', 157).intern())
                || className.equals(decodeString5(39, '\u6136', 177).intern())) {
            result = FlurryTileAdActivity.class;
        } else if (className.equals(decodeString5(12, '\0', 216).intern())) {
            result = FlurryAdSize.class;
        } else if (className.equals(decodeString5(16, '\u1afd', 228).intern())) {
            result = FlurryAdSettings.class;
        } else if (className.equals(decodeString5(10, '\0', 244).intern())) {
            result = AdCreative.class;
        } else if (className.equals(decodeString5(14, '\u9bdf', 254).intern())) {
            result = FlurryAdBanner.class;
        } else if (className.equals(decodeString5(22, '\u0974', 268).intern())) {
            result = FlurryAdBannerListener.class;
        } else if (className.equals(decodeString5(20, '\ud6fd', 290).intern())) {
            result = FlurryAdInterstitial.class;
        } else if (className.equals(decodeString5(28, '\0', 310).intern())) {
            result = FlurryAdInterstitialListener.class;
        } else if (className.equals(decodeString5(14, '\u36ca', 338).intern())) {
            result = FlurryAdNative.class;
        } else if (className.equals(decodeString5(19, '\0', 352).intern())) {
            result = FlurryAdNativeAsset.class;
        } else if (className.equals(decodeString5(23, '\udaad', 371).intern())) {
            result = FlurryAdNativeAssetType.class;
        } else if (className.equals(decodeString5(22, '\ue36f', 394).intern())) {
            result = FlurryAdNativeListener.class;
        } else if (className.equals(decodeString5(11, '\u7805', 416).intern())) {
            result = FlurryAgent.class;
        } else if (className.equals(decodeString5(21, '\u9da1', 427).intern())) {
            result = FlurryInstallReceiver.class;
        } else if (className.equals(decodeString5(19, '\ud1e7', 448).intern())) {
            result = FlurryAgentListener.class;
        } else if (className.equals(decodeString5(17, '\uf14e', 467).intern())) {
            result = FlurryAdErrorType.class;
        } else if (className.equals(decodeString5(24, '\0', 484).intern())) {
            result = BannerListenerAdapter.class;
        } else if (className.equals(decodeString5(30, '\0', 508).intern())) {
            result = InterstitialListenerAdapter.class;
        } else if (className.equals(decodeString5(24, '\u38a8', 538).intern())) {
            result = NativeAdListenerAdapter.class;
        } else if (className.equals(decodeString5(21, '\0', 562).intern())) {
            result = AgentListenerAdapter.class;
        }
        return result;
    }

    /**
     * Generates the set of functions that this bridge makes available by name.
     *
     * @return The map of all known bridge functions, to be used as a dynamic dispatch table.
     */
    @Override
    final Map<String, FunctionHandler> createHandlers() {
        Map<String, FunctionHandler> functions = new HashMap<String, FunctionHandler>();

        final FlurryAdBridge self = this;

        functions.put(decodeString5(19, '\u7678', 583).intern(), new FunctionHandler() {

            /**
             * Maps a name to the matching {@link com.flurry.android.FlurryAdSize} value, or null.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                String sizeName = (String) params.get(0);
                Enum size = null;
                if (sizeName.equals(decodeString5(13, '\u3d14', 989).intern())) {
                    size = FlurryAdSize.BANNER_BOTTOM;
                } else if (sizeName.equals(decodeString5(10, '\u1ae0', 979).intern())) {
                    size = FlurryAdSize.BANNER_TOP;
                } else if (sizeName.equals(decodeString5(10, '\0', 1002).intern())) {
                    size = FlurryAdSize.FULLSCREEN;
                }
                return size;
            }
        }
        );

        functions.put(decodeString5(17, '\u184c', 602).intern(), new FunctionHandler() {

            /**
             * Provides the value for the {@link com.flurry.android.AdCreative#getFormat()} method.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                AdCreative creative = (AdCreative) params.get(0);
                String format = creative.getFormat();
                return format;
            }
        }
        );

        functions.put(decodeString5(16, '\0', 619).intern(), new FunctionHandler() {

            /**
             * Provides the value for the {@link com.flurry.android.ads.FlurryAdBanner#getAdSpace()} method.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAdBanner banner = (FlurryAdBanner) params.get(0);
                String adSpace = banner.getAdSpace();
                return adSpace;
            }
        }
        );

        functions.put(decodeString5(17, '\0', 635).intern(), new FunctionHandler() {

            /**
             * This method will set the {@code listener} against the specified {@code ad}.
             *
             * @param params a pack of parameters for the function. In this case, it is expected to
             * contain the following items:
             * [0] - an instance of the {@link com.flurry.android.ads.FlurryAdBanner} class.
             * [1] - an instance of {@link com.flurry.android.ads.FlurryAdBannerListener}
             * @return {@code null} always.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAdBanner ad = (FlurryAdBanner) params.get(0);
                FlurryAdBannerListener listener = (FlurryAdBannerListener) params.get(1);
                ad.setListener(listener);
                return null;
            }
        }
        );

        functions.put(decodeString5(22, '\0', 652).intern(), new FunctionHandler() {

            /**
             * Provides the value for the {@link com.flurry.android.ads.FlurryAdInterstitial#getAdSpace()} method.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAdInterstitial interstitial = (FlurryAdInterstitial) params.get(0);
                String adSpace = interstitial.getAdSpace();
                return adSpace;
            }
        }
        );

        functions.put(decodeString5(23, '\0', 674).intern(), new FunctionHandler() {

            /**
             * This method will set the {@code listener} against the specified {@code ad}.
             *
             * @param params a pack of parameters for the function. In this case, it is expected to
             * contain the following items:
             * [0] - an instance of the {@link com.flurry.android.ads.FlurryAdInterstitial} class.
             * [1] - an instance of {@link com.flurry.android.ads.FlurryAdInterstitialListener}
             * @return {@code null} always.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAdInterstitial ad = (FlurryAdInterstitial) params.get(0);
                FlurryAdInterstitialListener listener = (FlurryAdInterstitialListener) params.get(1);
                ad.setListener(listener);
                return null;
            }
        }
        );

        functions.put(decodeString5(16, '\uc01c', 697).intern(), new FunctionHandler() {

            /**
             * Provides the value for the {@link com.flurry.android.ads.FlurryAdNative#getAdSpace()}
             * method.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAdNative nativeAd = (FlurryAdNative) params.get(0);
                String adSpace = nativeAd.getAdSpace();
                return adSpace;
            }
        }
        );

        functions.put(decodeString5(13, '\0', 713).intern(), new FunctionHandler() {

            /**
             * Provides the value for the {@link com.flurry.android.ads.FlurryAdNative#isVideoAd()}
             * method.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAdNative nativeAd = (FlurryAdNative) params.get(0);
                boolean videoAd = nativeAd.isVideoAd();
                return videoAd;
            }
        }
        );

        functions.put(decodeString5(17, '\0', 726).intern(), new FunctionHandler() {

            /**
             * This method will set the {@code listener} against the specified {@code ad}.
             *
             * @param params a pack of parameters for the function. In this case, it is expected to
             * contain the following items:
             * [0] - an instance of the {@link com.flurry.android.ads.FlurryAdNative} class.
             * [1] - an instance of {@link com.flurry.android.ads.FlurryAdNativeListener}
             * @return {@code null} always.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAdNative ad = (FlurryAdNative) params.get(0);
                FlurryAdNativeListener listener = (FlurryAdNativeListener) params.get(1);
                ad.setListener(listener);
                return null;
            }
        }
        );

        functions.put(decodeString5(18, '\0', 743).intern(), new FunctionHandler() {

            /**
             * Provides the value for the {@link com.flurry.android.ads.FlurryAdNative#getAssetList()}
             * method.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAdNative nativeAd = (FlurryAdNative) params.get(0);
                List assets = nativeAd.getAssetList();
                return assets;
            }
        }
        );

        functions.put(decodeString5(18, '\u1040', 761).intern(), new FunctionHandler() {

            /**
             * Provides the value for the {@link com.flurry.android.ads.FlurryAdNativeAsset#getName()}
             * method.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAdNativeAsset asset = (FlurryAdNativeAsset) params.get(0);
                String name = asset.getName();
                return name;
            }
        }
        );

        functions.put(decodeString5(19, '\u0c75', 779).intern(), new FunctionHandler() {

            /**
             * Provides the value for the {@link com.flurry.android.ads.FlurryAdNativeAsset#getValue()}
             * method.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAdNativeAsset asset = (FlurryAdNativeAsset) params.get(0);
                String value = asset.getValue();
                return value;
            }
        }
        );

        functions.put(decodeString5(18, '\0', 798).intern(), new FunctionHandler() {

            /**
             * Provides the value for the {@link com.flurry.android.ads.FlurryAdNativeAsset#getType()}
             * method.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAdNativeAsset asset = (FlurryAdNativeAsset) params.get(0);
                FlurryAdNativeAssetType type = asset.getType();
                return type;
            }
        }
        );

        functions.put(decodeString5(22, '\0', 816).intern(), new FunctionHandler() {

            /**
             * Maps a name to the matching {@link com.flurry.android.ads.FlurryAdNativeAssetType} value, or null.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                String typeName = (String) params.get(0);
                Enum value = null;
                if (typeName.equals(decodeString5(4, '\u7756', 1017).intern())) {
                    value = FlurryAdNativeAssetType.TEXT;
                } else if (typeName.equals(decodeString5(5, '\ud4c8', 1012).intern())) {
                    value = FlurryAdNativeAssetType.IMAGE;
                }
                return value;
            }
        }
        );

        functions.put(decodeString5(18, '\0', 838).intern(), new FunctionHandler() {

            /**
             * Maps a name to the matching {@link com.flurry.android.ads.FlurryAdErrorType} value, or null.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                String typeName = (String) params.get(0);
                Enum value = null;
                if (typeName.equals(decodeString5(5, '\u84ac', 1026).intern())) {
                    value = FlurryAdErrorType.FETCH;
                } else if (typeName.equals(decodeString5(6, '\0', 1031).intern())) {
                    value = FlurryAdErrorType.RENDER;
                } else if (typeName.equals(decodeString5(5, '\u6a5d', 1021).intern())) {
                    value = FlurryAdErrorType.CLICK;
                }
                return value;
            }
        }
        );

        functions.put(decodeString5(30, '\u993f', 856).intern(), new FunctionHandler() {

            /**
             * Wraps a {@link com.flurry.android.ads.FlurryAdBannerListener} in a {@link BannerListenerAdapter}.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAdBannerListener listener = (FlurryAdBannerListener) params.get(0);
                BannerListenerAdapter adapter = self.new BannerListenerAdapter(listener, context);
                return adapter;
            }
        }
        );

        functions.put(decodeString5(36, '\uab3c', 886).intern(), new FunctionHandler() {

            /**
             * Wraps a {@link com.flurry.android.ads.FlurryAdInterstitialListener} in an
             * {@link InterstitialListenerAdapter}.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAdInterstitialListener listener = (FlurryAdInterstitialListener) params.get(0);
                InterstitialListenerAdapter adapter = self.new InterstitialListenerAdapter(listener, context);
                return adapter;
            }
        }
        );

        functions.put(decodeString5(30, '\0', 922).intern(), new FunctionHandler() {

            /**
             * Wraps a {@link com.flurry.android.ads.FlurryAdNativeListener} in a {@link NativeAdListenerAdapter}.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAdNativeListener listener = (FlurryAdNativeListener) params.get(0);
                NativeAdListenerAdapter adapter = self.new NativeAdListenerAdapter(listener, context);
                return adapter;
            }
        }
        );

        functions.put(decodeString5(27, '\0', 952).intern(), new FunctionHandler() {

            /**
             * Wraps a {@link com.flurry.android.FlurryAgentListener} in an {@link AgentListenerAdapter}.
             */
            @Override
            public final Object handle(List<Object> params, CallContext context) {

                FlurryAgentListener listener = (FlurryAgentListener) params.get(0);
                AgentListenerAdapter adapter = self.new AgentListenerAdapter(listener, context);
                return adapter;
            }
        }
        );

        return functions;
    }

    /**
     * Decodes an obfuscated string constant from the string table.
     */
    private static String decodeString5(int count, char xorKey, int offset) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ xorKey);
        }
        return new String(chars);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reports each banner callback through the bridge, then forwards it to the wrapped listener.
     */
    class BannerListenerAdapter implements FlurryAdBannerListener, AdEventSink {

        private FlurryAdBannerListener listener;

        private CallContext callback;

        public BannerListenerAdapter(FlurryAdBannerListener listener, CallContext context) {
            this.listener = listener;
            callback = context;
        }

        @Override
        public void onFetched(FlurryAdBanner banner) {
            dispatch(this, callback, decodeBannerString("", 0, "", "", '\u9856').intern(), banner);
            if (listener != null)
                listener.onFetched(banner);
        }

        @Override
        public void onRendered(FlurryAdBanner banner) {
            dispatch(this, callback, decodeBannerString("", 800084263, "", "", '\u0000').intern(), banner);
            if (listener != null)
                listener.onRendered(banner);
        }

        @Override
        public void onShowFullscreen(FlurryAdBanner banner) {
            dispatch(this, callback, decodeBannerString("", 1669858651, "", "", '\u07db').intern(), banner);
            if (listener != null)
                listener.onShowFullscreen(banner);
        }

        @Override
        public void onCloseFullscreen(FlurryAdBanner banner) {
            dispatch(this, callback, decodeBannerString("", 0, "", "", '\u1a50').intern(), banner);
            if (listener != null)
                listener.onCloseFullscreen(banner);
        }

        @Override
        public void onAppExit(FlurryAdBanner banner) {
            dispatch(this, callback, decodeBannerString("", 0, "", "", '\ue3ac').intern(), banner);
            if (listener != null)
                listener.onAppExit(banner);
        }

        @Override
        public void onClicked(FlurryAdBanner banner) {
            dispatch(this, callback, decodeBannerString("", 0, "", "", '\u5f3d').intern(), banner);
            if (listener != null)
                listener.onClicked(banner);
        }

        @Override
        public void onVideoCompleted(FlurryAdBanner banner) {
            dispatch(this, callback, decodeBannerString("", 1264897819, "", "", '\u3248').intern(), banner);
            if (listener != null)
                listener.onVideoCompleted(banner);
        }

        @Override
        public void onError(FlurryAdBanner banner, FlurryAdErrorType type, int errorCode) {
            dispatch(this, callback, decodeBannerString("", 1264897819, "", "", '\u3248').intern(), banner, type, errorCode);
            if (listener != null)
                listener.onError(banner, type, errorCode);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static char keyA;

        private static long keyB = 5699421750253077093L;

        private static int keyC;

        /**
         * Decodes an obfuscated string: {@code data3} is the encoded text, {@code data2} seeds the key
         * and {@code data} seeds the counter.
         */
        private static String decodeBannerString(String data, int increment, String data2, String data3, char mask) {
            char[] text = data3 != null ? data3.toCharArray() : null;
            char[] keySeed = data2 != null ? data2.toCharArray() : null;
            char[] counterSeed = data != null ? data.toCharArray() : null;
            char[] key = keySeed.clone();
            char[] counter = counterSeed.clone();
            key[0] = (char) (mask ^ key[0]);
            counter[2] += (char) increment;
            int length = text.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                Scrambler.mix(key, counter, i);
                result[i] = (char) (text[i] ^ key[(i + 3) % 4] ^ keyB ^ keyC ^ keyA);
            }
            return new String(result);
        }
    }

    /**
     * Reports each interstitial callback through the bridge, then forwards it to the wrapped listener.
     */
    class InterstitialListenerAdapter implements FlurryAdInterstitialListener, AdEventSink {

        private FlurryAdInterstitialListener listener;

        private CallContext callback;

        public InterstitialListenerAdapter(FlurryAdInterstitialListener listener, CallContext context) {
            this.listener = listener;
            callback = context;
        }

        @Override
        public void onFetched(FlurryAdInterstitial interstitial) {
            dispatch(this, callback, decodeString(38, '\0', 0).intern(), interstitial);
            if (listener != null)
                listener.onFetched(interstitial);
        }

        @Override
        public void onRendered(FlurryAdInterstitial interstitial) {
            dispatch(this, callback, decodeString(39, '\0', 38).intern(), interstitial);
            if (listener != null)
                listener.onRendered(interstitial);
        }

        @Override
        public void onDisplay(FlurryAdInterstitial interstitial) {
            dispatch(this, callback, decodeString(38, '\ucd2b', 77).intern(), interstitial);
            if (listener != null)
                listener.onDisplay(interstitial);
        }

        @Override
        public void onClose(FlurryAdInterstitial interstitial) {
            dispatch(this, callback, decodeString(36, '\udf62', 115).intern(), interstitial);
            if (listener != null)
                listener.onClose(interstitial);
        }

        @Override
        public void onAppExit(FlurryAdInterstitial interstitial) {
            dispatch(this, callback, decodeString(38, '\0', 151).intern(), interstitial);
            if (listener != null)
                listener.onAppExit(interstitial);
        }

        @Override
        public void onClicked(FlurryAdInterstitial interstitial) {
            dispatch(this, callback, decodeString(38, '\0', 189).intern(), interstitial);
            if (listener != null)
                listener.onClicked(interstitial);
        }

        @Override
        public void onVideoCompleted(FlurryAdInterstitial interstitial) {
            dispatch(this, callback, decodeString(45, '\u27b9', 227).intern(), interstitial);
            if (listener != null)
                listener.onVideoCompleted(interstitial);
        }

        @Override
        public void onError(FlurryAdInterstitial interstitial, FlurryAdErrorType type, int errorCode) {
            dispatch(this, callback, decodeString(45, '\u27b9', 227).intern(), interstitial, type, errorCode);
            if (listener != null)
                listener.onError(interstitial, type, errorCode);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Decodes an obfuscated string constant from the character table.
         */
        private static String decodeString(final int count, final char xorKey, final int initialOffset) {
            char[] decoded = new char[count];
            for (int i = 0; i < count; i++) {
                decoded[i] = (char) (charTable[initialOffset + i] ^ i * xorKey5 ^ xorKey);
            }
            return new String(decoded);
        }

        private static long xorKey5 = 5723628205997161642L;

        private static char[] charTable = new char[]{};
    }

    /**
     * Reports each native ad callback through the bridge, then forwards it to the wrapped listener.
     */
    class NativeAdListenerAdapter implements FlurryAdNativeListener, AdEventSink {

        private FlurryAdNativeListener listener;

        private CallContext callback;

        public NativeAdListenerAdapter(FlurryAdNativeListener listener, CallContext context) {
            this.listener = listener;
            callback = context;
        }

        @Override
        public void onFetched(FlurryAdNative ad) {
            dispatch(this, callback, decodeName("").intern(), ad);
            if (listener != null)
                listener.onFetched(ad);
        }

        @Override
        public void onClicked(FlurryAdNative ad) {
            dispatch(this, callback, decodeName("").intern(), ad);
            if (listener != null)
                listener.onClicked(ad);
        }

        @Override
        public void onShowFullscreen(FlurryAdNative ad) {
            dispatch(this, callback, decodeName("").intern(), ad);
            if (listener != null)
                listener.onShowFullscreen(ad);
        }

        @Override
        public void onCloseFullscreen(FlurryAdNative ad) {
            dispatch(this, callback, decodeName("").intern(), ad);
            if (listener != null)
                listener.onCloseFullscreen(ad);
        }

        @Override
        public void onAppExit(FlurryAdNative ad) {
            dispatch(this, callback, decodeName("").intern(), ad);
            if (listener != null)
                listener.onAppExit(ad);
        }

        @Override
        public void onExpanded(FlurryAdNative ad) {
            dispatch(this, callback, decodeName("").intern(), ad);
            if (listener != null)
                listener.onExpanded(ad);
        }

        @Override
        public void onCollapsed(FlurryAdNative ad) {
            dispatch(this, callback, decodeName("").intern(), ad);
            if (listener != null)
                listener.onCollapsed(ad);
        }

        @Override
        public void onImpressionLogged(FlurryAdNative ad) {
            dispatch(this, callback, decodeName("").intern(), ad);
            if (listener != null)
                listener.onImpressionLogged(ad);
        }

        @Override
        public void onError(FlurryAdNative ad, FlurryAdErrorType type, int errorCode) {
            dispatch(this, callback, decodeName("").intern(), ad, type, errorCode);
            if (listener != null)
                listener.onError(ad, type, errorCode);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static char charA = '\u597e';

        private static char charB = '\u45c4';

        private static char charC = '\u7e55';

        private static char charD = '\ubf46';

        /**
         * Decodes an obfuscated string two characters at a time; the first decoded character
         * holds the length of the result.
         */
        private static String decodeName(String encoded) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] output = new char[input.length];
            final char[] pair = new char[2];
            for (int i = 0; i < input.length; i += 2) {
                pair[0] = input[i];
                pair[1] = input[i + 1];
                CharPairCipher.decrypt(pair, charD, charC, charB, charA);
                output[i] = pair[0];
                output[i + 1] = pair[1];
            }
            return new String(output, 1, output[0]);
        }
    }

    /**
     * Reports the session start through the bridge, then forwards it to the wrapped listener.
     */
    class AgentListenerAdapter implements FlurryAgentListener, AdEventSink {

        private FlurryAgentListener listener;

        private CallContext callback;

        public AgentListenerAdapter(FlurryAgentListener listener, CallContext context) {
            this.listener = listener;
            callback = context;
        }

        @Override
        public void onSessionStarted() {
            dispatch(this, callback, decodeChars(false, "", new int[]{}).intern());
            if (listener != null)
                listener.onSessionStarted();
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static char[] keyChars = new char[]{};

        /**
         * Decodes an obfuscated string from the key characters. {@code params} holds the start offset,
         * the length, the value subtracted from each character and the rotation.
         */
        private static String decodeChars(boolean invert, String message, int[] params) {
            byte[] mask = null;
            if (message != null) {
                try {
                    mask = message.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            int start = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] subSet = new char[length];
            System.arraycopy(keyChars, start, subSet, 0, length);
            char[] decoded;
            if (mask != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (mask[i] == 1) {
                        decoded[i] = (char) ((subSet[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((subSet[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = subSet;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (invert) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            if (subtract > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        }
    }

}
