package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;
import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.ExpandedBannerActivity;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.bannerutilities.constant.Values;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.VideoPlayerView;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.internal.views.CustomWebView;
import com.smaato.soma.interstitial.BaseActivity;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialActivity;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.interstitial.InterstitialBannerView;
import com.smaato.soma.toaster.ToasterLayout;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdActivity;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.net.Uri;
import java.util.Vector;
import com.smaato.soma.exception.StartingVideoFailed;
import com.smaato.soma.exception.AdReceiveFailed;
import java.io.UnsupportedEncodingException;

public final class SmaatoAdapter extends ScriptBridge {

    private static int cipherCounter;
    private static int cipherStep = 1;
    private static char[] keyChars;
    private static long seed;

    // Fills the character table from the packed byte data.
    static {
        try {
            char[] cs = new char[2085];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2085);
            keyChars = cs;
            seed = -4923341775812056287L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // ---- from SmaatoAdapter.2.java (declared there as: public final class SmaatoAdapter extends ScriptBridge {)
    /**
     * Adapter that resolves lookup keys to the SDK's classes and reads its name string through the
     * agent. The two static counters must keep fixed parities, because the branches below depend on
     * them.
     */
	/**
	 * Invariant: counter5 is always even and counterB always odd. Every write adds an odd offset
	 * to the other counter, and % 128 keeps the parity of a non-negative value. Any interleaving
	 * of threads also keeps it, because each counter only ever holds values of its own parity.
	 * Making any offset even would break the invariant and enable the null-dereference branches.
	 */
	private static int counter5 = 0;
	private static int counterB = 1;


    public SmaatoAdapter(String objectId, IAgent agent) {
        super(objectId, agent);
    }

    /**
     * Returns getName2() with one encoded substring replaced, or null when no name could be read.
     */
    @Override
    public final String resolveName() {
        // counterB is odd, so step is always even. Example: the first call gives 1 + 27 = 28, and
        // counter5 becomes 28.
        int step = counterB + 27;
        counter5 = step % 128;
        String name = getName2();
        // Never taken while counterB stays odd.
        if (step % 2 != 0) {
            // Integrity trap: throws NullPointerException when reached.
            int length = ((Object[]) null).length;
        }
        // Covers the case where getName2 swallowed a failure and returned null.
        if (name == null) {
            return null;
        }
        // replace swaps every occurrence of the decoded first string. Both arguments are interned,
        // so repeated calls reuse one instance.
        String normalized = name.replace(decodeString(1, (char) 0, 0).intern(), decodeString(1, (char) 0x5bdc, 1).intern());
        // getName2 has just rewritten counterB, and it is still odd. Example: (28 + 105) % 128 =
        // 5, so step = 5 + 107 = 112, which is even.
        step = counterB + 107;
        counter5 = step % 128;
        if (step % 2 != 0) {
            // Integrity trap: throws NullPointerException when reached.
            ((SmaatoAdapter) null).superHashCode();
        }
        return normalized;
    }

    /**
     * Reads one string field of Values through the agent. Any Throwable, including a missing field
     * or a failing agent, becomes null.
     */
    @Override
    public final String getName2() {
        // counter5 is even, so counterB comes out odd. Example: (28 + 105) % 128 = 5.
        counterB = (counter5 + 105) % 128;
        try {
            // Because counterB is always odd, only the first key is ever used, and the second
            // branch is unreachable.
            return (counterB % 2 != 0 ? getAgent().getFirstString(Values.class, decodeString(13, (char) 0, 2).intern()) : getAgent().getFirstString(Values.class, decodeString(22, (char) 0, 4).intern()));
        } catch (Throwable unused) {
            return null;
        }
    }

    // Resolves a lookup key to a class; unknown keys give null.
    @Override
    final Class findClass(String name) {
        int index = -1;
        // Switching on hashCode narrows the search to one candidate. The equals check in each case
        // then rejects other strings that share the hash. A null name throws NullPointerException
        // here. Any string that matches no case leaves index at -1.
        switch (name.hashCode()) {
            case -2091447408:
                if (name.equals(decodeString(41, (char) 0x952d, 684).intern())) {
                    index = 33;
                }
                break;
            case -1965392927:
                if (name.equals(decodeString(15, (char) 0x5e29, 806).intern())) {
                    index = 40;
                }
                break;
            case -1931998284:
                if (name.equals(decodeString(21, (char) 0, 985).intern())) {
                    // These counter updates only preserve the parities. They do not affect which
                    // class is returned.
                    counter5 = (counterB + 125) % 128;
                    index = 49;
                }
                break;
            case -1770275953:
                if (name.equals(decodeString(6, (char) 0x4176, 763).intern())) {
                    index = 36;
                }
                break;
            case -1739945662:
                if (name.equals(decodeString(6, (char) 0x0559, 542).intern())) {
                    index = 25;
                }
                break;
            case -1704786309:
                if (name.equals(decodeString(20, (char) 0, 15).intern())) {
                    index = 0;
                }
                break;
            case -1656796874:
                if (name.equals(decodeString(8, (char) 0, 170).intern())) {
                    index = 5;
                }
                break;
            case -1520900308:
                if (name.equals(decodeString(23, (char) 0, 216).intern())) {
                    index = 8;
                }
                break;
            case -1474736959:
                if (name.equals(decodeString(21, (char) 0, 601).intern())) {
                    index = 29;
                }
                break;
            case -1411677694:
                if (name.equals(decodeString(40, (char) 0, 821).intern())) {
                    counter5 = (counterB + 49) % 128;
                    index = 41;
                }
                break;
            case -1361464557:
                if (name.equals(decodeString(23, (char) 0x583e, 1006).intern())) {
                    index = 50;
                }
                break;
            case -1293010718:
                if (name.equals(decodeString(19, (char) 0, 548).intern())) {
                    index = 26;
                }
                break;
            case -1282232751:
                if (name.equals(decodeString(24, (char) 0, 945).intern())) {
                    index = 47;
                }
                break;
            case -1255122104:
                if (name.equals(decodeString(13, (char) 0, 157).intern())) {
                    index = 4;
                }
                break;
            case -1189273781:
                if (name.equals(decodeString(21, (char) 0, 898).intern())) {
                    index = 45;
                }
                break;
            case -860204611:
                if (name.equals(decodeString(24, (char) 0xad69, 466).intern())) {
                    counterB = (counter5 + 121) % 128;
                    index = 20;
                }
                break;
            case -800820083:
                if (name.equals(decodeString(14, (char) 0x2c6c, 202).intern())) {
                    index = 7;
                }
                break;
            case -759672597:
                if (name.equals(decodeString(49, (char) 0, 35).intern())) {
                    counter5 = (counterB + 61) % 128;
                    index = 1;
                }
                break;
            case -702373795:
                if (name.equals(decodeString(22, (char) 0x5f50, 84).intern())) {
                    index = 2;
                }
                break;
            case -550286215:
                if (name.equals(decodeString(19, (char) 0, 255).intern())) {
                    index = 11;
                }
                break;
            case -498709917:
                if (name.equals(decodeString(22, (char) 0, 490).intern())) {
                    index = 21;
                }
                break;
            case -427507951:
                if (name.equals(decodeString(8, (char) 0, 725).intern())) {
                    index = 34;
                }
                break;
            case -265014976:
                if (name.equals(decodeString(13, (char) 0, 588).intern())) {
                    index = 28;
                }
                break;
            case -182575330:
                if (name.equals(decodeString(14, (char) 0x4423, 884).intern())) {
                    index = 44;
                }
                break;
            case -2218525:
                if (name.equals(decodeString(36, (char) 0x5eae, 636).intern())) {
                    index = 31;
                }
                break;
            case 21605694:
                if (name.equals(decodeString(13, (char) 0, 344).intern())) {
                    index = 15;
                }
                break;
            case 82650203:
                if (name.equals(decodeString(5, (char) 0x2c63, 524).intern())) {
                    index = 23;
                }
                break;
            case 249685347:
                if (name.equals(decodeString(14, (char) 0, 792).intern())) {
                    index = 39;
                }
                break;
            case 364523766:
                if (name.equals(decodeString(10, (char) 0x0c17, 861).intern())) {
                    index = 42;
                    counterB = (counter5 + 91) % 128;
                }
                break;
            case 505725813:
                if (name.equals(decodeString(47, (char) 0, 419).intern())) {
                    // counter5 is even, so counterB is odd, and this key always maps to index 19,
                    // FullScreenBanner.FullScreenView. Index 12 is reached only through the key at
                    // hash 1802360724.
                    counterB = (counter5 + 121) % 128;
                    index = counterB % 2 == 0 ? 12 : 19;
                }
                break;
            case 519301290:
                if (name.equals(decodeString(12, (char) 0, 769).intern())) {
                    index = 37;
                }
                break;
            case 656448129:
                if (name.equals(decodeString(15, (char) 0, 1029).intern())) {
                    index = 51;
                }
                break;
            case 732853337:
                if (name.equals(decodeString(32, (char) 0x2b19, 373).intern())) {
                    index = 17;
                }
                break;
            case 769047372:
                if (name.equals(decodeString(12, (char) 0x57bd, 512).intern())) {
                    index = 22;
                }
                break;
            case 799966983:
                if (name.equals(decodeString(16, (char) 0, 357).intern())) {
                    index = 16;
                }
                break;
            case 837188928:
                if (name.equals(decodeString(14, (char) 0x9a4b, 405).intern())) {
                    index = 18;
                }
                break;
            case 961844241:
                if (name.equals(decodeString(10, (char) 0xf954, 334).intern())) {
                    index = 14;
                }
                break;
            case 1028659025:
                if (name.equals(decodeString(16, (char) 0xc8a3, 969).intern())) {
                    index = 48;
                }
                break;
            case 1120337766:
                if (name.equals(decodeString(38, (char) 0x6287, 296).intern())) {
                    index = 13;
                }
                break;
            case 1134055712:
                if (name.equals(decodeString(12, (char) 0, 672).intern())) {
                    index = 32;
                }
                break;
            case 1145503791:
                if (name.equals(decodeString(11, (char) 0, 781).intern())) {
                    index = 38;
                }
                break;
            case 1227008136:
                if (name.equals(decodeString(24, (char) 0x8c20, 178).intern())) {
                    index = 6;
                }
                break;
            case 1253979526:
                if (name.equals(decodeString(10, (char) 0xf276, 245).intern())) {
                    counterB = (counter5 + 111) % 128;
                    index = 10;
                }
                break;
            case 1263558721:
                if (name.equals(decodeString(21, (char) 0xb837, 567).intern())) {
                    index = 27;
                    counterB = (counter5 + 37) % 128;
                }
                break;
            case 1313803981:
                if (name.equals(decodeString(51, (char) 0x442f, 106).intern())) {
                    index = 3;
                }
                break;
            case 1542525886:
                if (name.equals(decodeString(14, (char) 0, 622).intern())) {
                    // counterB is odd, so counter5 is even, and this key always yields index 30,
                    // VASTAdActivity. Index 44 is reached only through the key at hash -182575330.
                    counter5 = (counterB + 123) % 128;
                    index = counter5 % 2 != 0 ? 44 : 30;
                }
                break;
            case 1577541869:
                if (name.equals(decodeString(13, (char) 0, 529).intern())) {
                    counterB = (counter5 + 81) % 128;
                    index = 24;
                }
                break;
            case 1802360724:
                if (name.equals(decodeString(22, (char) 0, 274).intern())) {
                    index = 12;
                }
                break;
            case 1878245935:
                if (name.equals(decodeString(13, (char) 0, 871).intern())) {
                    index = 43;
                }
                break;
            case 1955869213:
                if (name.equals(decodeString(6, (char) 0, 239).intern())) {
                    index = 9;
                }
                break;
            case 2088596011:
                if (name.equals(decodeString(26, (char) 0x4381, 919).intern())) {
                    index = 46;
                }
                break;
            case 2107609334:
                if (name.equals(decodeString(30, (char) 0x5d23, 733).intern())) {
                    index = 35;
                }
                break;
            default:
                break;
        }
        // The second switch maps each index to a class. Several indices share a class, so more
        // than one key can resolve to the same type. Indices 45 to 51 return wrapper and forwarder
        // classes from this package, not classes of the SDK.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return InterstitialBannerView.class;
            case 4:
                return CustomWebView.class;
            case 5:
            case 6:
                return BaseView.class;
            case 7:
                return ReceivedBanner.class;
            case 8:
                return ReceivedBannerInterface.class;
            case 9:
                return AdType.class;
            case 10:
                return AdSettings.class;
            case 11:
                return BannerStateListener.class;
            case 12:
            case 13:
                return ExpandedBannerActivity.class;
            case 14:
                return BannerView.class;
            case 15:
                return ToasterLayout.class;
            case 16:
            case 17:
                return FullScreenBanner.class;
            case 18:
            case 19:
                return FullScreenBanner.FullScreenView.class;
            case 20:
                return AlertBannerStateListener.class;
            case 21:
                return InterstitialAdListener.class;
            case 22:
                return Interstitial.class;
            case 23:
                return Video.class;
            case 24:
                return RewardedVideo.class;
            case 25:
                return Values.class;
            case 26:
                return AdListenerInterface.class;
            case 27:
                return AdDownloaderInterface.class;
            case 28:
                return ToasterBanner.class;
            case 29:
                return RewardedVideoListener.class;
            case 30:
            case 31:
                return VASTAdActivity.class;
            case 32:
            case 33:
                return BaseActivity.class;
            case 34:
            case 35:
                return VASTView.class;
            case 36:
                return VASTAd.class;
            case 37:
                return SentryClient.class;
            case 38:
                return CompanionAd.class;
            case 39:
                return VASTAdListener.class;
            case 40:
            case 41:
                return VideoPlayerView.class;
            case 42:
                return VideoInterface.VideoState.class;
            case 43:
                return VideoListener.class;
            case 44:
                return VideoInterface.class;
            case 45:
                return BannerListenerWrapper.class;
            case 46:
                return AlertListenerWrapper.class;
            case 47:
                return InterstitialListenerWrapper.class;
            case 48:
                return VastListenerWrapper.class;
            case 49:
                return AdListenerForwarder.class;
            case 50:
                return RewardedVideoForwarder.class;
            case 51:
                return TrackingVideoListener.class;
            // Unknown keys, with index left at -1, give null instead of an exception, so callers
            // must check for null.
            default:
                return null;
        }
    }

