/*
 * Exposes the IronSource mediation SDK to a ScriptBridge: findClass maps names to SDK classes and
 * to the proxy classes declared here, and createHandlers builds a map of named handlers that each
 * read a positional argument list. Every name is produced by decodeString from one static char
 * table filled in the static initializer, so that table must load before any lookup or handler map
 * can work. Five handlers create proxies around a caller's listener and the CallContext of that
 * call. Each proxy callback first passes the event name and its arguments to dispatch, then
 * forwards the same call to the wrapped listener if there is one.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.ScriptBridge;
import com.dralatec.traceback.ads.CharCipher;
import com.dralatec.traceback.ads.CallContext;
import com.dralatec.traceback.ads.AdEventSink;
import android.content.Context;
import android.webkit.WebView;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.ironsource.sdk.controller.WebController;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.AdEventSink;
import com.dralatec.traceback.ads.CallContext;
import com.dralatec.traceback.ads.CharCipher;
import com.dralatec.traceback.ads.ScriptBridge;
import com.dralatec.traceback.ads.UrlDataHelper;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridges the IronSource SDK: resolves its classes by name, exposes calls on it
 * as handlers and wraps its listeners so that their callbacks are reported.
 */
public final class IronSourceBridge extends ScriptBridge {

    // Encoded name table and key used by decodeString
    private static char[] encodedChars;
    /**
     * Multiplied by the char index in decodeString; the product is a long, and only its low 16
     * bits survive the final cast to char.
     */
    private static long cipherKey;

    static {
        try {
            // 797 is exactly where the last span read by decodeString ends (offset 791 plus length
            // 6). All spans run back to back from 0, so adding a name means growing this count in
            // both places.
            char[] chars = new char[797];
            // ByteBuffer is big-endian by default and packs two bytes per char, so the source must
            // hold at least 1594 bytes; fewer makes get throw BufferUnderflowException, which
            // lands in the catch below.
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(chars, 0, 797);
            encodedChars = chars;
            cipherKey = 6285041015391143762L;
        } catch (Throwable t) {
            // Any failure leaves through rethrow unchanged. A non-Error makes class initialization
            // fail with ExceptionInInitializerError, and every later use of the class then fails
            // with NoClassDefFoundError.
            throw rethrow(t);
        }
    }

    /**
     * Only hands the namespace and sink to ScriptBridge; the name table is static and is already
     * filled by the time any instance exists.
     */
    public IronSourceBridge(String namespace, IAgent sink) {
        super(namespace, sink);
    }

    @Override
    public final String resolveName() {
        // Also read by the WebView handler in createHandlers, which compares it with a version
        // threshold to pick which class gets the listener.
        final String name = IronSourceUtils.getSDKVersion();
        return name;
    }

