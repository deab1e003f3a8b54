package com.dralatec.traceback.ads;

import android.net.Uri;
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
import java.util.List;
import java.util.Vector;

// Accessors for Smaato SDK objects, factories for the listener wrappers and a decoder for
// strings kept in a key table. The counters are updated on every call.
public final class SmaatoAdapter extends ScriptBridge {

    /**
     * Both counters always stay in 0 to 127. Each update sets one counter to a counter plus a
     * small positive constant, reduced mod 128, and they start at 0 and 1.
     */
    private static int counter5;
    /**
     * Example: with counter5 at 0, getAdspaceId sets counterB to 51 and then counter5 to (51 + 25)
     * % 128 = 76.
     */
    private static int counterB = 1;
    /**
     * decodeString reads this table only from startIndex through startIndex + length - 1. An index
     * past the end throws ArrayIndexOutOfBoundsException.
     */
    private static char[] keyChars;
    /**
     * decodeString multiplies this by the char index. The product is a 64-bit long, and only its
     * low 16 bits survive the cast to char.
     */
    private static long seed;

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

    static AlertBannerStateListenerWrapper newAlertBannerStateListenerWrapper(SmaatoAdapter adapter, AlertBannerStateListener listener, AdTracker tracker) {
        // Each wrapper is an inner class instance, so it holds a reference to adapter. A null
        // adapter throws NullPointerException before any counter changes.
        AlertBannerStateListenerWrapper wrapper = adapter.new AlertBannerStateListenerWrapper(listener, tracker);
        int step = counter5 + 23;
        counterB = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static BannerStateListenerWrapper newBannerStateListenerWrapper(SmaatoAdapter adapter, BannerStateListener listener, AdTracker tracker) {
        // Same rule as above: adapter must not be null, and the wrapper is created before the
        // counters move.
        BannerStateListenerWrapper wrapper = adapter.new BannerStateListenerWrapper(listener, tracker);
        int step = counter5 + 37;
        counterB = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * The wrapper is built before the counter update, so a failure in its constructor leaves both
     * counters unchanged.
     */
    static InterstitialAdListenerWrapper newInterstitialAdListenerWrapper(SmaatoAdapter adapter, InterstitialAdListener listener, AdTracker tracker) {
        InterstitialAdListenerWrapper wrapper = adapter.new InterstitialAdListenerWrapper(listener, tracker);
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

    static VastAdListenerWrapper newVastAdListenerWrapper(SmaatoAdapter adapter, VASTAdListener listener, AdTracker tracker) {
        VastAdListenerWrapper wrapper = adapter.new VastAdListenerWrapper(listener, tracker);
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

    static AdListenerWrapper newAdListenerWrapper(SmaatoAdapter adapter, AdListenerInterface listener, AdTracker tracker) {
        AdListenerWrapper wrapper = adapter.new AdListenerWrapper(listener, tracker);
        int step = counterB + 61;
        counter5 = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static RewardedVideoListenerWrapper newRewardedVideoListenerWrapper(SmaatoAdapter adapter, RewardedVideoListener listener, AdTracker tracker) {
        RewardedVideoListenerWrapper wrapper = adapter.new RewardedVideoListenerWrapper(listener, tracker);
        int step = counter5 + 33;
        counterB = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static VideoListenerWrapper newVideoListenerWrapper(SmaatoAdapter adapter, VideoListener listener, AdTracker tracker) {
        VideoListenerWrapper wrapper = adapter.new VideoListenerWrapper(listener, tracker);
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
    static VideoInterfaceWrapper newVideoInterfaceWrapper(SmaatoAdapter adapter, VideoInterface videoInterface, AdTracker tracker) {
        VideoInterfaceWrapper wrapper = adapter.new VideoInterfaceWrapper(videoInterface, tracker);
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

}
