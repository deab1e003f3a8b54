package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Maps handler names to functions that read from or hook into Millennial Media SDK objects.
public final class MillennialAdapter extends ScriptBridge {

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
                MillennialAdapter.xSetIncentivizedListener((AdPlacement) message.get(0), (XIncentivizedEventListener) message.get(1));
                return null;
            }
        });

        // Same layout as the incentivized setter: the ad object first, its listener second. A null
        // listener in the list is passed through as is.
        dynamicGeneratedFuncHandlerMap.put(decryptString(17, '\0', 1215).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                MillennialAdapter.setInlineListener((InlineAd) message.get(0), (InlineAd.InlineListener) message.get(1));
                return null;
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(23, '\0', 1232).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                MillennialAdapter.setInterstitialListener((InterstitialAd) message.get(0), (InterstitialAd.InterstitialListener) message.get(1));
                return null;
            }
        });

        // The add*Listener handlers, unlike the getters, receive this bridge and the call context
        // along with the listener. Their result is whatever the helper returns.
        dynamicGeneratedFuncHandlerMap.put(decryptString(28, '\u1c3e', 1255).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.addIncentivizedListener($this, (XIncentivizedEventListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(22, '\u0101', 1283).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.addInlineListener($this, (InlineAd.InlineListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(29, '\u2af0', 1305).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.addInlineAdapterListener($this, (InlineAdapter.InlineAdapterListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(28, '\0', 1334).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.addInterstitialListener($this, (InterstitialAd.InterstitialListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(35, '\0', 1362).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.addInterstitialAdapterListener($this, (InterstitialAdapter.InterstitialAdapterListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(25, '\0', 1397).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.addWebViewListener($this, (MMWebView.MMWebViewListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(26, '\u2fab', 1422).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.addBidRequestListener($this, (BidRequestListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(30, '\u015c', 1448).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.addVPAIDVideoViewListener($this, (VPAIDWebView.VPAIDVideoViewListener) message.get(0), ctx);
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(29, '\0', 1478).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.addVASTVideoViewListener($this, (VASTVideoView.VASTVideoViewListener) message.get(0), ctx);
            }
        });

        // Works on parsed VAST objects; each VAST handler expects the specific nested parser type
        // named in its cast.
        dynamicGeneratedFuncHandlerMap.put(decryptString(12, '\0', 1507).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getCreatives((VASTParser.Ad) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(11, '\u6a07', 1519).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getLinearAd((VASTParser.Creative) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(15, '\u401b', 1530).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getCompanionAds((VASTParser.Creative) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(26, '\0', 1545).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getCompanionClickThrough((VASTParser.CompanionAd) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(27, '\u698e', 1571).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getCompanionTrackingEvents((VASTParser.CompanionAd) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(14, '\ud749', 1598).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getVideoClicks((VASTParser.LinearAd) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(8, '\uaa8a', 1612).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getLinearTrackingEvents((VASTParser.LinearAd) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(13, '\u31dd', 1620).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getIconClicks((VASTParser.Icon) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(25, '\0', 1633).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getIconClickThrough((VASTParser.IconClicks) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(30, '\0', 1658).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getIconClickTrackingUrls((VASTParser.IconClicks) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(13, '\ub440', 1688).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getMediaFiles((VASTParser.LinearAd) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(15, '\u4121', 1701).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getMediaFileUrl((VASTParser.MediaFile) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(26, '\ue4ac', 1716).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getVideoClickThrough((VASTParser.VideoClicks) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(20, '\u089a', 1742).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getVideoClickTrackingUrls((VASTParser.VideoClicks) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(18, '\u9fe3', 1762).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getCustomClickUrls((VASTParser.VideoClicks) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(15, '\0', 1780).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getButtonClicks((VASTParser.Button) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(27, '\ucf95', 1795).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getButtonClickThrough((VASTParser.ButtonClicks) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(32, '\0', 1822).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getButtonClickTrackingUrls((VASTParser.ButtonClicks) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(32, '\0', 1822).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getButtonClickTrackingUrls((VASTParser.ButtonClicks) message.get(0));
            }
        });

        // Bidder and demand source handlers take reporter objects, which come from the reporter
        // handler above.
        dynamicGeneratedFuncHandlerMap.put(decryptString(13, '\0', 1854).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getBidderId((AdPlacementReporter.Bidder) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(14, '\u3180', 1867).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getBidderDisplayName((AdPlacementReporter.Bidder) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(18, '\ua91d', 1881).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getDemandSourceId((AdPlacementReporter.DemandSource) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(19, '\0', 1899).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getDemandSourceDisplayName((AdPlacementReporter.DemandSource) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(22, '\0', 1918).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getDemandSourceResponses((AdPlacementReporter.SuperAuction) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(28, '\0', 1940).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getAggregatedBids((AdPlacementReporter.SuperAuction) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(29, '\0', 1968).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getPlayListItemUniqueId((AdPlacementReporter.PlayListItemReporter) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(28, '\0', 1997).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getPlayListItemId((AdPlacementReporter.PlayListItemReporter) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(35, '\0', 2025).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getSuperAuction((AdPlacementReporter.PlayListItemReporter) message.get(0));
            }
        });

        dynamicGeneratedFuncHandlerMap.put(decryptString(14, '\0', 2060).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> message, CallContext ctx) {
                return MillennialAdapter.getLinearAds((VASTParser.Ad) message.get(0));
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
}
