/*
 * Connects rule scripts to the Mintegral ad SDK. createHandlers builds a table of named handlers:
 * some read one field of a campaign or reward-video activity, and the others wrap an SDK listener
 * in an inner adapter built for this tracker. In each adapter that overrides callbacks, a callback
 * is first reported through dispatch with the call's CallContext and then passed to the wrapped
 * listener if that is non-null. findClass turns string keys into SDK and package classes, and
 * getName2 and resolveName read a configuration string through the agent. Keys are built at run
 * time from static tables, and static counters shared by all instances and calls are advanced on
 * most calls; their parity picks branches, so call order matters.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import java.io.UnsupportedEncodingException;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.shell.MTGService;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.widget.MTGImageView;

public final class MintegralAdapter extends MintegralBridge {

    /**
     * stepState and frameHint are static counters. Every store is a sum reduced modulo 128, so
     * they stay in 0..127. stepState is also written by decodeString10 and the field readers, so a
     * call to any of them changes the branch the next one takes.
     */
    private static int stepState;
    private static int frameHint = 1;
    /**
     * decodeString10 reads this table. Each key offset in createHandlers and findClass indexes
     * into it.
     */
    private static char[] charTable9;
    private static long decodeSeed;

    static {
        try {
            // The chars come from the big-endian char view of the bytes, two bytes per char, so
            // 2817 chars need 5634 bytes of ISO-8859-1 text.
            char[] chars = new char[2817];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2817);
            charTable9 = chars;
            decodeSeed = 5923561013602704841L;
        } catch (Throwable undeclared$) {
            // A throw here stops class initialisation, and later uses of MintegralAdapter then
            // fail with NoClassDefFoundError.
            throw rethrow(undeclared$);
        }
    }

    /**
     * Both arguments go unchanged to the MintegralBridge constructor.
     */
    public MintegralAdapter(String script, IAgent handle) {
        super(script, handle);
    }

    @Override
    public final String resolveName() {
        // frameHint plus 65 is stored in stepState; a frameHint of 1 gives 66.
        int counter = frameHint + 65;
        stepState = counter % 128;
        int parity = counter % 2;
        String rawName = getName2();
        // The ternary gives 0 for a non-null name and 0 differs from 1, so this branch runs
        // exactly when getName2 returned something.
        if ((rawName != null ? 0 : 1) != 1) {
            int next = stepState + 101;
            // The separator is a one-char key decoded from offset 0 or 1, and split treats it as a
            // regular expression. A name that has no separator gives a one-element array, so [1]
            // throws ArrayIndexOutOfBoundsException.
            frameHint = next % 128;
            // Both branches take the second part of the split value
            return (next % 2 == 0 ? 0 : 1) != 0 ? rawName.split(decodeString10(1, '\0', 0).intern())[1]
                    : rawName.split(decodeString10(1, '\0', 1).intern())[1];
        }
        // A null configuration value gives null, not an exception.
        return null;
    }

    @Override
    public final String getName2() {
        // stepState plus 75 goes to frameHint; an even sum takes the first key form.
        int counter = stepState + 75;
        frameHint = counter % 128;
        int parity = counter % 2;
        int one = 1;
        IAgent agent;
        Class<MTGConfiguration> configClass;
        String key;
        // Both branches use the same agent and class and differ only in the decoded key: 19 chars
        // at offset 0 or 18 chars at offset 1.
        if ((parity == 0 ? 1 : 0) != 0) {
            agent = getAgent();
            configClass = MTGConfiguration.class;
            key = decodeString10(19, '\u514c', 0);
        } else {
            agent = getAgent();
            configClass = MTGConfiguration.class;
            key = decodeString10(18, '\u514c', 1);
        }
        // The agent looks up a string for MTGConfiguration under the interned key; resolveName
        // splits this raw value.
        String firstString = agent.getFirstString(configClass, key.intern());
        // frameHint feeds stepState here, so the next counter-driven branch depends on this call
        // having run.
        int next = frameHint + 51;
        stepState = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            try {
                int zero = 45 / 0;
                return firstString;
            } catch (Throwable error) {
                throw error;
            }
        }
        return firstString;
    }

    // ---- from MintegralAdapter.2.java (declared there as: public final class MintegralAdapter extends ScriptBridge {)
    /**
     * Registers script-callable handlers that read Mintegral campaign data and wrap
     * Mintegral listeners in forwarding adapters.
     */

    /**
     * Builds a fresh map on every call, so callers never share handler tables. Each key comes from
     * decodeString10 and is interned, so equal keys are the same String instance.
     */
    @Override
    final Map<String, FunctionHandler> createHandlers() {
        // In a HashMap a later put with an equal key replaces the earlier handler, so each decoded
        // key must differ from all the others.
        final Map<String, FunctionHandler> handlers = new HashMap<>();
        // Captured so the anonymous handlers can pass the enclosing tracker to the static wrap
        // methods, which need it for their inner-class constructors.
        final MintegralAdapter that = this;

        // Key slices are laid end to end in charTable9: each offset is the previous offset plus
        // the previous length, e.g. 2479 + 13 = 2492 and 2492 + 14 = 2506. A new key must start at
        // 2759 + 31 = 2790 + 27 = 2817 or later, or it overlaps an existing one.
        handlers.put(decodeString10(13, '\u8a9b', 2479).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                // Reads only arguments.get(0). An empty list throws IndexOutOfBoundsException, and
                // an argument of another type throws ClassCastException before any Mintegral call.
                // A null argument fails with NullPointerException inside the accessor.
                return campaignOf((MTGRewardVideoActivity) arguments.get(0));
            }
        });

        // A key char of '\0' leaves the XOR with the key unchanged, so these chars depend only on
        // the table entry and the position term.
        handlers.put(decodeString10(14, '\0', 2492).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return packageNameOf((CampaignEx) arguments.get(0));
            }
        });

        // Each handler from here to adType takes one CampaignEx and returns one of its fields.
        // Arguments after the first are ignored.
        handlers.put(decodeString10(11, '\ucf24', 2506).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return clickUrlOf((CampaignEx) arguments.get(0));
            }
        });

        handlers.put(decodeString10(11, '\u0fcf', 2517).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return linkTypeOf((CampaignEx) arguments.get(0));
            }
        });

        handlers.put(decodeString10(11, '\u51ba', 2528).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return imageUrlOf((CampaignEx) arguments.get(0));
            }
        });

        // 2528 + 11 = 2539 is where this key starts, and 2539 + 10 = 2549 is where the adType key
        // starts.
        handlers.put(decodeString10(10, '\0', 2539).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return iconUrlOf((CampaignEx) arguments.get(0));
            }
        });

        // adTypeOf and linkTypeOf return int, which handle boxes to Integer because it returns
        // Object.
        handlers.put(decodeString10(9, '\0', 2549).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return adTypeOf((CampaignEx) arguments.get(0));
            }
        });

        // From here on, the handlers wrap listeners. Each call builds a new adapter, so wrapping
        // the same listener twice gives two distinct objects.
        handlers.put(decodeString10(29, '\u4729', 2558).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return wrapInterVideoOutListener(that, (InterVideoOutListener) arguments.get(0), context);
            }
        });

        // The adapter keeps the CallContext of this handler call, and its later callbacks report
        // through that same context.
        handlers.put(decodeString10(28, '\0', 2587).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return wrapInterstitialListener(that, (InterstitialListener) arguments.get(0), context);
            }
        });

        // A null first argument passes the cast and is stored. The adapters then report each
        // callback but skip the forwarding.
        handlers.put(decodeString10(30, '\u11a7', 2615).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return wrapInteractiveAdsListener(that, (InteractiveAdsListener) arguments.get(0), context);
            }
        });

        handlers.put(decodeString10(33, '\u28ae', 2645).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return wrapInterstitialVideoListener(that, (InterstitialVideoListener) arguments.get(0), context);
            }
        });

        handlers.put(decodeString10(27, '\uf259', 2678).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return wrapRewardVideoListener(that, (RewardVideoListener) arguments.get(0), context);
            }
        });

        // NativeTrackingListener and NativeAdListener are nested in NativeListener, and each has
        // its own adapter type.
        handlers.put(decodeString10(30, '\0', 2705).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return wrapNativeTrackingListener(that, (NativeListener.NativeTrackingListener) arguments.get(0), context);
            }
        });

        handlers.put(decodeString10(24, '\u661f', 2735).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return wrapNativeAdListener(that, (NativeListener.NativeAdListener) arguments.get(0), context);
            }
        });

        handlers.put(decodeString10(31, '\0', 2759).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return wrapAppWallTrackingListener(that, (AppWallTrackingListener) arguments.get(0), context);
            }
        });

        // 2790 + 27 = 2817 is the length of charTable9 set in the static block, so any further key
        // also needs a larger table.
        handlers.put(decodeString10(27, '\u5db5', 2790).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return wrapMediaViewListener(that, (OnMTGMediaViewListener) arguments.get(0), context);
            }
        });

        // The counters stay in 0..127. They start at 0 and 1, only non-negative amounts are added,
        // and each result is reduced modulo 128, so they never overflow. For example, 0 + 41 = 41
        // stays 41, while 127 + 41 = 168 becomes 40.
        int next = stepState + 41;
        // This writes flags, which the field readers below read first, so building the handler map
        // shifts their later branches.
        flags = next % 128;
        if (next % 2 != 0) {
            return handlers;
        }
        int crash = 28 / 0;
        return handlers;
    }

    /**
     * Returns the campaign held by a reward-video activity. The activity must be non-null.
     */
    static CampaignEx campaignOf(MTGRewardVideoActivity activity) {
        // flags plus 53 goes to stepState; a flags of 1 gives 54.
        int next = flags + 53;
        stepState = next % 128;
        // The activity's campaign is returned as it is, without a copy or a check.
        CampaignEx campaignEx = activity.getCampaignEx();
        int after = stepState + 19;
        flags = after % 128;
        if (after % 2 == 0) {
            ((MintegralAdapter) null).superHashCode();
        }
        return campaignEx;
    }

    /**
     * With a null campaign, getPackageName throws NullPointerException before any counter after it
     * changes.
     */
    static String packageNameOf(CampaignEx campaign) {
        int next = flags + 19;
        stepState = next % 128;
        String packageName = campaign.getPackageName();
        // Both steps read flags and write only stepState, so this method leaves flags unchanged.
        int after = flags + 39;
        stepState = after % 128;
        if (after % 2 != 0) {
            ((MintegralAdapter) null).superHashCode();
        }
        return packageName;
    }

    /**
     * Like packageNameOf, this writes only stepState: a flags of 1 gives 120 and then 118.
     */
    static String clickUrlOf(CampaignEx campaign) {
        int next = flags + 119;
        stepState = next % 128;
        String clickURL = campaign.getClickURL();
        int after = flags + 117;
        stepState = after % 128;
        if (after % 2 != 0) {
            int crash = 94 / 0;
        }
        return clickURL;
    }

    /**
     * Both branches read the same getter, so the result does not depend on the counter's parity.
     */
    static int linkTypeOf(CampaignEx campaign) {
        // This one reads stepState and writes flags, the reverse of its neighbours. A stepState of
        // 0 gives 81, an odd sum, and that takes the second branch.
        int next = stepState + 81;
        flags = next % 128;
        int linkType;
        if (next % 2 == 0) {
            linkType = campaign.getLinkType();
            ((MintegralAdapter) null).superHashCode();
        } else {
            linkType = campaign.getLinkType();
        }
        return linkType;
    }

    /**
     * flags feeds stepState, then stepState feeds flags, so a call changes both. A flags of 1
     * gives stepState 96, which is even, and then flags 25.
     */
    static String imageUrlOf(CampaignEx campaign) {
        int next = flags + 95;
        stepState = next % 128;
        String imageUrl;
        if (next % 2 == 0) {
            imageUrl = campaign.getImageUrl();
        } else {
            imageUrl = campaign.getImageUrl();
            ((MintegralAdapter) null).superHashCode();
        }
        int after = stepState + 57;
        flags = after % 128;
        return imageUrl;
    }

    /**
     * Both steps read flags, so only stepState changes: a flags of 1 gives 86 and then 124.
     */
    static String iconUrlOf(CampaignEx campaign) {
        int next = flags + 85;
        stepState = next % 128;
        String iconUrl;
        if (next % 2 == 0) {
            iconUrl = campaign.getIconUrl();
        } else {
            iconUrl = campaign.getIconUrl();
            ((MintegralAdapter) null).superHashCode();
        }
        int after = flags + 123;
        stepState = after % 128;
        if (after % 2 != 0) {
            int crash = 36 / 0;
        }
        return iconUrl;
    }

    /**
     * The ad type is read before either counter step, and both steps write only stepState, ending
     * at (flags + 89) % 128.
     */
    static int adTypeOf(CampaignEx campaign) {
        int next = flags + 63;
        stepState = next % 128;
        int adType = campaign.getAdType();
        int after = flags + 89;
        stepState = after % 128;
        return adType;
    }

    /**
     * The adapter is an inner class of the tracker, so a null owner throws NullPointerException
     * before any listener is wrapped. The listener and context are handed to the adapter
     * unchanged.
     */
    static InterVideoOutAdapter wrapInterVideoOutListener(MintegralAdapter owner, InterVideoOutListener listener, CallContext context) {
        InterVideoOutAdapter adapter = owner.new InterVideoOutAdapter(listener, context);
        int next = stepState + 125;
        flags = next % 128;
        if (next % 2 == 0) {
            int crash = 7 / 0;
        }
        return adapter;
    }

    /**
     * The adapter is built before any counter changes, and stepState is then advanced from flags.
     */
    static InterstitialAdapter2 wrapInterstitialListener(MintegralAdapter owner, InterstitialListener listener, CallContext context) {
        InterstitialAdapter2 adapter = owner.new InterstitialAdapter2(listener, context);
        int next = flags + 83;
        stepState = next % 128;
        return adapter;
    }

    /**
     * The same order as the other wrappers: build the adapter with the owner's outer reference,
     * then advance flags from stepState.
     */
    static InteractiveAdsAdapter wrapInteractiveAdsListener(MintegralAdapter owner, InteractiveAdsListener listener, CallContext context) {
        InteractiveAdsAdapter adapter = owner.new InteractiveAdsAdapter(listener, context);
        int next = stepState + 59;
        flags = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return adapter;
    }

    /**
     * stepState plus 13 goes to flags; the adapter is returned without further checks.
     */
    static InterstitialListenerWrapper wrapInterstitialVideoListener(MintegralAdapter owner, InterstitialVideoListener listener, CallContext context) {
        InterstitialListenerWrapper adapter = owner.new InterstitialListenerWrapper(listener, context);
        int next = stepState + 13;
        flags = next % 128;
        return adapter;
    }

    /**
     * Reward-video listeners are wrapped by ForwardingListener rather than a type-named adapter.
     * The returned object is that adapter, not the original listener.
     */
    static ForwardingListener wrapRewardVideoListener(MintegralAdapter owner, RewardVideoListener listener, CallContext context) {
        ForwardingListener adapter = owner.new ForwardingListener(listener, context);
        int next = stepState + 45;
        flags = next % 128;
        return adapter;
    }

    /**
     * A tracking listener is wrapped by ListenerForwarder, which reports each loading, redirection
     * and download callback.
     */
    static ListenerForwarder wrapNativeTrackingListener(MintegralAdapter owner, NativeListener.NativeTrackingListener listener, CallContext context) {
        ListenerForwarder adapter = owner.new ListenerForwarder(listener, context);
        int next = stepState + 87;
        flags = next % 128;
        return adapter;
    }

    /**
     * flags plus 27 goes to stepState after the NativeAdAdapter is built.
     */
    static NativeAdAdapter wrapNativeAdListener(MintegralAdapter owner, NativeListener.NativeAdListener listener, CallContext context) {
        NativeAdAdapter adapter = owner.new NativeAdAdapter(listener, context);
        int next = flags + 27;
        stepState = next % 128;
        return adapter;
    }

    /**
     * App wall listeners go to AppWallForwarder, whose single callback is reported before it is
     * forwarded.
     */
    static AppWallForwarder wrapAppWallTrackingListener(MintegralAdapter owner, AppWallTrackingListener listener, CallContext context) {
        AppWallForwarder adapter = owner.new AppWallForwarder(listener, context);
        int next = stepState + 123;
        flags = next % 128;
        return adapter;
    }

    /**
     * flags plus 5 goes to stepState; an even sum returns at once.
     */
    static MediaViewAdapter wrapMediaViewListener(MintegralAdapter owner, OnMTGMediaViewListener listener, CallContext context) {
        MediaViewAdapter adapter = owner.new MediaViewAdapter(listener, context);
        int next = flags + 5;
        stepState = next % 128;
        if (next % 2 == 0) {
            return adapter;
        }
        ((MintegralAdapter) null).superHashCode();
        return adapter;
    }

    /**
     * Shared by every static method in this class. Each method advances one counter from the
     * other, so the call order decides the parities later branches see.
     */
    private static int flags = 1;
    /**
     * bridgeSeed is the multiplier decodeString10 mixes with each char position.
     */
    private static long bridgeSeed;

    /**
     * Builds a string of exactly length chars from charTable9[offset ..]. charTable9 must be set,
     * and for the sequential path it must hold at least offset + length entries. A length of 0
     * yields an empty string without touching the table.
     */
    private static String decodeString10(int length, char key, int offset) {
        // Each counter step in this method reads flags and writes stepState, so decoding never
        // changes flags.
        int next = flags + 51;
        stepState = next % 128;
        char[] buf;
        int i;
        if (next % 2 == 0) {
            buf = new char[length];
            i = 0;
        } else {
            buf = new char[length];
            i = 1;
        }

        next = flags + 83;
        stepState = next % 128;

        // On the sequential path, char i is table[offset + i] ^ (i * bridgeSeed) ^ key, cut to 16
        // bits. At i = 0 the position term is 0, so char 0 is table[offset] ^ key.
        while (i < length) {
            next = flags + 59;
            stepState = next % 128;

            if (next % 2 != 0) {
                buf[i] = (char) (int) ((charTable9[offset << i] | i / bridgeSeed) ^ key);
                i += 6;
                continue;
            }
            // i * bridgeSeed is a long, so the whole XOR is computed in 64 bits. The (char) cast
            // then keeps only the low 16 bits.
            buf[i] = (char) (int) (charTable9[offset + i] ^ i * bridgeSeed ^ key);
            i++;
        }

        return new String(buf);
    }

    /**
     * Throws the given Throwable unchecked and never returns. The RuntimeException return type
     * exists only so callers can write "throw rethrow(e)" to satisfy definite-return analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---- from MintegralAdapter.3.java (declared there as: public final class MintegralAdapter extends ScriptBridge {)
  private static int flowState = 1;
  private static long flowSeed;

  /** Reports each app wall callback to the tracker before forwarding it to the wrapped listener. */
  class AppWallForwarder implements AppWallTrackingListener, AdEventSink {
    /**
     * These counters are static, so all AppWallForwarder instances share them. Each update stores
     * a sum modulo 128.
     */
    private static int branchState = 1;
    private static int branchCounter;
    /**
     * decodeStringRDx subtracts charShift from each char on its sequential path.
     */
    private static int charShift = 67;
    /**
     * The enclosing MintegralAdapter, taken at construction. Every report goes to it.
     */
    private MintegralAdapter hostRef = MintegralAdapter.this;
    private AppWallTrackingListener listener;
    private CallContext sink;

    AppWallForwarder(AppWallTrackingListener listener, CallContext sink) {
      this.listener = listener;
      this.sink = sink;
    }

    @Override
    public void gotoGooglePlay() {
      // The report comes first, so if dispatch throws, the wrapped listener is not called.
      hostRef.dispatch(this, sink,
          decodeStringRDx(false, 6, 168,
          "",
          38).intern());
      // A null listener skips only the forwarding; the counter step after it still runs.
      if (listener != null) {
        int step = branchCounter + 45;
        branchState = step % 128;
        int parity = step % 2;
        listener.gotoGooglePlay();
      }
      int next = branchState + 89;
      branchCounter = next % 128;
      int nextParity = next % 2;
    }

    @Override
    public final Object getListener() {
      // The object returned is the listener given to the constructor, not this adapter, and it may
      // be null.
      int step = branchCounter + 53;
      branchState = step % 128;
      AppWallTrackingListener current;
      if (step % 2 == 0) {
        current = listener;
        try {
          int unused = 27 / 0;
        } catch (Throwable t) {
          throw t;
        }
      } else {
        current = listener;
      }
      int next = branchState + 15;
      branchCounter = next % 128;
      if (next % 2 != 0) {
        try {
          int unused = 23 / 0;
          return current;
        } catch (Throwable t) {
          throw t;
        }
      }
      return current;
    }

    // Shifts each char by the offset, rotates the result left and optionally reverses it.
    private static String decodeStringRDx(
        boolean reverse, int rotation, int offset, String value, int length) {
      // A null value leaves chars null, so the loop fails on its first read unless length is 0.
      char[] chars = null;
      if (value != null) {
        int step = branchCounter + 123;
        branchState = step % 128;
        if (step % 2 == 0) {
          chars = value.toCharArray();
          try {
            int unused = 42 / 0;
          } catch (Throwable t) {
            throw t;
          }
        } else {
          chars = value.toCharArray();
        }
      }
      // The output has exactly length chars whatever the input length is, so value must hold at
      // least length chars.
      char[] decoded = new char[length];
      int index = 0;
      while (index < length) {
        int step = branchState + 117;
        branchCounter = step % 128;
        if (step % 2 == 0) {
          // Sequential path: each char becomes the value char plus offset minus charShift,
          // wrapping modulo 65536. With offset 168 and charShift 67 a char rises by 101.
          decoded[index] = (char) (chars[index] + offset);
          decoded[index] -= charShift;
          index++;
        } else {
          decoded[index] = (char) (offset % chars[index]);
          decoded[index] *= charShift;
          index += 63;
        }
        int next = branchState + 111;
        branchCounter = next % 128;
        int parity = next % 2;
      }
      // Rotation moves the first rotation chars to the end: for length 5 and rotation 2, abcde
      // becomes cdeab. A rotation above length makes tail negative, and arraycopy throws
      // IndexOutOfBoundsException.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(decoded, 0, copy, 0, length);
        int tail = length - rotation;
        System.arraycopy(copy, 0, decoded, tail, rotation);
        System.arraycopy(copy, rotation, decoded, 0, tail);
      }
      char[] result;
      // Reversal runs after rotation, so the order of the steps matters: cdeab reversed is baedc.
      if (reverse) {
        result = new char[length];
        for (int i = 0; i < length; i++) {
          result[i] = decoded[length - i - 1];
        }
      } else {
        result = decoded;
      }
      String text = new String(result);
      int last = branchState + 61;
      branchCounter = last % 128;
      if (last % 2 != 0) {
        try {
          int unused = ((Object[]) null).length;
          return text;
        } catch (Throwable t) {
          throw t;
        }
      }
      return text;
    }
  }

  /** Reports each native ad callback to the tracker before forwarding it to the wrapped listener. */
  class NativeAdAdapter implements NativeListener.NativeAdListener, AdEventSink {
    /**
     * decodeSeedEq passes these to CharPairCipher.decrypt as key1, key2, key3, key4, which is not
     * the order they are declared in. Changing any key changes every decoded event name.
     */
    private static char decryptKey3 = '\u9759';
    /**
     * branchCounter and branchState are shared by all NativeAdAdapter instances and stay in
     * 0..127.
     */
    private static int branchCounter;
    private static char decryptKey4 = '\uba8f';
    private static int branchState = 1;
    private static char decryptKey1 = '\uc4d3';
    private static char decryptKey2 = '\u8a4a';
    private MintegralAdapter hostRef = MintegralAdapter.this;
    private NativeListener.NativeAdListener listener;
    private CallContext sink;

    NativeAdAdapter(NativeListener.NativeAdListener listener, CallContext sink) {
      this.listener = listener;
      this.sink = sink;
    }

    @Override
    public void onAdLoaded(List<Campaign> list, int count) {
      int step = branchState + 105;
      branchCounter = step % 128;
      if (step % 2 != 0) {
        MintegralAdapter host = hostRef;
        CallContext callSink = sink;
        String event = decodeSeedEq("")
            .intern();
        Object[] args = new Object[2];
        args[1] = list;
        args[1] = count;
        host.dispatch(this, callSink, event, args);
        if (listener == null) {
          return;
        }
      } else {
        // This form reports the list and the count, boxed by Integer.valueOf, as two event values.
        hostRef.dispatch(this, sink,
            decodeSeedEq("")
            .intern(), list, Integer.valueOf(count));
        if (listener == null) {
          return;
        }
      }
      // Only a call with a non-null listener gets here, because both branches above return on
      // null.
      int next = branchCounter + 65;
      branchState = next % 128;
      if (next % 2 == 0) {
        listener.onAdLoaded(list, count);
        try {
          ((NativeAdAdapter) null).superHashCode();
        } catch (Throwable t) {
          throw t;
        }
      } else {
        listener.onAdLoaded(list, count);
      }
    }

    @Override
    public void onAdLoadError(String s) {
      // Both branches make the same report with the error string; only the counter state differs
      // between them.
      int step = branchCounter + 95;
      branchState = step % 128;
      if (step % 2 == 0) {
        hostRef.dispatch(this, sink,
            decodeSeedEq("")
            .intern(), s);
        if (listener == null) {
          return;
        }
      } else {
        hostRef.dispatch(this, sink,
            decodeSeedEq("")
            .intern(), s);
        if (listener == null) {
          return;
        }
      }
      // Reached only with a non-null listener, since both branches return on null.
      listener.onAdLoadError(s);
      int next = branchCounter + 23;
      branchState = next % 128;
      if (next % 2 == 0) {}
    }

    @Override
    public void onAdClick(Campaign campaign) {
      // The clicked campaign is reported even when no listener is wrapped.
      hostRef.dispatch(this, sink,
          decodeSeedEq("")
          .intern(), campaign);
      if (listener != null) {
        int step = branchCounter + 83;
        branchState = step % 128;
        if (step % 2 == 0) {
          listener.onAdClick(campaign);
          try {
            int unused = 69 / 0;
          } catch (Throwable t) {
            throw t;
          }
        } else {
          listener.onAdClick(campaign);
        }
      }
      int next = branchState + 19;
      branchCounter = next % 128;
      if (next % 2 != 0) {
        try {
          int unused = 15 / 0;
          return;
        } catch (Throwable t) {
          throw t;
        }
      }
    }

    @Override
    public void onAdFramesLoaded(List<Frame> list) {
      int step = branchState + 115;
      branchCounter = step % 128;
      if (step % 2 == 0) {
        // The frame list is the only event value.
        hostRef.dispatch(this, sink,
            decodeSeedEq("")
            .intern(), list);
        if (listener == null) {
          return;
        }
      } else {
        MintegralAdapter host = hostRef;
        CallContext callSink = sink;
        String event = decodeSeedEq("")
            .intern();
        Object[] args = new Object[1];
        args[1] = list;
        host.dispatch(this, callSink, event, args);
        if (listener == null) {
          return;
        }
      }
      int next = branchState + 59;
      branchCounter = next % 128;
      if (next % 2 != 0) {
        listener.onAdFramesLoaded(list);
        try {
          int unused = 39 / 0;
        } catch (Throwable t) {
          throw t;
        }
      } else {
        listener.onAdFramesLoaded(list);
      }
    }

    @Override
    public void onLoggingImpression(int count) {
      int step = branchState + 121;
      branchCounter = step % 128;
      int parity = step % 2;
      // The count is boxed so that dispatch gets an Integer.
      hostRef.dispatch(this, sink,
          decodeSeedEq("")
          .intern(), Integer.valueOf(count));
      if (listener != null) {
        listener.onLoggingImpression(count);
        int next = branchCounter + 75;
        branchState = next % 128;
        int nextParity = next % 2;
      }
    }

    @Override
    public final Object getListener() {
      // Both counters move here, but the listener read does not depend on them.
      int step = branchState + 19;
      branchCounter = step % 128;
      int parity = step % 2;
      NativeListener.NativeAdListener current = listener;
      int next = branchCounter + 63;
      branchState = next % 128;
      if (next % 2 != 0) {
        return current;
      }
      try {
        int unused = ((Object[]) null).length;
        return current;
      } catch (Throwable t) {
        throw t;
      }
    }

    // Deciphers the string two chars at a time; the first decoded char holds the text length.
    private static String decodeSeedEq(String value) {
      // Chars are taken in pairs, so an odd input length makes the read of the last pair's second
      // char throw ArrayIndexOutOfBoundsException.
      char[] chars = null;
      int step = branchCounter + 87;
      branchState = step % 128;
      check: {
        if (step % 2 == 0) {
          try {
            ((NativeAdAdapter) null).superHashCode();
          } catch (Throwable t) {
            throw t;
          }
          if (value == null) {
            break check;
          }
        } else if (value == null) {
          break check;
        }
        int next = branchState + 53;
        branchCounter = next % 128;
        int parity = next % 2;
        chars = value.toCharArray();
      }
      // A null value leaves chars null, and chars.length then throws NullPointerException.
      char[] result = new char[chars.length];
      char[] block = new char[2];
      for (int idx = 0; idx < chars.length; idx += 2) {
        int round = branchState + 31;
        branchCounter = round % 128;
        int roundParity = round % 2;
        block[0] = chars[idx];
        int second = idx + 1;
        block[1] = chars[second];
        // Each pair is decrypted in place in block and copied back to the same two positions of
        // result.
        CharPairCipher.decrypt(block, decryptKey1, decryptKey2, decryptKey3, decryptKey4);
        result[idx] = block[0];
        result[second] = block[1];
      }
      // result must hold at least finalCharCount + 1 chars. For example, a first decoded char of 5
      // returns chars 1 to 5.
      char finalCharCount = result[0];
      return new String(result, 1, finalCharCount);
    }

    /**
     * Returns Object's hashCode for this adapter.
     */
    private int superHashCode() {
      return super.hashCode();
    }
  }


    // ---- from MintegralAdapter.4.java (declared there as: public final class MintegralAdapter extends ScriptBridge {)

    private static long sEventCounter;

    /**
     * Forwards tracking callbacks to the wrapped listener, if there is one,
     * after reporting each call to the enclosing tracker.
     */
    class ListenerForwarder implements NativeListener.NativeTrackingListener, AdEventSink {
        /**
         * sFlowCounter and sFlowIndex are shared by all ListenerForwarder instances; each update
         * is a sum modulo 128.
         */
        private static int sFlowCounter = 1;
        private static int sFlowIndex;
        /**
         * decodeString subtracts sKeyOffset from every table entry it reads.
         */
        private static int sKeyOffset = 125;
        private static char[] sKeyTable = {};
        /**
         * sDecodeBytes is tested first, so while it is true the char and code paths of
         * decodeString are not reached.
         */
        private static boolean sDecodeChars = true;
        private static boolean sDecodeBytes = true;
        /**
         * The enclosing MintegralAdapter, taken at construction. All reports go to it.
         */
        private MintegralAdapter tracker = MintegralAdapter.this;
        private NativeListener.NativeTrackingListener delegate;
        private CallContext session;

        ListenerForwarder(NativeListener.NativeTrackingListener delegate, CallContext session) {
            this.delegate = delegate;
            this.session = session;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            int i1 = sFlowCounter + 109;
            sFlowIndex = i1 % 128;
            int i2 = i1 % 2;
            tracker.dispatch(this, session, decodeString(null, null, 127, "").intern());
            // The ternary gives 54 only for a non-null delegate, so the early return of false runs
            // exactly when there is none.
            if ((delegate != null ? 54 : 39) != 54) {
                int i3 = sFlowIndex + 67;
                sFlowCounter = i3 % 128;
                int i4 = i3 % 2;
                return false;
            }
            int i3 = sFlowCounter + 9;
            sFlowIndex = i3 % 128;
            int i4 = i3 % 2;
            return delegate.onInterceptDefaultLoadingDialog();
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            int i1 = sFlowCounter + 113;
            sFlowIndex = i1 % 128;
            int i2 = i1 % 2;
            tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), campaign);
            // 40 stands for a present delegate, and only then is the campaign forwarded.
            if ((delegate != null ? 40 : 55) != 55) {
                delegate.onShowLoading(campaign);
                int i3 = sFlowCounter + 47;
                sFlowIndex = i3 % 128;
                if (i3 % 2 != 0) {
                }
            }
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int i1 = sFlowCounter + 75;
            sFlowIndex = i1 % 128;
            int i2 = i1 % 2;
            tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), campaign);
            // Same test with other numbers: 89 means no delegate, so forwarding is skipped.
            if ((delegate != null ? 40 : 89) != 89) {
                int i3 = sFlowIndex + 101;
                sFlowCounter = i3 % 128;
                int i4 = i3 % 2;
                delegate.onDismissLoading(campaign);
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String s) {
            int i1 = sFlowIndex + 109;
            sFlowCounter = i1 % 128;
            int i2 = i1 % 2;
            if (i2 == 0) {
                MintegralAdapter owner = tracker;
                CallContext context = this.session;
                String key = decodeString(null, null, 6, "").intern();
                Object[] args = new Object[2];
                args[0] = campaign;
                args[0] = s;
                owner.dispatch(this, context, key, args);
                if ((delegate == null ? 1 : 0) != 1) {
                    delegate.onStartRedirection(campaign, s);
                }
            } else {
                // This branch reports the campaign and the string as two values before forwarding
                // them.
                tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), campaign, s);
                if ((delegate == null ? 0 : 1) != 0) {
                    delegate.onStartRedirection(campaign, s);
                }
            }
            int i5 = sFlowCounter + 89;
            sFlowIndex = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String s) {
            int i1 = sFlowCounter + 87;
            sFlowIndex = i1 % 128;
            int i2 = i1 % 2;
            tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), campaign, s);
            if ((delegate != null ? 10 : 22) != 22) {
                delegate.onFinishRedirection(campaign, s);
            }
            int i3 = sFlowIndex + 49;
            sFlowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                try {
                    int i4 = 44 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String s) {
            int i1 = sFlowCounter + 31;
            sFlowIndex = i1 % 128;
            if (i1 % 2 != 0) {
                MintegralAdapter owner = tracker;
                CallContext context = this.session;
                String key = decodeString(null, null, 118, "").intern();
                Object[] args = new Object[2];
                args[0] = campaign;
                args[0] = s;
                owner.dispatch(this, context, key, args);
                if ((delegate != null ? 2 : 13) != 2) {
                    return;
                }
            } else {
                // Both branches return early when there is no delegate, so the call after this
                // block always has one.
                tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), campaign, s);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onRedirectionFailed(campaign, s);
            int i2 = sFlowCounter + 53;
            sFlowIndex = i2 % 128;
            if (i2 % 2 != 0) {
            }
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            // The report does not touch the counters here; only the forwarding path steps them.
            tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), campaign);
            if ((delegate != null ? 0 : 1) == 0) {
                int i1 = sFlowIndex + 13;
                sFlowCounter = i1 % 128;
                int i2 = i1 % 2;
                delegate.onDownloadStart(campaign);
                int i3 = sFlowCounter + 109;
                sFlowIndex = i3 % 128;
                if (i3 % 2 != 0) {
                }
            }
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), campaign);
            if (delegate != null) {
                int i1 = sFlowIndex + 93;
                sFlowCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    delegate.onDownloadFinish(campaign);
                    try {
                        ((ListenerForwarder) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onDownloadFinish(campaign);
                }
            }
            int i2 = sFlowCounter + 117;
            sFlowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    int i3 = 82 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onDownloadProgress(int i) {
            // The progress value is boxed to Integer for the report and passed as an int to the
            // delegate.
            tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), Integer.valueOf(i));
            if ((delegate == null ? 0 : 1) != 0) {
                int i2 = sFlowCounter + 27;
                sFlowIndex = i2 % 128;
                int i3 = i2 % 2;
                delegate.onDownloadProgress(i);
            }
            int i2 = sFlowIndex + 43;
            sFlowCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public final Object getListener() {
            int i1 = sFlowCounter + 105;
            sFlowIndex = i1 % 128;
            int i2 = i1 % 2;
            // The delegate is returned as it is and may be null.
            NativeListener.NativeTrackingListener nativeTrackingListener = delegate;
            int i3 = sFlowIndex + 67;
            sFlowCounter = i3 % 128;
            int i4 = i3 % 2;
            return nativeTrackingListener;
        }

        /** Decodes an obfuscated string by looking its codes up in the key table. */
        private static String decodeString(String charSource, int[] codes, int shift, String byteSource) {
            byte[] bytes = null;
            // The bytes come from getBytes with a charset name. An unsupported name surfaces as
            // IllegalStateException wrapping UnsupportedEncodingException, and a null byteSource
            // leaves bytes null for the byte path.
            if (byteSource != null) {
                int i3 = sFlowIndex + 31;
                sFlowCounter = i3 % 128;
                try {
                    if (i3 % 2 != 0) {
                        bytes = byteSource.getBytes("");
                    } else {
                        bytes = byteSource.getBytes("");
                        try {
                            int i4 = 37 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            char[] table = sKeyTable;
            int key = sKeyOffset;
            if (sDecodeBytes) {
                // Byte path: out[i] takes bytes from the end, so for three bytes out[0] uses
                // bytes[2]. Each byte plus shift indexes the table, and sKeyOffset is then
                // subtracted; with shift 127, a byte of -127 reads entry 0.
                int length = bytes.length;
                char[] out = new char[length];
                int i = 0;
                while ((i < length ? 74 : 61) == 74) {
                    out[i] = (char) (table[bytes[(length - 1) - i] + shift] - key);
                    i++;
                }
                return new String(out);
            }
            if (sDecodeChars) {
                int i4 = sFlowCounter + 27;
                sFlowIndex = i4 % 128;
                int i5 = i4 % 2;
                int length = chars.length;
                char[] out = new char[length];
                int i = 0;
                while (i < length) {
                    // Char path: shift is subtracted from each char rather than added, and the
                    // chars are still read last to first.
                    out[i] = (char) (table[chars[(length - 1) - i] - shift] - key);
                    i++;
                    int i6 = sFlowIndex + 109;
                    sFlowCounter = i6 % 128;
                    int i7 = i6 % 2;
                }
                return new String(out);
            }
            // Reached only when both flags are false, and then codes must be non-null.
            int length = codes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[codes[(length - 1) - i] - shift] - key);
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // ---- from MintegralAdapter.5.java (declared there as: public final class MintegralAdapter extends CharPairCipher {)

    private static int sStateCounter = 1;
    private static long sStateSeed;

    /**
     * Wraps an {@link InterstitialVideoListener}: every callback is reported to the tracker
     * before being forwarded to the wrapped listener, if there is one.
     */
    class InterstitialListenerWrapper implements InterstitialVideoListener, AdEventSink {
        // Control-flow obfuscation counters; their values never change what is reported.
        private static int sBranchCounter;
        /**
         * decrypt passes these in the order key0, key1, key2, key3, which is not their declaration
         * order; keep that order when editing.
         */
        private static char sCipherKey2 = '\u2dbc';
        private static int sBranchIndex = 1;
        private static char sCipherKey3 = '\u5b29';
        private static char sCipherKey0 = '\ud420';
        private static char sCipherKey1 = '\ufebd';
        /**
         * The enclosing MintegralAdapter, taken at construction and used for every report.
         */
        private MintegralAdapter tracker = MintegralAdapter.this;
        private InterstitialVideoListener wrappedListener;
        private CallContext context;

        InterstitialListenerWrapper(InterstitialVideoListener listener, CallContext context) {
            wrappedListener = listener;
            this.context = context;
        }

        @Override
        public void onLoadSuccess(String str) {
            // The counters change here only when the call is forwarded; the report is the same
            // either way.
            tracker.dispatch(this, context,
                    decrypt("")
                    .intern(), str);
            if ((wrappedListener != null ? 70 : 24) == 70) {
                int step = sBranchCounter + 105;
                sBranchIndex = step % 128;
                int parity = step % 2;
                wrappedListener.onLoadSuccess(str);
                int after = sBranchIndex + 51;
                sBranchCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onVideoLoadSuccess(String str) {
            int step = sBranchCounter + 75;
            sBranchIndex = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity == 0) {
                MintegralAdapter owner = tracker;
                CallContext callContext = this.context;
                String event = decrypt("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = str;
                owner.dispatch(this, callContext, event, args);
                if ((wrappedListener == null ? 0 : one) != 0) {
                    wrappedListener.onVideoLoadSuccess(str);
                }
            } else {
                // This branch reports the unit string and forwards it when a listener is set.
                tracker.dispatch(this, this.context,
                        decrypt("")
                        .intern(), str);
                if ((wrappedListener != null ? 76 : 57) != 57) {
                    wrappedListener.onVideoLoadSuccess(str);
                }
            }
            int after = sBranchIndex + 17;
            sBranchCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadFail(String str) {
            int step = sBranchCounter + 123;
            sBranchIndex = step % 128;
            int parity = step % 2;
            MintegralAdapter owner = tracker;
            CallContext callContext = this.context;
            String event = decrypt("")
                    .intern();
            // The argument array is built by hand with the string at index 0, and dispatch
            // receives it as its varargs array.
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = str;
            owner.dispatch(this, callContext, event, args);
            if ((wrappedListener != null ? 0 : 1) != 1) {
                int after = sBranchCounter + 71;
                sBranchIndex = after % 128;
                if ((after % 2 == 0 ? 1 : zero) != 1) {
                    wrappedListener.onVideoLoadFail(str);
                } else {
                    wrappedListener.onVideoLoadFail(str);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onAdShow() {
            int step = sBranchCounter + 13;
            sBranchIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                tracker.dispatch(this, context,
                        decrypt("")
                        .intern());
                // 6 stands for a present listener, so a null one returns before forwarding.
                if ((wrappedListener != null ? 6 : 99) != 6) {
                    return;
                }
            } else {
                tracker.dispatch(this, context,
                        decrypt("")
                        .intern());
                if (wrappedListener == null) {
                    return;
                }
            }
            wrappedListener.onAdShow();
            int after = sBranchIndex + 39;
            sBranchCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdClose(boolean completed) {
            int step = sBranchIndex + 71;
            sBranchCounter = step % 128;
            int parity = step % 2;
            // The completion flag is boxed to Boolean for the report and passed raw to the
            // listener.
            tracker.dispatch(this, context,
                    decrypt("")
                    .intern(), Boolean.valueOf(completed));
            if ((wrappedListener == null ? 0 : 1) != 0) {
                wrappedListener.onAdClose(completed);
                int after = sBranchCounter + 49;
                sBranchIndex = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public void onShowFail(String str) {
            tracker.dispatch(this, context,
                    decrypt("")
                    .intern(), str);
            // The error string is forwarded only when a listener is set; the report above always
            // runs.
            if ((wrappedListener != null ? 1 : 0) == 1) {
                int step = sBranchCounter + 9;
                sBranchIndex = step % 128;
                if ((step % 2 == 0 ? 9 : 48) != 9) {
                    wrappedListener.onShowFail(str);
                } else {
                    wrappedListener.onShowFail(str);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int after = sBranchCounter + 89;
                sBranchIndex = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onVideoAdClicked(String str) {
            int step = sBranchCounter + 3;
            sBranchIndex = step % 128;
            int parity = step % 2;
            tracker.dispatch(this, context,
                    decrypt("")
                    .intern(), str);
            // 35 stands for a present listener; the counter step after this runs either way.
            if ((wrappedListener != null ? 35 : 52) == 35) {
                wrappedListener.onVideoAdClicked(str);
            }
            int after = sBranchIndex + 3;
            sBranchCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoComplete(String str) {
            int step = sBranchIndex + 15;
            sBranchCounter = step % 128;
            // The block exits early when there is no listener, and the counter update after it
            // runs in both cases.
            report: {
                if ((step % 2 != 0 ? 55 : 22) != 55) {
                    tracker.dispatch(this, this.context,
                            decrypt("")
                            .intern(), str);
                    if (wrappedListener == null) {
                        break report;
                    }
                } else {
                    MintegralAdapter owner = tracker;
                    CallContext callContext = this.context;
                    String event = decrypt("")
                            .intern();
                    Object[] args = new Object[1];
                    args[1] = str;
                    owner.dispatch(this, callContext, event, args);
                    if ((wrappedListener != null ? 23 : 82) == 82) {
                        break report;
                    }
                }
                int before = sBranchIndex + 115;
                sBranchCounter = before % 128;
                int beforeParity = before % 2;
                wrappedListener.onVideoComplete(str);
            }
            int after = sBranchCounter + 37;
            sBranchIndex = after % 128;
            if ((after % 2 == 0 ? 46 : 42) != 42) {
                try {
                    ((MintegralAdapter.InterstitialListenerWrapper) null).super$hashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onEndcardShow(String str) {
            tracker.dispatch(this, context,
                    decrypt("")
                    .intern(), str);
            // The ternary gives 1 for a null listener, so forwarding and its counter steps run
            // only when there is one.
            if ((wrappedListener == null ? 1 : 0) != 1) {
                int step = sBranchIndex + 47;
                sBranchCounter = step % 128;
                int parity = step % 2;
                wrappedListener.onEndcardShow(str);
                int after = sBranchCounter + 93;
                sBranchIndex = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = sBranchCounter + 125;
            sBranchIndex = step % 128;
            int parity = step % 2;
            int one = 1;
            InterstitialVideoListener listener;
            if ((parity == 0 ? 1 : 0) != 1) {
                listener = wrappedListener;
            } else {
                listener = wrappedListener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int after = sBranchCounter + 107;
            sBranchIndex = after % 128;
            if ((after % 2 != 0 ? 0 : one) != 0) {
                try {
                    int quotient = 19 / 0;
                    return listener;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return listener;
        }

        /**
         * Decodes an obfuscated string two chars at a time; the first decoded char
         * holds the length of the result.
         */
        private static String decrypt(String str) {
            // A null str leaves source null, the cast to char[] passes, and input.length then
            // throws NullPointerException.
            Object source = str;
            int step = sBranchCounter + 123;
            sBranchIndex = step % 128;
            int parity = step % 2;
            if ((str != null ? 0 : 1) == 0) {
                int next = sBranchIndex + 11;
                sBranchCounter = next % 128;
                int nextParity = next % 2;
                source = str.toCharArray();
            }
            char[] input = (char[]) source;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int index = 0; (index < input.length ? 46 : 99) == 46; index += 2) {
                int loopStep = sBranchIndex + 107;
                sBranchCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = input[index];
                int second = index + 1;
                pair[1] = input[second];
                CharPairCipher.decrypt(pair, sCipherKey0, sCipherKey1, sCipherKey2, sCipherKey3);
                output[index] = pair[0];
                output[second] = pair[1];
            }
            // As in decodeSeedEq, the first decoded char is the length: a first char of 3 yields
            // output[1..3].
            char decodedLength = output[0];
            String result = new String(output, 1, decodedLength);
            int after = sBranchIndex + 35;
            sBranchCounter = after % 128;
            int afterParity = after % 2;
            return result;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // ---- from MintegralAdapter.6.java (declared there as: public final class MintegralAdapter extends Adapter2 {)


    class InteractiveAdsAdapter implements InteractiveAdsListener, AdEventSink {

        /**
         * keyChars and keySeed feed decryptString, the only decoder InteractiveAdsAdapter uses.
         */
        private static char[] keyChars = new char[0];
        private static long keySeed = -1558296906798073486L;
        /**
         * callCounter and stepIndex are shared by every InteractiveAdsAdapter and stay in 0..127.
         */
        private static int callCounter;
        private static int stepIndex = 1;

        private MintegralAdapter owner;
        private InteractiveAdsListener delegate;
        private CallContext adInfo;

        InteractiveAdsAdapter(InteractiveAdsListener listener, CallContext ck1) {
            // Every report in this adapter goes to the enclosing MintegralAdapter.
            this.owner = MintegralAdapter.this;
            this.delegate = listener;
            this.adInfo = ck1;
        }

        @Override
        public void onInteractivelLoadSuccess(int placementId) {
            int next = stepIndex + 107;
            callCounter = next % 128;
            // The int is boxed for dispatch. The report keys sit end to end in keyChars: 0 + 48 =
            // 48, 48 + 55 = 103, 103 + 44 = 147, and so on up to 323 + 51 = 374.
            owner.dispatch(this, adInfo, decryptString(48, '\0', 0).intern(), placementId);
            if (!(delegate == null)) {
                delegate.onInteractivelLoadSuccess(placementId);
                next = callCounter + 7;
                stepIndex = next % 128;
            }
            next = callCounter + 7;
            stepIndex = next % 128;
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            owner.dispatch(this, adInfo, decryptString(55, '\u4e5b', 48).intern());
            // The ternary gives 77 only for a non-null delegate.
            if ((!(delegate != null) ? 50 : 77) == 77) {
                int next = stepIndex + 55;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    delegate.onInterActiveMaterialLoadSuccess();
                    int length = ((Object[]) null).length;
                } else {
                    delegate.onInterActiveMaterialLoadSuccess();
                }
            }
            int next = stepIndex + 119;
            callCounter = next % 128;
            if ((next % 2 != 0 ? 44 : 27) != 27) {
                int quotient = 27 / 0;
            }
        }

        @Override
        public void onInteractiveLoadFail(String errorMessage) {
            int next = callCounter + 43;
            stepIndex = next % 128;
            // A key of 44 chars at 103, which starts where the 55-char material key from 48 ends.
            owner.dispatch(this, adInfo, decryptString(44, '\ub567', 103).intern(), errorMessage);
            if (delegate != null) {
                next = stepIndex + 29;
                callCounter = next % 128;
                if (!(next % 2 == 0)) {
                    delegate.onInteractiveLoadFail(errorMessage);
                    int length = ((Object[]) null).length;
                } else {
                    delegate.onInteractiveLoadFail(errorMessage);
                }
            }
            next = stepIndex + 23;
            callCounter = next % 128;
            if (next % 2 != 0) {
                int quotient = 49 / 0;
            }
        }

        @Override
        public void onInteractiveShowSuccess() {
            owner.dispatch(this, adInfo, decryptString(47, '\0', 147).intern());
            // The counters move only when forwarding; a null delegate leaves them as they were.
            if ((delegate != null ? 8 : 79) != 79) {
                int next = callCounter + 83;
                stepIndex = next % 128;
                delegate.onInteractiveShowSuccess();
                next = stepIndex + 37;
                callCounter = next % 128;
            }
        }

        @Override
        public void onInteractiveShowFail(String errorMessage) {
            int next = callCounter + 21;
            stepIndex = next % 128;
            if (next % 2 == 0) {
                owner.dispatch(this, adInfo, decryptString(119, '\u7be7', 21459).intern(), errorMessage);
                if (delegate == null) {
                    return;
                }
            } else {
                // A key of 44 chars at 194, directly after the show-success key (147 + 47).
                owner.dispatch(this, adInfo, decryptString(44, '\u7be7', 194).intern(), errorMessage);
                if (delegate == null) {
                    return;
                }
            }
            next = stepIndex + 11;
            callCounter = next % 128;
            delegate.onInteractiveShowFail(errorMessage);
        }

        @Override
        public void onInteractiveClosed() {
            // A key of 42 chars at 238, so the click key starts at 280.
            owner.dispatch(this, adInfo, decryptString(42, '\u3445', 238).intern());
            if (delegate != null) {
                int next = stepIndex + 27;
                callCounter = next % 128;
                if (next % 2 == 0) {
                    delegate.onInteractiveClosed();
                } else {
                    delegate.onInteractiveClosed();
                    ((InteractiveAdsAdapter) null).superHashCode();
                }
            }
            int next = callCounter + 73;
            stepIndex = next % 128;
            if (next % 2 == 0) {
                int quotient = 5 / 0;
            }
        }

        @Override
        public void onInteractiveAdClick() {
            int next = callCounter + 77;
            stepIndex = next % 128;
            if (next % 2 == 0) {
                owner.dispatch(this, adInfo, decryptString(57, '\0', 17863).intern());
                if ((delegate != null ? 82 : 76) != 76) {
                    delegate.onInteractiveAdClick();
                }
            } else {
                // A key of 43 chars at 280, ending at 323 where the playing-complete key starts.
                owner.dispatch(this, adInfo, decryptString(43, '\0', 280).intern());
                if ((!(delegate != null) ? 63 : 64) == 64) {
                    delegate.onInteractiveAdClick();
                }
            }
            next = callCounter + 13;
            stepIndex = next % 128;
        }

        @Override
        public void onInteractivePlayingComplete(boolean completed) {
            int next = callCounter + 67;
            stepIndex = next % 128;
            // The completion flag is boxed for the report and passed raw to the delegate.
            owner.dispatch(this, adInfo, decryptString(51, '\0', 323).intern(), completed);
            if ((delegate != null ? 52 : 74) != 74) {
                next = stepIndex + 97;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    delegate.onInteractivePlayingComplete(completed);
                    int quotient = 13 / 0;
                } else {
                    delegate.onInteractivePlayingComplete(completed);
                }
            }
        }

        // Decodes an obfuscated string from the key table.
        private static String decryptString(int length, char mask, int offset) {
            int next = callCounter + 7;
            stepIndex = next % 128;
            char[] temp = new char[length];
            for (int i = 0; (i < length ? 44 : 79) == 44; i++) {
                int step = stepIndex + 13;
                callCounter = step % 128;
                // The product keySeed * i is a long, so the XOR is done in 64 bits before the cut
                // to 16 bits. At i = 0 the middle term is 0, giving keyChars[offset] ^ mask.
                temp[i] = (char) (keyChars[offset + i] ^ (keySeed * (long) i) ^ mask);
            }
            return new String(temp);
        }

        @Override
        public final Object getListener() {
            int next = stepIndex + 19;
            callCounter = next % 128;
            if (!(next % 2 == 0)) {
                int quotient = 99 / 0;
                return delegate;
            }
            return delegate;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // ---- from MintegralAdapter.7.java (declared there as: public final class MintegralAdapter extends Adapter2 {)

    private static long decodeKey;

    /**
     * Wraps a Mintegral {@link InterstitialListener}, reports each callback through
     * {@code dispatch} and then forwards it to the wrapped listener.
     */
    class InterstitialAdapter2
        implements InterstitialListener, AdEventSink {

        private static short[] shortTable;
        /**
         * These counters are static, so all adapters share them. Every update reduces them modulo
         * 128, keeping them in 0..127.
         */
        private static int eventDepth = 1;
        private static int eventCounter;
        /**
         * Each decodeString2 call reads a run of entries from a start position down towards lower
         * indices. Each char is built on the one before, so changing one entry changes every later
         * char of that string.
         */
        private static byte[] byteTable = {19, 33, 21, 19, 1, 53, 2, 22, 5, 54, -13, 30, 11, 8, 30, 8, 20, 20, 32, 4, 25, 56,
                -18, 18, 84, -49, 32, 10, 28, 4, 20, 29, 48, -13, 30, 11, 8, 30, 8, 20, 20, 32, 4, 25, 56, -69, -64,
                -45, -102, -69, -86, -37, -104, -61, -80, -83, -61, -83, -71, -71, -59, -87, -66, -35, -109, -73, -7,
                116, -59, -81, -63, -87, -71, -62, -43, -104, -61, -80, -83, -61, -83, -71, -71, -59, -87, -66, -35, 97,
                111, 99, 97, 79, -125, 61, 105, 104, 118, 72, 108, 89, 86, 108, 86, 98, 98, 110, 82, 103, -122, 60, 96,
                -94, 29, 110, 88, 106, 82, 98, 107, 126, 65, 108, 89, 86, 108, 86, 98, 98, 110, 82, 103, -122, 57, 62,
                81, 5, 62, 61, 75, 29, 65, 46, 43, 65, 43, 55, 55, 67, 39, 60, 91, 17, 53, 119, -14, 67, 45, 63, 39, 55,
                64, 83, 22, 65, 46, 43, 65, 43, 55, 55, 67, 39, 60, 91, 95, 82, 100, 99, -119, 55, 107, 88, 85, 107, 85,
                97, 97, 109, 81, 102, -123, 59, 95, -95, 28, 109, 87, 105, 81, 97, 106, 125, 64, 107, 88, 85, 107, 85,
                97, 97, 109, 81, 102, -123, -64, -78, -75, -31, -105, -37, -115, -61, -80, -83, -61, -83, -71, -71, -59,
                -87, -66, -35, -109, -73, -7, 116, -59, -81, -63, -87, -71, -62, -43, -104, -61, -80, -83, -61, -83,
                -71, -71, -59, -87, -66, -35, 0, 0, 0, 0, 0, 0};
        /**
         * charBase is added to the charOffset argument to give the first char of each string; the
         * sum is narrowed to 16 bits.
         */
        private static int charBase = 1609505861;
        /**
         * lengthOffset is added to lengthDelta to give the length: -38 + 84 = 46 chars.
         */
        private static int lengthOffset = 84;
        /**
         * index + tableOffset gives the base position: -1097722248 gives 0, -1097722203 gives 45,
         * and -1097722161 gives 87.
         */
        private static int tableOffset = 1097722248;

        private MintegralAdapter tracker;

        InterstitialAdapter2(InterstitialListener interstitialListener, CallContext callContext) {
            // Captures the enclosing tracker so that every dispatch call goes to the instance
            // that created this adapter.
            this.tracker = MintegralAdapter.this;
            this.listener = interstitialListener;
            this.callContext = callContext;
        }

        
        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialLoadSuccess() {
            int n = eventCounter + 109;
            eventDepth = n % 128;
            int n2 = n % 2;
            // -38 + 84 = 46 chars, read from base 0.
            tracker.dispatch(this, callContext, decodeString2(-1609505788, (byte)0, -38, -1097722248, (short)-19).intern());
            if ((listener != null ? 4 : 7) == 4) {
                listener.onInterstitialLoadSuccess();
                int n3 = eventDepth + 5;
                eventCounter = n3 % 128;
                int n4 = n3 % 2;
            }
        }

        
        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialLoadFail(String throwable) {
            // The parity of the shared counter chooses between two sets of decode arguments.
            // Either way, the error string is passed along with the event, and it is forwarded
            // only when a listener is present.
            int n = eventDepth + 69;
            eventCounter = n % 128;
            int n2 = n % 2;
            int n3 = 0;
            // The odd-sum arguments give 52 + 84 = 136 chars and the even-sum ones -41 + 84 = 43
            // chars, both from base 45.
            if (n2 != 0) {
                tracker.dispatch(this, callContext, decodeString2(-1609505788, (byte)1, 52, -1097722203, (short)78).intern(), throwable);
                if ((listener != null ? 1 : n3) != 1) return;
            } else {
                tracker.dispatch(this, callContext, decodeString2(-1609505788, (byte)0, -41, -1097722203, (short)72).intern(), throwable);
                if ((listener != null ? 1 : n3) == 0) return;
            }
            listener.onInterstitialLoadFail(throwable);
            int n6 = eventDepth + 27;
            eventCounter = n6 % 128;
            int n7 = n6 % 2;
        }

        
        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialShowSuccess() {
            int n = eventDepth + 79;
            eventCounter = n % 128;
            int n2 = n % 2;
            // -38 + 84 = 46 chars from base 87.
            tracker.dispatch(this, callContext, decodeString2(-1609505788, (byte)0, -38, -1097722161, (short)-97).intern());
            if ((listener != null ? 45 : 26) == 45) {
                int n4 = eventDepth + 103;
                eventCounter = n4 % 128;
                int n5 = n4 % 2;
                listener.onInterstitialShowSuccess();
                int n6 = eventCounter + 79;
                eventDepth = n6 % 128;
                int n7 = n6 % 2;
            }
        }

        
        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialShowFail(String throwable) {
            int n = eventDepth + 81;
            eventCounter = n % 128;
            forward: {
                if ((n % 2 != 0 ? 61 : 47) != 61) {
                    // -41 + 84 = 43 chars from base 132.
                    tracker.dispatch(this, callContext, decodeString2(-1609505788, (byte)0, -41, -1097722116, (short)-54).intern(), throwable);
                    // With no wrapped listener, only the forwarding is skipped; the counter update
                    // after this block still runs.
                    if (listener == null) break forward;
                } else {
                    MintegralAdapter adEventTracker2 = tracker;
                    CallContext callContext = this.callContext;
                    String string2 = decodeString2(-1609505788, (byte)0, 127, -1097722116, (short)42).intern();
                    Object[] objectArray = new Object[0];
                    objectArray[0] = throwable;
                    adEventTracker2.dispatch(this, callContext, string2, objectArray);
                    if (listener == null) break forward;
                }
                listener.onInterstitialShowFail(throwable);
                int n3 = eventCounter + 85;
                eventDepth = n3 % 128;
                int n4 = n3 % 2;
            }
            // This counter update runs whether or not the event was forwarded.
            int n5 = eventDepth + 59;
            eventCounter = n5 % 128;
            int n6 = n5 % 2;
            if (n6 != 0) {
                Object[] objectArray = null;
                Object object = objectArray.length;
                return;
            }
        }

        
        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialClosed() {
            int n = eventDepth + 7;
            eventCounter = n % 128;
            int n2 = n % 2;
            // -43 + 84 = 41 chars from base 174.
            tracker.dispatch(this, callContext, decodeString2(-1609505788, (byte)0, -43, -1097722074, (short)-96).intern());
            if ((listener != null ? 37 : 45) != 45) {
                listener.onInterstitialClosed();
                int n4 = eventDepth + 69;
                eventCounter = n4 % 128;
                int n5 = n4 % 2;
            }
        }

        
        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialAdClick() {
            int n = eventDepth + 9;
            eventCounter = n % 128;
            int n2 = n % 2;
            int n3 = 0;
            // -42 + 84 = 42 chars from base 214.
            tracker.dispatch(this, callContext, decodeString2(-1609505788, (byte)0, -42, -1097722034, (short)72).intern());
            if ((listener != null ? 89 : 52) != 52) {
                int n4 = eventDepth + 103;
                eventCounter = n4 % 128;
                if ((n4 % 2 != 0 ? 1 : n3) != 0) {
                    listener.onInterstitialAdClick();
                    InterstitialAdapter2 interstitialAdapter2 = null;
                    interstitialAdapter2.superHashCode();
                } else {
                    listener.onInterstitialAdClick();
                }
            }
            // This runs after both the forwarded and the unforwarded paths.
            int n6 = eventCounter + 23;
            eventDepth = n6 % 128;
            int n7 = n6 % 2;
        }

        @Override
        public final Object getListener() {
            int n = eventCounter + 11;
            eventDepth = n % 128;
            int n2 = n % 2;
            // The stored listener is returned as it is and may be null.
            InterstitialListener listener = this.listener;
            int n3 = eventCounter + 89;
            eventDepth = n3 % 128;
            if ((n3 % 2 == 0 ? 46 : 86) != 86) {
                Object[] objectArray = null;
                int length = objectArray.length;
                return listener;
            }
            return listener;
        }

        /** Decodes an obfuscated string from the byte (or short) table. */
        private static String decodeString2(int charOffset, byte mask, int lengthDelta, int index, short shift) {
            // A length of 0 or less skips the loop, so the builder returns no chars.
            StringBuilder builder = new StringBuilder();
            int length = lengthDelta + lengthOffset;
            int lengthFromTable;
            // A computed length of exactly -1 means the length is instead read from the table
            // entry at index plus tableOffset, narrowed to a byte or short.
            if (length == -1) {
                int n = eventDepth + 63;
                eventCounter = n % 128;
                int n2 = n % 2;
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                int n = eventCounter + 67;
                eventDepth = n % 128;
                int n2 = n % 2;
                // The byte table is preferred. The short table is used only when byteTable is
                // null, and byteTable is never reassigned in this class.
                if ((byteTable != null ? 44 : 5) != 5) {
                    // The sum is narrowed to a byte, so a length taken from the table can wrap: an
                    // entry of 50 plus 84 is 134, which becomes -122 and yields no chars.
                    length = (byte) (byteTable[tableOffset + index] + lengthOffset);
                } else {
                    length = (short) (shortTable[tableOffset + index] + lengthOffset);
                }
            }
            if (length > 0) {
                // The table is read backwards. With the index arguments used here, index plus
                // tableOffset is 0, so for 46 characters reading starts at position 44 and ends at
                // 0.
                int start = index + length - 2 + tableOffset;
                int adjust;
                if (lengthFromTable != 0) {
                    int n = eventDepth + 39;
                    eventCounter = n % 128;
                    int n2 = n % 2;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                // adjust raises the start by one only when the length came from the table.
                int position = start + adjust;
                // The first character comes straight from the two int values. Their sum is
                // narrowed to 16 bits, and no table entry is used for it.
                char c = (char) (charOffset + charBase);
                builder.append(c);
                // The loop appends length - 1 more characters. Each one is the previous character
                // plus the transformed table entry, and char addition wraps modulo 65536.
                for (int i = 1; (i < length ? 74 : 58) != 58; i++) {
                    int next;
                    if ((byteTable != null ? 1 : 0) != 1) {
                        short[] table = shortTable;
                        next = position - 1;
                        c += (short) (table[position] + shift) ^ mask;
                    } else {
                        byte[] table = byteTable;
                        next = position - 1;
                        // The entry plus shift is narrowed to a byte and then XORed with mask.
                        // With an entry of 10, a shift of 5 and a mask of 1, the char rises by 15
                        // ^ 1 = 14.
                        c += (byte) (table[position] + shift) ^ mask;
                    }
                    // The last read is at start - (length - 2), which is index + tableOffset, so
                    // that base must be at least 0.
                    position = next;
                    builder.append(c);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * May be null. Every callback checks this field before forwarding.
         */
        private InterstitialListener listener;
        /**
         * The context of the handler call that built this adapter, passed unchanged to every
         * dispatch.
         */
        private CallContext callContext;
    }

    // ---- from MintegralAdapter.8.java (declared there as: public final class MintegralAdapter extends BaseAdTracker {)
  private static int branchCounter;
  private static long stringKey;

  /**
   * Reports each InterVideoOutListener callback and then forwards it to the delegate when one is
   * set. Unlike the other adapters it stores no outer reference of its own and calls dispatch
   * unqualified.
   */
  class InterVideoOutAdapter implements InterVideoOutListener, AdEventSink {
    // State that picks the branches taken below
    private static int flowSeed = 1;
    private static int flowState;
    // Table and key used by decode()
    private static char[] encodedChars = {};
    private static long decodeKey = -5889159949219507472L;
    /**
     * The delegate may be null; each callback reports first and then checks it.
     */
    private InterVideoOutListener delegate;
    private CallContext request;

    InterVideoOutAdapter(InterVideoOutListener delegate, CallContext request) {
      this.delegate = delegate;
      this.request = request;
    }

    @Override public void onLoadSuccess(String unitId) {
      // Keys sit end to end in encodedChars: 0 + 35 = 35, 35 + 40 = 75, 75 + 37 = 112, and so on.
      dispatch(this, request, decode(35, '\0', 0).intern(), unitId);
      if (delegate != null) {
        int step = flowSeed + 99;
        flowState = step % 128;
        int parity = step % 2;
        delegate.onLoadSuccess(unitId);
        int stepAfter = flowSeed + 17;
        flowState = stepAfter % 128;
        int parityAfter = stepAfter % 2;
      }
    }

    @Override public void onVideoLoadSuccess(String unitId) {
      // A key of 40 chars at 35, ending at 75 where the load-fail key starts.
      dispatch(this, request, decode(40, '\u0624', 35).intern(), unitId);
      if (delegate != null) {
        int step = flowSeed + 101;
        flowState = step % 128;
        if (step % 2 == 0) {
          delegate.onVideoLoadSuccess(unitId);
        } else {
          delegate.onVideoLoadSuccess(unitId);
          // Deliberately fails on this branch
          ((InterVideoOutAdapter) null).super$hashCode();
        }
      }
      int exitStep = flowState + 61;
      flowSeed = exitStep % 128;
      int exitParity = exitStep % 2;
    }

    @Override public void onVideoLoadFail(String message) {
      int step = flowState + 51;
      flowSeed = step % 128;
      int parity = step % 2;
      // Here the counter step comes before the report, while in onLoadSuccess it comes after; the
      // report is the same either way.
      dispatch(this, request, decode(37, '\u32ce', 75).intern(), message);
      if (delegate != null)
        delegate.onVideoLoadFail(message);
      int stepAfter = flowSeed + 13;
      flowState = stepAfter % 128;
      int parityAfter = stepAfter % 2;
    }

    @Override public void onAdShow() {
      dispatch(this, request, decode(30, '\0', 112).intern());
      if (delegate != null) {
        int step = flowState + 39;
        flowSeed = step % 128;
        int parity = step % 2;
        delegate.onAdShow();
        int stepAfter = flowState + 15;
        flowSeed = stepAfter % 128;
        int parityAfter = stepAfter % 2;
      }
      int exitStep = flowState + 9;
      flowSeed = exitStep % 128;
      if (exitStep % 2 == 0) {
        // Deliberately fails on this branch
        int length = ((Object[]) null).length;
      }
    }

    @Override public void onAdClose(boolean isCompleteView, String rewardInfo, float rewardAmount) {
      int step = flowSeed + 111;
      flowState = step % 128;
      int parity = step % 2;
      // The boolean, string and float go to dispatch as three values, in parameter order.
      dispatch(this, request, decode(31, '\ubdcc', 142).intern(), isCompleteView, rewardInfo, rewardAmount);
      if (delegate != null) {
        delegate.onAdClose(isCompleteView, rewardInfo, rewardAmount);
        int stepAfter = flowSeed + 53;
        flowState = stepAfter % 128;
        int parityAfter = stepAfter % 2;
      }
    }

    @Override public void onShowFail(String message) {
      int step = flowState + 83;
      flowSeed = step % 128;
      int parity = step % 2;
      dispatch(this, request, decode(32, '\0', 173).intern(), message);
      if (delegate != null) {
        int stepAfter = flowSeed + 5;
        flowState = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        delegate.onShowFail(message);
      }
    }

    @Override public void onVideoAdClicked(String unitId) {
      // Two onVideoAdClicked overloads exist. This one reports only the unit string, under the key
      // at 205; the other also reports the flag, under the key at 243.
      dispatch(this, request, decode(38, '\u5e23', 205).intern(), unitId);
      if (delegate != null) {
        int step = flowState + 21;
        flowSeed = step % 128;
        int parity = step % 2;
        delegate.onVideoAdClicked(unitId);
      }
      int exitStep = flowState + 117;
      flowSeed = exitStep % 128;
      int exitParity = exitStep % 2;
    }

    @Override public void onVideoAdClicked(boolean onlySupportCallbackOpenUrlAd, String unitId) {
      int step = flowSeed + 53;
      flowState = step % 128;
      int parity = step % 2;
      // 243 + 46 = 289, where the onVideoComplete key starts.
      dispatch(this, request, decode(46, '\0', 243).intern(), onlySupportCallbackOpenUrlAd, unitId);
      if (delegate != null) {
        int stepAfter = flowState + 33;
        flowSeed = stepAfter % 128;
        if (stepAfter % 2 != 0) {
          delegate.onVideoAdClicked(onlySupportCallbackOpenUrlAd, unitId);
        } else {
          delegate.onVideoAdClicked(onlySupportCallbackOpenUrlAd, unitId);
          // Deliberately fails on this branch
          ((InterVideoOutAdapter) null).super$hashCode();
        }
      }
    }

    @Override public void onVideoComplete(String unitId) {
      int step = flowState + 93;
      flowSeed = step % 128;
      if (step % 2 == 0) {
        String event = decode(85, '\0', 27960).intern();
        Object[] args = new Object[0];
        args[1] = unitId;
        dispatch(this, request, event, args);
        if (delegate != null)
          delegate.onVideoComplete(unitId);

      } else {
        // A key of 37 chars at 289, ending at 326 where the end-card key starts.
        dispatch(this, request, decode(37, '\0', 289).intern(), unitId);
        if (delegate != null)
          delegate.onVideoComplete(unitId);

      }
      int exitStep = flowSeed + 117;
      flowState = exitStep % 128;
      if (exitStep % 2 != 0) {
        // Deliberately fails on this branch
        int quotient = 87 / 0;
      }
    }

    @Override public void onEndcardShow(String unitId) {
      int step = flowSeed + 91;
      flowState = step % 128;
      if (step % 2 != 0) {
        String event = decode(69, '\uc895', 13512).intern();
        Object[] args = new Object[0];
        args[1] = unitId;
        dispatch(this, request, event, args);
        if (delegate == null)
          return;

      } else {
        // The last key in the chain is 35 chars at 326, so encodedChars needs at least 361
        // entries.
        dispatch(this, request, decode(35, '\uc895', 326).intern(), unitId);
        if (delegate == null)
          return;

      }
      // Reached only with a delegate, because both branches return on null.
      int stepAfter = flowSeed + 121;
      flowState = stepAfter % 128;
      int parityAfter = stepAfter % 2;
      delegate.onEndcardShow(unitId);
      int exitStep = flowSeed + 33;
      flowState = exitStep % 128;
      int exitParity = exitStep % 2;
    }

    @Override public final Object getListener() {
      int step = flowState + 69;
      flowSeed = step % 128;
      int parity = step % 2;
      // Both counter steps read flowState, so only flowSeed changes here.
      InterVideoOutListener current = this.delegate;
      int stepAfter = flowState + 69;
      flowSeed = stepAfter % 128;
      int parityAfter = stepAfter % 2;
      return current;
    }

    // Decodes a string from the encoded table
    private static String decode(int length, char key, int offset) {
      int step = flowState + 13;
      flowSeed = step % 128;
      int parity = step % 2;
      int index = 0;
      char[] chars = new char[length];
      while (index < length) {
        int loopStep = flowState + 69;
        flowSeed = loopStep % 128;
        if (loopStep % 2 == 0) {
          chars[index] = (char) (int) (encodedChars[offset >> index] * (index - decodeKey) / key);
          index += 40;
          continue;
        }
        // The same scheme as decodeString10 but with encodedChars and decodeKey: table[offset +
        // index] ^ index * decodeKey ^ key, cut to 16 bits.
        chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        index++;
      }
      return new String(chars);
    }

    private int super$hashCode() {
      return super.hashCode();
    }
  }

  /**
   * Returns MintegralBridge's hashCode for this object.
   */
  private int superHashCode() {
    return super.hashCode();
  }

    // ---- from AdEventTracker.2.java (declared there as: public final class AdEventTracker extends ClassResolver {; its string keys lie in charTable9 between this class's name key and its handler keys, offsets 19 to 2479)
    /**
     * Turns a string key into one of a fixed set of SDK and package classes. Each key has exactly one
     * hash case and one index, and several indices can share a class.
     */
    /**
     * Both counters are static, so every instance and call shares them. Each update stores a small
     * sum modulo 128, and the start values are 0 and 1. Both fields therefore stay in 0..127, and
     * a sum is at most 127 + 111, so it cannot overflow.
     */
    private static int flowCounter;
    private static int flowToggle = 1;
    private static char[] encodedChars;

    // Maps an encoded class key to the matching SDK class; null when the key is unknown.
    @Override
    final Class findClass(String s) {
        // The hash only selects one case. Each case still compares the whole string, because
        // different strings can share a hash. Each case label must equal String.hashCode of the
        // string decoded in that case. If the decoded key changes and its label does not, the key
        // becomes unreachable and resolves to null. A null key throws NullPointerException here.
        int hashCode = s.hashCode();
        // These three values are read only by the ternary tests below. Each one only has to differ
        // from the sentinel it is compared with: 33 for opaqueSixteen, 12 for opaqueTwelve, 51 for
        // opaqueTwentyOne. If one equalled its sentinel, its test would invert or never pass.
        int opaqueSixteen = 16;
        int opaqueTwelve = 12;
        int opaqueTwentyOne = 21;
        // index starts at 0 on every call, and some cases depend on that. A match that assigns
        // nothing resolves to 0. The set-then-test cases compare index with 0 or 1, so they need
        // it unchanged before the test.
        int index = 0;
        // The labeled block has two exits. Every matched key leaves through "break resolved" with
        // index already set, which skips the -1 assignment below. A plain "break" leaves only the
        // switch and falls into that assignment. Turning any "break resolved" into "break" makes
        // that key resolve to null.
        resolved: {
            // The keys sit in charTable9 in index order, end to end: index 0 at 19 for 16 chars,
            // index 1 at 35 for 22, index 2 at 57, and on to index 101 at 2458 for 21 chars, which
            // ends at 2479 where the handler keys start. A new key has to fit between its
            // neighbours.
            switch (hashCode) {
                case -2128525576:
                    if (s.equals(decodeString10(11, '\0', 781).intern())) {
                        // This case reads flowCounter and writes flowToggle. Some other cases swap
                        // the two roles. Either way the stored value is reduced modulo 128.
                        int step = flowCounter + 19;
                        flowToggle = step % 128;
                        // An even sum gives 40 (WallView) and an odd one gives 38 (TabListView),
                        // so this key's class depends on earlier calls.
                        if (step % 2 == 0) {
                            index = 40;
                            break resolved;
                        }
                        index = 38;
                        break resolved;
                    }
                    break;
                case -2127096804:
                    // The test is negated, so a mismatch sets index to 1 and the next check sends
                    // it to the miss path. Only a match leaves index at 0 and continues to 24.
                    if (!s.equals(decodeString10(39, '\u58d5', 487).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        break;
                    }
                    index = 24;
                    break resolved;
                case -2107186802:
                    if (s.equals(decodeString10(16, '\0', 562).intern())) {
                        index = 27;
                        break resolved;
                    }
                    break;
                case -2088438133:
                    // A key of 58 chars at 1888. Index 83 is also reached by the -228661957 key
                    // when its sum is odd.
                    if (s.equals(decodeString10(58, '\ub688', 1888).intern())) {
                        index = 83;
                        break resolved;
                    }
                    break;
                case -2083223016:
                    if (s.equals(decodeString10(30, '\0', 399).intern())) {
                        index = 20;
                        break resolved;
                    }
                    break;
                case -2081941168:
                    // A key of 24 chars at 2319. Index 95 is CharPermuter, a class of this
                    // package.
                    if (s.equals(decodeString10(24, '\0', 2319).intern())) {
                        index = 95;
                        break resolved;
                    }
                    break;
                case -2030516682:
                    if (s.equals(decodeString10(53, '\u7497', 1743).intern())) {
                        index = 79;
                        break resolved;
                    }
                    break;
                case -1980005015:
                    if (s.equals(decodeString10(15, '\0', 940).intern())) {
                        index = 46;
                        break resolved;
                    }
                    break;
                case -1978654101:
                    if (s.equals(decodeString10(38, '\u6a91', 1004).intern())) {
                        // Here flowToggle is read and flowCounter is written. The index is 51
                        // whatever the sum is.
                        int step = flowToggle + 61;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 51;
                        break resolved;
                    }
                    break;
                case -1969670564:
                    if (s.equals(decodeString10(53, '\u4d02', 2199).intern())) {
                        index = 91;
                        break resolved;
                    }
                    break;
                case -1940754118:
                    if (s.equals(decodeString10(18, '\0', 93).intern())) {
                        index = 4;
                        break resolved;
                    }
                    break;
                case -1919192581:
                    if (s.equals(decodeString10(23, '\0', 265).intern())) {
                        index = 14;
                        break resolved;
                    }
                    break;
                case -1876403509:
                    if (s.equals(decodeString10(16, '\0', 671).intern())) {
                        index = 33;
                        break resolved;
                    }
                    break;
                case -1874906197:
                    if (s.equals(decodeString10(24, '\0', 1558).intern())) {
                        index = 74;
                        break resolved;
                    }
                    break;
                case -1812546352:
                    if (s.equals(decodeString10(58, '\0', 1664).intern())) {
                        index = 77;
                        break resolved;
                    }
                    break;
                case -1766796574:
                    if (s.equals(decodeString10(22, '\u8bcd', 540).intern())) {
                        index = 26;
                        break resolved;
                    }
                    break;
                case -1702626105:
                    if (s.equals(decodeString10(18, '\u2128', 1490).intern())) {
                        index = 72;
                        break resolved;
                    }
                    break;
                case -1674303146:
                    // A match assigns nothing, so index keeps its initial 0, which the second
                    // switch maps to MTGConfiguration.
                    if (s.equals(decodeString10(16, '\uf0c0', 19).intern())) {
                        break resolved;
                    }
                    break;
                case -1656370481:
                    if (s.equals(decodeString10(15, '\0', 1354).intern())) {
                        index = 68;
                        break resolved;
                    }
                    break;
                case -1507367077:
                    if (s.equals(decodeString10(24, '\0', 429).intern())) {
                        index = 21;
                        break resolved;
                    }
                    break;
                case -1458291270:
                    if (s.equals(decodeString10(17, '\0', 145).intern())) {
                        index = 7;
                        break resolved;
                    }
                    break;
                case -1386216024:
                    if (s.equals(decodeString10(21, '\0', 330).intern())) {
                        index = 17;
                        break resolved;
                    }
                    break;
                case -1331404914:
                    if (s.equals(decodeString10(22, '\0', 2297).intern())) {
                        index = 94;
                        break resolved;
                    }
                    break;
                case -1325137233:
                    // The ternary yields 82 only when the string matches. A match goes on to index
                    // 6; a mismatch yields 67 and breaks to the miss path.
                    if ((s.equals(decodeString10(11, '\u74aa', 134).intern()) ? 82 : 67) != 82) {
                        break;
                    }
                    index = 6;
                    break resolved;
                case -1298418334:
                    if (s.equals(decodeString10(22, '\u1e5d', 453).intern())) {
                        index = 22;
                        break resolved;
                    }
                    break;
                case -1077685820:
                    if (s.equals(decodeString10(19, '\uab27', 1102).intern())) {
                        int step = flowCounter + 83;
                        flowToggle = step % 128;
                        // An even sum gives 6 (MTGActivity) and an odd one gives 56
                        // (MTGOfferWallHandler).
                        if (step % 2 == 0) {
                            index = 6;
                            break resolved;
                        }
                        index = 56;
                        break resolved;
                    }
                    break;
                case -920590771:
                    if (s.equals(decodeString10(22, '\0', 1946).intern())) {
                        index = 84;
                        break resolved;
                    }
                    break;
                case -914668779:
                    if (s.equals(decodeString10(10, '\0', 982).intern())) {
                        index = 49;
                        break resolved;
                    }
                    break;
                case -894298414:
                    if (s.equals(decodeString10(24, '\ucaa6', 2098).intern())) {
                        index = 88;
                        break resolved;
                    }
                    break;
                case -837791748:
                    if (s.equals(decodeString10(18, '\0', 2415).intern())) {
                        index = 99;
                        break resolved;
                    }
                    break;
                case -811615267:
                    if (s.equals(decodeString10(54, '\0', 1968).intern())) {
                        // The counter step does not affect the result; index 85 is
                        // MintegralContainerView.
                        int step = flowCounter + 111;
                        flowToggle = step % 128;
                        int parity = step % 2;
                        index = 85;
                        break resolved;
                    }
                    break;
                case -782993726:
                    if (s.equals(decodeString10(11, '\0', 1172).intern())) {
                        index = 60;
                        break resolved;
                    }
                    break;
                case -667901878:
                    if (s.equals(decodeString10(22, '\u2718', 2022).intern())) {
                        index = 86;
                        break resolved;
                    }
                    break;
                case -558926374:
                    if (s.equals(decodeString10(54, '\0', 2044).intern())) {
                        index = 87;
                        break resolved;
                    }
                    break;
                case -464794090:
                    if (s.equals(decodeString10(23, '\u56cb', 578).intern())) {
                        index = 28;
                        break resolved;
                    }
                    break;
                case -461263347:
                    if (s.equals(decodeString10(45, '\0', 700).intern())) {
                        index = 35;
                        break resolved;
                    }
                    break;
                case -309169646:
                    if (s.equals(decodeString10(21, '\u1122', 2370).intern())) {
                        index = 97;
                        break resolved;
                    }
                    break;
                case -249445036:
                    if (s.equals(decodeString10(13, '\0', 687).intern())) {
                        index = 34;
                        break resolved;
                    }
                    break;
                case -228661957:
                    if (s.equals(decodeString10(56, '\u21f4', 1582).intern())) {
                        int step = flowToggle + 27;
                        flowCounter = step % 128;
                        // An odd sum gives 83 (MintegralClickMiniCardView) and an even one gives
                        // 75 (MintegralVastEndCardView).
                        if (step % 2 != 0) {
                            index = 83;
                            break resolved;
                        }
                        index = 75;
                        break resolved;
                    }
                    break;
                case -201859056:
                    if (s.equals(decodeString10(10, '\u6123', 1274).intern())) {
                        index = 64;
                        break resolved;
                    }
                    break;
                case -156796625:
                    if (s.equals(decodeString10(17, '\u56b2', 1796).intern())) {
                        index = 80;
                        break resolved;
                    }
                    break;
                case -140242185:
                    if (s.equals(decodeString10(18, '\uad12', 1183).intern())) {
                        index = 61;
                        break resolved;
                    }
                    break;
                case -126256187:
                    if (s.equals(decodeString10(17, '\0', 1155).intern())) {
                        index = 59;
                        break resolved;
                    }
                    break;
                case -121577375:
                    if (s.equals(decodeString10(12, '\u3d37', 1042).intern())) {
                        index = 52;
                        break resolved;
                    }
                    break;
                case -75274960:
                    if (s.equals(decodeString10(8, '\u15cf', 182).intern())) {
                        index = 9;
                        break resolved;
                    }
                    break;
                case -33766813:
                    if (s.equals(decodeString10(25, '\0', 221).intern())) {
                        index = 12;
                        break resolved;
                    }
                    break;
                case 106461468:
                    if (s.equals(decodeString10(25, '\0', 849).intern())) {
                        index = 42;
                        break resolved;
                    }
                    break;
                case 148631506:
                    // The negated test yields 33 on a mismatch and opaqueSixteen, which is 16, on
                    // a match. So "!= 33" is true exactly for a match, and only a match reaches
                    // index 8.
                    if ((!s.equals(decodeString10(20, '\0', 162).intern()) ? 33 : opaqueSixteen) != 33) {
                        index = 8;
                        break resolved;
                    }
                    break;
                case 154057692:
                    if (s.equals(decodeString10(17, '\0', 1054).intern())) {
                        index = 53;
                        break resolved;
                    }
                    break;
                case 200121614:
                    if (s.equals(decodeString10(23, '\u0fd8', 111).intern())) {
                        index = 5;
                        break resolved;
                    }
                    break;
                case 329817920:
                    if (s.equals(decodeString10(19, '\u0e0c', 246).intern())) {
                        index = 13;
                        break resolved;
                    }
                    break;
                case 336960212:
                    // A match sets index to 1, and the check below turns any non-zero value into
                    // 41. A mismatch keeps 0 and breaks to the miss path.
                    if (s.equals(decodeString10(12, '\0', 837).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        index = 41;
                        break resolved;
                    }
                    break;
                case 388542383:
                    if (s.equals(decodeString10(8, '\0', 792).intern())) {
                        index = 39;
                        break resolved;
                    }
                    break;
                case 522506349:
                    if (s.equals(decodeString10(20, '\uc0b9', 57).intern())) {
                        index = 2;
                        break resolved;
                    }
                    break;
                case 604727084:
                    if (s.equals(decodeString10(12, '\u4086', 1262).intern())) {
                        index = 63;
                        break resolved;
                    }
                    break;
                case 675209731:
                    if (s.equals(decodeString10(10, '\0', 190).intern())) {
                        index = 10;
                        break resolved;
                    }
                    break;
                case 713779451:
                    if (s.equals(decodeString10(26, '\u573d', 1862).intern())) {
                        index = 82;
                        break resolved;
                    }
                    break;
                case 745946635:
                    if (s.equals(decodeString10(14, '\0', 526).intern())) {
                        // The counter step changes only flowCounter; index 25 is NativeListener
                        // itself.
                        int step = flowToggle + 31;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 25;
                        break resolved;
                    }
                    break;
                case 751945826:
                    if (s.equals(decodeString10(56, '\u9854', 2122).intern())) {
                        index = 89;
                        break resolved;
                    }
                    break;
                case 787683072:
                    if (s.equals(decodeString10(12, '\u5ce1', 992).intern())) {
                        index = 50;
                        break resolved;
                    }
                    break;
                case 824636291:
                    if (s.equals(decodeString10(21, '\0', 200).intern())) {
                        index = 11;
                        break resolved;
                    }
                    break;
                case 830238336:
                    // A match sets index to 1. The check below compares with 1, so only a match
                    // reaches 55.
                    if (s.equals(decodeString10(14, '\0', 1088).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 55;
                    break resolved;
                case 849576491:
                    if (s.equals(decodeString10(19, '\uc397', 631).intern())) {
                        index = 31;
                        break resolved;
                    }
                    break;
                case 879499863:
                    if (s.equals(decodeString10(50, '\0', 1508).intern())) {
                        index = 73;
                        break resolved;
                    }
                    break;
                case 892841421:
                    if (s.equals(decodeString10(11, '\ua3c8', 886).intern())) {
                        index = 44;
                        break resolved;
                    }
                    break;
                case 897829864:
                    if (s.equals(decodeString10(11, '\0', 1296).intern())) {
                        index = 66;
                        break resolved;
                    }
                    break;
                case 923005467:
                    if (s.equals(decodeString10(22, '\0', 35).intern())) {
                        index = 1;
                        break resolved;
                    }
                    break;
                case 937908693:
                    if (s.equals(decodeString10(23, '\u2ae8', 2274).intern())) {
                        index = 93;
                        break resolved;
                    }
                    break;
                case 959888309:
                    if (s.equals(decodeString10(61, '\uc5bf', 1201).intern())) {
                        index = 62;
                        break resolved;
                    }
                    break;
                case 989671232:
                    if (s.equals(decodeString10(26, '\0', 1638).intern())) {
                        index = 76;
                        break resolved;
                    }
                    break;
                case 1014009286:
                    if (s.equals(decodeString10(21, '\u1c3f', 1722).intern())) {
                        int step = flowCounter + 83;
                        flowToggle = step % 128;
                        if ((step % 2 == 0 ? 61 : opaqueTwelve) != 61) {
                            index = 78;
                            break resolved;
                        }
                        index = 115;
                        break resolved;
                    }
                    break;
                case 1015801832:
                    if (s.equals(decodeString10(25, '\0', 2433).intern())) {
                        index = 100;
                        break resolved;
                    }
                    break;
                case 1074855404:
                    if (s.equals(decodeString10(21, '\0', 2178).intern())) {
                        index = 90;
                        break resolved;
                    }
                    break;
                case 1079743836:
                    if (s.equals(decodeString10(22, '\0', 2252).intern())) {
                        index = 92;
                        break resolved;
                    }
                    break;
                case 1090486275:
                    if (s.equals(decodeString10(52, '\0', 1438).intern())) {
                        index = 71;
                        break resolved;
                    }
                    break;
                case 1138147458:
                    // Same pattern as the 33 check: a mismatch yields 51 and a match yields
                    // opaqueTwentyOne, which is 21. Only a match reaches index 57.
                    if ((!s.equals(decodeString10(19, '\ud2a0', 1121).intern()) ? 51 : opaqueTwentyOne) != 51) {
                        index = 57;
                        break resolved;
                    }
                    break;
                case 1139753057:
                    if (s.equals(decodeString10(12, '\ufea7', 874).intern())) {
                        index = 43;
                        break resolved;
                    }
                    break;
                case 1163838042:
                    if (s.equals(decodeString10(12, '\0', 475).intern())) {
                        index = 23;
                        break resolved;
                    }
                    break;
                case 1184739253:
                    if (s.equals(decodeString10(27, '\uafbb', 2343).intern())) {
                        index = 96;
                        break resolved;
                    }
                    break;
                case 1194888483:
                    if (s.equals(decodeString10(15, '\uce8b', 601).intern())) {
                        index = 29;
                        break resolved;
                    }
                    break;
                case 1253985693:
                    // A match sets index to 1, and the non-zero check below replaces it with 37. A
                    // mismatch keeps 0 and breaks.
                    if (s.equals(decodeString10(25, '\u1826', 756).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        index = 37;
                        break resolved;
                    }
                    break;
                case 1297340448:
                    if (s.equals(decodeString10(20, '\u0629', 288).intern())) {
                        index = 15;
                        break resolved;
                    }
                    break;
                case 1306792763:
                    if (s.equals(decodeString10(27, '\u59d4', 351).intern())) {
                        index = 18;
                        break resolved;
                    }
                    break;
                case 1331885131:
                    if (s.equals(decodeString10(15, '\ubfe1', 1140).intern())) {
                        index = 58;
                        break resolved;
                    }
                    break;
                case 1355875652:
                    if (s.equals(decodeString10(55, '\0', 1369).intern())) {
                        // The step writes flowToggle only; index 69 is WindVaneWebView, shared
                        // with index 68.
                        int step = flowCounter + 43;
                        flowToggle = step % 128;
                        int parity = step % 2;
                        index = 69;
                        break resolved;
                    }
                    break;
                case 1357502028:
                    // The ternary yields 38 on a match and 52 on a mismatch, so only a match gets
                    // past "!= 52" to index 48.
                    if ((s.equals(decodeString10(16, '\0', 966).intern()) ? 38 : 52) != 52) {
                        index = 48;
                        break resolved;
                    }
                    break;
                case 1448823153:
                    if (s.equals(decodeString10(16, '\ubc6a', 77).intern())) {
                        index = 3;
                        break resolved;
                    }
                    break;
                case 1491724830:
                    if (s.equals(decodeString10(37, '\0', 800).intern())) {
                        index = 40;
                        break resolved;
                    }
                    break;
                case 1541095059:
                    if (s.equals(decodeString10(21, '\0', 650).intern())) {
                        index = 32;
                        break resolved;
                    }
                    break;
                case 1607057168:
                    // The test is negated, so a mismatch sets index to 1. The check below compares
                    // with 1, so only a match, which keeps 0, reaches 47.
                    if (!s.equals(decodeString10(11, '\0', 955).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 47;
                        break resolved;
                    }
                    break;
                case 1659288939:
                    if (s.equals(decodeString10(11, '\0', 745).intern())) {
                        index = 36;
                        break resolved;
                    }
                    break;
                case 1704806948:
                    if (s.equals(decodeString10(14, '\0', 1424).intern())) {
                        index = 70;
                        break resolved;
                    }
                    break;
                case 1744647888:
                    if (s.equals(decodeString10(24, '\0', 2391).intern())) {
                        index = 98;
                        break resolved;
                    }
                    break;
                case 1746536452:
                    if (s.equals(decodeString10(47, '\0', 1307).intern())) {
                        index = 67;
                        break resolved;
                    }
                    break;
                case 1792690910:
                    if (s.equals(decodeString10(22, '\u990c', 308).intern())) {
                        // Index 16 is MTGInterstitialHandler, whatever the parity of the sum.
                        int step = flowCounter + 79;
                        flowToggle = step % 128;
                        int parity = step % 2;
                        index = 16;
                        break resolved;
                    }
                    break;
                case 1870619408:
                    if (s.equals(decodeString10(21, '\u8cd8', 2458).intern())) {
                        index = 101;
                        break resolved;
                    }
                    break;
                case 1884374718:
                    if (s.equals(decodeString10(21, '\u52b4', 378).intern())) {
                        index = 19;
                        break resolved;
                    }
                    break;
                case 1991923194:
                    if (s.equals(decodeString10(17, '\0', 1071).intern())) {
                        index = 54;
                        break resolved;
                    }
                    break;
                case 2004707743:
                    if (s.equals(decodeString10(49, '\0', 1813).intern())) {
                        index = 81;
                        break resolved;
                    }
                    break;
                case 2038381641:
                    if (s.equals(decodeString10(15, '\0', 616).intern())) {
                        index = 30;
                        break resolved;
                    }
                    break;
                case 2095560678:
                    if (s.equals(decodeString10(12, '\0', 1284).intern())) {
                        // The counter step is the same as in the -2128525576 case, but here the
                        // index is fixed at 65, BidResponsed.
                        int step = flowCounter + 19;
                        flowToggle = step % 128;
                        int parity = step % 2;
                        index = 65;
                        break resolved;
                    }
                    break;
                case 2118015322:
                    if (s.equals(decodeString10(43, '\ua646', 897).intern())) {
                        index = 45;
                        break resolved;
                    }
                    break;
                default:
                    break;
            }
            // Reached only through a plain "break". That happens when no case carries the key's
            // hash, or when the hash matched but the full string did not. A found index never gets
            // here, so it is never overwritten with -1.
            index = -1;
        }
        // Some indices share one class, so different keys can resolve to the same class. Examples
        // are 23 and 24, 34 and 35, 39 and 40, and the pairs from 61 to 91. Any index without a
        // case here, including -1, returns null.
        switch (index) {
            case 0:
                return MTGConfiguration.class;
            case 1:
                return MTGRewardVideoActivity.class;
            case 2:
                return VideoWebViewActivity.class;
            case 3:
                return AbstractActivity.class;
            case 4:
                return AbstractJSActivity.class;
            case 5:
                return InteractiveShowActivity.class;
            // Index 6 comes from two keys: the -1325137233 case, and the -1077685820 case when its
            // sum is even.
            case 6:
                return MTGActivity.class;
            case 7:
                return MTGCommonActivity.class;
            case 8:
                return MTGAuthorityActivity.class;
            case 9:
                return Campaign.class;
            case 10:
                return CampaignEx.class;
            case 11:
                return InterVideoOutListener.class;
            case 12:
                return InterstitialVideoListener.class;
            case 13:
                return RewardVideoListener.class;
            case 14:
                return MTGInterstitialActivity.class;
            case 15:
                return InterstitialListener.class;
            case 16:
                return MTGInterstitialHandler.class;
            case 17:
                return MTGInteractiveHandler.class;
            case 18:
                return MTGInterstitialVideoHandler.class;
            case 19:
                return MTGRewardVideoHandler.class;
            case 20:
                return MTGBidInterstitialVideoHandler.class;
            case 21:
                return MTGBidRewardVideoHandler.class;
            case 22:
                return InteractiveAdsListener.class;
            // Both 23 and 24 resolve to WallFragment.
            case 23:
            case 24:
                return WallFragment.class;
            case 25:
                return NativeListener.class;
            case 26:
                return NativeListener.NativeTrackingListener.class;
            case 27:
                return NativeListener.NativeAdListener.class;
            case 28:
                return AppWallTrackingListener.class;
            case 29:
                return TabListFragment.class;
            case 30:
                return ShuffleFragment.class;
            case 31:
                return MintegralAdActivity.class;
            case 32:
                return BottomRefreshListView.class;
            case 33:
                return TabPageIndicator.class;
            case 34:
            case 35:
                return WallViewPager.class;
            case 36:
                return WallService.class;
            case 37:
                return ImpressionCampaignExModel.class;
            case 38:
                return TabListView.class;
            case 39:
            // 40 comes from the 1491724830 key and from the -2128525576 key on an even sum, and 39
            // from the 388542383 key; all three give WallView.
            case 40:
                return WallView.class;
            case 41:
                return CampaignUnit.class;
            case 42:
                return InteractiveAdsCamPaignTag.class;
            case 43:
                return BaseFragment.class;
            case 44:
            case 45:
                return BrowserView.class;
            case 46:
                return WebViewFragment.class;
            case 47:
                return AppReceiver.class;
            case 48:
                return CommonJumpLoader.class;
            case 49:
                return MTGService.class;
            case 50:
            case 51:
                return MTGImageView.class;
            case 52:
                return MIntegralSDK.class;
            case 53:
                return MIntegralConstans.class;
            case 54:
                return RoverCampaignUnit.class;
            case 55:
                return MtgWallHandler.class;
            case 56:
                return MTGOfferWallHandler.class;
            case 57:
                return MtgBidCommonHandler.class;
            case 58:
                return LoadingActivity.class;
            case 59:
                return IDownloadListener.class;
            case 60:
                return Interactive.class;
            // 61 comes from the 18-char key at 1183 and 62 from the 61-char key at 1201; both name
            // InteractiveWebView.
            case 61:
            case 62:
                return InteractiveWebView.class;
            case 63:
                return interstitial.class;
            case 64:
                return BidManager.class;
            case 65:
                return BidResponsed.class;
            case 66:
            case 67:
                return BaseWebView.class;
            case 68:
            case 69:
                return WindVaneWebView.class;
            case 70:
            case 71:
                return MTGAlertDialog.class;
            case 72:
            case 73:
                return MintegralVideoView.class;
            case 74:
            case 75:
                return MintegralVastEndCardView.class;
            case 76:
            case 77:
                return MintegralNativeEndCardView.class;
            case 78:
            case 79:
                return MintegralClickCTAView.class;
            case 80:
            case 81:
                return MintegralBaseView.class;
            case 82:
            // 83 comes from the -2088438133 key and from the -228661957 key on an odd sum.
            case 83:
                return MintegralClickMiniCardView.class;
            case 84:
            case 85:
                return MintegralContainerView.class;
            case 86:
            case 87:
                return MintegralH5EndCardView.class;
            case 88:
            case 89:
                return MintegralLandingPageView.class;
            case 90:
            case 91:
                return MintegralPlayableView.class;
            case 92:
                return OnMTGMediaViewListener.class;
            case 93:
                // Indices 93 to 101 resolve to classes of this package rather than SDK classes.
                // The nested InterstitialListenerWrapper of this class (the InterstitialVideoListener wrapper) is among them.
                return Scrambler.class;
            case 94:
                return TeaCipher.class;
            case 95:
                return CharPermuter.class;
            case 96:
                return InterstitialListenerWrapper.class;
            case 97:
                return CharPairCipher.class;
            case 98:
                return MintegralBridge.class;
            case 99:
                return WebViewHandler.class;
            case 100:
                return AppWallForwarder.class;
            case 101:
                return MediaViewAdapter.class;
            default:
                return null;
        }
    }

    /**
     * The wrapper that wrapRewardVideoListener creates; the first commit has no class of this name. The code calls none of
     * RewardVideoListener's methods, so this wrapper only holds the listener and its call context, as the other wrappers do.
     */
    class ForwardingListener implements RewardVideoListener, AdEventSink {
        /**
         * Stored as given, possibly null; getListener hands back this same object.
         */
        private RewardVideoListener listener;
        private CallContext context;

        ForwardingListener(RewardVideoListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            return listener;
        }
    }
}
