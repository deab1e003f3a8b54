package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;
import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.internal.MillennialMediaIntegration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.io.UnsupportedEncodingException;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.BidRequestErrorStatus;

public final class MillennialAdapter extends ScriptBridge {

	private static int branchState;
	private static int branchToggle = 1;
	private static char[] keyChars;
	private static long keySalt;

	private String adUnitId;

	// Unpacks the encoded character table and its seed used by this class.
	static {
		try {
			char[] cs = new char[2074];
			ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2074);
			keyChars = cs;
			keySalt = 5143664711299055633L;
		} catch (Throwable error) {
			throw rethrow$(error);
		}
	}

    // ---- from MillennialAdapter.2.java (declared there as: public final class MillennialAdapter extends ScriptBridge {)
    /**
     * This bridge serves the Millennial Media SDK. getName2 and resolveName derive a name from a
     * string read against MMSDK. findClass maps requested names to SDK classes and to this adapter's
     * listener wrappers. Every method also advances the shared counters, and some results depend on
     * them.
     */

    /**
     * Both counters are static and shared by every instance and method. Each update takes a
     * non-negative sum modulo 128, so they always stay within 0..127.
     */
    private static int branchSeed = 1;
    private static char[] decodeTable;
    private static long decodeKey;

    /**
     * This caches the lookup made in getName2. It stays null until a lookup returns non-null, so a
     * null result is fetched again on every call.
     */

    public MillennialAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String resolveName() {
        int step = branchSeed + 65;
        branchState = step % 128;
        String name = getName2();
        // getName2 has already run at this point, so its lookup and its counter updates happen
        // even when this throws. The check uses the step computed before that call. From the
        // initial branchSeed of 1, step is 66, which is even, so the first call gets past here.
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        // A missing name returns null before any split is attempted.
        if (name == null) {
            return null;
        }
        // String.split treats its argument as a regular expression. Element 0 is the text before
        // the first match, or the whole name when nothing matches.
        String result = name.split(decryptString(1, '\u7172', 1014).intern())[0];
        // branchState here is the value getName2 left behind, not the one set above. On a first
        // call from the initial state it is 126, so next is 185. That is odd, so the result is
        // returned and branchSeed becomes 57.
        int next = branchState + 59;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    @Override
    public final String getName2() {
        int step = branchSeed + 125;
        branchState = step % 128;
        // The agent call and setName only run while nothing is cached. setName receives whatever
        // came back, null included.
        if (adUnitId == null) {
            int inner = branchState + 67;
            branchSeed = inner % 128;
            this.adUnitId = getAgent().getFirstString(MMSDK.class, decryptString(17, '\uca9c', 1015).intern());
            setName(adUnitId);
        }
        String result = adUnitId;
        int next = branchState + 19;
        branchSeed = next % 128;
        return result;
    }

    @Override
    final Class findClass(String name) {
        // The requested name is matched by its hash first, then mapped to a class by index
        int index = -1;
        int step;
        // Each case compares the full string after the hash matches. A different name that shares
        // a hash therefore leaves index at -1, as does a name with no case. name must be non-null,
        // since hashCode is called on it.
        switch (name.hashCode()) {
            case -2112796289:
                if (name.equals(decryptString(19, '\u2d05', 928).intern())) {
                    step = branchSeed + 119;
                    branchState = step % 128;
                    index = 58;
                }
                break;
            case -2089473447:
                if (name.equals(decryptString(9, '\uc566', 142).intern())) {
                    step = branchSeed + 49;
                    branchState = step % 128;
                    index = 11;
                }
                break;
            case -2001045979:
                if (name.equals(decryptString(18, '\u94b7', 720).intern())) {
                    index = 47;
                }
                break;
            case -1937827642:
                if (name.equals(decryptString(23, '\0', 530).intern())) {
                    step = branchState + 7;
                    branchSeed = step % 128;
                    index = 35;
                }
                break;
            case -1889281594:
                if (name.equals(decryptString(18, '\u5283', 442).intern())) {
                    index = 29;
                }
                break;
            case -1771346764:
                if (name.equals(decryptString(20, '\u1ba3', 947).intern())) {
                    index = 59;
                }
                break;
            case -1716191362:
                if (name.equals(decryptString(11, '\u8b26', 674).intern())) {
                    index = 42;
                }
                break;
            case -1366746198:
                if (name.equals(decryptString(38, '\ue934', 151).intern())) {
                    index = 12;
                }
                break;
            case -1354498665:
                if (name.equals(decryptString(12, '\0', 685).intern())) {
                    index = 43;
                }
                break;
            case -1331404914:
                if (name.equals(decryptString(22, '\ue20f', 877).intern())) {
                    index = 56;
                }
                break;
            case -1278033713:
                if (name.equals(decryptString(10, '\0', 5).intern())) {
                    index = 1;
                }
                break;
            case -1275452944:
                if (name.equals(decryptString(13, '\0', 797).intern())) {
                    index = 52;
                }
                break;
            case -1170141121:
                if (name.equals(decryptString(12, '\u6611', 738).intern())) {
                    index = 48;
                }
                break;
            case -1082464128:
                if (name.equals(decryptString(8, '\ua4cc', 503).intern())) {
                    index = 32;
                }
                break;
            case -1059356248:
                if (name.equals(decryptString(21, '\0', 482).intern())) {
                    index = 31;
                }
                break;
            case -967881211:
                if (name.equals(decryptString(16, '\u1592', 206).intern())) {
                    index = 14;
                }
                break;
            case -946083846:
                if (name.equals(decryptString(23, '\u4aa2', 991).intern())) {
                    index = 61;
                }
                break;
            case -809080567:
                if (name.equals(decryptString(29, '\0', 899).intern())) {
                    index = 57;
                }
                break;
            case -751072710:
                if (name.equals(decryptString(28, '\u6359', 810).intern())) {
                    index = 53;
                }
                break;
            case -630655854:
                if (name.equals(decryptString(10, '\u141e', 520).intern())) {
                    index = 34;
                }
                break;
            case -616337818:
                if (name.equals(decryptString(12, '\u42d1', 611).intern())) {
                    step = branchState + 33;
                    branchSeed = step % 128;
                    // Unlike most cases, this one overwrites branchSeed rather than branchState.
                    index = 38;
                }
                break;
            case -348325474:
                if (name.equals(decryptString(39, '\0', 15).intern())) {
                    index = 2;
                }
                break;
            case -219241679:
                if (name.equals(decryptString(19, '\uce88', 655).intern())) {
                    index = 41;
                }
                break;
            case -196277021:
                if (name.equals(decryptString(19, '\0', 103).intern())) {
                    index = 8;
                }
                break;
            case -163796646:
                if (name.equals(decryptString(12, '\0', 708).intern())) {
                    index = 46;
                }
                break;
            case -150968480:
                if (name.equals(decryptString(9, '\0', 697).intern())) {
                    step = branchSeed + 7;
                    branchState = step % 128;
                    index = 44;
                }
                break;
            case -72887600:
                if (name.equals(decryptString(9, '\0', 511).intern())) {
                    step = branchSeed + 35;
                    branchState = step % 128;
                    index = 33;
                }
                break;
            case -1053043:
                if (name.equals(decryptString(14, '\0', 308).intern())) {
                    index = 21;
                }
                break;
            case 2115:
                if (name.equals(decryptString(2, '\0', 706).intern())) {
                    index = 45;
                }
                break;
            case 73486970:
                if (name.equals(decryptString(5, '\u1798', 0).intern())) {
                    index = 0;
                }
                break;
            case 129944908:
                if (name.equals(decryptString(26, '\u6b2f', 274).intern())) {
                    step = branchSeed + 125;
                    branchState = step % 128;
                    index = 19;
                }
                break;
            case 164034560:
                if (name.equals(decryptString(11, '\0', 222).intern())) {
                    index = 15;
                }
                break;
            case 320151695:
                if (name.equals(decryptString(14, '\0', 322).intern())) {
                    index = 22;
                }
                break;
            case 409586876:
                if (name.equals(decryptString(8, '\u7242', 300).intern())) {
                    index = 20;
                }
                break;
            case 411121297:
                if (name.equals(decryptString(18, '\0', 750).intern())) {
                    index = 49;
                }
                break;
            case 487704034:
                if (name.equals(decryptString(11, '\u407d', 61).intern())) {
                    index = 4;
                }
                break;
            case 607148630:
                if (name.equals(decryptString(13, '\0', 356).intern())) {
                    index = 24;
                }
                break;
            case 632873600:
                if (name.equals(decryptString(24, '\0', 967).intern())) {
                    index = 60;
                }
                break;
            case 642436394:
                if (name.equals(decryptString(21, '\0', 369).intern())) {
                    index = 25;
                }
                break;
            case 649032291:
                if (name.equals(decryptString(19, '\0', 390).intern())) {
                    step = branchState + 15;
                    branchSeed = step % 128;
                    index = 26;
                }
                break;
            case 732661815:
                if (name.equals(decryptString(27, '\uecd3', 409).intern())) {
                    step = branchState + 11;
                    branchSeed = step % 128;
                    index = 27;
                }
                break;
            case 755708796:
                if (name.equals(decryptString(23, '\0', 854).intern())) {
                    index = 55;
                }
                break;
            case 777920635:
                if (name.equals(decryptString(16, '\udf61', 838).intern())) {
                    index = 54;
                }
                break;
            case 870380111:
                if (name.equals(decryptString(7, '\0', 54).intern())) {
                    index = 3;
                }
                break;
            case 874390598:
                if (name.equals(decryptString(20, '\u68ae', 635).intern())) {
                    index = 40;
                }
                break;
            case 1057517146:
                if (name.equals(decryptString(18, '\u5faf', 256).intern())) {
                    index = 18;
                }
                break;
            case 1145503791:
                if (name.equals(decryptString(11, '\u5e56', 72).intern())) {
                    index = 5;
                }
                break;
            case 1229221076:
                if (name.equals(decryptString(13, '\0', 233).intern())) {
                    index = 16;
                }
                break;
            case 1297340448:
                if (name.equals(decryptString(20, '\u8c74', 336).intern())) {
                    index = 23;
                }
                break;
            case 1302943115:
                if (name.equals(decryptString(10, '\0', 246).intern())) {
                    index = 17;
                }
                break;
            case 1416396434:
                if (name.equals(decryptString(22, '\u1116', 460).intern())) {
                    index = 30;
                }
                break;
            case 1456502626:
                if (name.equals(decryptString(12, '\u3b45', 122).intern())) {
                    index = 9;
                }
                break;
            case 1472587863:
                if (name.equals(decryptString(52, '\0', 553).intern())) {
                    index = 36;
                }
                break;
            case 1485629997:
                if (name.equals(decryptString(17, '\uf8d1', 189).intern())) {
                    index = 13;
                }
                break;
            case 1596126859:
                if (name.equals(decryptString(19, '\u5935', 778).intern())) {
                    index = 51;
                }
                break;
            case 1749748328:
                if (name.equals(decryptString(12, '\ua264', 623).intern())) {
                    index = 39;
                }
                break;
            case 1787536408:
                if (name.equals(decryptString(10, '\0', 768).intern())) {
                    index = 50;
                }
                break;
            case 1885066191:
                if (name.equals(decryptString(8, '\ucdee', 83).intern())) {
                    index = 6;
                }
                break;
            case 1942105373:
                if (name.equals(decryptString(12, '\uce1a', 91).intern())) {
                    index = 7;
                }
                break;
            case 1943165458:
                if (name.equals(decryptString(8, '\0', 134).intern())) {
                    index = 10;
                }
                break;
            case 1989572116:
                if (name.equals(decryptString(6, '\0', 605).intern())) {
                    index = 37;
                }
                break;
            case 2001146706:
                if (name.equals(decryptString(6, '\u4927', 436).intern())) {
                    index = 28;
                }
                break;
            default:
                break;
        }

        // Several indices share a class: 1 and 2 give MMActivity, 11 and 12 give MMWebView, 35 and
        // 36 give MMIntentWrapperActivity, and 6 and 18 give VASTParser.Creative. Index -1 and any
        // value outside 0..61 return null, so callers must handle a null class.
        switch (index) {
            case 0 : return MMSDK.class;
            case 1 :
            case 2 : return MMActivity.class;
            case 3 : return AppInfo.class;
            case 4 : return AdPlacement.class;
            case 5 : return VASTParser.CompanionAd.class;
            case 6 : return VASTParser.Creative.class;
            case 7 : return CreativeInfo.class;
            case 8 : return AdPlacementReporter.class;
            case 9 : return AdPlacement.RequestState.class;
            case 10 : return PlayList.class;
            case 11 :
            case 12 : return MMWebView.class;
            case 13 : return MMWebView.MMWebViewListener.class;
            case 14 : return MMWebView.MMWebViewOptions.class;
            case 15 : return MMVideoView.class;
            case 16 : return VASTVideoView.class;
            case 17 : return VASTParser.class;
            case 18 : return VASTParser.Creative.class;
            case 19 : return XIncentivizedEventListener.class;
            case 20 : return InlineAd.class;
            case 21 : return InlineAd.InlineListener.class;
            case 22 : return InterstitialAd.class;
            case 23 : return InterstitialAd.InterstitialListener.class;
            case 24 : return InlineAdapter.class;
            case 25 : return InlineAdapter.InlineAdapterListener.class;
            case 26 : return InterstitialAdapter.class;
            case 27 : return InterstitialAdapter.InterstitialAdapterListener.class;
            case 28 : return VASTParser.Button.class;
            case 29 : return BidRequestListener.class;
            case 30 : return VPAIDWebView.VPAIDVideoViewListener.class;
            case 31 : return VASTVideoView.VASTVideoViewListener.class;
            case 32 : return TestInfo.class;
            case 33 : return AdWrapper.class;
            case 34 : return AdMetadata.class;
            case 35 :
            case 36 : return MMIntentWrapperActivity.class;
            case 37 : return AdPlacementReporter.Bidder.class;
            case 38 : return AdPlacementReporter.DemandSource.class;
            case 39 : return AdPlacementReporter.SuperAuction.class;
            case 40 : return AdPlacementReporter.PlayListItemReporter.class;
            case 41 : return AdPlacementMetadata.class;
            // This is the only case that advances a counter on the way out. The class returned
            // does not depend on it.
            case 42 : {
                Class<AdContainer> result = AdContainer.class;
                int next = branchSeed + 111;
                branchState = next % 128;
                return result;
            }
            case 43 : return VPAIDWebView.class;
            case 44 : return VASTParser.MediaFile.class;
            case 45 : return VASTParser.Ad.class;
            case 46 : return LightboxView.class;
            case 47 : return InlineWebVideoView.class;
            case 48 : return AdController.class;
            case 49 : return LightboxController.class;
            case 50 : return LightboxController.LightboxAd.class;
            case 51 : return VASTVideoController.class;
            case 52 : return WebController.class;

            // Listener wrappers of this adapter
            case 53 : return IncentivizedListener.class;
            case 54 : return AdHelper.class;
            case 55 : return InlineAdapterCallback.class;
            case 56 : return InterstitialCallback.class;
            case 57 : return InterstitialAdapterCallback.class;
            case 58 : return WebViewListener.class;
            case 59 : return BidListener.class;
            case 60 : return VideoListenerProxy.class;
            case 61 : return ListenerForwarder.class;
            default : return null;
        }
    }

    // ---- from MillennialAdapter.3.java (declared there as: public final class MillennialAdapter extends ScriptBridge {)
    // Maps handler names to functions that read from or hook into Millennial Media SDK objects.

    // Counters that only feed the opaque branch predicates below.
    private static int opaqueCounter;
    private static int opaqueState = 1;
    private static char[] encodedChars;

    /**
     * Builds a new map on every call and returns it. Keys are decoded at runtime and interned, so
     * equal handler names share one String instance. Each handler reads its arguments from message
     * by position and casts them. A wrong type throws ClassCastException, and a list that is too
     * short throws IndexOutOfBoundsException before the SDK is touched.
     */
    @Override
    final Map<String, FunctionHandler> createHandlers() {
        Map<String, FunctionHandler> dynamicGeneratedFuncHandlerMap = new HashMap<>();
        // Captured so the anonymous handlers can pass the bridge itself to the add*Listener
        // helpers; inside a handler, this would be the handler object.
        final MillennialAdapter $this = this;

        // Takes no arguments; message is not read and may be empty.
        dynamicGeneratedFuncHandlerMap.put(decryptString(10, '\u0547', 1032).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getAppInfo();
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(9, '\u7415', 1042).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                // A null AppInfo in message throws NullPointerException inside getSiteId.
                return MillennialAdapter.getSiteId((AppInfo) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(14, '\ub30b', 1051).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getPlacementId((AdPlacement) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(15, '\ue978', 1065).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getCreativeInfo((AdPlacement) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(13, '\ubefa', 1080).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getCreativeId((CreativeInfo) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(15, '\0', 1093).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getDemandSource((CreativeInfo) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(22, '\0', 1108).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                // Expects the request state, not the AdPlacement; the reporter is obtained from
                // the state.
                return MillennialAdapter.getAdPlacementReporter((AdPlacement.RequestState) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(14, '\0', 1130).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                // The primitive boolean result is autoboxed to Boolean when returned as Object.
                return MillennialAdapter.isInterstitial((MMWebView.MMWebViewOptions) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(25, '\0', 1144).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getAdPlacementMetaDataMap((AdPlacement) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(23, '\0', 1169).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getIncentivizedListener((AdPlacement) message.get(0));
            }
        });

        // Two-argument form: message holds the placement first and the listener second. It returns
        // null because the setter has no result.
        dynamicGeneratedFuncHandlerMap.put(decryptString(23, '\0', 1192).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                MillennialMediaIntegration.setIncentivizedListener((AdPlacement) message.get(0), (XIncentivizedEventListener) message.get(1));
                return null;
            }
        });

        // Same layout as the incentivized setter: the ad object first, its listener second. A null
        // listener in the list is passed through as is.
        dynamicGeneratedFuncHandlerMap.put(decryptString(17, '\0', 1215).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                MillennialMediaIntegration.setInlineListener((InlineAd) message.get(0), (InlineAd.InlineListener) message.get(1));
                return null;
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(23, '\0', 1232).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                MillennialMediaIntegration.setInterstitialListener((InterstitialAd) message.get(0), (InterstitialAd.InterstitialListener) message.get(1));
                return null;
            }
        });

        // The add*Listener handlers, unlike the getters, receive this bridge and the call context
        // along with the listener. Their result is whatever the helper returns.
        dynamicGeneratedFuncHandlerMap.put(decryptString(28, '\u1c3e', 1255).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.wrapIncentivizedListener($this, (XIncentivizedEventListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(22, '\u0101', 1283).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.wrapInlineListener($this, (InlineAd.InlineListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(29, '\u2af0', 1305).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.wrapInlineAdapterListener($this, (InlineAdapter.InlineAdapterListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(28, '\0', 1334).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.wrapInterstitialListener($this, (InterstitialAd.InterstitialListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(35, '\0', 1362).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.wrapInterstitialAdapterListener($this, (InterstitialAdapter.InterstitialAdapterListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(25, '\0', 1397).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.wrapWebViewListener($this, (MMWebView.MMWebViewListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(26, '\u2fab', 1422).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.wrapBidRequestListener($this, (BidRequestListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(30, '\u015c', 1448).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.wrapVpaidVideoViewListener($this, (VPAIDWebView.VPAIDVideoViewListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(29, '\0', 1478).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.wrapVastVideoViewListener($this, (VASTVideoView.VASTVideoViewListener) message.get(0), ctx);
            }
        });

        // Works on parsed VAST objects; each VAST handler expects the specific nested parser type
        // named in its cast.
        dynamicGeneratedFuncHandlerMap.put(decryptString(12, '\0', 1507).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getCreatives((VASTParser.Ad) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(11, '\u6a07', 1519).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getLinearAd((VASTParser.Creative) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(15, '\u401b', 1530).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getCompanionAds((VASTParser.Creative) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(26, '\0', 1545).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getCompanionClickThrough((VASTParser.CompanionAd) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(27, '\u698e', 1571).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getCompanionClickTracking((VASTParser.CompanionAd) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(14, '\ud749', 1598).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getVideoClicks((VASTParser.LinearAd) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(8, '\uaa8a', 1612).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getIcons((VASTParser.LinearAd) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(13, '\u31dd', 1620).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getIconClicks((VASTParser.Icon) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(25, '\0', 1633).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getIconClickThrough((VASTParser.IconClicks) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(30, '\0', 1658).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getIconClickTrackingUrls((VASTParser.IconClicks) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(13, '\ub440', 1688).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getMediaFiles((VASTParser.LinearAd) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(15, '\u4121', 1701).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getMediaFileUrl((VASTParser.MediaFile) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(26, '\ue4ac', 1716).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getVideoClickThrough((VASTParser.VideoClicks) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(20, '\u089a', 1742).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getVideoClickTrackingUrls((VASTParser.VideoClicks) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(18, '\u9fe3', 1762).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getCustomClickUrls((VASTParser.VideoClicks) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(15, '\0', 1780).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getButtonClicks((VASTParser.Button) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(27, '\ucf95', 1795).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getButtonClickThrough((VASTParser.ButtonClicks) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(32, '\0', 1822).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getButtonClickTrackingUrls((VASTParser.ButtonClicks) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(32, '\0', 1822).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getButtonClickTrackingUrls((VASTParser.ButtonClicks) message.get(0));
            }
        });

        // Bidder and demand source handlers take reporter objects, which come from the reporter
        // handler above.
        dynamicGeneratedFuncHandlerMap.put(decryptString(13, '\0', 1854).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getBidderType((AdPlacementReporter.Bidder) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(14, '\u3180', 1867).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getBidderPrice((AdPlacementReporter.Bidder) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(18, '\ua91d', 1881).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getDemandSourceTag((AdPlacementReporter.DemandSource) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(19, '\0', 1899).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getDemandSourceType((AdPlacementReporter.DemandSource) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(22, '\0', 1918).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getBidders((AdPlacementReporter.SuperAuction) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(28, '\0', 1940).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getDemandSources((AdPlacementReporter.SuperAuction) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(29, '\0', 1968).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getItemId((AdPlacementReporter.PlayListItemReporter) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(28, '\0', 1997).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getBuyer((AdPlacementReporter.PlayListItemReporter) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(35, '\0', 2025).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getSuperAuction((AdPlacementReporter.PlayListItemReporter) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(14, '\0', 2060).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialMediaIntegration.getAdCreatives((VASTParser.Ad) message.get(0));
            }
        });

        // Advances the counters before returning. With opaqueCounter at its initial 0, next is 65
        // and opaqueState becomes 65 % 128 = 65. The modulo keeps the state within 0..127. An odd
        // next returns the map directly.
        int next = opaqueCounter + 65;
        opaqueState = next % 128;
        if ((next % 2 == 0 ? 91 : 33) != 91) {
            return dynamicGeneratedFuncHandlerMap;
        }
        try {
            int trap = 12 / 0;
            return dynamicGeneratedFuncHandlerMap;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches fetch the same MMSDK.getAppInfo() result, so the branch taken does not change
     * the value returned.
     */
    static AppInfo getAppInfo() {
        int next = opaqueCounter + 1;
        opaqueState = next % 128;
        AppInfo appInfo;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            appInfo = MMSDK.getAppInfo();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            appInfo = MMSDK.getAppInfo();
        }
        // Advances the other counter from the state just written. For example, state 1 gives after
        // = 54 and opaqueCounter = 54. Each accessor alternates which counter it reads and writes.
        int after = opaqueState + 53;
        opaqueCounter = after % 128;
        int parity = after % 2;
        return appInfo;
    }

    /**
     * A null info throws NullPointerException; the counters are updated before that happens.
     */
    static String getSiteId(AppInfo info) {
        int next = opaqueCounter + 53;
        opaqueState = next % 128;
        int parity = next % 2;
        // The value is returned as the SDK gives it, with no null or empty check.
        String siteId = info.getSiteId();
        int after = opaqueState + 61;
        opaqueCounter = after % 128;
        int afterParity = after % 2;
        return siteId;
    }

    static String getPlacementId(AdPlacement placement) {
        int next = opaqueCounter + 41;
        opaqueState = next % 128;
        int parity = next % 2;
        // Reads the public field directly rather than through a getter; a null placement throws
        // NullPointerException here.
        String placementId = placement.placementId;
        // Reads opaqueCounter, not the opaqueState written just above, so both updates start from
        // the same counter value. With the counter at 0, opaqueState is first set to 41, then
        // overwritten with 105.
        int after = opaqueCounter + 105;
        opaqueState = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((MillennialAdapter) null).superHashCode();
                return placementId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementId;
    }

    /**
     * Both branches call placement.getCreativeInfo() once, so the creative info returned is the
     * same whichever way the predicate goes.
     */
    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int next = opaqueCounter + 31;
        opaqueState = next % 128;
        CreativeInfo creativeInfo;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            creativeInfo = placement.getCreativeInfo();
        } else {
            creativeInfo = placement.getCreativeInfo();
            try {
                int trap = 99 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return creativeInfo;
    }

    /**
     * Starts from opaqueState rather than opaqueCounter, unlike the neighbouring getters. With the
     * state at 1, next is 22 and opaqueCounter becomes 22.
     */
    static String getCreativeId(CreativeInfo info) {
        int next = opaqueState + 21;
        opaqueCounter = next % 128;
        String creativeId;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            creativeId = info.getCreativeId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            creativeId = info.getCreativeId();
        }
        int after = opaqueCounter + 35;
        opaqueState = after % 128;
        int parity = after % 2;
        return creativeId;
    }

    /**
     * The demand source string is read from the creative info, not from the placement; callers
     * first need the CreativeInfo handler.
     */
    static String getDemandSource(CreativeInfo info) {
        int next = opaqueCounter + 27;
        opaqueState = next % 128;
        String demandSource;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            demandSource = info.getDemandSource();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            demandSource = info.getDemandSource();
        }
        int after = opaqueCounter + 125;
        opaqueState = after % 128;
        int parity = after % 2;
        return demandSource;
    }

    /**
     * The reporter is obtained once, and the same reference is returned on either branch.
     */
    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int next = opaqueCounter + 109;
        opaqueState = next % 128;
        AdPlacementReporter adPlacementReporter;
        if ((next % 2 == 0 ? 11 : 10) != 11) {
            adPlacementReporter = state.getAdPlacementReporter();
        } else {
            adPlacementReporter = state.getAdPlacementReporter();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adPlacementReporter;
    }

    /**
     * Reads the interstitial field of the options directly; a null options object throws
     * NullPointerException before the second counter update.
     */
    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int next = opaqueState + 73;
        opaqueCounter = next % 128;
        int parity = next % 2;
        boolean interstitial = options.interstitial;
        // Builds on the counter written by the first step. With the state at 1, opaqueCounter
        // becomes 74, after is 157 and opaqueState becomes 29.
        int after = opaqueCounter + 83;
        opaqueState = after % 128;
        if ((after % 2 == 0 ? 79 : 43) != 79) {
            return interstitial;
        }
        try {
            int length = ((Object[]) null).length;
            return interstitial;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns a raw Map from the placement; callers receive it without any type parameters being
     * checked.
     */
    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int next = opaqueState + 1;
        opaqueCounter = next % 128;
        int parity = next % 2;
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        // Both counter steps here start from opaqueState, so the second write to opaqueCounter
        // replaces the first. With the state at 1, opaqueCounter is set to 2, then to 40.
        int after = opaqueState + 39;
        opaqueCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return adPlacementMetaDataMap;
        }
        try {
            int length = ((Object[]) null).length;
            return adPlacementMetaDataMap;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads through xGetIncentivizedListener, the counterpart of the setter handler that calls
     * xSetIncentivizedListener. It may return whichever listener that handler last installed.
     */
    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        int next = opaqueCounter + 117;
        opaqueState = next % 128;
        int parity = next % 2;
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int after = opaqueState + 53;
        opaqueCounter = after % 128;
        int afterParity = after % 2;
        return listener;
    }

    // ---- from MillennialAdapter.4.java (declared there as: public final class MillennialAdapter extends ScriptBridge {)
  public class ListenerForwarder implements VASTVideoView.VASTVideoViewListener, AdEventSink {
    // Rolling counters that pick between the branches below.
    private static int tick = 1;
    private static int tock;
    private static char[] table = {};
    private VASTVideoView.VASTVideoViewListener delegate;
    private CallContext session;
    private MillennialAdapter owner;

    public ListenerForwarder(VASTVideoView.VASTVideoViewListener delegate, CallContext session) {
      this.owner = MillennialAdapter.this;
      this.delegate = delegate;
      this.session = session;
    }

    @Override
    public void onLoaded() {
      this.owner.dispatch(this, this.session, decodeString(true, null, new int[]{}).intern());
      if(this.delegate != null) {
        tick = (tock + 7) % 128;
        this.delegate.onLoaded();
      }
      tick = (tock + 1) % 128;
    }

    @Override
    public void onFailed() {
      int next = tock + 59;
      tick = next % 128;
      if(next % 2 != 0) {
        this.owner.dispatch(this, this.session, decodeString(false, "", new int[]{}).intern());
        if(this.delegate == null) {
          return;
        }
      } else {
        this.owner.dispatch(this, this.session, decodeString(true, "", new int[]{}).intern(), new Object[1]);
        if(this.delegate == null) {
          return;
        }
      }
      this.delegate.onFailed();
      tick = (tock + 83) % 128;
    }

    @Override
    public void onClicked() {
      int next = tock + 65;
      tick = next % 128;
      if(next % 2 == 0) {
        this.owner.dispatch(this, this.session, decodeString(false, "", new int[]{}).intern(), new Object[1]);
        if(this.delegate != null) {
          this.delegate.onClicked();
        }
      } else {
        this.owner.dispatch(this, this.session, decodeString(false, "", new int[]{}).intern());
        if(this.delegate != null) {
          this.delegate.onClicked();
        }
      }
      tick = (tock + 39) % 128;
    }

    @Override
    public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
      tick = (tock + 11) % 128;
      this.owner.dispatch(this, this.session, decodeString(true, "", new int[]{}).intern(), event);
      if(this.delegate != null) {
        this.delegate.onIncentiveEarned(event);
      }
      tick = (tock + 65) % 128;
    }

    @Override
    public void onAdLeftApplication() {
      int next = tock + 71;
      tick = next % 128;
      if(next % 2 == 0) {
        this.owner.dispatch(this, this.session, decodeString(false, "", new int[]{}).intern(), new Object[1]);
        if(this.delegate != null) {
          this.delegate.onAdLeftApplication();
        }
      } else {
        this.owner.dispatch(this, this.session, decodeString(false, "", new int[]{}).intern());
        if(this.delegate != null) {
          this.delegate.onAdLeftApplication();
        }
      }
      tick = (tock + 57) % 128;
    }

    @Override
    public void close() {
      tock = (tick + 69) % 128;
      this.owner.dispatch(this, this.session, decodeString(true, null, new int[]{}).intern());
      if(this.delegate != null) {
        tick = (tock + 55) % 128;
        this.delegate.close();
      }
    }

    @Override
    public final Object getListener() {
      int next = tock + 93;
      tick = next % 128;
      VASTVideoView.VASTVideoViewListener result = this.delegate;
      if(next % 2 == 0) {
        ((ListenerForwarder) null).super$hashCode();
      }
      next = tock + 119;
      tick = next % 128;
      if(next % 2 != 0) {
        return result;
      }
      int probe = ((Object[]) null).length;
      return result;
    }

    // Rebuilds a string from a slice of the character table, optionally masked, rotated, reversed and shifted.
    private static String decodeString(boolean reverse, String mask, int[] spec) {
      Object source = mask;
      int next = tick + 37;
      tock = next % 128;
      int index = 0;
      if(mask != null) {
        int step = tock + 89;
        tick = step % 128;
        if(step % 2 == 0) {
          try {
            source = mask.getBytes("");
          }
 catch(UnsupportedEncodingException e) {
            throw MillennialAdapter.<RuntimeException>sneakyThrow0(e);
          }
          int probe = ((Object[]) null).length;
        } else {
          try {
            source = mask.getBytes("");
          }
 catch(UnsupportedEncodingException e) {
            throw MillennialAdapter.<RuntimeException>sneakyThrow0(e);
          }
        }
      }
      byte[] flags = (byte[]) source;
      int offset = spec[0];
      int length = spec[1];
      int shift = spec[2];
      int rotation = spec[3];
      char[] slice = new char[length];
      System.arraycopy(table, offset, slice, 0, length);
      char[] decoded;
      if(flags != null) {
        decoded = new char[length];
        char previous = '\0';
        for(int i = 0; i < length; i++) {
          if(flags[i] != 1) {
            decoded[i] = (char) ((slice[i] << 1) - previous);
          } else {
            tock = (tick + 51) % 128;
            decoded[i] = (char) ((slice[i] << 1) + 1 - previous);
          }
          previous = decoded[i];
        }
      } else {
        decoded = slice;
      }
      if(rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(decoded, 0, copy, 0, length);
        int tail = length - rotation;
        System.arraycopy(copy, 0, decoded, tail, rotation);
        System.arraycopy(copy, rotation, decoded, 0, tail);
      }
      char[] ordered;
      if(reverse) {
        ordered = new char[length];
        for(int i = 0; i < length; i++) {
          ordered[i] = decoded[length - i - 1];
        }
      } else {
        ordered = decoded;
      }
      if(shift > 0) {
        for(; index < length; index++) {
          ordered[index] -= spec[2];
        }
      }
      return new String(ordered);
    }

    private int super$hashCode() {
      return super.hashCode();
    }
  }

  private static int revision = 1;


  private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable t) throws T {
    throw (T)t;
  }

    // ---- from MillennialAdapter.5.java (declared there as: public final class MillennialAdapter extends AdapterBase {)
    private static int adapterFlowCounter;
    private static int adapterFlowParity = 1;

    /**
     * Wraps a VPAID video view listener: reports every callback to the owning
     * adapter, then forwards it to the wrapped listener when there is one.
     */
    public class VideoListenerProxy implements
            VPAIDWebView.VPAIDVideoViewListener, AdEventSink {

        // Control-flow counters; some of their parities lead into deliberate runtime traps.
        private static int flowCounter;
        private static int flowParity = 1;
        private static char[] cipherTable = {};
        private static long cipherKey = 1759133227838826776L;

        private MillennialAdapter                   owner = MillennialAdapter.this;
        private VPAIDWebView.VPAIDVideoViewListener delegate;
        private CallContext                         session;

        public VideoListenerProxy(VPAIDWebView.VPAIDVideoViewListener delegate, CallContext session) {
            this.delegate = delegate;
            this.session = session;
        }

        @Override
        public void onIncentiveEarned(
                XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            owner.dispatch(this, session, decryptString(40, '\0', 0).intern(), incentiveEvent);

            if (delegate != null) {
                int step = flowCounter + 39;
                flowParity = step % 128;
                delegate.onIncentiveEarned(incentiveEvent);
            }
            int step = flowParity + 89;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 64 / 0;
            }
        }

        @Override
        public void onLoaded() {
            int step = flowCounter + 123;
            flowParity = step % 128;
            owner.dispatch(this, session, decryptString(31, '\uc60e', 40).intern());

            if (delegate != null) {
                int branch = flowCounter + 57;
                flowParity = branch % 128;
                delegate.onLoaded();
                if (branch % 2 == 0) {
                    int trap = 19 / 0;
                }
            }
        }

        @Override
        public void onFailed() {
            int step = flowParity + 57;
            flowCounter = step % 128;
            owner.dispatch(this, session, decryptString(31, '\u73de', 71).intern());

            if (delegate != null) {
                delegate.onFailed();
            }
            step = flowParity + 17;
            flowCounter = step % 128;
        }

        @Override
        public void onReady() {
            int step = flowCounter + 15;
            flowParity = step % 128;
            owner.dispatch(this, session, decryptString(30, '\0', 102).intern());

            if (delegate != null) {
                delegate.onReady();
            }
            step = flowParity + 87;
            flowCounter = step % 128;
        }

        @Override
        public void onClicked() {
            owner.dispatch(this, session, decryptString(32, '\u2997', 132).intern());

            if (delegate != null) {
                int step = flowCounter + 117;
                flowParity = step % 128;
                delegate.onClicked();
            }
            int step = flowCounter + 39;
            flowParity = step % 128;
            if (step % 2 == 0) {
                int trap = 74 / 0;
            }
        }

        @Override
        public void onAdLeftApplication() {
            owner.dispatch(this, session, decryptString(42, '\0', 164).intern());

            if (delegate != null) {
                int step = flowParity + 51;
                flowCounter = step % 128;
                delegate.onAdLeftApplication();
                step = flowParity + 21;
                flowCounter = step % 128;
            }
        }

        @Override
        public void onUnload() {
            int step = flowCounter + 125;
            flowParity = step % 128;
            owner.dispatch(this, session, decryptString(31, '\ua681', 206).intern());

            if (delegate != null) {
                step = flowParity + 41;
                flowCounter = step % 128;
                delegate.onUnload();
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            owner.dispatch(this, session, decryptString(29, '\u44a6', 237).intern(), expandParams);

            if (delegate == null) {
                int step = flowParity + 39;
                flowCounter = step % 128;
                return false;
            }
            int step = flowParity + 59;
            flowCounter = step % 128;
            return delegate.expand(expandParams);
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            int step = flowParity + 73;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                String eventName = decryptString(109, '\ud25a', 2896).intern();
                Object[] arguments = new Object[1];
                arguments[0] = resizeParams;
                owner.dispatch(this, session, eventName, arguments);

                if (delegate == null)
                    return false;
            } else {
                owner.dispatch(this, session, decryptString(29, '\ud25a', 266).intern(), resizeParams);

                if (delegate == null)
                    return false;
            }
            step = flowCounter + 117;
            flowParity = step % 128;
            return delegate.resize(resizeParams);
        }

        @Override
        public void close() {
            int step = flowCounter + 11;
            flowParity = step % 128;
            owner.dispatch(this, session, decryptString(28, '\u9cda', 295).intern());

            if (delegate != null) {
                int branch = flowCounter + 33;
                flowParity = branch % 128;
                delegate.close();
                if (branch % 2 == 0) {
                    ((VideoListenerProxy) null).superHashCode();
                }
            }
        }

        @Override
        public void setOrientation(int orientation) {
            int step = flowCounter + 81;
            flowParity = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, session, decryptString(37, '\0', 323).intern(), Integer.valueOf(orientation));

                if (delegate != null)
                    delegate.setOrientation(orientation);
            } else {
                String eventName = decryptString(18, '\0', 11289).intern();
                Object[] arguments = new Object[1];
                arguments[0] = orientation;
                owner.dispatch(this, session, eventName, arguments);

                if (delegate != null)
                    delegate.setOrientation(orientation);
            }
            step = flowParity + 75;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                ((VideoListenerProxy) null).superHashCode();
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 63;
            flowParity = step % 128;
            VPAIDWebView.VPAIDVideoViewListener current = this.delegate;
            if (step % 2 == 0) {
                int trap = 21 / 0;
            }
            step = flowCounter + 65;
            flowParity = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return current;
        }

        // XORs a slice of the cipher table with the character index times the key and with xorKey.
        private static String decryptString(int count, char xorKey, int cipherOffset) {
            int step = flowCounter + 85;
            flowParity = step % 128;

            char[] arrayOfChar = new char[count];
            for (int k = 0; k < count; k++) {
                arrayOfChar[k] =
                        (char) (cipherTable[cipherOffset + k] ^ k * cipherKey ^ xorKey);
            }
            String result = new String(arrayOfChar);

            step = flowCounter + 101;
            flowParity = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // ---- from MillennialAdapter.6.java (declared there as: public final class MillennialAdapter extends ScriptBridge {)
    // Wraps Millennial Media listeners: each callback is reported through dispatch and then
    // forwarded to the wrapped listener, if there is one.

    private static long seedFactor;


    public class BidListener implements BidRequestListener, AdEventSink {
        private static int branchSeed;
        private static int branchState = 1;
        private static char key3 = '\u9a6f';
        private static char key2 = '\u6a99';
        private static char key0 = '\ub116';
        private static char key1 = '\u98bd';

        private BidRequestListener listener;

        private CallContext requestContext;

        private MillennialAdapter owner = MillennialAdapter.this;

        public BidListener(BidRequestListener listener, CallContext context) {
            this.listener = listener;
            this.requestContext = context;
        }

        @Override
        public void onRequestSucceeded(String bidId) {
            int next = branchSeed + 3;
            branchState = next % 128;
            if (next % 2 == 0) {
                String name = decodeString("").intern();
                Object[] args = new Object[1];
                args[0] = bidId;
                owner.dispatch(this, requestContext, name, args);
                if (this.listener == null) return;

            } else {
                owner.dispatch(this, requestContext, decodeString("").intern(), bidId);
                if (this.listener == null) return;
            }

            listener.onRequestSucceeded(bidId);
            int after = branchState + 67;
            branchSeed = after % 128;
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus errorStatus) {
            int next = branchSeed + 81;
            branchState = next % 128;
            owner.dispatch(this, requestContext, decodeString("").intern(), errorStatus);
            if (listener == null) return;

            int step = branchSeed + 107;
            branchState = step % 128;
            listener.onRequestFailed(errorStatus);
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            int next = branchState + 19;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this.listener;
        }

        // Deciphers the string two chars at a time; the first deciphered char holds the length.
        private static String decodeString(String encoded) {
            Object source = encoded;
            if (encoded != null) {
                int next = branchState + 73;
                branchSeed = next % 128;
                source = encoded.toCharArray();
                int after = branchSeed + 71;
                branchState = after % 128;
            }
            char[] input = (char[]) source;
            char length;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int index = 0;
            while (index < input.length) {
                pair[0] = input[index];
                int nextIndex = index + 1;
                pair[1] = input[nextIndex];
                CharPairCipher.decrypt(pair, key0, key1, key2, key3);
                output[index] = pair[0];
                output[nextIndex] = pair[1];
                index += 2;
                int step = branchState + 1;
                branchSeed = step % 128;
            }
            length = output[0];
            return new String(output, 1, length);
        }
    }

    public class WebViewListener implements MMWebView.MMWebViewListener, AdEventSink {
        private static int branchSeed;
        private static int branchState = 1;

        private MMWebView.MMWebViewListener listener;

        private CallContext requestContext;

        private MillennialAdapter owner = MillennialAdapter.this;

        public WebViewListener(MMWebView.MMWebViewListener listener, CallContext context) {
            this.listener = listener;
            this.requestContext = context;
        }

        @Override
        public void onLoaded() {
            owner.dispatch(this, requestContext, decodeString(26, '\uaac4', 0).intern());
            if (listener == null) return;
            int next = branchSeed + 1;
            branchState = next % 128;
            listener.onLoaded();
            if (next % 2 == 0) {
                ((WebViewListener) null).superHashCode();
            }
            int after = branchSeed + 111;
            branchState = after % 128;
        }

        @Override
        public void onFailed() {
            int next = branchSeed + 125;
            branchState = next % 128;
            owner.dispatch(this, requestContext, decodeString(26, '\u5a21', 26).intern());

            if (listener != null) {
                int step = branchState + 55;
                branchSeed = step % 128;
                listener.onFailed();
                if (step % 2 != 0) {
                    ((WebViewListener) null).superHashCode();
                }
            }
            int after = branchState + 111;
            branchSeed = after % 128;
            if (after % 2 != 0) {
                int quotient = 86 / 0;
            }
        }

        @Override
        public void onReady() {
            int next = branchState + 73;
            branchSeed = next % 128;
            owner.dispatch(this, requestContext, decodeString(25, '\0', 52).intern());
            if (listener == null) return;

            int step = branchSeed + 121;
            branchState = step % 128;
            listener.onReady();
        }

        @Override
        public void onClicked() {
            owner.dispatch(this, requestContext, decodeString(27, '\u2424', 77).intern());
            if (listener != null) {
                int next = branchSeed + 9;
                branchState = next % 128;
                listener.onClicked();
                int after = branchSeed + 29;
                branchState = after % 128;
            }
            int last = branchSeed + 53;
            branchState = last % 128;
        }

        @Override
        public void onAdLeftApplication() {
            int next = branchSeed + 7;
            branchState = next % 128;
            owner.dispatch(this, requestContext, decodeString(37, '\u3b6a', 104).intern());
            if (listener == null) return;

            listener.onAdLeftApplication();
            int after = branchSeed + 81;
            branchState = after % 128;
        }

        @Override
        public void onUnload() {
            int next = branchSeed + 31;
            branchState = next % 128;
            owner.dispatch(this, requestContext, decodeString(26, '\uaf80', 141).intern());
            if (listener != null) {
                int step = branchSeed + 33;
                branchState = step % 128;
                listener.onUnload();
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            int after = branchState + 103;
            branchSeed = after % 128;
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            int next = branchSeed + 101;
            branchState = next % 128;
            if (next % 2 == 0) {
                String name = decodeString(22, '\uee93', 57).intern();
                Object[] args = new Object[1];
                args[0] = params;
                owner.dispatch(this, requestContext, name, args);
                if (listener == null) return false;
            } else {
                owner.dispatch(this, requestContext, decodeString(24, '\uee93', 167).intern(), params);
                if (listener == null) return false;
            }
            int after = branchSeed + 55;
            branchState = after % 128;
            return listener.expand(params);
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            int next = branchState + 79;
            branchSeed = next % 128;

            owner.dispatch(this, requestContext, decodeString(24, '\0', 191).intern(), params);
            if (listener == null) return false;

            int step = branchState + 19;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                return listener.resize(params);
            }
            boolean resized = listener.resize(params);
            int length = ((Object[]) null).length;
            return resized;
        }

        @Override
        public void close() {
            int next = branchState + 23;
            branchSeed = next % 128;
            owner.dispatch(this, requestContext, decodeString(23, '\u05c9', 215).intern());
            if (listener != null) {
                int step = branchState + 83;
                branchSeed = step % 128;
                listener.close();
            }
            int after = branchState + 93;
            branchSeed = after % 128;
        }

        @Override
        public void setOrientation(int orientation) {
            owner.dispatch(this, requestContext, decodeString(32, '\u7928', 238).intern(), Integer.valueOf(orientation));
            if (listener != null) {
                int step = branchSeed + 21;
                branchState = step % 128;
                listener.setOrientation(orientation);
            }
            int after = branchState + 117;
            branchSeed = after % 128;
        }

        @Override
        public final Object getListener() {
            int next = branchState + 21;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                int quotient = 57 / 0;
            }
            return listener;
        }

        // Builds a string from seedTable, starting at offset, xored with the index-scaled factor and key.
        private static String decodeString(int length, char key, int offset) {
            char[] output = new char[length];
            int index = 0;
            int next = branchSeed + 67;
            branchState = next % 128;
            while (index < length) {
                int step = branchState + 117;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    output[index] = (char) (int) (seedTable[offset % index] % (index / seedFactor) / key);
                    index += 42;
                    continue;
                }
                output[index] = (char) (int) (seedTable[offset + index] ^ index * seedFactor ^ key);
                index++;
            }
            String result = new String(output);
            int after = branchSeed + 113;
            branchState = after % 128;
            if (after % 2 == 0) {
                ((WebViewListener) null).superHashCode();
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private static long seedFactor = 6678657968549919404L;
        private static char[] seedTable = {};
    }


    // ---- from MillennialAdapter.7.java (declared there as: public final class MillennialAdapter extends ScriptBridge {)
    

    // Reports each interstitial adapter callback before forwarding it to the wrapped listener.
    public class InterstitialAdapterCallback implements InterstitialAdapter.InterstitialAdapterListener, AdEventSink {
        
        private static int cursor = 1, phase = 0;
        private static long key = -3853605201946379097L;
        private CallContext tracker;
        private InterstitialAdapter.InterstitialAdapterListener listener;
        private MillennialAdapter outer;

        public InterstitialAdapterCallback(InterstitialAdapter.InterstitialAdapterListener handler, CallContext ctx) {
            outer = MillennialAdapter.this;
            listener = handler;
            tracker = ctx;
        }

        @Override
        public void initSucceeded() {
            int step = (phase + 91) % 128;
            cursor = step;
            int boundary = step % 2;
            outer.dispatch(this, tracker, decryptString("")
                    .intern());
            int gate = (listener != null ? 60 : 92) == 60 ? 1 : 0;
            if (gate != 0) {
                listener.initSucceeded();
            }
            int hop = (cursor + 65) % 128;
            phase = hop;
            int parityHop = hop % 2;
        }

        public void initFailed() {
            int step = (phase + 9) % 128;
            cursor = step;
            int boundary = step % 2;
            outer.dispatch(this, tracker, decryptString("")
                    .intern());
            int gate = (listener == null) ? 1 : 0;
            if (gate == 0) {
                int shift = (phase + 101) % 128;
                cursor = shift;
                int spread = shift % 2;
                listener.initFailed();
            }
        }

        public void shown() {
            int curve = (cursor + 69) % 128;
            phase = curve;
            int skew = curve % 2;
            outer.dispatch(this, tracker, decryptString("").intern());
            int gate = (listener != null ? 25 : 80) == 25 ? 1 : 0;
            if (gate != 0) {
                int wrap = (cursor + 61) % 128;
                phase = wrap;
                int shape = wrap % 2;
                int split = shape == 0 ? 1 : 0;
                if (split != 0) {
                    listener.shown();
                } else {
                    listener.shown();
                    try {
                        int derived = 8 / 0;
                    } catch (Throwable ignored) {
                        throw ignored;
                    }
                }
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus status) {
            outer.dispatch(this, tracker, decryptString("").intern(), status);
            int gate = (listener != null ? 5 : 61) == 61 ? 1 : 0;
            if (gate == 0) {
                int reflux = (cursor + 13) % 128;
                phase = reflux;
                int span = reflux % 2;
                int choice = span != 0 ? 14 : 30;
                if (choice == 30) {
                    listener.showFailed(status);
                } else {
                    listener.showFailed(status);
                    try {
                        Object[] probe = null;
                        int calc = probe.length;
                    } catch (Throwable ignored) {
                        throw ignored;
                    }
                }
            }

            int advance = (phase + 83) % 128;
            cursor = advance;
            int fold = advance % 2;
        }

        @Override
        public void onClosed() {
            int advance = (cursor + 29) % 128;
            phase = advance;
            int off = advance % 2;
            outer.dispatch(this, tracker, decryptString("")
                    .intern());
            int gate = (listener != null ? 44 : 24) == 44 ? 1 : 0;
            if (gate != 0) {
                int flow = (cursor + 11) % 128;
                phase = flow;
                int drift = flow % 2;
                listener.onClosed();
            }
        }

        @Override
        public void onClicked() {
            int block = (cursor + 65) % 128;
            phase = block;
            int parity = block % 2;
            if (parity != 0) {
                outer.dispatch(this, tracker, decryptString("").intern(), new Object[1]);
            } else {
                outer.dispatch(this, tracker, decryptString("").intern());
            }
            int gate = (listener != null ? 35 : 6) == 35 ? 1 : 0;
            if (gate == 0) {
                return;
            }
            int span = (cursor + 89) % 128;
            phase = span;
            int badge = span % 2;
            listener.onClicked();
            int tail = (cursor + 119) % 128;
            phase = tail;
            int tailParity = tail % 2;
        }

        @Override
        public void onExpired() {
            int trigger = (cursor + 51) % 128;
            phase = trigger;
            int beat = trigger % 2;
            if (beat != 0) {
                outer.dispatch(this, tracker, decryptString("").intern());
                int enable = (listener != null ? 12 : 87) == 12 ? 1 : 0;
                if (enable != 0) {
                    listener.onExpired();
                }
            } else {
                outer.dispatch(this, tracker, decryptString("").intern());
                int carry = (listener != null ? 88 : 69) == 88 ? 1 : 0;
                if (carry != 0) {
                    listener.onExpired();
                }
            }
            int heat = (phase + 51) % 128;
            cursor = heat;
            int gravity = heat % 2;
        }

        @Override
        public void onAdLeftApplication() {
            int core = (cursor + 69) % 128;
            phase = core;
            int parity = core % 2;
            outer.dispatch(this, tracker, decryptString("")
                    .intern());
            int gate = (listener != null ? 73 : 96) == 73 ? 1 : 0;
            if (gate != 0) {
                listener.onAdLeftApplication();
                int flow = (cursor + 33) % 128;
                phase = flow;
                int flag = flow % 2;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent reward) {
            int hop = (phase + 85) % 128;
            cursor = hop;
            int modulo = hop % 2;
            if (modulo != 0) {
                outer.dispatch(this, tracker, decryptString("").intern(), reward);
                int gate = (listener != null ? 79 : 1) == 79 ? 1 : 0;
                if (gate == 0) {
                    return;
                }
            } else {
                outer.dispatch(this, tracker, decryptString("").intern(), reward);
                int gateOn = (listener != null ? 22 : 83) == 22 ? 1 : 0;
                if (gateOn == 0) {
                    return;
                }
            }
            int flow = (cursor + 69) % 128;
            phase = flow;
            int wrap = flow % 2;
            int fit = wrap == 0 ? 1 : 0;
            if (fit != 0) {
                listener.onIncentiveEarned(reward);
            } else {
                listener.onIncentiveEarned(reward);
                try {
                    ((InterstitialAdapterCallback) null).super$hashCode();
                } catch (Throwable ignored) {
                    throw ignored;
                }
            }
        }

        @Override
        public void onUnload() {
            int marker = (cursor + 115) % 128;
            phase = marker;
            int rhyme = marker % 2;
            int theme = rhyme == 0 ? 0 : 1;
            if (theme != 0) {
                outer.dispatch(this, tracker, decryptString("").intern(), new Object[1]);
                int gate = (listener != null ? 86 : 1) == 1 ? 1 : 0;
                if (gate == 0) {
                    listener.onUnload();
                }
            } else {
                outer.dispatch(this, tracker, decryptString("").intern());
                int gate = (listener != null ? 63 : 1) == 1 ? 1 : 0;
                if (gate == 0) {
                    listener.onUnload();
                }
            }

            int comply = (phase + 103) % 128;
            cursor = comply;
            int flux = comply % 2;
            if (flux == 0) {
                try {
                    int quotient = 53 / 0;
                } catch (Throwable ignored) {
                    throw ignored;
                }
            }
        }

        @Override
        public final Object getListener() {
            int hop = (cursor + 123) % 128;
            phase = hop;
            int cycle = hop % 2;
            InterstitialAdapter.InterstitialAdapterListener resolved;
            if (cycle == 0) {
                resolved = listener;
            } else {
                resolved = listener;
                try {
                    int spin = 91 / 0;
                } catch (Throwable ignored) {
                    throw ignored;
                }
            }

            int assist = (cursor + 75) % 128;
            phase = assist;
            int gate = assist % 2;
            int branch = gate != 0 ? 33 : 14;
            if (branch == 33) {
                try {
                    Object[] seed = null;
                    int width = seed.length;
                    return resolved;
                } catch (Throwable ignored) {
                    throw ignored;
                }
            }
            return resolved;
        }

            private static String decryptString(String input) {
                int curve = (phase + 115) % 128;
                cursor = curve;
                int beat = curve % 2;
                char[] buffer = null;
                if (input != null) {
                    int nudge = (cursor + 3) % 128;
                    phase = nudge;
                    if (nudge % 2 != 0) {
                        buffer = input.toCharArray();
                        try {
                            int trap = 28 / 0;
                        } catch (Throwable ignored) {
                            throw ignored;
                        }
                    } else {
                        buffer = input.toCharArray();
                    }
                }
                buffer = CharPermuter.permute(key, buffer);

                int walk = (cursor + 93) % 128;
                phase = walk;
                int twist = walk % 2;
                // The first four chars are a header; only the rest is returned.
                for (int i = 4; i < buffer.length; ) {
                    int waltz = (cursor + 73) % 128;
                    phase = waltz;
                    int stretch = waltz % 2;
                    boolean alt = stretch != 0;
                    if (alt) {
                        buffer[i] = (char) ((buffer[i] | buffer[i / 5]) ^ (i >>> 5) % key);
                        i += 82;
                    } else {
                        buffer[i] = (char) (buffer[i] ^ buffer[i % 4] ^ (i - 4) * key);
                        i++;
                    }
                }

                return new String(buffer, 4, buffer.length - 4);
            }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // ---- from MillennialAdapter.8.java (declared there as: public final class MillennialAdapter extends ScriptBridge {)

    private static int stateCounter = 1;
    private static long stringKey;

    /*
    Listener stubs
     */

    // Reports each inline adapter callback to the owner, then forwards it to the wrapped listener.
    public class InlineAdapterCallback implements InlineAdapter.InlineAdapterListener, AdEventSink {

        // Control-flow counters; some parities lead into paths that deliberately fail.
        private static int flowStep = 1;
        private static int flowIndex;
        private static char[] encodedChars = {};
        private static long decodeKey = -1398006574289932742L;
        private MillennialAdapter owner = MillennialAdapter.this;
        private InlineAdapter.InlineAdapterListener listener;
        private CallContext callContext;


        public InlineAdapterCallback(InlineAdapter.InlineAdapterListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void initSucceeded() {
            flowIndex = (flowStep + 119) % 128;
            owner.dispatch(this, callContext, decodeString(35, '\ue3eb', 0).intern());
            if (null != listener) {
                int step = flowStep + 109;
                flowIndex = step % 128;
                listener.initSucceeded();
                if (step % 2 != 0) {
                    ((InlineAdapterCallback) null).super$hashCode();
                }
            }
            flowStep = (flowIndex + 7) % 128;
        }

        @Override
        public void initFailed() {
            flowStep = (flowIndex + 69) % 128;
            owner.dispatch(this, callContext, decodeString(32, '\0', 35).intern());
            if (null != listener) {
                listener.initFailed();
                flowStep = (flowIndex + 3) % 128;
            }
            flowIndex = (flowStep + 63) % 128;
        }

        @Override
        public void displaySucceeded() {
            int step = flowStep + 7;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, callContext, decodeString(58, '\0', 110).intern());
            } else {
                owner.dispatch(this, callContext, decodeString(38, '\0', 67).intern());
            }
            if (null != listener) {
                int next = flowIndex + 13;
                flowStep = next % 128;
                listener.displaySucceeded();
                if (next % 2 == 0) {
                    ((InlineAdapterCallback) null).super$hashCode();
                }
            }
            int last = flowStep + 71;
            flowIndex = last % 128;
            if (last % 2 != 0) {
                ((InlineAdapterCallback) null).super$hashCode();
            }
        }

        @Override
        public void displayFailed() {
            flowIndex = (flowStep + 93) % 128;
            owner.dispatch(this, callContext, decodeString(35, '\ua8ab', 105).intern());
            if (null != listener) {
                listener.displayFailed();
                flowStep = (flowIndex + 37) % 128;
            }
        }

        @Override
        public void onResize(int width, int height) {
            int step = flowStep + 65;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                String moment = decodeString(51, '\u75ea', 26971).intern();
                Object[] params = new Object[2];
                params[0] = width;
                params[0] = height;
                owner.dispatch(this, callContext, moment, params);
                if (null != listener) {
                    listener.onResize(width, height);
                }
            } else {
                owner.dispatch(this, callContext, decodeString(30, '\u75ea', 140).intern(), width, height);
                if (null != listener) {
                    listener.onResize(width, height);
                }
            }
            flowIndex = (flowStep + 99) % 128;
        }

        @Override
        public void onResized(int width, int height, boolean toOriginalSize) {
            flowStep = (flowIndex + 3) % 128;
            owner.dispatch(this, callContext, decodeString(31, '\u537c', 170).intern(), width, height, toOriginalSize);
            if (null != listener) {
                int step = flowIndex + 5;
                flowStep = step % 128;
                listener.onResized(width, height, toOriginalSize);
                if (step % 2 == 0) {
                    ((InlineAdapterCallback) null).super$hashCode();
                }
                flowStep = (flowIndex + 23) % 128;
            }
        }

        @Override
        public void onExpanded() {
            int step = flowIndex + 31;
            flowStep = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, callContext, decodeString(39, '\0', 29965).intern());
            } else {
                owner.dispatch(this, callContext, decodeString(32, '\0', 201).intern());
            }
            if (null != listener) {
                listener.onExpanded();
                flowIndex = (flowStep + 63) % 128;
            }
        }

        @Override
        public void onCollapsed() {
            flowStep = (flowIndex + 81) % 128;
            owner.dispatch(this, callContext, decodeString(33, '\0', 233).intern());
            if (null != listener) {
                flowStep = (flowIndex + 93) % 128;
                listener.onCollapsed();
            }
        }

        @Override
        public void onClicked() {
            flowStep = (flowIndex + 31) % 128;
            owner.dispatch(this, callContext, decodeString(31, '\0', 266).intern());
            if (null != listener) {
                flowStep = (flowIndex + 23) % 128;
                listener.onClicked();
            }
            int last = flowStep + 5;
            flowIndex = last % 128;
            if (last % 2 != 0) {
                ((InlineAdapterCallback) null).super$hashCode();
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = flowStep + 65;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, callContext, decodeString(41, '\u2aa6', 297).intern());
            } else {
                owner.dispatch(this, callContext, decodeString(118, '\u2aa6', 3704).intern(), new Object[1]);
            }
            if (null != listener) {
                listener.onAdLeftApplication();
            }
            flowStep = (flowIndex + 101) % 128;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int step = flowIndex + 55;
            flowStep = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, callContext, decodeString(105, '\u7c77', 7288).intern(), xIncentiveEvent);
            } else {
                owner.dispatch(this, callContext, decodeString(39, '\u7c77', 338).intern(), xIncentiveEvent);
            }
            if (null != listener) {
                listener.onIncentiveEarned(xIncentiveEvent);
                flowStep = (flowIndex + 63) % 128;
            }
        }

        @Override
        public void onUnload() {
            int step = flowIndex + 43;
            flowStep = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, callContext, decodeString(38, '\u4f70', 16189).intern());
            } else {
                owner.dispatch(this, callContext, decodeString(30, '\u4f70', 377).intern());
            }
            if (null != listener) {
                listener.onUnload();
                flowIndex = (flowStep + 5) % 128;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowStep + 31;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                // fails with an ArithmeticException on this parity
                int unused = 7 / 0;
            }
            return listener;
        }

        private static String decodeString(int length, char mask, int offset) {
            flowStep = (flowIndex + 23) % 128;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                int step = flowIndex + 45;
                flowStep = step % 128;
                if (step % 2 != 0) {
                    chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
                } else {
                    chars[i] = (char) (encodedChars[offset + i] * (i / decodeKey) & mask);
                }
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // ---- from MillennialAdapter.9.java (declared there as: public final class MillennialAdapter extends ScriptBridge {)
    private static int sequence = 1;

     public class InterstitialCallback implements InterstitialAd.InterstitialListener, AdEventSink {
         // Branch-selection state shared by all callbacks of this class.
         private static int flowIndex = 1;
         private static int flowState;
         // Encoded character table and key read by decode().
         private static char[] encoded = {};
         private static long decodeKey = -3994971016657675207L;
         private MillennialAdapter owner = MillennialAdapter.this;
         private InterstitialAd.InterstitialListener listener;
         private CallContext tracker;

         public InterstitialCallback(InterstitialAd.InterstitialListener cb, CallContext cc) {
             listener = cb;
             tracker = cc;
         }

         @Override
         public void onLoaded(InterstitialAd interstitialAd) {
             int step = flowState + 63;
             flowIndex = step % 128;
             int parity = step % 2;
             int none = 0;
             if (parity == 0) {
                 MillennialAdapter adapter = owner;
                 CallContext context = tracker;
                 String event = decode(78, '\0', 0).intern();
                 Object[] args = new Object[1];
                 args[0] = interstitialAd;
                 adapter.dispatch(this, context, event, args);
                 if ((listener == null ? 1 : none) == 1) {
                     int exitStep = flowIndex + 97;
                     flowState = exitStep % 128;
                     int exitParity = exitStep % 2;
                     return;
                 }
             } else {
                 owner.dispatch(this, tracker, decode(29, '\0', 0).intern(), interstitialAd);
                 if ((listener != null ? 95 : 28) != 95) {
                     int exitStep = flowIndex + 97;
                     flowState = exitStep % 128;
                     int exitParity = exitStep % 2;
                     return;
                 }
             }
             int callStep = flowState + 65;
             flowIndex = callStep % 128;
             int callParity = callStep % 2;
             listener.onLoaded(interstitialAd);
             int endStep = flowIndex + 97;
             flowState = endStep % 128;
             int endParity = endStep % 2;
         }

         @Override
         public void onLoadFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
             int step = flowIndex + 123;
             flowState = step % 128;
             if (step % 2 != 0) {
                 MillennialAdapter adapter = owner;
                 CallContext context = tracker;
                 String event = decode(98, '\u231d', 9).intern();
                 Object[] args = new Object[3];
                 args[1] = interstitialAd;
                 args[0] = interstitialErrorStatus;
                 adapter.dispatch(this, context, event, args);
                 if ((listener != null ? 1 : 0) == 0) {
                     return;
                 }
             } else {
                 owner.dispatch(this, tracker, decode(33, '\u231d', 29).intern(), interstitialAd, interstitialErrorStatus);
                 if ((listener != null ? 38 : 39) == 39) {
                     return;
                 }
             }
             listener.onLoadFailed(interstitialAd, interstitialErrorStatus);
             int endStep = flowState + 23;
             flowIndex = endStep % 128;
             if (endStep % 2 == 0) {}
         }

         @Override
         public void onShown(InterstitialAd interstitialAd) {
             MillennialAdapter adapter = owner;
             CallContext context = tracker;
             int none = 0;
             adapter.dispatch(this, context, decode(28, '\0', 62).intern(), interstitialAd);
             if ((listener != null ? 1 : 0) != 0) {
                 int callStep = flowState + 89;
                 flowIndex = callStep % 128;
                 int callParity = callStep % 2;
                 listener.onShown(interstitialAd);
             }
             int endStep = flowIndex + 73;
             flowState = endStep % 128;
             if ((endStep % 2 == 0 ? 1 : none) != 1) {
                 try {
                     ((InterstitialCallback) null).super$hashCode();
                     return;
                 } catch (Throwable error) {
                     throw error;
                 }
             }
         }

         @Override
         public void onShowFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
             MillennialAdapter adapter = owner;
             CallContext context = tracker;
             String event = decode(33, '\0', 90).intern();
             Object[] args = new Object[2];
             args[0] = interstitialAd;
             int one = 1;
             args[1] = interstitialErrorStatus;
             adapter.dispatch(this, context, event, args);
             if ((listener != null ? 1 : 0) == 1) {
                 int callStep = flowState + 73;
                 flowIndex = callStep % 128;
                 int callParity = callStep % 2;
                 listener.onShowFailed(interstitialAd, interstitialErrorStatus);
             }
             int endStep = flowState + 71;
             flowIndex = endStep % 128;
             if ((endStep % 2 != 0 ? 0 : one) != 0) {
                 try {
                     int trap = 35 / 0;
                     return;
                 } catch (Throwable error) {
                     throw error;
                 }
             }
         }

         @Override
         public void onClosed(InterstitialAd interstitialAd) {
             int step = flowState + 121;
             flowIndex = step % 128;
             int parity = step % 2;
             MillennialAdapter adapter = owner;
             CallContext context = tracker;
             String event = decode(29, '\u2c7a', 123).intern();
             int one = 1;
             adapter.dispatch(this, context, event, interstitialAd);
             if ((listener != null ? 12 : 71) != 71) {
                 int callStep = flowState + 103;
                 flowIndex = callStep % 128;
                 if ((callStep % 2 != 0 ? 0 : one) != 0) {
                     listener.onClosed(interstitialAd);
                     try {
                         int trap = 41 / 0;
                     } catch (Throwable error) {
                         throw error;
                     }
                 } else {
                     listener.onClosed(interstitialAd);
                 }
             }
         }

         @Override
         public void onClicked(InterstitialAd interstitialAd) {
             int step = flowIndex + 19;
             flowState = step % 128;
             int parity = step % 2;
             int none = 0;
             if ((parity != 0 ? 1 : 0) != 0) {
                 MillennialAdapter adapter = owner;
                 CallContext context = tracker;
                 String event = decode(76, '\ua1dc', 32620).intern();
                 Object[] args = new Object[1];
                 args[0] = interstitialAd;
                 adapter.dispatch(this, context, event, args);
                 if ((listener != null ? 1 : none) != 1) {
                     int exitStep = flowIndex + 73;
                     flowState = exitStep % 128;
                     int exitParity = exitStep % 2;
                     return;
                 }
             } else {
                 owner.dispatch(this, tracker, decode(30, '\ua1dc', 152).intern(), interstitialAd);
                 if ((listener != null ? 89 : 62) == 62) {
                     int exitStep = flowIndex + 73;
                     flowState = exitStep % 128;
                     int exitParity = exitStep % 2;
                     return;
                 }
             }
             int callStep = flowIndex + 3;
             flowState = callStep % 128;
             if (callStep % 2 != 0) {
                 listener.onClicked(interstitialAd);
                 try {
                     int length = ((Object[]) null).length;
                 } catch (Throwable error) {
                     throw error;
                 }
             } else {
                 listener.onClicked(interstitialAd);
             }
             int endStep = flowIndex + 73;
             flowState = endStep % 128;
             int endParity = endStep % 2;
         }

         @Override
         public void onAdLeftApplication(InterstitialAd interstitialAd) {
             int step = flowIndex + 97;
             flowState = step % 128;
             int branch = step % 2 != 0 ? 23 : 43;
             int none = 0;
             if (branch != 43) {
                 MillennialAdapter adapter = owner;
                 CallContext context = tracker;
                 String event = decode(120, '\ue268', 23153).intern();
                 Object[] args = new Object[1];
                 args[0] = interstitialAd;
                 adapter.dispatch(this, context, event, args);
                 if ((listener != null ? 1 : none) == 0) {
                     return;
                 }
             } else {
                 owner.dispatch(this, tracker, decode(40, '\ue268', 182).intern(), interstitialAd);
                 if ((listener == null ? 1 : none) != 0) {
                     return;
                 }
             }
             int callStep = flowIndex + 47;
             flowState = callStep % 128;
             int callParity = callStep % 2;
             listener.onAdLeftApplication(interstitialAd);
         }

         @Override
         public void onExpired(InterstitialAd interstitialAd) {
             int step = flowIndex + 79;
             flowState = step % 128;
             int parity = step % 2;
             MillennialAdapter adapter = owner;
             CallContext context = tracker;
             int none = 0;
             adapter.dispatch(this, context, decode(30, '\0', 222).intern(), interstitialAd);
             if ((listener != null ? 58 : 29) == 58) {
                 listener.onExpired(interstitialAd);
             }
             int endStep = flowState + 53;
             flowIndex = endStep % 128;
             if ((endStep % 2 == 0 ? 1 : none) != 1) {
                 return;
             }
             try {
                 ((InterstitialCallback) null).super$hashCode();
                 return;
             } catch (Throwable error) {
                 throw error;
             }
         }

         @Override
         public final Object getListener() {
             int step = flowState + 81;
             flowIndex = step % 128;
             int parity = step % 2;
             InterstitialAd.InterstitialListener current = listener;
             int endStep = flowState + 47;
             flowIndex = endStep % 128;
             int endParity = endStep % 2;
             return current;
         }

         // Rebuilds a string from the encoded table, starting at the given offset.
         private static String decode(int length, char key, int offset) {
             char[] chars = new char[length];
             int index = 0;
             while ((index < length ? 83 : 29) != 29) {
                 int step = flowState + 103;
                 flowIndex = step % 128;
                 if ((step % 2 == 0 ? 1 : 0) != 0) {
                     chars[index] = (char) (int) (encoded[offset % index] & index + decodeKey & key);
                     index += 119;
                     continue;
                 }
                 chars[index] = (char) (int) (encoded[offset + index] ^ index * decodeKey ^ key);
                 index++;
             }
             String result = new String(chars);
             int endStep = flowState + 73;
             flowIndex = endStep % 128;
             int endParity = endStep % 2;
             return result;
         }

         private int super$hashCode() {
             return super.hashCode();
         }
     }

    // ---- from MillennialAdapter.10.java (declared there as: public final class MillennialAdapter extends ScriptBridge {)
    private static int routeCounter;
    private static int routeState = 1;
    private static char[] charTable;
    private static long charSeed;

    // Reports each inline ad callback through the adapter, then forwards it to the wrapped listener.
    public class AdHelper implements InlineAd.InlineListener, AdEventSink {
        private static int branchState = 1;
        private static int branchCounter;
        private static int[] keySchedule = {};
        private MillennialAdapter owner = MillennialAdapter.this;
        private InlineAd.InlineListener listener;
        private CallContext context;

        public AdHelper(InlineAd.InlineListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRequestSucceeded(InlineAd ad) {
            int next = branchCounter + 43;
            branchState = next % 128;
            int parity = next % 2;
            int one = 1;
            forward: {
                if (parity == 0) {
                    MillennialAdapter adapter = this.owner;
                    CallContext ctx = context;
                    String name = decode(new int[]{}, 76).intern();
                    Object[] args = new Object[1];
                    args[0] = ad;
                    adapter.dispatch(this, ctx, name, args);
                    if (listener == null) {
                        break forward;
                    }
                } else {
                    this.owner.dispatch(this, context,
                            decode(new int[]{}, 33).intern(), ad);
                    if ((listener != null ? 1 : 0) == 0) {
                        break forward;
                    }
                }
                int before = branchState + 63;
                branchCounter = before % 128;
                if ((before % 2 != 0 ? 0 : one) != 0) {
                    listener.onRequestSucceeded(ad);
                } else {
                    listener.onRequestSucceeded(ad);
                    try {
                        int trap = 71 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = branchCounter + 37;
            branchState = after % 128;
            if (after % 2 == 0) {
                try {
                    int trap = 87 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onRequestFailed(InlineAd ad, InlineAd.InlineErrorStatus status) {
            int next = branchState + 47;
            branchCounter = next % 128;
            int parity = next % 2;
            owner.dispatch(this, context,
                    decode(new int[]{}, 30).intern(), ad, status);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onRequestFailed(ad, status);
                int after = branchCounter + 83;
                branchState = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onClicked(InlineAd ad) {
            MillennialAdapter adapter = this.owner;
            CallContext ctx = context;
            String name = decode(new int[]{}, 24).intern();
            int one = 1;
            adapter.dispatch(this, ctx, name, ad);
            if ((listener != null ? 81 : 89) == 81) {
                listener.onClicked(ad);
                int after = branchCounter + 83;
                branchState = after % 128;
                int afterParity = after % 2;
            }
            int tail = branchCounter + 75;
            branchState = tail % 128;
            if ((tail % 2 != 0 ? 0 : one) != 0) {
                try {
                    int trap = 35 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onResize(InlineAd ad, int width, int height) {
            int next = branchState + 63;
            branchCounter = next % 128;
            int parity = next % 2;
            owner.dispatch(this, context,
                    decode(new int[]{}, 23).intern(), ad,
                    width, height);
            if ((listener == null ? 1 : 0) == 0) {
                int after = branchState + 87;
                branchCounter = after % 128;
                int afterParity = after % 2;
                listener.onResize(ad, width, height);
            }
        }

        @Override
        public void onResized(InlineAd ad, int width, int height, boolean toOriginalSize) {
            int next = branchCounter + 97;
            branchState = next % 128;
            int parity = next % 2;
            owner.dispatch(this, context,
                    decode(new int[]{}, 24).intern(), ad,
                    width, height, toOriginalSize);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onResized(ad, width, height, toOriginalSize);
                int after = branchState + 15;
                branchCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onExpanded(InlineAd ad) {
            int next = branchCounter + 3;
            branchState = next % 128;
            int parity = next % 2;
            owner.dispatch(this, context,
                    decode(new int[]{}, 25).intern(),
                    ad);
            if ((listener != null ? 0 : 1) == 0) {
                int before = branchState + 3;
                branchCounter = before % 128;
                int beforeParity = before % 2;
                listener.onExpanded(ad);
                int after = branchCounter + 109;
                branchState = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public void onCollapsed(InlineAd ad) {
            int next = branchCounter + 23;
            branchState = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                this.owner.dispatch(this, context,
                        decode(new int[]{}, 26)
                        .intern(), ad);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                MillennialAdapter adapter = this.owner;
                CallContext ctx = context;
                String name = decode(new int[]{}, 34)
                        .intern();
                Object[] args = new Object[1];
                args[0] = ad;
                adapter.dispatch(this, ctx, name, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onCollapsed(ad);
            int after = branchCounter + 125;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdLeftApplication(InlineAd ad) {
            int next = branchState + 37;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 57 : 98) != 98) {
                MillennialAdapter adapter = this.owner;
                CallContext ctx = context;
                String name = decode(new int[]{}, 88).intern();
                Object[] args = new Object[1];
                args[0] = ad;
                adapter.dispatch(this, ctx, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, context,
                        decode(new int[]{}, 34).intern(), ad);
                if ((listener != null ? 94 : 51) == 51) {
                    return;
                }
            }
            listener.onAdLeftApplication(ad);
            int after = branchCounter + 81;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getListener() {
            int next = branchState + 27;
            branchCounter = next % 128;
            InlineAd.InlineListener result;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                result = listener;
            } else {
                result = listener;
                try {
                    int trap = 5 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = branchCounter + 107;
            branchState = after % 128;
            if ((after % 2 == 0 ? 68 : 11) != 11) {
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        // Each int holds two chars; pairs of ints are transformed as one four-char block.
        private static String decode(int[] encoded, int length) {
            int next = branchState + 101;
            branchCounter = next % 128;
            char[] output;
            int[] key;
            char[] block;
            int index;
            if ((next % 2 != 0 ? 31 : 51) != 31) {
                block = new char[4];
                output = new char[encoded.length << 1];
                key = keySchedule.clone();
                index = 0;
            } else {
                block = new char[3];
                output = new char[encoded.length >> 1];
                key = keySchedule.clone();
                index = 1;
            }
            while (true) {
                if ((index < encoded.length ? 94 : 33) != 94) {
                    String result = new String(output, 0, length);
                    int after = branchState + 59;
                    branchCounter = after % 128;
                    if (after % 2 != 0) {
                        try {
                            int trap = 71 / 0;
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int nextIndex = index + 1;
                block[2] = (char) (encoded[nextIndex] >> 16);
                block[3] = (char) encoded[nextIndex];
                TeaCipher.processBlock(block, key, false);
                int outIndex = index << 1;
                output[outIndex] = block[0];
                output[outIndex + 1] = block[1];
                output[outIndex + 2] = block[2];
                output[outIndex + 3] = block[3];
                index += 2;
            }
        }
    }

    // Reports incentivized video events through the adapter, then forwards them to the wrapped listener.
    public class IncentivizedListener implements XIncentivizedEventListener, AdEventSink {
        private static int branchCounter;
        private static int branchState = 1;
        private static char gridKey = '\u0005';
        private static char[] alphabet = {};
        private MillennialAdapter owner = MillennialAdapter.this;
        private XIncentivizedEventListener listener;
        private CallContext context;

        public IncentivizedListener(XIncentivizedEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public boolean onVideoComplete() {
            owner.dispatch(this, context,
                    decode((byte) 104, 42,
                    "")
                    .intern());
            if ((listener != null ? 38 : 1) != 1) {
                int next = branchCounter + 55;
                branchState = next % 128;
                if ((next % 2 == 0 ? 94 : 55) != 94) {
                    return listener.onVideoComplete();
                }
                boolean handled = listener.onVideoComplete();
                try {
                    int trap = 51 / 0;
                    return handled;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next = branchState + 17;
            branchCounter = next % 128;
            int parity = next % 2;
            return false;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event) {
            int next = branchState + 65;
            branchCounter = next % 128;
            int parity = next % 2;
            int one = 1;
            forward: {
                if (parity != 0) {
                    MillennialAdapter adapter = owner;
                    CallContext ctx = context;
                    String name = decode((byte) 108, 91,
                            "")
                            .intern();
                    Object[] args = new Object[1];
                    args[0] = event;
                    adapter.dispatch(this, ctx, name, args);
                    if ((listener != null ? 80 : 63) == 80) {
                        break forward;
                    }
                } else {
                    owner.dispatch(this, context,
                            decode((byte) 13, 40,
                            "")
                            .intern(), event);
                    if ((listener != null ? 0 : one) == 0) {
                        break forward;
                    }
                }
                int after = branchCounter + 15;
                branchState = after % 128;
                if (after % 2 == 0) {
                    try {
                        int trap = 42 / 0;
                        return false;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return false;
            }
            boolean handled = listener.onCustomEvent(event);
            int after = branchCounter + 83;
            branchState = after % 128;
            int afterParity = after % 2;
            return handled;
        }

        @Override
        public final Object getListener() {
            int next = branchCounter + 113;
            branchState = next % 128;
            XIncentivizedEventListener result;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                result = listener;
            } else {
                result = listener;
                try {
                    int trap = 24 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = branchCounter + 21;
            branchState = after % 128;
            if ((after % 2 == 0 ? 56 : 40) != 56) {
                return result;
            }
            try {
                ((IncentivizedListener) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes character pairs: equal pairs are shifted by the offset, other pairs are looked up in a character grid.
        private static String decode(byte offset, int length, String encoded) {
            char[] source = null;
            if (encoded != null) {
                int next = branchState + 109;
                branchCounter = next % 128;
                int parity = next % 2;
                source = encoded.toCharArray();
            }
            char[] table = IncentivizedListener.alphabet;
            char key = gridKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - offset);
                int next = branchCounter + 123;
                branchState = next % 128;
                int parity = next % 2;
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    char first = source[pos];
                    int pairPos = pos + 1;
                    char second = source[pairPos];
                    if ((first == second ? 0 : 26) != 26) {
                        output[pos] = (char) (first - offset);
                        output[pairPos] = (char) (second - offset);
                    } else {
                        int firstRow = IntMath.divide(first, key);
                        int firstColumn = IntMath.remainder(first, key);
                        int secondRow = IntMath.divide(second, key);
                        int secondColumn = IntMath.remainder(second, key);
                        if ((firstColumn == secondColumn ? 61 : 72) != 72) {
                            int shiftedFirstRow = IntMath.wrapIndex(firstRow, key);
                            int shiftedSecondRow = IntMath.wrapIndex(secondRow, key);
                            int firstIndex = IntMath.multiplyAdd(shiftedFirstRow, firstColumn, key);
                            int secondIndex = IntMath.multiplyAdd(shiftedSecondRow, secondColumn, key);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                        } else if ((firstRow == secondRow ? 23 : 57) != 23) {
                            int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, key);
                            int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, key);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                            int after = branchCounter + 45;
                            branchState = after % 128;
                            if (after % 2 == 0) {}
                        } else {
                            int next = branchState + 105;
                            branchCounter = next % 128;
                            int parity = next % 2;
                            int shiftedFirstColumn = IntMath.wrapIndex(firstColumn, key);
                            int shiftedSecondColumn = IntMath.wrapIndex(secondColumn, key);
                            int firstIndex = IntMath.multiplyAdd(firstRow, shiftedFirstColumn, key);
                            int secondIndex = IntMath.multiplyAdd(secondRow, shiftedSecondColumn, key);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // The class's decoder of its table (keyChars/keySalt); the table is not in the source.
    private static String decryptString(int length, char seed, int offset) {
        throw new IllegalStateException("MillennialAdapter's string table is not in the source");
    }

    /**
     * Throws the given Throwable unchecked and never returns; the return type lets callers write "throw rethrow$(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
