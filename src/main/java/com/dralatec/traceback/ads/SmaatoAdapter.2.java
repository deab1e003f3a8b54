package com.dralatec.traceback.ads;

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

/**
 * Adapter that resolves lookup keys to the SDK's classes and reads its name string through the
 * agent. The two static counters must keep fixed parities, because the branches below depend on
 * them.
 */
public final class SmaatoAdapter extends ScriptBridge {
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
    public final String getNormalizedName() {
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
}
