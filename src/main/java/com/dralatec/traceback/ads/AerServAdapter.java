/*
 * Bridges scripted calls to the AerServ SDK. findClass turns a decoded name into an SDK class or
 * one of this file's proxy classes, and createHandlers maps decoded function names to handlers.
 * Those handlers read values from SDK objects, register listeners with the SDK or wrap listeners.
 * Each proxy keeps the adapter that made it and a CallContext, reports every callback through that
 * adapter's dispatch under a decoded method name, then hands the call on to the listener it wraps,
 * if any. All names come from decodeString14 over a 1562-char table built once in the static
 * initializer, so a failing initializer leaves the class unusable.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class AerServAdapter extends ScriptBridge {
    /**
     * callCounter and stateCounter are static counters shared by the outer class's methods; every
     * write goes through % 128, so both stay in 0..127, and their parity selects between
     * alternative branches in several methods.
     */
    private static int callCounter = 1;
    private static int stateCounter = 0;
    /**
     * Filled once by the static block; each decodeString14 call reads the slice from offset up to
     * offset + length.
     */
    private static char[] decodeTable;
    /**
     * Multiplied by the char's position in decodeString14, so the first char of any slice is mixed
     * only with the per-call key.
     */
    private static long decodeKey;

    static {
        try {
            // 1562 chars are read from the wrapped bytes, and the slices used below fit this size
            // exactly: the last one, at offset 1543 with length 19, ends at 1562.
            char[] table = new char[1562];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1562);
            decodeTable = table;
            decodeKey = -3498674022519101462L;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow, so loading the class fails
            // rather than continuing with decodeTable unset.
            throw rethrow(thrown);
        }
    }

    /**
     * The name and agent go straight to ScriptBridge; no SDK work happens until a lookup or a
     * handler runs.
     */
    public AerServAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String resolveName() {
        int step = stateCounter + 45;
        callCounter = step % 128;
        int parity = step % 2;
        // With no name set, the ternary yields 12, which is not 7, so the name is fetched from the
        // agent using UrlBuilder and a decoded key. Once a name is stored, the lookup is skipped
        // and the stored name is returned.
        if ((!hasName() ? 12 : 7) != 7) {
            setName(getAgent().getFirstString(UrlBuilder.class,
                    decodeString14(6, '\0', 0).intern()));
            int step2 = stateCounter + 17;
            callCounter = step2 % 128;
            if (step2 % 2 == 0) {}
        }
        return getName();
    }

    // Resolves a class by its decoded name; null when the name is unknown.
    @Override
    final Class findClass(String className) {
        // Matching runs in two steps. The hash selects a case, and equals on the decoded name
        // rules out a different string with the same hash. The case leaves an index that the
        // second switch turns into a class.
        int hashCode = className.hashCode();
        int markTen = 10;
        int markFourteen = 14;
        int markNineteen = 19;
        int index = 0;
        // A matching case ends with break lookup and keeps its index; a plain break, a failed
        // equals or the default all fall through to index = -1 below, which the second switch maps
        // to null.
        lookup: {
            switch (hashCode) {
                // For example, a name with hash -2145002398 that equals the 29-char slice at
                // offset 71 leaves index 2, which maps to ASWebviewInterstitialActivity.
                case -2145002398:
                    if (className.equals(decodeString14(29, '\0', 71).intern())) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case -2139192457:
                    if (className.equals(decodeString14(19, '\0', 514).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case -2101083431:
                    if ((!className.equals(decodeString14(6, '\0', 420).intern()) ? 66 : markTen) != 66) {
                        int step = stateCounter + 63;
                        callCounter = step % 128;
                        if (step % 2 == 0) {
                            index = 114;
                            break lookup;
                        }
                        index = 23;
                        break lookup;
                    }
                    break;
                case -2096352748:
                    if (className.equals(decodeString14(10, '\u2260', 353).intern())) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case -1967064123:
                    {
                        if ((className.equals(decodeString14(29, '\0', 163).intern()) ? 5 : markFourteen) != 5) {
                            break;
                        }
                        int step = stateCounter + 45;
                        callCounter = step % 128;
                        int parity = step % 2;
                        index = 5;
                        break lookup;
                    }
                case -1712420349:
                    if (className.equals(decodeString14(19, '\u7857', 495).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                // A match first sets index to 1, and that non-zero index is then replaced by 10,
                // which yields ExecutePlacementListener. A mismatch leaves 0, the plain break is
                // taken and the result becomes -1.
                case -1643303964:
                    if (className.equals(decodeString14(24, '\0', 267).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case -1282298320:
                    if (className.equals(decodeString14(13, '\0', 150).intern())) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -1240747450:
                    if (className.equals(decodeString14(13, '\u06c5', 310).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case -1034806157:
                    if (className.equals(decodeString14(7, '\ua6c5', 426).intern())) {
                        int step = callCounter + 47;
                        stateCounter = step % 128;
                        int parity = step % 2;
                        index = 24;
                        break lookup;
                    }
                    break;
                case -833135126:
                    if (className.equals(decodeString14(9, '\u6a57', 258).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case -789838358:
                    {
                        if (!className.equals(decodeString14(20, '\0', 460).intern())) {
                            index = 1;
                        }
                        if (index != 0) {
                            break;
                        }
                        int step = callCounter + 119;
                        stateCounter = step % 128;
                        if (step % 2 != 0) {
                            index = 36;
                            break lookup;
                        }
                        index = 26;
                        break lookup;
                    }
                // A match leaves index at its initial 0, which maps to ASInterstitialActivity, the
                // same class that index 1 from hash 179997675 gives.
                case -672202323:
                    if ((className.equals(decodeString14(22, '\0', 6).intern()) ? 97 : 42) != 97) {
                        break;
                    }
                    break lookup;
                case -637584857:
                    if (className.equals(decodeString14(15, '\0', 243).intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case -539360191:
                    if ((className.equals(decodeString14(18, '\0', 533).intern()) ? 65 : 21) != 21) {
                        int step = stateCounter + 3;
                        callCounter = step % 128;
                        if (step % 2 == 0) {
                            index = 32;
                            break lookup;
                        }
                        index = 31;
                        break lookup;
                    }
                    break;
                case -498060603:
                    if (className.equals(decodeString14(9, '\0', 363).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case -453618922:
                    if (className.equals(decodeString14(12, '\u1ab2', 406).intern())) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case -421425361:
                    {
                        if ((className.equals(decodeString14(20, '\u621a', 632).intern()) ? 4 : 81) != 4) {
                            break;
                        }
                        int step = stateCounter + 87;
                        callCounter = step % 128;
                        if (step % 2 == 0) {
                            index = 63;
                            break lookup;
                        }
                        index = 36;
                        break lookup;
                    }
                case -334374924:
                    if (className.equals(decodeString14(14, '\u7959', 339).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case -150968480:
                    if (className.equals(decodeString14(9, '\u317f', 486).intern())) {
                        int step = stateCounter + 95;
                        callCounter = step % 128;
                        if ((step % 2 != 0 ? 28 : markNineteen) != 28) {
                            index = 57;
                            break lookup;
                        }
                        index = 28;
                        break lookup;
                    }
                    break;
                case -95337680:
                    if (className.equals(decodeString14(19, '\0', 291).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                // Index 22 gives the VAST model class Ad for the 2-char slice at offset 418.
                case 2115:
                    if (className.equals(decodeString14(2, '\0', 418).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                // adTypeFor compares against the same 4-char slice at offset 386 for AdType.VAST,
                // so one name serves both the VAST class and that ad type.
                case 2627148:
                    if (className.equals(decodeString14(4, '\0', 386).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 82855970:
                    if (className.equals(decodeString14(5, '\0', 390).intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 179997675:
                    if (className.equals(decodeString14(43, '\0', 28).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 1;
                    break lookup;
                case 470489714:
                    if (className.equals(decodeString14(29, '\0', 214).intern())) {
                        int step = callCounter + 91;
                        stateCounter = step % 128;
                        int parity = step % 2;
                        index = 7;
                        break lookup;
                    }
                    break;
                case 766767204:
                    if (className.equals(decodeString14(50, '\0', 100).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case 876383576:
                    if (className.equals(decodeString14(22, '\0', 568).intern())) {
                        int step = stateCounter + 3;
                        callCounter = step % 128;
                        int parity = step % 2;
                        index = 33;
                        break lookup;
                    }
                    break;
                case 1014149590:
                    if (className.equals(decodeString14(17, '\0', 551).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 1022340536:
                    if (className.equals(decodeString14(22, '\u9ee1', 192).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case 1145503791:
                    if (className.equals(decodeString14(11, '\uc9f2', 395).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case 1282791776:
                    if (className.equals(decodeString14(14, '\0', 372).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 1516787273:
                    if (className.equals(decodeString14(21, '\0', 611).intern())) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case 1588319052:
                    if (className.equals(decodeString14(27, '\u42d2', 433).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 1710690600:
                    if (className.equals(decodeString14(19, '\0', 652).intern())) {
                        int step = callCounter + 81;
                        stateCounter = step % 128;
                        if (step % 2 != 0) {
                            index = 42;
                            break lookup;
                        }
                        index = 37;
                        break lookup;
                    }
                    break;
                case 1838608869:
                    if (className.equals(decodeString14(16, '\ue435', 323).intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case 1943559381:
                    if (className.equals(decodeString14(21, '\u8a64', 590).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case 1955869213:
                    if (className.equals(decodeString14(6, '\ueab7', 480).intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached only by a plain break out of the switch, so a name whose hash matched but
            // whose string did not is treated like an unknown name.
            index = -1;
        }
        // Indexes 0 to 32 name AerServ SDK classes, and 33 to 37 name this file's proxies, so the
        // wrappers resolve by name just like SDK classes. Any index without a case here gives
        // null.
        switch (index) {
            case 0:
            case 1:
                return ASInterstitialActivity.class;
            case 2:
            case 3:
                return ASWebviewInterstitialActivity.class;
            case 4:
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                return AdType.class;
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                return PlayPauseListener.class;
            case 33:
                return AerServEventProxy.class;
            case 34:
                return CompanionAdProxy.class;
            case 35:
                return VpaidPlayerProxy.class;
            case 36:
                return VastPlayerProxy.class;
            case 37:
                return PlayPauseProxy.class;
            default:
                return null;
        }
    }

    // Handlers for calls into the AerServ SDK, keyed by decoded name.
    @Override
    final Map<String, FunctionHandler> createHandlers() {
        // A fresh map is built on every call. Each handler reads its arguments by position and
        // casts them: a wrong type throws ClassCastException, and too short a list throws
        // IndexOutOfBoundsException from List.get. Neither is caught here.
        Map<String, FunctionHandler> handlers = new HashMap<>();
        // Captured so the wrap handlers can build inner proxies bound to this adapter, whose
        // dispatch those proxies later report through.
        AerServAdapter adapter = this;
        // The first five handlers serve AerServVirtualCurrency: enabled flag, name, amount, buyer
        // name and buyer price. Each is a direct read from the object passed as the first
        // argument.
        handlers.put(decodeString14(24, '\u2e22', 671).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.currencyEnabled((AerServVirtualCurrency) args.get(0));
            }
        });
        int zero = 0;
        handlers.put(decodeString14(22, '\0', 695).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.currencyName((AerServVirtualCurrency) args.get(0));
            }
        });
        handlers.put(decodeString14(24, '\0', 717).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.currencyAmount((AerServVirtualCurrency) args.get(0));
            }
        });
        handlers.put(decodeString14(27, '\ub8f0', 741).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.currencyBuyerName((AerServVirtualCurrency) args.get(0));
            }
        });
        handlers.put(decodeString14(28, '\u8aab', 768).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.currencyBuyerPrice((AerServVirtualCurrency) args.get(0));
            }
        });
        // Takes an AerServTransactionInformation and gives back its ad source name.
        handlers.put(decodeString14(15, '\u2f82', 796).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.adSourceName((AerServTransactionInformation) args.get(0));
            }
        });
        // Takes no arguments; the value comes from AerServSettings' static getter, not from any
        // argument.
        handlers.put(decodeString14(9, '\0', 811).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.siteId();
            }
        });
        // Takes an AerServConfig and gives back its plc value.
        handlers.put(decodeString14(16, '\0', 820).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.configPlc((AerServConfig) args.get(0));
            }
        });
        // Takes a VASTProviderAd and gives back the VAST document it holds.
        handlers.put(decodeString14(7, '\0', 836).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.vastOf((VASTProviderAd) args.get(0));
            }
        });
        // Takes a Placement and gives back its tracking events map.
        handlers.put(decodeString14(17, '\u3b84', 843).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.trackingEvents((Placement) args.get(0));
            }
        });
        // Takes a VAST document and gives back its ad set.
        handlers.put(decodeString14(10, '\ubd66', 860).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.vastAds((VAST) args.get(0));
            }
        });
        // Impression URIs are read through two separate names, one taking an InLine here and one
        // taking a Wrapper next.
        handlers.put(decodeString14(23, '\u53c8', 870).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.inLineImpressions((InLine) args.get(0));
            }
        });
        handlers.put(decodeString14(24, '\ud021', 893).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.wrapperImpressions((Wrapper) args.get(0));
            }
        });
        // Takes a key and an existing AerServEventProxy, registers the proxy with the SDK's
        // listener locator under that key and returns null.
        handlers.put(decodeString14(28, '\u35c4', 917).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                AerServAdapter.registerListener((String) args.get(0), (AerServEventProxy) args.get(1));
                return null;
            }
        });
        // Each of the five wrap handlers builds a proxy around the listener in the first argument.
        // The proxy is bound to this adapter and to the CallContext of the creating call, and it
        // passes both to dispatch on every later callback.
        handlers.put(decodeString14(28, '\u14b6', 945).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.wrapEventListener(adapter, (AerServEventListener) args.get(0), context);
            }
        });
        handlers.put(decodeString14(26, '\0', 973).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.wrapVastPlayerListener(adapter, (VastPlayerListener) args.get(0), context);
            }
        });
        handlers.put(decodeString14(27, '\u0fca', 999).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.wrapVpaidPlayerListener(adapter, (VpaidPlayerListener) args.get(0), context);
            }
        });
        handlers.put(decodeString14(27, '\u9ca6', 1026).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.wrapCompanionAdListener(adapter, (CompanionAdListener) args.get(0), context);
            }
        });
        handlers.put(decodeString14(25, '\0', 1053).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.wrapPlayPauseListener(adapter, (PlayPauseListener) args.get(0), context);
            }
        });
        // Takes a name and gives back the matching AerServEvent constant, or null.
        handlers.put(decodeString14(19, '\0', 1078).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.aerServEventFor((String) args.get(0));
            }
        });
        // Takes a name and gives back the matching AdType constant, or null.
        handlers.put(decodeString14(20, '\ua479', 1097).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.adTypeFor((String) args.get(0));
            }
        });
        // Takes a Placement and gives back its ad markup string.
        handlers.put(decodeString14(11, '\0', 1117).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.adMarkup((Placement) args.get(0));
            }
        });
        // Takes a ProviderAd and gives back its AdType.
        handlers.put(decodeString14(9, '\ub6da', 1128).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AerServAdapter.adTypeOf((ProviderAd) args.get(0));
            }
        });
        int step = callCounter + 55;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 0) {
            try {
                ((AerServAdapter) null).superHashCode();
                return handlers;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        // A later put replaces an earlier one under an equal key, so all twenty-three decoded
        // function names must differ for every handler to be reachable.
        return handlers;
    }

    /**
     * Returns the currency's isEnabled flag. The currency must be non-null, since its getter is
     * called directly.
     */
    static boolean currencyEnabled(AerServVirtualCurrency currency) {
        int step = stateCounter + 9;
        callCounter = step % 128;
        int parity = step % 2;
        boolean enabled = currency.isEnabled();
        int step2 = stateCounter + 115;
        callCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 23 : 71) != 71) {
            try {
                int length = ((Object[]) null).length;
                return enabled;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return enabled;
    }

    /**
     * Returns the currency's name exactly as the SDK object reports it.
     */
    static String currencyName(AerServVirtualCurrency currency) {
        int step = stateCounter + 59;
        callCounter = step % 128;
        String name;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            name = currency.getName();
            try {
                int quotient = 29 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        } else {
            name = currency.getName();
        }
        return name;
    }

    /**
     * Passes on the SDK's BigDecimal amount without rounding or changing its scale.
     */
    static BigDecimal currencyAmount(AerServVirtualCurrency currency) {
        int step = callCounter + 119;
        stateCounter = step % 128;
        int parity = step % 2;
        BigDecimal amount = currency.getAmount();
        int step2 = stateCounter + 47;
        callCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 11 : 66) != 66) {
            try {
                int length = ((Object[]) null).length;
                return amount;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return amount;
    }

    /**
     * Returns the buyer name the SDK object holds for the currency.
     */
    static String currencyBuyerName(AerServVirtualCurrency currency) {
        int step = stateCounter + 69;
        callCounter = step % 128;
        String buyerName;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            buyerName = currency.getBuyerName();
            try {
                int quotient = 17 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        } else {
            buyerName = currency.getBuyerName();
        }
        int step2 = stateCounter + 103;
        callCounter = step2 % 128;
        int parity = step2 % 2;
        return buyerName;
    }

    /**
     * Passes on the buyer price as the SDK's BigDecimal, with no conversion.
     */
    static BigDecimal currencyBuyerPrice(AerServVirtualCurrency currency) {
        int step = stateCounter + 113;
        callCounter = step % 128;
        int parity = step % 2;
        BigDecimal buyerPrice = currency.getBuyerPrice();
        int step2 = stateCounter + 123;
        callCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 68 : 19) != 68) {
            return buyerPrice;
        }
        try {
            int quotient = 23 / 0;
            return buyerPrice;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * There is no null check, so a null information object throws NullPointerException at the
     * getter.
     */
    static String adSourceName(AerServTransactionInformation information) {
        int step = callCounter + 89;
        stateCounter = step % 128;
        int parity = step % 2;
        String adSourceName = information.getAdSourceName();
        int step2 = callCounter + 109;
        stateCounter = step2 % 128;
        int parity2 = step2 % 2;
        return adSourceName;
    }

    /**
     * Reads the site id from AerServSettings' static getter, so the value does not depend on any
     * placement or argument.
     */
    static String siteId() {
        int step = callCounter + 7;
        stateCounter = step % 128;
        String siteId;
        if ((step % 2 != 0 ? 84 : 55) != 55) {
            siteId = AerServSettings.getSiteId();
            try {
                int quotient = 90 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        } else {
            siteId = AerServSettings.getSiteId();
        }
        int step2 = stateCounter + 43;
        callCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 55 : 35) != 55) {
            return siteId;
        }
        try {
            int length = ((Object[]) null).length;
            return siteId;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Returns the config's plc value as stored, with no parsing.
     */
    static String configPlc(AerServConfig config) {
        int step = callCounter + 31;
        stateCounter = step % 128;
        String plc;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            plc = config.getPlc();
        } else {
            plc = config.getPlc();
            try {
                int quotient = 43 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        int step2 = callCounter + 43;
        stateCounter = step2 % 128;
        int parity = step2 % 2;
        return plc;
    }

    /**
     * Gives the parsed VAST document behind a VAST provider ad.
     */
    static VAST vastOf(VASTProviderAd ad) {
        int step = stateCounter + 71;
        callCounter = step % 128;
        VAST vast;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            vast = ad.getVast();
        } else {
            vast = ad.getVast();
            try {
                int quotient = 31 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return vast;
    }

    /**
     * Returns the placement's tracking events as a raw Map, so the caller receives it without
     * generic types.
     */
    static Map trackingEvents(Placement placement) {
        int step = callCounter + 101;
        stateCounter = step % 128;
        Map trackingEvents;
        if ((step % 2 != 0 ? 28 : 80) != 80) {
            trackingEvents = placement.getTrackingEvents();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable ex) {
                throw ex;
            }
        } else {
            trackingEvents = placement.getTrackingEvents();
        }
        int step2 = stateCounter + 11;
        callCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return trackingEvents;
        }
        try {
            ((AerServAdapter) null).superHashCode();
            return trackingEvents;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * The caller receives the TreeSet, typed raw, from the second getAds call.
     */
    static TreeSet vastAds(VAST vast) {
        TreeSet ads = vast.getAds();
        new ArrayList<>(ads);
        TreeSet allAds = vast.getAds();
        int step = stateCounter + 7;
        callCounter = step % 128;
        int parity = step % 2;
        return allAds;
    }

    /**
     * Impression URIs of an InLine ad, returned as a raw List.
     */
    static List inLineImpressions(InLine line) {
        int step = stateCounter + 25;
        callCounter = step % 128;
        int parity = step % 2;
        List impressionUris = line.getImpressionUris();
        int step2 = stateCounter + 91;
        callCounter = step2 % 128;
        int parity2 = step2 % 2;
        return impressionUris;
    }

    /**
     * Impression URIs of a Wrapper ad, returned as a raw List.
     */
    static List wrapperImpressions(Wrapper wrapper) {
        int step = callCounter + 121;
        stateCounter = step % 128;
        List impressionUris;
        if ((step % 2 != 0 ? 51 : 87) != 87) {
            impressionUris = wrapper.getImpressionUris();
            try {
                int quotient = 34 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        } else {
            impressionUris = wrapper.getImpressionUris();
        }
        return impressionUris;
    }

    /**
     * Registration goes through the locator's static register method, so it lasts beyond this
     * call; the same key given twice goes to register again.
     */
    static void registerListener(String key, AerServEventProxy proxy) {
        int step = callCounter + 33;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            AerServEventListenerLocator.register(key, proxy);
        } else {
            AerServEventListenerLocator.register(key, proxy);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    /**
     * adapter.new binds the proxy's adapter field to the given adapter, so the proxy's reports go
     * to that adapter's dispatch with the given context.
     */
    static AerServEventProxy wrapEventListener(AerServAdapter adapter, AerServEventListener listener, CallContext context) {
        AerServEventProxy proxy = adapter.new AerServEventProxy(listener, context);
        int step = callCounter + 75;
        stateCounter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Builds a VastPlayerProxy bound to the given adapter and context.
     */
    static VastPlayerProxy wrapVastPlayerListener(AerServAdapter adapter, VastPlayerListener listener, CallContext context) {
        VastPlayerProxy proxy = adapter.new VastPlayerProxy(listener, context);
        int step = stateCounter + 113;
        callCounter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Builds a VpaidPlayerProxy bound to the given adapter and context.
     */
    static VpaidPlayerProxy wrapVpaidPlayerListener(AerServAdapter adapter, VpaidPlayerListener listener, CallContext context) {
        VpaidPlayerProxy proxy = adapter.new VpaidPlayerProxy(listener, context);
        int step = stateCounter + 67;
        callCounter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Builds a CompanionAdProxy bound to the given adapter and context.
     */
    static CompanionAdProxy wrapCompanionAdListener(AerServAdapter adapter, CompanionAdListener listener, CallContext context) {
        CompanionAdProxy proxy = adapter.new CompanionAdProxy(listener, context);
        int step = callCounter + 105;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return proxy;
    }

    /**
     * Builds a PlayPauseProxy bound to the given adapter and context.
     */
    static PlayPauseProxy wrapPlayPauseListener(AerServAdapter adapter, PlayPauseListener listener, CallContext context) {
        PlayPauseProxy proxy = adapter.new PlayPauseProxy(listener, context);
        int step = stateCounter + 85;
        callCounter = step % 128;
        if ((step % 2 == 0 ? 31 : 80) != 80) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return proxy;
    }

    /**
     * Uses the same two-step lookup as findClass: the hash picks a case, and equals confirms it.
     * Here each mismatch sets index to -1 directly, and the second switch maps indexes 0 to 25
     * onto AerServEvent constants, with -1 giving null.
     */
    static Enum aerServEventFor(String name) {
        int hashCode = name.hashCode();
        int markFive = 5;
        int markFifteen = 15;
        int index = 0;
        switch (hashCode) {
            // For example, a name with hash -1470942470 that equals the 31-char slice at offset
            // 1450 gets index 24, which is INTERNAL_END_CARD_VIDEO_CLICKED.
            case -1470942470:
                if ((name.equals(decodeString14(31, '\0', 1450).intern()) ? 97 : 59) != 97) {
                    index = -1;
                    break;
                }
                index = 24;
                break;
            case -955110644:
                if (name.equals(decodeString14(23, '\0', 1481).intern())) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case -845849998:
                if (name.equals(decodeString14(28, '\0', 1422).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -676018323:
                if ((name.equals(decodeString14(12, '\uacaf', 1264).intern()) ? 6 : markFifteen) != 6) {
                    index = -1;
                    break;
                }
                index = 11;
                break;
            case -415285198:
                if (name.equals(decodeString14(10, '\uc1f2', 1365).intern())) {
                    int step = callCounter + 57;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    index = 19;
                    break;
                }
                index = -1;
                break;
            // A match sets index to 1 as a flag, which is then replaced by 22,
            // MRAID_STORE_PICTURE. A mismatch leaves 0 and ends in -1.
            case -393887112:
                if (name.equals(decodeString14(19, '\ud564', 1403).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = -1;
                    break;
                }
                index = 22;
                break;
            case -235886777:
                if (name.equals(decodeString14(15, '\0', 1172).intern())) {
                    int step = stateCounter + 47;
                    callCounter = step % 128;
                    if (step % 2 == 0) {
                        index = 5;
                        break;
                    }
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -135316847:
                if (name.equals(decodeString14(10, '\u2eb0', 1210).intern())) {
                    int step = callCounter + 83;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -9607259:
                if (name.equals(decodeString14(13, '\u61c3', 1229).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -130832:
                if (name.equals(decodeString14(11, '\0', 1342).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 13499547:
                if (name.equals(decodeString14(11, '\u1d71', 1304).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            // Same flag pattern: a match turns the initial 0 into 1, and then into 18,
            // MRAID_EXPAND.
            case 64297602:
                if (name.equals(decodeString14(12, '\u096f', 1353).intern())) {
                    index = 1;
                }
                if (index != 0) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 159734622:
                if (name.equals(decodeString14(11, '\0', 1137).intern())) {
                    int step = stateCounter + 19;
                    callCounter = step % 128;
                    if (step % 2 == 0) {
                        index = 1;
                    }
                    break;
                }
                index = -1;
                break;
            case 274259832:
                if (name.equals(decodeString14(16, '\0', 1375).intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 419027100:
                if (name.equals(decodeString14(12, '\ue5f8', 1391).intern())) {
                    int step = callCounter + 71;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 433067360:
                if (name.equals(decodeString14(11, '\u2c12', 1293).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 873238260:
                if (name.equals(decodeString14(27, '\0', 1315).intern())) {
                    int step = callCounter + 65;
                    stateCounter = step % 128;
                    if (step % 2 != 0) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 16;
                        break;
                    }
                    index = 86;
                    break;
                }
                index = -1;
                break;
            case 1078581701:
                if (name.equals(decodeString14(23, '\u606f', 1187).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1400436715:
                if (name.equals(decodeString14(10, '\0', 1242).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1506385881:
                if (name.equals(decodeString14(9, '\u7035', 1276).intern())) {
                    int step = callCounter + 117;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 1688656241:
                {
                    if ((name.equals(decodeString14(8, '\0', 1285).intern()) ? 61 : 22) != 61) {
                        index = -1;
                        break;
                    }
                    int step = stateCounter + 19;
                    callCounter = step % 128;
                    if (step % 2 == 0) {
                        index = 7;
                        break;
                    }
                    index = 13;
                    break;
                }
            case 1690844065:
                if (name.equals(decodeString14(9, '\u9bae', 1220).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            // The three neighbouring hashes that follow use the 8-char slices at 1148, 1156 and
            // 1164. They give VIDEO_25, VIDEO_50 and VIDEO_75.
            case 1934044327:
                if ((name.equals(decodeString14(8, '\u3168', 1148).intern()) ? 89 : 83) != 83) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            // Here the ternary is inverted: a match yields 5, which is not 85, so the match path
            // sets index 2.
            case 1934044415:
                if ((!name.equals(decodeString14(8, '\0', 1156).intern()) ? 85 : markFive) != 85) {
                    int step = callCounter + 55;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 1934044482:
                {
                    if ((name.equals(decodeString14(8, '\u2093', 1164).intern()) ? 26 : markFifteen) != 26) {
                        index = -1;
                        break;
                    }
                    int step = stateCounter + 33;
                    callCounter = step % 128;
                    if (step % 2 == 0) {
                        index = 3;
                        break;
                    }
                    index = 3;
                    break;
                }
            case 2056550671:
                if (name.equals(decodeString14(12, '\0', 1252).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // The method is declared to return Enum; what comes back is an AerServEvent constant or
        // null.
        switch (index) {
            case 0:
                return AerServEvent.VIDEO_START;
            case 1:
                return AerServEvent.VIDEO_25;
            case 2:
                return AerServEvent.VIDEO_50;
            case 3:
                return AerServEvent.VIDEO_75;
            case 4:
                return AerServEvent.VIDEO_COMPLETED;
            case 5:
                return AerServEvent.INTERNAL_PRECACHE_READY;
            case 6:
                return AerServEvent.AD_ATTEMPT;
            case 7:
                return AerServEvent.AD_LOADED;
            case 8:
                return AerServEvent.AD_IMPRESSION;
            case 9:
                return AerServEvent.AD_CLICKED;
            case 10:
                return AerServEvent.AD_COMPLETED;
            case 11:
                return AerServEvent.AD_DISMISSED;
            case 12:
                return AerServEvent.AD_FAILED;
            case 13:
                return AerServEvent.VC_READY;
            case 14:
                return AerServEvent.VC_REWARDED;
            case 15:
                return AerServEvent.MRAID_READY;
            case 16:
                return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
            case 17:
                return AerServEvent.MRAID_CLOSE;
            case 18:
                return AerServEvent.MRAID_EXPAND;
            case 19:
                return AerServEvent.MRAID_OPEN;
            case 20:
                return AerServEvent.MRAID_PLAY_VIDEO;
            case 21:
                return AerServEvent.MRAID_RESIZE;
            case 22:
                return AerServEvent.MRAID_STORE_PICTURE;
            case 23:
                return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
            case 24:
                return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
            case 25:
                return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
            default:
                return null;
        }
    }

    /**
     * The hash switch breaks out of one of the nested labelled blocks, and the equals check
     * written right after that block's closing brace sets the index. Each hash is therefore tied
     * to the code that follows its block, not to anything under its case.
     */
    static Enum adTypeFor(String name) {
        int step = stateCounter + 49;
        callCounter = step % 128;
        int parity = step % 2;
        int one = 1;
        int index = -1;
        resolve: {
            expandedMraid: {
                thirdParty: {
                    html: {
                        vast: {
                            mraid: {
                                video: {
                                    if ((parity == 0 ? 0 : 1) != 0) {
                                        switch (name.hashCode()) {
                                            // For example, hash 73618775 leaves the mraid block,
                                            // so the check after it compares the 5-char slice at
                                            // 1519; a match gives index 3, AdType.MRAID.
                                            case -1756551599:
                                                break expandedMraid;
                                            case -786382386:
                                                break thirdParty;
                                            case 2228139:
                                                break html;
                                            case 2627148:
                                                break vast;
                                            case 73618775:
                                                break mraid;
                                            case 81665115:
                                                break video;
                                            // This hash leaves only the switch itself and runs the
                                            // check just below it, against the 19-char slice at
                                            // 1543.
                                            case 1456182921:
                                                break;
                                            // Any other hash leaves resolve with index -1, so the
                                            // result is null.
                                            default:
                                                break resolve;
                                        }
                                    } else {
                                        int hashCode = name.hashCode();
                                        try {
                                            int length = ((Object[]) null).length;
                                        } catch (Throwable ex) {
                                            throw ex;
                                        }
                                        switch (hashCode) {
                                            case -1756551599:
                                                break expandedMraid;
                                            case -786382386:
                                                break thirdParty;
                                            case 2228139:
                                                break html;
                                            case 2627148:
                                                break vast;
                                            case 73618775:
                                                break mraid;
                                            case 81665115:
                                                break video;
                                            case 1456182921:
                                                break;
                                            default:
                                                break resolve;
                                        }
                                    }
                                    if (name.equals(decodeString14(19, '\0', 1543).intern())) {
                                        int step2 = stateCounter + 123;
                                        callCounter = step2 % 128;
                                        index = (step2 % 2 != 0 ? 0 : one) != 0 ? 48 : 6;
                                    }
                                    break resolve;
                                }
                                if ((name.equals(decodeString14(5, '\ue7a4', 1538).intern()) ? 84 : 51) != 51) {
                                    index = 5;
                                }
                                break resolve;
                            }
                            if (name.equals(decodeString14(5, '\0', 1519).intern())) {
                                int step2 = callCounter + 111;
                                stateCounter = step2 % 128;
                                int parity2 = step2 % 2;
                                index = 3;
                            }
                            break resolve;
                        }
                        // This is the same slice that findClass matches for the VAST class, giving
                        // AdType.VAST here.
                        if (name.equals(decodeString14(4, '\0', 386).intern())) {
                            index = 1;
                        }
                        break resolve;
                    }
                    // The names compared in this method are contiguous slices at 1504, 1508, 1519,
                    // 1524, 1538 and 1543, each starting where the previous one ends, up to the
                    // table's end at 1562.
                    if (name.equals(decodeString14(4, '\uf789', 1504).intern())) {
                        index = 0;
                    }
                    break resolve;
                }
                if ((name.equals(decodeString14(11, '\0', 1508).intern()) ? 0 : one) != 0) {
                    break resolve;
                }
                int step2 = callCounter + 69;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
                index = 2;
                break resolve;
            }
            // Reached by hash -1756551599; a match with the 14-char slice at 1524 gives index 4,
            // EXPANDED_MRAID.
            if ((name.equals(decodeString14(14, '\u08b6', 1524).intern()) ? 0 : one) == 0) {
                index = 4;
            }
        }
        switch (index) {
            case 0:
                return AdType.HTML;
            case 1:
                return AdType.VAST;
            case 2:
                return AdType.THIRD_PARTY;
            case 3:
                return AdType.MRAID;
            case 4:
                return AdType.EXPANDED_MRAID;
            case 5:
                return AdType.VIDEO;
            case 6:
                return AdType.VIDEO_WITH_END_CARD;
            default:
                return null;
        }
    }

    /**
     * Returns the placement's ad markup as the SDK holds it.
     */
    static String adMarkup(Placement placement) {
        int step = callCounter + 95;
        stateCounter = step % 128;
        String adMarkup;
        if ((step % 2 != 0 ? 77 : 47) != 77) {
            adMarkup = placement.getAdMarkup();
        } else {
            adMarkup = placement.getAdMarkup();
            try {
                ((AerServAdapter) null).superHashCode();
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return adMarkup;
    }

    /**
     * Returns the provider ad's AdType, typed as Object for the handler.
     */
    static Object adTypeOf(ProviderAd ad) {
        int step = callCounter + 105;
        stateCounter = step % 128;
        int parity = step % 2;
        AdType adType = ad.getAdType();
        int step2 = callCounter + 67;
        stateCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 7 : 26) != 26) {
            try {
                int quotient = 15 / 0;
                return adType;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return adType;
    }

    // XOR-decodes a slice of the static character table.
    private static String decodeString14(int length, char key, int offset) {
        // A length of 0 gives an empty string, and offset + length above 1562 throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        int i = 0;
        while ((i < length ? 87 : 3) == 87) {
            int step = stateCounter + 87;
            callCounter = step % 128;
            int parity = step % 2;
            // i * decodeKey is a long, so the XOR is done in 64 bits and the char cast keeps the
            // low 16. At i = 0, only the table char and the key are combined.
            chars[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ key);
            i++;
            int step2 = callCounter + 85;
            stateCounter = step2 % 128;
            if (step2 % 2 != 0) {}
        }
        // Each call builds a new String; callers intern it before comparing or storing it.
        return new String(chars);
    }

    // String.getBytes with its checked exception passed on unchecked.
    private static byte[] encodedBytes(String text) {
        // getBytes looks the charset up by name; an unknown name raises
        // UnsupportedEncodingException, which leaves here unchecked.
        try {
            return text.getBytes("");
        } catch (UnsupportedEncodingException ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as is without being
     * declared. The RuntimeException return type lets callers write throw rethrow(x), so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Reports each call, then forwards it to the wrapped listener.
    class PlayPauseProxy implements PlayPauseListener, AdEventSink {
        private static int pathCounter;
        private static int branchCounter = 1;
        /**
         * Subtracted from every table char that decode reads; for example, a table char of 400
         * gives 117.
         */
        private static int charOffset = 283;
        /**
         * decode's lookup table: each output char is one of its entries minus charOffset.
         */
        private static char[] charTable = {};
        /**
         * readBytes selects the byte path of decode. When it is false, readChars selects the char
         * path, and the int-index path is used otherwise. Both start true and are not assigned
         * anywhere else in this class.
         */
        private static boolean readChars = true;
        private static boolean readBytes = true;
        /**
         * Bound at construction to the adapter whose adapter.new created this proxy.
         */
        private AerServAdapter adapter = AerServAdapter.this;
        /**
         * May be null; callbacks are then reported but not forwarded.
         */
        private PlayPauseListener listener;
        private CallContext context;

        /**
         * Both values are stored as given, without null checks.
         */
        PlayPauseProxy(PlayPauseListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onPause() {
            // The report is sent before the wrapped listener runs, so it goes out even if that
            // listener then throws.
            adapter.dispatch(this, context,
                    decode(null, null, 127,
                    "")
                    .intern(), new Object[0]);
            // With no wrapped listener, the ternary yields 74 and the forward is skipped.
            if ((listener != null ? 19 : 74) == 19) {
                int step = branchCounter + 53;
                pathCounter = step % 128;
                int parity = step % 2;
                listener.onPause();
            }
            int step = branchCounter + 85;
            pathCounter = step % 128;
            if ((step % 2 != 0 ? 58 : 13) != 13) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onPlay() {
            // Same order as onPause: a report with no arguments, then the forward.
            adapter.dispatch(this, context,
                    decode(null, null, 127,
                    "")
                    .intern(), new Object[0]);
            if ((listener != null ? 22 : 69) == 22) {
                int step = pathCounter + 61;
                branchCounter = step % 128;
                if ((step % 2 == 0 ? 94 : 7) != 94) {
                    listener.onPlay();
                } else {
                    listener.onPlay();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int step = branchCounter + 89;
            pathCounter = step % 128;
            if (step % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        /**
         * Gives back the wrapped PlayPauseListener, or null when none was supplied.
         */
        @Override
        public final Object getListener() {
            int step = branchCounter + 15;
            pathCounter = step % 128;
            PlayPauseListener wrapped;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                wrapped = listener;
            } else {
                wrapped = listener;
                try {
                    ((PlayPauseProxy) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            int step2 = pathCounter + 57;
            branchCounter = step2 % 128;
            int parity = step2 % 2;
            return wrapped;
        }

        /**
         * Builds a string by looking up each input unit in charTable, last unit first, and
         * subtracting charOffset. The flags choose whether the input is the bytes of the bytes
         * string, the chars of the chars string or the indices array.
         */
        private static String decode(String chars, int[] indices, int shift, String bytes) {
            Object byteSource = bytes;
            Object charSource = chars;
            int index = 0;
            // Only a non-null bytes string is turned into a byte array.
            if (bytes != null) {
                int step = pathCounter + 77;
                branchCounter = step % 128;
                if (step % 2 == 0) {
                    byteSource = encodedBytes(bytes);
                    try {
                        int quotient = 62 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    byteSource = encodedBytes(bytes);
                }
            }
            byte[] byteArray = (byte[]) byteSource;
            // chars becomes an array only when non-null; otherwise the null is kept.
            char[] charArray = (char[]) ((chars != null ? 1 : 0) == 1 ? chars.toCharArray() : charSource);
            char[] table = charTable;
            int offset = PlayPauseProxy.charOffset;
            if ((readBytes ? 1 : 0) != 1) {
                if (readChars) {
                    int length = charArray.length;
                    char[] result = new char[length];
                    for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                        // Reads the input from its end, so the first output char comes from the
                        // last input char, at table slot c - shift.
                        result[i] = (char) (table[charArray[length - 1 - i] - shift] - offset);
                    }
                    return new String(result);
                }
                int length = indices.length;
                char[] result = new char[length];
                for (int i = 0; (i < length ? 27 : 41) != 41; i++) {
                    int step = pathCounter + 53;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    // Same reversed walk over the int indices, again at slot value - shift.
                    result[i] = (char) (table[indices[length - 1 - i] - shift] - offset);
                }
                String text = new String(result);
                int step = branchCounter + 27;
                pathCounter = step % 128;
                if (step % 2 != 0) {
                    try {
                        int quotient = 89 / 0;
                        return text;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return text;
            }
            int length = byteArray.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                // Bytes are signed, so with the shift of 127 that the callers pass, a byte b reads
                // slot b + 127: byte 1 reads slot 128, and byte -5 reads slot 122.
                result[index] = (char) (table[byteArray[length - 1 - index] + shift] - offset);
            }
            return new String(result);
        }

        /**
         * Calls Object.hashCode through super for this proxy.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each call, then forwards it to the wrapped listener.
    class CompanionAdProxy implements CompanionAdListener, AdEventSink {
        private static int branchCounter = 1;
        private static int pathCounter;
        private static char[] charTable = {};
        /**
         * Bound at construction to the adapter that created this proxy.
         */
        private AerServAdapter adapter = AerServAdapter.this;
        /**
         * May be null; callbacks are then only reported.
         */
        private CompanionAdListener listener;
        private CallContext context;

        CompanionAdProxy(CompanionAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onComplete() {
            // The report always comes before the forward, and a null listener ends the call once
            // the report is made.
            int step = branchCounter + 11;
            pathCounter = step % 128;
            int parity = step % 2;
            int mark = 4;
            if (parity != 0) {
                adapter.dispatch(this, context,
                        decode(false,
                        "",
                        new int[]{}).intern(), new Object[0]);
                // Here 9 means a listener is present. With none, the ternary yields 4, which is
                // not 9, and the method returns.
                if ((listener != null ? 9 : mark) != 9) {
                    return;
                }
            } else {
                adapter.dispatch(this, context,
                        decode(true,
                        "",
                        new int[]{}).intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            int step2 = pathCounter + 89;
            branchCounter = step2 % 128;
            if ((step2 % 2 == 0 ? 23 : 19) != 19) {
                listener.onComplete();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                listener.onComplete();
            }
        }

        @Override
        public void onTouched() {
            int step = pathCounter + 29;
            branchCounter = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 0) {
                adapter.dispatch(this, context,
                        decode(false,
                        "",
                        new int[]{}).intern(), new Object[0]);
                // 0 here means no listener, so the method returns after the report.
                if ((listener == null ? 0 : one) == 0) {
                    int step2 = branchCounter + 115;
                    pathCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            } else {
                adapter.dispatch(this, context,
                        decode(true,
                        "",
                        new int[]{}).intern(), new Object[0]);
                if ((listener != null ? 56 : 99) != 56) {
                    int step2 = branchCounter + 115;
                    pathCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            }
            listener.onTouched();
            int step2 = pathCounter + 61;
            branchCounter = step2 % 128;
            int parity2 = step2 % 2;
            int step3 = branchCounter + 115;
            pathCounter = step3 % 128;
            int parity3 = step3 % 2;
        }

        /**
         * Gives back the wrapped CompanionAdListener, or null when none was supplied.
         */
        @Override
        public final Object getListener() {
            int step = branchCounter + 119;
            pathCounter = step % 128;
            CompanionAdListener wrapped;
            if ((step % 2 != 0 ? 51 : 3) != 51) {
                wrapped = this.listener;
            } else {
                wrapped = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            int step2 = branchCounter + 109;
            pathCounter = step2 % 128;
            int parity = step2 % 2;
            return wrapped;
        }

        /**
         * spec holds start, length, subtract and rotation in that order. length chars are copied
         * from charTable at start, then bit-decoded, rotated, optionally reversed and lowered by
         * subtract, in that order.
         */
        private static String decode(boolean reverse, String bits, int[] spec) {
            int step = branchCounter + 85;
            pathCounter = step % 128;
            int parity = step % 2;
            // bits is optional; when it is null, the copied chars skip the bit step.
            byte[] bitBytes = (byte[]) (bits != null ? encodedBytes(bits) : bits);
            int start = spec[0];
            int length = spec[1];
            int subtract = spec[2];
            int rotation = spec[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            if (bitBytes != null) {
                decoded = new char[length];
                int step2 = branchCounter + 39;
                pathCounter = step2 % 128;
                int parity2 = step2 % 2;
                char previous = '\0';
                for (int i = 0; (i < length ? 30 : 4) == 30; i++) {
                    int step3 = branchCounter + 1;
                    pathCounter = step3 % 128;
                    if ((step3 % 2 != 0 ? 52 : 26) != 26 ? (bitBytes[i] == 0 ? 1 : 0) == 1 : bitBytes[i] == 1) {
                        // Each char is its table value doubled plus the bit, minus the previous
                        // decoded char. For example, table value 50, bit 1 and previous 30 give
                        // 100 + 1 - 30 = 71. The first char uses a previous of 0.
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            // Rotates left by rotation, moving the first rotation chars to the end; length 5 with
            // rotation 2 turns abcde into cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                int step2 = pathCounter + 85;
                branchCounter = step2 % 128;
                int index;
                if (step2 % 2 == 0) {
                    result = new char[length];
                    index = 1;
                } else {
                    result = new char[length];
                    index = 0;
                }
                for (; index < length; index++) {
                    result[index] = decoded[length - index - 1];
                }
            } else {
                result = decoded;
            }
            if ((subtract > 0 ? 96 : 5) != 5) {
                for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                    // spec[2] is subtracted from every char only when positive. char arithmetic
                    // wraps, so a char smaller than it becomes a high value.
                    result[i] -= spec[2];
                }
            }
            return new String(result);
        }
    }

    // Reports each call, then forwards it to the wrapped listener.
    class VpaidPlayerProxy implements VpaidPlayerListener, AdEventSink {
        private static int branchCounter = 1;
        private static int pathCounter;
        /**
         * Read in place of byteTable only when byteTable is null.
         */
        private static short[] shortTable;
        private static byte[] byteTable = {};
        /**
         * Added to the base argument to form the first char of each decoded string.
         */
        private static int charBase = 1977466262;
        /**
         * Added to lengthSeed; calls passing -54 get -1, which tells decode to read the length
         * from the table.
         */
        private static int lengthBias = 53;
        /**
         * Added to position to form a table slot: onStop's 2027491030 gives slot 0, onComplete's
         * 2027491056 slot 26 and onFailure's 2027491086 slot 56.
         */
        private static int indexBias = -2027491030;
        private AerServAdapter adapter = AerServAdapter.this;
        private VpaidPlayerListener listener;
        private CallContext context;

        VpaidPlayerProxy(VpaidPlayerListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onStop() {
            // Reports the stop with no arguments, then forwards it if a listener is held.
            adapter.dispatch(this, context, decode(-1977466176, (byte) 26, -54, 2027491030, (short) 66).intern(), new Object[0]);
            if ((listener != null ? 20 : 60) == 20) {
                int step = pathCounter + 57;
                branchCounter = step % 128;
                if ((step % 2 == 0 ? 84 : 63) != 84) {
                    listener.onStop();
                } else {
                    listener.onStop();
                    try {
                        ((VpaidPlayerProxy) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int step = pathCounter + 101;
            branchCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onComplete() {
            adapter.dispatch(this, context, decode(-1977466176, (byte) -55, -54, 2027491056, (short) -117).intern(), new Object[0]);
            if ((listener != null ? 38 : 4) == 38) {
                int step = pathCounter + 91;
                branchCounter = step % 128;
                int parity = step % 2;
                listener.onComplete();
            }
            int step = pathCounter + 87;
            branchCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onFailure() {
            // Reports the failure with no arguments before the wrapped listener hears of it.
            adapter.dispatch(this, context, decode(-1977466176, (byte) 39, -54, 2027491086, (short) -69).intern(), new Object[0]);
            if ((listener != null ? 1 : 0) == 1) {
                int step = pathCounter + 9;
                branchCounter = step % 128;
                int parity = step % 2;
                listener.onFailure();
            }
            int step = pathCounter + 23;
            branchCounter = step % 128;
            if ((step % 2 == 0 ? 31 : 54) != 54) {
                try {
                    int quotient = 9 / 0;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onAerServEvent(AerServEvent event) {
            int step = pathCounter + 119;
            branchCounter = step % 128;
            int parity = step % 2;
            AerServAdapter owner = adapter;
            CallContext callContext = context;
            // The event itself is the single reported argument, and the wrapped listener receives
            // the same object.
            String method = decode(-1977466176, (byte) 94, -54, 2027491115, (short) 19).intern();
            int one = 1;
            owner.dispatch(this, callContext, method, event);
            if ((listener != null ? 6 : 14) == 6) {
                int step2 = pathCounter + 11;
                branchCounter = step2 % 128;
                if ((step2 % 2 != 0 ? 0 : one) != 0) {
                    listener.onAerServEvent(event);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.onAerServEvent(event);
                }
            }
        }

        @Override
        public void onTime(int current, int total, Integer extra) {
            int step = pathCounter + 45;
            branchCounter = step % 128;
            int parity = step % 2;
            // current and total are boxed for the report; extra is passed through as given and may
            // be null.
            adapter.dispatch(this, context, decode(-1977466176, (byte) -20, -54, 2027491149, (short) -13).intern(), Integer.valueOf(current),
                    Integer.valueOf(total), extra);
            if ((listener != null ? 48 : 17) != 17) {
                listener.onTime(current, total, extra);
                int step2 = branchCounter + 55;
                pathCounter = step2 % 128;
                if (step2 % 2 != 0) {}
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            int step = branchCounter + 107;
            pathCounter = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                AerServAdapter owner = adapter;
                CallContext callContext = context;
                String method = decode(-1977466176, (byte) 15, 61, 2027491175, (short) 119).intern();
                Object[] callArgs = new Object[1];
                callArgs[0] = playPauseListener;
                owner.dispatch(this, callContext, method, callArgs);
                if (listener == null) {
                    return;
                }
            } else {
                // The new PlayPauseListener is the only reported argument, and it is forwarded
                // unchanged.
                adapter.dispatch(this, context, decode(-1977466176, (byte) -29, -54, 2027491175, (short) -99).intern(), playPauseListener);
                if ((listener != null ? 74 : 75) == 75) {
                    return;
                }
            }
            listener.onPlayPauseListenerCreated(playPauseListener);
            int step2 = branchCounter + 119;
            pathCounter = step2 % 128;
            int parity = step2 % 2;
        }

        /**
         * Gives back the wrapped VpaidPlayerListener, or null when none was supplied.
         */
        @Override
        public final Object getListener() {
            int step = branchCounter + 31;
            pathCounter = step % 128;
            int parity = step % 2;
            VpaidPlayerListener wrapped = listener;
            int step2 = pathCounter + 79;
            branchCounter = step2 % 128;
            if ((step2 % 2 == 0 ? 59 : 76) != 76) {
                try {
                    int length = ((Object[]) null).length;
                    return wrapped;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            return wrapped;
        }

        /**
         * Builds a string as a running sum. The first char is base + charBase, and each later char
         * adds ((table entry + delta), narrowed, XOR mask) to the previous one while the walk
         * moves backwards through the table.
         */
        private static String decode(int base, byte mask, int lengthSeed, int position, short delta) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthBias;
            int carry = 0;
            int index = 1;
            int fromTable;
            // A length of -1 marks that the real length is stored in the table at slot indexBias +
            // position.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = pathCounter + 7;
                branchCounter = step % 128;
                int parity = step % 2;
                if ((byteTable != null ? 74 : 95) != 74) {
                    // The stored length also gets lengthBias added; the short table stands in when
                    // there is no byte table.
                    length = (short) (shortTable[indexBias + position] + lengthBias);
                } else {
                    length = (byte) (byteTable[indexBias + position] + lengthBias);
                }
            }
            if (length > 0) {
                // With a table length L at slot s, the walk starts at s + L - 1 once the carry
                // below is added and steps down to s + 1. The chars therefore follow the length
                // entry, read in reverse.
                int cursorBase = position + length - 2 + indexBias;
                if ((fromTable != 0 ? 26 : 86) != 86) {
                    int step = branchCounter + 99;
                    pathCounter = step % 128;
                    int parity = step % 2;
                    carry = 1;
                }
                int cursor = cursorBase + carry;
                // The char cast keeps the low 16 bits of the int sum.
                char current = (char) (base + charBase);
                builder.append(current);
                for (; index < length; index++) {
                    int nextCursor;
                    if ((byteTable != null ? 35 : 38) != 38) {
                        int step = pathCounter + 19;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        byte[] bytes = byteTable;
                        nextCursor = cursor - 1;
                        // The sum is narrowed to a byte before the XOR, and char += wraps modulo
                        // 65536.
                        current += (byte) (bytes[cursor] + delta) ^ mask;
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        current += (short) (shorts[cursor] + delta) ^ mask;
                    }
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each call, then forwards it to the wrapped listener.
    class VastPlayerProxy implements VastPlayerListener, AdEventSink {
        private static int branchCounter = 1;
        private static int pathCounter;
        private static char[] charTable = {};
        /**
         * Bound at construction to the adapter that created this proxy.
         */
        private AerServAdapter adapter = AerServAdapter.this;
        private VastPlayerListener listener;
        private CallContext context;

        VastPlayerProxy(VastPlayerListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onPrepared() {
            int step = pathCounter + 45;
            branchCounter = step % 128;
            int parity = step % 2;
            // Reports with no arguments, then forwards to a non-null listener.
            adapter.dispatch(this, context, decode(true, null, new int[]{}).intern(), new Object[0]);
            if ((listener != null ? 33 : 66) != 66) {
                int step2 = pathCounter + 67;
                branchCounter = step2 % 128;
                if ((step2 % 2 == 0 ? 93 : 79) != 93) {
                    listener.onPrepared();
                } else {
                    listener.onPrepared();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
        }

        @Override
        public void onSuccess(boolean success) {
            int step = pathCounter + 113;
            branchCounter = step % 128;
            int parity = step % 2;
            // success is boxed for the report; the listener gets the primitive value.
            adapter.dispatch(this, context, decode(true, null, new int[]{}).intern(), Boolean.valueOf(success));
            if ((listener != null ? 1 : 0) != 0) {
                int step2 = branchCounter + 93;
                pathCounter = step2 % 128;
                if ((step2 % 2 != 0 ? 0 : 1) != 1) {
                    listener.onSuccess(success);
                    try {
                        int quotient = 42 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.onSuccess(success);
                }
            }
            int step2 = branchCounter + 63;
            pathCounter = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    ((VastPlayerProxy) null).superHashCode();
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onTouch() {
            // The report precedes the forward, so it is made even when no listener is held.
            adapter.dispatch(this, context,
                    decode(false,
                    "",
                    new int[]{}).intern(), new Object[0]);
            if (listener != null) {
                int step = branchCounter + 73;
                pathCounter = step % 128;
                if ((step % 2 != 0 ? 81 : 27) != 81) {
                    listener.onTouch();
                } else {
                    listener.onTouch();
                    try {
                        int quotient = 61 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int step = branchCounter + 53;
            pathCounter = step % 128;
            if ((step % 2 != 0 ? 48 : 44) != 44) {
                try {
                    int quotient = 66 / 0;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onFailure(String reason) {
            int step = pathCounter + 109;
            branchCounter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                AerServAdapter owner = adapter;
                CallContext callContext = context;
                String method = decode(false, null, new int[]{}).intern();
                Object[] callArgs = new Object[1];
                callArgs[0] = reason;
                owner.dispatch(this, callContext, method, callArgs);
                if ((listener != null ? 93 : 64) == 64) {
                    return;
                }
            } else {
                // reason is reported and forwarded as given; it may be null.
                adapter.dispatch(this, context, decode(true, null, new int[]{}).intern(), reason);
                if (listener == null) {
                    return;
                }
            }
            int step2 = branchCounter + 95;
            pathCounter = step2 % 128;
            int parity = step2 % 2;
            listener.onFailure(reason);
            int step3 = pathCounter + 119;
            branchCounter = step3 % 128;
            if (step3 % 2 == 0) {}
        }

        @Override
        public void onTime(int current, int total) {
            int step = branchCounter + 73;
            pathCounter = step % 128;
            int parity = step % 2;
            AerServAdapter owner = adapter;
            CallContext callContext = context;
            int one = 1;
            // current and total are boxed for the report and forwarded as primitives.
            owner.dispatch(this, callContext,
                    decode(true,
                    "",
                    new int[]{}).intern(), Integer.valueOf(current), Integer.valueOf(total));
            if ((listener != null ? 1 : 0) == 1) {
                int step2 = branchCounter + 39;
                pathCounter = step2 % 128;
                int parity2 = step2 % 2;
                listener.onTime(current, total);
            }
            int step2 = branchCounter + 65;
            pathCounter = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            int step = pathCounter + 123;
            branchCounter = step % 128;
            if ((step % 2 == 0 ? 46 : 21) != 46) {
                adapter.dispatch(this, context,
                        decode(true,
                        "",
                        new int[]{}).intern(), playPauseListener);
                if (listener == null) {
                    return;
                }
            } else {
                AerServAdapter owner = adapter;
                CallContext callContext = context;
                String method = decode(false,
                        "",
                        new int[]{}).intern();
                Object[] callArgs = new Object[1];
                callArgs[0] = playPauseListener;
                owner.dispatch(this, callContext, method, callArgs);
                if (listener == null) {
                    return;
                }
            }
            listener.onPlayPauseListenerCreated(playPauseListener);
            int step2 = pathCounter + 9;
            branchCounter = step2 % 128;
            if (step2 % 2 == 0) {}
        }

        @Override
        public void onMediaFileFound(MediaFile file) {
            int step = branchCounter + 35;
            pathCounter = step % 128;
            int parity = step % 2;
            // The MediaFile is reported before the listener sees it.
            adapter.dispatch(this, context,
                    decode(true,
                    "",
                    new int[]{}).intern(), file);
            if ((listener != null ? 1 : 0) == 1) {
                int step2 = branchCounter + 31;
                pathCounter = step2 % 128;
                int parity2 = step2 % 2;
                listener.onMediaFileFound(file);
                int step3 = pathCounter + 21;
                branchCounter = step3 % 128;
                int parity3 = step3 % 2;
            }
            int step2 = pathCounter + 49;
            branchCounter = step2 % 128;
            int parity2 = step2 % 2;
        }

        /**
         * Gives back the wrapped VastPlayerListener, or null when none was supplied.
         */
        @Override
        public final Object getListener() {
            int step = pathCounter + 95;
            branchCounter = step % 128;
            VastPlayerListener wrapped;
            if ((step % 2 == 0 ? 6 : 95) != 95) {
                wrapped = this.listener;
                try {
                    int quotient = 76 / 0;
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                wrapped = this.listener;
            }
            int step2 = branchCounter + 89;
            pathCounter = step2 % 128;
            int parity = step2 % 2;
            return wrapped;
        }

        private static String decode(boolean reverse, String bits, int[] spec) {
            // spec has the same layout as in CompanionAdProxy.decode: start, length, subtract,
            // rotation. bits is optional here too.
            byte[] bitBytes = (byte[]) (bits != null ? encodedBytes(bits) : bits);
            int index = 0;
            int start = spec[0];
            int length = spec[1];
            int subtract = spec[2];
            int rotation = spec[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            // 33 marks that bits were given; without them, the copied chars are used as they are.
            if ((bitBytes != null ? 33 : 17) != 33) {
                decoded = chars;
            } else {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                    // Bit 1 adds one to the doubled char, and previous carries each decoded char
                    // into the next, starting from 0.
                    if (bitBytes[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                int step = branchCounter + 27;
                pathCounter = step % 128;
                int parity = step % 2;
            }
            if (rotation > 0) {
                int step = pathCounter + 11;
                branchCounter = step % 128;
                char[] copy;
                int split;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                } else {
                    copy = new char[length];
                    System.arraycopy(decoded, 1, copy, 0, length);
                    System.arraycopy(copy, 1, decoded, length - rotation, rotation);
                    split = length % rotation;
                }
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if ((reverse ? 58 : 83) != 83) {
                result = new char[length];
                int i = 0;
                while ((i < length ? 1 : 0) == 1) {
                    int step = branchCounter + 53;
                    pathCounter = step % 128;
                    if (step % 2 != 0) {
                        result[i] = decoded[length % i >> 1];
                        i += 18;
                        continue;
                    }
                    result[i] = decoded[length - i - 1];
                    i++;
                }
            } else {
                result = decoded;
            }
            // subtract is applied only when positive, to every char from index 0.
            if (subtract > 0) {
                int step = branchCounter + 115;
                pathCounter = step % 128;
                if (step % 2 != 0) {}
                for (; index < length; index++) {
                    result[index] -= spec[2];
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each call, then forwards it to the wrapped listener.
    class AerServEventProxy implements AerServEventListener, AdEventSink {
        private static int branchCounter = 1;
        /**
         * Subtracted from every char in decode after offset is added. With the offset 162 that
         * onAerServEvent passes, the net change is +100, so a char of 10 becomes 110.
         */
        private static int charShift = 62;
        private static int pathCounter;
        private AerServAdapter adapter = AerServAdapter.this;
        private AerServEventListener listener;
        private CallContext context;

        AerServEventProxy(AerServEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAerServEvent(AerServEvent event, List<Object> args) {
            int step = pathCounter + 121;
            branchCounter = step % 128;
            int parity = step % 2;
            // Reports the event and its argument list together, then forwards both unchanged to a
            // non-null listener.
            adapter.dispatch(this, context,
                    decode(true, 16, 162,
                    "",
                    35).intern(), event, args);
            if ((listener != null ? 5 : 51) == 5) {
                int step2 = branchCounter + 5;
                pathCounter = step2 % 128;
                if ((step2 % 2 != 0 ? 99 : 4) != 99) {
                    listener.onAerServEvent(event, args);
                } else {
                    listener.onAerServEvent(event, args);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
        }

        /**
         * Gives back the wrapped AerServEventListener, or null when none was supplied.
         */
        @Override
        public final Object getListener() {
            int step = pathCounter + 9;
            branchCounter = step % 128;
            AerServEventListener wrapped;
            if ((step % 2 == 0 ? 54 : 8) != 8) {
                wrapped = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                wrapped = listener;
            }
            int step2 = pathCounter + 65;
            branchCounter = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : 0) != 1) {
                return wrapped;
            }
            try {
                ((AerServEventProxy) null).superHashCode();
                return wrapped;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        /**
         * Shifts each of the first length chars of text by offset - charShift, rotates them left
         * by rotation, then reverses them if asked.
         */
        private static String decode(boolean reverse, int rotation, int offset, String text, int length) {
            Object source = text;
            if (text != null) {
                int step = pathCounter + 99;
                branchCounter = step % 128;
                int parity = step % 2;
                source = text.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] shifted = new char[length];
            int step = branchCounter + 51;
            pathCounter = step % 128;
            if (step % 2 != 0) {}
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (chars[i] + offset);
                shifted[i] -= charShift;
            }
            // With the length 35 and rotation 16 that onAerServEvent passes, split is 19: chars 16
            // to 34 move to the front, and chars 0 to 15 follow them.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            if (reverse) {
                int step2 = pathCounter + 65;
                branchCounter = step2 % 128;
                int parity = step2 % 2;
                result = new char[length];
                int i = 0;
                while ((i < length ? 50 : 94) != 94) {
                    int step3 = pathCounter + 59;
                    branchCounter = step3 % 128;
                    if ((step3 % 2 == 0 ? 0 : 1) != 1) {
                        result[i] = shifted[(length << i) + 0];
                        i += 93;
                        continue;
                    }
                    // Reversal reads shifted from its end, so the last shifted char comes first.
                    result[i] = shifted[length - i - 1];
                    i++;
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        /**
         * Calls Object.hashCode through super for this proxy.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls Object.hashCode through super for this adapter.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
