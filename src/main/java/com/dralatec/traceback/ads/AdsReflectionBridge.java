package com.dralatec.traceback.ads;

import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.SoomlaBridge;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final public class AdsReflectionBridge extends ScriptBridge {

    public AdsReflectionBridge(String resolvedName, IAgent agent) {
        super(resolvedName, agent);
    }

    @Override
    final Class findClass(String className) {
        if (className.equals(decodeString2(10, '\u4b81', 0).intern())
                || className.equals(decodeString2(37, '\u8ba7', 10).intern())) {
            return AdActivity.class;
        }
        if (className.equals(decodeString2(10, '\0', 47).intern())) {
            return AdListener.class;
        }
        if (className.equals(decodeString2(8, '\u657c', 57).intern())) {
            return AdLoader.class;
        }
        if (className.equals(decodeString2(9, '\u30ef', 65).intern())) {
            return AdRequest.class;
        }
        if (className.equals(decodeString2(6, '\u137b', 74).intern())) {
            return AdSize.class;
        }
        if (className.equals(decodeString2(6, '\ud549', 80).intern())
                || className.equals(decodeString2(33, '\u445c', 86).intern())) {
            return AdView.class;
        }
        if (className.equals(decodeString2(10, '\0', 119).intern())) {
            return SoomlaBridge.ﾒ();
        }
        if (className.equals(decodeString2(10, '\u261c', 129).intern())) {
            return Correlator.class;
        }
        if (className.equals(decodeString2(14, '\0', 139).intern())) {
            return InterstitialAd.class;
        }
        if (className.equals(decodeString2(9, '\0', 153).intern())) {
            return MobileAds.class;
        }
        if (className.equals(decodeString2(19, '\0', 162).intern())) {
            return NativeExpressAdView.class;
        }
        if (className.equals(decodeString2(15, '\ue9df', 181).intern())) {
            return VideoController.class;
        }
        if (className.equals(decodeString2(12, '\0', 196).intern())) {
            return VideoOptions.class;
        }
        if (className.equals(decodeString2(15, '\u0423', 208).intern())) {
            return RewardedVideoAd.class;
        }
        if (className.equals(decodeString2(23, '\0', 223).intern())) {
            return RewardedVideoAdListener.class;
        }
        if (className.equals(decodeString2(10, '\ua8cc', 246).intern())) {
            return RewardItem.class;
        }
        if (className.equals(decodeString2(13, '\ucd04', 256).intern())) {
            return AdChoicesView.class;
        }
        if (className.equals(decodeString2(9, '\ub5ba', 269).intern())) {
            return MediaView.class;
        }
        if (className.equals(decodeString2(8, '\u0769', 278).intern())) {
            return NativeAd.class;
        }
        if (className.equals(decodeString2(15, '\0', 286).intern())) {
            return NativeAdOptions.class;
        }
        if (className.equals(decodeString2(12, '\0', 301).intern())) {
            return NativeAdView.class;
        }
        if (className.equals(decodeString2(18, '\uc842', 313).intern())) {
            return NativeAdViewHolder.class;
        }
        if (className.equals(decodeString2(18, '\u2503', 331).intern())) {
            return NativeAppInstallAd.class;
        }
        if (className.equals(decodeString2(22, '\0', 349).intern())
                || className.equals(decodeString2(57, '\ued9b', 371).intern())) {
            return NativeAppInstallAdView.class;
        }
        if (className.equals(decodeString2(15, '\uf1ac', 428).intern())) {
            return NativeContentAd.class;
        }
        if (className.equals(decodeString2(19, '\ue342', 443).intern())
                || className.equals(decodeString2(54, '\ue0fb', 462).intern())) {
            return NativeContentAdView.class;
        }
        if (className.equals(decodeString2(22, '\0', 516).intern())) {
            return NativeCustomTemplateAd.class;
        }
        if (className.equals(decodeString2(31, '\0', 538).intern())) {
            return OnPublisherAdViewLoadedListener.class;
        }
        if (className.equals(decodeString2(22, '\0', 569).intern())) {
            return PublisherAdViewOptions.class;
        }
        if (className.equals(decodeString2(15, '\0', 591).intern())) {
            return UnifiedNativeAd.class;
        }
        if (className.equals(decodeString2(25, '\u6082', 606).intern())) {
            return UnifiedNativeAdAssetNames.class;
        }
        if (className.equals(decodeString2(19, '\0', 631).intern())
                || className.equals(decodeString2(54, '\u9780', 650).intern())) {
            return UnifiedNativeAdView.class;
        }
        if (className.equals(decodeString2(16, '\u24fa', 704).intern())) {
            return AppEventListener.class;
        }
        if (className.equals(decodeString2(16, '\0', 720).intern())) {
            return CustomRenderedAd.class;
        }
        if (className.equals(decodeString2(32, '\u8ad4', 736).intern())) {
            return OnCustomRenderedAdLoadedListener.class;
        }
        if (className.equals(decodeString2(18, '\0', 768).intern())) {
            return PublisherAdRequest.class;
        }
        if (className.equals(decodeString2(15, '\0', 786).intern())
                || className.equals(decodeString2(54, '\u412b', 801).intern())) {
            return PublisherAdView.class;
        }
        if (className.equals(decodeString2(23, '\u5a31', 855).intern())) {
            return PublisherInterstitialAd.class;
        }
        if (className.equals(decodeString2(12, '\0', 878).intern())) {
            return AdListenerProxy.class;
        }
        if (className.equals(decodeString2(23, '\0', 890).intern())) {
            return RewardedListenerProxy.class;
        }
        return null;
    }

    @Override
    final Map<String, FunctionHandler> createHandlers() {
        Map<String, FunctionHandler> handlers = new HashMap<String, FunctionHandler>();

        /* Reward START */
        String key_MobileAds_getRewardedVideoAdInstance = decodeString2(26, '\u0000', 913).intern();
        handlers.put(key_MobileAds_getRewardedVideoAdInstance, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return MobileAds.getRewardedVideoAdInstance(
                        (Context) getArg(arguments, 0, Context.class)
                );
            }
        });
        String key_RewardedVideoAd_getAdMetadata = decodeString2(26, '\u0000', 939).intern();
        handlers.put(key_RewardedVideoAd_getAdMetadata, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((RewardedVideoAd) getArg(arguments, 0, RewardedVideoAd.class)).getAdMetadata();
            }
        });
        String key_RewardedVideoAd_getRewardedVideoAdListener = decodeString2(26, '\u7cad', 965).intern();
        handlers.put(key_RewardedVideoAd_getRewardedVideoAdListener, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((RewardedVideoAd) getArg(arguments, 0, RewardedVideoAd.class))
                        .getRewardedVideoAdListener();
            }
        });
        String key_RewardedVideoAd_setRewardedVideoAdListener = decodeString2(26, '\u0000', 991).intern();
        handlers.put(key_RewardedVideoAd_setRewardedVideoAdListener, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                ((RewardedVideoAd) getArg(arguments, 0, RewardedVideoAd.class)).setRewardedVideoAdListener(
                        (RewardedVideoAdListener) getArg(arguments, 1, RewardedVideoAdListener.class));
                return null;
            }
        });
        // wraps a RewardedVideoAdListener: rewardedListenerProxy
        String key_RewardedVideoAdListener_rewardedListenerProxy = decodeString2(29, '\ub481', 1017).intern();
        handlers.put(key_RewardedVideoAdListener_rewardedListenerProxy, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return new RewardedListenerProxy(
                        (RewardedVideoAdListener) getArg(arguments, 0, RewardedVideoAdListener.class), call_context);
            }
        });
        /* @END Reward */

        /* Reward Item START */
        String key_RewardItem_getType = decodeString2(17, '\u9ce1', 1046).intern();
        handlers.put(key_RewardItem_getType, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((RewardItem) getArg(arguments, 0, RewardItem.class)).getType();
            }
        });
        String key_RewardItem_getAmount = decodeString2(19, '\u0000', 1063).intern();
        handlers.put(key_RewardItem_getAmount, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((RewardItem) getArg(arguments, 0, RewardItem.class)).getAmount();
            }
        });
        /* @END Reward Item */

        /* Base Ads START */
        String key_AdView_getVideoController = decodeString2(24, '\u0000', 1082).intern();
        handlers.put(key_AdView_getVideoController, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((AdView) getArg(arguments, 0, AdView.class)).getVideoController();
            }
        });
        String key_AdView_getAdSize = decodeString2(15, '\u0000', 1106).intern();
        handlers.put(key_AdView_getAdSize, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((AdView) getArg(arguments, 0, AdView.class)).getAdSize();
            }
        });
        String key_AdView_getAdUnitId = decodeString2(17, '\u46cb', 1121).intern();
        handlers.put(key_AdView_getAdUnitId, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((AdView) getArg(arguments, 0, AdView.class)).getAdUnitId();
            }
        });
        String key_AdView_getAdListener = decodeString2(19, '\u0000', 1138).intern();
        handlers.put(key_AdView_getAdListener, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((AdView) getArg(arguments, 0, AdView.class)).getAdListener();
            }
        });
        String key_AdView_setAdListener = decodeString2(19, '\ua01f', 1157).intern();
        handlers.put(key_AdView_setAdListener, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                ((AdView) getArg(arguments, 0, AdView.class)).setAdListener(
                        (AdListener) getArg(arguments, 1, AdListener.class));
                return null;
            }
        });
        // wraps an AdListener: adListenerProxy
        String key_AdListener_adListenerProxy = decodeString2(24, '\u9c0f', 1176).intern();
        handlers.put(key_AdListener_adListenerProxy, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return new AdListenerProxy(
                        (AdListener) getArg(arguments, 0, AdListener.class), call_context);
            }
        });
        /* @END Base Ads */

        /* Publisher Ad START */
        String key_PublisherAdView_getVideoController = decodeString2(33, '\u0000', 1200).intern();
        handlers.put(key_PublisherAdView_getVideoController, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((PublisherAdView) getArg(arguments, 0, PublisherAdView.class)).getVideoController();
            }
        });
        String key_PublisherAdView_getAdSize = decodeString2(24, '\u0000', 1233).intern();
        handlers.put(key_PublisherAdView_getAdSize, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((PublisherAdView) getArg(arguments, 0, PublisherAdView.class)).getAdSize();
            }
        });
        String key_PublisherAdView_getAdUnitId = decodeString2(26, '\ufff2', 1257).intern();
        handlers.put(key_PublisherAdView_getAdUnitId, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((PublisherAdView) getArg(arguments, 0, PublisherAdView.class)).getAdUnitId();
            }
        });
        String key_PublisherAdView_getAdListener = decodeString2(28, '\u549d', 1283).intern();
        handlers.put(key_PublisherAdView_getAdListener, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((PublisherAdView) getArg(arguments, 0, PublisherAdView.class)).getAdListener();
            }
        });
        String key_PublisherAdView_setAdListener = decodeString2(28, '\u0000', 1311).intern();
        handlers.put(key_PublisherAdView_setAdListener, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                ((PublisherAdView) getArg(arguments, 0, PublisherAdView.class)).setAdListener(
                        (AdListener) getArg(arguments, 1, AdListener.class));
                return null;
            }
        });
        /* @END Publisher Ad */


        /* AppInstall Ad Views START */
        String key_NativeAppInstallAdView_getCallToActionView = decodeString2(26, '\uc492', 1339).intern();
        handlers.put(key_NativeAppInstallAdView_getCallToActionView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getCallToActionView();
            }
        });
        String key_NativeAppInstallAdView_getBodyView = decodeString2(18, '\u0000', 1365).intern();
        handlers.put(key_NativeAppInstallAdView_getBodyView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getBodyView();
            }
        });
        String key_NativeAppInstallAdView_getHeadlineView = decodeString2(22, '\u0000', 1383).intern();
        handlers.put(key_NativeAppInstallAdView_getHeadlineView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getHeadlineView();
            }
        });
        String key_NativeAppInstallAdView_getIconView = decodeString2(18, '\u0000', 1405).intern();
        handlers.put(key_NativeAppInstallAdView_getIconView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getIconView();
            }
        });
        String key_NativeAppInstallAdView_getImageView = decodeString2(19, '\u0000', 1423).intern();
        handlers.put(key_NativeAppInstallAdView_getImageView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getImageView();
            }
        });
        String key_NativeAppInstallAdView_getMediaView = decodeString2(19, '\u4082', 1442).intern();
        handlers.put(key_NativeAppInstallAdView_getMediaView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getMediaView();
            }
        });
        String key_NativeAppInstallAdView_getPriceView = decodeString2(19, '\u0000', 1461).intern();
        handlers.put(key_NativeAppInstallAdView_getPriceView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getPriceView();
            }
        });
        String key_NativeAppInstallAdView_getStoreView = decodeString2(19, '\u0000', 1480).intern();
        handlers.put(key_NativeAppInstallAdView_getStoreView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getStoreView();
            }
        });
        String key_NativeAppInstallAdView_getStarRatingView = decodeString2(24, '\u0000', 1499).intern();
        handlers.put(key_NativeAppInstallAdView_getStarRatingView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getStarRatingView();
            }
        });
        /* @END AppInstall Ad Views */

        /* Content Ad Views START */
        String key_NativeContentAdView_getCallToActionView = decodeString2(25, '\u0d89', 1523).intern();
        handlers.put(key_NativeContentAdView_getCallToActionView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeContentAdView) getArg(args, 0, NativeContentAdView.class)).getCallToActionView();
            }
        });
        String key_NativeContentAdView_getBodyView = decodeString2(17, '\ub141', 1548).intern();
        handlers.put(key_NativeContentAdView_getBodyView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeContentAdView) getArg(args, 0, NativeContentAdView.class)).getBodyView();
            }
        });
        String key_NativeContentAdView_getHeadlineView = decodeString2(21, '\ub459', 1565).intern();
        handlers.put(key_NativeContentAdView_getHeadlineView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeContentAdView) getArg(args, 0, NativeContentAdView.class)).getHeadlineView();
            }
        });
        String key_NativeContentAdView_getLogoView = decodeString2(17, '\u0000', 1586).intern();
        handlers.put(key_NativeContentAdView_getLogoView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeContentAdView) getArg(args, 0, NativeContentAdView.class)).getLogoView();
            }
        });
        String key_NativeContentAdView_getImageView = decodeString2(18, '\u0000', 1603).intern();
        handlers.put(key_NativeContentAdView_getImageView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeContentAdView) getArg(args, 0, NativeContentAdView.class)).getImageView();
            }
        });
        String key_NativeContentAdView_getAdvertiserView = decodeString2(23, '\u33f1', 1621).intern();
        handlers.put(key_NativeContentAdView_getAdvertiserView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeContentAdView) getArg(args, 0, NativeContentAdView.class)).getAdvertiserView();
            }
        });
        String key_NativeContentAdView_getMediaView = decodeString2(18, '\u448e', 1644).intern();
        handlers.put(key_NativeContentAdView_getMediaView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> args, CallContext ctx) {
                return ((NativeContentAdView) getArg(args, 0, NativeContentAdView.class)).getMediaView();
            }
        });
        /* @END Content Ad Views */

        /* Unified Ad Views START */
        String key_UnifiedNativeAdView_getCallToActionView = decodeString2(
                        25, '\u7b6d', 1662).intern();
        handlers.put(key_UnifiedNativeAdView_getCallToActionView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((UnifiedNativeAdView) getArg(arguments, 0, UnifiedNativeAdView.class)).getCallToActionView();
            }
        });
        String key_UnifiedNativeAdView_getBodyView = decodeString2(
                        17, '\ud824', 1687).intern();
        handlers.put(key_UnifiedNativeAdView_getBodyView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((UnifiedNativeAdView) getArg(arguments, 0, UnifiedNativeAdView.class)).getBodyView();
            }
        });
        String key_UnifiedNativeAdView_getHeadlineView = decodeString2(
                        21, '\u445c', 1704).intern();
        handlers.put(key_UnifiedNativeAdView_getHeadlineView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((UnifiedNativeAdView) getArg(arguments, 0, UnifiedNativeAdView.class)).getHeadlineView();
            }
        });
        String key_UnifiedNativeAdView_getIconView = decodeString2(
                        17, '\ucc69', 1725).intern();
        handlers.put(key_UnifiedNativeAdView_getIconView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((UnifiedNativeAdView) getArg(arguments, 0, UnifiedNativeAdView.class)).getIconView();
            }
        });
        String key_UnifiedNativeAdView_getImageView = decodeString2(
                        18, '\u0000', 1742).intern();
        handlers.put(key_UnifiedNativeAdView_getImageView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((UnifiedNativeAdView) getArg(arguments, 0, UnifiedNativeAdView.class)).getImageView();
            }
        });
        String key_UnifiedNativeAdView_getMediaView = decodeString2(
                        18, '\ub31d', 1760).intern();
        handlers.put(key_UnifiedNativeAdView_getMediaView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((UnifiedNativeAdView) getArg(arguments, 0, UnifiedNativeAdView.class)).getMediaView();
            }
        });
        String key_UnifiedNativeAdView_getPriceView = decodeString2(
                        18, '\u21f9', 1778).intern();
        handlers.put(key_UnifiedNativeAdView_getPriceView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((UnifiedNativeAdView) getArg(arguments, 0, UnifiedNativeAdView.class)).getPriceView();
            }
        });
        String key_UnifiedNativeAdView_getStoreView = decodeString2(
                        18, '\u39e7', 1796).intern();
        handlers.put(key_UnifiedNativeAdView_getStoreView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((UnifiedNativeAdView) getArg(arguments, 0, UnifiedNativeAdView.class)).getStoreView();
            }
        });
        String key_UnifiedNativeAdView_getStarRatingView = decodeString2(
                        23, '\u0000', 1814).intern();
        handlers.put(key_UnifiedNativeAdView_getStarRatingView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((UnifiedNativeAdView) getArg(arguments, 0, UnifiedNativeAdView.class)).getStarRatingView();
            }
        });
        String key_UnifiedNativeAdView_getAdvertiserView = decodeString2(
                        23, '\u0000', 1837).intern();
        handlers.put(key_UnifiedNativeAdView_getAdvertiserView, new FunctionHandler() {
            @Override
            public Object handle(List<Object> arguments, CallContext call_context) {
                return ((UnifiedNativeAdView) getArg(arguments, 0, UnifiedNativeAdView.class)).getAdvertiserView();
            }
        });
        /* @END Unified Ad Views */

        return handlers;
    }

    @Override
    public final String resolveName() {
        return decodeString2(7, '\u80d1', 1860).intern();
    }

    /* Private API */

    private static long XOR_KEY;
    private static char[] ENCODED_CHARS;

    static {
        try {
            char[] _encoded_chars = new char[1867];
            ByteBuffer
                .wrap(
                    ("")
                        .getBytes(""))
                .asCharBuffer()
                .get(_encoded_chars, 0, 1867);

            ENCODED_CHARS = _encoded_chars;
            XOR_KEY = 3413153875227267391L;
        } catch (Throwable storeEx) {
            throw sneakyThrow(storeEx);
        }
    }

    private static String decodeString2(int length, char encoded_mix_key, int offset) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (ENCODED_CHARS[offset + i] ^ (i * XOR_KEY) ^ encoded_mix_key);
        }
        return new String(buf);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

    /* @END Private API */

    /* AdMob Reward Listener Proxy START */

    class RewardedListenerProxy implements RewardedVideoAdListener, AdEventSink {

        private AdsReflectionBridge owner = AdsReflectionBridge.this;
        private CallContext callContext;
        private RewardedVideoAdListener listener;

        public RewardedListenerProxy(RewardedVideoAdListener listener, CallContext call_context) {
            super();
            this.listener = listener;
            this.callContext = call_context;
        }

        @Override
        public void onRewardedVideoAdLoaded() {

            String handlerName = decodeString(47, '\0', 0).intern();

            owner.dispatch(this, callContext, handlerName);
            if ((listener != null) == true) {
                listener.onRewardedVideoAdLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {

            String handlerName = decodeString(47, '\uc660', 47).intern();

            owner.dispatch(this, callContext, handlerName);
            if ((listener != null) == true) {
                listener.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoStarted() {

            String handlerName = decodeString(46, '\ua5d4', 94).intern();

            owner.dispatch(this, callContext, handlerName);

            if ((listener != null) == true) {
                listener.onRewardedVideoStarted();
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {

            String handlerName = decodeString(47, '\u807b', 140).intern();

            owner.dispatch(this, callContext, handlerName);

            if ((listener == null) != true) {
                listener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            String handlerName = decodeString(34, '\0', 187).intern();

            owner.dispatch(this, callContext, handlerName, rewardItem);
            if ((listener != null) == true) {
                listener.onRewarded(rewardItem);
            }
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {

            String handlerName = decodeString(56, '\u450c', 221).intern();
            owner.dispatch(this, callContext, handlerName);
            if ((listener != null) == true) {
                listener.onRewardedVideoAdLeftApplication();
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {

            String handlerName = decodeString(53, '\uf4df', 277).intern();

            owner.dispatch(this, callContext, handlerName);

            if ((listener != null) == true) {
                listener.onRewardedVideoAdFailedToLoad(i);
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            String handlerName = decodeString(48, '\0', 330).intern();

            owner.dispatch(this, callContext, handlerName);
            if ((listener != null) == true) {
                listener.onRewardedVideoCompleted();
            }
        }

        @Override
        public final Object getListener() {
            final RewardedVideoAdListener result = listener;

            return result;
        }

        /* Private API */

        private static long XOR_KEY = 7188134486332175377L;
        private static char[] ENCODED_CHARS = {};

        private static String decodeString(int length, char encoded_mix_key, int offset) {
            char[] buf = new char[length];
            for (int i = 0; i < length; i++) {
                buf[i] = (char) (ENCODED_CHARS[offset + i] ^ (i * XOR_KEY) ^ encoded_mix_key);
            }
            String result = new String(buf);
            return result;
        }

    }

    /* @END AdMob Reward Listener Proxy */

    /* AdMob Ad Listener Proxy START */

    class AdListenerProxy extends AdListener implements AdEventSink {

        private AdsReflectionBridge owner = AdsReflectionBridge.this;
        private AdListener listener;
        private CallContext callContext;

        public AdListenerProxy(AdListener listener, CallContext call_context) {
            super();
            this.listener = listener;
            this.callContext = call_context;
        }

        @Override
        public void onAdClosed() {
            String handlerName = decodeString("\0\0\0\0", -1730080874, "", "", '\0').intern();

            owner.dispatch(this, callContext, handlerName);
            if ((listener != null) == true) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onAdFailedToLoad(int arg0) {

            String handlerName = decodeString("\0\0\0\0", 1341452358, "", "", '\u05be').intern();
            owner.dispatch(this, callContext, handlerName, arg0);
            if ((listener != null) == true) {
                listener.onAdFailedToLoad(arg0);
            }
        }

        @Override
        public void onAdLeftApplication() {
            String handlerName = decodeString("\0\0\0\0", 0, "", "", '\u96bf').intern();
            owner.dispatch(this, callContext, handlerName);
            if ((listener != null) == true) {
                listener.onAdLeftApplication();
            }
        }

        @Override
        public void onAdOpened() {
            String handlerName = decodeString("\0\0\0\0", -986625003, "", "", '\0').intern();
            owner.dispatch(this, callContext, handlerName);
            if ((listener != null) == true) {
                listener.onAdOpened();
            }
        }

        @Override
        public void onAdLoaded() {
            String handlerName = decodeString("\0\0\0\0", 1176658157, "", "", '\0').intern();
            owner.dispatch(this, callContext, handlerName);
            if ((listener != null) == true) {
                listener.onAdLoaded();
            }
        }

        @Override
        public final Object getListener() {
            final AdListener result = listener;

            return result;
        }

        /* Private API */

        private static int MIX_KEY;
        private static long XOR_KEY;
        private static char KEY_CHAR = '\u56ef';

        // The key chars are re-mixed with the seed chars before each output char is produced.
        private static String decodeString(String seed, int seedDelta, String key, String encodedString, char mixKey) {
            char[] encoded_chars = encodedString != null ? encodedString.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;

            char[] key_copy = keyChars.clone();
            char[] seed_copy = seedChars.clone();

            key_copy[0] = (char) (mixKey ^ key_copy[0]);
            seed_copy[2] += (char) seedDelta;

            int length = encoded_chars.length;
            char[] decoded = new char[length];

            for (int i = 0; i < length; i++) {
                Scrambler.mix(key_copy, seed_copy, i);
                decoded[i] = (char) (encoded_chars[i] ^ key_copy[(i + 3) % 4] ^ XOR_KEY ^ MIX_KEY ^ KEY_CHAR);
            }

            return new String(decoded);
        }
    }

    /* @END AdMob Ad Listener Proxy */

}
