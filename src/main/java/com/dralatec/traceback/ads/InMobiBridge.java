package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InMobiBridge extends ScriptBridge {
    private static int cursor;
    private static int step = 1;
    private static char[] table;
    private static long key;

    static {
        try {
            char[] chars = new char[944];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 944);
            table = chars;
            key = 970995612315353157L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public InMobiBridge(String gameObject, IAgent agent) {
        super(gameObject, agent);
    }

    @Override
    final Class findClass(String className) {
        int hashCode = className.hashCode();
        int one = 1;
        int index = 0;
        switch (hashCode) {
            case -2044438337:
                if (!className.equals(decode(19, '\uf9e8', 150).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1769689844:
                if (className.equals(decode(9, '\u1ec1', 260).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1716191362:
                if ((className.equals(decode(11, '\u84d3', 139).intern()) ? 56 : 84) != 84) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1405271692:
                if (className.equals(decode(25, '\0', 300).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -1401317165:
                if (className.equals(decode(18, '\0', 469).intern())) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case -1304544044:
                if (className.equals(decode(21, '\u5145', 425).intern())) {
                    int tick = step + 85;
                    cursor = tick % 128;
                    if (tick % 2 != 0) {
                        index = 50;
                        break;
                    }
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -1283382335:
                if (className.equals(decode(20, '\0', 487).intern())) {
                    int tick = cursor + 75;
                    step = tick % 128;
                    int tickParity = tick % 2;
                    index = 26;
                    break;
                }
                index = -1;
                break;
            case -1191271642:
                if (className.equals(decode(23, '\u63ac', 446).intern())) {
                    int tick = step + 117;
                    cursor = tick % 128;
                    if (tick % 2 != 0) {
                        index = 126;
                        break;
                    }
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -1062227179:
                if (className.equals(decode(37, '\0', 16).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -808014786:
                if (className.equals(decode(15, '\0', 269).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = -1;
                    break;
                }
                index = 15;
                break;
            case -595852006:
                if (className.equals(decode(12, '\0', 191).intern())) {
                    int tick = step + 105;
                    cursor = tick % 128;
                    if (tick % 2 != 0) {
                        index = 97;
                        break;
                    }
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -560158238:
                if (className.equals(decode(18, '\0', 53).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -541364416:
                if (className.equals(decode(16, '\0', 0).intern())) {
                    break;
                }
                index = -1;
                break;
            case -313331215:
                if ((!className.equals(decode(29, '\0', 352).intern()) ? 0 : one) != 0) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case -235933147:
                if (className.equals(decode(12, '\uebfc', 127).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -204096109:
                if ((className.equals(decode(41, '\0', 71).intern()) ? 30 : 43) != 43) {
                    int tick = cursor + 5;
                    step = tick % 128;
                    int tickParity = tick % 2;
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -93733047:
                if (!className.equals(decode(15, '\u1ef5', 112).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    int tick = cursor + 107;
                    step = tick % 128;
                    int tickParity = tick % 2;
                    index = 4;
                    int tock = step + 65;
                    cursor = tock % 128;
                    int tockParity = tock % 2;
                    break;
                }
                index = -1;
                break;
            case -32161126:
                if (className.equals(decode(18, '\u01cd', 219).intern())) {
                    int tick = cursor + 63;
                    step = tick % 128;
                    if (tick % 2 == 0) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 12;
                        break;
                    }
                    index = 84;
                    break;
                }
                index = -1;
                break;
            case 99044255:
                if (className.equals(decode(13, '\0', 169).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 515339810:
                if (className.equals(decode(10, '\0', 284).intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                if (className.equals(decode(21, '\u6fac', 381).intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1070516081:
                if (className.equals(decode(23, '\u59a6', 402).intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case 1228411167:
                if (className.equals(decode(27, '\u0333', 325).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 1505622627:
                if (className.equals(decode(16, '\u7af6', 203).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 1719861807:
                if (className.equals(decode(23, '\uc0bf', 237).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 1955888231:
                if (className.equals(decode(6, '\u5938', 294).intern())) {
                    int tick = step + 5;
                    cursor = tick % 128;
                    if (tick % 2 != 0) {
                        index = 48;
                        break;
                    }
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 2035398868:
                if ((className.equals(decode(9, '\0', 182).intern()) ? 52 : 43) != 43) {
                    int tick = cursor + 13;
                    step = tick % 128;
                    int tickParity = tick % 2;
                    index = 9;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiBanner.BannerAdListener.class;
            case 12:
                return InMobiInterstitial.class;
            case 13:
                return InMobiInterstitial.InterstitialAdListener2.class;
            case 14:
                return InMobiSdk.class;
            case 15:
                return InMobiAdRequest.class;
            case 16:
                return ViewableAd.class;
            case 17:
                return AdUnit.class;
            case 18:
                return NativeRecyclerViewAdapter.class;
            /*
             * Listeners
             */
            case 19:
                return InterstitialAdEventListener.class;
            case 20:
                return InterstitialListener2.class;
            case 21:
                return BannerAdEventListener.class;
            case 22:
                return BannerEventListener.class;
            case 23:
                return NativeAdEventListener.class;
            case 24:
                return NativeListener2.class;
            case 25:
                return VideoEventListener.class;
            case 26:
                return VideoListener.class;
            default:
                return null;
        }
    }

    @Override
    public final String resolveName() {
        int tick = step + 9;
        cursor = tick % 128;
        String version;
        if ((tick % 2 != 0 ? 1 : 0) != 0) {
            version = InMobiSdk.getVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            version = InMobiSdk.getVersion();
        }
        return version;
    }

    @Override
    final Map<String, FunctionHandler> createHandlers() {
        Map<String, FunctionHandler> ret = new HashMap<>();
        int zero = 0;
        InMobiBridge bridge = this;

        ret.put(decode(12, '\0', 507).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return InMobiBridge.readSdkName();
            }
        });

        /*
         * Listeners
         */
        ret.put(decode(30, '\u6df9', 519).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return InMobiBridge.newInterstitialListener22(bridge, (InMobiInterstitial.InterstitialAdListener2) args.get(0), context);
            }
        });
        ret.put(decode(35, '\0', 549).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return InMobiBridge.newInterstitialListener2(bridge, (InterstitialAdEventListener) args.get(0), context);
            }
        });
        ret.put(decode(24, '\uf55e', 584).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return InMobiBridge.newBannerListener(bridge, (InMobiBanner.BannerAdListener) args.get(0), context);
            }
        });
        ret.put(decode(29, '\0', 608).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return InMobiBridge.newBannerEventListener(bridge, (BannerAdEventListener) args.get(0), context);
            }
        });
        ret.put(decode(29, '\0', 637).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return InMobiBridge.newNativeListener2(bridge, (NativeAdEventListener) args.get(0), context);
            }
        });
        ret.put(decode(26, '\u281c', 666).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return InMobiBridge.newVideoListener(bridge, (VideoEventListener) args.get(0), context);
            }
        });

        ret.put(decode(20, '\u2866', 692).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return InMobiBridge.convertPlacementType((String) args.get(0));
            }
        });
        ret.put(decode(19, '\u2bad', 712).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return InMobiBridge.convertAdMarkupType((String) args.get(0));
            }
        });
        ret.put(decode(12, '\0', 731).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return InMobiBridge.getDataModel((AdContainer) args.get(0));
            }
        });
        ret.put(decode(17, '\0', 743).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return InMobiBridge.convertAdCreativeType((String) args.get(0));
            }
        });

        int tick = step + 57;
        cursor = tick % 128;
        if ((tick % 2 == 0 ? 1 : zero) != 0) {
            return ret;
        }
        try {
            ((InMobiBridge) null).superHashCode();
            return ret;
        } catch (Throwable error) {
            throw error;
        }
    }

    // Tries the SDK's internal accessors in turn until one of them answers.
    private static String getSdkName() {
        int tick = cursor + 47;
        step = tick % 128;
        int tickParity = tick % 2;
        String name;
        resolved: {
            try {
                try {
                    String candidate = com.inmobi.commons.a.a.d();
                    if ((candidate instanceof String ? 25 : 95) != 95) {
                        name = candidate.toString();
                        break resolved;
                    }
                } catch (NoSuchMethodError e) {
                    // fall through to e()
                }
                return com.inmobi.commons.a.a.e();
            } catch (Throwable t) {
                try {
                    return com.inmobi.hw.e();
                } catch (Throwable t2) {
                    return com.inmobi.hx.f();
                }
            }
        }
        int tock = cursor + 37;
        step = tock % 128;
        if ((tock % 2 == 0 ? 0 : 1) != 0) {
            return name;
        }
        try {
            int length = ((Object[]) null).length;
            return name;
        } catch (Throwable error) {
            throw error;
        }
    }

    static String readSdkName() {
        int tick = step + 103;
        cursor = tick % 128;
        int tickParity = tick % 2;
        String sdkName = getSdkName();
        int tock = cursor + 57;
        step = tock % 128;
        if ((tock % 2 == 0 ? 69 : 51) != 69) {
            return sdkName;
        }
        try {
            int trap = 84 / 0;
            return sdkName;
        } catch (Throwable error) {
            throw error;
        }
    }

    static InterstitialListener22 newInterstitialListener22(InMobiBridge bridge, InMobiInterstitial.InterstitialAdListener2 listener, CallContext context) {
        InterstitialListener22 wrapper = bridge.new InterstitialListener22(listener, context);
        int tick = cursor + 37;
        step = tick % 128;
        int tickParity = tick % 2;
        return wrapper;
    }

    static InterstitialListener2 newInterstitialListener2(InMobiBridge bridge, InterstitialAdEventListener listener, CallContext context) {
        InterstitialListener2 wrapper = bridge.new InterstitialListener2(listener, context);
        int tick = cursor + 43;
        step = tick % 128;
        int tickParity = tick % 2;
        return wrapper;
    }

    static BannerListener newBannerListener(InMobiBridge bridge, InMobiBanner.BannerAdListener listener, CallContext context) {
        BannerListener wrapper = bridge.new BannerListener(listener, context);
        int tick = step + 31;
        cursor = tick % 128;
        int tickParity = tick % 2;
        return wrapper;
    }

    static BannerEventListener newBannerEventListener(InMobiBridge bridge, BannerAdEventListener listener, CallContext context) {
        BannerEventListener wrapper = bridge.new BannerEventListener(listener, context);
        int tick = cursor + 119;
        step = tick % 128;
        if ((tick % 2 == 0 ? 61 : 59) != 59) {
            try {
                int trap = 43 / 0;
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }
        return wrapper;
    }

    static NativeListener2 newNativeListener2(InMobiBridge bridge, NativeAdEventListener listener, CallContext context) {
        NativeListener2 wrapper = bridge.new NativeListener2(listener, context);
        int tick = step + 73;
        cursor = tick % 128;
        if ((tick % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            ((InMobiBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable error) {
            throw error;
        }
    }

    static VideoListener newVideoListener(InMobiBridge bridge, VideoEventListener listener, CallContext context) {
        VideoListener wrapper = bridge.new VideoListener(listener, context);
        int tick = step + 7;
        cursor = tick % 128;
        if ((tick % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 33 / 0;
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }
        return wrapper;
    }

    static Enum convertPlacementType(String type) {
        int tick = cursor + 89;
        step = tick % 128;
        int tickParity = tick % 2;
        int index = -1;
        int hashCode = type.hashCode();
        int zero = 0;
        if (hashCode != -1097819034) {
            if (hashCode == 1554700484 && (type.equals(decode(21, '\u071b', 760).intern()) ? 67 : 39) != 39) {
                index = 0;
            }
        } else if ((type.equals(decode(25, '\0', 781).intern()) ? 1 : zero) != 0) {
            int tock = cursor + 119;
            step = tock % 128;
            int tockParity = tock % 2;
            index = 1;
        }
        switch (index) {
            case 0:
                return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
            case 1:
                return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
            default:
                {
                    int tock = cursor + 33;
                    step = tock % 128;
                    int tockParity = tock % 2;
                    return null;
                }
        }
    }

    static Enum convertAdMarkupType(String type) {
        int index = -1;
        int hashCode = type.hashCode();
        int one = 1;
        if (hashCode != 556003820) {
            if (hashCode != 556062505) {
                if (hashCode == 1382961856 && (type.equals(decode(22, '\u7e28', 852).intern()) ? 86 : 79) != 79) {
                    int tick = step + 23;
                    cursor = tick % 128;
                    int tickParity = tick % 2;
                    int tock = step + 115;
                    cursor = tock % 128;
                    int tockParity = tock % 2;
                    index = 2;
                }
            } else if ((type.equals(decode(23, '\uee17', 829).intern()) ? 84 : 6) == 84) {
                index = 1;
            }
        } else if ((!type.equals(decode(23, '\0', 806).intern()) ? 0 : one) != 0) {
            index = 0;
        }
        switch (index) {
            case 0:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
            case 1:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
            case 2:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            default:
                return null;
        }
    }

    static Object getDataModel(AdContainer container) {
        int tick = cursor + 27;
        step = tick % 128;
        Object dataModel;
        if ((tick % 2 == 0 ? 57 : 86) != 86) {
            dataModel = container.getDataModel();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            dataModel = container.getDataModel();
        }
        int tock = cursor + 121;
        step = tock % 128;
        if ((tock % 2 == 0 ? 52 : 35) != 35) {
            try {
                int trap = 76 / 0;
                return dataModel;
            } catch (Throwable error) {
                throw error;
            }
        }
        return dataModel;
    }

    static Enum convertAdCreativeType(String type) {
        int hashCode = type.hashCode();
        int index = 0;
        if (hashCode != -2102692847) {
            if (hashCode != -1357644918) {
                if (hashCode == 235669401 && type.equals(decode(24, '\0', 874).intern())) {
                    int tick = step + 67;
                    cursor = tick % 128;
                    int tickParity = tick % 2;
                } else {
                    index = -1;
                }
            } else if ((type.equals(decode(22, '\uc739', 898).intern()) ? 76 : 33) != 33) {
                int tick = step + 31;
                cursor = tick % 128;
                int tickParity = tick % 2;
                index = 1;
            } else {
                index = -1;
            }
        } else if ((type.equals(decode(24, '\u7530', 920).intern()) ? 15 : 17) == 15) {
            index = 2;
        } else {
            index = -1;
        }
        switch (index) {
            case 0:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
            case 1:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
            case 2:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
            default:
                return null;
        }
    }

    // Reads a string out of the packed character table.
    private static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 1 : 0) != 0) {
            int tick = step + 27;
            cursor = tick % 128;
            int tickParity = tick % 2;
            chars[index] = (char) (int) (table[offset + index] ^ index * key ^ mask);
            index++;
            int tock = cursor + 83;
            step = tock % 128;
            if (tock % 2 == 0) {}
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /*
     * Each wrapper reports a callback through dispatch and then forwards it to the wrapped listener.
     */

    final class BannerListener implements InMobiBanner.BannerAdListener, AdEventSink {

        private InMobiBridge outer;
        private InMobiBanner.BannerAdListener listener;
        private CallContext context;

        BannerListener(InMobiBanner.BannerAdListener listener, CallContext context) {
            this.outer = InMobiBridge.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
            outer.dispatch(this, context,
                    decodeString(-958362361, (byte) 59, -91, 929834231, (short) 0).intern(),
                    inMobiBanner);
            if ((listener != null ? 83 : 13) != 13) {
                int tick = cursor + 61;
                step = tick % 128;
                int tickParity = tick % 2;
                listener.onAdLoadSucceeded(inMobiBanner);
                int tock = cursor + 81;
                step = tock % 128;
                if (tock % 2 == 0) {}
            }
        }

        @Override
        public final void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
            int tick = cursor + 77;
            step = tick % 128;
            if ((tick % 2 == 0 ? 0 : 1) != 0) {
                outer.dispatch(this, context,
                        decodeString(-958362361, (byte) 67, -94, 929834264, (short) 0).intern(),
                        inMobiBanner, inMobiAdRequestStatus);
                if (listener == null) {
                    return;
                }
            } else {
                InMobiBridge bridge = outer;
                CallContext callContext = context;
                String event = decodeString(-958362361, (byte) 72, 106, 929834264, (short) 0).intern();
                Object[] args = new Object[3];
                args[0] = inMobiBanner;
                args[1] = inMobiAdRequestStatus;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 11 : 19) == 19) {
                    return;
                }
            }
            listener.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
            int tock = cursor + 45;
            step = tock % 128;
            int tockParity = tock % 2;
        }

        @Override
        public final void onAdDisplayed(InMobiBanner inMobiBanner) {
            int tick = step + 9;
            cursor = tick % 128;
            if ((tick % 2 != 0 ? 22 : 34) != 22) {
                outer.dispatch(this, context,
                        decodeString(-958362361, (byte) -127, -95, 929834294, (short) 0).intern(),
                        inMobiBanner);
                if (listener == null) {
                    return;
                }
            } else {
                InMobiBridge bridge = outer;
                CallContext callContext = context;
                String event = decodeString(-958362361, (byte) 16, 72, 929834294, (short) 0).intern();
                Object[] args = new Object[1];
                args[1] = inMobiBanner;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 76 : 36) != 76) {
                    return;
                }
            }
            listener.onAdDisplayed(inMobiBanner);
            int tock = step + 19;
            cursor = tock % 128;
            if (tock % 2 != 0) {}
        }

        @Override
        public final void onAdDismissed(InMobiBanner inMobiBanner) {
            int tick = cursor + 107;
            step = tick % 128;
            int tickParity = tick % 2;
            InMobiBridge bridge = outer;
            CallContext callContext = context;
            int zero = 0;
            bridge.dispatch(this, callContext,
                    decodeString(-958362361, (byte) 17, -95, 929834323, (short) 0).intern(),
                    inMobiBanner);
            if ((listener != null ? 0 : 1) == 0) {
                int tock = cursor + 53;
                step = tock % 128;
                if ((tock % 2 == 0 ? 1 : zero) != 1) {
                    listener.onAdDismissed(inMobiBanner);
                } else {
                    listener.onAdDismissed(inMobiBanner);
                    try {
                        ((BannerListener) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
        }

        @Override
        public final void onAdInteraction(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            int tick = cursor + 65;
            step = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                    decodeString(-958362361, (byte) -8, -93, 929834352, (short) 0).intern(),
                    inMobiBanner, map);
            if ((listener == null ? 1 : 0) == 0) {
                int tock = step + 67;
                cursor = tock % 128;
                int tockParity = tock % 2;
                listener.onAdInteraction(inMobiBanner, map);
                int lap = cursor + 1;
                step = lap % 128;
                int lapParity = lap % 2;
            }
        }

        @Override
        public final void onUserLeftApplication(InMobiBanner inMobiBanner) {
            outer.dispatch(this, context,
                    decodeString(-958362361, (byte) 45, -87, 929834383, (short) 0).intern(),
                    inMobiBanner);
            if ((listener != null ? 0 : 1) == 0) {
                int tick = cursor + 41;
                step = tick % 128;
                int tickParity = tick % 2;
                listener.onUserLeftApplication(inMobiBanner);
                int tock = cursor + 19;
                step = tock % 128;
                if (tock % 2 == 0) {}
            }
        }

        @Override
        public final void onAdRewardActionCompleted(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            int tick = step + 59;
            cursor = tick % 128;
            int tickParity = tick % 2;
            int zero = 0;
            if (tickParity != 0) {
                InMobiBridge bridge = outer;
                CallContext callContext = context;
                String event = decodeString(-958362361, (byte) 81, 12, 929834420, (short) 1).intern();
                Object[] args = new Object[3];
                args[1] = inMobiBanner;
                args[0] = map;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 92 : 58) == 92) {
                    listener.onAdRewardActionCompleted(inMobiBanner, map);
                }
            } else {
                outer.dispatch(this, context,
                        decodeString(-958362361, (byte) 125, -83, 929834420, (short) 0).intern(),
                        inMobiBanner, map);
                if (listener != null) {
                    listener.onAdRewardActionCompleted(inMobiBanner, map);
                }
            }
            int tock = step + 53;
            cursor = tock % 128;
            if ((tock % 2 != 0 ? 1 : zero) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public final Object getListener() {
            int tick = cursor + 121;
            step = tick % 128;
            InMobiBanner.BannerAdListener listener;
            if ((tick % 2 == 0 ? 53 : 56) != 53) {
                listener = this.listener;
            } else {
                listener = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int tock = step + 97;
            cursor = tock % 128;
            if ((tock % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((BannerListener) null).superHashCode();
                    return listener;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return listener;
        }

        private static int step = 1;
        private static int cursor;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int seedA = 958362427;
        private static int seedB = 125;
        private static int seedC = -929834231;

        private static String decodeString(int base, byte mask, int lengthOffset, int position, short shift) {
            StringBuilder stringBuilder = new StringBuilder();
            int length = lengthOffset + seedB;
            int zero = 0;
            int index = 1;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 0 : 1) == 0) {
                if ((byteTable != null ? 0 : 1) != 1) {
                    length = (byte) (byteTable[seedC + position] + seedB);
                } else {
                    length = (short) (shortTable[seedC + position] + seedB);
                }
            }
            if (length > 0) {
                int offset = position + length - 2 + seedC + (fromTable != 0 ? 1 : zero);
                char current = (char) (base + seedA);
                stringBuilder.append(current);
                for (; index < length; index++) {
                    int tick = cursor + 23;
                    step = tick % 128;
                    int nextOffset;
                    accumulate: {
                        byte[] bytes;
                        if (tick % 2 == 0) {
                            byte[] snapshot = byteTable;
                            try {
                                int arrayLength = ((Object[]) null).length;
                            } catch (Throwable error) {
                                throw error;
                            }
                            if (snapshot != null) {
                                bytes = byteTable;
                                nextOffset = offset - 1;
                                current += (byte) (bytes[offset] + shift) ^ mask;
                                break accumulate;
                            }
                        } else if (byteTable != null) {
                            bytes = byteTable;
                            nextOffset = offset - 1;
                            current += (byte) (bytes[offset] + shift) ^ mask;
                            break accumulate;
                        }
                        short[] shorts = shortTable;
                        nextOffset = offset - 1;
                        current += (short) (shorts[offset] + shift) ^ mask;
                        int tock = cursor + 51;
                        step = tock % 128;
                        int tockParity = tock % 2;
                    }
                    offset = nextOffset;
                    stringBuilder.append(current);
                }
            }
            return stringBuilder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BannerEventListener extends BannerAdEventListener implements AdEventSink {

        private InMobiBridge outer;
        private BannerAdEventListener listener;
        private CallContext context;

        BannerEventListener(BannerAdEventListener listener, CallContext context) {
            this.outer = InMobiBridge.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
            int start = step;
            int fallback = 47;
            int tick = start + 47;
            cursor = tick % 128;
            if ((tick % 2 != 0 ? 0 : 1) != 0) {
                outer.dispatch(this, context,
                            decodeString((byte) 66, 39, "").intern(), inMobiBanner);
                if (listener != null) {
                    listener.onAdLoadSucceeded(inMobiBanner);
                }
            } else {
                InMobiBridge bridge = outer;
                CallContext callContext = context;
                String event = decodeString((byte) 84, 12, "").intern();
                Object[] args = new Object[1];
                args[1] = inMobiBanner;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 83 : fallback) == 83) {
                    listener.onAdLoadSucceeded(inMobiBanner);
                }
            }
            int tock = step + 95;
            cursor = tock % 128;
            if (tock % 2 != 0) {
                try {
                    int trap = 7 / 0;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
            int tick = step + 19;
            cursor = tick % 128;
            int branch = tick % 2 != 0 ? 1 : 0;
            int three = 3;
            if (branch != 1) {
                outer.dispatch(this, context,
                            decodeString((byte) 20, 36, "").intern(), inMobiBanner, inMobiAdRequestStatus);
                if (listener == null) {
                    return;
                }
            } else {
                InMobiBridge bridge = outer;
                CallContext callContext = context;
                String event = decodeString((byte) 115, 3, "").intern();
                Object[] args = new Object[2];
                args[0] = inMobiBanner;
                args[0] = inMobiAdRequestStatus;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 1 : 0) != 1) {
                    return;
                }
            }
            int tock = cursor + 95;
            step = tock % 128;
            if ((tock % 2 == 0 ? 14 : three) != 14) {
                listener.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
            } else {
                listener.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                try {
                    int trap = 97 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onAdClicked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            int tick = step + 7;
            cursor = tick % 128;
            int branch = tick % 2 != 0 ? 1 : 95;
            int zero = 0;
            if (branch != 1) {
                outer.dispatch(this, context,
                            decodeString((byte) 101, 33, "").intern(), inMobiBanner, map);
                if (listener != null) {
                    listener.onAdClicked(inMobiBanner, map);
                }
            } else {
                InMobiBridge bridge = outer;
                CallContext callContext = context;
                String event = decodeString((byte) 1, 111, "").intern();
                Object[] args = new Object[3];
                args[1] = inMobiBanner;
                args[1] = map;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onAdClicked(inMobiBanner, map);
                }
            }
            int tock = step + 21;
            cursor = tock % 128;
            int tockParity = tock % 2;
        }

        @Override
        public void onAdDisplayed(InMobiBanner inMobiBanner) {
            int tick = step + 49;
            cursor = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                            decodeString((byte) 125, 35, "").intern(), inMobiBanner);
            if ((listener != null ? 0 : 1) == 0) {
                int tock = step + 39;
                cursor = tock % 128;
                if ((tock % 2 != 0 ? 84 : 2) != 2) {
                    listener.onAdDisplayed(inMobiBanner);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onAdDisplayed(inMobiBanner);
                }
            }
        }

        @Override
        public void onAdDismissed(InMobiBanner inMobiBanner) {
            int tick = step + 105;
            cursor = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString((byte) 34, 35, "").intern(), inMobiBanner);
            if ((listener != null ? 1 : 0) == 1) {
                int tock = cursor + 77;
                step = tock % 128;
                if ((tock % 2 == 0 ? 65 : 39) != 65) {
                    listener.onAdDismissed(inMobiBanner);
                } else {
                    listener.onAdDismissed(inMobiBanner);
                    try {
                        ((BannerEventListener) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
        }

        @Override
        public void onUserLeftApplication(InMobiBanner inMobiBanner) {
            int tick = step + 81;
            cursor = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString((byte) 58, 43, "").intern(), inMobiBanner);
            if ((listener == null ? 1 : 0) != 1) {
                int tock = step + 5;
                cursor = tock % 128;
                int tockParity = tock % 2;
                listener.onUserLeftApplication(inMobiBanner);
            }
        }

        @Override
        public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            int tick = cursor + 33;
            step = tick % 128;
            if ((tick % 2 == 0 ? 1 : 0) != 0) {
                InMobiBridge bridge = outer;
                CallContext callContext = context;
                String event = decodeString((byte) 104, 121, "").intern();
                Object[] args = new Object[3];
                args[0] = inMobiBanner;
                args[0] = map;
                bridge.dispatch(this, callContext, event, args);
                if (listener != null) {
                    listener.onRewardsUnlocked(inMobiBanner, map);
                }
            } else {
                outer.dispatch(this, context,
                            decodeString((byte) 17, 39, "").intern(), inMobiBanner, map);
                if ((listener != null ? 20 : 58) == 20) {
                    listener.onRewardsUnlocked(inMobiBanner, map);
                }
            }
            int tock = step + 125;
            cursor = tock % 128;
            if (tock % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] bytes) {
            int tick = cursor + 123;
            step = tick % 128;
            int tickParity = tick % 2;
            InMobiBridge bridge = outer;
            CallContext callContext = context;
            String event = decodeString((byte) 116, 45, "").intern();
            int one = 1;
            bridge.dispatch(this, callContext, event, new Object[]{bytes});
            if ((listener != null ? 57 : 84) != 84) {
                int tock = cursor + 5;
                step = tock % 128;
                if ((tock % 2 == 0 ? 0 : one) != 0) {
                    listener.onRequestPayloadCreated(bytes);
                } else {
                    listener.onRequestPayloadCreated(bytes);
                    try {
                        ((BannerEventListener) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int lap = step + 37;
            cursor = lap % 128;
            if (lap % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
            int tick = cursor + 115;
            step = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                            decodeString((byte) 109, 52, "").intern(), inMobiAdRequestStatus);
            if ((listener != null ? 72 : 68) == 72) {
                listener.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
            }
            int tock = step + 11;
            cursor = tock % 128;
            if ((tock % 2 != 0 ? 23 : 37) != 23) {
                return;
            }
            try {
                int trap = 45 / 0;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public final Object getListener() {
            int tick = step + 69;
            cursor = tick % 128;
            BannerAdEventListener listener;
            if ((tick % 2 != 0 ? 0 : 1) != 0) {
                listener = this.listener;
            } else {
                listener = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int tock = cursor + 111;
            step = tock % 128;
            int tockParity = tock % 2;
            return listener;
        }

        private static int cursor;
        private static int step = 1;
        private static char xorKey = '\u0006';
        private static char[] table = {};

        private static String decodeString(byte shift, int length, String value) {
            Object source = value;
            int tick = cursor + 41;
            step = tick % 128;
            int tickParity = tick % 2;
            if (value != null) {
                int tock = step + 63;
                cursor = tock % 128;
                int tockParity = tock % 2;
                source = value.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] alphabet = table;
            char divisor = xorKey;
            char[] newArray = new char[length];
            if ((length % 2 != 0 ? 1 : 0) == 1) {
                length--;
                newArray[length] = (char) (chars[length] - shift);
            }
            if ((length > 1 ? 0 : 1) != 1) {
                int tock = cursor + 55;
                step = tock % 128;
                int tockParity = tock % 2;
                for (int i = 0; (i < length ? 94 : 32) != 32; i += 2) {
                    int lap = step + 97;
                    cursor = lap % 128;
                    int lapParity = lap % 2;
                    char first = chars[i];
                    int nextIndex = i + 1;
                    char second = chars[nextIndex];
                    if ((first == second ? 0 : 1) != 1) {
                        int beat = step + 17;
                        cursor = beat % 128;
                        int beatParity = beat % 2;
                        newArray[i] = (char) (first - shift);
                        newArray[nextIndex] = (char) (second - shift);
                    } else {
                        int firstQuotient = IntMath.divide(first, divisor);
                        int firstRemainder = IntMath.remainder(first, divisor);
                        int secondQuotient = IntMath.divide(second, divisor);
                        int secondRemainder = IntMath.remainder(second, divisor);
                        if (firstRemainder == secondRemainder) {
                            int beat = cursor + 21;
                            step = beat % 128;
                            int beatParity = beat % 2;
                            int firstWrapped = IntMath.wrapIndex(firstQuotient, divisor);
                            int secondWrapped = IntMath.wrapIndex(secondQuotient, divisor);
                            int firstSlot = IntMath.multiplyAdd(firstWrapped, firstRemainder, divisor);
                            int secondSlot = IntMath.multiplyAdd(secondWrapped, secondRemainder, divisor);
                            newArray[i] = alphabet[firstSlot];
                            newArray[nextIndex] = alphabet[secondSlot];
                        } else if (firstQuotient == secondQuotient) {
                            int firstWrapped = IntMath.wrapIndex(firstRemainder, divisor);
                            int secondWrapped = IntMath.wrapIndex(secondRemainder, divisor);
                            int firstSlot = IntMath.multiplyAdd(firstQuotient, firstWrapped, divisor);
                            int secondSlot = IntMath.multiplyAdd(secondQuotient, secondWrapped, divisor);
                            newArray[i] = alphabet[firstSlot];
                            newArray[nextIndex] = alphabet[secondSlot];
                        } else {
                            int firstSlot = IntMath.multiplyAdd(firstQuotient, secondRemainder, divisor);
                            int secondSlot = IntMath.multiplyAdd(secondQuotient, firstRemainder, divisor);
                            newArray[i] = alphabet[firstSlot];
                            newArray[nextIndex] = alphabet[secondSlot];
                        }
                    }
                }
            }
            return new String(newArray);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    final class InterstitialListener22 implements InMobiInterstitial.InterstitialAdListener2, AdEventSink {

        private InMobiBridge outer;
        private InMobiInterstitial.InterstitialAdListener2 listener;
        private CallContext context;

        InterstitialListener22(InMobiInterstitial.InterstitialAdListener2 l, CallContext context) {
            this.outer = InMobiBridge.this;
            this.listener = l;
            this.context = context;
        }

        @Override
        public final void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus missRequest) {
            int tick = cursor + 73;
            step = tick % 128;
            int tickParity = tick % 2;
            int zero = 0;
            if ((tickParity == 0 ? 1 : 0) != 1) {
                outer.dispatch(this, this.context,
                            decodeString(38, '\0', 0).intern(), ad, missRequest);
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onAdLoadFailed(ad, missRequest);
                }
            } else {
                InMobiBridge bridge = outer;
                CallContext callContext = this.context;
                String event = decodeString(13, '\0', 1).intern();
                Object[] args = new Object[5];
                args[1] = ad;
                args[1] = missRequest;
                bridge.dispatch(this, callContext, event, args);
                if (listener != null) {
                    listener.onAdLoadFailed(ad, missRequest);
                }
            }
            int tock = step + 61;
            cursor = tock % 128;
            if ((tock % 2 != 0 ? 17 : 53) != 53) {
                try {
                    ((InterstitialListener22) null).superHashCode();
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public final void onAdReceived(InMobiInterstitial ad) {
            int tick = step + 103;
            cursor = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString(36, '\0', 38).intern(), ad);
            if ((listener != null ? 90 : 88) != 88) {
                int tock = step + 45;
                cursor = tock % 128;
                int tockParity = tock % 2;
                listener.onAdReceived(ad);
            }
        }

        @Override
        public final void onAdLoadSucceeded(InMobiInterstitial ad) {
            int tick = cursor + 61;
            step = tick % 128;
            int branch = tick % 2 == 0 ? 50 : 62;
            int zero = 0;
            if (branch != 50) {
                outer.dispatch(this, this.context,
                            decodeString(41, '\u9c1d', 74).intern(), ad);
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                InMobiBridge bridge = outer;
                CallContext callContext = this.context;
                String event = decodeString(44, '\u9c1d', 84).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                bridge.dispatch(this, callContext, event, args);
                if (listener == null) {
                    return;
                }
            }
            int tock = cursor + 103;
            step = tock % 128;
            int tockParity = tock % 2;
            listener.onAdLoadSucceeded(ad);
        }

        @Override
        public final void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> adInteractionList) {
            int tick = cursor + 35;
            step = tick % 128;
            int tickParity = tick % 2;
            InMobiBridge bridge = outer;
            CallContext callContext = this.context;
            int zero = 0;
            bridge.dispatch(this, callContext,
                        decodeString(49, '\0', 115).intern(), ad, adInteractionList);
            if ((listener != null ? 0 : 1) == 0) {
                int tock = step + 107;
                cursor = tock % 128;
                if ((tock % 2 != 0 ? 1 : zero) != 0) {
                    listener.onAdRewardActionCompleted(ad, adInteractionList);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onAdRewardActionCompleted(ad, adInteractionList);
                }
            }
        }

        @Override
        public final void onAdDisplayFailed(InMobiInterstitial ad) {
            int tick = step + 37;
            cursor = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString(41, '\0', 164).intern(), ad);
            if ((listener != null ? 0 : 1) == 0) {
                int tock = cursor + 83;
                step = tock % 128;
                int tockParity = tock % 2;
                listener.onAdDisplayFailed(ad);
            }
        }

        @Override
        public final void onAdWillDisplay(InMobiInterstitial ad) {
            int tick = cursor + 71;
            step = tick % 128;
            if (tick % 2 == 0) {
                InMobiBridge bridge = outer;
                CallContext callContext = this.context;
                String event = decodeString(17, '\ue586', 30533).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                bridge.dispatch(this, callContext, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, this.context,
                            decodeString(39, '\ue586', 205).intern(), ad);
                if ((listener != null ? 41 : 11) != 41) {
                    return;
                }
            }
            listener.onAdWillDisplay(ad);
            int tock = step + 123;
            cursor = tock % 128;
            if (tock % 2 != 0) {}
        }

        @Override
        public final void onAdDisplayed(InMobiInterstitial ad) {
            int tick = step + 57;
            cursor = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString(37, '\0', 244).intern(), ad);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onAdDisplayed(ad);
                int tock = step + 73;
                cursor = tock % 128;
                int tockParity = tock % 2;
            }
        }

        @Override
        public final void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> adInteractionMap) {
            int tick = step + 37;
            cursor = tick % 128;
            if ((tick % 2 != 0 ? 61 : 2) != 2) {
                InMobiBridge bridge = outer;
                CallContext callContext = this.context;
                String event = decodeString(78, '\uc796', 27150).intern();
                Object[] args = new Object[5];
                args[1] = ad;
                args[1] = adInteractionMap;
                bridge.dispatch(this, callContext, event, args);
                if (listener != null) {
                    listener.onAdInteraction(ad, adInteractionMap);
                }
            } else {
                outer.dispatch(this, this.context,
                            decodeString(39, '\uc796', 281).intern(), ad, adInteractionMap);
                if ((listener != null ? 1 : 0) == 1) {
                    listener.onAdInteraction(ad, adInteractionMap);
                }
            }
            int tock = step + 51;
            cursor = tock % 128;
            int tockParity = tock % 2;
        }

        @Override
        public final void onAdDismissed(InMobiInterstitial ad) {
            int tick = cursor + 53;
            step = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString(37, '\0', 320).intern(), ad);
            if ((listener != null ? 1 : 0) == 1) {
                int tock = step + 49;
                cursor = tock % 128;
                if ((tock % 2 != 0 ? 0 : 1) != 1) {
                    listener.onAdDismissed(ad);
                    try {
                        int trap = 2 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onAdDismissed(ad);
                }
            }
        }

        @Override
        public final void onUserLeftApplication(InMobiInterstitial ad) {
            int tick = step + 69;
            cursor = tick % 128;
            if ((tick % 2 != 0 ? 1 : 0) != 1) {
                outer.dispatch(this, context,
                            decodeString(45, '\u3636', 357).intern(), ad);
                if (listener == null) {
                    int tock = step + 71;
                    cursor = tock % 128;
                    int tockParity = tock % 2;
                    return;
                }
            } else {
                outer.dispatch(this, context,
                            decodeString(43, '\u3636', 10445).intern(), ad);
                if ((listener != null ? 24 : 60) == 60) {
                    int tock = step + 71;
                    cursor = tock % 128;
                    int tockParity = tock % 2;
                    return;
                }
            }
            int tock = cursor + 69;
            step = tock % 128;
            int tockParity = tock % 2;
            listener.onUserLeftApplication(ad);
            int lap = step + 71;
            cursor = lap % 128;
            int lapParity = lap % 2;
        }

        @Override
        public final Object getListener() {
            int tick = step + 121;
            cursor = tick % 128;
            InMobiInterstitial.InterstitialAdListener2 listener;
            if ((tick % 2 != 0 ? 86 : 19) != 86) {
                listener = this.listener;
            } else {
                listener = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int tock = cursor + 33;
            step = tock % 128;
            int tockParity = tock % 2;
            return listener;
        }

        private static int step = 1;
        private static int cursor;
        private static char[] table = {};
        private static long key = 6574975782692996780L;

        private static String decodeString(int length, char mask, int offset) {
            int tick = step + 45;
            cursor = tick % 128;
            char[] chars;
            int index;
            if ((tick % 2 != 0 ? 1 : 0) != 1) {
                chars = new char[length];
                index = 0;
            } else {
                chars = new char[length];
                index = 1;
            }
            int tock = cursor + 23;
            step = tock % 128;
            int tockParity = tock % 2;
            for (; (index < length ? 0 : 1) != 1; index++) {
                int lap = step + 69;
                cursor = lap % 128;
                int lapParity = lap % 2;
                chars[index] = (char) (int) (table[offset + index] ^ index * key ^ mask);
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class NativeListener2 extends NativeAdEventListener implements AdEventSink {

        private InMobiBridge outer;
        private NativeAdEventListener listener;
        private CallContext context;

        NativeListener2(NativeAdEventListener listener, CallContext context) {
            this.outer = InMobiBridge.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdReceived(InMobiNative inMobiNative) {
            int tick = step + 109;
            cursor = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString(34, '\ub35a', 0).intern(), inMobiNative);
            if ((listener != null ? 57 : 58) == 57) {
                int tock = step + 93;
                cursor = tock % 128;
                if ((tock % 2 != 0 ? 79 : 27) != 79) {
                    listener.onAdReceived(inMobiNative);
                } else {
                    listener.onAdReceived(inMobiNative);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiNative inMobiNative) {
            int tick = cursor + 119;
            step = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString(39, '\uc0eb', 34).intern(), inMobiNative);
            if ((listener != null ? 2 : 89) == 2) {
                int tock = step + 29;
                cursor = tock % 128;
                if ((tock % 2 != 0 ? 74 : 66) != 74) {
                    listener.onAdLoadSucceeded(inMobiNative);
                } else {
                    listener.onAdLoadSucceeded(inMobiNative);
                    try {
                        int trap = 57 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int lap = cursor + 95;
            step = lap % 128;
            int lapParity = lap % 2;
        }

        @Override
        public void onAdLoadFailed(InMobiNative inMobiNative, InMobiAdRequestStatus inMobiAdRequestStatus) {
            outer.dispatch(this, context,
                        decodeString(36, '\u8e58', 73).intern(), inMobiNative, inMobiAdRequestStatus);
            if ((listener == null ? 1 : 0) == 0) {
                int tick = step + 41;
                cursor = tick % 128;
                if ((tick % 2 != 0 ? 88 : 28) != 88) {
                    listener.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
                } else {
                    listener.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
                    try {
                        ((NativeListener2) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                int tock = step + 83;
                cursor = tock % 128;
                int tockParity = tock % 2;
            }
        }

        @Override
        public void onAdFullScreenDismissed(InMobiNative inMobiNative) {
            int tick = step + 3;
            cursor = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString(45, '\ua15f', 109).intern(), inMobiNative);
            if ((listener != null ? 0 : 1) == 0) {
                int tock = cursor + 115;
                step = tock % 128;
                int tockParity = tock % 2;
                listener.onAdFullScreenDismissed(inMobiNative);
            }
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative inMobiNative) {
            int tick = cursor + 35;
            step = tick % 128;
            if ((tick % 2 == 0 ? 1 : 0) != 0) {
                InMobiBridge bridge = outer;
                CallContext callContext = context;
                String event = decodeString(8, '\u28e5', 9593).intern();
                Object[] args = new Object[1];
                args[1] = inMobiNative;
                bridge.dispatch(this, callContext, event, args);
                if (listener != null) {
                    listener.onAdFullScreenWillDisplay(inMobiNative);
                }
            } else {
                outer.dispatch(this, context,
                        decodeString(47, '\u28e5', 154).intern(), inMobiNative);
                if ((listener != null ? 66 : 58) != 58) {
                    listener.onAdFullScreenWillDisplay(inMobiNative);
                }
            }
            int tock = cursor + 69;
            step = tock % 128;
            int tockParity = tock % 2;
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative inMobiNative) {
            outer.dispatch(this, context,
                        decodeString(45, '\0', 201).intern(), inMobiNative);
            if ((listener != null ? 71 : 63) != 63) {
                int tick = cursor + 29;
                step = tick % 128;
                int tickParity = tick % 2;
                listener.onAdFullScreenDisplayed(inMobiNative);
            }
            int tock = cursor + 53;
            step = tock % 128;
            if ((tock % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 25 / 0;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative inMobiNative) {
            outer.dispatch(this, context,
                        decodeString(48, '\u0fdf', 246).intern(), inMobiNative);
            if ((listener != null ? 1 : 0) == 1) {
                int tick = step + 39;
                cursor = tick % 128;
                if ((tick % 2 != 0 ? 33 : 62) != 62) {
                    listener.onUserWillLeaveApplication(inMobiNative);
                    try {
                        ((NativeListener2) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onUserWillLeaveApplication(inMobiNative);
                }
            }
            int tock = step + 19;
            cursor = tock % 128;
            if (tock % 2 != 0) {
                try {
                    int trap = 46 / 0;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onAdImpressed(InMobiNative inMobiNative) {
            int tick = step + 75;
            cursor = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString(35, '\0', 294).intern(), inMobiNative);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onAdImpressed(inMobiNative);
                int tock = step + 29;
                cursor = tock % 128;
                int tockParity = tock % 2;
            }
        }

        @Override
        public void onAdClicked(InMobiNative inMobiNative) {
            int tick = step + 95;
            cursor = tick % 128;
            int branch = tick % 2 != 0 ? 64 : 72;
            int one = 1;
            if (branch != 64) {
                outer.dispatch(this, context,
                        decodeString(33, '\0', 329).intern(), inMobiNative);
                if ((listener == null ? 0 : one) == 0) {
                    int tock = cursor + 95;
                    step = tock % 128;
                    int tockParity = tock % 2;
                    return;
                }
            } else {
                outer.dispatch(this, context,
                        decodeString(30, '\0', 18130).intern(), inMobiNative);
                if (listener == null) {
                    int tock = cursor + 95;
                    step = tock % 128;
                    int tockParity = tock % 2;
                    return;
                }
            }
            int tock = cursor + 101;
            step = tock % 128;
            int tockParity = tock % 2;
            listener.onAdClicked(inMobiNative);
            int lap = cursor + 95;
            step = lap % 128;
            int lapParity = lap % 2;
        }

        @Override
        public void onAdStatusChanged(InMobiNative inMobiNative) {
            int tick = step + 97;
            cursor = tick % 128;
            int tickParity = tick % 2;
            InMobiBridge bridge = outer;
            CallContext callContext = context;
            String event = decodeString(39, '\u4d62', 362).intern();
            int one = 1;
            bridge.dispatch(this, callContext, event, inMobiNative);
            if ((listener != null ? 0 : 1) == 0) {
                int tock = step + 71;
                cursor = tock % 128;
                if ((tock % 2 != 0 ? 0 : one) != 0) {
                    listener.onAdStatusChanged(inMobiNative);
                } else {
                    listener.onAdStatusChanged(inMobiNative);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] bytes) {
            int tick = step + 57;
            cursor = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString(45, '\0', 401).intern(), new Object[]{bytes});
            if ((listener != null ? 69 : 42) == 69) {
                int tock = cursor + 1;
                step = tock % 128;
                int tockParity = tock % 2;
                listener.onRequestPayloadCreated(bytes);
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
            int tick = cursor + 103;
            step = tick % 128;
            int tickParity = tick % 2;
            int zero = 0;
            if ((tickParity == 0 ? 1 : 0) != 1) {
                outer.dispatch(this, context,
                        decodeString(52, '\0', 446).intern(), inMobiAdRequestStatus);
                if (listener == null) {
                    return;
                }
            } else {
                InMobiBridge bridge = outer;
                CallContext callContext = context;
                String event = decodeString(83, '\0', 16364).intern();
                Object[] args = new Object[0];
                args[0] = inMobiAdRequestStatus;
                bridge.dispatch(this, callContext, event, args);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
            int tock = step + 37;
            cursor = tock % 128;
            if (tock % 2 != 0) {}
        }

        @Override
        public final Object getListener() {
            int tick = cursor + 75;
            step = tick % 128;
            NativeAdEventListener listener;
            if ((tick % 2 == 0 ? 0 : 1) != 1) {
                listener = this.listener;
                try {
                    int trap = 75 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                listener = this.listener;
            }
            int tock = cursor + 15;
            step = tock % 128;
            int tockParity = tock % 2;
            return listener;
        }

        private static int cursor;
        private static int step = 1;
        private static char[] table = {};
        private static long key = -8901172734812162841L;

        private static String decodeString(int length, char mask, int offset) {
            int tick = cursor + 23;
            step = tick % 128;
            int tickParity = tick % 2;
            char[] chars = new char[length];
            int tock = cursor + 3;
            step = tock % 128;
            if (tock % 2 == 0) {}
            int i = 0;
            while ((i < length ? 1 : 0) == 1) {
                int lap = cursor + 83;
                step = lap % 128;
                if ((lap % 2 == 0 ? 70 : 46) != 70) {
                    chars[i] = (char) (int) (table[offset + i] ^ i * key ^ mask);
                    i++;
                    continue;
                }
                chars[i] = (char) (int) ((table[offset * i] & (i & key)) % mask);
                i += 53;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialListener2 extends InterstitialAdEventListener implements AdEventSink {

        private InMobiBridge outer;
        private InterstitialAdEventListener listener;
        private CallContext context;

        InterstitialListener2(InterstitialAdEventListener listener, CallContext context) {
            this.outer = InMobiBridge.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
            outer.dispatch(this, context,
                        decodeString(45, '\u85d8', 0).intern(), inMobiInterstitial);
            if ((listener != null ? 51 : 68) != 68) {
                listener.onAdLoadSucceeded(inMobiInterstitial);
                int tick = cursor + 25;
                step = tick % 128;
                if (tick % 2 == 0) {}
            }
            int tock = step + 47;
            cursor = tock % 128;
            int tockParity = tock % 2;
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
            int tick = cursor + 99;
            step = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString(42, '\u3d70', 45).intern(), inMobiInterstitial, inMobiAdRequestStatus);
            if ((listener != null ? 1 : 0) != 0) {
                listener.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
            }
            int tock = step + 21;
            cursor = tock % 128;
            int tockParity = tock % 2;
        }

        @Override
        public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
            int tick = cursor + 47;
            step = tick % 128;
            if (tick % 2 == 0) {
                InMobiBridge bridge = this.outer;
                CallContext callContext = context;
                String event = decodeString(65, '\u1d1a', 90).intern();
                Object[] args = new Object[1];
                args[1] = inMobiInterstitial;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 80 : 27) != 80) {
                    return;
                }
            } else {
                this.outer.dispatch(this, context,
                        decodeString(40, '\u1d1a', 87).intern(), inMobiInterstitial);
                if ((listener != null ? 26 : 63) != 26) {
                    return;
                }
            }
            listener.onAdReceived(inMobiInterstitial);
            int tock = cursor + 69;
            step = tock % 128;
            int tockParity = tock % 2;
        }

        @Override
        public void onAdClicked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
            int tick = cursor + 27;
            step = tick % 128;
            if ((tick % 2 == 0 ? 0 : 1) != 1) {
                outer.dispatch(this, context,
                        decodeString(21, '\0', 98).intern(), inMobiInterstitial, map);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, context,
                        decodeString(39, '\0', 127).intern(), inMobiInterstitial, map);
                if ((listener != null ? 14 : 16) != 14) {
                    return;
                }
            }
            listener.onAdClicked(inMobiInterstitial, map);
            int tock = cursor + 89;
            step = tock % 128;
            int tockParity = tock % 2;
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
            int tick = cursor + 63;
            step = tick % 128;
            int branch = tick % 2 == 0 ? 56 : 69;
            int one = 1;
            if (branch != 56) {
                this.outer.dispatch(this, context,
                        decodeString(43, '\0', 166).intern(), inMobiInterstitial);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                InMobiBridge bridge = this.outer;
                CallContext callContext = context;
                String event = decodeString(67, '\0', 22993).intern();
                Object[] args = new Object[0];
                args[1] = inMobiInterstitial;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 33 : 62) == 62) {
                    return;
                }
            }
            listener.onAdWillDisplay(inMobiInterstitial);
            int tock = cursor + 125;
            step = tock % 128;
            int tockParity = tock % 2;
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
            InMobiBridge bridge = this.outer;
            CallContext callContext = context;
            String event = decodeString(41, '\ub717', 209).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = inMobiInterstitial;
            bridge.dispatch(this, callContext, event, args);
            if ((listener != null ? 98 : 93) == 98) {
                int tick = step + 23;
                cursor = tick % 128;
                if ((tick % 2 == 0 ? 1 : zero) != 1) {
                    listener.onAdDisplayed(inMobiInterstitial);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onAdDisplayed(inMobiInterstitial);
                }
                int tock = cursor + 61;
                step = tock % 128;
                int tockParity = tock % 2;
            }
            int lap = cursor + 121;
            step = lap % 128;
            int lapParity = lap % 2;
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
            int tick = step + 23;
            cursor = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString(45, '\u3d0b', 250).intern(), inMobiInterstitial);
            if ((listener != null ? 2 : 33) == 2) {
                int tock = cursor + 69;
                step = tock % 128;
                int tockParity = tock % 2;
                listener.onAdDisplayFailed(inMobiInterstitial);
            }
        }

        @Override
        public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
            int tick = step + 83;
            cursor = tick % 128;
            int branch = tick % 2 != 0 ? 51 : 85;
            int one = 1;
            if (branch != 51) {
                this.outer.dispatch(this, context,
                        decodeString(41, '\0', 295).intern(), inMobiInterstitial);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                InMobiBridge bridge = this.outer;
                CallContext callContext = context;
                String event = decodeString(107, '\0', 9324).intern();
                Object[] args = new Object[0];
                args[0] = inMobiInterstitial;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 1 : 0) != 1) {
                    return;
                }
            }
            int tock = cursor + 81;
            step = tock % 128;
            if ((tock % 2 == 0 ? 71 : 35) != 35) {
                listener.onAdDismissed(inMobiInterstitial);
                try {
                    int trap = 31 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                listener.onAdDismissed(inMobiInterstitial);
            }
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
            int tick = step + 101;
            cursor = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString(49, '\0', 336).intern(), inMobiInterstitial);
            if ((listener != null ? 12 : 45) != 45) {
                listener.onUserLeftApplication(inMobiInterstitial);
            }
            int tock = step + 37;
            cursor = tock % 128;
            if ((tock % 2 != 0 ? 35 : 44) != 35) {
                return;
            }
            try {
                ((InterstitialListener2) null).superHashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onRewardsUnlocked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
            int tick = cursor + 91;
            step = tick % 128;
            int tickParity = tick % 2;
            outer.dispatch(this, context,
                        decodeString(45, '\0', 385).intern(), inMobiInterstitial, map);
            if ((listener != null ? 11 : 39) == 11) {
                int tock = step + 35;
                cursor = tock % 128;
                int tockParity = tock % 2;
                listener.onRewardsUnlocked(inMobiInterstitial, map);
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] bytes) {
            InMobiBridge bridge = this.outer;
            CallContext callContext = context;
            String event = decodeString(51, '\u0899', 430).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = bytes;
            bridge.dispatch(this, callContext, event, args);
            if ((listener != null ? 0 : 1) == 0) {
                int tick = cursor + 23;
                step = tick % 128;
                if ((tick % 2 != 0 ? 1 : zero) != 1) {
                    listener.onRequestPayloadCreated(bytes);
                    try {
                        ((InterstitialListener2) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onRequestPayloadCreated(bytes);
                }
            }
            int tock = step + 3;
            cursor = tock % 128;
            int tockParity = tock % 2;
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
            int tick = step + 83;
            cursor = tick % 128;
            if (tick % 2 != 0) {
                InMobiBridge bridge = this.outer;
                CallContext callContext = context;
                String event = decodeString(26, '\u6895', 8963).intern();
                Object[] args = new Object[1];
                args[1] = inMobiAdRequestStatus;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 14 : 17) == 17) {
                    int tock = step + 55;
                    cursor = tock % 128;
                    int tockParity = tock % 2;
                    return;
                }
            } else {
                this.outer.dispatch(this, context,
                        decodeString(58, '\u6895', 481).intern(), inMobiAdRequestStatus);
                if ((listener != null ? 23 : 36) == 36) {
                    int tock = step + 55;
                    cursor = tock % 128;
                    int tockParity = tock % 2;
                    return;
                }
            }
            int tock = cursor + 35;
            step = tock % 128;
            int tockParity = tock % 2;
            listener.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
            int lap = step + 55;
            cursor = lap % 128;
            int lapParity = lap % 2;
        }

        @Override
        public final Object getListener() {
            int tick = cursor + 73;
            step = tick % 128;
            InterstitialAdEventListener listener;
            if ((tick % 2 == 0 ? 36 : 21) != 36) {
                listener = this.listener;
            } else {
                listener = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int tock = step + 83;
            cursor = tock % 128;
            int tockParity = tock % 2;
            return listener;
        }

        private static int cursor;
        private static int step = 1;
        private static char[] table;
        private static long key;

        static {
            try {
                char[] chars = new char[539];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(chars, 0, 539);
                table = chars;
                key = 110924313016566181L;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private static String decodeString(int length, char mask, int offset) {
            int tick = step + 67;
            cursor = tick % 128;
            if (tick % 2 != 0) {}
            char[] chars = new char[length];
            for (int i = 0; (i < length ? 8 : 72) != 72; i++) {
                int tock = cursor + 93;
                step = tock % 128;
                int tockParity = tock % 2;
                chars[i] = (char) (int) (table[offset + i] ^ i * key ^ mask);
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class VideoListener extends VideoEventListener implements AdEventSink {

        private InMobiBridge outer;
        private VideoEventListener listener;
        private CallContext context;

        VideoListener(VideoEventListener listener, CallContext context) {
            this.outer = InMobiBridge.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onVideoCompleted(InMobiNative inMobiNative) {
            int tick = cursor + 69;
            step = tick % 128;
            int tickParity = tick % 2;
            int one = 1;
            if ((tickParity == 0 ? 1 : 0) != 0) {
                InMobiBridge bridge = outer;
                CallContext callContext = this.context;
                String event = decodeString((byte) 126, 32, "").intern();
                Object[] args = new Object[0];
                args[0] = inMobiNative;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                outer.dispatch(this, this.context,
                        decodeString((byte) 71, 35, "").intern(), inMobiNative);
                if (listener == null) {
                    return;
                }
            }
            int tock = step + 39;
            cursor = tock % 128;
            if ((tock % 2 != 0 ? 53 : 87) != 87) {
                listener.onVideoCompleted(inMobiNative);
                try {
                    ((VideoListener) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                listener.onVideoCompleted(inMobiNative);
            }
        }

        @Override
        public void onVideoSkipped(InMobiNative inMobiNative) {
            int tick = cursor + 99;
            step = tick % 128;
            int branch = tick % 2 == 0 ? 83 : 62;
            int one = 1;
            int zero = 0;
            if (branch != 83) {
                outer.dispatch(this, this.context,
                        decodeString((byte) 25, 33, "").intern(), inMobiNative);
                if ((listener != null ? 0 : one) == 0) {
                    listener.onVideoSkipped(inMobiNative);
                }
            } else {
                InMobiBridge bridge = outer;
                CallContext callContext = this.context;
                String event = decodeString((byte) 122, 56, "").intern();
                Object[] args = new Object[0];
                args[0] = inMobiNative;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onVideoSkipped(inMobiNative);
                }
            }
            int tock = cursor + 101;
            step = tock % 128;
            int tockParity = tock % 2;
        }

        @Override
        public void onAudioStateChanged(InMobiNative inMobiNative, boolean isPlaying) {
            int tick = cursor + 41;
            step = tick % 128;
            if ((tick % 2 == 0 ? 1 : 0) != 0) {
                InMobiBridge bridge = outer;
                CallContext callContext = this.context;
                String event = decodeString((byte) 78, 71, "").intern();
                Object[] args = new Object[5];
                args[1] = inMobiNative;
                args[1] = isPlaying;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 7 : 53) == 53) {
                    return;
                }
            } else {
                outer.dispatch(this, this.context,
                        decodeString((byte) 31, 38, "").intern(), inMobiNative, Boolean.valueOf(isPlaying));
                if ((listener != null ? 79 : 35) != 79) {
                    return;
                }
            }
            listener.onAudioStateChanged(inMobiNative, isPlaying);
            int tock = cursor + 89;
            step = tock % 128;
            int tockParity = tock % 2;
        }

        @Override
        public final Object getListener() {
            int tick = cursor + 65;
            step = tick % 128;
            int tickParity = tick % 2;
            VideoEventListener listener = this.listener;
            int tock = cursor + 115;
            step = tock % 128;
            if ((tock % 2 == 0 ? 85 : 32) != 85) {
                return listener;
            }
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable error) {
                throw error;
            }
        }

        private static int step = 1;
        private static int cursor;
        private static char xorKey = '\u0005';
        private static char[] table = {};

        private static String decodeString(byte shift, int length, String value) {
            int tick = step + 21;
            cursor = tick % 128;
            int tickParity = tick % 2;
            char[] chars = (char[]) ((value != null ? 0 : 1) == 0 ? value.toCharArray() : value);
            char[] alphabet = table;
            char divisor = xorKey;
            char[] newArray = new char[length];
            if ((length % 2 != 0 ? 0 : 1) == 0) {
                length--;
                newArray[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                int tock = cursor + 43;
                step = tock % 128;
                int tockParity = tock % 2;
                int lap = step + 67;
                cursor = lap % 128;
                if (lap % 2 != 0) {}
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    int nextIndex = i + 1;
                    char second = chars[nextIndex];
                    if (first == second) {
                        int beat = step + 7;
                        cursor = beat % 128;
                        int beatParity = beat % 2;
                        newArray[i] = (char) (first - shift);
                        newArray[nextIndex] = (char) (second - shift);
                    } else {
                        int firstQuotient = IntMath.divide(first, divisor);
                        int firstRemainder = IntMath.remainder(first, divisor);
                        int secondQuotient = IntMath.divide(second, divisor);
                        int secondRemainder = IntMath.remainder(second, divisor);
                        if (firstRemainder == secondRemainder) {
                            int beat = step + 17;
                            cursor = beat % 128;
                            int beatParity = beat % 2;
                            int firstWrapped = IntMath.wrapIndex(firstQuotient, divisor);
                            int secondWrapped = IntMath.wrapIndex(secondQuotient, divisor);
                            int firstSlot = IntMath.multiplyAdd(firstWrapped, firstRemainder, divisor);
                            int secondSlot = IntMath.multiplyAdd(secondWrapped, secondRemainder, divisor);
                            newArray[i] = alphabet[firstSlot];
                            newArray[nextIndex] = alphabet[secondSlot];
                        } else if (firstQuotient == secondQuotient) {
                            int firstWrapped = IntMath.wrapIndex(firstRemainder, divisor);
                            int secondWrapped = IntMath.wrapIndex(secondRemainder, divisor);
                            int firstSlot = IntMath.multiplyAdd(firstQuotient, firstWrapped, divisor);
                            int secondSlot = IntMath.multiplyAdd(secondQuotient, secondWrapped, divisor);
                            newArray[i] = alphabet[firstSlot];
                            newArray[nextIndex] = alphabet[secondSlot];
                            int beat = step + 121;
                            cursor = beat % 128;
                            if (beat % 2 != 0) {}
                        } else {
                            int firstSlot = IntMath.multiplyAdd(firstQuotient, secondRemainder, divisor);
                            int secondSlot = IntMath.multiplyAdd(secondQuotient, firstRemainder, divisor);
                            newArray[i] = alphabet[firstSlot];
                            newArray[nextIndex] = alphabet[secondSlot];
                        }
                    }
                }
            }
            return new String(newArray);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