    @Override
    public final Class findClass(String name) {
        // Matched by hash first, then against the decoded name
        switch (name.hashCode()) {
            // The hash is a cheap first filter and equals guards against collisions: a name with a
            // matching hash but different text reaches break and ends up returning null. Each case
            // reads its own span, for example offset 0 length 15 for the AbstractAdapter case,
            // with the next span starting at 15.
            case -1704786309:
                if (name.equals(decodeString(20, '\0', 141).intern())) {
                    return InterstitialActivity.class;
                }
                break;

            case -1678289205:
                if (name.equals(decodeString(48, '\u5a38', 93).intern())) {
                    return ControllerActivity.class;
                }
                break;

            case -1564436952:
                if (name.equals(decodeString(19, '\u1d16', 301).intern())) {
                    return VideoEventsListener.class;
                }
                break;

            case -1474736959:
                if (name.equals(decodeString(21, '\0', 357).intern())) {
                    return RewardedVideoListener.class;
                }
                break;

            // A second, different name that also maps to InterstitialActivity; ControllerActivity
            // and OpenUrlActivity are each reachable through two names in the same way.
            case -1406023077:
                if (name.equals(decodeString(50, '\0', 161).intern())) {
                    return InterstitialActivity.class;
                }
                break;

            case -1361464557:
                if (name.equals(decodeString(23, '\ue338', 447).intern())) {
                    // The proxy types declared below can be looked up too, next to the SDK classes
                    // they wrap.
                    return RewardedVideoProxy.class;
                }
                break;

            case -1331404914:
                if (name.equals(decodeString(22, '\u953f', 406).intern())) {
                    return InterstitialProxy.class;
                }
                break;

            case -1275452944:
                if (name.equals(decodeString(13, '\0', 228).intern())) {
                    return WebController.class;
                }
                break;

            case -755171110:
                if (name.equals(decodeString(17, '\0', 340).intern())) {
                    return OfferwallListener.class;
                }
                break;

            case -643050252:
                if (name.equals(decodeString(45, '\u7e71', 256).intern())) {
                    return OpenUrlActivity.class;
                }
                break;

            case -498060603:
                if (name.equals(decodeString(9, '\ub92b', 31).intern())) {
                    return Placement.class;
                }
                break;

            case -184312970:
                if (name.equals(decodeString(17, '\u48fe', 211).intern())) {
                    return IronSourceWebView.class;
                }
                break;

            case -58630100:
                if (name.equals(decodeString(19, '\0', 428).intern())) {
                    return OfferwallProxy.class;
                }
                break;

            case -3460030:
                if (name.equals(decodeString(30, '\0', 491).intern())) {
                    return RewardedVideoManagerProxy.class;
                }
                break;

            case 316692546:
                if (name.equals(decodeString(16, '\u817c', 15).intern())) {
                    return IronSourceObject.class;
                }
                break;

            case 545913556:
                if (name.equals(decodeString(28, '\u0ab9', 378).intern())) {
                    return RewardedVideoManagerListener.class;
                }
                break;

            case 663296747:
                if (name.equals(decodeString(18, '\0', 75).intern())) {
                    return ControllerActivity.class;
                }
                break;

            case 1017732589:
                if (name.equals(decodeString(16, '\0', 40).intern())) {
                    return RewardedVideoApi.class;
                }
                break;

            case 1287862011:
                if (name.equals(decodeString(19, '\u66fa', 56).intern())) {
                    return RewardedVideoHelper.class;
                }
                break;

            case 1297340448:
                if (name.equals(decodeString(20, '\u55a3', 320).intern())) {
                    return InterstitialListener.class;
                }
                break;

            case 1304950957:
                if (name.equals(decodeString(15, '\0', 0).intern())) {
                    return AbstractAdapter.class;
                }
                break;

            case 1517126868:
                if (name.equals(decodeString(15, '\0', 241).intern())) {
                    return OpenUrlActivity.class;
                }
                break;

            case 2091542778:
                if (name.equals(decodeString(21, '\0', 470).intern())) {
                    return VideoEventsProxy.class;
                }
                break;
        }

        // Reached for any name without a matching case. A null name never gets here, because
        // hashCode on null throws NullPointerException at the switch.
        return null;
    }

