package com.dralatec.traceback.ads;

import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// counter5 and counterB are bookkeeping counters; on some parities the code
// below deliberately raises an exception.
public final class SmaatoAdapter extends ScriptBridge {
    /**
     * Both counters are static, so every instance and every call, from any thread, advances the
     * same pair. Each update takes the other counter, adds a step and reduces modulo 128, which
     * keeps both values in 0..127.
     */
    private static int counter5;
    private static int counterB = 1;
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
                return SmaatoAdapter.adTypeForName((String) list.get(0));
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
                return SmaatoAdapter.longSettingOf((AdSettings) list.get(0));
            }
        });
        hashMap.put(decodeString(23, '\0', 1165).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.bannerAdTypeOf((ReceivedBanner) list.get(0));
            }
        });
        hashMap.put(decodeString(25, '\0', 1188).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.bannerTextOf((ReceivedBanner) list.get(0));
            }
        });
        hashMap.put(decodeString(22, '\0', 1213).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.bannerStateListenerOf((BaseView) list.get(0));
            }
        });
        hashMap.put(decodeString(22, '\0', 1235).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                // Setter handlers return null because the script call has no result.
                SmaatoAdapter.setBannerStateListenerOf((BaseView) list.get(0), (BannerStateListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString(27, '\0', 1257).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.alertBannerStateListenerOf((FullScreenBanner) list.get(0));
            }
        });
        hashMap.put(decodeString(27, '\u44b2', 1284).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                SmaatoAdapter.setAlertBannerStateListenerOf((FullScreenBanner) list.get(0), (AlertBannerStateListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString(25, '\u9e4d', 1311).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.interstitialAdSettingsOf((Interstitial) list.get(0));
            }
        });
        hashMap.put(decodeString(18, '\0', 1336).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.videoAdSettingsOf((Video) list.get(0));
            }
        });
        hashMap.put(decodeString(26, '\u1d29', 1354).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.rewardedVideoAdSettingsOf((RewardedVideo) list.get(0));
            }
        });
        hashMap.put(decodeString(23, '\0', 1380).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.bannerViewAdSettingsOf((BannerView) list.get(0));
            }
        });
        hashMap.put(decodeString(26, '\uc7e6', 1403).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.toasterAdSettingsOf((ToasterBanner) list.get(0));
            }
        });
        hashMap.put(decodeString(17, '\0', 1429).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.vastViewStateOf((VASTView) list.get(0));
            }
        });
        hashMap.put(decodeString(9, '\0', 1446).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.vastAdOf((VASTView) list.get(0));
            }
        });
        hashMap.put(decodeString(24, '\0', 1455).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.vastAdTextOf((VASTAd) list.get(0));
            }
        });
        hashMap.put(decodeString(23, '\0', 1479).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.currentSentryClient();
            }
        });
        hashMap.put(decodeString(30, '\uc64f', 1502).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.sentryTextOf((SentryClient) list.get(0));
            }
        });
        hashMap.put(decodeString(17, '\u8be9', 1532).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.vastAdListenerOf((VASTView) list.get(0));
            }
        });
        hashMap.put(decodeString(17, '\u39b4', 1549).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                SmaatoAdapter.setVastAdListenerOf((VASTView) list.get(0), (VASTAdListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString(24, '\udfc6', 1566).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.rewardedVideoListenerOf((VASTView) list.get(0));
            }
        });
        hashMap.put(decodeString(24, '\0', 1590).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                // Unlike the other setter handlers, this one passes the setter's own result back
                // to the script.
                return SmaatoAdapter.setRewardedVideoListenerOf((VASTView) list.get(0), (RewardedVideoListener) list.get(1));
            }
        });
        hashMap.put(decodeString(14, '\u1a90', 1614).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.companionAdOf((VASTAd) list.get(0));
            }
        });
        hashMap.put(decodeString(11, '\0', 1628).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.vastAdUriOf((VASTAd) list.get(0));
            }
        });
        hashMap.put(decodeString(21, '\0', 1639).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.vastAdListOf((VASTAd) list.get(0));
            }
        });
        hashMap.put(decodeString(20, '\0', 1660).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.vastAdOtherListOf((VASTAd) list.get(0));
            }
        });
        hashMap.put(decodeString(24, '\0', 1680).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.companionAdTextOf((CompanionAd) list.get(0));
            }
        });
        hashMap.put(decodeString(26, '\0', 1704).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.companionAdOtherTextOf((CompanionAd) list.get(0));
            }
        });
        hashMap.put(decodeString(18, '\0', 1730).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.companionAdListOf((CompanionAd) list.get(0));
            }
        });
        hashMap.put(decodeString(24, '\0', 1748).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.companionAdThirdTextOf((CompanionAd) list.get(0));
            }
        });
        hashMap.put(decodeString(17, '\0', 1772).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.enumForName((String) list.get(0));
            }
        });
        hashMap.put(decodeString(32, '\0', 1789).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                // The wrap handlers pass this adapter and the caller's CallContext along with the
                // listener, so the wrapper is tied to the call that created it.
                return SmaatoAdapter.wrapAlertBannerStateListener(adapter, (AlertBannerStateListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(27, '\0', 1821).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.wrapBannerStateListener(adapter, (BannerStateListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(30, '\0', 1848).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.wrapInterstitialAdListener(adapter, (InterstitialAdListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(22, '\0', 1878).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.wrapVastAdListener(adapter, (VASTAdListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(27, '\0', 1900).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.wrapAdListener(adapter, (AdListenerInterface) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(29, '\u1e68', 1927).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.wrapRewardedVideoListener(adapter, (RewardedVideoListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(21, '\0', 1956).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.wrapVideoListener(adapter, (VideoListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(22, '\0', 1977).intern(), new ScriptBridge.FunctionHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.FunctionHandler
            public final Object handle(List<Object> list, CallContext callContext) {
                return SmaatoAdapter.wrapVideoInterface(adapter, (VideoInterface) list.get(0), callContext);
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
}
