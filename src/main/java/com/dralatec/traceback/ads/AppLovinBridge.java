package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppLovinBridge extends ScriptBridge {

    private static long textKey;
    private static char[] encodedChars;

    static {
        try {
            char[] buffer = new char[1749];
            ByteBuffer.wrap(
                    "".getBytes(""))
                    .asCharBuffer().get(buffer, 0, 1749);
            encodedChars = buffer;
            textKey = -1040133817114144522L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public AppLovinBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final Class findClass(String fqn) {
        // Class names are stored encoded; the hash picks the candidate before the full compare
        switch (fqn.hashCode()) {
            case -2043340463:
                if (fqn.equals(decodeText(26, '\0', 1058).intern())) {
                    return MaxRewardedAdapterListener.class;
                }
                break;
            case -2004957298:
                if (fqn.equals(decodeText(24, '\0', 749).intern())) {
                    return AppLovinMediationAdapter.class;
                }
                break;
            case -1712600651:
                if (fqn.equals(decodeText(21, '\0', 1289).intern())) {
                    return AdViewListenerBridge.class;
                }
                break;
            case -1556091712:
                if (fqn.equals(decodeText(44, '\0', 448).intern())) {
                    return AppLovinOrientationAwareInterstitialActivity.class;
                }
                break;
            case -1532243455:
                if (fqn.equals(decodeText(29, '\u9a07', 1222).intern())) {
                    return AdViewEventBridge.class;
                }
                break;
            case -1471968876:
                if (fqn.equals(decodeText(25, '\uc4a9', 1138).intern())) {
                    return AdClickBridge.class;
                }
                break;
            case -1467734148:
                if (fqn.equals(decodeText(25, '\0', 164).intern())) {
                    return AppLovinAdDisplayListener.class;
                }
                break;
            case -1375681914:
                if (fqn.equals(decodeText(22, '\u80eb', 304).intern())) {
                    return AppLovinInterstitialAd.class;
                }
                break;
            case -1352001524:
                if (fqn.equals(decodeText(13, '\0', 531).intern())) {
                    return MaxAdViewImpl.class;
                }
                break;
            case -1229948432:
                if (fqn.equals(decodeText(31, '\0', 213).intern())) {
                    return AppLovinAdVideoPlaybackListener.class;
                }
                break;
            case -1201363365:
                if (fqn.equals(decodeText(13, '\0', 667).intern())) {
                    return MaxAdListener.class;
                }
                break;
            case -1109694355:
                if (fqn.equals(decodeText(32, '\udb25', 272).intern())) {
                    return AppLovinIncentivizedInterstitial.class;
                }
                break;
            case -1073613085:
                if (fqn.equals(decodeText(19, '\u5773', 680).intern())) {
                    return MaxAdViewAdListener.class;
                }
                break;
            case -1046364472:
                if (fqn.equals(decodeText(20, '\u5713', 729).intern())) {
                    return MediationAdapterBase.class;
                }
                break;
            case -922738309:
                if (fqn.equals(decodeText(34, '\0', 35).intern())) {
                    return AppLovinAdView.class;
                }
                break;
            case -914804528:
                if (fqn.equals(decodeText(19, '\0', 544).intern())) {
                    return MaxInterstitialImpl.class;
                }
                break;
            case -812800838:
                if (fqn.equals(decodeText(10, '\0', 11).intern())) {
                    return AppLovinAd.class;
                }
                break;
            case -781635730:
                if (fqn.equals(decodeText(28, '\0', 113).intern())) {
                    return AppLovinInterstitialAdDialog.class;
                }
                break;
            case -558305015:
                if (fqn.equals(decodeText(21, '\0', 708).intern())) {
                    return MaxRewardedAdListener.class;
                }
                break;
            case -515103971:
                if (fqn.equals(decodeText(17, '\u29f1', 851).intern())) {
                    return MaxSignalProvider.class;
                }
                break;
            case -445032613:
                if (fqn.equals(decodeText(23, '\u80f6', 1266).intern())) {
                    return RewardedListenerBridge.class;
                }
                break;
            case -388222861:
                if (fqn.equals(decodeText(30, '\u657f', 1028).intern())) {
                    return MaxInterstitialAdapterListener.class;
                }
                break;
            case -313801005:
                if (fqn.equals(decodeText(17, '\u5b06', 501).intern())) {
                    return MaxInterstitialAd.class;
                }
                break;
            case -294317262:
                if (fqn.equals(decodeText(28, '\0', 85).intern())) {
                    return AppLovinInterstitialActivity.class;
                }
                break;
            case -265039036:
                if (fqn.equals(decodeText(16, '\0', 69).intern())) {
                    return AdViewController.class;
                }
                break;
            case -249228082:
                if (fqn.equals(decodeText(27, '\0', 1111).intern())) {
                    return AdDisplayBridge.class;
                }
                break;
            case -155576673:
                if (fqn.equals(decodeText(22, '\0', 811).intern())) {
                    return MaxInterstitialAdapter.class;
                }
                break;
            case -119986510:
                if (fqn.equals(decodeText(15, '\u2565', 563).intern())) {
                    return MaxRewardedImpl.class;
                }
                break;
            case -62837376:
                if (fqn.equals(decodeText(22, '\0', 773).intern())) {
                    return MediationAdapterRouter.class;
                }
                break;
            case 9498927:
                if (fqn.equals(decodeText(27, '\0', 370).intern())) {
                    return AppLovinAdViewEventListener.class;
                }
                break;
            case 74118279:
                if (fqn.equals(decodeText(5, '\0', 651).intern())) {
                    return MaxAd.class;
                }
                break;
            case 113294717:
                if (fqn.equals(decodeText(18, '\u141e', 833).intern())) {
                    return MaxRewardedAdapter.class;
                }
                break;
            case 113748919:
                if (fqn.equals(decodeText(24, '\u4c4e', 1004).intern())) {
                    return MaxAdViewAdapterListener.class;
                }
                break;
            case 378248395:
                if (fqn.equals(decodeText(26, '\0', 1196).intern())) {
                    return AdRewardBridge.class;
                }
                break;
            case 501916098:
                if (fqn.equals(decodeText(33, '\0', 1163).intern())) {
                    return VideoPlaybackBridge.class;
                }
                break;
            case 572995203:
                if (fqn.equals(decodeText(11, '\0', 0).intern())) {
                    return AppLovinSdk.class;
                }
                break;
            case 605983675:
                if (fqn.equals(decodeText(36, '\0', 916).intern())) {
                    return MaxAdapterSignalCollectionParameters.class;
                }
                break;
            case 729244021:
                if (fqn.equals(decodeText(24, '\0', 597).intern())) {
                    return MaxAdapterParametersImpl.class;
                }
                break;
            case 735058557:
                if (fqn.equals(decodeText(20, '\0', 621).intern())) {
                    return MediationServiceImpl.class;
                }
                break;
            case 794586549:
                if (fqn.equals(decodeText(20, '\0', 868).intern())) {
                    return MaxAdapterParameters.class;
                }
                break;
            case 896010188:
                if (fqn.equals(decodeText(9, '\0', 492).intern())) {
                    return MaxAdView.class;
                }
                break;
            case 983006005:
                if (fqn.equals(decodeText(34, '\udae4', 952).intern())) {
                    return MaxAdapterInitializationParameters.class;
                }
                break;
            case 1003087195:
                if (fqn.equals(decodeText(21, '\0', 349).intern())) {
                    return AppLovinAdServiceImpl.class;
                }
                break;
            case 1072916356:
                if (fqn.equals(decodeText(20, '\u4b6f', 414).intern())) {
                    return AdViewControllerImpl.class;
                }
                break;
            case 1234617814:
                if (fqn.equals(decodeText(28, '\0', 888).intern())) {
                    return MaxAdapterResponseParameters.class;
                }
                break;
            case 1265496546:
                if (fqn.equals(decodeText(19, '\0', 578).intern())) {
                    return MaxFullscreenAdImpl.class;
                }
                break;
            case 1278030609:
                if (fqn.equals(decodeText(23, '\u4968', 326).intern())) {
                    return AppLovinWebViewActivity.class;
                }
                break;
            case 1318309173:
                if (fqn.equals(decodeText(13, '\u43f9', 518).intern())) {
                    return MaxRewardedAd.class;
                }
                break;
            case 1337781577:
                if (fqn.equals(decodeText(17, '\uafb0', 397).intern())) {
                    return AppLovinVideoView.class;
                }
                break;
            case 1342402498:
                if (fqn.equals(decodeText(23, '\uef60', 141).intern())) {
                    return AppLovinAdClickListener.class;
                }
                break;
            case 1383609003:
                if (fqn.equals(decodeText(14, '\0', 434).intern())) {
                    return AppLovinAdBase.class;
                }
                break;
            case 1384123355:
                if (fqn.equals(decodeText(14, '\uc31f', 244).intern())) {
                    return AppLovinAdSize.class;
                }
                break;
            case 1384168212:
                if (fqn.equals(decodeText(14, '\u797c', 258).intern())) {
                    return AppLovinAdType.class;
                }
                break;
            case 1384212095:
                if (fqn.equals(decodeText(14, '\0', 21).intern())) {
                    return AppLovinAdView.class;
                }
                break;
            case 1384605075:
                if (fqn.equals(decodeText(9, '\u7b77', 699).intern())) {
                    return MaxReward.class;
                }
                break;
            case 1620186974:
                if (fqn.equals(decodeText(11, '\uf301', 656).intern())) {
                    return MaxAdFormat.class;
                }
                break;
            case 1724415069:
                if (fqn.equals(decodeText(24, '\ue251', 189).intern())) {
                    return AppLovinAdRewardListener.class;
                }
                break;
            case 1753212735:
                if (fqn.equals(decodeText(18, '\ue37c', 986).intern())) {
                    return MaxAdapterListener.class;
                }
                break;
            case 1871806125:
                if (fqn.equals(decodeText(15, '\0', 1251).intern())) {
                    return AdListenerBridge.class;
                }
                break;
            case 1944524259:
                if (fqn.equals(decodeText(16, '\uc5e4', 795).intern())) {
                    return MaxAdViewAdapter.class;
                }
                break;
            case 1991372702:
                if (fqn.equals(decodeText(27, '\0', 1084).intern())) {
                    return MaxSignalCollectionListener.class;
                }
                break;
            case 2016893291:
                if (fqn.equals(decodeText(10, '\u3b1d', 641).intern())) {
                    return MaxAdapter.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final String resolveName() {
        try {
            return (String) AppLovinSdk.class.
                getDeclaredField(decodeText(7, '\0', 1310).intern()).get(null);
        } catch(Exception e) {
            try {
                return getAgent().getFirstString(AppLovinSdk.class, decodeText(12, '\0', 1317).intern());
            } catch(Exception e2) {
                return null;
            }
        }
    }

    @Override
    final Map<String, FunctionHandler> createHandlers() {
        Map<String, FunctionHandler> handlers = new HashMap<>();
        final AppLovinBridge bridge = this;
        handlers.put(decodeText(31, '\0', 1329).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Wraps an AppLovinAdClickListener
                return bridge.new AdClickBridge((AppLovinAdClickListener) args.get(0), context);
            }
        });

        handlers.put(decodeText(18, '\ub930', 1360).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Signature:
// AppLovinInterstitialAdDialog.setAdClickListener(AppLovinAdClickListener)

                AppLovinInterstitialAdDialog dialog = (AppLovinInterstitialAdDialog) args.get(0);
                AdClickBridge listener = (AdClickBridge) args.get(1);
                dialog.setAdClickListener(listener);
                return null;
            }
        });
        handlers.put(decodeText(39, '\u9b2f', 1378).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Wraps an AppLovinAdVideoPlaybackListener
                return bridge.new VideoPlaybackBridge((AppLovinAdVideoPlaybackListener) args.get(0), context);
            }
        });

        handlers.put(decodeText(26, '\0', 1417).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Signature:
// AppLovinInterstitialAdDialog.setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener)

                AppLovinInterstitialAdDialog dialog = (AppLovinInterstitialAdDialog) args.get(0);
                VideoPlaybackBridge listener = (VideoPlaybackBridge) args.get(1);
                dialog.setAdVideoPlaybackListener(listener);
                return null;
            }
        });
        handlers.put(decodeText(33, '\0', 1443).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Wraps an AppLovinAdDisplayListener
                return bridge.new AdDisplayBridge((AppLovinAdDisplayListener) args.get(0), context);
            }
        });

        handlers.put(decodeText(20, '\ubc82', 1476).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Signature:
// AdViewController.setAdDisplayListener(AppLovinAdDisplayListener)

                AdViewController controller = (AdViewController) args.get(0);
                AdDisplayBridge listener = (AdDisplayBridge) args.get(1);
                controller.setAdDisplayListener(listener);
                return null;
            }
        });
        handlers.put(decodeText(32, '\ud97d', 1496).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Wraps an AppLovinAdRewardListener
                return bridge.new AdRewardBridge((AppLovinAdRewardListener) args.get(0), context);
            }
        });

        handlers.put(decodeText(21, '\u2516', 1528).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Wraps an AppLovinWebViewActivity.EventListener
                return bridge.new WebEventBridge((AppLovinWebViewActivity.EventListener) args.get(0), context);
            }
        });

        handlers.put(decodeText(35, '\0', 1549).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Wraps an AppLovinAdViewEventListener
                return bridge.new AdViewEventBridge((AppLovinAdViewEventListener) args.get(0), context);
            }
        });

        handlers.put(decodeText(19, '\u6014', 1584).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Signature:
// AppLovinAdView.getAdViewController()

                AdViewController controller = ((AppLovinAdView) args.get(0)).getAdViewController();
                return controller;
            }
        });
        handlers.put(decodeText(13, '\0', 1603).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Signature:
// AppLovinAd.getAdIdNumber()

                Long result = ((AppLovinAd) args.get(0)).getAdIdNumber();
                return result;
            }
        });
        handlers.put(decodeText(7, '\u3197', 1616).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Signature:
// AppLovinAd.getSize()

                AppLovinAdSize result = ((AppLovinAd) args.get(0)).getSize();
                return result;
            }
        });
        handlers.put(decodeText(7, '\0', 1623).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Signature:
// AppLovinAd.getType()

                AppLovinAdType result = ((AppLovinAd) args.get(0)).getType();
                return result;
            }
        });
        handlers.put(decodeText(9, '\u887b', 1630).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Signature:
// AppLovinAd.getZoneId()

                String result = ((AppLovinAd) args.get(0)).getZoneId();
                return result;
            }
        });
        handlers.put(decodeText(9, '\u146e', 1639).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Signature:
// AppLovinAd.isVideoAd()

                Boolean result = ((AppLovinAd) args.get(0)).isVideoAd();
                return result;
            }
        });
        handlers.put(decodeText(8, '\0', 1648).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // True when the ad has a banner, leader or MREC size
                boolean result = false;
                AppLovinAd ad = (AppLovinAd) args.get(0);
                if (ad != null) {
                    result = (
                            ad.getSize() == AppLovinAdSize.BANNER ||
                            ad.getSize() == AppLovinAdSize.LEADER ||
                            ad.getSize() == AppLovinAdSize.MREC
                    );
                }
                return result;
            }
        });
        handlers.put(decodeText(16, '\uae8d', 1656).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // True when the ad is of the incentivized type
                boolean result = false;
                AppLovinAd ad = (AppLovinAd) args.get(0);
                if (ad != null) {
                    result = (
                            ad.getType().equals(AppLovinAdType.INCENTIVIZED)
                    );
                }
                return result;
            }
        });
        handlers.put(decodeText(21, '\0', 1672).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Wraps a MaxAdListener
                return bridge.new AdListenerBridge((MaxAdListener) args.get(0), context);
            }
        });
        handlers.put(decodeText(29, '\u7278', 1693).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Wraps a MaxRewardedAdListener
                return bridge.new RewardedListenerBridge((MaxRewardedAdListener) args.get(0), context);
            }
        });
        handlers.put(decodeText(27, '\ue204', 1722).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Wraps a MaxAdViewAdListener
                return bridge.new AdViewListenerBridge((MaxAdViewAdListener) args.get(0), context);
            }
        });

        return handlers;
    }
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }

    private static String decodeText(int length, char mask, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encodedChars[key + i]
                ^ i * textKey ^ mask);
        }

        return new String(result);
    }

    class AdListenerBridge implements MaxAdListener, AdEventSink {
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = 178554737;
        private static int lengthBias = 3;
        private static int tableOffset = 471695756;
        private MaxAdListener listener;
        private CallContext context;
        private AppLovinBridge outer = AppLovinBridge.this;

        AdListenerBridge(MaxAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            outer.dispatch(this, context,
                decode(-178554660, (byte) 0, -4, -471695756, (short) -88).intern(), maxAd);

            if (listener != null) {
                listener.onAdLoaded(maxAd);
            }
         }

        @Override
        public void onAdLoadFailed(String maxAd, int i) {
            outer.dispatch(this, context,
                decode(-178554660, (byte) 0, -4, -471695732, (short) -74).intern(), maxAd, i);

            if (listener != null) {
                listener.onAdLoadFailed(maxAd, i);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            outer.dispatch(this, context,
                decode(-178554660, (byte) 0, -4, -471695704, (short) -51).intern(), maxAd);

            if (listener != null) {
                listener.onAdDisplayed(maxAd);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, int i) {
            outer.dispatch(this, context,
                decode(-178554660, (byte) 0, -4, -471695628, (short) -7).intern(), maxAd, i);

            if (listener != null) {
                listener.onAdDisplayFailed(maxAd, i);
            }

        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            outer.dispatch(this, context,
                decode(-178554660, (byte) 0, -4, -471695677, (short) -18).intern(), maxAd);

            if (listener != null) {
                listener.onAdHidden(maxAd);
            }
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            outer.dispatch(this, context,
                decode(-178554660, (byte) 0, -4, -471695653, (short) 41).intern(), maxAd);

            if (listener != null) {
                listener.onAdClicked(maxAd);
            }
        }

        private static String decode(int first, byte mask, int lengthDelta, int index, short shift) {
            StringBuilder builder = new StringBuilder();
            int count = lengthDelta + lengthBias;
            // A length of -1 means the real length is stored in the table
            boolean countFromTable = count == -1;
            if (countFromTable) {
                if (byteTable == null) {
                    count = (short) (shortTable[tableOffset + index] + lengthBias);
                } else {
                    count = (byte) (byteTable[tableOffset + index] + lengthBias);
                }
            }
            if (count > 0) {
                int position = index + count - 2 + tableOffset + (countFromTable ? 1 : 0);
                char current = (char) (first + charBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    if (byteTable != null) {
                        current += (byte) (byteTable[position] + shift) ^ mask;
                    } else {
                        current += (short) (shortTable[position] + shift) ^ mask;
                    }
                    position--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    class AdRewardBridge implements AppLovinAdRewardListener, AdEventSink {
        private static int[] cipherKey = {};
        private AppLovinAdRewardListener listener;
        private CallContext context;
        private AppLovinBridge outer = AppLovinBridge.this;

        AdRewardBridge(AppLovinAdRewardListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map map) {
            outer.dispatch(this, context,
                decode(new int[]{}, 43).intern(), ad, map);

            if (listener != null) {
                listener.userRewardVerified(ad, map);
            }
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map map) {
            outer.dispatch(this, context,
                decode(new int[]{}, 38).intern(), ad, map);
            if (listener != null) {
                listener.userOverQuota(ad, map);
            }
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map map) {
            outer.dispatch(this, context,
                decode(new int[]{}, 43).intern(), ad, map);
            if (listener != null) {
                listener.userRewardRejected(ad, map);
            }
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int code) {
            outer.dispatch(this, context,
                decode(new int[]{}, 48).intern(), ad, code);
            if (listener != null) {
                listener.validationRequestFailed(ad, code);
            }
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad) {
            outer.dispatch(this, context,
                decode(new int[]{}, 45).intern(), ad);
            if (listener != null) {
                listener.userDeclinedToViewAd(ad);
            }
        }

        private static String decode(int[] data, int length) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] key = cipherKey.clone();
            for (int i = 0; i < data.length; i += 2) {
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                block[2] = (char) (data[i + 1] >> 16);
                block[3] = (char) data[i + 1];
                TeaCipher.processBlock(block, key, false);
                int position = i << 1;
                result[position] = block[0];
                result[position + 1] = block[1];
                result[position + 2] = block[2];
                result[position + 3] = block[3];
            }
            return new String(result, 0, length);
        }
    }

    class AdViewEventBridge implements AppLovinAdViewEventListener, AdEventSink {
        private static int[] cipherKey = {};
        private AppLovinAdViewEventListener listener;
        private CallContext context;
        private AppLovinBridge outer = AppLovinBridge.this;

        AdViewEventBridge(AppLovinAdViewEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        @Override
        public void adOpenedFullscreen(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            outer.dispatch(this, context,
                decode(new int[]{}, 46).intern(), appLovinAd, appLovinAdView);

            if (listener != null) {
                listener.adOpenedFullscreen(appLovinAd, appLovinAdView);
            }
        }

        @Override
        public void adClosedFullscreen(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            outer.dispatch(this, context,
                decode(new int[]{}, 46).intern(), appLovinAd, appLovinAdView);

            if (listener != null) {
                listener.adClosedFullscreen(appLovinAd, appLovinAdView);
            }
        }

        @Override
        public void adLeftApplication(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            outer.dispatch(this, context,
                decode(new int[]{}, 45).intern(), appLovinAd, appLovinAdView);

            if (listener != null) {
                listener.adLeftApplication(appLovinAd, appLovinAdView);
            }
        }

        @Override
        public void adFailedToDisplay(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView,
                AppLovinAdViewDisplayErrorCode code) {
            outer.dispatch(this, context,
                decode(new int[]{}, 45).intern(), appLovinAd, appLovinAdView, code);

            if (listener != null) {
                listener.adFailedToDisplay(appLovinAd, appLovinAdView, code);
            }
        }

        private static String decode(int[] data, int length) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] key = cipherKey.clone();
            for (int i = 0; i < data.length; i += 2) {
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                block[2] = (char) (data[i + 1] >> 16);
                block[3] = (char) data[i + 1];
                TeaCipher.processBlock(block, key, false);
                int position = i << 1;
                result[position] = block[0];
                result[position + 1] = block[1];
                result[position + 2] = block[2];
                result[position + 3] = block[3];
            }
            return new String(result, 0, length);
        }
    }

    final class WebEventBridge implements AppLovinWebViewActivity.EventListener, AdEventSink {
        private static char[] encodedChars = {};
        private static long textKey = 6915508255227449258L;
        private AppLovinWebViewActivity.EventListener listener;
        private CallContext context;
        private AppLovinBridge outer = AppLovinBridge.this;

        WebEventBridge(AppLovinWebViewActivity.EventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        @Override
        public final void onReceivedEvent(String event) {
            outer.dispatch(this, context,
                decode(29, '\0', 0).intern(), event);

            if (listener != null) {
                listener.onReceivedEvent(event);
            }
        }

        private static String decode(int length, char mask, int key) {
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (encodedChars[key + i] ^ i * textKey ^ mask);
            }
            return new String(result);
        }
    }

    class VideoPlaybackBridge implements AppLovinAdVideoPlaybackListener, AdEventSink {
        private static char charMask;
        private static long longMask;
        private static int intMask = 1007007920;
        private AppLovinAdVideoPlaybackListener listener;
        private CallContext context;
        private AppLovinBridge outer = AppLovinBridge.this;

        VideoPlaybackBridge(AppLovinAdVideoPlaybackListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd appLovinAd) {
            outer.dispatch(this, context,
                decode("", 0, "",
                "",
                '\0').intern(), appLovinAd);

            if (listener != null) {
                listener.videoPlaybackBegan(appLovinAd);
            }
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {
            outer.dispatch(this, context,
                decode("", 0, "",
                "",
                '\0').intern(), appLovinAd, percentViewed, fullyWatched);

            if (listener != null) {
                listener.videoPlaybackEnded(appLovinAd, percentViewed, fullyWatched);
            }

        }

        private static String decode(String counterText, int counterStep, String stateText, String dataText,
                char stateMask) {
            char[] data = dataText != null ? dataText.toCharArray() : null;
            char[] stateChars = stateText != null ? stateText.toCharArray() : null;
            char[] counterChars = counterText != null ? counterText.toCharArray() : null;
            char[] state = stateChars.clone();
            char[] counter = counterChars.clone();
            state[0] = (char) (stateMask ^ state[0]);
            counter[2] += (char) counterStep;
            int length = data.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                Scrambler.advance(state, counter, i);
                result[i] = (char) (int) (state[(i + 3) % 4] ^ data[i] ^ longMask ^ intMask ^ charMask);
            }
            return new String(result);
        }
    }

    class AdDisplayBridge implements AppLovinAdDisplayListener, AdEventSink {
        private static char[] encodedChars = {};
        private static long textKey = -1928431424271013867L;
        private AppLovinAdDisplayListener listener;
        private CallContext context;
        private AppLovinBridge outer = AppLovinBridge.this;

        AdDisplayBridge(AppLovinAdDisplayListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        @Override
        public void adDisplayed(AppLovinAd appLovinAd) {
            outer.dispatch(this, context,
                decode(37, '\u60bf', 0).intern(), appLovinAd);
            // Send through our own delegate first. If the user has one too, use it
            if (listener != null) {
                listener.adDisplayed(appLovinAd);
            }
        }

        @Override
        public void adHidden(AppLovinAd appLovinAd) {
            outer.dispatch(this, context,
                decode(34, '\u1e1d', 37).intern(), appLovinAd);
            // Send through our own delegate first. If the user has one too, use it
            if (listener != null) {
                listener.adHidden(appLovinAd);
            }
        }

        private static String decode(int length, char mask, int key) {
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (encodedChars[key + i] ^ i * textKey ^ mask);
            }
            return new String(result);
        }
    }

    class AdClickBridge implements AppLovinAdClickListener, AdEventSink {
        private static int charBase = 267;
        private static char[] alphabet = {};
        private static boolean decodeChars = true;
        private static boolean decodeBytes = true;
        private AppLovinAdClickListener listener;
        private CallContext context;
        private AppLovinBridge outer = AppLovinBridge.this;

        AdClickBridge(AppLovinAdClickListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        @Override
        public void adClicked(AppLovinAd appLovinAd) {
            outer.dispatch(this, context,
                decode(null, null, 127,
                "").intern(), appLovinAd);
            if (listener != null) {
                listener.adClicked(appLovinAd);
            }
        }

        private static String decode(String text, int[] codes, int offset, String byteText) {
            byte[] bytes;
            try {
                bytes = byteText != null ? byteText.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = alphabet;
            int base = charBase;
            if (decodeBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[bytes[length - 1 - i] + offset] - base);
                }
                return new String(result);
            }
            if (decodeChars) {
                int length = chars.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[chars[length - 1 - i] - offset] - base);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - offset] - base);
            }
            return new String(result);
        }
    }

    class AdViewListenerBridge implements MaxAdViewAdListener, AdEventSink {
        private static char cipherKey = '\u0006';
        private static char[] alphabet = {};
        private MaxAdViewAdListener listener;
        private CallContext context;
        private AppLovinBridge outer = AppLovinBridge.this;

        AdViewListenerBridge(MaxAdViewAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            outer.dispatch(this, context,
                decode((byte) 58, 32,
                "").intern(), ad);

            if (listener != null) {
                listener.onAdExpanded(ad);
            }
         }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            outer.dispatch(this, context,
                decode((byte) 102, 33,
                "").intern(), ad);

            if (listener != null) {
                listener.onAdCollapsed(ad);
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            outer.dispatch(this, context,
                decode((byte) 93, 30,
                "").intern(), ad);
            // Send through our own delegate first. If the user has one too, use it
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdLoadFailed(String ad, int code) {
            outer.dispatch(this, context,
                decode((byte) 106, 34,
                "").intern(), ad,
                code);
            if (listener != null) {
                listener.onAdLoadFailed(ad, code);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            outer.dispatch(this, context,
                decode((byte) 72, 33,
                "").intern(), ad);

            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int code) {
            outer.dispatch(this, context,
                decode((byte) 102, 37,
                "").intern(), ad,
                code);
            if (listener != null) {
                listener.onAdDisplayFailed(ad, code);
            }

        }

        @Override
        public void onAdHidden(MaxAd ad) {
            outer.dispatch(this, context,
                decode((byte) 42, 30,
                "").intern(), ad);

            if (listener != null) {
                listener.onAdHidden(ad);
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            outer.dispatch(this, context,
                decode((byte) 43, 31,
                "").intern(), ad);

            if (listener != null) {
                listener.onAdClicked(ad);
            }
        }

        private static String decode(byte offset, int length, String text) {
            char[] source = text != null ? text.toCharArray() : null;
            char[] table = alphabet;
            char key = cipherKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - offset);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = source[i];
                    char second = source[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - offset);
                        result[i + 1] = (char) (second - offset);
                    } else {
                        int firstRow = IntMath.divide(first, key);
                        int firstColumn = IntMath.remainder(first, key);
                        int secondRow = IntMath.divide(second, key);
                        int secondColumn = IntMath.remainder(second, key);
                        if (firstColumn == secondColumn) {
                            int firstNext = IntMath.wrapIndex(firstRow, key);
                            int secondNext = IntMath.wrapIndex(secondRow, key);
                            result[i] = table[IntMath.multiplyAdd(firstNext, firstColumn, key)];
                            result[i + 1] = table[IntMath.multiplyAdd(secondNext, secondColumn, key)];
                        } else if (firstRow == secondRow) {
                            int firstNext = IntMath.wrapIndex(firstColumn, key);
                            int secondNext = IntMath.wrapIndex(secondColumn, key);
                            result[i] = table[IntMath.multiplyAdd(firstRow, firstNext, key)];
                            result[i + 1] = table[IntMath.multiplyAdd(secondRow, secondNext, key)];
                        } else {
                            result[i] = table[IntMath.multiplyAdd(firstRow, secondColumn, key)];
                            result[i + 1] = table[IntMath.multiplyAdd(secondRow, firstColumn, key)];
                        }
                    }
                }
            }
            return new String(result);
        }
    }

    class RewardedListenerBridge implements MaxRewardedAdListener, AdEventSink {
        private static char cipherKey = '\u0006';
        private static char[] alphabet = {};
        private MaxRewardedAdListener listener;
        private CallContext context;
        private AppLovinBridge outer = AppLovinBridge.this;

        RewardedListenerBridge(MaxRewardedAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            outer.dispatch(this, context,
                decode((byte) 56, 32,
                "").intern(), maxAd);

            if (listener != null) {
                listener.onAdLoaded(maxAd);
            }
         }

        @Override
        public void onAdLoadFailed(String maxAd, int i) {
            outer.dispatch(this, context,
                decode((byte) 83, 36,
                "").intern(), maxAd, i);

            if (listener != null) {
                listener.onAdLoadFailed(maxAd, i);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            outer.dispatch(this, context,
                decode((byte) 56, 35,
                "").intern(), maxAd);

            if (listener != null) {
                listener.onAdDisplayed(maxAd);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, int i) {
            outer.dispatch(this, context,
                decode((byte) 31, 39,
                "").intern(), maxAd, i);

            if (listener != null) {
                listener.onAdDisplayFailed(maxAd, i);
            }

        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            outer.dispatch(this, context,
                decode((byte) 10, 32,
                "").intern(), maxAd);

            if (listener != null) {
                listener.onAdHidden(maxAd);
            }
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            outer.dispatch(this, context,
                decode((byte) 86, 33,
                "").intern(), maxAd);

            if (listener != null) {
                listener.onAdClicked(maxAd);
            }
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            outer.dispatch(this, context,
                    decode((byte) 94, 44,
                    "").intern(), ad);

            if (listener != null) {
                listener.onRewardedVideoStarted(ad);
            }
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            outer.dispatch(this, context,
                    decode((byte) 56, 46,
                    "").intern(), ad);
            if (listener != null) {
                listener.onRewardedVideoCompleted(ad);
            }
        }

        @Override
        public void onUserRewarded(MaxAd ad, final MaxReward maxReward) {
            outer.dispatch(this, context,
                    decode((byte) 113, 36,
                    "").intern(), ad, maxReward);
            if (listener != null) {
                listener.onUserRewarded(ad, maxReward);
            }
        }

        private static String decode(byte offset, int length, String text) {
            char[] source = text != null ? text.toCharArray() : null;
            char[] table = alphabet;
            char key = cipherKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - offset);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = source[i];
                    char second = source[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - offset);
                        result[i + 1] = (char) (second - offset);
                    } else {
                        int firstRow = IntMath.divide(first, key);
                        int firstColumn = IntMath.remainder(first, key);
                        int secondRow = IntMath.divide(second, key);
                        int secondColumn = IntMath.remainder(second, key);
                        if (firstColumn == secondColumn) {
                            int firstNext = IntMath.wrapIndex(firstRow, key);
                            int secondNext = IntMath.wrapIndex(secondRow, key);
                            result[i] = table[IntMath.multiplyAdd(firstNext, firstColumn, key)];
                            result[i + 1] = table[IntMath.multiplyAdd(secondNext, secondColumn, key)];
                        } else if (firstRow == secondRow) {
                            int firstNext = IntMath.wrapIndex(firstColumn, key);
                            int secondNext = IntMath.wrapIndex(secondColumn, key);
                            result[i] = table[IntMath.multiplyAdd(firstRow, firstNext, key)];
                            result[i + 1] = table[IntMath.multiplyAdd(secondRow, secondNext, key)];
                        } else {
                            result[i] = table[IntMath.multiplyAdd(firstRow, secondColumn, key)];
                            result[i + 1] = table[IntMath.multiplyAdd(secondRow, firstColumn, key)];
                        }
                    }
                }
            }
            return new String(result);
        }
    }

}