    @Override
    final Map<String, FunctionHandler> createHandlers() {
        // A new map is built on each call. Its keys come from the table spans 521 through 797, one
        // span per handler, each starting where the previous one ends (521+19=540, 540+8=548, and
        // so on).
        final Map<String, FunctionHandler> hs = new HashMap<>();

        hs.put(decodeString(19, '\0', 521).intern(),
                new FunctionHandler() {
                    @Override
                    public Object handle(List<Object> args,
                                         CallContext reporter) {
                        // Reads no arguments; the list may be empty.
                        final IronSourceObject result =
                                IronSourceObject.getInstance();
                        return result;
                    }
                });
        hs.put(decodeString(8, '\u3fe5', 540).intern(),
                new FunctionHandler() {
                    @Override
                    public Object handle(List<Object> args,
                                         CallContext reporter) {
                        // Goes through getInstance again rather than through the handler above, so
                        // nothing is cached between calls.
                        final String result =
                                IronSourceObject.getInstance().getIronSourceAppKey();
                        return result;
                    }
                });
        hs.put(decodeString(10, '\u3a16', 548).intern(),
                new FunctionHandler() {
                    @Override
                    public Object handle(List<Object> args,
                                         CallContext reporter) {
                        // The first argument must be a String. Any other type throws
                        // ClassCastException, and an empty list throws IndexOutOfBoundsException.
                        final String adapterName = (String) args.get(0);
                        return findAdapter(adapterName);
                    }
                });
        hs.put(decodeString(16, '\0', 558).intern(),
                new FunctionHandler() {
                    @Override
                    public Object handle(List<Object> args,
                                         CallContext reporter) {
                        final Placement p = (Placement) args.get(0);
                        // A null placement yields null instead of a NullPointerException.
                        return p != null ? p.getPlacementName() : null;
                    }
                });
        hs.put(decodeString(35, '\u8f46', 574).intern(),
                new FunctionHandler() {
                    @Override
                    public Object handle(List<Object> args,
                                         CallContext reporter) {
                        final RewardedVideoHelper rvh =
                                (RewardedVideoHelper) args.get(0);
                        // Same null handling as the Placement handler, for a RewardedVideoHelper
                        // argument.
                        return rvh != null ? rvh.getPlacementName() : null;
                    }
                });
        hs.put(decodeString(22, '\0', 609).intern(),
                new FunctionHandler() {
                    @Override
                    public Object handle(List<Object> args,
                                         CallContext reporter) {
                        // Takes two arguments in order: the view that will receive the listener,
                        // then the listener itself.
                        final WebView wv = (WebView) args.get(0);
                        // A negative compareVersions result between resolveName and the decoded
                        // threshold selects the IronSourceWebView cast; zero or positive selects
                        // WebController. If the view is not of the selected type, the cast throws
                        // ClassCastException.
                        final VideoEventsListener l =
                                (VideoEventsListener) args.get(1);

                        // Older SDK versions keep the listener on IronSourceWebView
                        if (UrlDataHelper.compareVersions(resolveName(),
                                decodeString(6, '\uf40a', 791).intern()) < 0) {
                            ((IronSourceWebView) (Object) wv).setVideoEventsListener(l);
                        } else {
                            ((WebController) wv).setVideoEventsListener(l);
                        }

                        // The caller gets null whichever branch ran, so the return value does not
                        // show which class received the listener.
                        return null;
                    }
                });
        hs.put(decodeString(15, '\0', 631).intern(),
                new FunctionHandler() {
                    @Override
                    public Object handle(List<Object> args,
                                         CallContext reporter) {
                        final Context context = (Context) args.get(0);
                        final IronSourceObject iso = IronSourceObject.getInstance();

                        // The Context argument is passed through unchanged, and the SDK's answer
                        // is returned as is.
                        return iso.getAdvertiserId(context);
                    }
                });

        hs.put(decodeString(28, '\0', 646).intern(),
                new FunctionHandler() {
                    @Override
                    public Object handle(List<Object> args,
                                         CallContext reporter) {
                        // The reporter is the CallContext of the call that created the proxy, so
                        // every later callback on this proxy is dispatched against that same
                        // context. A null listener still gives a working proxy that only reports.
                        final InterstitialProxy iProxy =
                                new InterstitialProxy(
                                        (InterstitialListener) args.get(0), reporter);
                        return iProxy;
                    }
                });
        // Same pattern for offerwall callbacks: the first argument is the listener to wrap.
        hs.put(decodeString(25, '\0', 674).intern(),
                new FunctionHandler() {
                    @Override
                    public Object handle(List<Object> args,
                                         CallContext reporter) {
                        final OfferwallProxy oProxy =
                                new OfferwallProxy(
                                        (OfferwallListener) args.get(0), reporter);
                        return oProxy;
                    }
                });
        // Same pattern for rewarded-video callbacks.
        hs.put(decodeString(29, '\0', 699).intern(),
                new FunctionHandler() {
                    @Override
                    public Object handle(List<Object> args,
                                         CallContext reporter) {
                        final RewardedVideoProxy rvProxy =
                                new RewardedVideoProxy(
                                        (RewardedVideoListener) args.get(0), reporter);
                        return rvProxy;
                    }
                });
        // Same pattern for video playback callbacks; the WebView handler above can then attach the
        // returned proxy as the view's listener.
        hs.put(decodeString(27, '\u72c9', 728).intern(),
                new FunctionHandler() {
                    @Override
                    public Object handle(List<Object> args,
                                         CallContext reporter) {
                        final VideoEventsProxy vProxy =
                                new VideoEventsProxy(
                                        (VideoEventsListener) args.get(0), reporter);
                        return vProxy;
                    }
                });
        // Same pattern for manager-level rewarded-video callbacks, which also carry the
        // AbstractAdapter involved.
        hs.put(decodeString(36, '\uc9ac', 755).intern(),
                new FunctionHandler() {
                    @Override
                    public Object handle(List<Object> args,
                                         CallContext reporter) {
                        final RewardedVideoManagerProxy rvmgrProxy =
                                new RewardedVideoManagerProxy(
                                        (RewardedVideoManagerListener) args.get(0), reporter);
                        return rvmgrProxy;
                    }
                });

        return hs;
    }

