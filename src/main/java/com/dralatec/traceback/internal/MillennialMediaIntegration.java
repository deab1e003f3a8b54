/*
 * Registers listeners on Millennial Media ad objects, builds the bridge's listener wrappers, and
 * reads public fields of VAST parse results and placement-reporter auction data. Each public
 * method is static and takes one SDK object, or for the wrappers a bridge instance, a listener and
 * a CallContext. Nothing is cached, so each value is read from the SDK object at call time. The
 * two static counters are the only shared state: each public method advances them by adding an odd
 * constant modulo 128, and neither counter feeds into an argument or a returned value.
 */
package com.dralatec.traceback.internal;

import com.dralatec.traceback.ads.CallContext;
import com.dralatec.traceback.ads.MillennialAdapter;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.List;

/**
 * Static helpers of the Millennial Media bridge (MillennialAdapter's handlers call them) that attach
 * listeners to ad objects, wrap listeners in the bridge's inner classes, and read fields of
 * ad-response objects. Every method steps counter4 or revision,
 * leaving the value in 0 to 127.
 */
public final class MillennialMediaIntegration extends Base {
    // Counters updated on every call; some parities deliberately throw.
    private static int counter4 = 0;
    /**
     * Starts at 1 while counter4 starts at 0, so the first call that reads revision, such as
     * setInlineListener, computes 1 + 51 = 52.
     */
    private static int revision = 1;
    private static char[] keyChars;
    private static long keySalt;

