package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for adapters that expose an SDK's classes and calls to an agent, through lookup keys and
 * named handlers.
 */
public abstract class AdapterBase extends Adapter2 {

    /**
     * Adapter for the Inneractive ads SDK. Its handlers and class lookups use only static helpers,
     * so they reach no per-instance state apart from the adapter passed to the wrap helpers.
     */
    public static final class InneractiveBannerAdapter extends AdapterBase {
        /**
         * counter3 and cacheKey are static, so every instance and every helper call steps the same
         * two values. Each update is reduced mod 128, which keeps both in the range 0 to 127.
         */
        private static int counter3 = 1;
        private static int cacheKey;

        public InneractiveBannerAdapter(String namespace, IAgent agent) {
            super(namespace, agent);
        }

        @Override
        public final String resolveName() {
            // Steps the shared counters before and after the lookup. On the normal path the
            // returned value is the SDK's reported version, unchanged.
            int step = counter3 + 81;
            cacheKey = step % 128;
            int parity = step % 2;
            String version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
            int nextStep = counter3 + 93;
            cacheKey = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return version;
            }
            try {
                int length = ((Object[]) null).length;
                return version;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Builds a fresh table from handler name to handler on every call, so callers can change
         * their copy without affecting other adapters.
         */
        @Override
        final Map<String, FunctionHandler> createHandlers() {
            // Each handler reads its arguments by position from the list and casts them. A shorter
            // list or a wrong type fails with the usual list or cast exception, not a null result.
            Map<String, FunctionHandler> map = new HashMap<>();
            int zero = 0;
            // Held in a local so the anonymous handlers below can pass the enclosing adapter to
            // the wrap helpers.
            InneractiveBannerAdapter self = this;
            // Keys are decoded and interned, so every key is one canonical string instance. The
            // HashMap still matches callers' names with equals.
            map.put(decodeChars(17, '\0', 0).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // Converts a name to the SDK banner type. A name it does not know gives null.
                    return InneractiveBannerAdapter.toBannerType((String) list.get(0));
                }
            });
            map.put(decodeChars(19, '\0', 17).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // Converts a name to the SDK creative type. A name it does not know gives
                    // null.
                    return InneractiveBannerAdapter.toCreativeType((String) list.get(0));
                }
            });
            map.put(decodeChars(8, '\u3f61', 36).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return InneractiveBannerAdapter.getInterstitialViewString((InneractiveInterstitialView) list.get(0));
                }
            });
            map.put(decodeChars(20, '\0', 44).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return InneractiveBannerAdapter.getGlobalConfigAppId((InneractiveGlobalConfig) list.get(0));
                }
            });
            map.put(decodeChars(17, '\0', 64).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return InneractiveBannerAdapter.getAdRequestAppId((com.inneractive.api.ads.sdk.InneractiveAdRequest) list.get(0));
                }
            });
            map.put(decodeChars(21, '\0', 81).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return InneractiveBannerAdapter.getBridgeClass();
                }
            });
            map.put(decodeChars(25, '\u0c64', 102).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return InneractiveBannerAdapter.getInterstitialAdListener((InneractiveInterstitialView) list.get(0));
                }
            });
            // The setter handler has no result to give back, so it always returns null.
            map.put(decodeChars(25, '\u1529', 127).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // Argument 0 is the view and argument 1 is the listener to install on it.
                    InneractiveBannerAdapter.setInterstitialAdListener((InneractiveInterstitialView) list.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) list.get(1));
                    return null;
                }
            });
            // Takes no arguments, so the list's contents are ignored.
            map.put(decodeChars(19, '\0', 152).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return InneractiveBannerAdapter.getStaticObject();
                }
            });
            // The wrapped listener receives this adapter and the call context, so callbacks can be
            // routed back through the agent.
            map.put(decodeChars(41, '\0', 171).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return InneractiveBannerAdapter.wrapInterstitialListener(self,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) list.get(0), context);
                }
            });
            map.put(decodeChars(40, '\u9a21', 212).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return InneractiveBannerAdapter.wrapVideoProgressListener(self, (InneractiveVideoProgressListener) list.get(0), context);
                }
            });
            // Steps the shared counters once the table is complete. Every entry has been added
            // before either branch returns.
            int step = cacheKey + 7;
            counter3 = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 0) {
                return map;
            }
            try {
                ((InneractiveBannerAdapter) null).superHashCode();
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Resolves an SDK class from its lookup key.
        @Override
        final Class findClass(String name) {
            int index = -1;
            // Matching uses hashCode to narrow the candidates and then equals to confirm, so two
            // names with the same hash cannot select the wrong class. A null name throws here.
            int hashCode = name.hashCode();
            int marker = 37;
            int one = 1;
            int zero = 0;
            // Each case only sets an index. The second switch maps that index to a class, which
            // keeps the string tests apart from the class list.
            switch (hashCode) {
                case -1997571777:
                    if (name.equals(decodeChars(45, '\uedbf', 503).intern())) {
                        int step = counter3 + 115;
                        cacheKey = step % 128;
                        // The index here depends on the parity of the shared counter, so the same
                        // name can resolve differently from one call to the next.
                        index = (step % 2 != 0 ? 1 : zero) != 1 ? 7 : 54;
                    }
                    break;
                case -1713105746:
                    if (name.equals(decodeChars(20, '\0', 568).intern())) {
                        index = 9;
                    }
                    break;
                case -1617311539:
                    if ((!name.equals(decodeChars(27, '\0', 608).intern()) ? 42 : marker) != 42) {
                        index = 11;
                    }
                    break;
                case -1590183615:
                    if ((!name.equals(decodeChars(22, '\0', 788).intern()) ? 0 : one) != 0) {
                        index = 17;
                    }
                    break;
                case -1574757451:
                    if (name.equals(decodeChars(30, '\u6814', 703).intern())) {
                        index = 14;
                    }
                    break;
                case -1452673136:
                    if (name.equals(decodeChars(20, '\u6ab9', 548).intern())) {
                        index = 8;
                        int step = cacheKey + 15;
                        counter3 = step % 128;
                        int parity = step % 2;
                    }
                    break;
                case -1076888987:
                    if (name.equals(decodeChars(23, '\ue26a', 273).intern())) {
                        index = 1;
                    }
                    break;
                case -762853771:
                    if ((name.equals(decodeChars(61, '\0', 425).intern()) ? 96 : 81) != 81) {
                        index = 5;
                    }
                    break;
                case -715148769:
                    if (name.equals(decodeChars(33, '\ub3e9', 635).intern())) {
                        index = 12;
                    }
                    break;
                case -547485086:
                    if (name.equals(decodeChars(21, '\udc54', 252).intern())) {
                        index = 0;
                    }
                    break;
                case -312786562:
                    if (name.equals(decodeChars(34, '\u4bec', 296).intern())) {
                        int step = cacheKey + 123;
                        counter3 = step % 128;
                        int parity = step % 2;
                        index = 2;
                    }
                    break;
                case -178687680:
                    if (name.equals(decodeChars(32, '\0', 810).intern())) {
                        int step = counter3 + 91;
                        cacheKey = step % 128;
                        index = (step % 2 != 0 ? 0 : one) != 0 ? 18 : 64;
                    }
                    break;
                case 294468932:
                    if (name.equals(decodeChars(17, '\0', 486).intern())) {
                        index = 6;
                    }
                    break;
                case 317383585:
                    if (name.equals(decodeChars(23, '\0', 765).intern())) {
                        index = 16;
                    }
                    break;
                case 577691770:
                    if (name.equals(decodeChars(33, '\u2cec', 392).intern())) {
                        index = 4;
                    }
                    break;
                case 581244294:
                    if ((!name.equals(decodeChars(32, '\u0cc6', 733).intern()) ? 1 : zero) != 1) {
                        index = 15;
                    }
                    break;
                case 1079974627:
                    if (name.equals(decodeChars(62, '\0', 330).intern())) {
                        int step = counter3 + 103;
                        cacheKey = step % 128;
                        index = (step % 2 == 0 ? 0 : one) != 0 ? 5 : 3;
                    }
                    break;
                case 1453033145:
                    {
                        if ((name.equals(decodeChars(20, '\u639d', 588).intern()) ? 64 : 70) != 64) {
                            break;
                        }
                        int step = cacheKey + 61;
                        counter3 = step % 128;
                        index = step % 2 == 0 ? 84 : 10;
                        break;
                    }
                case 1454321009:
                    {
                        if ((name.equals(decodeChars(35, '\0', 668).intern()) ? 78 : 66) != 78) {
                            break;
                        }
                        int step = cacheKey + 37;
                        counter3 = step % 128;
                        int parity = step % 2;
                        index = 13;
                        break;
                    }
                default:
                    break;
            }
            // Any index without a case, including -1 for a name that matched nothing, returns null
            // rather than throwing.
            switch (index) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    return InneractiveCreativeType.class;
                case 2:
                // Two indices resolve to the same class, so more than one lookup key can name the
                // browser activity.
                case 3:
                    return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                case 4:
                // Indices 4 and 5 both name the interstitial activity. One key reaches index 5 or
                // 3, depending on counter parity.
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
                // Index 7 is reached only when the parity test in the first switch favours it.
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    return com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                case 9:
                    return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    return InneractiveInterstitialView.class;
                case 12:
                    return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                case 13:
                    return InneractiveAdListenerAdapter.class;
                case 14:
                    return InneractiveBaseVideoViewConfig.class;
                case 15:
                    return InneractiveFullscreenVideoConfig.class;
                case 16:
                    return InneractiveGlobalConfig.class;
                case 17:
                    return InneractiveVideoConfig.class;
                case 18:
                    return InneractiveVideoProgressListener.class;
                default:
                    return null;
            }
        }

        /**
         * Converts a banner type name to the SDK enum. The hashCode tests pick the candidate, then
         * equals confirms it. Any other name, or a hash match whose string differs, returns null.
         * A null name throws at hashCode.
         */
        static Enum toBannerType(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            int one = 1;
            int zero = 0;
            // The nested inequality tests act as a four-way switch on the hash value, and at most
            // one branch can set the index.
            if (hashCode != -2137885020) {
                if (hashCode != -1502407627) {
                    if (hashCode != -481522631) {
                        if (hashCode == 426000602 && (name.equals(decodeChars(15, '\0', 855).intern()) ? 36 : 71) != 71) {
                            int step = cacheKey + 81;
                            counter3 = step % 128;
                            int parity = step % 2;
                            index = 1;
                        }
                    } else if (name.equals(decodeChars(13, '\u99e5', 842).intern())) {
                        index = 0;
                    }
                } else if ((!name.equals(decodeChars(13, '\u71b9', 870).intern()) ? 0 : one) != 0) {
                    index = 2;
                }
            } else if ((name.equals(decodeChars(6, '\u5f71', 883).intern()) ? 1 : zero) == 1) {
                index = 3;
            }
            // Both return paths use the declared Enum type, so callers must cast the result
            // themselves.
            switch (index) {
                case 0:
                    return InneractiveBannerType.XHTML_TEXT_AD;
                case 1:
                    return InneractiveBannerType.XHTML_BANNER_AD;
                case 2:
                    return InneractiveBannerType.JAVASCRIPT_AD;
                case 3:
                    {
                        InneractiveBannerType type = InneractiveBannerType.IFRAME;
                        // The counters are stepped after the value is chosen, so the returned type
                        // does not depend on them.
                        int step = counter3 + 59;
                        cacheKey = step % 128;
                        int parity = step % 2;
                        return type;
                    }
                default:
                    return null;
            }
        }

        /**
         * Converts a creative type name to the SDK enum, using the same hash-then-equals pattern
         * as the banner conversion. Unmatched names give null.
         */
        static Enum toCreativeType(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            int marker = 22;
            int zero = 0;
            // Several cases choose their index from counter parity. An index with no case in the
            // mapping switch returns null.
            switch (hashCode) {
                case -1791582592:
                    if (name.equals(decodeChars(20, '\ua405', 930).intern())) {
                        int step = counter3 + 55;
                        cacheKey = step % 128;
                        int parity = step % 2;
                        index = 2;
                    }
                    break;
                case -1665434628:
                    if ((name.equals(decodeChars(33, '\uaa44', 1068).intern()) ? 96 : 8) != 8) {
                        index = 8;
                    }
                    break;
                case -1530131311:
                    if (name.equals(decodeChars(18, '\0', 889).intern())) {
                        int step = cacheKey + 87;
                        counter3 = step % 128;
                        int parity = step % 2;
                        index = 0;
                    }
                    break;
                case -1421800346:
                    if (name.equals(decodeChars(22, '\ufc32', 969).intern())) {
                        index = 4;
                    }
                    break;
                case -1134768071:
                    if (name.equals(decodeChars(7, '\uee5b', 1134).intern())) {
                        int step = cacheKey + 77;
                        counter3 = step % 128;
                        index = step % 2 == 0 ? 88 : 10;
                    }
                    break;
                case -351058732:
                    if (name.equals(decodeChars(30, '\0', 1015).intern())) {
                        index = 6;
                    }
                    break;
                case 256882447:
                    if ((name.equals(decodeChars(22, '\0', 1194).intern()) ? 31 : 3) != 31) {
                        break;
                    }
                    index = 14;
                    break;
                case 267856186:
                    {
                        if ((!name.equals(decodeChars(28, '\u984b', 1166).intern()) ? 1 : zero) != 0) {
                            break;
                        }
                        int step = counter3 + 1;
                        cacheKey = step % 128;
                        index = step % 2 != 0 ? 121 : 13;
                        break;
                    }
                case 394021966:
                    if (name.equals(decodeChars(16, '\0', 1150).intern())) {
                        index = 12;
                    }
                    break;
                case 476367676:
                    {
                        if ((name.equals(decodeChars(23, '\0', 1045).intern()) ? 24 : 83) != 24) {
                            break;
                        }
                        int step = cacheKey + 27;
                        counter3 = step % 128;
                        index = step % 2 == 0 ? 102 : 7;
                        break;
                    }
                case 665544685:
                    if ((name.equals(decodeChars(33, '\0', 1101).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 9;
                    break;
                case 743935647:
                    if (name.equals(decodeChars(17, '\0', 1216).intern())) {
                        int step = counter3 + 97;
                        cacheKey = step % 128;
                        index = (step % 2 != 0 ? 15 : 50) != 50 ? 94 : 15;
                    }
                    break;
                case 1252972531:
                    if ((name.equals(decodeChars(19, '\0', 950).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 3;
                    break;
                case 1429611168:
                    if ((name.equals(decodeChars(24, '\0', 991).intern()) ? 21 : 29) != 29) {
                        int step = counter3 + 19;
                        cacheKey = step % 128;
                        int parity = step % 2;
                        index = 5;
                    }
                    break;
                case 1687008426:
                    if (name.equals(decodeChars(23, '\0', 907).intern())) {
                        index = 1;
                    }
                    break;
                case 1778435966:
                    if (name.equals(decodeChars(9, '\u565d', 1141).intern())) {
                        int step = cacheKey + 87;
                        counter3 = step % 128;
                        index = (step % 2 == 0 ? 57 : marker) != 57 ? 11 : 29;
                    }
                    break;
                default:
                    break;
            }
            // Indices 0 to 15 map one to one onto the creative types. Any other index gives null.
            switch (index) {
                case 0:
                    return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                case 1:
                    return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                case 2:
                    return InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                case 3:
                    return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                case 4:
                    return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                case 5:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                case 6:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                case 7:
                    return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                case 8:
                    return InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                case 9:
                    return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                case 10:
                    return InneractiveCreativeType.SURVEYS;
                case 11:
                    return InneractiveCreativeType.TEXT_ONLY;
                case 12:
                    return InneractiveCreativeType.USER_INTERACTIVE;
                case 13:
                    return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                case 14:
                    return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                case 15:
                    return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                default:
                    return null;
            }
        }

        /**
         * Passes the view through the bridge and returns the bridge's string unchanged. The
         * counters are stepped both before and after the bridge call.
         */
        static String getInterstitialViewString(InneractiveInterstitialView view) {
            int step = counter3 + 123;
            cacheKey = step % 128;
            int parity = step % 2;
            String result = DralatecBridge.ｋ(view);
            int nextStep = cacheKey + 41;
            counter3 = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return result;
            }
            try {
                int quotient = 64 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Both branches read the application id the same way. The parity test decides only what
         * follows the read, not the value returned.
         */
        static String getGlobalConfigAppId(InneractiveGlobalConfig config) {
            int step = cacheKey + 55;
            counter3 = step % 128;
            String appId;
            if ((step % 2 == 0 ? 71 : 51) != 71) {
                appId = config.getAppId();
            } else {
                appId = config.getAppId();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = counter3 + 111;
            cacheKey = nextStep % 128;
            if ((nextStep % 2 != 0 ? 72 : 66) != 66) {
                try {
                    int length = ((Object[]) null).length;
                    return appId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return appId;
        }

        /**
         * Returns the application id set on the request. The counter updates around the read do
         * not change the value returned.
         */
        static String getAdRequestAppId(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
            int step = cacheKey + 39;
            counter3 = step % 128;
            int parity = step % 2;
            String appId = request.getAppId();
            int nextStep = counter3 + 81;
            cacheKey = nextStep % 128;
            if ((nextStep % 2 != 0 ? 56 : 63) != 63) {
                try {
                    ((InneractiveBannerAdapter) null).superHashCode();
                    return appId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return appId;
        }

        /**
         * Returns the class supplied by the bridge. It needs no arguments and no adapter state,
         * apart from stepping the shared counters.
         */
        static Object getBridgeClass() {
            int step = counter3 + 35;
            cacheKey = step % 128;
            int parity = step % 2;
            Class bridgeClass = DralatecBridge.ﾒ();
            int nextStep = cacheKey + 21;
            counter3 = nextStep % 128;
            int nextParity = nextStep % 2;
            return bridgeClass;
        }
    }
}
