package com.dralatec.traceback.ads;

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

/**
 * Registers script-callable handlers that read Mintegral campaign data and wrap
 * Mintegral listeners in forwarding adapters.
 */
public final class AdEventTracker2 extends ScriptBridge {

    /**
     * Builds a fresh map on every call, so callers never share handler tables. Each key comes from
     * decodeString10 and is interned, so equal keys are the same String instance.
     */
    @Override
    final Map<String, FunctionHandler> createHandlers() {
        final Map<String, FunctionHandler> handlers = new HashMap<>();
        // Captured so the anonymous handlers can pass the enclosing tracker to the static wrap
        // methods, which need it for their inner-class constructors.
        final AdEventTracker2 that = this;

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

        handlers.put(decodeString10(14, '\0', 2492).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return packageNameOf((CampaignEx) arguments.get(0));
            }
        });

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

        handlers.put(decodeString10(10, '\0', 2539).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return iconUrlOf((CampaignEx) arguments.get(0));
            }
        });

        handlers.put(decodeString10(9, '\0', 2549).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return adTypeOf((CampaignEx) arguments.get(0));
            }
        });

        handlers.put(decodeString10(29, '\u4729', 2558).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return wrapInterVideoOutListener(that, (InterVideoOutListener) arguments.get(0), context);
            }
        });

        handlers.put(decodeString10(28, '\0', 2587).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return wrapInterstitialListener(that, (InterstitialListener) arguments.get(0), context);
            }
        });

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
        int next = flags + 53;
        stepState = next % 128;
        CampaignEx campaignEx = activity.getCampaignEx();
        int after = stepState + 19;
        flags = after % 128;
        if (after % 2 == 0) {
            ((AdEventTracker2) null).superHashCode();
        }
        return campaignEx;
    }

    static String packageNameOf(CampaignEx campaign) {
        int next = flags + 19;
        stepState = next % 128;
        String packageName = campaign.getPackageName();
        int after = flags + 39;
        stepState = after % 128;
        if (after % 2 != 0) {
            ((AdEventTracker2) null).superHashCode();
        }
        return packageName;
    }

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
        int next = stepState + 81;
        flags = next % 128;
        int linkType;
        if (next % 2 == 0) {
            linkType = campaign.getLinkType();
            ((AdEventTracker2) null).superHashCode();
        } else {
            linkType = campaign.getLinkType();
        }
        return linkType;
    }

    static String imageUrlOf(CampaignEx campaign) {
        int next = flags + 95;
        stepState = next % 128;
        String imageUrl;
        if (next % 2 == 0) {
            imageUrl = campaign.getImageUrl();
        } else {
            imageUrl = campaign.getImageUrl();
            ((AdEventTracker2) null).superHashCode();
        }
        int after = stepState + 57;
        flags = after % 128;
        return imageUrl;
    }

    static String iconUrlOf(CampaignEx campaign) {
        int next = flags + 85;
        stepState = next % 128;
        String iconUrl;
        if (next % 2 == 0) {
            iconUrl = campaign.getIconUrl();
        } else {
            iconUrl = campaign.getIconUrl();
            ((AdEventTracker2) null).superHashCode();
        }
        int after = flags + 123;
        stepState = after % 128;
        if (after % 2 != 0) {
            int crash = 36 / 0;
        }
        return iconUrl;
    }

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
    static InterVideoOutAdapter wrapInterVideoOutListener(AdEventTracker2 owner, InterVideoOutListener listener, CallContext context) {
        InterVideoOutAdapter adapter = owner.new InterVideoOutAdapter(listener, context);
        int next = stepState + 125;
        flags = next % 128;
        if (next % 2 == 0) {
            int crash = 7 / 0;
        }
        return adapter;
    }

    static InterstitialAdapter2 wrapInterstitialListener(AdEventTracker2 owner, InterstitialListener listener, CallContext context) {
        InterstitialAdapter2 adapter = owner.new InterstitialAdapter2(listener, context);
        int next = flags + 83;
        stepState = next % 128;
        return adapter;
    }

    static InteractiveAdsAdapter wrapInteractiveAdsListener(AdEventTracker2 owner, InteractiveAdsListener listener, CallContext context) {
        InteractiveAdsAdapter adapter = owner.new InteractiveAdsAdapter(listener, context);
        int next = stepState + 59;
        flags = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return adapter;
    }

    static InterstitialVideoAdapter wrapInterstitialVideoListener(AdEventTracker2 owner, InterstitialVideoListener listener, CallContext context) {
        InterstitialVideoAdapter adapter = owner.new InterstitialVideoAdapter(listener, context);
        int next = stepState + 13;
        flags = next % 128;
        return adapter;
    }

    /**
     * Reward-video listeners are wrapped by ForwardingListener rather than a type-named adapter.
     * The returned object is that adapter, not the original listener.
     */
    static ForwardingListener wrapRewardVideoListener(AdEventTracker2 owner, RewardVideoListener listener, CallContext context) {
        ForwardingListener adapter = owner.new ForwardingListener(listener, context);
        int next = stepState + 45;
        flags = next % 128;
        return adapter;
    }

    static ListenerForwarder wrapNativeTrackingListener(AdEventTracker2 owner, NativeListener.NativeTrackingListener listener, CallContext context) {
        ListenerForwarder adapter = owner.new ListenerForwarder(listener, context);
        int next = stepState + 87;
        flags = next % 128;
        return adapter;
    }

    static NativeAdAdapter wrapNativeAdListener(AdEventTracker2 owner, NativeListener.NativeAdListener listener, CallContext context) {
        NativeAdAdapter adapter = owner.new NativeAdAdapter(listener, context);
        int next = flags + 27;
        stepState = next % 128;
        return adapter;
    }

    static AppWallForwarder wrapAppWallTrackingListener(AdEventTracker2 owner, AppWallTrackingListener listener, CallContext context) {
        AppWallForwarder adapter = owner.new AppWallForwarder(listener, context);
        int next = stepState + 123;
        flags = next % 128;
        return adapter;
    }

    static MediaViewAdapter wrapMediaViewListener(AdEventTracker2 owner, OnMTGMediaViewListener listener, CallContext context) {
        MediaViewAdapter adapter = owner.new MediaViewAdapter(listener, context);
        int next = flags + 5;
        stepState = next % 128;
        if (next % 2 == 0) {
            return adapter;
        }
        ((AdEventTracker2) null).superHashCode();
        return adapter;
    }

    /**
     * Shared by every static method in this class. Each method advances one counter from the
     * other, so the call order decides the parities later branches see.
     */
    private static int stepState;
    private static int flags = 1;
    private static char[] charTable9;
    private static long bridgeSeed;

    /**
     * Builds a string of exactly length chars from charTable9[offset ..]. charTable9 must be set,
     * and for the sequential path it must hold at least offset + length entries. A length of 0
     * yields an empty string without touching the table.
     */
    private static String decodeString10(int length, char key, int offset) {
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
}
