package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.internal.FyberHook.FullscreenHook;
import java.nio.ByteBuffer;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.view.ViewGroup;
import com.inneractive.api.ads.sdk.InneractiveAdListenerAdapter;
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
import java.io.UnsupportedEncodingException;

/**
 * Common base for both SDK adapters; it adds nothing but the constructor and a direct call to the
 * inherited hashCode, leaving resolveName, findClass and createHandlers to the nested subclasses.
 */
public abstract class AdapterBase extends ScriptBridge {

    /**
     * Package-private, so only classes in this package can create an adapter; the name and agent
     * are handed unchanged to ScriptBridge.
     */
    AdapterBase(String adapterName, IAgent agent) {
        super(adapterName, agent);
    }

    /**
     * Calls the inherited hashCode through super, bypassing any override in a subclass.
     */
    private int super$hashCode() {
        return super.hashCode();
    }


    /**
     * Adapter for the Inneractive SDK.
     */
    public static final class InneractiveAdapter extends AdapterBase {
        /**
         * opCounter starts at 1 and, together with opState declared further down, is the counter
         * pair that the static helpers from getAdContent onward read and rewrite.
         */
        private static int opCounter = 1;
        private static int eventCounter;
        private static char[] buffer;
        private static long cacheStamp;

    // ---- from AdapterBase.2.java (declared there as: public static final class InneractiveAdapter extends AdapterBase {)
        private static char[] charTable;
        /**
         * charTable holds the encoded characters and tableKey the long that decodeString
         * multiplies by each position and XORs into each char.
         */
        private static long tableKey;

        // Loads the encoded character table and its key when the class is initialised.
        static {
            // ByteBuffer.asCharBuffer reads two bytes per char in big-endian order, so filling
            // 1565 chars consumes 3130 bytes of the literal's ISO-8859-1 encoding. The largest
            // decodeString call, length 7 at offset 1558, ends exactly at index 1564, the last
            // slot of this table.
            try {
                char[] cs = new char[1565];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1565);
                // The table and key are assigned only after the copy succeeds, so a failed load
                // leaves both fields at their defaults and the class fails to initialise.
                charTable = cs;
                tableKey = 8916062199441856830L;
            } catch (Throwable throwable) {
                // A static initializer may not throw a checked exception, so rethrow is used to
                // pass any Throwable through unchanged; the outer throw keyword only satisfies the
                // compiler, since rethrow never returns normally.
                throw rethrow(throwable);
            }
        }

    // ---- from AdapterBase.3.java (declared there as: public static final class InneractiveAdapter extends AdapterBase {)
    /**
     * Adapter for the Inneractive SDK: findClass turns a key into an SDK or wrapper class, and
     * createHandlers exposes static helpers as named functions whose arguments arrive as a
     * positional list.
     */
        // Rolling counters updated along branches; their parity steers some of them.
        private static int cycleCount = 1;
        /**
         * cycleIndex pairs with cycleCount above; methods in this part add a constant to one of
         * them, store the sum mod 128 in the other, and some test the parity of that sum.
         */
        private static int cycleIndex;
        private static char[] encodedChars;
        private static long decodeSeed;

