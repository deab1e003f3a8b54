/*
 * Connects a script-driven agent to the MoPub ad SDK: findClass resolves requested names to MoPub
 * classes or to this bridge's own forwarders, and createHandlers builds a table of named functions
 * that read values off MoPub objects or install forwarders in place of the app's listeners. Each
 * forwarder reports every callback to the bridge through dispatch, together with a decoded event
 * name and the callback's arguments, and then passes the call on to the wrapped listener when
 * there is one. The class names, handler keys and field names are computed at runtime by decode
 * helpers from static tables. The static initializer must fill encodedChars and charKey before any
 * of those lookups run.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.NonNull;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.SoomlaBridge;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Overrides three ScriptBridge hooks (resolveName, findClass, createHandlers), and each relies on
 * decode, so the static table has to load without error before an instance is of any use.
 */
public final class MoPubBridge extends ScriptBridge {
    private static char[] encodedChars;
    /**
     * Multiplied by the char index inside decode. Because the result is cast to char, only the low
     * 16 bits of index * charKey affect the output.
     */
    private static long charKey;

    static {
        // ByteBuffer views the bytes as big-endian chars, two bytes per char, so filling 1939
        // chars needs 3878 bytes. Any failure here, including a buffer underflow or an unknown
        // charset, is rethrown, and class initialization then fails.
        try {
            char[] chars = new char[1939];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1939);
            encodedChars = chars;
            charKey = 76387010589695206L;
        } catch (Throwable throwable) {
            // sneakyThrow throws by itself, and its RuntimeException return type only lets this
            // line be written as a throw statement, so the compiler sees the block end here.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The name and agent are stored by ScriptBridge, and lookupField later reaches the agent
     * through getAgent.
     */
    public MoPubBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Returns the part of the MoPub string before the first match of the decoded separator, or
     * null when lookupField finds nothing.
     */
    @Override
    public final String resolveName() {
        String value = lookupField();
        // split takes a regular expression. When the value has no match, element 0 is the whole
        // string, and an empty value also yields an empty element 0, so only a null value gives
        // null.
        return value != null ? value.split(decode(2, '\0', 0).intern())[0] : null;
    }

    /**
     * Two-step reflective read of a static String on MoPub. The first try looks the field up by
     * its decoded name, and the second asks the agent for a String-typed field.
     */
    private String lookupField() {
        try {
            // getDeclaredField sees only fields declared on MoPub itself, and no setAccessible
            // call is made. A private field, a missing name, or a value that is not a String all
            // throw, and the catch below handles each of them by falling back.
            return (String) MoPub.class.getDeclaredField(decode(11, '\0', 2).intern()).get(null);
        } catch (Exception noSuchFieldException) {
            // fall back to a field looked up by its type
            try {
                // Passing null to get means the field found must be static. Only
                // IllegalAccessException is caught here, so any other failure from the agent
                // lookup propagates to resolveName.
                return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException exception) {
                return null;
            }
        }
    }

    /**
     * Maps a requested class name to a Class by switching on the name's hashCode and then
     * confirming with equals, because different strings can share a hash. Each case constant must
     * equal the hash of its decoded string, or that branch can never match. Seven classes are
     * reachable under two names each: RewardedMraidActivity, BaseVideoPlayerActivity,
     * MraidActivity, MoPubActivity, MoPubBrowser, MraidVideoPlayerActivity and MoPubView. Unknown
     * names fall through to null.
     */
    @Override
    final Class findClass(String className) {
        switch (className.hashCode()) {
        case -1957496808:
            if (className.equals(decode(21, '\0', 401).intern())) {
                return RewardedMraidActivity.class;
            }
            break;
        case -1859121126:
            if (className.equals(decode(43, '\0', 486).intern())) {
                return BaseVideoPlayerActivity.class;
            }
            break;
        case -1843648026:
            if (className.equals(decode(33, '\0', 300).intern())) {
                return MraidActivity.class;
            }
            break;
        case -1681077417:
            if (className.equals(decode(8, '\0', 13).intern())) {
                return AdReport.class;
            }
            break;
        case -1546580470:
            if (className.equals(decode(13, '\0', 241).intern())) {
                return MoPubActivity.class;
            }
            break;
        case -1523939670:
            if (className.equals(decode(19, '\u4ef9', 129).intern())) {
                return ViewGestureDetector.class;
            }
            break;
        case -1519949615:
            if (className.equals(decode(18, '\0', 1048).intern())) {
                // Returning the inner forwarder classes lets the script side refer to the types
                // that the handlers below create.
                return BannerForwarder.class;
            }
            break;
        case -1459653372:
            if (className.equals(decode(22, '\u4ae2', 21).intern())) {
                return AdAlertGestureListener.class;
            }
            break;
        case -1346252346:
            if (className.equals(decode(26, '\ubcba', 818).intern())) {
                return MoPubRewardedVideoListener.class;
            }
            break;
        case -1282232751:
            if (className.equals(decode(24, '\u9dd4', 1066).intern())) {
                return InterstitialForwarder.class;
            }
            break;
        case -1192098278:
            if (className.equals(decode(18, '\uf1d7', 873).intern())) {
                return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
            }
            break;
        case -1115843213:
            if (className.equals(decode(14, '\0', 1016).intern())) {
                return ImpressionData.class;
            }
            break;
        case -860477833:
            if (className.equals(decode(19, '\0', 911).intern())) {
                return BaseNativeAd.NativeEventListener.class;
            }
            break;
        case -847432435:
            if (className.equals(decode(18, '\ubd26', 1030).intern())) {
                // Unlike the other cases, this one gets its class from a method call rather than a
                // class literal.
                return SoomlaBridge.ﾒ();
            }
            break;
        case -837791748:
            if (className.equals(decode(18, '\u21d8', 1118).intern())) {
                return NativeEventForwarder.class;
            }
            break;
        case -680569736:
            if (className.equals(decode(41, '\u4c5f', 422).intern())) {
                return RewardedMraidActivity.class;
            }
            break;
        case -625390662:
            if (className.equals(decode(23, '\0', 463).intern())) {
                return BaseVideoPlayerActivity.class;
            }
            break;
        case -600124587:
            if (className.equals(decode(23, '\ua100', 619).intern())) {
                return CustomEventInterstitial.class;
            }
            break;
        case -599487321:
            if (className.equals(decode(17, '\0', 742).intern())) {
                return MoPubInterstitial.class;
            }
            break;
        case -520974940:
            if (className.equals(decode(10, '\u43dd', 190).intern())) {
                return AdResponse.class;
            }
            break;
        case -498709917:
            if (className.equals(decode(22, '\u7027', 759).intern())) {
                return MoPubInterstitial.InterstitialAdListener.class;
            }
            break;
        case -490747286:
            if (className.equals(decode(33, '\0', 254).intern())) {
                return MoPubActivity.class;
            }
            break;
        case -378856365:
            if (className.equals(decode(15, '\u5b41', 727).intern())) {
                return MraidController.class;
            }
            break;
        case -333998703:
            if (className.equals(decode(15, '\0', 529).intern())) {
                return VastVideoConfig.class;
            }
            break;
        case -127988960:
            if (className.equals(decode(9, '\u8e5a', 75).intern())) {
                return MoPubView.class;
            }
            break;
        case -125315287:
            if (className.equals(decode(31, '\u34be', 642).intern())) {
                return CustomEventInterstitial.CustomEventInterstitialListener.class;
            }
            break;
        case 263549601:
            if (className.equals(decode(13, '\u06ac', 705).intern())) {
                return IntentActions.class;
            }
            break;
        case 268785273:
            if (className.equals(decode(18, '\u6203', 855).intern())) {
                return NativeClickHandler.class;
            }
            break;
        case 466311110:
            if (className.equals(decode(27, '\u3ae8', 963).intern())) {
                return MoPubStaticNativeAdRenderer.class;
            }
            break;
        case 527300157:
            if (className.equals(decode(15, '\0', 43).intern())) {
                return BaseHtmlWebView.class;
            }
            break;
        case 539257967:
            if (className.equals(decode(24, '\ue41d', 582).intern())) {
                return ResponseBodyInterstitial.class;
            }
            break;
        case 540740779:
            if (className.equals(decode(12, '\u68b7', 891).intern())) {
                return BaseNativeAd.class;
            }
            break;
        case 683297969:
            if (className.equals(decode(14, '\0', 930).intern())) {
                return ClickInterface.class;
            }
            break;
        case 708658381:
            if (className.equals(decode(12, '\0', 200).intern())) {
                return MoPubBrowser.class;
            }
            break;
        case 719491988:
            if (className.equals(decode(24, '\u2c1f', 333).intern())) {
                return MraidVideoPlayerActivity.class;
            }
            break;
        case 757310401:
            if (className.equals(decode(19, '\0', 781).intern())) {
                return MoPubRewardedVideos.class;
            }
            break;
        case 920318205:
            if (className.equals(decode(26, '\uba61', 990).intern())) {
                return MoPubVideoNativeAdRenderer.class;
            }
            break;
        case 959583554:
            if (className.equals(decode(17, '\0', 58).intern())) {
                return HtmlBannerWebView.class;
            }
            break;
        case 1044810434:
            if (className.equals(decode(12, '\u85a2', 159).intern())) {
                return MraidBridge.MraidWebView.class;
            }
            break;
        case 1100362096:
            if (className.equals(decode(29, '\0', 212).intern())) {
                return MoPubBrowser.class;
            }
            break;
        case 1112966158:
            if (className.equals(decode(11, '\0', 844).intern())) {
                return MediaLayout.class;
            }
            break;
        case 1128553268:
            if (className.equals(decode(44, '\u8bbc', 357).intern())) {
                return MraidVideoPlayerActivity.class;
            }
            break;
        case 1395486086:
            if (className.equals(decode(13, '\uc344', 287).intern())) {
                return MraidActivity.class;
            }
            break;
        case 1505622627:
            if (className.equals(decode(16, '\0', 113).intern())) {
                return MoPubView.BannerAdListener.class;
            }
            break;
        case 1581691183:
            if (className.equals(decode(9, '\u0fda', 718).intern())) {
                return Constants.class;
            }
            break;
        case 1588054472:
            if (className.equals(decode(27, '\0', 555).intern())) {
                return VastAbsoluteProgressTracker.class;
            }
            break;
        case 1694993196:
            if (className.equals(decode(11, '\u72d5', 544).intern())) {
                return VastTracker.class;
            }
            break;
        case 1698534580:
            if (className.equals(decode(13, '\0', 606).intern())) {
                return VastVideoView.class;
            }
            break;
        case 1745091856:
            if (className.equals(decode(19, '\u1a17', 944).intern())) {
                return ImpressionInterface.class;
            }
            break;
        case 1775957888:
            if (className.equals(decode(29, '\uefdb', 84).intern())) {
                return MoPubView.class;
            }
            break;
        case 1937356948:
            if (className.equals(decode(19, '\u7ca5', 171).intern())) {
                return MraidBridge.MraidBridgeListener.class;
            }
            break;
        case 2006398329:
            if (className.equals(decode(32, '\0', 673).intern())) {
                return EventForwardingBroadcastReceiver.class;
            }
            break;
        case 2067697332:
            if (className.equals(decode(28, '\0', 1090).intern())) {
                return RewardedVideoForwarder.class;
            }
            break;
        case 2077118400:
            if (className.equals(decode(11, '\0', 148).intern())) {
                return MraidBridge.class;
            }
            break;
        case 2102639346:
            if (className.equals(decode(18, '\uf56f', 800).intern())) {
                return MoPubRewardedVideo.class;
            }
            break;
        case 2110329530:
            if (className.equals(decode(8, '\ub2a7', 903).intern())) {
                return NativeAd.class;
            }
            break;
        }
        // Reached both for a hash that no case covers and for a hash collision whose equals check
        // fails.
        return null;
    }

    /**
     * Builds the function table the script side calls by name. Most entries read one getter from
     * args.get(0), and the rest come in pairs: a factory that wraps an app listener in a
     * forwarder, and a setter that installs that forwarder on the SDK object. A new HashMap is
     * built on every call, and if two decoded keys were equal, the later put would replace the
     * earlier handler.
     */
    @Override
    final Map<String, FunctionHandler> createHandlers() {
        Map<String, FunctionHandler> result = new HashMap<String, FunctionHandler>();
        // Every reader handler casts args.get(0) to a fixed SDK type. An argument of the wrong
        // type throws ClassCastException, and an empty list throws IndexOutOfBoundsException, with
        // no fallback.
        result.put(decode(17, '\u77fb', 1136).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((AdReport) args.get(0)).getResponseString();
                }
            });
        result.put(decode(24, '\uf7cc', 1153).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((AdReport) args.get(0)).getDspCreativeId();
                }
            });
        result.put(decode(11, '\u9c73', 1177).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((AdResponse) args.get(0)).getAdUnitId();
                }
            });
        result.put(decode(26, '\u77ee', 1188).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((AdResponse) args.get(0)).getDspCreativeId();
                }
            });
        result.put(decode(14, '\0', 1214).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((AdResponse) args.get(0)).getNetworkType();
                }
            });
        result.put(decode(9, '\u8682', 1228).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((AdResponse) args.get(0)).getAdType();
                }
            });
        result.put(decode(13, '\0', 1237).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((AdResponse) args.get(0)).getStringBody();
                }
            });
        result.put(decode(19, '\uc66c', 1250).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((AdResponse) args.get(0)).getClickTrackingUrl();
                }
            });
        result.put(decode(24, '\0', 1269).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((AdResponse) args.get(0)).getImpressionTrackingUrl();
                }
            });
        result.put(decode(25, '\0', 1293).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((AdResponse) args.get(0)).getImpressionTrackingUrls();
                }
            });
        result.put(decode(17, '\ud88a', 1318).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((AdResponse) args.get(0)).getImpressionData();
                }
            });
        result.put(decode(25, '\0', 1335).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // wasClicked returns a primitive that is autoboxed into the Object result, as
                    // are the other boolean and numeric getters in this table.
                    return ((BaseHtmlWebView) args.get(0)).wasClicked();
                }
            });
        result.put(decode(20, '\0', 1360).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return com.mopub.mraid.SoomlaBridge.ﾇ((MraidBridge) args.get(0));
                }
            });
        result.put(decode(15, '\0', 1380).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((VastVideoConfig) args.get(0)).isRewardedVideo();
                }
            });
        result.put(decode(31, '\uaecc', 1395).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((VastVideoConfig) args.get(0)).getDspCreativeId();
                }
            });
        result.put(decode(36, '\uc450', 1426).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((VastVideoConfig) args.get(0)).getImpressionTrackers();
                }
            });
        result.put(decode(34, '\0', 1462).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((VastVideoConfig) args.get(0)).getAbsoluteTrackers();
                }
            });
        result.put(decode(34, '\0', 1496).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((VastVideoConfig) args.get(0)).getCompleteTrackers();
                }
            });
        result.put(decode(33, '\0', 1530).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((VastVideoConfig) args.get(0)).getClickThroughUrl();
                }
            });
        result.put(decode(37, '\0', 1563).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((VastVideoConfig) args.get(0)).getNetworkMediaFileUrl();
                }
            });
        result.put(decode(15, '\u5545', 1600).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((NativeAd) args.get(0)).getBaseNativeAd();
                }
            });
        result.put(decode(17, '\0', 1615).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((NativeAd) args.get(0)).getAdUnitId();
                }
            });
        result.put(decode(26, '\u2cc6', 1632).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // The cast here is to the ImpressionInterface interface rather than a concrete
                    // ad class, so any implementation of it is accepted.
                    return ((ImpressionInterface) args.get(0)).getImpressionMinTimeViewed();
                }
            });
        result.put(decode(24, '\0', 1658).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((NativeAd) args.get(0)).getMoPubAdRenderer();
                }
            });
        result.put(decode(28, '\0', 1682).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((ImpressionData) args.get(0)).getJsonRepresentation();
                }
            });
        result.put(decode(24, '\uc77b', 1710).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // The forwarder is an inner class, so it is bound to this bridge instance and
                    // reports through it. A null listener is allowed: the forwarder still reports
                    // events and only skips the delegation.
                    return new BannerForwarder((MoPubView.BannerAdListener) args.get(0), context);
                }
            });
        result.put(decode(19, '\u959e', 1734).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    ((MoPubView) args.get(0)).setBannerAdListener((BannerForwarder) args.get(1));
                    return null;
                }
            });
        result.put(decode(30, '\ud622', 1753).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Same wrapping step as the banner factory, but for interstitial callbacks.
                    // The result is what the following setter expects as its second argument.
                    return new InterstitialForwarder((MoPubInterstitial.InterstitialAdListener) args.get(0), context);
                }
            });
        result.put(decode(25, '\uce31', 1783).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    ((MoPubInterstitial) args.get(0)).setInterstitialAdListener((InterstitialForwarder) args.get(1));
                    return null;
                }
            });
        result.put(decode(34, '\u93eb', 1808).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return new RewardedVideoForwarder((MoPubRewardedVideoListener) args.get(0), context);
                }
            });
        result.put(decode(24, '\0', 1842).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // The rewarded listener is set through a static method, so it applies SDK-wide
                    // rather than to one ad object, and the forwarder is the only argument.
                    MoPubRewardedVideos.setRewardedVideoListener((RewardedVideoForwarder) args.get(0));
                    return null;
                }
            });
        result.put(decode(24, '\0', 1866).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Wraps a native ad's event listener. The matching setter below takes the
                    // native ad in args.get(0) and this forwarder in args.get(1).
                    return new NativeEventForwarder((BaseNativeAd.NativeEventListener) args.get(0), context);
                }
            });
        result.put(decode(22, '\u8847', 1890).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    ((BaseNativeAd) args.get(0)).setNativeEventListener((NativeEventForwarder) args.get(1));
                    return null;
                }
            });
        result.put(decode(27, '\ufdc8', 1912).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Returns a reporting copy of the given weak map. This handler does not put
                    // the copy anywhere, so the caller has to swap it in for the original. The
                    // cast is unchecked, so a map with other key types is not rejected here.
                    return new ReportingViewMap((WeakHashMap<View, Object>) args.get(0), context);
                }
            });
        return result;
    }

    // Reads a slice of the encoded character table, xor-ing each char with its index-scaled key and the mask.
    private static String decode(int length, char mask, int offset) {
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (encodedChars[offset + index] ^ index * charKey ^ mask);
        }
        return new String(result);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and any throwable, checked or
        // not, leaves through here without a throws clause.
        throw (T) thrown;
    }

    /**
     * Sits between a MoPubView and the app's banner listener. Each callback first reports to the
     * bridge and then forwards, so the bridge sees an event before the app does, and an exception
     * from dispatch would keep the app's listener from being called.
     */
    class BannerForwarder implements MoPubView.BannerAdListener, AdEventSink {
        /**
         * Subtracted from every table lookup in decodeBannerEvent.
         */
        private static int shift = 22;
        /**
         * Lookup table indexed by the input codes. In the byte branch an index is a signed byte
         * plus the offset, so with offset 127 it ranges from -1 to 254.
         */
        private static char[] alphabet = {};
        /**
         * Together with byteInput, picks which input decodeBannerEvent reads: encoded bytes, the
         * text's chars, or the codes array.
         */
        private static boolean charInput = true;
        /**
         * Starts true, so as initialised decodeBannerEvent takes the byte branch and ignores text
         * and codes.
         */
        private static boolean byteInput = true;
        /**
         * Captured outer instance, so dispatch reaches the bridge that created this forwarder.
         */
        private MoPubBridge bridge = MoPubBridge.this;
        private MoPubView.BannerAdListener listener;
        private CallContext context;

        BannerForwarder(MoPubView.BannerAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onBannerLoaded(MoPubView banner) {
            // dispatch receives this forwarder as the source, the call context given at
            // construction, the decoded event name, and the callback's arguments in order.
            bridge.dispatch(this, context, decodeBannerEvent(null, null, 127, "").intern(), banner);
            if (listener != null) {
                listener.onBannerLoaded(banner);
            }
        }

        @Override
        public void onBannerFailed(MoPubView banner, MoPubErrorCode code) {
            // The failure callback also passes the error code, so the script side receives both
            // the view and the reason.
            bridge.dispatch(this, context, decodeBannerEvent(null, null, 127, "").intern(), banner, code);
            if (listener != null) {
                listener.onBannerFailed(banner, code);
            }
        }

        @Override
        public void onBannerClicked(MoPubView banner) {
            bridge.dispatch(this, context, decodeBannerEvent(null, null, 127, "").intern(), banner);
            if (listener != null) {
                listener.onBannerClicked(banner);
            }
        }

        @Override
        public void onBannerExpanded(MoPubView banner) {
            bridge.dispatch(this, context, decodeBannerEvent(null, null, 127, "").intern(), banner);
            if (listener != null) {
                listener.onBannerExpanded(banner);
            }
        }

        @Override
        public void onBannerCollapsed(MoPubView banner) {
            bridge.dispatch(this, context, decodeBannerEvent(null, null, 127, "").intern(), banner);
            if (listener != null) {
                listener.onBannerCollapsed(banner);
            }
        }

        /**
         * Part of AdEventSink: returns the wrapped app listener, which may be null.
         */
        @Override
        public final Object getListener() {
            return listener;
        }

        // Maps each input code, read back to front, through the alphabet and subtracts the shift.
        private static String decodeBannerEvent(String text, int[] codes, int offset, String encoded) {
            byte[] encodedBytes;
            try {
                // The charset name is passed to getBytes, and an UnsupportedEncodingException is
                // rethrown unchecked through sneakyThrow.
                encodedBytes = encoded != null ? encoded.getBytes("") : null;
            } catch (UnsupportedEncodingException exception) {
                throw sneakyThrow(exception);
            }
            char[] textChars = text != null ? text.toCharArray() : null;
            char[] table = alphabet;
            int secret = BannerForwarder.shift;
            // byteInput is tested first, so charInput matters only when byteInput is false. The
            // codes array is read only when both are false, and the branch that is taken needs its
            // own input to be non-null.
            if (!byteInput) {
                if (!charInput) {
                    int length = codes.length;
                    char[] output = new char[length];
                    for (int index = 0; index < length; index++) {
                        output[index] = (char) (table[codes[length - 1 - index] - offset] - secret);
                    }
                    return new String(output);
                }
                int length = textChars.length;
                char[] output = new char[length];
                for (int index = 0; index < length; index++) {
                    output[index] = (char) (table[textChars[length - 1 - index] - offset] - secret);
                }
                return new String(output);
            }
            int length = encodedBytes.length;
            char[] output = new char[length];
            for (int index = 0; index < length; index++) {
                output[index] = (char) (table[encodedBytes[length - 1 - index] + offset] - secret);
            }
            return new String(output);
        }
    }

    /**
     * Same forwarding pattern as BannerForwarder for interstitials: report through the bridge
     * first, then call the app's listener if one was given.
     */
    class InterstitialForwarder implements MoPubInterstitial.InterstitialAdListener, AdEventSink {
        /**
         * maskChar, maskInt and maskLong are XORed together into every output char, so only their
         * combined low 16 bits matter.
         */
        private static char maskChar = '\u6479';
        private static int maskInt;
        private static long maskLong;
        private MoPubBridge bridge = MoPubBridge.this;
        private MoPubInterstitial.InterstitialAdListener listener;
        private CallContext context;

        InterstitialForwarder(MoPubInterstitial.InterstitialAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            // Each interstitial event passes its own counterShift and mask, and those are the only
            // values that differ between the calls.
            bridge.dispatch(this, context, decodeInterstitialEvent("", 1904241021, "", "", '\u7583').intern(),
                    interstitial);
            if (listener != null) {
                listener.onInterstitialLoaded(interstitial);
            }
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode code) {
            bridge.dispatch(this, context, decodeInterstitialEvent("", 1727167878, "", "", '\u6b94').intern(),
                    interstitial, code);
            if (listener != null) {
                listener.onInterstitialFailed(interstitial, code);
            }
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            bridge.dispatch(this, context, decodeInterstitialEvent("", 0, "", "", '\u3975').intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialShown(interstitial);
            }
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            bridge.dispatch(this, context, decodeInterstitialEvent("", 0, "", "", '\u8a70').intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialClicked(interstitial);
            }
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            bridge.dispatch(this, context, decodeInterstitialEvent("", 0, "", "", '\0').intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialDismissed(interstitial);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Stream cipher: the key state is advanced per character and mixed into the data.
        private static String decodeInterstitialEvent(String counterSource, int counterShift, String stateSource,
                String data, char mask) {
            char[] input = data != null ? data.toCharArray() : null;
            char[] stateChars = stateSource != null ? stateSource.toCharArray() : null;
            char[] counterChars = counterSource != null ? counterSource.toCharArray() : null;
            char[] state = stateChars.clone();
            char[] counter = counterChars.clone();
            state[0] = (char) (mask ^ state[0]);
            counter[2] += (char) counterShift;
            int length = input.length;
            char[] output = new char[length];
            for (int index = 0; index < length; index++) {
                // Called once before each output char, with the current index.
                Scrambler.advance(state, counter, index);
                output[index] = (char) (input[index] ^ state[(index + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
            }
            return new String(output);
        }
    }

    /**
     * Forwards rewarded-video callbacks. These callbacks carry ad unit ids rather than ad objects,
     * and completion passes the set of ids together with the reward, so dispatch receives those
     * values.
     */
    class RewardedVideoForwarder implements MoPubRewardedVideoListener, AdEventSink {
        private static char maskChar;
        /**
         * Combined by XOR with maskChar and maskLong in decodeRewardEvent, so only the low 16 bits
         * of the three together affect each char.
         */
        private static int maskInt = -861880618;
        private static long maskLong;
        private MoPubBridge bridge = MoPubBridge.this;
        private MoPubRewardedVideoListener listener;
        private CallContext context;

        RewardedVideoForwarder(MoPubRewardedVideoListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
            // As in the interstitial forwarder, only counterShift and mask vary between the
            // rewarded events.
            bridge.dispatch(this, context, decodeRewardEvent("", 1168810710, "", "", '\u231f').intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoLoadSuccess(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
            bridge.dispatch(this, context, decodeRewardEvent("", 933544373, "", "", '\u2be2').intern(), adUnitId,
                    errorCode);
            if (listener != null) {
                listener.onRewardedVideoLoadFailure(adUnitId, errorCode);
            }
        }

        @Override
        public void onRewardedVideoStarted(@NonNull String adUnitId) {
            bridge.dispatch(this, context, decodeRewardEvent("", 1782901932, "", "", '\0').intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoStarted(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoPlaybackError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
            bridge.dispatch(this, context, decodeRewardEvent("", 739832037, "", "", '\ucaac').intern(), adUnitId,
                    errorCode);
            if (listener != null) {
                listener.onRewardedVideoPlaybackError(adUnitId, errorCode);
            }
        }

        @Override
        public void onRewardedVideoClosed(@NonNull String adUnitId) {
            bridge.dispatch(this, context, decodeRewardEvent("", 0, "", "", '\0').intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoClosed(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
            bridge.dispatch(this, context, decodeRewardEvent("", 1230907418, "", "", '\0').intern(), adUnitIds,
                    reward);
            if (listener != null) {
                listener.onRewardedVideoCompleted(adUnitIds, reward);
            }
        }

        @Override
        public void onRewardedVideoClicked(String adUnitId) {
            bridge.dispatch(this, context, decodeRewardEvent("", -1436903679, "", "", '\0').intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoClicked(adUnitId);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Stream cipher: the key state is advanced per character and mixed into the data.
        private static String decodeRewardEvent(String counterSource, int counterShift, String stateSource,
                String data, char mask) {
            char[] input = data != null ? data.toCharArray() : null;
            char[] stateChars = stateSource != null ? stateSource.toCharArray() : null;
            char[] counterChars = counterSource != null ? counterSource.toCharArray() : null;
            char[] state = stateChars.clone();
            char[] counter = counterChars.clone();
            state[0] = (char) (mask ^ state[0]);
            counter[2] += (char) counterShift;
            int length = input.length;
            char[] output = new char[length];
            for (int index = 0; index < length; index++) {
                Scrambler.advance(state, counter, index);
                output[index] = (char) (input[index] ^ state[(index + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
            }
            return new String(output);
        }
    }

    // Reports every view put into the map before storing it.
    final class ReportingViewMap extends WeakHashMap<View, Object> implements AdEventSink {
        /**
         * Used both as the CharCipher key and as the per-index multiplier in decodeTag.
         */
        private static long cipherKey = -224415778035699103L;
        private MoPubBridge bridge;
        private CallContext context;

        public ReportingViewMap(WeakHashMap<View, Object> toCopy, CallContext context) {
            // bridge and context are assigned before putAll, so any call to put made while the
            // entries are copied already sees them set.
            super();
            bridge = MoPubBridge.this;
            this.context = context;
            super.putAll(toCopy);
        }

        @Override
        public final Object put(View view, Object value) {
            // Reports the view and its value before storing them, and returns the value previously
            // mapped to that view, or null, exactly as WeakHashMap does.
            bridge.dispatch(this, context, decodeTag("").intern(), view, value);
            return super.put(view, value);
        }

        @Override
        public final Object getListener() {
            // Unlike the forwarders, which return the app's listener, this sink returns the map
            // itself.
            return this;
        }

        // The first four decrypted chars act as key material for the rest.
        private static String decodeTag(String text) {
            char[] chars = text != null ? text.toCharArray() : null;
            // The decrypted array must hold at least four chars: its first four act as the key,
            // and the string built below starts after them.
            char[] decoded = CharCipher.decrypt(cipherKey, chars);
            for (int index = 4; index < decoded.length; index++) {
                // The index term is zero at index 4. For example, a 10-char decrypted array gives
                // a 6-char result whose first char is decoded[4] ^ decoded[0].
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /**
     * Forwards the two native ad events. These callbacks have no arguments, so dispatch receives
     * only the decoded event name.
     */
    class NativeEventForwarder implements BaseNativeAd.NativeEventListener, AdEventSink {
        /**
         * Used by decodeEventName only when byteTable is null.
         */
        private static short[] shortTable;
        /**
         * Preferred over shortTable whenever it is non-null, both for reading the length and for
         * reading the deltas.
         */
        private static byte[] byteTable = {};
        /**
         * Added to charOffset to give the first char of the decoded name.
         */
        private static int charBase = -695534453;
        /**
         * Added to lengthOffset, and also to a table entry when the length is read from the table.
         */
        private static int lengthBase = 122;
        /**
         * Added to the index argument to give the table position.
         */
        private static int indexBase = -2098906385;
        private MoPubBridge bridge = MoPubBridge.this;
        private BaseNativeAd.NativeEventListener listener;
        private CallContext context;

        NativeEventForwarder(BaseNativeAd.NativeEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdImpressed() {
            // The length is -89 + 122 = 33, so it is not read from the table. The start position
            // is 2098906385 + 33 - 2 - 2098906385 = 31, so the 32 deltas come from table positions
            // 31 down to 0.
            bridge.dispatch(this, context,
                    decodeEventName(695534531, (byte) 0, -89, 2098906385, (short) 0).intern());
            if (listener != null) {
                listener.onAdImpressed();
            }
        }

        @Override
        public void onAdClicked() {
            // The length is -91 + 122 = 31, and the start position is 2098906417 + 31 - 2 -
            // 2098906385 = 61, so 30 deltas are read from positions 61 down to 32.
            bridge.dispatch(this, context,
                    decodeEventName(695534531, (byte) 0, -91, 2098906417, (short) 0).intern());
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Builds the string from a start char plus deltas read backwards from the table.
        private static String decodeEventName(int charOffset, byte mask, int lengthOffset, int index, short delta) {
            StringBuilder result = new StringBuilder();
            int length = lengthOffset + lengthBase;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (byteTable != null) {
                    length = (byte) (byteTable[indexBase + index] + lengthBase);
                } else {
                    length = (short) (shortTable[indexBase + index] + lengthBase);
                }
            }
            if (length > 0) {
                int position = index + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
                char last = (char) (charOffset + charBase);
                result.append(last);
                for (int i = 1; i < length; i++) {
                    if (byteTable != null) {
                        last += (byte) (byteTable[position] + delta) ^ mask;
                    } else {
                        last += (short) (shortTable[position] + delta) ^ mask;
                    }
                    // Moves backwards, so the deltas are read from the end of the slice toward its
                    // start.
                    position--;
                    result.append(last);
                }
            }
            return result.toString();
        }
    }
}
