package com.dralatec.traceback.ads;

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
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for script-facing adapters; each subclass supplies a name, a class lookup and a table of
 * callable handlers through the ScriptBridge hooks it overrides.
 */
public abstract class AdapterBase extends ScriptBridge {

    /**
     * Adapter for the Inneractive SDK: findClass turns a key into an SDK or wrapper class, and
     * createHandlers exposes static helpers as named functions whose arguments arrive as a
     * positional list.
     */
    public static final class InneractiveAdapter extends AdapterBase {
        // Rolling counters updated along branches; their parity steers some of them.
        private static int cycleCount = 1;
        /**
         * Every update keeps both counters in 0..127 by taking the sum modulo 128, so they never
         * overflow however often they advance.
         */
        private static int cycleIndex;
        private static char[] encodedChars;
        private static long decodeSeed;

        /**
         * Name and agent go straight to the base class; this class keeps no per-instance state.
         */
        public InneractiveAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        public final String resolveName() {
            // Counter step, e.g. cycleIndex 10 gives 131, so cycleCount becomes 3 and the sum is
            // odd.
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
            // String.hashCode only narrows the search; each case still checks equals, so two keys
            // that share a hash cannot return each other's class.
            int hashCode = className.hashCode();
            // Fixed at 1 and used as the "true" result of the inverted ternaries below.
            int trueValue = 1;
            int index = 0;
            // Only "break lookup" keeps the chosen index. A plain "break" leaves just the switch
            // and reaches the reset to -1, so a key that fails its equals check can never keep a
            // stale index.
            lookup: {
                switch (hashCode) {
                    case -2099265035:
                        // The ternary yields 7 on a match and 60 otherwise, so only an exact match
                        // gets past the != 60 test.
                        if ((className.equals(decodeString18(23, (char) 0, 855).intern()) ? 7 : 60) != 60) {
                            index = 28;
                            break lookup;
                        }
                        break;
                    case -2005361359:
                        if ((className.equals(decodeString18(25, (char) 17562, 878).intern()) ? 93 : 99) != 99) {
                            index = 29;
                            break lookup;
                        }
                        break;
                    case -1764994669:
                        {
                            if (className.equals(decodeString18(10, (char) 44054, 1106).intern())) {
                                index = 1;
                            }
                            // index still holds its starting 0 unless the equals check just set it
                            // to 1, so a miss breaks out and is reset to -1.
                            if (index != 1) {
                                break;
                            }
                            int next = cycleIndex + 125;
                            cycleCount = next % 128;
                            int remainder = next % 2;
                            // The 1 set above only gates this branch; the class is picked by 38.
                            index = 38;
                            break lookup;
                        }
                    case -1757761411:
                        if (className.equals(decodeString18(27, (char) 38671, 1045).intern())) {
                            index = 35;
                            break lookup;
                        }
                        break;
                    case -1751837367:
                        if (className.equals(decodeString18(31, (char) 0, 105).intern())) {
                            int next = cycleIndex + 105;
                            cycleCount = next % 128;
                            int remainder = next % 2;
                            index = 2;
                            break lookup;
                        }
                        break;
                    case -1661930846:
                        // An inverted test: a miss yields 0 and a match yields trueValue, so only
                        // a match sets 5.
                        if ((!className.equals(decodeString18(80, (char) 37318, 247).intern()) ? 0 : trueValue) != 0) {
                            index = 5;
                            break lookup;
                        }
                        break;
                    case -1642705440:
                        if (className.equals(decodeString18(22, (char) 0, 833).intern())) {
                            index = 27;
                            break lookup;
                        }
                        break;
                    case -1611796569:
                        if ((className.equals(decodeString18(37, (char) 26374, 693).intern()) ? 3 : 26) != 26) {
                            index = 22;
                            break lookup;
                        }
                        break;
                    case -1594706929:
                        if (className.equals(decodeString18(43, (char) 44949, 341).intern())) {
                            index = 7;
                            break lookup;
                        }
                        break;
                    case -1452673136:
                        if (className.equals(decodeString18(20, (char) 54610, 456).intern())) {
                            int next = cycleIndex + 77;
                            cycleCount = next % 128;
                            // The same key resolves to different classes by counter parity, e.g.
                            // cycleIndex 3 gives 80, even, so index 1; cycleIndex 4 gives 81, odd,
                            // so index 11.
                            if (next % 2 == 0) {
                                index = 1;
                                break lookup;
                            }
                            index = 11;
                            break lookup;
                        }
                        break;
                    case -1416924679:
                        if (className.equals(decodeString18(39, (char) 0, 794).intern())) {
                            index = 26;
                            break lookup;
                        }
                        break;
                    case -1264220508:
                        if (className.equals(decodeString18(31, (char) 31249, 589).intern())) {
                            index = 17;
                            break lookup;
                        }
                        break;
                    case -1205203919:
                        // A match yields 22 and passes; any other key yields 65 and breaks to the
                        // reset.
                        if ((className.equals(decodeString18(43, (char) 13666, 650).intern()) ? 22 : 65) != 22) {
                            break;
                        }
                        index = 21;
                        break lookup;
                    case -1190251081:
                        if (className.equals(decodeString18(35, (char) 0, 950).intern())) {
                            index = 32;
                            break lookup;
                        }
                        break;
                    case -955341033:
                        if (className.equals(decodeString18(10, (char) 0, 1072).intern())) {
                            index = 36;
                            break lookup;
                        }
                        break;
                    case -913179664:
                        if (className.equals(decodeString18(13, (char) 0, 384).intern())) {
                            index = 8;
                            break lookup;
                        }
                        break;
                    case -758374370:
                        if ((!className.equals(decodeString18(39, (char) 0, 985).intern()) ? 0 : trueValue) != 0) {
                            index = 33;
                            break lookup;
                        }
                        break;
                    case -587023626:
                        if (className.equals(decodeString18(24, (char) 0, 1082).intern())) {
                            index = 37;
                            break lookup;
                        }
                        break;
                    case -312786562:
                        // A match leaves index at its initial 0, which the second switch treats
                        // the same as 1.
                        if (className.equals(decodeString18(34, (char) 59968, 0).intern())) {
                            break lookup;
                        }
                        break;
                    case -50587944:
                        if (className.equals(decodeString18(15, (char) 0, 620).intern())) {
                            index = 18;
                            break lookup;
                        }
                        break;
                    case 82:
                        if (className.equals(decodeString18(1, (char) 34358, 649).intern())) {
                            index = 20;
                            break lookup;
                        }
                        break;
                    case 83843:
                        if (className.equals(decodeString18(3, (char) 30002, 903).intern())) {
                            index = 30;
                            break lookup;
                        }
                        break;
                    case 114221977:
                        if (className.equals(decodeString18(28, (char) 0, 536).intern())) {
                            index = 15;
                            break lookup;
                        }
                        break;
                    case 218220615:
                        if (className.equals(decodeString18(24, (char) 4878, 497).intern())) {
                            index = 13;
                            break lookup;
                        }
                        break;
                    case 294386593:
                        // Here a match yields 0 and falls through to index 10; a miss yields
                        // trueValue and breaks to the reset.
                        if ((className.equals(decodeString18(17, (char) 41627, 439).intern()) ? 0 : trueValue) != 0) {
                            break;
                        }
                        index = 10;
                        break lookup;
                    case 334157136:
                        if (className.equals(decodeString18(20, (char) 0, 1116).intern())) {
                            int next = cycleIndex + 125;
                            cycleCount = next % 128;
                            // Parity picks index 6 or 39 for this key, two different view classes.
                            if (next % 2 == 0) {
                                index = 6;
                                break lookup;
                            }
                            index = 39;
                            break lookup;
                        }
                        break;
                    case 598324252:
                        if (className.equals(decodeString18(25, (char) 26139, 564).intern())) {
                            index = 16;
                            break lookup;
                        }
                        break;
                    case 652259752:
                        if (className.equals(decodeString18(44, (char) 29615, 906).intern())) {
                            index = 31;
                            break lookup;
                        }
                        break;
                    case 738089914:
                        if (className.equals(decodeString18(14, (char) 0, 327).intern())) {
                            index = 6;
                            break lookup;
                        }
                        break;
                    case 778319234:
                        {
                            if ((className.equals(decodeString18(21, (char) 0, 1024).intern()) ? 94 : 49) != 94) {
                                break;
                            }
                            int next = cycleIndex + 59;
                            cycleCount = next % 128;
                            // An even sum sets 59, which has no case below and so returns null; an
                            // odd sum sets 34.
                            if (next % 2 == 0) {
                                index = 59;
                                break lookup;
                            }
                            index = 34;
                            break lookup;
                        }
                    case 809010015:
                        if (className.equals(decodeString18(23, (char) 0, 750).intern())) {
                            index = 24;
                            break lookup;
                        }
                        break;
                    case 986039922:
                        if (className.equals(decodeString18(20, (char) 1758, 730).intern())) {
                            index = 23;
                            break lookup;
                        }
                        break;
                    case 996606931:
                        if (className.equals(decodeString18(15, (char) 0, 521).intern())) {
                            index = 14;
                            break lookup;
                        }
                        break;
                    case 1228326139:
                        if (className.equals(decodeString18(42, (char) 16918, 397).intern())) {
                            int next = cycleIndex + 1;
                            cycleCount = next % 128;
                            int remainder = next % 2;
                            index = 9;
                            break lookup;
                        }
                        break;
                    case 1840053850:
                        if (className.equals(decodeString18(71, (char) 57170, 34).intern())) {
                            index = 1;
                            break lookup;
                        }
                        break;
                    case 1945237502:
                        if (className.equals(decodeString18(43, (char) 14733, 204).intern())) {
                            index = 4;
                            break lookup;
                        }
                        break;
                    case 1956883725:
                        if (className.equals(decodeString18(14, (char) 0, 635).intern())) {
                            index = 19;
                            break lookup;
                        }
                        break;
                    case 2019288557:
                        if (className.equals(decodeString18(68, (char) 43794, 136).intern())) {
                            index = 3;
                            break lookup;
                        }
                        break;
                    case 2082429859:
                        if (className.equals(decodeString18(21, (char) 0, 773).intern())) {
                            int next = cycleIndex + 33;
                            cycleCount = next % 128;
                            // Parity picks 30 or 25 for this key, two different classes.
                            if (next % 2 == 0) {
                                index = 30;
                                break lookup;
                            }
                            index = 25;
                            break lookup;
                        }
                        break;
                    case 2110184418:
                        if ((className.equals(decodeString18(21, (char) 32359, 476).intern()) ? 4 : 19) != 19) {
                            // Unlike the other cases, this one reads cycleCount and writes
                            // cycleIndex. An odd sum sets 85, which has no case below and returns
                            // null; an even sum sets 12.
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
                // Reached only by a plain break, whether from an unmatched hash or a failed equals
                // check.
                index = -1;
            }
            // Indices come in pairs that share a class (0/1, 2/3, 4/5, 6/7, 8/9). From 10 on, each
            // index has its own class. Any index without a case, including -1, returns null.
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
                        // The counter update after this line does not change the class returned.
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
                    return FullscreenEventsListenerWrapper.class;
                case 27:
                    return VideoContentListenerWrapper.class;
                case 28:
                    return AdapterBase.InneractiveAdapter.VideoViewListenerWrapper.class;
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
                default:
                    return null;
            }
        }

        @Override
        final Map<String, ScriptBridge.FunctionHandler> createHandlers() {
            // Each handler casts its arguments by position. A missing argument raises
            // IndexOutOfBoundsException from List.get, and an argument of the wrong type raises
            // ClassCastException. Putting a key that is already present would replace the earlier
            // handler.
            Map<String, FunctionHandler> functions = new HashMap<>();
            // Kept in a local because "this" inside each anonymous handler is the handler, not the
            // adapter; the wrapper factories below need the adapter itself.
            InneractiveAdapter adapter = this;
            functions.put(decodeString18(26, (char) 49277, 1136).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Expects the spot as argument 0; a null spot fails inside the helper when it
                    // calls the spot.
                    return InneractiveAdapter.getCurrentProcessedRequest((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString18(9, (char) 0, 1162).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getSpotId((InneractiveAdRequest) arguments.get(0));
                }
            });

            functions.put(decodeString18(12, (char) 24956, 1171).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getAdContent((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString18(14, (char) 0, 1183).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.isAdReady((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString18(9, (char) 0, 1197).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.isReady((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString18(18, (char) 0, 1206).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getErrorCode((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString18(9, (char) 2309, 1224).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getActivity((InneractiveFullscreenAdActivity) arguments.get(0));
                }
            });

            functions.put(decodeString18(25, (char) 20938, 1233).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getSelectedUnitController((InneractiveAdSpot) arguments.get(0));
                }
            });

            functions.put(decodeString18(28, (char) 0, 1258).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getContentController((InneractiveUnitController) arguments.get(0));
                }
            });

            functions.put(decodeString18(17, (char) 60178, 1286).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getEventsListener((InneractiveFullscreenVideoContentController) arguments.get(0));
                }
            });

            functions.put(decodeString18(17, (char) 8332, 1303).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Takes two arguments, the controller at 0 and the listener at 1, in that
                    // order. The setter has no result, so the handler returns null.
                    InneractiveAdapter.setVideoContentListener((InneractiveContentController) arguments.get(0), (VideoContentListener) arguments.get(1));

                    return null;
                }
            });