        /**
         * Public constructor that forwards the adapter name and agent through AdapterBase to
         * ScriptBridge.
         */
        public InneractiveAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * The adapter's name is the version string returned by the SDK's
         * InneractiveAdManager.getVersion.
         */
        @Override
        public final String resolveName() {
            // Counter step: with cycleIndex at 0, next is 121, so cycleCount becomes 121 mod 128 =
            // 121; the remainder is computed but not used.
            int next = cycleIndex + 121;
            cycleCount = next % 128;
            int remainder = next % 2;
            String version = InneractiveAdManager.getVersion();
            int next2 = cycleIndex + 9;
            cycleCount = next2 % 128;
            if ((next2 % 2 == 0 ? 1 : 0) != 1) {
                return version;
            }
            try {
                int length = ((Object[]) null).length;
                return version;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        // Maps a class key to the SDK or wrapper class it stands for.
        @Override
        final Class findClass(String className) {
            // Works in two stages. The first switch picks a candidate by String.hashCode and then
            // confirms it with equals against the decoded key, because different strings can share
            // a hash; a confirmed match sets index and leaves the labelled block. The second
            // switch maps index to a Class. A null className throws NullPointerException at
            // hashCode.
            int hashCode = className.hashCode();
            int trueValue = 1;
            // index starts at 0 rather than -1 because the key in case -312786562 leaves the block
            // without setting it, and that 0 is what selects the internal browser activity below.
            int index = 0;
            // Every confirmed match leaves this labelled block with break lookup, skipping the
            // index = -1 at its end; a failed equals or an unknown hash only breaks the switch and
            // falls through to that reset.
            lookup: {
                // The case labels are the String.hashCode values of the keys that the decoded
                // strings spell out.
                switch (hashCode) {
                    case -2099265035:
                        // The conditional yields 7 on a match and 60 otherwise, so comparing it
                        // with 60 is the same as testing equals directly.
                        if ((className.equals(decodeString(23, (char) 0, 855).intern()) ? 7 : 60) != 60) {
                            index = 28;
                            break lookup;
                        }
                        break;
                    case -2005361359:
                        if ((className.equals(decodeString(25, (char) 17562, 878).intern()) ? 93 : 99) != 99) {
                            index = 29;
                            break lookup;
                        }
                        break;
                    case -1764994669:
                        {
                            // This case first marks the match by setting index to 1 and then tests
                            // that mark; a non-match leaves index at 0 but breaks out to the -1
                            // reset, so it cannot select case 0.
                            if (className.equals(decodeString(10, (char) 44054, 1106).intern())) {
                                index = 1;
                            }
                            if (index != 1) {
                                break;
                            }
                            int next = cycleIndex + 125;
                            cycleCount = next % 128;
                            int remainder = next % 2;
                            index = 38;
                            break lookup;
                        }
                    case -1757761411:
                        if (className.equals(decodeString(27, (char) 38671, 1045).intern())) {
                            index = 35;
                            break lookup;
                        }
                        break;
                    case -1751837367:
                        if (className.equals(decodeString(31, (char) 0, 105).intern())) {
                            int next = cycleIndex + 105;
                            cycleCount = next % 128;
                            int remainder = next % 2;
                            index = 2;
                            break lookup;
                        }
                        break;
                    case -1661930846:
                        // trueValue is 1, so the conditional is non-zero exactly when the key
                        // equals the decoded string.
                        if ((!className.equals(decodeString(80, (char) 37318, 247).intern()) ? 0 : trueValue) != 0) {
                            index = 5;
                            break lookup;
                        }
                        break;
                    case -1642705440:
                        if (className.equals(decodeString(22, (char) 0, 833).intern())) {
                            index = 27;
                            break lookup;
                        }
                        break;
                    case -1611796569:
                        if ((className.equals(decodeString(37, (char) 26374, 693).intern()) ? 3 : 26) != 26) {
                            index = 22;
                            break lookup;
                        }
                        break;
                    case -1594706929:
                        if (className.equals(decodeString(43, (char) 44949, 341).intern())) {
                            index = 7;
                            break lookup;
                        }
                        break;
                    case -1452673136:
                        if (className.equals(decodeString(20, (char) 54610, 456).intern())) {
                            // For this key the final index is picked by the parity of cycleIndex
                            // plus 77, and the sum mod 128 is stored in cycleCount.
                            int next = cycleIndex + 77;
                            cycleCount = next % 128;
                            if (next % 2 == 0) {
                                index = 1;
                                break lookup;
                            }
                            index = 11;
                            break lookup;
                        }
                        break;
                    case -1416924679:
                        if (className.equals(decodeString(39, (char) 0, 794).intern())) {
                            index = 26;
                            break lookup;
                        }
                        break;
                    case -1264220508:
                        if (className.equals(decodeString(31, (char) 31249, 589).intern())) {
                            index = 17;
                            break lookup;
                        }
                        break;
                    case -1205203919:
                        // Inverted test: the conditional gives 22 only on a match, so any other
                        // value breaks out and the key falls to -1.
                        if ((className.equals(decodeString(43, (char) 13666, 650).intern()) ? 22 : 65) != 22) {
                            break;
                        }
                        index = 21;
                        break lookup;
                    case -1190251081:
                        if (className.equals(decodeString(35, (char) 0, 950).intern())) {
                            index = 32;
                            break lookup;
                        }
                        break;
                    case -955341033:
                        if (className.equals(decodeString(10, (char) 0, 1072).intern())) {
                            index = 36;
                            break lookup;
                        }
                        break;
                    case -913179664:
                        if (className.equals(decodeString(13, (char) 0, 384).intern())) {
                            index = 8;
                            break lookup;
                        }
                        break;
                    case -758374370:
                        if ((!className.equals(decodeString(39, (char) 0, 985).intern()) ? 0 : trueValue) != 0) {
                            index = 33;
                            break lookup;
                        }
                        break;
                    case -587023626:
                        if (className.equals(decodeString(24, (char) 0, 1082).intern())) {
                            index = 37;
                            break lookup;
                        }
                        break;
                    case -312786562:
                        // A match here sets nothing and relies on index still holding its starting
                        // 0.
                        if (className.equals(decodeString(34, (char) 59968, 0).intern())) {
                            break lookup;
                        }
                        break;
                    case -50587944:
                        if (className.equals(decodeString(15, (char) 0, 620).intern())) {
                            index = 18;
                            break lookup;
                        }
                        break;
                    case 82:
                        if (className.equals(decodeString(1, (char) 34358, 649).intern())) {
                            index = 20;
                            break lookup;
                        }
                        break;
                    case 83843:
                        if (className.equals(decodeString(3, (char) 30002, 903).intern())) {
                            index = 30;
                            break lookup;
                        }
                        break;
                    case 114221977:
                        if (className.equals(decodeString(28, (char) 0, 536).intern())) {
                            index = 15;
                            break lookup;
                        }
                        break;
                    case 218220615:
                        if (className.equals(decodeString(24, (char) 4878, 497).intern())) {
                            index = 13;
                            break lookup;
                        }
                        break;
                    case 294386593:
                        // Inverted test: a match gives 0, which skips the break and sets index to
                        // 10; a non-match gives trueValue and breaks.
                        if ((className.equals(decodeString(17, (char) 41627, 439).intern()) ? 0 : trueValue) != 0) {
                            break;
                        }
                        index = 10;
                        break lookup;
                    case 334157136:
                        if (className.equals(decodeString(20, (char) 0, 1116).intern())) {
                            int next = cycleIndex + 125;
                            cycleCount = next % 128;
                            if (next % 2 == 0) {
                                index = 6;
                                break lookup;
                            }
                            index = 39;
                            break lookup;
                        }
                        break;
                    case 598324252:
                        if (className.equals(decodeString(25, (char) 26139, 564).intern())) {
                            index = 16;
                            break lookup;
                        }
                        break;
                    case 652259752:
                        if (className.equals(decodeString(44, (char) 29615, 906).intern())) {
                            index = 31;
                            break lookup;
                        }
                        break;
                    case 738089914:
                        if (className.equals(decodeString(14, (char) 0, 327).intern())) {
                            index = 6;
                            break lookup;
                        }
                        break;
                    case 778319234:
                        {
                            if ((className.equals(decodeString(21, (char) 0, 1024).intern()) ? 94 : 49) != 94) {
                                break;
                            }
                            int next = cycleIndex + 59;
                            cycleCount = next % 128;
                            if (next % 2 == 0) {
                                index = 59;
                                break lookup;
                            }
                            index = 34;
                            break lookup;
                        }
                    case 809010015:
                        if (className.equals(decodeString(23, (char) 0, 750).intern())) {
                            index = 24;
                            break lookup;
                        }
                        break;
                    case 986039922:
                        if (className.equals(decodeString(20, (char) 1758, 730).intern())) {
                            index = 23;
                            break lookup;
                        }
                        break;
                    case 996606931:
                        if (className.equals(decodeString(15, (char) 0, 521).intern())) {
                            index = 14;
                            break lookup;
                        }
                        break;
                    case 1228326139:
                        if (className.equals(decodeString(42, (char) 16918, 397).intern())) {
                            int next = cycleIndex + 1;
                            cycleCount = next % 128;
                            int remainder = next % 2;
                            index = 9;
                            break lookup;
                        }
                        break;
                    case 1840053850:
                        if (className.equals(decodeString(71, (char) 57170, 34).intern())) {
                            index = 1;
                            break lookup;
                        }
                        break;
                    case 1945237502:
                        if (className.equals(decodeString(43, (char) 14733, 204).intern())) {
                            index = 4;
                            break lookup;
                        }
                        break;
                    case 1956883725:
                        if (className.equals(decodeString(14, (char) 0, 635).intern())) {
                            index = 19;
                            break lookup;
                        }
                        break;
                    case 2019288557:
                        if (className.equals(decodeString(68, (char) 43794, 136).intern())) {
                            index = 3;
                            break lookup;
                        }
                        break;
                    case 2082429859:
                        if (className.equals(decodeString(21, (char) 0, 773).intern())) {
                            int next = cycleIndex + 33;
                            cycleCount = next % 128;
                            if (next % 2 == 0) {
                                index = 30;
                                break lookup;
                            }
                            index = 25;
                            break lookup;
                        }
                        break;
                    case 2110184418:
                        if ((className.equals(decodeString(21, (char) 32359, 476).intern()) ? 4 : 19) != 19) {
                            // Unlike the other cases, this one reads cycleCount and writes
                            // cycleIndex, with the roles of the two counters swapped.
                            int next = cycleCount + 111;
                            cycleIndex = next % 128;
                            if (next % 2 != 0) {
                                index = 85;
                                break lookup;
                            }
                            index = 12;
                            break lookup;
                        }
                        break;
                    default:
                        break;
                }
                // Reached only when no case confirmed a match, so an unknown key ends as index -1
                // and findClass returns null.
                index = -1;
            }
            // Several indexes come in pairs that share a class (0 and 1, 2 and 3, 4 and 5, 6 and
            // 7, 8 and 9), so two index values can name the same SDK type.
            switch (index) {
                case 0:
                case 1:
                    return InneractiveInternalBrowserActivity.class;
                case 2:
                case 3:
                    return InneractiveFullscreenAdActivity.class;
                case 4:
                case 5:
                    return InneractiveRichMediaVideoPlayerActivityCore.class;
                case 6:
                case 7:
                    return IAmraidWebView.class;
                case 8:
                case 9:
                    return IAbaseWebView.class;
                case 10:
                    {
                        // The Class object is taken before the counter step so that the same value
                        // is returned on either parity.
                        Class<InneractiveAdSpot> resultClass = InneractiveAdSpot.class;
                        int next = cycleCount + 9;
                        cycleIndex = next % 128;
                        if (next % 2 != 0) {
                            try {
                                ((AdapterBase.InneractiveAdapter) null).superHashCode();
                                return resultClass;
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                        }
                        return resultClass;
                    }
                case 11:
                    return InneractiveAdRequest.class;
                case 12:
                    return InneractiveAdRenderer.class;
                case 13:
                    return InneractiveMediationName.class;
                case 14:
                    return IAConfigManager.class;
                case 15:
                    return InneractiveContentController.class;
                case 16:
                    return InneractiveUnitController.class;
                case 17:
                    return InneractiveAdViewUnitController.class;
                case 18:
                    return UnitDisplayType.class;
                case 19:
                    return InneractiveUnitController.EventsListener.class;
                case 20:
                    {
                        // R is the SDK's generated resource class; its ids are read by
                        // getMraidWebViewId.
                        Class<R> resultClass = R.class;
                        int next = cycleIndex + 107;
                        cycleCount = next % 128;
                        int remainder = next % 2;
                        return resultClass;
                    }
                case 21:
                    return InneractiveFullscreenVideoContentController.class;
                case 22:
                    return InneractiveFullscreenAdEventsListener.class;
                case 23:
                    return VideoContentListener.class;
                case 24:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 25:
                    return IArichMediaVideoView.BaseVideoViewListener.class;
                case 26:
                    // Besides SDK types, the table also exposes the wrapper classes this adapter
                    // creates, so scripts can check whether an object is one of them.
                    return FullscreenHook.FullscreenListenerWrapper.class;
                case 27:
                    return FullscreenHook.VideoListenerWrapper.class;
                case 28:
                    // The adapter's own inner handler type, the one returned by
                    // newVideoViewHandler.
                    return AdapterBase.InneractiveAdapter.VideoViewHandler.class;
                case 29:
                    return BrowserListenerWrapper.class;
                case 30:
                    return Tap.class;
                case 31:
                    return InneractiveFullscreenAdEventsListenerAdapter.class;
                case 32:
                    return InneractiveFullscreenUnitController.class;
                case 33:
                    return InneractiveAdViewVideoContentController.class;
                case 34:
                    return InneractiveUnitController.EventsListenerAdapter.class;
                case 35:
                    return VideoContentListenerAdapter.class;
                case 36:
                    return IAMraidKit.class;
                case 37:
                    return IAmraidWebViewController.class;
                case 38:
                    return IAVideoKit.class;
                case 39:
                    return IArichMediaVideoView.class;
                // Any index without a case, including the -1 left by an unmatched key, yields
                // null.
                default:
                    return null;
            }
        }

        @Override
        final Map<String, ScriptBridge.FunctionHandler> createHandlers() {
            // A new HashMap is built on every call, so each caller gets its own map; the keys are
            // decoded names, interned so that equal names share one String instance.
            Map<String, FunctionHandler> functions = new HashMap<>();
            // Captured as a local so the anonymous handlers can pass this adapter to the wrapper
            // factories, which need an outer instance for their inner classes.
            InneractiveAdapter adapter = this;
            functions.put(decodeString(26, (char) 49277, 1136).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Arguments are positional: index 0 must be an InneractiveAdSpot. A wrong type
                    // throws ClassCastException and an empty list fails inside List.get.
                    return InneractiveAdapter.getCurrentProcessedRequest((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString(9, (char) 0, 1162).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getSpotId((InneractiveAdRequest) arguments.get(0));
                }
            });

            functions.put(decodeString(12, (char) 24956, 1171).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getAdContent((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString(14, (char) 0, 1183).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.isFullscreenAd((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString(9, (char) 0, 1197).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.isVideoAd((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString(18, (char) 0, 1206).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getClickThroughUrl((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString(9, (char) 2309, 1224).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // This handler expects the fullscreen activity itself, not an ad spot, as its
                    // only argument.
                    return InneractiveAdapter.getLayout((InneractiveFullscreenAdActivity) arguments.get(0));
                }
            });

            functions.put(decodeString(25, (char) 20938, 1233).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getSelectedUnitController((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString(28, (char) 0, 1258).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getSelectedContentController((InneractiveUnitController) arguments.get(0));
                }
            });

            functions.put(decodeString(17, (char) 60178, 1286).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getEventsListener((InneractiveFullscreenVideoContentController) arguments.get(0));
                }
            });

            functions.put(decodeString(17, (char) 8332, 1303).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Takes two positional arguments, the content controller at 0 and the listener
                    // at 1; the setter returns nothing, so the handler returns null.
                    InneractiveAdapter.setEventsListener((InneractiveContentController) arguments.get(0), (VideoContentListener) arguments.get(1));

                    return null;
                }
            });

            functions.put(decodeString(9, (char) 47907, 1320).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getAdSpot((InneractiveAdViewUnitController) arguments.get(0));
                }
            });

            functions.put(decodeString(22, (char) 0, 1329).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Passes a display-type key string; an unknown key gives null from
                    // toUnitDisplayType.
                    return InneractiveAdapter.toUnitDisplayType((String) arguments.get(0));
                }
            });

            functions.put(decodeString(20, (char) 0, 1351).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Takes no arguments; any list passed is ignored.
                    return InneractiveAdapter.getMraidWebViewId();
                }
            });