    /**
     * Catching Throwable means a lookup failure, including an Error thrown by the SDK, looks
     * exactly like an absent adapter: both give null.
     */
    private static Object findAdapter(String adapterName) {
        try {
            return IronSourceObject.getInstance().getExistingAdapter(adapterName);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Multiplication binds before ^, so each char is table[offset + i] ^ (i * cipherKey) ^ key,
     * cut to 16 bits. At i = 0 the product is 0, so the first char is the table char XOR key; with
     * key '\0' it is the table char itself. offset + length must not pass 797.
     */
    private static String decodeString(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * cipherKey ^ key);
        }
        return new String(chars);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original object is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t) to satisfy the
        // compiler; the method never returns.
        throw (T) thrown;
    }

    // Event entities

    class InterstitialProxy implements InterstitialListener, AdEventSink {
        /**
         * Shadows the outer cipherKey, so decode in this class always uses this value.
         */
        private static final long cipherKey = 9220047491628929406L;
        /**
         * May be null; each callback then only dispatches.
         */
        private InterstitialListener delegate = null;
        private CallContext reporter = null;

        InterstitialProxy(InterstitialListener il, CallContext callContext) {
            this.delegate = il;
            this.reporter = callContext;
        }

        @Override
        public void onInterstitialAdReady() {
            // The event is dispatched before the delegate runs, so it is reported even if the
            // delegate later throws, and the delegate sees it only after reporting.
            dispatch(this, reporter, decode("").intern());
            if (delegate != null) {
                delegate.onInterstitialAdReady();
            }
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError e) {
            // The same error object goes to dispatch as an extra argument and then to the
            // delegate.
            dispatch(this, reporter, decode("").intern(),
                    e);
            if (delegate != null) {
                delegate.onInterstitialAdLoadFailed(e);
            }
        }

        @Override
        public void onInterstitialAdOpened() {
            dispatch(this, reporter, decode("").intern());
            if (delegate != null) {
                delegate.onInterstitialAdOpened();
            }
        }

        @Override
        public void onInterstitialAdClosed() {
            dispatch(this, reporter, decode("").intern());
            if (delegate != null) {
                delegate.onInterstitialAdClosed();
            }
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
            dispatch(this, reporter,
                    decode("").intern());
            if (delegate != null) {
                delegate.onInterstitialAdShowSucceeded();
            }
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError e) {
            dispatch(this, reporter,
                    decode("").intern(),
                            e);
            if (delegate != null) {
                delegate.onInterstitialAdShowFailed(e);
            }
        }

        @Override
        public void onInterstitialAdClicked() {
            dispatch(this, reporter,
                    decode("").intern());
            if (delegate != null) {
                delegate.onInterstitialAdClicked();
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener, possibly null, not the proxy itself.
            return this.delegate;
        }

        // The first four decrypted chars seed the rest of the string
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // The first pass uses CharCipher with this class's key; the loop below then undoes a
            // second layer.
            char[] decrypted = CharCipher.decrypt(cipherKey, chars);
            // The loop only writes indexes from 4 up, so decrypted[i % 4] always reads one of the
            // four untouched seed chars. For i = 6 it uses decrypted[2] and 2 * cipherKey.
            for (int i = 4; i < decrypted.length; i++) {
                decrypted[i] = (char) (decrypted[i] ^ decrypted[i % 4] ^ (i - 4) * cipherKey);
            }
            // Drops the four seed chars, so the result is four chars shorter. Fewer than four
            // decrypted chars make the count negative, and the String constructor throws
            // StringIndexOutOfBoundsException.
            return new String(decrypted, 4, decrypted.length - 4);
        }
    }

    class OfferwallProxy implements OfferwallListener, AdEventSink {
        /**
         * Separate from the outer table; the six callbacks read back-to-back spans from 0 to 231
         * (0+38=38, 38+35=73, 73+39=112, 112+39=151, 151+45=196, 196+35=231).
         */
        private static char[] encodedChars = {};
        private static final long cipherKey = -5840310938185625605L;
        private OfferwallListener delegate = null;
        private CallContext reporter = null;

        OfferwallProxy(OfferwallListener ol, CallContext callContext) {
            this.delegate = ol;
            reporter = callContext;
        }

        @Override
        public void onOfferwallAvailable(boolean b) {
            // The availability flag is passed to dispatch after the name, in the same position the
            // delegate receives it.
            dispatch(this, reporter, decode(38, '\0', 0).intern(), b);
            if (delegate != null) {
                delegate.onOfferwallAvailable(b);
            }
        }

        @Override
        public void onOfferwallOpened() {
            dispatch(this, reporter, decode(35, '\0', 38).intern());
            if (delegate != null) {
                delegate.onOfferwallOpened();
            }
        }

        @Override
        public void onOfferwallShowFailed(IronSourceError e) {
            dispatch(this, reporter, decode(39, '\ud0dc', 73).intern(), e);
            if (delegate != null) {
                delegate.onOfferwallShowFailed(e);
            }
        }

        @Override
        public boolean onOfferwallAdCredited(int i, int j, boolean b) {
            // The three credit arguments go to dispatch in the same order the delegate receives
            // them.
            dispatch(this, reporter, decode(39, '\u6654', 112).intern(), i, j, b);
            if (delegate != null) {
                boolean result = delegate.onOfferwallAdCredited(i, j, b);
                // The delegate's answer is returned to the SDK; with no delegate the proxy answers
                // false.
                return result;
            }
            return false;
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError e) {
            dispatch(this, reporter,
                decode(45, '\u802d', 151).intern(), e);
            if (delegate != null) {
                delegate.onGetOfferwallCreditsFailed(e);
            }
        }

        @Override
        public void onOfferwallClosed() {
            dispatch(this, reporter, decode(35, '\ubdb3', 196).intern());
            if (delegate != null) {
                delegate.onOfferwallClosed();
            }
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        /**
         * The same scheme as the outer decodeString, applied to this class's own table and key.
         */
        private static String decode(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedChars[offset + i] ^ i * cipherKey ^ key);
            }
            return new String(chars);
        }
    }

    class RewardedVideoProxy implements RewardedVideoListener, AdEventSink {
        /**
         * Used only by decode here; a string built for another proxy's key will not decode
         * correctly with it.
         */
        private static final long cipherKey = 2920156670536085749L;
        private RewardedVideoListener delegate = null;
        private CallContext reporter = null;

        RewardedVideoProxy(RewardedVideoListener rvl, CallContext callContext) {
            this.delegate = rvl;
            this.reporter = callContext;
        }

        @Override
        public void onRewardedVideoAdOpened() {
            dispatch(this, reporter, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            dispatch(this, reporter, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean b) {
            dispatch(this, reporter,
                    decode("").intern(), b);
            if (delegate != null) {
                delegate.onRewardedVideoAvailabilityChanged(b);
            }
        }

        @Override
        public void onRewardedVideoAdStarted() {
            dispatch(this, reporter, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdStarted();
            }
        }

        @Override
        public void onRewardedVideoAdEnded() {
            dispatch(this, reporter, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdEnded();
            }
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement p) {
            // The placement is passed on unchanged, so dispatch and the delegate see the same
            // object.
            dispatch(this, reporter, decode("").intern(), p);
            if (delegate != null) {
                delegate.onRewardedVideoAdRewarded(p);
            }
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError e) {
            dispatch(this, reporter,
                    decode("").intern(), e);
            if (delegate != null) {
                delegate.onRewardedVideoAdShowFailed(e);
            }
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        // The first char is the seed for the remaining ones
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // The input must hold at least one char, the seed, and the result is one char shorter
            // than the input.
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                // Only the low 16 bits of the long expression remain. For example, with a 5-char
                // input, result[2] comes from chars[3] ^ 3 * seed ^ cipherKey.
                result[i - 1] = (char) (chars[i] ^ i * seed ^ cipherKey);
            }
            return new String(result);
        }
    }

    class VideoEventsProxy implements VideoEventsListener, AdEventSink {
        /**
         * decode here works exactly like RewardedVideoProxy.decode but with this key, so the same
         * input gives different output in the two classes.
         */
        private static final long cipherKey = 8515008576314721364L;
        private VideoEventsListener delegate = null;
        private CallContext reporter = null;

        VideoEventsProxy(VideoEventsListener vel, CallContext callContext) {
            this.delegate = vel;
            this.reporter = callContext;
        }

        @Override
        public void onVideoStarted() {
            // As in the other proxies, dispatch runs before the delegate, and a null delegate
            // leaves only the dispatch.
            dispatch(this, reporter, decode("").intern());
            if (delegate != null) {
                delegate.onVideoStarted();
            }
        }

        @Override
        public void onVideoPaused() {
            dispatch(this, reporter, decode("").intern());
            if (delegate != null) {
                delegate.onVideoPaused();
            }
        }

        @Override
        public void onVideoResumed() {
            dispatch(this, reporter, decode("").intern());
            if (delegate != null) {
                delegate.onVideoResumed();
            }
        }

        @Override
        public void onVideoEnded() {
            dispatch(this, reporter, decode("").intern());
            if (delegate != null) {
                delegate.onVideoEnded();
            }
        }

        @Override
        public void onVideoStopped() {
            dispatch(this, reporter, decode("").intern());
            if (delegate != null) {
                delegate.onVideoStopped();
            }
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        // The first char is the seed for the remaining ones
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                result[i - 1] = (char) (chars[i] ^ i * seed ^ cipherKey);
            }
            return new String(result);
        }
    }

    class RewardedVideoManagerProxy implements RewardedVideoManagerListener, AdEventSink {
        /**
         * Read only through decode, by copying a span chosen by params.
         */
        private static char[] encodedChars = {};
        private RewardedVideoManagerListener delegate = null;
        private CallContext reporter = null;

        RewardedVideoManagerProxy(RewardedVideoManagerListener rvml, CallContext callContext) {
            this.delegate = rvml;
            this.reporter = callContext;
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError ise, AbstractAdapter aa) {
            // Both the error and the adapter are passed on after the name, in callback order.
            dispatch(this, reporter,
                    decode(false, "", new int[]{}).intern(), ise, aa);
            if (delegate != null) {
                delegate.onRewardedVideoAdShowFailed(ise, aa);
            }
        }

        @Override
        public void onRewardedVideoAdOpened(AbstractAdapter aa) {
            dispatch(this, reporter, decode(true, "", new int[]{}).intern(), aa);
            if (delegate != null) {
                delegate.onRewardedVideoAdOpened(aa);
            }
        }

        @Override
        public void onRewardedVideoAdClosed(AbstractAdapter aa) {
            dispatch(this, reporter, decode(false, "", new int[]{}).intern(), aa);
            if (delegate != null) {
                delegate.onRewardedVideoAdClosed(aa);
            }
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean b, AbstractAdapter aa) {
            dispatch(this, reporter,
                    decode(true, "", new int[]{}).intern(), b, aa);
            if (delegate != null) {
                delegate.onRewardedVideoAvailabilityChanged(b, aa);
            }
        }

        @Override
        public void onRewardedVideoAdStarted(AbstractAdapter aa) {
            // A null bitString makes decode skip the unpack step and use the copied span as
            // stored.
            dispatch(this, reporter, decode(true, null, new int[]{}).intern(), aa);
            if (delegate != null) {
                delegate.onRewardedVideoAdStarted(aa);
            }
        }

        @Override
        public void onRewardedVideoAdEnded(AbstractAdapter aa) {
            dispatch(this, reporter, decode(false, "", new int[]{}).intern(), aa);
            if (delegate != null) {
                delegate.onRewardedVideoAdEnded(aa);
            }
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement p, AbstractAdapter aa) {
            dispatch(this, reporter, decode(false, "", new int[]{}).intern(), p, aa);
            if (delegate != null) {
                delegate.onRewardedVideoAdRewarded(p, aa);
            }
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        // params: offset into the table, length, shift, rotation
        private static String decode(boolean reverse, String bitString, int[] params) {
            byte[] bits;
            try {
                // bits is null only when bitString is null.
                bits = bitString != null ? bitString.getBytes("") : null;
            } catch (UnsupportedEncodingException ex) {
                throw rethrow(ex);
            }
            // params needs at least four entries, and offset + length must fit inside
            // encodedChars, or the reads below throw.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, offset, chars, 0, length);
            if (bits != null) {
                char[] unpacked = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    // Only a byte equal to 1 adds one; any other byte value counts as zero. bits
                    // needs at least length entries.
                    if (bits[i] == 1) {
                        // Each char is doubled, gets its bit added, and has the previous result
                        // subtracted. For example, stored 3 with bit 1 and previous 0 gives 7;
                        // next, stored 5 with bit 0 gives 10 - 7 = 3.
                        unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        unpacked[i] = (char) ((chars[i] << 1) - previous);
                    }
                    // Each result feeds the next step, so every unpacked char depends on all the
                    // chars before it.
                    previous = unpacked[i];
                }
                chars = unpacked;
            }
            // A left rotation by rotation places, so rotation must not exceed length. For example,
            // length 5 and rotation 2 turn abcde into cdeab: split is 3, a and b move to the end,
            // and c through e move to the front.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after the unpack and the rotation, so the order of these steps matters
            // for the result.
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            // Compound assignment narrows back to char, so subtracting below zero wraps modulo
            // 65536.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= shift;
                }
            }
            return new String(chars);
        }
    }
}