            functions.put(decodeString18(9, (char) 47907, 1320).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getDefaultContentController((InneractiveAdViewUnitController) arguments.get(0));
                }
            });

            functions.put(decodeString18(22, (char) 0, 1329).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Argument 0 must be a String; no conversion is done.
                    return InneractiveAdapter.getContentError((String) arguments.get(0));
                }
            });

            functions.put(decodeString18(20, (char) 0, 1351).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Ignores its arguments; any list, even an empty one, is accepted.
                    return InneractiveAdapter.openInternalBrowser();
                }
            });

            functions.put(decodeString18(29, (char) 0, 1371).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // The wrapper factories get the adapter and the call context along with the
                    // listener, so a wrapper can report back through this adapter.
                    return InneractiveAdapter.getVideoViewHandler(adapter, (IArichMediaVideoView.BaseVideoViewListener) arguments.get(0), context);
                }
            });

            functions.put(decodeString18(45, (char) 9034, 1400).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getFullscreenEventsListener(adapter, (InneractiveFullscreenAdEventsListener) arguments.get(0), context);
                }
            });

            functions.put(decodeString18(28, (char) 0, 1445).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getVideoContentWrapper(adapter, (VideoContentListener) arguments.get(0), context);
                }
            });

            functions.put(decodeString18(31, (char) 0, 1473).intern(), new FunctionHandler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveAdapter.getBrowserListenerWrapper(adapter,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) arguments.get(0), context);
                }
            });
            // The counter update runs after every handler is registered and does not change the
            // map returned.
            int next = cycleCount + 21;
            InneractiveAdapter.cycleIndex = next % 128;
            int remainder = next % 2;
            return functions;
        }

        /**
         * Returns the request the spot is currently processing; the spot must not be null, since
         * it is dereferenced directly.
         */
        static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot spot) {
            // Counter step, e.g. cycleCount 100 gives 205, so cycleIndex becomes 77.
            int next = cycleCount + 105;
            cycleIndex = next % 128;
            int remainder = next % 2;
            // The counter steps on either side of this call do not change the request returned.
            InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
            int next2 = cycleCount + 85;
            cycleIndex = next2 % 128;
            int remainder2 = next2 % 2;
            return currentProcessedRequest;
        }

        /**
         * Reads the spot ID from the request; the request must not be null.
         */
        static String getSpotId(InneractiveAdRequest request) {
            int next = cycleCount + 119;
            cycleIndex = next % 128;
            String spotId;
            // Parity of cycleCount + 119 picks the branch, e.g. cycleCount 1 gives 120, even, so
            // the else branch runs.
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                spotId = request.getSpotId();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                // On an even sum the ID is returned exactly as the request gave it.
                spotId = request.getSpotId();
            }
            return spotId;
        }
    }
}