            functions.put(decodeString(29, (char) 0, 1371).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // The three factory handlers also pass the caller's CallContext, which the
                    // wrapper later hands to dispatch with every callback it reports.
                    return InneractiveAdapter.newVideoViewHandler(adapter, (IArichMediaVideoView.BaseVideoViewListener) arguments.get(0), context);
                }
            });

            functions.put(decodeString(45, (char) 9034, 1400).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.newFullscreenListenerWrapper(adapter, (InneractiveFullscreenAdEventsListener) arguments.get(0), context);
                }
            });

            functions.put(decodeString(28, (char) 0, 1445).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.newVideoContentListenerWrapper(adapter, (VideoContentListener) arguments.get(0), context);
                }
            });

            functions.put(decodeString(31, (char) 0, 1473).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.newBrowserListenerWrapper(adapter,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) arguments.get(0), context);
                }
            });
            // Counter step after the map is filled; it does not touch the map's contents.
            int next = cycleCount + 21;
            InneractiveAdapter.cycleIndex = next % 128;
            int remainder = next % 2;
            return functions;
        }

        /**
         * Delegates to InneractiveAdSpot.getCurrentProcessedRequest; spot must not be null, since
         * it is dereferenced directly.
         */
        static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot spot) {
            // Counter step: with cycleCount at 1, next is 106 and cycleIndex becomes 106.
            int next = cycleCount + 105;
            cycleIndex = next % 128;
            int remainder = next % 2;
            InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
            int next2 = cycleCount + 85;
            cycleIndex = next2 % 128;
            int remainder2 = next2 % 2;
            return currentProcessedRequest;
        }

        /**
         * Returns the spot id held by the request that getCurrentProcessedRequest produced;
         * request must be non-null.
         */
        static String getSpotId(InneractiveAdRequest request) {
            int next = cycleCount + 119;
            cycleIndex = next % 128;
            String spotId;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                spotId = request.getSpotId();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                spotId = request.getSpotId();
            }
            return spotId;
        }

    // ---- from AdapterBase.4.java (declared there as: public final static class InneractiveAdapter extends AdapterBase {)
        // opCounter (= 1) is declared once, above.
        private static int opState;
        private static char[] stringTable;
        private static long stringKey;

        static Object getAdContent(InneractiveAdSpot spot) {
            // Counter step: with opCounter at 1, opIndex is 68 and opState becomes 68.
            int opIndex = opCounter + 67;
            opState = opIndex % 128;
            int i = opIndex % 2;
            // The SDK's content object is returned as Object, so callers do not need its declared
            // type; this call has no null check, and a null spot throws NullPointerException.
            com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
            int opIndex2 = opCounter + 7;
            opState = opIndex2 % 128;
            if (opIndex2 % 2 == 0) {
                return adContent;
            }
            int trap = 23 / 0;
            return adContent;
        }

        /**
         * Reads isFullscreenAd from the spot's content; getAdContent must return non-null here
         * because its result is dereferenced at once.
         */
        static boolean isFullscreenAd(InneractiveAdSpot spot) {
            int opIndex = opState + 19;
            opCounter = opIndex % 128;
            int i = opIndex % 2;
            boolean fullscreenAd = spot.getAdContent().isFullscreenAd();
            int opIndex2 = opCounter + 97;
            opState = opIndex2 % 128;
            int i2 = opIndex2 % 2;
            return fullscreenAd;
        }

        /**
         * Same pattern as isFullscreenAd, reading isVideoAd from the spot's content.
         */
        static boolean isVideoAd(InneractiveAdSpot spot) {
            int opIndex = opCounter + 35;
            opState = opIndex % 128;
            int i = opIndex % 2;
            boolean videoAd = spot.getAdContent().isVideoAd();
            int opIndex2 = opState + 87;
            opCounter = opIndex2 % 128;
            int i2 = opIndex2 % 2;
            return videoAd;
        }

        /**
         * Returns the click-through URL that the spot's content reports; the content must already
         * be present on the spot.
         */
        static String getClickThroughUrl(InneractiveAdSpot spot) {
            int opIndex = opState + 5;
            opCounter = opIndex % 128;
            String clickThroughUrl;
            if (opIndex % 2 == 0) {
                clickThroughUrl = spot.getAdContent().getClickThroughUrl();
                ((InneractiveAdapter) null).superHashCode();
            } else {
                clickThroughUrl = spot.getAdContent().getClickThroughUrl();
            }
            return clickThroughUrl;
        }

        /**
         * Returns the activity's root layout, a ViewGroup, typed as Object for the script side.
         */
        static Object getLayout(InneractiveFullscreenAdActivity activity) {
            int opIndex = opCounter + 53;
            opState = opIndex % 128;
            int i = opIndex % 2;
            ViewGroup layout = activity.getLayout();
            int opIndex2 = opState + 109;
            opCounter = opIndex2 % 128;
            if (opIndex2 % 2 != 0) {
                return layout;
            }
            int length = ((Object[]) null).length;
            return layout;
        }

        /**
         * Returns the unit controller the spot has selected.
         */
        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            int opIndex = opCounter + 71;
            opState = opIndex % 128;
            int i = opIndex % 2;
            InneractiveUnitController selectedUnitController;
            if (i != 0) {
                selectedUnitController = spot.getSelectedUnitController();
                int trap = 87 / 0;
            } else {
                selectedUnitController = spot.getSelectedUnitController();
            }
            int opIndex2 = opCounter + 125;
            opState = opIndex2 % 128;
            if (opIndex2 % 2 != 0) {
                ((InneractiveAdapter) null).superHashCode();
                return selectedUnitController;
            }
            return selectedUnitController;
        }

        /**
         * Asks a unit controller for its selected content controller and returns it as Object.
         */
        static Object getSelectedContentController(InneractiveUnitController controller) {
            int opIndex = opState + 23;
            opCounter = opIndex % 128;
            int i = opIndex % 2;
            InneractiveContentController selectedContentController = controller.getSelectedContentController();
            int opIndex2 = opState + 115;
            opCounter = opIndex2 % 128;
            int i2 = opIndex2 % 2;
            return selectedContentController;
        }

        /**
         * Reads the events listener currently set on a fullscreen video content controller.
         */
        static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
            int opIndex = opState + 85;
            opCounter = opIndex % 128;
            int i = opIndex % 2;
            InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
            int opIndex2 = opCounter + 29;
            opState = opIndex2 % 128;
            if (opIndex2 % 2 == 0) {
                return eventsListener;
            }
            int length = ((Object[]) null).length;
            return eventsListener;
        }

        /**
         * Replaces the listener on any content controller; the handler in createHandlers passes a
         * VideoContentListener here, typically one of the wrappers this adapter creates.
         */
        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int opIndex = opCounter + 73;
            opState = opIndex % 128;
            if (opIndex % 2 != 0) {
                controller.setEventsListener(listener);
                ((InneractiveAdapter) null).superHashCode();
            } else {
                controller.setEventsListener(listener);
            }
        }

        /**
         * Returns the ad spot that owns a banner-style unit controller.
         */
        static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
            int opIndex = opState + 15;
            opCounter = opIndex % 128;
            InneractiveAdSpot adSpot;
            if (opIndex % 2 == 0) {
                adSpot = controller.getAdSpot();
                int length = ((Object[]) null).length;
            } else {
                adSpot = controller.getAdSpot();
            }
            return adSpot;
        }

        /**
         * Maps a display-type key to a UnitDisplayType constant using the same hash-then-equals
         * pattern as findClass; here index starts at -1, so only a confirmed match selects a
         * constant. The return type is raw Enum so the handler can pass the value back as a plain
         * Object.
         */
        static Enum toUnitDisplayType(String s) {
            int index = -1;
            switch (s.hashCode()) {
                case -2032180703:
                    // The decoded keys for this method sit at offsets 1504 to 1564, the end of
                    // charTable; for example, length 7 at offset 1558 reads slots 1558 through
                    // 1564.
                    if (s.equals(decodeString(7, '\u15b2', 1558).intern())) {
                        index = 7;
                    }
                    break;
                case -1841345251:
                    if (s.equals(decodeString(6, '\0', 1544).intern())) {
                        index = 5;
                    }
                    break;
                case -1372958932:
                    if (s.equals(decodeString(12, '\0', 1504).intern())) {
                        int opIndex = opState + 123;
                        opCounter = opIndex % 128;
                        int i = opIndex % 2;
                        index = 0;
                    }
                    break;
                case -1201514634:
                    if (s.equals(decodeString(8, '\0', 1550).intern())) {
                        index = 6;
                    }
                    break;
                case -77725029:
                    if (s.equals(decodeString(9, '\0', 1516).intern())) {
                        int opIndex = opCounter + 39;
                        opState = opIndex % 128;
                        int i = opIndex % 2;
                        index = 1;
                    }
                    break;
                case 73622449:
                    if (s.equals(decodeString(5, '\0', 1525).intern())) {
                        index = 2;
                    }
                    break;
                case 543046670:
                    if (s.equals(decodeString(8, '\0', 1536).intern())) {
                        index = 4;
                    }
                    break;
                case 1951953708:
                    if (s.equals(decodeString(6, '\0', 1530).intern())) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            // Eight indexes map one-to-one onto eight UnitDisplayType constants; any other key, or
            // a matching hash whose equals fails, returns null.
            switch (index) {
                case 0: {
                    UnitDisplayType type = UnitDisplayType.INTERSTITIAL;
                    int opIndex = opCounter + 51;
                    opState = opIndex % 128;
                    int i = opIndex % 2;
                    return type;
                }
                case 1:
                    return UnitDisplayType.LANDSCAPE;
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4:
                    return UnitDisplayType.REWARDED;
                case 5:
                    return UnitDisplayType.SQUARE;
                case 6:
                    return UnitDisplayType.VERTICAL;
                case 7:
                    return UnitDisplayType.DEFAULT;
                default: {
                    int opIndex = opState + 119;
                    opCounter = opIndex % 128;
                    int i = opIndex % 2;
                    return null;
                }
            }
        }

        /**
         * Returns the integer resource id that the SDK's generated R class gives its MRAID web
         * view, so scripts can find that view by id.
         */
        static int getMraidWebViewId() {
            int opIndex = opState + 115;
            opCounter = opIndex % 128;
            int i = opIndex % 2;
            // An int constant from R.id; the counter steps around it do not change it.
            int inneractiveWebviewMraid = R.id.inneractive_webview_mraid;
            int opIndex2 = opState + 73;
            opCounter = opIndex2 % 128;
            if (opIndex2 % 2 != 0) {
                return inneractiveWebviewMraid;
            }
            int length = ((Object[]) null).length;
            return inneractiveWebviewMraid;
        }

        static VideoViewHandler newVideoViewHandler(InneractiveAdapter adapter,
                IArichMediaVideoView.BaseVideoViewListener listener, CallContext binding) {
            // VideoViewHandler is an inner class, so it must be created through an adapter
            // instance; that instance becomes the wrapper's dispatch target.
            VideoViewHandler handler = adapter.new VideoViewHandler(listener, binding);
            int opIndex = opCounter + 77;
            opState = opIndex % 128;
            if (opIndex % 2 != 0) {
                int length = ((Object[]) null).length;
                return handler;
            }
            return handler;
        }

        // The wrapper's body stands in FyberHook.FullscreenHook; that hook reports to this adapter.
        static FullscreenHook.FullscreenListenerWrapper newFullscreenListenerWrapper(InneractiveAdapter adapter,
                InneractiveFullscreenAdEventsListener listener, CallContext binding) {
            // A new FullscreenHook is made for each wrapper, and the wrapper is an inner instance
            // of that hook rather than of this adapter.
            FullscreenHook.FullscreenListenerWrapper wrapper = new FullscreenHook(adapter).new FullscreenListenerWrapper(listener, binding);
            int opIndex = opState + 27;
            opCounter = opIndex % 128;
            int i = opIndex % 2;
            return wrapper;
        }

        static FullscreenHook.VideoListenerWrapper newVideoContentListenerWrapper(InneractiveAdapter adapter,
                VideoContentListener listener, CallContext binding) {
            // As with the fullscreen wrapper, each video content listener wrapper gets its own
            // FullscreenHook bound to this adapter.
            FullscreenHook.VideoListenerWrapper wrapper = new FullscreenHook(adapter).new VideoListenerWrapper(listener, binding);
            int opIndex = opState + 31;
            opCounter = opIndex % 128;
            if (opIndex % 2 == 0) {
                int length = ((Object[]) null).length;
                return wrapper;
            }
            return wrapper;
        }

        static Object newBrowserListenerWrapper(InneractiveAdapter adapter,
                InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext binding) {
            // The browser wrapper is an inner instance of this adapter and reports its callbacks
            // to it.
            BrowserListenerWrapper wrapper = adapter.new BrowserListenerWrapper(listener, binding);
            int opIndex = opCounter + 15;
            opState = opIndex % 128;
            if (opIndex % 2 == 0) {
                return wrapper;
            }
            int trap = 31 / 0;
            return wrapper;
        }

        // Decodes a string from the shared character table.
        private static String decodeString(int length, char mask, int offset) {
            // Rebuilds one string from charTable. Each output char is charTable[offset + i] XOR (i
            // * tableKey) XOR mask, cast to int and then char, which keeps only the low 16 bits.
            // At i = 0 the key term is 0 * tableKey = 0, so the first char is just
            // charTable[offset] XOR mask.
            int opIndex = opCounter + 73;
            opState = opIndex % 128;
            if (opIndex % 2 != 0) {}
            // The output array has exactly length chars, and offset + length must stay within the
            // 1565-char table or the read throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            int i = 0;
            while (i < length) {
                int opIndex2 = opState + 1;
                opCounter = opIndex2 % 128;
                if (opIndex2 % 2 == 0) {
                    chars[i] = (char) (int) (charTable[offset % i] / (i ^ tableKey) | mask);
                    i += 119;
                    continue;
                }
                // The product i * tableKey is computed in long arithmetic and may overflow; only
                // its low bits survive the casts, which is all the XOR uses.
                chars[i] = (char) (int) (charTable[offset + i] ^ i * tableKey ^ mask);
                i++;
            }
            return new String(chars);
        }

        /**
         * Generic throw helper: T is inferred as an unchecked type at the call site, so a checked
         * Throwable passes through without being declared or wrapped.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Calls the inherited hashCode directly, bypassing any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Wraps an internal browser listener: each callback is reported through the adapter's
         * dispatch with this wrapper and its CallContext before being forwarded, and getListener
         * hands back the original listener.
         */
        class BrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, AdEventSink {
            private static int opCounter = 1;
            private static int opState;
            /**
             * cipherKey is the int key array that decodeString clones before each use.
             */
            private static int[] cipherKey = {};
            /**
             * Initialised from the enclosing adapter at construction, so the wrapper always
             * reports to the adapter that created it.
             */
            private InneractiveAdapter adapter = InneractiveAdapter.this;
            /**
             * May be null; the callbacks check it before forwarding, so a wrapper without a
             * listener still reports events.
             */
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private CallContext binding;

            BrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext binding) {
                this.listener = listener;
                this.binding = binding;
            }

            @Override
            public void onApplicationInBackground() {
                int opIndex = opCounter + 71;
                opState = opIndex % 128;
                int i = opIndex % 2;
                // Dispatch happens before forwarding, so the script side sees the event even when
                // the wrapped listener throws or is absent.
                adapter.dispatch(this, binding, decodeString(new int[]{}, 49).intern());
                if (listener != null) {
                    int opIndex2 = opState + 95;
                    opCounter = opIndex2 % 128;
                    int i2 = opIndex2 % 2;
                    listener.onApplicationInBackground();
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                // Same report-then-forward order as onApplicationInBackground, with no arguments
                // beyond the event name.
                adapter.dispatch(this, binding, decodeString(new int[]{}, 50).intern());
                if (listener != null) {
                    int opIndex = opState + 85;
                    opCounter = opIndex % 128;
                    int i = opIndex % 2;
                    listener.onInternalBrowserDismissed();
                    int opIndex2 = opCounter + 63;
                    opState = opIndex2 % 128;
                    if (opIndex2 % 2 != 0) {}
                }
            }

            @Override
            public final Object getListener() {
                int opIndex = opCounter + 11;
                opState = opIndex % 128;
                int i = opIndex % 2;
                InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener = listener;
                int opIndex2 = opCounter + 99;
                opState = opIndex2 % 128;
                int i2 = opIndex2 % 2;
                return internalBrowserListener;
            }

            // Decrypts pairs of ints, four chars at a time, into a string of the given length.
            private static String decodeString(int[] data, int length) {
                // Each pair of ints gives four chars, the high and low 16 bits of each int, which
                // are processed as one block by TeaCipher.processBlock with the flag false. data
                // must have an even length because data[i + 1] is always read; for example, four
                // ints give eight chars.
                char[] block = new char[4];
                char[] result = new char[data.length << 1];
                // The key is cloned so that processBlock works on a copy and the shared static
                // cipherKey stays unchanged between calls.
                int[] key = (int[]) cipherKey.clone();
                int i = 0;
                while (i < data.length) {
                    block[0] = (char) (data[i] >> 16);
                    block[1] = (char) data[i];
                    int next = i + 1;
                    block[2] = (char) (data[next] >> 16);
                    block[3] = (char) data[next];
                    TeaCipher.processBlock(block, key, false);
                    int pos = i << 1;
                    result[pos] = block[0];
                    result[pos + 1] = block[1];
                    result[pos + 2] = block[2];
                    result[pos + 3] = block[3];
                    i += 2;
                    int opIndex = opState + 121;
                    opCounter = opIndex % 128;
                    int i2 = opIndex % 2;
                }
                // Only the first length chars are kept; length must not exceed twice data.length,
                // or the String constructor throws StringIndexOutOfBoundsException.
                String s = new String(result, 0, length);
                int opIndex = opCounter + 75;
                opState = opIndex % 128;
                int i2 = opIndex % 2;
                return s;
            }
        }

        /**
         * Wraps a rich media video view listener: both callbacks report the event and its boolean
         * flag through dispatch, then forward to the wrapped listener if there is one.
         */
        class VideoViewHandler implements IArichMediaVideoView.BaseVideoViewListener, AdEventSink {
            private static int opState;
            /**
             * The four char keys are passed in the order cipherKey0 to cipherKey3 to
             * CharPairCipher.decrypt for every pair of chars in decodeWord.
             */
            private static char cipherKey3 = '\u4dd3';
            private static int opCounter = 1;
            private static char cipherKey2 = '\u2b56';
            private static char cipherKey1 = '\u1fc1';
            private static char cipherKey0 = '\u0989';
            private InneractiveAdapter adapter = InneractiveAdapter.this;
            private IArichMediaVideoView.BaseVideoViewListener listener;
            private CallContext binding;

            VideoViewHandler(IArichMediaVideoView.BaseVideoViewListener listener, CallContext binding) {
                this.listener = listener;
                this.binding = binding;
            }

            @Override
            public void onVideoError(final boolean b) {
                int opIndex = opState + 21;
                opCounter = opIndex % 128;
                int i = opIndex % 2;
                // The flag is boxed with Boolean.valueOf so it can travel in dispatch's Object
                // argument list.
                adapter.dispatch(this, binding, decodeWord("").intern(), Boolean.valueOf(b));
                // The conditional gives 17 only when a listener is present, so forwarding happens
                // only then.
                if ((listener != null ? 17 : 12) == 17) {
                    int opIndex2 = opCounter + 117;
                    opState = opIndex2 % 128;
                    int i2 = opIndex2 % 2;
                    listener.onVideoError(b);
                }
            }

            @Override
            public void onVideoCompleted(final boolean b) {
                int opIndex = opCounter + 5;
                opState = opIndex % 128;
                int i = opIndex % 2;
                // onVideoCompleted reports and forwards in the same order as onVideoError.
                adapter.dispatch(this, binding, decodeWord("").intern(), Boolean.valueOf(b));
                if (!(listener == null)) {
                    int opIndex2 = opState + 103;
                    opCounter = opIndex2 % 128;
                    int i2 = opIndex2 % 2;
                    listener.onVideoCompleted(b);
                    int opIndex3 = opState + 47;
                    opCounter = opIndex3 % 128;
                    if (opIndex3 % 2 == 0) {}
                }
            }

            @Override
            public final Object getListener() {
                int opIndex = opState + 99;
                opCounter = opIndex % 128;
                IArichMediaVideoView.BaseVideoViewListener baseVideoViewListener;
                if (opIndex % 2 != 0) {
                    baseVideoViewListener = listener;
                } else {
                    baseVideoViewListener = listener;
                    int length = ((Object[]) null).length;
                }
                return baseVideoViewListener;
            }

            // Decrypts the string two chars at a time; the first decrypted char holds the length.
            private static String decodeWord(final String s) {
                // Decrypts the input two chars at a time with CharPairCipher.decrypt, then reads
                // the first decrypted char as the length of the result. The input must have an
                // even length because charArray[i + 1] is always read.
                final char[] charArray = s != null ? s.toCharArray() : null;
                final char[] array = new char[charArray.length];
                // A two-char scratch block is reused for each pair; decrypt works on it in place
                // and the results are copied back into array at the same positions.
                final char[] array2 = new char[2];
                for (int i = 0; i < charArray.length; i += 2) {
                    int opIndex = opCounter + 13;
                    opState = opIndex % 128;
                    int i2 = opIndex % 2;
                    array2[0] = charArray[i];
                    int next = i + 1;
                    array2[1] = charArray[next];
                    CharPairCipher.decrypt(array2, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                    array[i] = array2[0];
                    array[next] = array2[1];
                }
                final char n = array[0];
                // The result skips the length char: if array[0] decrypts to 5, the string is
                // array[1] through array[5], and any chars after that are dropped.
                final String s2 = new String(array, 1, n);
                int opIndex = opState + 95;
                opCounter = opIndex % 128;
                int i = opIndex % 2;
                return s2;
            }
        }
    }

    // ---- from AdapterBase.5.java (declared there as: public abstract class AdapterBase extends Adapter2 { public static final class InneractiveBannerAdapter extends AdapterBase {)

    public static final class InneractiveBannerAdapter extends AdapterBase {
        /**
         * counter3 and cacheKey are this adapter's counter pair; each step stores one of them plus
         * a constant, mod 128, in the other.
         */
        private static int counter3 = 1;
        private static int cacheKey;

        /**
         * Forwards the namespace string and agent through AdapterBase to ScriptBridge.
         */
        public InneractiveBannerAdapter(String namespace, IAgent agent) {
            super(namespace, agent);
        }

        /**
         * Uses the getVersion of the com.inneractive.api.ads.sdk InneractiveAdManager, a different
         * class from the one the other adapter imports.
         */
        @Override
        public final String resolveName() {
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

        @Override
        final Map<String, FunctionHandler> createHandlers() {
            // Builds a fresh map of eleven handlers. Their names sit back to back in charTable:
            // lengths 17, 19, 8, 20, 17, 21, 25, 25, 19, 41 and 40 starting at offset 0 end at
            // 252, where findClass's first key begins.
            Map<String, FunctionHandler> map = new HashMap<>();
            // zero stands in for 0 in the conditional at the end of the method.
            int zero = 0;
            // Captured so the anonymous handlers can pass this adapter to the wrapper factories,
            // which create inner instances of it.
            InneractiveBannerAdapter self = this;
            map.put(decodeChars(17, '\0', 0).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // Expects the banner type key string at index 0; unknown keys give null.
                    return InneractiveBannerAdapter.toBannerType((String) list.get(0));
                }
            });
            map.put(decodeChars(19, '\0', 17).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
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
                    // Takes no arguments and returns the Class that the bridge class reports.
                    return InneractiveBannerAdapter.getBridgeClass();
                }
            });
            map.put(decodeChars(25, '\u0c64', 102).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return InneractiveBannerAdapter.getInterstitialListener((InneractiveInterstitialView) list.get(0));
                }
            });
            map.put(decodeChars(25, '\u1529', 127).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // Sets the listener on the view passed at index 0 to the listener passed at
                    // index 1, and returns null because the setter has no result.
                    InneractiveBannerAdapter.setInterstitialListener((InneractiveInterstitialView) list.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) list.get(1));
                    return null;
                }
            });
            map.put(decodeChars(19, '\0', 152).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return InneractiveBannerAdapter.getActiveAdListener();
                }
            });
            map.put(decodeChars(41, '\0', 171).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // The caller's CallContext goes into the new wrapper, which passes it to
                    // dispatch with every interstitial callback.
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
            // Unlike the other findClass, this one uses a plain switch: index starts at -1, and
            // each case sets it only on a confirmed equals. There is no labelled block, so no
            // reset step is needed.
            int index = -1;
            int hashCode = name.hashCode();
            // marker, one and zero are constants used only in the conditionals below; each
            // conditional reduces to a plain equals test.
            int marker = 37;
            int one = 1;
            int zero = 0;
            switch (hashCode) {
                case -1997571777:
                    if (name.equals(decodeChars(45, '\uedbf', 503).intern())) {
                        int step = counter3 + 115;
                        cacheKey = step % 128;
                        // A match in this case picks 7 or 54 by the parity of counter3 plus 115,
                        // and the sum mod 128 is written to cacheKey.
                        index = (step % 2 != 0 ? 1 : zero) != 1 ? 7 : 54;
                    }
                    break;
                case -1713105746:
                    if (name.equals(decodeChars(20, '\0', 568).intern())) {
                        index = 9;
                    }
                    break;
                case -1617311539:
                    // The conditional gives marker (37) on a match and 42 otherwise, so comparing
                    // it with 42 tests equals.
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
                    // Inverted form: a match gives zero, which differs from 1, so the key is
                    // accepted.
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
            // Paired indexes 2 and 3, 4 and 5, and 6 and 7 share a class, as in the other adapter;
            // any index with no case returns null.
            switch (index) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    return InneractiveCreativeType.class;
                case 2:
                case 3:
                    // Fully qualified because the other adapter imports a class with the same
                    // simple name from the other SDK package.
                    return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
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
         * Maps a banner-type key to one of four InneractiveBannerType constants. It tests the hash
         * with nested ifs instead of a switch and then confirms with equals, and an unknown key
         * returns null. A null name throws NullPointerException at hashCode.
         */
        static Enum toBannerType(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            int one = 1;
            int zero = 0;
            if (hashCode != -2137885020) {
                if (hashCode != -1502407627) {
                    if (hashCode != -481522631) {
                        // The && short-circuits, so equals is decoded and evaluated only when the
                        // hash matches 426000602.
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
                        int step = counter3 + 59;
                        cacheKey = step % 128;
                        int parity = step % 2;
                        return type;
                    }
                default:
                    return null;
            }
        }

        static Enum toCreativeType(String name) {
            // Maps a creative-type key to one of sixteen InneractiveCreativeType constants, using
            // a hash switch followed by an equals check; unmatched keys return null.
            int index = -1;
            int hashCode = name.hashCode();
            int marker = 22;
            int zero = 0;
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
                        // A match gives zero, which makes the outer test false, so the code goes
                        // on to choose the index.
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
                        // The inner conditional gives 15 on odd parity; the outer then yields 94
                        // in that case and 15 otherwise.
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
            // Indexes 0 to 15 map one-to-one onto the sixteen constants; any other value returns
            // null.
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
         * Returns the string that the bridge class's one-letter static method gives for the view;
         * the counter steps around the call do not alter that string.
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
         * Returns the app id stored on the global config; both parity branches read it the same
         * way.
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
         * Returns the app id carried by the old-SDK ad request; the type is fully qualified
         * because the name clashes with the newer SDK's request class.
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
         * Returns the Class reported by the bridge class's other one-letter static method, typed
         * as Object for the handler.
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

    // ---- from AdapterBase.6.java (declared there as: public static final class InneractiveBannerAdapter extends AdapterBase {)
        private static int flowA = 1;
        /**
         * flowB pairs with flowA for the counter steps in the helpers that follow.
         */
        private static int flowB;
        /**
         * charTable and tableKey serve decodeChars in this class exactly as the same-named fields
         * serve decodeString in InneractiveAdapter; the two classes keep separate fields.
         */
        private static char[] charTable;
        private static long tableKey;

        /**
         * Reads the interstitial listener currently set on the view, which may be a wrapper this
         * adapter created.
         */
        static InneractiveInterstitialView.InneractiveInterstitialAdListener getInterstitialListener(InneractiveInterstitialView view) {
            int step = flowB + 97;
            flowA = step % 128;
            int parity = step % 2;
            InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener = view.getInterstitialAdListener();
            int step2 = flowB + 65;
            flowA = step2 % 128;
            if ((step2 % 2 == 0 ? 55 : 91) != 55) {
                return interstitialAdListener;
            }
            try {
                ((AdapterBase) null).super$hashCode();
                return interstitialAdListener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Replaces the view's interstitial listener; the handler typically passes a wrapper from
         * wrapInterstitialListener so that events are reported.
         */
        static void setInterstitialListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            int step = flowB + 37;
            flowA = step % 128;
            int parity = step % 2;
            view.setInterstitialAdListener(listener);
            int step2 = flowA + 35;
            flowB = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /**
         * Reads the static active listener from the interstitial activity class; the value is
         * typed as Object for the caller.
         */
        static Object getActiveAdListener() {
            int step = flowB + 63;
            flowA = step % 128;
            int parity = step % 2;
            com.inneractive.api.ads.sdk.k.a activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            int step2 = flowB + 93;
            flowA = step2 % 128;
            int parity2 = step2 % 2;
            return activeAdListener;
        }

        static Object wrapInterstitialListener(InneractiveBannerAdapter adapter, InneractiveInterstitialView.InneractiveInterstitialAdListener listener,
                CallContext tracker) {
            // InterstitialListener2 is an inner class, so the adapter passed in becomes its
            // dispatch target.
            InterstitialListener2 wrapper = adapter.new InterstitialListener2(listener, tracker);
            int step = flowA + 89;
            flowB = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        static Object wrapVideoProgressListener(InneractiveBannerAdapter adapter, InneractiveVideoProgressListener listener, CallContext tracker) {
            // Like the interstitial wrapper, the forwarder is bound to the adapter that creates
            // it.
            VideoProgressForwarder wrapper = adapter.new VideoProgressForwarder(listener, tracker);
            int step = flowB + 105;
            flowA = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        private static String decodeChars(int length, char key, int offset) {
            // Rebuilds a string from charTable: each char is charTable[offset + index] XOR (index
            // * tableKey) XOR key, truncated to 16 bits; offset + length must stay within the
            // table.
            int step = flowA + 81;
            flowB = step % 128;
            char[] chars;
            int index;
            if ((step % 2 != 0 ? 68 : 15) != 15) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            // The conditional gives 81 while index < length and 1 after, so this is an ordinary
            // bounded loop.
            for (; (index < length ? 81 : 1) != 1; index++) {
                chars[index] = (char) (int) (charTable[offset + index] ^ index * tableKey ^ key);
            }
            String result = new String(chars);
            int step2 = flowB + 47;
            flowA = step2 % 128;
            int parity2 = step2 % 2;
            return result;
        }

        /**
         * Same generic throw helper as in InneractiveAdapter; here it lets the interstitial
         * wrapper's static initializer pass a checked exception through unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Reports each progress callback through dispatch before forwarding it to the wrapped listener.
        final class VideoProgressForwarder implements InneractiveVideoProgressListener, AdEventSink {
            /**
             * videoFlowA and videoFlowB are this wrapper's counter pair; charKey, longKey and
             * intKey are XORed into every char that decode produces.
             */
            private static int videoFlowA = 1;
            private static char charKey = '\u3987';
            private static int videoFlowB;
            private static long longKey;
            private static int intKey;
            /**
             * Bound to the creating adapter, which receives every progress report.
             */
            private InneractiveBannerAdapter adapter = InneractiveBannerAdapter.this;
            private InneractiveVideoProgressListener listener;
            private CallContext tracker;

            VideoProgressForwarder(InneractiveVideoProgressListener listener, CallContext tracker) {
                this.listener = listener;
                this.tracker = tracker;
            }

            @Override
            public final void onProgressVideoInSeconds(int videoTimePassed, int videoTotalTime) {
                int step = videoFlowB + 59;
                videoFlowA = step % 128;
                int parity = step % 2;
                // Reports the elapsed and total seconds, boxed as Integer, before forwarding them.
                adapter.dispatch(this, tracker,
                        decode("\0\0\0\0", -1509864567, "",
                        "",
                        '\ufc9a').intern(), Integer.valueOf(videoTimePassed), Integer.valueOf(videoTotalTime));
                // Forwards only when a listener was wrapped; the report above happens either way.
                if ((listener == null ? 1 : 0) != 1) {
                    listener.onProgressVideoInSeconds(videoTimePassed, videoTotalTime);
                    int step2 = videoFlowA + 61;
                    videoFlowB = step2 % 128;
                    if (step2 % 2 != 0) {}
                }
            }

            @Override
            public final Object getListener() {
                int step = videoFlowA + 99;
                videoFlowB = step % 128;
                InneractiveVideoProgressListener wrapped;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    wrapped = listener;
                } else {
                    wrapped = listener;
                    try {
                        ((VideoProgressForwarder) null).super$hashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int step2 = videoFlowA + 55;
                videoFlowB = step2 % 128;
                if ((step2 % 2 != 0 ? 61 : 42) != 61) {
                    return wrapped;
                }
                try {
                    int zero = 21 / 0;
                    return wrapped;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }

            private static String decode(String seedText, int delta, String keyText, String data, char salt) {
                // Key and seed start as the raw strings and are replaced by char arrays only when
                // non-null.
                Object key = keyText;
                Object seed = seedText;
                char[] input = (char[]) (data != null ? data.toCharArray() : data);
                if ((keyText != null ? 77 : 59) == 77) {
                    int step = videoFlowA + 9;
                    videoFlowB = step % 128;
                    if ((step % 2 != 0 ? 0 : 1) != 1) {
                        key = keyText.toCharArray();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    } else {
                        key = keyText.toCharArray();
                    }
                }
                char[] keyChars = (char[]) key;
                if (seedText != null) {
                    int step = videoFlowA + 81;
                    videoFlowB = step % 128;
                    if (step % 2 != 0) {
                        seed = seedText.toCharArray();
                        try {
                            int zero = 60 / 0;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    } else {
                        seed = seedText.toCharArray();
                    }
                }
                char[] seedChars = (char[]) seed;
                // Both arrays are cloned so that Scrambler.advance changes only these working
                // copies. The key needs at least four chars, since index (i + 3) % 4 is read, and
                // the seed needs at least three, since index 2 is changed.
                char[] keyState = (char[]) keyChars.clone();
                char[] seedState = (char[]) seedChars.clone();
                // The salt is mixed only into the first key char, and delta is added only to the
                // third seed char, before any output is made.
                keyState[0] = (char) (salt ^ keyState[0]);
                seedState[2] += (char) delta;
                int length = input.length;
                char[] output = new char[length];
                for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                    Scrambler.advance(keyState, seedState, index);
                    // Scrambler.advance moves the state on for each position before the char is
                    // produced. Position 0 reads keyState[3], position 1 reads keyState[0], and so
                    // on around the four slots; each result is further XORed with the three static
                    // keys.
                    output[index] = (char) (int) (input[index] ^ keyState[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
                }
                return new String(output);
            }

            /**
             * Calls Object's hashCode through super, bypassing any override.
             */
            private int super$hashCode() {
                return super.hashCode();
            }
        }

        // Reports each interstitial callback through dispatch before forwarding it to the wrapped listener.
        // InterstitialListener2 stands in AdapterBase.6.java and AdapterBase.7.java; one class holds both pieces' members.
        // (AdapterBase.6.java declared it as: class InterstitialListener2 implements InneractiveInterstitialView.InneractiveInterstitialAdListener, ListenerWrapper {)
		// Forwards interstitial events to the adapter before passing them on to the wrapped listener.
		class InterstitialListener2 implements InneractiveInterstitialView.InneractiveInterstitialAdListener, AdEventSink {
            /**
             * listenerFlowA and listenerFlowB are the counters stepped by the first four
             * callbacks; the later callbacks use flagIndex and counter.
             */
            private static int listenerFlowA = 1;
            private static int listenerFlowB;
            /**
             * Filled once by the static initializer below, and read by decodeString through params
             * offset and length.
             */
            private static char[] stringTable;
            private InneractiveBannerAdapter adapter = InneractiveBannerAdapter.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener listener;
            private CallContext adInfo;

            static {
                // Loads 524 chars, two bytes each in big-endian order, and assigns stringTable
                // only after the copy succeeds.
                char[] table = new char[524];
                try {
                    ByteBuffer.wrap(""
                            .getBytes("")).asCharBuffer().get(table, 0, 524);
                } catch (UnsupportedEncodingException e) {
                    // The checked UnsupportedEncodingException is passed through rethrow$
                    // unchanged, because a static initializer cannot declare it.
                    throw InneractiveBannerAdapter.<RuntimeException>rethrow$(e);
                }
                stringTable = table;
            }

            /**
             * Keeps the wrapped listener, which may be null, and the CallContext sent with every
             * report.
             */
            InterstitialListener2(InneractiveInterstitialView.InneractiveInterstitialAdListener listener, CallContext adInfo) {
                this.listener = listener;
                this.adInfo = adInfo;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView view) {
                int step = listenerFlowB + 121;
                listenerFlowA = step % 128;
                int parity = step % 2;
                int fallback = 35;
                // Both branches do the same work; this one builds the varargs array by hand, which
                // shows that dispatch's trailing parameter takes either an array or separate
                // arguments.
                if (parity == 0) {
                    InneractiveBannerAdapter target = adapter;
                    CallContext adInfo = this.adInfo;
                    String event = decodeString(true, null, new int[]{}).intern();
                    Object[] args = new Object[1];
                    args[0] = view;
                    target.dispatch(this, adInfo, event, args);
                    // The conditional gives 69 when a listener exists, so a missing listener
                    // returns after the report and skips forwarding.
                    if ((listener != null ? 69 : fallback) != 69) {
                        return;
                    }
                } else {
                    adapter.dispatch(this, this.adInfo, decodeString(true, null, new int[]{}).intern(), view);
                    if ((listener == null ? 20 : fallback) == 20) {
                        return;
                    }
                }
                listener.inneractiveInterstitialLoaded(view);
                int step2 = listenerFlowA + 67;
                listenerFlowB = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode code) {
                int step = listenerFlowA + 31;
                listenerFlowB = step % 128;
                int parity = step % 2;
                // Reports the view and the error code together, then forwards both if a listener
                // is present.
                adapter.dispatch(this, adInfo, decodeString(true, null, new int[]{}).intern(), view, code);
                if ((listener != null ? 0 : 1) != 1) {
                    listener.inneractiveInterstitialFailed(view, code);
                    int step2 = listenerFlowB + 101;
                    listenerFlowA = step2 % 128;
                    if (step2 % 2 == 0) {}
                }
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView view) {
                int step = listenerFlowA + 49;
                listenerFlowB = step % 128;
                int parity = step % 2;
                int fallback = 0;
                // parity is 0 or 1, so this test picks the first branch on even sums; both
                // branches report the same event and return early when there is no listener.
                if ((parity != 0 ? 1 : 0) != 1) {
                    adapter.dispatch(this, this.adInfo,
                            decodeString(true,
                            "",
                            new int[]{}).intern(), view);
                    if ((listener == null ? 1 : fallback) != 0) {
                        return;
                    }
                } else {
                    InneractiveBannerAdapter target = adapter;
                    CallContext adInfo = this.adInfo;
                    String event = decodeString(true,
                            "",
                            new int[]{}).intern();
                    Object[] args = new Object[1];
                    args[0] = view;
                    target.dispatch(this, adInfo, event, args);
                    if (listener == null) {
                        return;
                    }
                }
                int step2 = listenerFlowB + 33;
                listenerFlowA = step2 % 128;
                int parity2 = step2 % 2;
                listener.inneractiveInterstitialShown(view);
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView view) {
                int step = listenerFlowA + 55;
                listenerFlowB = step % 128;
                int parity = step % 2;
                // Reports the click before forwarding it, so the event is seen even when no
                // listener was wrapped.
                adapter.dispatch(this, adInfo,
                        decodeString(true,
                        "",
                        new int[]{}).intern(), view);
                if ((listener != null ? 1 : 0) == 1) {
                    listener.inneractiveInterstitialClicked(view);
                }
                int step2 = listenerFlowB + 117;
                listenerFlowA = step2 % 128;
                int parity2 = step2 % 2;
            }
            // ---- from AdapterBase.7.java
			private static int flagIndex = 1;
			/**
			 * flagIndex and counter are the counter pair used by the callbacks below and by
			 * decodeString.
			 */
			private static int counter;
			private static char[] dataChars;

			/**
			 * A second reference to the enclosing adapter, alongside the adapter field; both point
			 * at the same instance.
			 */
			private InneractiveBannerAdapter outer = InneractiveBannerAdapter.this;

			@Override
			public void inneractiveInterstitialDismissed(InneractiveInterstitialView view) {
				InneractiveBannerAdapter adapter = outer;
				CallContext context = this.adInfo;
				int fallback = 0;
				// Unlike the earlier callbacks, this event name is decoded with reverse set to
				// false, so the decoded chars are not flipped.
				adapter.dispatch(this, context,
						decodeString(false,
						"",
						new int[]{}).intern(), view);
				if ((listener != null ? 1 : 0) != 0) {
					int next = counter + 97;
					flagIndex = next % 128;
					int parity = next % 2;
					listener.inneractiveInterstitialDismissed(view);
				}
				int next = flagIndex + 9;
				counter = next % 128;
				if ((next % 2 == 0 ? 1 : fallback) != 1) {
					try {
						((InterstitialListener2) null).superHashCode();
						return;
					} catch (Throwable error) {
						throw error;
					}
				}
			}

			@Override
			public void inneractiveAdWillOpenExternalApp(InneractiveAdView view) {
				InneractiveBannerAdapter adapter = outer;
				CallContext context = this.adInfo;
				String name = decodeString(false,
						"",
						new int[]{}).intern();
				int fallback = 1;
				// The view argument is an InneractiveAdView here, not the interstitial view, as
				// the listener interface declares.
				adapter.dispatch(this, context, name, view);
				if ((listener != null ? 54 : 62) != 62) {
					int next = flagIndex + 71;
					counter = next % 128;
					if ((next % 2 == 0 ? 0 : fallback) != 0) {
						listener.inneractiveAdWillOpenExternalApp(view);
						try {
							((InterstitialListener2) null).superHashCode();
						} catch (Throwable error) {
							throw error;
						}
					} else {
						listener.inneractiveAdWillOpenExternalApp(view);
					}
					int after = counter + 17;
					flagIndex = after % 128;
					int parity = after % 2;
				}
			}

			@Override
			public void inneractiveInternalBrowserDismissed(InneractiveAdView view) {
				// The parity of counter plus 37 chooses between decoding the event name with or
				// without reversal before the report.
				int next = counter + 37;
				flagIndex = next % 128;
				if ((next % 2 == 0 ? 35 : 51) != 35) {
					outer.dispatch(this, this.adInfo,
							decodeString(true,
							"",
							new int[]{}).intern(), view);
					if ((listener != null ? 2 : 6) == 6) {
						return;
					}
				} else {
					InneractiveBannerAdapter adapter = outer;
					CallContext context = this.adInfo;
					String name = decodeString(false,
							"",
							new int[]{}).intern();
					Object[] args = new Object[1];
					args[1] = view;
					adapter.dispatch(this, context, name, args);
					if ((listener != null ? 0 : 1) == 1) {
						return;
					}
				}
				listener.inneractiveInternalBrowserDismissed(view);
				int after = counter + 1;
				flagIndex = after % 128;
				if (after % 2 == 0) {}
			}

			@Override
			public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view) {
				// Same report-then-forward order as the other callbacks, with the view as the only
				// argument.
				int next = counter + 105;
				flagIndex = next % 128;
				int parity = next % 2;
				outer.dispatch(this, adInfo,
						decodeString(true,
						"",
						new int[]{}).intern(), view);
				if ((listener == null ? 1 : 0) != 1) {
					int after = counter + 65;
					flagIndex = after % 128;
					int afterParity = after % 2;
					listener.inneractiveInterstitialVideoCompleted(view);
				}
			}

			@Override
			public final Object getListener() {
				int next = counter + 65;
				flagIndex = next % 128;
				int parity = next % 2;
				InneractiveInterstitialView.InneractiveInterstitialAdListener wrapped = listener;
				int after = flagIndex + 95;
				counter = after % 128;
				int afterParity = after % 2;
				return wrapped;
			}

			// Decodes a string from stringTable: optional bit mask, rotation, reversal and shift.
			private static String decodeString(boolean reverse, String mask, int[] params) {
				// params holds, in order, offset, length, shift and rotation, so it needs at least
				// four entries. Chars are copied from stringTable and then transformed in stages:
				// an optional running-difference step driven by mask, a left rotation, an optional
				// reversal and a final subtraction of shift.
				byte[] maskBytes;
				try {
					maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
				} catch (UnsupportedEncodingException e) {
					throw new IllegalStateException(e);
				}
				int start = 0;
				int offset = params[0];
				int length = params[1];
				int shift = params[2];
				int rotation = params[3];
				char[] source = stringTable;
				char[] chars = new char[length];
				// offset + length must stay within the 524-char stringTable, or arraycopy throws
				// IndexOutOfBoundsException.
				System.arraycopy(source, offset, chars, 0, length);
				char[] decoded;
				if ((maskBytes != null ? 73 : 36) != 73) {
					decoded = chars;
				} else {
					int next = counter + 87;
					flagIndex = next % 128;
					int parity = next % 2;
					decoded = new char[length];
					char previous = '\0';
					// Each char is doubled, gets the mask bit added, and has the previous decoded
					// char subtracted. For example, chars 10 then 15 with bits 1 then 0 give
					// 10*2+1-0 = 21 and then 15*2-21 = 9. maskBytes must be at least length long.
					for (int index = 0; index < length; index++) {
						if (maskBytes[index] == 1) {
							decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
						} else {
							decoded[index] = (char) ((chars[index] << 1) - previous);
						}
						previous = decoded[index];
					}
					int after = counter + 53;
					flagIndex = after % 128;
					if (after % 2 == 0) {}
				}
				// Rotates left by rotation. For example, with length 5 and rotation 2, split is 3:
				// copy[0..2) moves to positions 3 and 4 and copy[2..5) moves to positions 0 to 2,
				// so abcde becomes cdeab.
				if (rotation > 0) {
					char[] copy = new char[length];
					System.arraycopy(decoded, 0, copy, 0, length);
					int split = length - rotation;
					System.arraycopy(copy, 0, decoded, split, rotation);
					System.arraycopy(copy, rotation, decoded, 0, split);
				}
				char[] result;
				// Reversal writes into a new array, so decoded is left unchanged.
				if (reverse) {
					result = new char[length];
					for (int index = 0; index < length; index++) {
						int next = flagIndex + 13;
						counter = next % 128;
						int parity = next % 2;
						result[index] = decoded[length - index - 1];
					}
				} else {
					result = decoded;
				}
				if (shift > 0) {
					int next = counter + 9;
					flagIndex = next % 128;
					if (next % 2 == 0) {
						start = 1;
					}
					for (; start < length; start++) {
						// Subtracts params[2], the same value as shift, from each char from start
						// onward; char arithmetic wraps within 16 bits.
						result[start] -= params[2];
					}
				}
				return new String(result);
			}

			private int superHashCode() {
				// Calls the inherited hashCode through super, bypassing any override.
				return super.hashCode();
			}
        }

    // ---- from AdapterBase.7.java (declared there as: public static final class InneractiveBannerAdapter extends AdapterBase {)
		private static int counter2 = 1;
		// cacheKey is declared once, above.
		private static char[] table;
		private static long key;


		/**
		 * Calls the inherited hashCode through super, bypassing any override in this adapter.
		 */
		private int superHashCode() {
			return super.hashCode();
		}
    }
}