    /**
     * Reads counter4 and writes revision; with counter4 still 0, revision becomes 9. The listener
     * goes straight to the placement, unwrapped, so wrapping it first is the caller's job.
     */
    public static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int next = counter4 + 9;
        revision = next % 128;
        placement.xSetIncentivizedListener(listener);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Both counter steps read revision, so the second write replaces the first and counter4 ends
     * at (revision + 69) mod 128; from the start value 1 that is 70.
     */
    public static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int next = revision + 51;
        counter4 = next % 128;
        int parity = next % 2;
        ad.setListener(listener);
        int tail = revision + 69;
        counter4 = tail % 128;
        if (tail % 2 != 0) {
            ((MillennialMediaIntegration) null).superHashCode();
        }
    }

    /**
     * The listener is passed through as given; the counter step adds 123, so revision 1 yields
     * counter4 124.
     */
    public static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int next = revision + 123;
        counter4 = next % 128;
        ad.setListener(listener);
        if (next % 2 != 0) {
            int trap = 12 / 0;
        }
    }

    /**
     * The wrapper is an inner-class instance bound to the given bridge, so a null bridge
     * raises NullPointerException before any counter changes.
     */
    public static XIncentivizedEventListener wrapIncentivizedListener(MillennialAdapter integration, XIncentivizedEventListener listener, CallContext context) {
        MillennialAdapter.IncentivizedListener wrapper = integration.new IncentivizedListener(listener, context);
        int next = counter4 + 101;
        revision = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Like the incentivized wrapper, the inner instance is built before the counter step, so a
     * null bridge throws with the counters untouched. The Object return type means the caller
     * casts it back to the listener type it needs.
     */
    public static Object wrapInlineListener(MillennialAdapter integration, InlineAd.InlineListener listener, CallContext context) {
        MillennialAdapter.AdHelper wrapper = integration.new AdHelper(listener, context);
        int next = counter4 + 31;
        revision = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Binds the inline-adapter listener and context to the given bridge instance; each call makes
     * a new wrapper, so two calls with the same listener give two distinct objects.
     */
    public static Object wrapInlineAdapterListener(MillennialAdapter integration, InlineAdapter.InlineAdapterListener listener, CallContext context) {
        MillennialAdapter.InlineAdapterCallback wrapper = integration.new InlineAdapterCallback(listener, context);
        int next = counter4 + 93;
        revision = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Same pattern for interstitial listeners; revision becomes (counter4 + 79) mod 128, for
     * example 79 when counter4 is 0.
     */
    public static Object wrapInterstitialListener(MillennialAdapter integration, InterstitialAd.InterstitialListener listener, CallContext context) {
        MillennialAdapter.InterstitialCallback wrapper = integration.new InterstitialCallback(listener, context);
        int next = counter4 + 79;
        revision = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Unlike the preceding wrappers, this one reads revision and writes counter4, so calling it
     * changes what the next counter4-based method computes.
     */
    public static Object wrapInterstitialAdapterListener(MillennialAdapter integration, InterstitialAdapter.InterstitialAdapterListener listener, CallContext context) {
        MillennialAdapter.InterstitialAdapterCallback wrapper = integration.new InterstitialAdapterCallback(listener, context);
        int next = revision + 35;
        counter4 = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * The wrapper is created first, so a null bridge fails before counter4 is touched.
     */
    public static Object wrapWebViewListener(MillennialAdapter integration, MMWebView.MMWebViewListener listener, CallContext context) {
        MillennialAdapter.WebViewListener wrapper = integration.new WebViewListener(listener, context);
        int next = revision + 29;
        counter4 = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    /**
     * Wraps a bid-request listener; counter4 + 117 stays below 245, so the sum cannot overflow
     * before the modulo.
     */
    public static Object wrapBidRequestListener(MillennialAdapter integration, BidRequestListener listener, CallContext context) {
        MillennialAdapter.BidListener wrapper = integration.new BidListener(listener, context);
        int next = counter4 + 117;
        revision = next % 128;
        if (next % 2 == 0) {
            ((MillennialMediaIntegration) null).superHashCode();
        }
        return wrapper;
    }

    /**
     * The VPAID wrapper is bound to the bridge instance like the others, so its callbacks can
     * reach that bridge's state.
     */
    public static Object wrapVpaidVideoViewListener(MillennialAdapter integration, VPAIDWebView.VPAIDVideoViewListener listener, CallContext context) {
        MillennialAdapter.VideoListenerProxy wrapper = integration.new VideoListenerProxy(listener, context);
        int next = counter4 + 29;
        revision = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * VAST video-view listeners get their own forwarder class, separate from the VPAID proxy
     * above.
     */
    public static Object wrapVastVideoViewListener(MillennialAdapter integration, VASTVideoView.VASTVideoViewListener listener, CallContext context) {
        MillennialAdapter.ListenerForwarder wrapper = integration.new ListenerForwarder(listener, context);
        int next = counter4 + 105;
        revision = next % 128;
        if (next % 2 == 0) {
            ((MillennialMediaIntegration) null).superHashCode();
        }
        return wrapper;
    }

    /**
     * Returns the creatives list reference held by the ad, so changes made through it are visible
     * on the ad. The second step reads the counter4 just written, so revision ends at (revision +
     * 152) mod 128, that is revision + 24.
     */
    public static List getCreatives(VASTParser.Ad ad) {
        int next = revision + 73;
        counter4 = next % 128;
        int parity = next % 2;
        List creatives = ad.creatives;
        int tail = counter4 + 79;
        revision = tail % 128;
        if (tail % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return creatives;
    }

    /**
     * The counter step runs before the field read, so a null creative throws after revision has
     * already changed. Both steps read counter4, so revision ends at (counter4 + 51) mod 128.
     */
    public static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int next = counter4 + 59;
        revision = next % 128;
        int parity = next % 2;
        VASTParser.LinearAd linearAd = creative.linearAd;
        int tail = counter4 + 51;
        revision = tail % 128;
        int parityTail = tail % 2;
        return linearAd;
    }

    /**
     * Returns the creative's companion-ad list as stored, possibly null if the parser left it
     * unset.
     */
    public static List getCompanionAds(VASTParser.Creative creative) {
        int next = counter4 + 87;
        revision = next % 128;
        List companionAds = creative.companionAds;
        if (next % 2 == 0) {
            int trap = 19 / 0;
        }
        return companionAds;
    }

    /**
     * Both steps read revision, so counter4 ends at (revision + 117) mod 128; from revision 1 that
     * is 118.
     */
    public static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int next = revision + 41;
        counter4 = next % 128;
        int parity = next % 2;
        String companionClickThrough = ad.companionClickThrough;
        int tail = revision + 117;
        counter4 = tail % 128;
        int parityTail = tail % 2;
        return companionClickThrough;
    }

    /**
     * Hands back the companion's click-tracking list reference rather than a copy.
     */
    public static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int next = counter4 + 107;
        revision = next % 128;
        List companionClickTracking = ad.companionClickTracking;
        if (next % 2 == 0) {
            ((MillennialMediaIntegration) null).superHashCode();
        }
        return companionClickTracking;
    }

    /**
     * Reads the linear ad's video-clicks holder, which getVideoClickThrough,
     * getVideoClickTrackingUrls and getCustomClickUrls then take apart.
     */
    public static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int next = revision + 85;
        counter4 = next % 128;
        VASTParser.VideoClicks videoClicks = ad.videoClicks;
        if (next % 2 != 0) {
            ((MillennialMediaIntegration) null).superHashCode();
        }
        return videoClicks;
    }

    /**
     * revision becomes counter4 + 21 and counter4 then becomes revision + 95, so counter4 ends at
     * (counter4 + 116) mod 128; from 0 that gives revision 21 and counter4 116.
     */
    public static List getIcons(VASTParser.LinearAd ad) {
        int next = counter4 + 21;
        revision = next % 128;
        int parity = next % 2;
        List icons = ad.icons;
        int tail = revision + 95;
        counter4 = tail % 128;
        int parityTail = tail % 2;
        return icons;
    }

    /**
     * Yields the icon's clicks holder, the input for getIconClickThrough and
     * getIconClickTrackingUrls.
     */
    public static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int next = counter4 + 79;
        revision = next % 128;
        int parity = next % 2;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        int tail = counter4 + 37;
        revision = tail % 128;
        int parityTail = tail % 2;
        return iconClicks;
    }

    /**
     * Returns the click-through string exactly as stored, null included.
     */
    public static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int next = counter4 + 73;
        revision = next % 128;
        String clickThrough = clicks.clickThrough;
        if (next % 2 == 0) {
            int trap = 19 / 0;
        }
        return clickThrough;
    }

    /**
     * Chained steps: revision = counter4 + 9, then counter4 = revision + 9, so counter4 advances
     * by 18 modulo 128, for example 120 becomes 10.
     */
    public static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int next = counter4 + 9;
        revision = next % 128;
        int parity = next % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int tail = revision + 9;
        counter4 = tail % 128;
        int parityTail = tail % 2;
        return clickTrackingUrls;
    }

    /**
     * Both steps read counter4, so only the second write to revision survives: (counter4 + 91) mod
     * 128.
     */
    public static List getMediaFiles(VASTParser.LinearAd ad) {
        int next = counter4 + 95;
        revision = next % 128;
        int parity = next % 2;
        List mediaFiles = ad.mediaFiles;
        int tail = counter4 + 91;
        revision = tail % 128;
        int parityTail = tail % 2;
        return mediaFiles;
    }

    /**
     * Gives the media file's url field; the two steps move counter4 by 178, which is 50 modulo
     * 128.
     */
    public static String getMediaFileUrl(VASTParser.MediaFile file) {
        int next = counter4 + 89;
        revision = next % 128;
        int parity = next % 2;
        String url = file.url;
        int tail = revision + 89;
        counter4 = tail % 128;
        int parityTail = tail % 2;
        return url;
    }

    /**
     * Both steps read revision, so counter4 ends at (revision + 69) mod 128 whatever the first
     * write was.
     */
    public static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int next = revision + 77;
        counter4 = next % 128;
        String clickThrough = clicks.clickThrough;
        if (next % 2 != 0) {
            ((MillennialMediaIntegration) null).superHashCode();
        }
        int tail = revision + 69;
        counter4 = tail % 128;
        if (tail % 2 != 0) {
            ((MillennialMediaIntegration) null).superHashCode();
        }
        return clickThrough;
    }

    /**
     * Returns the video click-tracking list reference held by the clicks object.
     */
    public static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int next = counter4 + 9;
        revision = next % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return clickTrackingUrls;
    }

    /**
     * Chained steps: revision = counter4 + 65, then counter4 = revision + 35, a net move of 100
     * modulo 128 for counter4.
     */
    public static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int next = counter4 + 65;
        revision = next % 128;
        List customClickUrls = clicks.customClickUrls;
        if (next % 2 == 0) {
            ((MillennialMediaIntegration) null).superHashCode();
        }
        int tail = revision + 35;
        counter4 = tail % 128;
        if (tail % 2 != 0) {
            ((MillennialMediaIntegration) null).superHashCode();
        }
        return customClickUrls;
    }

    /**
     * Returns the button's clicks holder, the input for the two button getters below.
     */
    public static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int next = revision + 95;
        counter4 = next % 128;
        int parity = next % 2;
        VASTParser.ButtonClicks buttonClicks = button.buttonClicks;
        int tail = revision + 37;
        counter4 = tail % 128;
        int parityTail = tail % 2;
        return buttonClicks;
    }

    /**
     * The second step reads the counter4 just written, so revision ends at (revision + 84) mod
     * 128; from 1 that is 85.
     */
    public static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int next = revision + 27;
        counter4 = next % 128;
        int parity = next % 2;
        String clickThrough = clicks.clickThrough;
        int tail = counter4 + 57;
        revision = tail % 128;
        if (tail % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return clickThrough;
    }

    /**
     * Both steps read revision; counter4 ends at (revision + 123) mod 128.
     */
    public static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int next = revision + 71;
        counter4 = next % 128;
        int parity = next % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int tail = revision + 123;
        counter4 = tail % 128;
        if (tail % 2 != 0) {
            ((MillennialMediaIntegration) null).superHashCode();
        }
        return clickTrackingUrls;
    }

    /**
     * The bidder's type string is returned as stored; counter4 ends at (counter4 + 96) mod 128
     * after the chained steps.
     */
    public static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int next = counter4 + 91;
        revision = next % 128;
        int parity = next % 2;
        String type = bidder.type;
        int tail = revision + 5;
        counter4 = tail % 128;
        if (tail % 2 != 0) {
            ((MillennialMediaIntegration) null).superHashCode();
        }
        return type;
    }

    /**
     * price is held as a String, so no numeric parsing happens here.
     */
    public static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int next = revision + 67;
        counter4 = next % 128;
        int parity = next % 2;
        String price = bidder.price;
        int tail = revision + 97;
        counter4 = tail % 128;
        int parityTail = tail % 2;
        return price;
    }

    /**
     * The tag is read before either counter step, so a null source throws with the counters
     * unchanged.
     */
    public static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int next = revision + 85;
        counter4 = next % 128;
        String tag = source.tag;
        if (next % 2 != 0) {
            int trap = 68 / 0;
        }
        int tail = revision + 107;
        counter4 = tail % 128;
        if (tail % 2 != 0) {
            int trap = 71 / 0;
        }
        return tag;
    }

    /**
     * Both steps read counter4; revision ends at (counter4 + 45) mod 128.
     */
    public static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int next = counter4 + 11;
        revision = next % 128;
        int parity = next % 2;
        String type = source.type;
        int tail = counter4 + 45;
        revision = tail % 128;
        int parityTail = tail % 2;
        return type;
    }

    /**
     * Returns the auction's bidder list, whose entries can be read with getBidderType and
     * getBidderPrice.
     */
    public static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int next = revision + 123;
        counter4 = next % 128;
        int parity = next % 2;
        List bidders = auction.bidders;
        int tail = revision + 35;
        counter4 = tail % 128;
        if (tail % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return bidders;
    }

    /**
     * Returns the auction's demand-source list, whose entries getDemandSourceTag and
     * getDemandSourceType read.
     */
    public static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int next = revision + 79;
        counter4 = next % 128;
        List demandSources = auction.demandSources;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int tail = revision + 109;
        counter4 = tail % 128;
        if (tail % 2 != 0) {
            int trap = 9 / 0;
        }
        return demandSources;
    }

    /**
     * Gives the playlist item id; unlike the other reporter getters, this one makes a single
     * counter step.
     */
    public static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = counter4 + 73;
        revision = next % 128;
        String itemId = reporter.itemId;
        if (next % 2 == 0) {
            int trap = 61 / 0;
        }
        return itemId;
    }

    /**
     * Both steps read counter4, so revision ends at (counter4 + 25) mod 128.
     */
    public static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = counter4 + 109;
        revision = next % 128;
        int parity = next % 2;
        String buyer = reporter.buyer;
        int tail = counter4 + 25;
        revision = tail % 128;
        if (tail % 2 == 0) {
            ((MillennialMediaIntegration) null).superHashCode();
        }
        return buyer;
    }

    /**
     * The only getter here that calls a method on the SDK object instead of reading a field, so
     * its result is whatever getSuperAuction computes at call time. Chained steps leave revision
     * at (revision + 148) mod 128, which is revision + 20.
     */
    public static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = revision + 37;
        counter4 = next % 128;
        int parity = next % 2;
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        int tail = counter4 + 111;
        revision = tail % 128;
        int parityTail = tail % 2;
        return superAuction;
    }

    /**
     * Reads the same creatives field as getCreatives but with different counter steps: counter4
     * ends at (revision + 119) mod 128.
     */
    public static List getAdCreatives(VASTParser.Ad ad) {
        int next = revision + 95;
        counter4 = next % 128;
        int parity = next % 2;
        List creatives = ad.creatives;
        int tail = revision + 119;
        counter4 = tail % 128;
        int parityTail = tail % 2;
        return creatives;
    }

    // Decodes a string from the key table.
    private static String decryptString(int length, char seed, int offset) {
        int next = revision + 65;
        counter4 = next % 128;
        if (next % 2 != 0) {
        }
        int index = 0;
        char[] cs = new char[length];
        while (index < length) {
            int guard = revision + 25;
            counter4 = guard % 128;
            if ((guard % 2 != 0 ? 32 : 19) != 19) {
                cs[index] = (char) (int) ((keyChars[offset - index] & (index | keySalt)) + seed);
                index += 26;
            } else {
                cs[index] = (char) (int) (keyChars[offset + index] ^ index * keySalt ^ seed);
                index++;
            }
        }
        String s = new String(cs);
        int tail = revision + 23;
        counter4 = tail % 128;
        int parityTail = tail % 2;
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