    // ---- from SmaatoAdapter.3.java (declared there as: public final class SmaatoAdapter extends ScriptBridge {)
    // counter5 and counterB are bookkeeping counters; on some parities the code
    // below deliberately raises an exception.
    /**
     * Both counters are static, so every instance and every call, from any thread, advances the
     * same pair. Each update takes the other counter, adds a step and reduces modulo 128, which
     * keeps both values in 0..127.
     */
    private static char[] charTable;

    // Builds the table of handlers that scripts call by name.
    @Override // com.dralatec.traceback.ads.ScriptBridge
    final Map<String, ScriptBridge.FunctionHandler> createHandlers() {
        // Keys are interned strings. If two puts used the same name, the later handler would
        // replace the earlier one.
        HashMap hashMap = new HashMap();
        // Captured so that the listener-wrapping handlers below are given this adapter instance
        // rather than the anonymous handler.
        final SmaatoAdapter adapter = this;
        // Handlers check neither argument count nor type. A short list throws
        // IndexOutOfBoundsException, and a value of the wrong type throws ClassCastException.
        // Neither is caught here, so both reach the script caller.
        hashMap.put(decodeString(13, '\u4851', 1044).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.parseAdType((String) list.get(0));
            }
        });
        hashMap.put(decodeString(9, '\u39ec', 1057).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.adTypeOf((ReceivedBanner) list.get(0));
            }
        });
        hashMap.put(decodeString(18, '\0', 1066).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.mediationSuccessOf((ReceivedBanner) list.get(0));
            }
        });
        // The value 16 is used only by the branch test at the end of this method.
        int otherBranch = 16;
        hashMap.put(decodeString(16, '\0', 1084).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.richMediaDataOf((ReceivedBanner) list.get(0));
            }
        });
        hashMap.put(decodeString(21, '\u97c6', 1100).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.adSettingsOf((BaseView) list.get(0));
            }
        });
        hashMap.put(decodeString(23, '\0', 1121).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.publisherIdOf((AdSettings) list.get(0));
            }
        });
        hashMap.put(decodeString(21, '\0', 1144).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getAdspaceId((AdSettings) list.get(0));
            }
        });
        hashMap.put(decodeString(23, '\0', 1165).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getAdType((ReceivedBanner) list.get(0));
            }
        });
        hashMap.put(decodeString(25, '\0', 1188).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getClickUrl((ReceivedBanner) list.get(0));
            }
        });
        hashMap.put(decodeString(22, '\0', 1213).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getBannerStateListener((BaseView) list.get(0));
            }
        });
        hashMap.put(decodeString(22, '\0', 1235).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                // Setter handlers return null because the script call has no result.
                SmaatoAdapter.setBannerStateListener((BaseView) list.get(0), (BannerStateListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString(27, '\0', 1257).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getAlertBannerStateListener((FullScreenBanner) list.get(0));
            }
        });
        hashMap.put(decodeString(27, '\u44b2', 1284).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                SmaatoAdapter.setAlertBannerStateListener((FullScreenBanner) list.get(0), (AlertBannerStateListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString(25, '\u9e4d', 1311).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getInterstitialAdSettings((Interstitial) list.get(0));
            }
        });
        hashMap.put(decodeString(18, '\0', 1336).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getVideoAdSettings((Video) list.get(0));
            }
        });
        hashMap.put(decodeString(26, '\u1d29', 1354).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getRewardedVideoAdSettings((RewardedVideo) list.get(0));
            }
        });
        hashMap.put(decodeString(23, '\0', 1380).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getBannerAdSettings((BannerView) list.get(0));
            }
        });
        hashMap.put(decodeString(26, '\uc7e6', 1403).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getToasterAdSettings((ToasterBanner) list.get(0));
            }
        });
        hashMap.put(decodeString(17, '\0', 1429).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.isRewardedVideo((VASTView) list.get(0));
            }
        });
        hashMap.put(decodeString(9, '\0', 1446).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getVastAd((VASTView) list.get(0));
            }
        });
        hashMap.put(decodeString(24, '\0', 1455).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getVideoClickThrough((VASTAd) list.get(0));
            }
        });
        hashMap.put(decodeString(23, '\0', 1479).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getSentryClient();
            }
        });
        hashMap.put(decodeString(30, '\uc64f', 1502).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getPublisherId((SentryClient) list.get(0));
            }
        });
        hashMap.put(decodeString(17, '\u8be9', 1532).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.fetchVastAdListener((VASTView) list.get(0));
            }
        });
        hashMap.put(decodeString(17, '\u39b4', 1549).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                SmaatoAdapter.setVastAdListener((VASTView) list.get(0), (VASTAdListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString(24, '\udfc6', 1566).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.fetchRewardedVideoListener((VASTView) list.get(0));
            }
        });
        hashMap.put(decodeString(24, '\0', 1590).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                // Unlike the other setter handlers, this one passes the setter's own result back
                // to the script.
                return SmaatoAdapter.assignRewardedVideoListener((VASTView) list.get(0), (RewardedVideoListener) list.get(1));
            }
        });
        hashMap.put(decodeString(14, '\u1a90', 1614).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getCompanionAd((VASTAd) list.get(0));
            }
        });
        hashMap.put(decodeString(11, '\0', 1628).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getVideoUrl((VASTAd) list.get(0));
            }
        });
        hashMap.put(decodeString(21, '\0', 1639).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getVideoClickTracking((VASTAd) list.get(0));
            }
        });
        hashMap.put(decodeString(20, '\0', 1660).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getImpressionTracker((VASTAd) list.get(0));
            }
        });
        hashMap.put(decodeString(24, '\0', 1680).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getCompanionClickThrough((CompanionAd) list.get(0));
            }
        });
        hashMap.put(decodeString(26, '\0', 1704).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getStaticResource((CompanionAd) list.get(0));
            }
        });
        hashMap.put(decodeString(18, '\0', 1730).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getCompanionEvents((CompanionAd) list.get(0));
            }
        });
        hashMap.put(decodeString(24, '\0', 1748).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.getHtmlResource((CompanionAd) list.get(0));
            }
        });
        hashMap.put(decodeString(17, '\0', 1772).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.toVideoState((String) list.get(0));
            }
        });
        hashMap.put(decodeString(32, '\0', 1789).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                // The wrap handlers pass this adapter and the caller's CallContext along with the
                // listener, so the wrapper is tied to the call that created it.
                return SmaatoAdapter.newAlertBannerStateListenerWrapper(adapter, (AlertBannerStateListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(27, '\0', 1821).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.newBannerStateListenerWrapper(adapter, (BannerStateListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(30, '\0', 1848).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.newInterstitialAdListenerWrapper(adapter, (InterstitialAdListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(22, '\0', 1878).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.newVastAdListenerWrapper(adapter, (VASTAdListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(27, '\0', 1900).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.newAdListenerWrapper(adapter, (AdListenerInterface) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(29, '\u1e68', 1927).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.newRewardedVideoListenerWrapper(adapter, (RewardedVideoListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(21, '\0', 1956).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.newVideoListenerWrapper(adapter, (VideoListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(22, '\0', 1977).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.newVideoInterfaceWrapper(adapter, (VideoInterface) list.get(0), callContext);
            }
        });
        int branchState = counter5 + 1;
        // Example: with counter5 at 127, branchState is 128 and counterB becomes 0.
        counterB = branchState % 128;
        // An even counter value deliberately divides by zero.
        if ((branchState % 2 != 0 ? 62 : otherBranch) != 62) {
            int trap = 87 / 0;
            return hashMap;
        }
        return hashMap;
    }

    /**
     * Maps a name to an AdType in two steps. First the string's hashCode selects a case, then
     * equals() confirms the exact text, so a different string with the same hash still gets -1.
     * Any name that is not listed leaves lucky at -1 and returns null.
     */
    private static Enum parseAdType(String adType) {
        int lucky;
        try {
            lucky = -1;
            // A null adType throws NullPointerException here. The catch below turns that into a
            // null result.
            switch (adType.hashCode()) {
                case -1999289321:
                    if (adType.equals(decodeString(6, '\0', 2028).intern())) {
                        int counter8 = counterB + 37;
                        counter5 = counter8 % 128;
                        // Only the value 6 matches a case in the second switch. Any other value
                        // falls to the default branch and returns null.
                        lucky = counter8 % 2 != 0 ? 65 : 6;
                    }
                    break;
                case 64897:
                    if (adType.equals(decodeString(3, '\uacd3', 1999).intern())) {
                        lucky = 0;
                    }
                    break;
                case 2571565:
                    if (adType.equals(decodeString(4, '\ufc39', 2007).intern())) {
                        lucky = 2;
                    }
                    break;
                case 2627148:
                    if (adType.equals(decodeString(4, '\0', 2024).intern())) {
                        lucky = 5;
                    }
                    break;
                case 69775675:
                    if (adType.equals(decodeString(5, '\0', 2002).intern())) {
                        lucky = 1;
                    }
                    break;
                case 81665115:
                    if (adType.equals(decodeString(5, '\u51ff', 2011).intern())) {
                        lucky = 3;
                    }
                    break;
                case 543046670:
                    if (adType.equals(decodeString(8, '\0', 2016).intern())) {
                        int counter9 = counterB + 53;
                        counter5 = counter9 % 128;
                        lucky = 4;
                    }
                    break;
                case 633028824:
                    if (adType.equals(decodeString(9, '\uf3e4', 2034).intern())) {
                        int counter10 = counterB + 37;
                        counter5 = counter10 % 128;
                        // Only the value 7 matches a case in the second switch. Any other value
                        // falls to the default branch and returns null.
                        lucky = (counter10 % 2 != 0 ? 77 : 44) != 44 ? 80 : 7;
                    }
                    break;
                case 1956462696:
                    if (adType.equals(decodeString(9, '\0', 2043).intern())) {
                        lucky = 8;
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            return null;
        }
        // Only REWARDED leaves the switch through break. Every other match returns straight from
        // inside the try.
        AdType rewarded;
        // A missing AdType constant yields null instead of an error.
        try {
            switch (lucky) {
                case 0:
                    return AdType.ALL;
                case 1:
                    return AdType.IMAGE;
                case 2:
                    return AdType.TEXT;
                case 3:
                    return AdType.VIDEO;
                case 4:
                    rewarded = AdType.REWARDED;
                    break;
                case 5:
                    return AdType.VAST;
                case 6:
                    return AdType.NATIVE;
                case 7:
                    return AdType.MEDIATION;
                case 8:
                    return AdType.RICHMEDIA;
                default:
                    int counter14 = counter5 + 5;
                    counterB = counter14 % 128;
                    return null;
            }
        } catch (Throwable e) {
            return null;
        }
        int counter11 = counterB + 91;
        counter5 = counter11 % 128;
        if (counter11 % 2 != 0) {
            ((SmaatoAdapter) null).superHashCode();
        }
        return rewarded;
    }

    /**
     * Returns null when the VASTView class in use has no getVastAdListener method. A caller
     * therefore cannot tell a missing method from a view with no listener set.
     */
    private static VASTAdListener fetchVastAdListener(VASTView vastView) {
        int counter18 = counterB + 109;
        counter5 = counter18 % 128;
        VASTAdListener vastAdListener;
        try {
            // A null vastView throws NullPointerException here. That error is not caught, because
            // the catch handles only NoSuchMethodError.
            vastAdListener = vastView.getVastAdListener();
        } catch (NoSuchMethodError e) {
            return null;
        }
        int counter21 = counterB + 69;
        counter5 = counter21 % 128;
        if (counter21 % 2 != 0) {
            ((SmaatoAdapter) null).superHashCode();
        }
        return vastAdListener;
    }

    /**
     * Returns null when getRewardedVideoListener does not exist on the VASTView class in use, as
     * it does when no listener has been set.
     */
    private static RewardedVideoListener fetchRewardedVideoListener(VASTView vastView) {
        int counter23 = counterB + 119;
        counter5 = counter23 % 128;
        boolean even = counter23 % 2 == 0;
        RewardedVideoListener rewardedVideoListener;
        try {
            // On an even counter the listener is returned straight away. The later code runs only
            // on the odd path.
            if (even) {
                return vastView.getRewardedVideoListener();
            }
            rewardedVideoListener = vastView.getRewardedVideoListener();
        } catch (NoSuchMethodError e) {
            return null;
        }
        int length = ((Object[]) null).length;
        return rewardedVideoListener;
    }

    /**
     * Returns false only when the setter method is missing. A null listener is passed through to
     * the view as given.
     */
    private static boolean assignRewardedVideoListener(VASTView vastView, RewardedVideoListener listener) {
        int counter28 = counter5 + 3;
        counterB = counter28 % 128;
        try {
            // A null vastView throws NullPointerException here, not false, because only
            // NoSuchMethodError is caught.
            vastView.setRewardedVideoListener(listener);
        } catch (NoSuchMethodError e) {
            return false;
        }
        int counter31 = counterB + 109;
        counter5 = counter31 % 128;
        if (counter31 % 2 == 0) {
            return true;
        }
        ((SmaatoAdapter) null).superHashCode();
        return true;
    }

    /**
     * This is a plain getter with no try block. A null banner throws NullPointerException to the
     * handler, and a missing method surfaces as NoSuchMethodError.
     */
    static AdType adTypeOf(ReceivedBanner banner) {
        int tick = counter5 + 67;
        counterB = tick % 128;
        AdType adType = banner.getAdType();
        int tock = counterB + 67;
        counter5 = tock % 128;
        return adType;
    }

    /**
     * Both branches read the same flag. The counter decides only which path runs afterwards.
     */
    static boolean mediationSuccessOf(ReceivedBanner banner) {
        int tick = counterB + 29;
        counter5 = tick % 128;
        boolean mediationSuccess;
        if (tick % 2 != 0) {
            mediationSuccess = banner.isMediationSuccess();
            int trap = 97 / 0;
        } else {
            mediationSuccess = banner.isMediationSuccess();
        }
        int tock = counter5 + 19;
        counterB = tock % 128;
        if (tock % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return mediationSuccess;
    }

    /**
     * Whatever the counter, the value comes from getRichMediaData(); the branch changes only what
     * happens afterwards.
     */
    static String richMediaDataOf(ReceivedBanner banner) {
        int tick = counter5 + 95;
        counterB = tick % 128;
        String richMediaData;
        if (tick % 2 == 0) {
            richMediaData = banner.getRichMediaData();
            int trap = 58 / 0;
        } else {
            richMediaData = banner.getRichMediaData();
        }
        return richMediaData;
    }

    /**
     * A null view throws NullPointerException. No error from the SDK is caught here.
     */
    static AdSettings adSettingsOf(BaseView view) {
        int tick = counterB + 87;
        counter5 = tick % 128;
        AdSettings adSettings = view.getAdSettings();
        int tock = counter5 + 27;
        counterB = tock % 128;
        return adSettings;
    }

    /**
     * The publisher id is read as a long, and the handler boxes it for the script. A null settings
     * object throws NullPointerException.
     */
    static long publisherIdOf(AdSettings settings) {
        int tick = counter5 + 63;
        counterB = tick % 128;
        long publisherId;
        if (tick % 2 == 0) {
            publisherId = settings.getPublisherId();
            int length = ((Object[]) null).length;
        } else {
            publisherId = settings.getPublisherId();
        }
        int tock = counterB + 55;
        counter5 = tock % 128;
        return publisherId;
    }

    // ---- from SmaatoAdapter.4.java (declared there as: public final class SmaatoAdapter extends ScriptBridge {)
    // Accessors for Smaato SDK objects, factories for the listener wrappers and a decoder for
    // strings kept in a key table. The counters are updated on every call.

    /**
     * Both counters always stay in 0 to 127. Each update sets one counter to a counter plus a
     * small positive constant, reduced mod 128, and they start at 0 and 1.
     */
    /**
     * Example: with counter5 at 0, getAdspaceId sets counterB to 51 and then counter5 to (51 + 25)
     * % 128 = 76.
     */
    /**
     * decodeString reads this table only from startIndex through startIndex + length - 1. An index
     * past the end throws ArrayIndexOutOfBoundsException.
     */
    /**
     * decodeString multiplies this by the char index. The product is a 64-bit long, and only its
     * low 16 bits survive the cast to char.
     */

    /**
     * The counters are updated before and after the SDK call. If getAdspaceId throws, the second
     * update is skipped and counter5 keeps its earlier value.
     */
    static long getAdspaceId(AdSettings settings) {
        int step = counter5 + 51;
        counterB = step % 128;
        int parity = step % 2;
        long adspaceId = settings.getAdspaceId();
        int step2 = counterB + 25;
        counter5 = step2 % 128;
        int parity2 = step2 % 2;
        return adspaceId;
    }

    static AdType getAdType(ReceivedBanner banner) {
        int step = counter5 + 51;
        counterB = step % 128;
        AdType adType;
        if ((step % 2 == 0 ? 65 : 96) != 65) {
            adType = banner.getAdType();
        } else {
            adType = banner.getAdType();
            try {
                int trap = 47 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adType;
    }

    static String getClickUrl(ReceivedBanner banner) {
        int step = counterB + 75;
        counter5 = step % 128;
        String clickUrl;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            clickUrl = banner.getClickUrl();
            try {
                int trap = 88 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            clickUrl = banner.getClickUrl();
        }
        return clickUrl;
    }

    /**
     * The second step reads counter5 again, and the first step did not change it, so both steps
     * start from the same value. Example: counter5 = 10 gives counterB = 65, then 85.
     */
    static BannerStateListener getBannerStateListener(BaseView view) {
        int step = counter5 + 55;
        counterB = step % 128;
        BannerStateListener bannerStateListener;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            bannerStateListener = view.getBannerStateListener();
        } else {
            bannerStateListener = view.getBannerStateListener();
            try {
                ((SmaatoAdapter) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int step2 = counter5 + 75;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 12 / 0;
                return bannerStateListener;
            } catch (Throwable t) {
                throw t;
            }
        }
        return bannerStateListener;
    }

    static void setBannerStateListener(BaseView view, BannerStateListener listener) {
        int step = counter5 + 69;
        counterB = step % 128;
        if ((step % 2 == 0 ? 28 : 12) != 12) {
            view.setBannerStateListener(listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            view.setBannerStateListener(listener);
        }
    }

    static AlertBannerStateListener getAlertBannerStateListener(FullScreenBanner banner) {
        int step = counter5 + 73;
        counterB = step % 128;
        AlertBannerStateListener alertBannerStateListener;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            alertBannerStateListener = banner.getAlertBannerStateListener();
            try {
                int trap = 21 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            alertBannerStateListener = banner.getAlertBannerStateListener();
        }
        return alertBannerStateListener;
    }

    static void setAlertBannerStateListener(FullScreenBanner banner, AlertBannerStateListener listener) {
        int step = counterB + 67;
        counter5 = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            banner.setAlertBannerStateListener(listener);
            try {
                int trap = 63 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            banner.setAlertBannerStateListener(listener);
        }
    }

    static AdSettings getInterstitialAdSettings(Interstitial interstitial) {
        int step = counterB + 63;
        counter5 = step % 128;
        int parity = step % 2;
        AdSettings adSettings = interstitial.getAdSettings();
        int step2 = counterB + 27;
        counter5 = step2 % 128;
        if ((step2 % 2 != 0 ? 14 : 66) != 14) {
            return adSettings;
        }
        try {
            ((SmaatoAdapter) null).superHashCode();
            return adSettings;
        } catch (Throwable t) {
            throw t;
        }
    }

    static AdSettings getVideoAdSettings(Video video) {
        int step = counterB + 75;
        counter5 = step % 128;
        int parity = step % 2;
        AdSettings adSettings = video.getAdSettings();
        int step2 = counter5 + 83;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return adSettings;
        }
        try {
            int trap = 0 / 0;
            return adSettings;
        } catch (Throwable t) {
            throw t;
        }
    }

    static AdSettings getRewardedVideoAdSettings(RewardedVideo video) {
        int step = counterB + 77;
        counter5 = step % 128;
        AdSettings adSettings;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            adSettings = video.getAdSettings();
            try {
                int trap = 48 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            adSettings = video.getAdSettings();
        }
        int step2 = counterB + 75;
        counter5 = step2 % 128;
        int parity2 = step2 % 2;
        return adSettings;
    }

    static AdSettings getBannerAdSettings(BannerView view) {
        // Both steps here read counter5, so counterB ends at (counter5 + 107) % 128. The value 17
        // only lasts until the second step.
        int step = counter5 + 17;
        counterB = step % 128;
        AdSettings adSettings;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            adSettings = view.getAdSettings();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            adSettings = view.getAdSettings();
        }
        int step2 = counter5 + 107;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 75 : 91) != 91) {
            try {
                int length = ((Object[]) null).length;
                return adSettings;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adSettings;
    }

    static AdSettings getToasterAdSettings(ToasterBanner banner) {
        int step = counterB + 109;
        counter5 = step % 128;
        int parity = step % 2;
        int zero = 0;
        AdSettings adSettings;
        if ((parity != 0 ? 1 : 0) != 1) {
            adSettings = banner.getAdSettings();
        } else {
            adSettings = banner.getAdSettings();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int step2 = counter5 + 75;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : zero) != 1) {
            return adSettings;
        }
        try {
            int length = ((Object[]) null).length;
            return adSettings;
        } catch (Throwable t) {
            throw t;
        }
    }

    static boolean isRewardedVideo(VASTView view) {
        int step = counterB + 107;
        counter5 = step % 128;
        int parity = step % 2;
        boolean rewardedVideo = view.isRewardedVideo();
        int step2 = counterB + 45;
        counter5 = step2 % 128;
        int parity2 = step2 % 2;
        return rewardedVideo;
    }

    static VASTAd getVastAd(VASTView view) {
        int step = counter5 + 95;
        counterB = step % 128;
        int parity = step % 2;
        VASTAd vastAd = view.getVastAd();
        int step2 = counterB + 75;
        counter5 = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return vastAd;
            } catch (Throwable t) {
                throw t;
            }
        }
        return vastAd;
    }

    static String getVideoClickThrough(VASTAd ad) {
        int step = counter5 + 51;
        counterB = step % 128;
        String videoClickThrough;
        if ((step % 2 == 0 ? 4 : 96) != 96) {
            videoClickThrough = ad.getVideoClickThrough();
            try {
                int trap = 81 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            videoClickThrough = ad.getVideoClickThrough();
        }
        return videoClickThrough;
    }

    /**
     * This takes no arguments, so only the counter updates depend on earlier calls.
     */
    static SentryClient getSentryClient() {
        int step = counter5 + 47;
        counterB = step % 128;
        int parity = step % 2;
        SentryClient instance = SentryClient.getInstance();
        int step2 = counterB + 101;
        counter5 = step2 % 128;
        int parity2 = step2 % 2;
        return instance;
    }

    static String getPublisherId(SentryClient client) {
        int step = counterB + 49;
        counter5 = step % 128;
        String publisherId;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            publisherId = client.publisherId;
        } else {
            publisherId = client.publisherId;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int step2 = counter5 + 71;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        return publisherId;
    }

    static void setVastAdListener(VASTView view, VASTAdListener listener) {
        int step = counter5 + 27;
        counterB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            view.setVastAdListener(listener);
            try {
                int trap = 21 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            view.setVastAdListener(listener);
        }
        int step2 = counter5 + 65;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
    }

    static CompanionAd getCompanionAd(VASTAd ad) {
        int step = counterB + 97;
        counter5 = step % 128;
        int parity = step % 2;
        CompanionAd companionAd = ad.getCompanionAd();
        int step2 = counter5 + 89;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        return companionAd;
    }

    static Uri getVideoUrl(VASTAd ad) {
        int step = counter5 + 49;
        counterB = step % 128;
        int parity = step % 2;
        Uri videoURL = ad.getVideoURL();
        int step2 = counterB + 27;
        counter5 = step2 % 128;
        int parity2 = step2 % 2;
        return videoURL;
    }

    /**
     * The Vector from the SDK is handed back as a List without copying it here.
     */
    static List getVideoClickTracking(VASTAd ad) {
        int step = counter5 + 31;
        counterB = step % 128;
        int parity = step % 2;
        Vector videoClickTracking = ad.getVideoClickTracking();
        int step2 = counterB + 29;
        counter5 = step2 % 128;
        int parity2 = step2 % 2;
        return videoClickTracking;
    }

    /**
     * The Vector is returned as a List without copying it here. The second step reads counterB,
     * not the counter5 just written.
     */
    static List getImpressionTracker(VASTAd ad) {
        int step = counterB + 109;
        counter5 = step % 128;
        int parity = step % 2;
        Vector impressionTracker = ad.getImpressionTracker();
        int step2 = counterB + 1;
        counter5 = step2 % 128;
        int parity2 = step2 % 2;
        return impressionTracker;
    }

    static String getCompanionClickThrough(CompanionAd ad) {
        int step = counterB + 39;
        counter5 = step % 128;
        String companionClickThrough;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            companionClickThrough = ad.getCompanionClickThrough();
        } else {
            companionClickThrough = ad.getCompanionClickThrough();
            try {
                ((SmaatoAdapter) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int step2 = counterB + 55;
        counter5 = step2 % 128;
        int parity2 = step2 % 2;
        return companionClickThrough;
    }

    static String getStaticResource(CompanionAd ad) {
        int step = counterB + 117;
        counter5 = step % 128;
        int parity = step % 2;
        String staticResource = ad.getStaticResource();
        int step2 = counterB + 1;
        counter5 = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return staticResource;
        }
        try {
            int trap = 29 / 0;
            return staticResource;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * The SDK's Vector of events is returned as a List without copying it here.
     */
    static List getCompanionEvents(CompanionAd ad) {
        int step = counter5 + 7;
        counterB = step % 128;
        int parity = step % 2;
        Vector events = ad.getEvents();
        int step2 = counter5 + 111;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        return events;
    }

    static String getHtmlResource(CompanionAd ad) {
        int step = counter5 + 87;
        counterB = step % 128;
        int parity = step % 2;
        String htmlResource = ad.getHTMLResource();
        int step2 = counter5 + 95;
        counterB = step2 % 128;
        if ((step2 % 2 == 0 ? 33 : 70) != 33) {
            return htmlResource;
        }
        try {
            int trap = 59 / 0;
            return htmlResource;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Maps a state name to the matching VideoInterface.VideoState, or null if unknown.
    static Enum toVideoState(String s) {
        int index = -1;
        // A null s throws NullPointerException here. The hash only picks a candidate case, and
        // equals then confirms it. A different string with a colliding hash still leaves index at
        // -1.
        int hashCode = s.hashCode();
        int seven = 7;
        int zero = 0;
        switch (hashCode) {
            case -2026200673:
                // The decoded names are interned but compared with equals, so a match depends on
                // content, not on identity.
                if (s.equals(decodeString(7, '\0', 2078).intern())) {
                    int step = counterB + 19;
                    counter5 = step % 128;
                    int parity = step % 2;
                    index = 4;
                }
                break;
            case -1941992146:
                // The ternary inverts the test twice. index becomes 2 only when s equals the
                // decoded name.
                if ((!s.equals(decodeString(6, '\uf48c', 2065).intern()) ? 1 : zero) != 1) {
                    index = 2;
                }
                break;
            case -1166336595:
                // The equals result maps to 93 or 7. Only a match falls through to set index 3.
                if ((s.equals(decodeString(7, '\u0166', 2071).intern()) ? 93 : seven) != 93) {
                    break;
                }
                index = 3;
                break;
            case 66096429:
                if (s.equals(decodeString(5, '\0', 2052).intern())) {
                    int step = counterB + 99;
                    counter5 = step % 128;
                    if (step % 2 != 0) {}
                    index = 0;
                }
                break;
            case 108966002:
                if (s.equals(decodeString(8, '\0', 2057).intern())) {
                    int step = counter5 + 29;
                    counterB = step % 128;
                    int parity = step % 2;
                    index = 1;
                }
                break;
            default:
                break;
        }
        // The first switch only ever sets index to 0 through 4. Any other name keeps -1 and yields
        // null.
        switch (index) {
            case 0:
                return VideoInterface.VideoState.EMPTY;
            case 1:
                return VideoInterface.VideoState.FINISHED;
            case 2:
                {
                    VideoInterface.VideoState state = VideoInterface.VideoState.PAUSED;
                    int step = counterB + 1;
                    counter5 = step % 128;
                    int parity = step % 2;
                    return state;
                }
            case 3:
                return VideoInterface.VideoState.STOPPED;
            case 4:
                return VideoInterface.VideoState.RUNNING;
            default:
                return null;
        }
    }

    static AlertListenerWrapper newAlertBannerStateListenerWrapper(SmaatoAdapter adapter, AlertBannerStateListener listener, CallContext tracker) {
        // Each wrapper is an inner class instance, so it holds a reference to adapter. A null
        // adapter throws NullPointerException before any counter changes.
        AlertListenerWrapper wrapper = adapter.new AlertListenerWrapper(listener, tracker);
        int step = counter5 + 23;
        counterB = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static BannerListenerWrapper newBannerStateListenerWrapper(SmaatoAdapter adapter, BannerStateListener listener, CallContext tracker) {
        // Same rule as above: adapter must not be null, and the wrapper is created before the
        // counters move.
        BannerListenerWrapper wrapper = adapter.new BannerListenerWrapper(listener, tracker);
        int step = counter5 + 37;
        counterB = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * The wrapper is built before the counter update, so a failure in its constructor leaves both
     * counters unchanged.
     */
    static InterstitialListenerWrapper newInterstitialAdListenerWrapper(SmaatoAdapter adapter, InterstitialAdListener listener, CallContext tracker) {
        InterstitialListenerWrapper wrapper = adapter.new InterstitialListenerWrapper(listener, tracker);
        int step = counterB + 21;
        counter5 = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    static VastListenerWrapper newVastAdListenerWrapper(SmaatoAdapter adapter, VASTAdListener listener, CallContext tracker) {
        VastListenerWrapper wrapper = adapter.new VastListenerWrapper(listener, tracker);
        int step = counterB + 45;
        counter5 = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    static AdListenerForwarder newAdListenerWrapper(SmaatoAdapter adapter, AdListenerInterface listener, CallContext tracker) {
        AdListenerForwarder wrapper = adapter.new AdListenerForwarder(listener, tracker);
        int step = counterB + 61;
        counter5 = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static RewardedVideoForwarder newRewardedVideoListenerWrapper(SmaatoAdapter adapter, RewardedVideoListener listener, CallContext tracker) {
        RewardedVideoForwarder wrapper = adapter.new RewardedVideoForwarder(listener, tracker);
        int step = counter5 + 33;
        counterB = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static TrackingVideoListener newVideoListenerWrapper(SmaatoAdapter adapter, VideoListener listener, CallContext tracker) {
        TrackingVideoListener wrapper = adapter.new TrackingVideoListener(listener, tracker);
        int step = counterB + 69;
        counter5 = step % 128;
        if ((step % 2 != 0 ? 72 : 20) != 20) {
            try {
                ((SmaatoAdapter) null).superHashCode();
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    /**
     * Here the counter step reads counter5 and writes counterB, unlike the interstitial and VAST
     * factories.
     */
    static TrackingVideoInterface newVideoInterfaceWrapper(SmaatoAdapter adapter, VideoInterface videoInterface, CallContext tracker) {
        TrackingVideoInterface wrapper = adapter.new TrackingVideoInterface(videoInterface, tracker);
        int step = counter5 + 85;
        counterB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Decodes a string from the key table: each char is XORed with its index times the seed and the key.
    private static String decodeString(int length, char key, int startIndex) {
        int step = counter5 + 101;
        counterB = step % 128;
        if (step % 2 == 0) {}
        // A length of 0 returns an empty string without touching keyChars. A negative length
        // throws NegativeArraySizeException.
        char[] chars = new char[length];
        // The loop runs while i < length. The ternary yields 1 only when i reaches length, which
        // stops the loop.
        for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
            int loopStep = counter5 + 89;
            counterB = loopStep % 128;
            int loopParity = loopStep % 2;
            // Multiplication binds tighter than XOR, so this is entry ^ (i * seed) ^ key. At i = 0
            // the seed term is zero, so the first char depends only on the table entry and key. At
            // i = 2 the mask is 2 * seed ^ key.
            chars[i] = (char) (int) (keyChars[startIndex + i] ^ i * seed ^ key);
        }
        String result = new String(chars);
        int endStep = counter5 + 27;
        counterB = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    /**
     * T is inferred at the call site, and the cast to T is erased. This lets a checked Throwable
     * be thrown without a throws clause. The RuntimeException return type lets a caller write
     * "throw rethrow(t)" so the compiler sees the branch end. Nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    // ---- from SmaatoAdapter.5.java (declared there as: public final class SmaatoAdapter extends ScriptBridge {)
    // Holds wrappers that report Smaato video calls and events to the dispatcher before forwarding them.
    // Rolling counters that drive the opaque branch conditions.
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] cipherTable;
    private static long cipherSeed;

    final class TrackingVideoInterface extends java.lang.Object implements com.smaato.soma.VideoInterface, AdEventSink {
        private static int branchSeed = 1;
        private static int branchState;
        private static char[] cipherTable = {};
        private static long cipherSeed = 953649419141428232L;
        private VideoInterface wvi;
        private CallContext tracker;
        private SmaatoAdapter outer = SmaatoAdapter.this;

        TrackingVideoInterface(VideoInterface vi, CallContext callContext) {
            this.wvi = vi;
            this.tracker = callContext;
        }

        @Override
        public final void start() {
            int step = branchSeed + 45;
            branchState = step % 128;
            if ((step % 2 != 0 ? 65 : 74) != 74) {
                outer.dispatch(this, tracker, decodeString(68, '\u3ef9', 1).intern(), new Object[1]);
                if (wvi == null) {
                    return;
                }
            } else {
                outer.dispatch(this, tracker, decodeString(20, '\u3ef9', 0).intern());
                if ((wvi != null ? 80 : 91) != 80) {
                    return;
                }
            }
            wvi.start();
            int nextStep = branchState + 107;
            branchSeed = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public final void stop() {
            int step = branchState + 29;
            branchSeed = step % 128;
            int parity = step % 2;
            outer.dispatch(this, tracker, decodeString(19, '\u239b', 20).intern());
            if ((wvi == null ? 1 : 0) != 1) {
                int innerStep = branchState + 51;
                branchSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                wvi.stop();
            }
            int nextStep = branchSeed + 15;
            branchState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 10 : 76) != 10) {
                return;
            }
            try {
                ((TrackingVideoInterface) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void pause() {
            int step = branchState + 25;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                outer.dispatch(this, tracker, decodeString(76, '\0', 82).intern(), new Object[1]);
                if (wvi != null) {
                    wvi.pause();
                }
            } else {
                outer.dispatch(this, tracker, decodeString(20, '\0', 39).intern());
                if ((wvi != null ? 68 : 87) != 87) {
                    wvi.pause();
                }
            }
            int nextStep = branchState + 117;
            branchSeed = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 92 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final VideoState getState() {
            int step = branchState + 65;
            branchSeed = step % 128;
            int parity = step % 2;
            outer.dispatch(this, tracker, decodeString(23, '\0', 59).intern());
            if ((wvi != null ? 0 : 1) != 1) {
                int innerStep = branchSeed + 29;
                branchState = innerStep % 128;
                if (innerStep % 2 != 0) {
                    VideoState state = wvi.getState();
                    try {
                        ((TrackingVideoInterface) null).superHashCode();
                        return state;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return wvi.getState();
            }
            int nextStep = branchState + 105;
            branchSeed = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return null;
            }
            try {
                int quotient = 81 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getListener() {
            int step = branchSeed + 51;
            branchState = step % 128;
            VideoInterface vi;
            if ((step % 2 != 0 ? 75 : 47) != 75) {
                vi = wvi;
            } else {
                vi = wvi;
                try {
                    int quotient = 59 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = branchSeed + 5;
            branchState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 88 : 9) != 9) {
                try {
                    int quotient = 49 / 0;
                    return vi;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return vi;
        }

        // Decodes an XOR-masked string from the cipher table.
        private static String decodeString(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 74 : 83) == 74; index++) {
                int step = branchSeed + 93;
                branchState = step % 128;
                int parity = step % 2;
                chars[index] = (char) (cipherTable[offset + index] ^ index * cipherSeed ^ key);
            }
            String result = new String(chars);
            int nextStep = branchState + 101;
            branchSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class TrackingVideoListener implements VideoListener, AdEventSink {
        private static int branchState;
        private static int branchSeed = 1;
        private static char cipherKey = '\u0004';
        private static char[] cipherTable = {};
        private VideoListener wvl;
        private CallContext tracker;
        private SmaatoAdapter outer = SmaatoAdapter.this;

        TrackingVideoListener(VideoListener listener, CallContext callContext) {
            this.wvl = listener;
            this.tracker = callContext;
        }

        @Override
        public void onVideoPrepared(VideoInterface vi) throws StartingVideoFailed {
            int step = branchState + 97;
            branchSeed = step % 128;
            int parity = step % 2;
            SmaatoAdapter adapter = this.outer;
            CallContext callContext = tracker;
            String name = decodeString((byte) 97, 29, "").intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = vi;
            adapter.dispatch(this, callContext, name, args);
            if ((wvl != null ? 27 : 13) != 13) {
                wvl.onVideoPrepared(vi);
            }
            int nextStep = branchSeed + 107;
            branchState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoFinished(VideoInterface vi) {
            int step = branchState + 95;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                SmaatoAdapter adapter = this.outer;
                CallContext callContext = this.tracker;
                String name = decodeString((byte) 34, 105, "").intern();
                Object[] args = new Object[0];
                args[1] = vi;
                adapter.dispatch(this, callContext, name, args);
                if ((wvl != null ? 75 : 89) == 75) {
                    wvl.onVideoFinished(vi);
                }
            } else {
                this.outer.dispatch(this, tracker, decodeString((byte) 23, 29, "").intern(), vi);
                if ((wvl != null ? 72 : 63) == 72) {
                    wvl.onVideoFinished(vi);
                }
            }
            int nextStep = branchSeed + 75;
            branchState = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override // com.dralatec.traceback.ads.AdEventSink
        public final Object getListener() {
            int step = branchState + 73;
            branchSeed = step % 128;
            VideoListener listener;
            if ((step % 2 == 0 ? 25 : 26) != 25) {
                listener = wvl;
            } else {
                listener = wvl;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes a string by a digraph substitution over the cipher table grid.
        private static String decodeString(byte shift, int length, String source) {
            char[] chars = source != null ? source.toCharArray() : null;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] result = new char[length];
            if ((length % 2 != 0 ? 0 : 1) != 1) {
                int step = branchState + 27;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    length += 59;
                    result[length] = (char) (chars[length] - shift);
                } else {
                    length--;
                    result[length] = (char) (chars[length] - shift);
                }
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = chars[index];
                    int pairIndex = index + 1;
                    char second = chars[pairIndex];
                    if ((first == second ? 0 : 1) != 0) {
                        int firstRow = IntMath.divide(first, key);
                        int firstColumn = IntMath.remainder(first, key);
                        int secondRow = IntMath.divide(second, key);
                        int secondColumn = IntMath.remainder(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirstRow = IntMath.wrapIndex(firstRow, key);
                            int shiftedSecondRow = IntMath.wrapIndex(secondRow, key);
                            int firstCell = IntMath.multiplyAdd(shiftedFirstRow, firstColumn, key);
                            int secondCell = IntMath.multiplyAdd(shiftedSecondRow, secondColumn, key);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        } else if ((firstRow == secondRow ? 1 : 0) != 1) {
                            int firstCell = IntMath.multiplyAdd(firstRow, secondColumn, key);
                            int secondCell = IntMath.multiplyAdd(secondRow, firstColumn, key);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        } else {
                            int step = branchState + 125;
                            branchSeed = step % 128;
                            int parity = step % 2;
                            int shiftedFirstColumn = IntMath.wrapIndex(firstColumn, key);
                            int shiftedSecondColumn = IntMath.wrapIndex(secondColumn, key);
                            int firstCell = IntMath.multiplyAdd(firstRow, shiftedFirstColumn, key);
                            int secondCell = IntMath.multiplyAdd(secondRow, shiftedSecondColumn, key);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        }
                    } else {
                        int step = branchState + 123;
                        branchSeed = step % 128;
                        int parity = step % 2;
                        result[index] = (char) (first - shift);
                        result[pairIndex] = (char) (second - shift);
                    }
                }
            }
            return new String(result);
        }
    }

    // ---- from SmaatoAdapter.6.java (declared there as: public final class SmaatoAdapter extends ScriptBridge {)

	private static char[] charData;

	class AdListenerForwarder implements AdListenerInterface, AdEventSink {
		private static short[] cipherShorts;
		// branch state that alternates between the code paths below
		private static int branchState = 1;
		private static int branchSeed;
		private static byte[] cipherBytes = {};
		private static int charOffset = 1441859890;
		private static int lengthOffset = 25;
		private static int indexOffset = -2068156750;

		private AdListenerInterface delegate;
		private CallContext tracker;

		private SmaatoAdapter owner = SmaatoAdapter.this;

		AdListenerForwarder(AdListenerInterface delegate, CallContext tracker) {
			this.delegate = delegate;
			this.tracker = tracker;
		}

		@Override
		public void onReceiveAd(AdDownloaderInterface downloader, ReceivedBannerInterface banner) throws AdReceiveFailed {
			int next = branchSeed + 83;
			branchState = next % 128;
			owner.dispatch(this, tracker, decode(-1441859825, (byte) -10, -26, 2068156750, (short) -81).intern(), downloader, banner);
			if (delegate != null) {
				int step = branchSeed + 57;
				branchState = step % 128;
				if (step % 2 != 0) {
					delegate.onReceiveAd(downloader, banner);
				} else {
					delegate.onReceiveAd(downloader, banner);
					int fault = 48 / 0;
				}
			}
		}

		@Override
		public final Object getListener() {
			int next = branchSeed + 93;
			branchState = next % 128;
			AdListenerInterface result = delegate;
			int after = branchSeed + 85;
			branchState = after % 128;
			if (after % 2 != 0) {
				return result;
			}
			int length = ((Object[]) null).length;
			return result;
		}

		// Decodes an obfuscated string from the cipher tables.
		private static String decode(int charBase, byte mask, int lengthBase, int index, short shift) {
			StringBuilder builder = new StringBuilder();
			int length = lengthBase + lengthOffset;
			int position = 1;
			int lengthStored;
			if (length == -1) {
				int next = branchSeed + 103;
				branchState = next % 128;
				if (next % 2 != 0) {
					lengthStored = 1;
				} else {
					lengthStored = 0;
				}
			} else {
				lengthStored = 0;
			}
			if (lengthStored != 0) {
				if (cipherBytes != null) {
					length = (byte) (cipherBytes[indexOffset + index] + lengthOffset);
				} else {
					length = (short) (cipherShorts[indexOffset + index] + lengthOffset);
				}
			}
			if (length > 0) {
				int start = index + length - 2 + indexOffset;
				int extra;
				if (lengthStored != 0) {
					int step = branchState + 121;
					branchSeed = step % 128;
					if (step % 2 == 0) {
						extra = 1;
					} else {
						extra = 0;
					}
				} else {
					extra = 0;
				}
				int cursor = start + extra;
				char current = (char) (charBase + charOffset);
				builder.append(current);
				for (; position < length; position++) {
					int next = branchSeed + 51;
					branchState = next % 128;
					if (next % 2 == 0) {
						byte[] bytes = cipherBytes;
						int fault = 82 / 0;
						if (bytes == null) {
							current += (short) (cipherShorts[cursor] + shift) ^ mask;
						} else {
							current += (byte) (cipherBytes[cursor] + shift) ^ mask;
						}
					} else if (cipherBytes == null) {
						current += (short) (cipherShorts[cursor] + shift) ^ mask;
					} else {
						current += (byte) (cipherBytes[cursor] + shift) ^ mask;
					}
					cursor--;
					builder.append(current);
				}
			}
			return builder.toString();
		}
	}

	class RewardedVideoForwarder implements RewardedVideoListener, AdEventSink {
		// branch state that alternates between the code paths below
		private static int branchState = 1;
		private static int branchSeed;
		private static char[] cipherChars = {};
		private static long cipherKey = -3000458674801377591L;

		private SmaatoAdapter owner = SmaatoAdapter.this;

		private RewardedVideoListener delegate;
		private CallContext tracker;

		RewardedVideoForwarder(RewardedVideoListener delegate, CallContext tracker) {
			this.delegate = delegate;
			this.tracker = tracker;
		}

		@Override
		public void onReadyToShow() {
			owner.dispatch(this, tracker, decode(35, '\ue01b', 229).intern());
			if (delegate != null) {
				int next = branchSeed + 103;
				branchState = next % 128;
				if (next % 2 != 0) {
					delegate.onReadyToShow();
				} else {
					delegate.onReadyToShow();
					int fault = 91 / 0;
				}
				int after = branchSeed + 1;
				branchState = after % 128;
			}
		}

		@Override
		public void onWillOpenLandingPage() {
			int next = branchState + 35;
			branchSeed = next % 128;
			if (next % 2 == 0) {
				owner.dispatch(this, tracker, decode(43, '\u95b5', 296).intern());
				if (delegate == null) return;
			} else {
				owner.dispatch(this, tracker, decode(72, '\u95b5', 15011).intern(), new Object[1]);
				if (delegate == null) return;
			}
			delegate.onWillOpenLandingPage();
			int after = branchState + 121;
			branchSeed = after % 128;
		}

		@Override
		public void onFailedToLoadAd() {
			int next = branchSeed + 51;
			branchState = next % 128;
			owner.dispatch(this, tracker, decode(38, '\0', 372).intern());
			if (delegate != null) {
				delegate.onFailedToLoadAd();
				int after = branchSeed + 51;
				branchState = after % 128;
			}
		}

		@Override
		public void onFirstQuartileCompleted() {
			int next = branchState + 31;
			branchSeed = next % 128;
			if (next % 2 == 0) {
				owner.dispatch(this, tracker, decode(46, '\0', 44).intern());
				if (delegate == null) return;
			} else {
				owner.dispatch(this, tracker, decode(44, '\0', 21).intern(), new Object[1]);
				if (delegate == null) return;
			}
			delegate.onFirstQuartileCompleted();
			int after = branchSeed + 91;
			branchState = after % 128;
		}

		@Override
		public void onSecondQuartileCompleted() {
			int next = branchSeed + 79;
			branchState = next % 128;
			owner.dispatch(this, tracker, decode(47, '\0', 90).intern());
			if (delegate != null) {
				delegate.onSecondQuartileCompleted();
				int after = branchState + 31;
				branchSeed = after % 128;
			}
		}

		@Override
		public void onThirdQuartileCompleted() {
			int next = branchSeed + 101;
			branchState = next % 128;
			if (next % 2 != 0) {
				owner.dispatch(this, tracker, decode(46, '\0', 137).intern());
				if (delegate != null) delegate.onThirdQuartileCompleted();
			} else {
				owner.dispatch(this, tracker, decode(45, '\0', 11632).intern(), new Object[1]);
				if (delegate != null) delegate.onThirdQuartileCompleted();
			}
			int after = branchState + 25;
			branchSeed = after % 128;
			if (after % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onRewardedVideoStarted() {
			int next = branchSeed + 75;
			branchState = next % 128;
			if (next % 2 == 0) {
				owner.dispatch(this, tracker, decode(67, '\uac3f', 1).intern(), new Object[1]);
				if (delegate != null) delegate.onRewardedVideoStarted();
			} else {
				owner.dispatch(this, tracker, decode(44, '\uac3f', 0).intern());
				if (delegate != null) delegate.onRewardedVideoStarted();
			}
			int after = branchSeed + 5;
			branchState = after % 128;
			if (after % 2 == 0) {
				((RewardedVideoForwarder) null).superHashCode();
			}
		}

		@Override
		public void onRewardedVideoCompleted() {
			int next = branchSeed + 93;
			branchState = next % 128;
			if (next % 2 != 0) {
				owner.dispatch(this, tracker, decode(46, '\u2d74', 183).intern());
				if (delegate == null) return;
			} else {
				owner.dispatch(this, tracker, decode(68, '\u2d74', 21286).intern(), new Object[1]);
				if (delegate == null) return;
			}
			delegate.onRewardedVideoCompleted();
			int after = branchState + 125;
			branchSeed = after % 128;
		}

		@Override
		public void onWillClose() {
			int next = branchSeed + 39;
			branchState = next % 128;
			owner.dispatch(this, tracker, decode(33, '\u5c13', 339).intern());
			if (delegate != null) {
				int step = branchState + 121;
				branchSeed = step % 128;
				delegate.onWillClose();
			}
			int after = branchSeed + 105;
			branchState = after % 128;
			if (after % 2 == 0) {
				((RewardedVideoForwarder) null).superHashCode();
			}
		}

		@Override
		public void onWillShow() {
			int next = branchState + 45;
			branchSeed = next % 128;
			if (next % 2 != 0) {
				owner.dispatch(this, tracker, decode(109, '\ue0cc', 11968).intern(), new Object[1]);
				if (delegate != null) delegate.onWillShow();
			} else {
				owner.dispatch(this, tracker, decode(32, '\ue0cc', 264).intern());
				if (delegate != null) delegate.onWillShow();
			}
			int after = branchState + 57;
			branchSeed = after % 128;
		}

		@Override
		public final Object getListener() {
			int next = branchSeed + 119;
			branchState = next % 128;
			RewardedVideoListener result = delegate;
			if (next % 2 == 0) {
				((RewardedVideoForwarder) null).superHashCode();
			}
			return result;
		}

		// Decodes an obfuscated string from the cipher table.
		private static String decode(int length, char mask, int offset) {
			char[] chars = new char[length];
			int index = 0;
			while (index < length) {
				int next = branchSeed + 55;
				branchState = next % 128;
				if (next % 2 == 0) {
					chars[index] = (char) (int) (cipherChars[offset / index] % (index - cipherKey) & mask);
					index += 3;
				} else {
					chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ mask);
					index++;
				}
				int after = branchSeed + 103;
				branchState = after % 128;
			}
			return new String(chars);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

    // ---- from SmaatoAdapter.7.java (declared there as: public final class SmaatoAdapter extends ScriptBridge {)
    private static char[] stringTable;
    private static long stringKey;

    class InterstitialListenerWrapper implements com.smaato.soma.interstitial.InterstitialAdListener, AdEventSink
    {
        // Rolling counters; their parity picks the code path, and some paths throw.
        private static int flowState;
        private static int flowSeed = 1;
        private static int charOffset = 193;
        private static char[] charTable = {};
        private static boolean useCharInput = true;
        private static boolean useByteInput = true;
        private SmaatoAdapter owner = SmaatoAdapter.this;
        private InterstitialAdListener listener;
        private CallContext context;

        InterstitialListenerWrapper(InterstitialAdListener listener, CallContext context)
        {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onReadyToShow()
        {
            int step = flowState + 11;
            flowSeed = step % 128;
            owner.dispatch(this, context, decode(null, null, 127, "").intern());

            if (listener != null)
            {
                listener.onReadyToShow();
                step = flowSeed + 57;
                flowState = step % 128;
            }
        }

        @Override
        public void onWillShow()
        {
            int step = flowSeed + 55;
            flowState = step % 128;

            if (step % 2 == 0)
            {
                owner.dispatch(this, context, decode(null, null, 127, "").intern());

                if (listener != null)
                {
                    listener.onWillShow();
                }
            }
            else
            {
                owner.dispatch(this, context, decode(null, null, 8, "").intern(), new Object[1]);

                if (listener != null)
                {
                    listener.onWillShow();
                }
            }

            step = flowState + 63;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                ((InterstitialListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onWillOpenLandingPage()
        {
            owner.dispatch(this, context, decode(null, null, 127, "").intern());

            if (listener != null)
            {
                int step = flowState + 79;
                flowSeed = step % 128;
                listener.onWillOpenLandingPage();
                step = flowSeed + 21;
                flowState = step % 128;
            }

            int step = flowState + 23;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                ((InterstitialListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onWillClose()
        {
            int step = flowState + 123;
            flowSeed = step % 128;
            owner.dispatch(this, context, decode(null, null, 127, "").intern());

            if (listener != null)
            {
                step = flowSeed + 55;
                flowState = step % 128;
                listener.onWillClose();
            }
        }

        @Override
        public void onFailedToLoadAd()
        {
            int step = flowState + 35;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                owner.dispatch(this, context, decode(null, null, 23, "").intern());
            }
            else
            {
                owner.dispatch(this, context, decode(null, null, 127, "").intern());
            }

            if (listener != null)
            {
                step = flowSeed + 69;
                flowState = step % 128;
                listener.onFailedToLoadAd();

                if (step % 2 != 0)
                {
                    ((InterstitialListenerWrapper) null).superHashCode();
                }
            }

            step = flowState + 29;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                int trap = 92 / 0;
            }
        }

        @Override
        public final Object getListener()
        {
            int step = flowSeed + 123;
            flowState = step % 128;
            InterstitialAdListener current = listener;
            step = flowState + 65;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                int trap = 47 / 0;
            }

            return current;
        }

        private static String decode(String charInput, int[] codeInput, int offset, String byteInput)
        {
            byte[] bytes = null;
            char[] chars = null;
            int step = flowState + 69;
            flowSeed = step % 128;

            if (byteInput != null)
            {
                try
                {
                    bytes = byteInput.getBytes("");
                }
                catch (UnsupportedEncodingException e)
                {
                    throw new IllegalStateException(e);
                }

                step = flowSeed + 79;
                flowState = step % 128;
            }

            if (charInput != null)
            {
                step = flowState + 113;
                flowSeed = step % 128;
                chars = charInput.toCharArray();
            }

            char[] table = charTable;
            int shift = charOffset;
            int i = 0;

            if (useByteInput)
            {
                int length = bytes.length;
                char[] result = new char[length];

                for (; i < length; i++)
                {
                    result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                }

                return new String(result);
            }

            if (useCharInput)
            {
                int length = chars.length;
                char[] result = new char[length];

                while (i < length)
                {
                    result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
                    i++;
                    step = flowState + 97;
                    flowSeed = step % 128;
                }

                return new String(result);
            }

            int length = codeInput.length;
            char[] result = new char[length];

            while (i < length)
            {
                step = flowState + 55;
                flowSeed = step % 128;

                if (step % 2 == 0)
                {
                    result[i] = (char) (table[codeInput[length - 1 + i] * offset] + shift);
                    i += 54;
                    continue;
                }

                result[i] = (char) (table[codeInput[length - 1 - i] - offset] - shift);
                i++;
            }

            return new String(result);
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }

    class VastListenerWrapper implements com.smaato.soma.video.VASTAdListener, AdEventSink
    {
        // Rolling counters; their parity picks the code path, and some paths throw.
        private static int flowSeed = 1;
        private static long cipherKey = -6877346801083843960L;
        private static int flowState;
        private SmaatoAdapter owner = SmaatoAdapter.this;
        private VASTAdListener listener;
        private CallContext context;

        VastListenerWrapper(VASTAdListener listener, CallContext context)
        {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onReadyToShow()
        {
            owner.dispatch(this, context, decode("").intern());

            if (listener != null)
            {
                listener.onReadyToShow();
                int step = flowSeed + 21;
                flowState = step % 128;
            }

            int step = flowState + 81;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                int trap = 90 / 0;
            }
        }

        @Override
        public void onWillShow()
        {
            int step = flowState + 45;
            flowSeed = step % 128;
            owner.dispatch(this, context, decode("").intern());

            if (listener != null)
            {
                step = flowSeed + 21;
                flowState = step % 128;
                listener.onWillShow();
            }

            step = flowSeed + 19;
            flowState = step % 128;

            if (step % 2 != 0)
            {
                ((VastListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onWillOpenLandingPage()
        {
            int step = flowSeed + 25;
            flowState = step % 128;

            if (step % 2 == 0)
            {
                owner.dispatch(this, context, decode("").intern());

                if (listener == null)
                {
                    return;
                }
            }
            else
            {
                owner.dispatch(this, context, decode("").intern(), new Object[1]);

                if (listener == null)
                {
                    return;
                }
            }

            step = flowSeed + 75;
            flowState = step % 128;
            listener.onWillOpenLandingPage();

            if (step % 2 != 0)
            {
                int trap = 14 / 0;
            }
        }

        @Override
        public void onWillClose()
        {
            int step = flowState + 3;
            flowSeed = step % 128;
            owner.dispatch(this, context, decode("").intern());

            if (listener != null)
            {
                step = flowSeed + 85;
                flowState = step % 128;
                listener.onWillClose();
            }
        }

        @Override
        public void onFailedToLoadAd()
        {
            int step = flowState + 5;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                owner.dispatch(this, context, decode("").intern(), new Object[1]);

                if (listener != null)
                {
                    listener.onFailedToLoadAd();
                }
            }
            else
            {
                owner.dispatch(this, context, decode("").intern());

                if (listener != null)
                {
                    listener.onFailedToLoadAd();
                }
            }

            step = flowState + 19;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener()
        {
            int step = flowSeed + 57;
            flowState = step % 128;
            VASTAdListener current = listener;
            step = flowState + 27;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                int trap = 71 / 0;
            }

            return current;
        }

        private static String decode(String encoded)
        {
            char[] chars = null;

            if (encoded != null)
            {
                int step = flowState + 99;
                flowSeed = step % 128;
                chars = encoded.toCharArray();
                step = flowSeed + 69;
                flowState = step % 128;
            }

            char[] decoded = CharCipher.decrypt(cipherKey, chars);

            // The first four chars are the key block; the rest is unmasked against it.
            for (int i = 4; i < decoded.length; i++)
            {
                int step = flowSeed + 87;
                flowState = step % 128;
                decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
            }

            return new String(decoded, 4, decoded.length - 4);
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }

    // ---- from SmaatoAdapter.8.java (declared there as: public final class SmaatoAdapter extends ScriptBridge {)
    /**
     * Wraps Smaato listeners so that their callbacks are reported to Traceback
     * before they reach the wrapped listener.
     */



	class AlertListenerWrapper implements AlertBannerStateListener, AdEventSink
	{
		private static char KeyD = '\ueedd';
		private static int stateSlot;
		private static char KeyA = '\u99b5';
		private static int stateCounter = 1;
		private static char KeyB = '\u1b66';
		private static char KeyC = '\u6fbe';
		private SmaatoAdapter hub;
		private AlertBannerStateListener listener;
		private CallContext tracker;
		AlertListenerWrapper(AlertBannerStateListener listener, CallContext tracker)
		{
			this.hub = SmaatoAdapter.this;
			this.listener = listener;
			this.tracker = tracker;
		}

		@Override
		public void onWillLeaveActivity()
		{
			this.hub.dispatch(this, this.tracker, decryptString("").intern());
			if (!(this.listener == null))
			{
				int step = stateCounter + 99;
				stateSlot = step % 128;
				if (step % 2 != 0)
				{
					this.listener.onWillLeaveActivity();
					int fault = 35 / 0;
				}
				else
				{
					this.listener.onWillLeaveActivity();
				}
			}
			int step = stateSlot + 17;
			stateCounter = step % 128;
			if (step % 2 == 0)
			{
				int length = ((Object[]) null).length;
				return;
			}
		}

		@Override
		public void onWillCancelAlert()
		{
			int step = stateSlot + 117;
			stateCounter = step % 128;
			int parity = step % 2;
			this.hub.dispatch(this, this.tracker, decryptString("").intern());
			if (!(this.listener == null))
			{
				this.listener.onWillCancelAlert();
			}
			int next = stateSlot + 109;
			stateCounter = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public final Object getListener()
		{
			int step = stateSlot + 85;
			stateCounter = step % 128;
			AlertBannerStateListener localObject;
			if (step % 2 != 0)
			{
				localObject = this.listener;
			}
			else
			{
				localObject = this.listener;
				int fault = 63 / 0;
			}
			return localObject;
		}

		@Override
		public void onWillShowBanner()
		{
			int step = stateSlot + 3;
			stateCounter = step % 128;
			int parity = step % 2;
			this.hub.dispatch(this, this.tracker, decryptString("").intern());
			if (!(this.listener == null))
			{
				this.listener.onWillShowBanner();
				int next = stateCounter + 91;
				stateSlot = next % 128;
			}
		}

		// Deciphers the text two chars at a time; the first deciphered char holds the length.
		private static String decryptString(final String input) {
			char[] source = null;
			if (input != null) {
				int step = stateCounter + 123;
				stateSlot = step % 128;
				int parity = step % 2;
				source = input.toCharArray();
			}
			char[] decoded = new char[source.length];
			char[] pair = new char[2];
			for (int i = 0; i < source.length; i += 2) {
				int step = stateCounter + 107;
				stateSlot = step % 128;
				int parity = step % 2;
				pair[0] = source[i];
				pair[1] = source[(i + 1)];
				CharPairCipher.decrypt(pair, KeyC, KeyB, KeyD, KeyA);
				decoded[i] = pair[0];
				decoded[(i + 1)] = pair[1];
			}
			char length = decoded[0];
			String str = new String(decoded, 1, length);
			int step = stateCounter + 93;
			stateSlot = step % 128;
			int parity = step % 2;
			return str;
		}
	}

	class BannerListenerWrapper implements BannerStateListener, AdEventSink
	{
		private static int stateSlot = 1;
		private static int stateCounter;
		private static char[] encodedChars = {};
		private SmaatoAdapter hub;
		private BannerStateListener listener;
		private CallContext tracker;
		BannerListenerWrapper(BannerStateListener listener, CallContext tracker)
		{
			this.hub = SmaatoAdapter.this;
			this.listener = listener;
			this.tracker = tracker;
		}

		@Override
		public void onWillOpenLandingPage(BaseView view)
		{
			this.hub.dispatch(this, this.tracker, decodeString(false, "", new int[0]).intern(), view);
			if (!(this.listener == null))
			{
				int step = stateCounter + 41;
				stateSlot = step % 128;
				int parity = step % 2;
				this.listener.onWillOpenLandingPage(view);
			}
			int step = stateCounter + 67;
			stateSlot = step % 128;
			if (step % 2 == 0)
			{
				int fault = 15 / 0;
				return;
			}
		}

		@Override
		public void onWillCloseLandingPage(BaseView view)
		{
			int step = stateCounter + 3;
			stateSlot = step % 128;
			int parity = step % 2;
			this.hub.dispatch(this, this.tracker, decodeString(false, "", new int[0]).intern(), view);
			if (!(this.listener == null))
			{
				this.listener.onWillCloseLandingPage(view);
			}
			int next = stateSlot + 105;
			stateCounter = next % 128;
			if (next % 2 == 0)
			{
				return;
			}
			int fault = 8 / 0;
		}

		@Override
		public final Object getListener()
		{
			int step = stateSlot + 39;
			stateCounter = step % 128;
			BannerStateListener localObject;
			if (step % 2 == 0)
			{
				localObject = this.listener;
			}
			else
			{
				localObject = this.listener;
				int fault = 78 / 0;
			}
			int next = stateSlot + 15;
			stateCounter = next % 128;
			int parity = next % 2;
			return localObject;
		}

		// Rebuilds text from a slice of the char table: spec holds offset, length, shift and rotation.
		private static String decodeString(boolean flag, String input, int[] spec) {
			byte[] bits = null;
			if (input != null) {
				int step = stateSlot + 93;
				stateCounter = step % 128;
				try {
					if (step % 2 != 0) {
						bits = input.getBytes("");
						int fault = 41 / 0;
					} else {
						bits = input.getBytes("");
					}
				} catch (UnsupportedEncodingException e) {
					throw new IllegalStateException(e);
				}
				int next = stateCounter + 73;
				stateSlot = next % 128;
			}
			int offset = spec[0];
			int length = spec[1];
			int shift = spec[2];
			int rotation = spec[3];
			char[] table = encodedChars;
			char[] chars = new char[length];
			System.arraycopy(table, offset, chars, 0, length);
			char[] unpacked;
			if (bits != null)
			{
				unpacked = new char[length];
				char previous = '\000';
				for (int i = 0; i < length; i++)
				{
					int step = stateSlot + 41;
					stateCounter = step % 128;
					int parity = step % 2;
					if (bits[i] != 1)
					{
						unpacked[i] = (char) ((chars[i] << 1) - previous);
					}
					else
					{
						int next = stateCounter + 79;
						stateSlot = next % 128;
						int nextParity = next % 2;
						unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
					}
					previous = unpacked[i];
				}
			}
			else
			{
				unpacked = chars;
			}
			if (rotation > 0)
			{
				char[] copy = new char[length];
				System.arraycopy(unpacked, 0, copy, 0, length);
				System.arraycopy(copy, 0, unpacked, length - rotation, rotation);
				System.arraycopy(copy, rotation, unpacked, 0, length - rotation);
			}
			char[] result;
			if (!flag)
			{
				result = unpacked;
			}
			else
			{
				result = new char[length];
				int i = 0;
				while (i < length)
				{
					int step = stateSlot + 105;
					stateCounter = step % 128;
					if (step % 2 == 0)
					{
						result[i] = unpacked[(length - i - 1)];
						i++;
						continue;
					}
					result[i] = unpacked[(length * i * 0)];
					i += 18;
				}
			}
			if (shift > 0) {
				for (int i = 0; i < length; i++) {
					result[i] -= spec[2];
				}
			}
			return new String(result);
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}

    /**
     * Throws the given Throwable unchecked and never returns; the return type lets callers write "throw rethrow$(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
