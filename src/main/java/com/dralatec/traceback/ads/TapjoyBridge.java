package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.listener.MraidViewListener;
import com.tapjoy.mraid.listener.Player;
import com.tapjoy.mraid.util.MraidPlayer;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.BasicWebView;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyBridge extends ScriptBridge {
    private static int scrambleIndex = 1;
    private static int scrambleStep;
    private static char[] keyChars;
    private static long keySeed;

    static {
        try {
            char[] chars = new char[990];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 990);
            keyChars = chars;
            keySeed = -8285335210942236038L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public TapjoyBridge(String namespace, IAgent actor) {
        super(namespace, actor);
    }

    // Maps a script-side class name to the Tapjoy class or proxy class it stands for.
    @Override
    final Class findClass(String name) {
        int hashCode = name.hashCode();
        int index = 0;
        lookup: {
            switch (hashCode) {
                case -2068051531:
                    if (name.equals(decodeString(21, '\u371f', 487).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case -1983375197:
                    if ((name.equals(decodeString(15, '\0', 403).intern()) ? 83 : 19) != 83) {
                        break;
                    }
                    index = 22;
                    break lookup;
                case -1982331486:
                    {
                        if ((name.equals(decodeString(25, '\0', 525).intern()) ? 0 : 1) != 0) {
                            break;
                        }
                        int step = scrambleStep + 37;
                        scrambleIndex = step % 128;
                        if (step % 2 != 0) {
                            index = 1;
                        }
                        if (index != 1) {
                            index = 3;
                            break lookup;
                        }
                        index = 30;
                        break lookup;
                    }
                case -1901885695:
                    if ((name.equals(decodeString(6, '\0', 464).intern()) ? 64 : 9) != 64) {
                        break;
                    }
                    index = 26;
                    break lookup;
                case -1822800104:
                    if (name.equals(decodeString(11, '\0', 453).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case -1687314074:
                    if (name.equals(decodeString(29, '\0', 158).intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case -1640254126:
                    if (name.equals(decodeString(17, '\u04be', 43).intern())) {
                        int step = scrambleIndex + 123;
                        scrambleStep = step % 128;
                        if (step % 2 != 0) {
                            index = 3;
                            break lookup;
                        }
                        index = 2;
                        break lookup;
                    }
                    break;
                case -1628534628:
                    if (name.equals(decodeString(9, '\uc420', 187).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case -1429063965:
                    if (name.equals(decodeString(19, '\0', 264).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case -1414965228:
                    if ((name.equals(decodeString(13, '\ub203', 103).intern()) ? 0 : 1) != 0) {
                        break;
                    }
                    index = 5;
                    break lookup;
                case -1147119309:
                    if (name.equals(decodeString(20, '\0', 236).intern())) {
                        int step = scrambleStep + 47;
                        scrambleIndex = step % 128;
                        if (step % 2 == 0) {
                            index = 52;
                            break lookup;
                        }
                        index = 12;
                        break lookup;
                    }
                    break;
                case -1018346002:
                    if (name.equals(decodeString(26, '\0', 573).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case -876783573:
                    if ((!name.equals(decodeString(12, '\u124b', 441).intern()) ? 38 : 12) != 38) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case -872754855:
                    if (name.equals(decodeString(15, '\ud5a1', 88).intern())) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -721136035:
                    if (name.equals(decodeString(8, '\u12dd', 256).intern())) {
                        int step = scrambleIndex + 73;
                        scrambleStep = step % 128;
                        if (step % 2 != 0) {
                            index = 118;
                            break lookup;
                        }
                        index = 13;
                        break lookup;
                    }
                    break;
                case -714673333:
                    if (name.equals(decodeString(17, '\u4c66', 508).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case -668579974:
                    if (name.equals(decodeString(31, '\0', 196).intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case -642689680:
                    if (name.equals(decodeString(17, '\ub26c', 470).intern())) {
                        int step = scrambleStep + 27;
                        scrambleIndex = step % 128;
                        if (step % 2 == 0) {
                            index = 75;
                            break lookup;
                        }
                        index = 27;
                        break lookup;
                    }
                    break;
                case -593336436:
                    if (name.equals(decodeString(23, '\u4c60', 418).intern())) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case -217417742:
                    if (name.equals(decodeString(35, '\u49d5', 116).intern())) {
                        int step = scrambleStep + 37;
                        scrambleIndex = step % 128;
                        int parity = step % 2;
                        index = 6;
                        break lookup;
                    }
                    break;
                case 53851330:
                    if (name.equals(decodeString(19, '\u0445', 641).intern())) {
                        int step = scrambleStep + 59;
                        scrambleIndex = step % 128;
                        int parity = step % 2;
                        index = 35;
                        break lookup;
                    }
                    break;
                case 206635148:
                    if ((name.equals(decodeString(16, '\0', 0).intern()) ? 48 : 4) != 48) {
                        break;
                    }
                    break lookup;
                case 268330895:
                    if ((name.equals(decodeString(16, '\ubf48', 366).intern()) ? 40 : 31) != 40) {
                        break;
                    }
                    index = 19;
                    break lookup;
                case 327820672:
                    if (name.equals(decodeString(24, '\0', 342).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 689972341:
                    if ((!name.equals(decodeString(17, '\0', 599).intern()) ? 0 : 1) != 0) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case 705136807:
                    if (name.equals(decodeString(10, '\u41ca', 382).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case 741045788:
                    if (name.equals(decodeString(27, '\ucb40', 16).intern())) {
                        int step = scrambleStep + 123;
                        scrambleIndex = step % 128;
                        int parity = step % 2;
                        index = 1;
                        break lookup;
                    }
                    break;
                case 832039888:
                    if (name.equals(decodeString(23, '\0', 298).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case 887259486:
                    if (name.equals(decodeString(25, '\u3f60', 616).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case 906946425:
                    if (name.equals(decodeString(15, '\0', 283).intern())) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case 1205962479:
                    if (name.equals(decodeString(8, '\0', 660).intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 1504750787:
                    if (name.equals(decodeString(9, '\ued45', 227).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 1519750415:
                    if ((name.equals(decodeString(11, '\0', 392).intern()) ? 51 : 57) != 51) {
                        break;
                    }
                    index = 21;
                    break lookup;
                case 1815593736:
                    if (name.equals(decodeString(7, '\u876a', 151).intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case 1891461874:
                    if (name.equals(decodeString(21, '\0', 321).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 2004734276:
                    if (name.equals(decodeString(23, '\0', 550).intern())) {
                        int step = scrambleIndex + 9;
                        scrambleStep = step % 128;
                        if (step % 2 != 0) {
                            index = 43;
                            break lookup;
                        }
                        index = 31;
                        break lookup;
                    }
                    break;
                case 2041573826:
                    if (name.equals(decodeString(28, '\u5348', 60).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
                return BasicWebView.class;
            case 25:
                return MraidPlayer.class;
            case 26:
                {
                    Class<Player> playerClass = Player.class;
                    int step = scrambleStep + 121;
                    scrambleIndex = step % 128;
                    int parity = step % 2;
                    return playerClass;
                }
            case 27:
                return MraidViewListener.class;
            case 28:
                return PlacementProxy.class;
            case 29:
                return VideoProxy.class;
            case 30:
                return AdUnitWebViewProxy.class;
            case 31:
                return AdUnitVideoProxy.class;
            case 32:
                return PlacementVideoProxy.class;
            case 33:
                return ActionRequestProxy.class;
            case 34:
                return AwardCurrencyProxy.class;
            case 35:
                return MraidListenerProxy.class;
            case 36:
                return PlayerProxy.class;
            default:
                return null;
        }
    }

    @Override
    public final String resolveName() {
        int step = scrambleIndex + 53;
        scrambleStep = step % 128;
        int parity = step % 2;
        String version = Tapjoy.getVersion();
        int nextStep = scrambleStep + 5;
        scrambleIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return version;
    }

    @Override
    final Map<String, FunctionHandler> createHandlers() {
        Map<String, FunctionHandler> handlers = new HashMap<>();
        final TapjoyBridge self = this;
        handlers.put(decodeString(16, '\0', 668).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.placementNameOf((TJPlacementData) args.get(0));
            }
        });
        handlers.put(decodeString(6, '\u69c6', 684).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.urlOf((TJPlacementData) args.get(0));
            }
        });
        handlers.put(decodeString(15, '\u0364', 690).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.httpResponseOf((TJPlacementData) args.get(0));
            }
        });
        handlers.put(decodeString(7, '\0', 705).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.nameOf((TJPlacement) args.get(0));
            }
        });
        handlers.put(decodeString(11, '\0', 712).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.listenerOf((TJPlacement) args.get(0));
            }
        });
        handlers.put(decodeString(16, '\u99d2', 723).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.videoListenerOf((TJPlacement) args.get(0));
            }
        });
        handlers.put(decodeString(16, '\ue1ae', 739).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                TapjoyBridge.assignVideoListener((TJPlacement) args.get(0), (TJPlacementVideoListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(27, '\ud9d6', 755).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.wrapPlacementListener(self, (TJPlacementListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(23, '\uc31d', 782).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.wrapVideoListener(self, (TJVideoListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(31, '\ud83b', 805).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.wrapAdUnitWebViewListener(self, (TJAdUnit.TJAdUnitWebViewListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(29, '\0', 836).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.wrapAdUnitVideoListener(self, (TJAdUnit.TJAdUnitVideoListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(32, '\0', 865).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.wrapPlacementVideoListener(self, (TJPlacementVideoListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(23, '\ufa40', 897).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.wrapActionRequest(self, (TJActionRequest) args.get(0), context);
            }
        });
        handlers.put(decodeString(31, '\u2802', 920).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.wrapAwardCurrencyListener(self, (TJAwardCurrencyListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(25, '\0', 951).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.wrapMraidViewListener(self, (MraidViewListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(14, '\u1408', 976).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return TapjoyBridge.wrapPlayer(self, (Player) args.get(0), context);
            }
        });
        int step = scrambleStep + 71;
        scrambleIndex = step % 128;
        int parity = step % 2;
        return handlers;
    }

    private static String placementNameOf(TJPlacementData data) {
        int step = scrambleStep + 47;
        scrambleIndex = step % 128;
        int parity = step % 2;
        String placementName = data.getPlacementName();
        int nextStep = scrambleStep + 49;
        scrambleIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return placementName;
    }

    private static String urlOf(TJPlacementData data) {
        int step = scrambleIndex + 23;
        scrambleStep = step % 128;
        String url;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            url = data.getUrl();
            try {
                int trap = 67 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            url = data.getUrl();
        }
        int nextStep = scrambleStep + 15;
        scrambleIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 57 : 92) != 57) {
            return url;
        }
        try {
            ((TapjoyBridge) null).superHashCode();
            return url;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private static String httpResponseOf(TJPlacementData data) {
        int step = scrambleIndex + 79;
        scrambleStep = step % 128;
        int parity = step % 2;
        String httpResponse = data.getHttpResponse();
        int nextStep = scrambleIndex + 17;
        scrambleStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return httpResponse;
    }

    private static String nameOf(TJPlacement placement) {
        int step = scrambleStep + 103;
        scrambleIndex = step % 128;
        String name;
        if ((step % 2 == 0 ? 12 : 26) != 26) {
            name = placement.getName();
            try {
                int trap = 16 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            name = placement.getName();
        }
        int nextStep = scrambleStep + 55;
        scrambleIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return name;
        }
        try {
            int trap = 29 / 0;
            return name;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private static TJPlacementListener listenerOf(TJPlacement placement) {
        int step = scrambleIndex + 39;
        scrambleStep = step % 128;
        int parity = step % 2;
        TJPlacementListener listener = placement.getListener();
        int nextStep = scrambleStep + 83;
        scrambleIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 26 : 41) != 41) {
            try {
                ((TapjoyBridge) null).superHashCode();
                return listener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return listener;
    }

    private static TJPlacementVideoListener videoListenerOf(TJPlacement placement) {
        int step = scrambleIndex + 7;
        scrambleStep = step % 128;
        TJPlacementVideoListener videoListener;
        if ((step % 2 != 0 ? 48 : 6) != 48) {
            videoListener = placement.getVideoListener();
        } else {
            videoListener = placement.getVideoListener();
            try {
                ((TapjoyBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = scrambleIndex + 29;
        scrambleStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return videoListener;
    }

    private static void assignVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int step = scrambleStep + 43;
        scrambleIndex = step % 128;
        if ((step % 2 == 0 ? 15 : 0) != 15) {
            placement.setVideoListener(listener);
        } else {
            placement.setVideoListener(listener);
            try {
                int trap = 66 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    private static PlacementProxy wrapPlacementListener(TapjoyBridge owner, TJPlacementListener listener, CallContext context) {
        PlacementProxy proxy = owner.new PlacementProxy(listener, context);
        int step = scrambleStep + 69;
        scrambleIndex = step % 128;
        int parity = step % 2;
        return proxy;
    }

    private static VideoProxy wrapVideoListener(TapjoyBridge owner, TJVideoListener listener, CallContext context) {
        VideoProxy proxy = owner.new VideoProxy(listener, context);
        int step = scrambleStep + 85;
        scrambleIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 93 / 0;
                return proxy;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return proxy;
    }

    private static AdUnitWebViewProxy wrapAdUnitWebViewListener(TapjoyBridge owner, TJAdUnit.TJAdUnitWebViewListener listener, CallContext context) {
        AdUnitWebViewProxy proxy = owner.new AdUnitWebViewProxy(listener, context);
        int step = scrambleIndex + 81;
        scrambleStep = step % 128;
        int parity = step % 2;
        return proxy;
    }

    private static AdUnitVideoProxy wrapAdUnitVideoListener(TapjoyBridge owner, TJAdUnit.TJAdUnitVideoListener listener, CallContext context) {
        AdUnitVideoProxy proxy = owner.new AdUnitVideoProxy(listener, context);
        int step = scrambleIndex + 91;
        scrambleStep = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return proxy;
        }
        try {
            int length = ((Object[]) null).length;
            return proxy;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private static PlacementVideoProxy wrapPlacementVideoListener(TapjoyBridge owner, TJPlacementVideoListener listener, CallContext context) {
        PlacementVideoProxy proxy = owner.new PlacementVideoProxy(listener, context);
        int step = scrambleStep + 59;
        scrambleIndex = step % 128;
        int parity = step % 2;
        return proxy;
    }

    private static ActionRequestProxy wrapActionRequest(TapjoyBridge owner, TJActionRequest request, CallContext context) {
        ActionRequestProxy proxy = owner.new ActionRequestProxy(request, context);
        int step = scrambleStep + 101;
        scrambleIndex = step % 128;
        if ((step % 2 == 0 ? 12 : 52) != 52) {
            try {
                int trap = 62 / 0;
                return proxy;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return proxy;
    }

    private static AwardCurrencyProxy wrapAwardCurrencyListener(TapjoyBridge owner, TJAwardCurrencyListener listener, CallContext context) {
        AwardCurrencyProxy proxy = owner.new AwardCurrencyProxy(listener, context);
        int step = scrambleStep + 79;
        scrambleIndex = step % 128;
        if ((step % 2 == 0 ? 97 : 50) != 97) {
            return proxy;
        }
        try {
            ((TapjoyBridge) null).superHashCode();
            return proxy;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private static MraidListenerProxy wrapMraidViewListener(TapjoyBridge owner, MraidViewListener listener, CallContext context) {
        MraidListenerProxy proxy = owner.new MraidListenerProxy(listener, context);
        int step = scrambleIndex + 37;
        scrambleStep = step % 128;
        int parity = step % 2;
        return proxy;
    }

    private static PlayerProxy wrapPlayer(TapjoyBridge owner, Player player, CallContext context) {
        PlayerProxy proxy = owner.new PlayerProxy(player, context);
        int step = scrambleStep + 19;
        scrambleIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 77 / 0;
                return proxy;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return proxy;
    }

    // Decodes a string from the shared key table.
    private static String decodeString(int length, char mask, int offset) {
        int step = scrambleStep + 61;
        scrambleIndex = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int nextStep = scrambleStep + 5;
        scrambleIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        int i = 0;
        while ((i < length ? 81 : 2) == 81) {
            int loopStep = scrambleIndex + 63;
            scrambleStep = loopStep % 128;
            if ((loopStep % 2 != 0 ? 1 : 0) != 1) {
                chars[i] = (char) (int) (keyChars[offset + i] ^ i * keySeed ^ mask);
                i++;
                continue;
            }
            chars[i] = (char) (int) ((keyChars[offset % i] & (i ^ keySeed)) + mask);
            i += 110;
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class PlayerProxy implements AdEventSink, Player {
        private static int scrambleIndex = 1;
        private static long cipherKey = -7200200015219682813L;
        private static int scrambleStep;
        private TapjoyBridge owner = TapjoyBridge.this;
        private Player delegate;
        private CallContext callContext;

        public PlayerProxy(Player player, CallContext context) {
            delegate = player;
            callContext = context;
        }

        @Override
        public void onComplete() {
            int step = scrambleIndex + 17;
            scrambleStep = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext,
                    decodeString("")
                    .intern());
            if ((delegate != null ? 59 : 61) != 61) {
                int nextStep = scrambleIndex + 75;
                scrambleStep = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onComplete();
            }
        }

        @Override
        public void onPrepared() {
            int step = scrambleStep + 83;
            scrambleIndex = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext,
                    decodeString("")
                    .intern());
            if ((delegate != null ? 1 : 0) == 1) {
                int nextStep = scrambleStep + 109;
                scrambleIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onPrepared();
            }
        }

        @Override
        public void onError() {
            int step = scrambleIndex + 65;
            scrambleStep = step % 128;
            int parity = step % 2;
            if ((parity != 0 ? 1 : 0) != 0) {
                owner.dispatch(this, callContext,
                        decodeString("")
                        .intern());
                if ((delegate == null ? 0 : 1) != 0) {
                    delegate.onError();
                }
            } else {
                owner.dispatch(this, callContext,
                        decodeString("")
                        .intern());
                if (delegate != null) {
                    delegate.onError();
                }
            }
            int nextStep = scrambleStep + 91;
            scrambleIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = scrambleIndex + 7;
            scrambleStep = step % 128;
            Player player;
            if ((step % 2 != 0 ? 79 : 16) != 16) {
                player = delegate;
                try {
                    int trap = 24 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                player = delegate;
            }
            return player;
        }

        private static String decodeString(String encoded) {
            char[] chars = (char[]) ((encoded != null ? 51 : 26) != 26 ? encoded.toCharArray() : encoded);
            char[] decoded = CharCipher.decrypt(cipherKey, chars);
            int step = scrambleIndex + 71;
            scrambleStep = step % 128;
            int parity = step % 2;
            for (int i = 4; (i < decoded.length ? 0 : 1) != 1; i++) {
                int loopStep = scrambleIndex + 37;
                scrambleStep = loopStep % 128;
                int loopParity = loopStep % 2;
                decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    class MraidListenerProxy implements AdEventSink, MraidViewListener {
        private static int scrambleStep;
        private static int scrambleIndex = 1;
        private static char[] keyChars = {};
        private static long keySeed = 3117985405004384356L;
        private TapjoyBridge owner = TapjoyBridge.this;
        private MraidViewListener delegate;
        private CallContext callContext;

        public MraidListenerProxy(MraidViewListener listener, CallContext context) {
            delegate = listener;
            callContext = context;
        }

        @Override
        public boolean onReady() {
            int step = scrambleStep + 27;
            scrambleIndex = step % 128;
            if ((step % 2 == 0 ? 36 : 56) != 36) {
                owner.dispatch(this, callContext, decodeString(25, '\0', 0).intern());
                if ((delegate != null ? 18 : 48) != 18) {
                    return false;
                }
            } else {
                owner.dispatch(this, callContext, decodeString(73, '\0', 1).intern());
                if (delegate == null) {
                    return false;
                }
            }
            int nextStep = scrambleStep + 51;
            scrambleIndex = nextStep % 128;
            boolean ready;
            if ((nextStep % 2 == 0 ? 89 : 12) != 12) {
                ready = delegate.onReady();
                try {
                    int trap = 72 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                ready = delegate.onReady();
            }
            return ready;
        }

        @Override
        public boolean onClose() {
            owner.dispatch(this, callContext, decodeString(25, '\0', 25).intern());
            MraidViewListener listener = this.delegate;
            if ((listener != null ? 1 : 0) != 1) {
                return false;
            }
            int step = scrambleStep + 99;
            scrambleIndex = step % 128;
            boolean closed;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                closed = this.delegate.onClose();
            } else {
                closed = this.delegate.onClose();
                try {
                    ((MraidListenerProxy) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int nextStep = scrambleIndex + 11;
            scrambleStep = nextStep % 128;
            int nextParity = nextStep % 2;
            return closed;
        }

        @Override
        public boolean onResize() {
            int step = scrambleIndex + 13;
            scrambleStep = step % 128;
            if ((step % 2 != 0 ? 31 : 96) != 31) {
                owner.dispatch(this, callContext, decodeString(26, '\u91ec', 50).intern());
                if (delegate != null) {
                    return delegate.onResize();
                }
            } else {
                owner.dispatch(this, callContext, decodeString(59, '\u91ec', 92).intern());
                if ((delegate != null ? 0 : 1) != 1) {
                    return delegate.onResize();
                }
            }
            int nextStep = scrambleStep + 121;
            scrambleIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return false;
            }
            try {
                int trap = 43 / 0;
                return false;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public boolean onExpand() {
            int step = scrambleStep + 23;
            scrambleIndex = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext, decodeString(26, '\0', 76).intern());
            if ((delegate != null ? 56 : 99) != 56) {
                int missingStep = scrambleIndex + 81;
                scrambleStep = missingStep % 128;
                int missingParity = missingStep % 2;
                return false;
            }
            int callStep = scrambleStep + 87;
            scrambleIndex = callStep % 128;
            int callParity = callStep % 2;
            boolean expanded = delegate.onExpand();
            int nextStep = scrambleIndex + 87;
            scrambleStep = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = 65 / 0;
                    return expanded;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return expanded;
        }

        @Override
        public boolean onExpandClose() {
            owner.dispatch(this, callContext, decodeString(31, '\0', 102).intern());
            if ((delegate != null ? 1 : 0) != 1) {
                int missingStep = scrambleIndex + 67;
                scrambleStep = missingStep % 128;
                int missingParity = missingStep % 2;
                return false;
            }
            int step = scrambleIndex + 7;
            scrambleStep = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                boolean closed = delegate.onExpandClose();
                try {
                    int trap = 54 / 0;
                    return closed;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return delegate.onExpandClose();
        }

        @Override
        public boolean onResizeClose() {
            int step = scrambleStep + 21;
            scrambleIndex = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext, decodeString(31, '\0', 133).intern());
            if ((delegate != null ? 89 : 90) != 89) {
                return false;
            }
            int nextStep = scrambleIndex + 81;
            scrambleStep = nextStep % 128;
            boolean closed;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                closed = delegate.onResizeClose();
            } else {
                closed = delegate.onResizeClose();
                try {
                    int trap = 58 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return closed;
        }

        @Override
        public boolean onEventFired() {
            owner.dispatch(this, callContext, decodeString(30, '\ub4ae', 164).intern());
            if ((delegate != null ? 16 : 90) != 16) {
                int missingStep = scrambleIndex + 95;
                scrambleStep = missingStep % 128;
                int missingParity = missingStep % 2;
                return false;
            }
            int step = scrambleIndex + 31;
            scrambleStep = step % 128;
            int parity = step % 2;
            return delegate.onEventFired();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            int step = scrambleStep + 43;
            scrambleIndex = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext, decodeString(33, '\0', 194).intern(), view, Integer.valueOf(errorCode), description, failingUrl);
            if ((delegate != null ? 1 : 0) != 0) {
                int callStep = scrambleIndex + 105;
                scrambleStep = callStep % 128;
                int callParity = callStep % 2;
                delegate.onReceivedError(view, errorCode, description, failingUrl);
                int afterStep = scrambleStep + 43;
                scrambleIndex = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            int nextStep = scrambleIndex + 45;
            scrambleStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            int step = scrambleIndex + 95;
            scrambleStep = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext, decodeString(31, '\u02f6', 227).intern(), view, url, favicon);
            if ((delegate != null ? 1 : 0) == 1) {
                int nextStep = scrambleStep + 49;
                scrambleIndex = nextStep % 128;
                if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
                    delegate.onPageStarted(view, url, favicon);
                    try {
                        int trap = 79 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onPageStarted(view, url, favicon);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            int step = scrambleIndex + 47;
            scrambleStep = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                String method = decodeString(53, '\ubee2', 26295).intern();
                Object[] eventArgs = new Object[4];
                eventArgs[1] = view;
                eventArgs[1] = url;
                owner.dispatch(this, callContext, method, eventArgs);
                if ((delegate != null ? 1 : 0) != 0) {
                    delegate.onPageFinished(view, url);
                }
            } else {
                owner.dispatch(this, callContext, decodeString(32, '\ubee2', 258).intern(), view, url);
                if ((delegate == null ? 1 : 0) != 1) {
                    delegate.onPageFinished(view, url);
                }
            }
            int nextStep = scrambleIndex + 115;
            scrambleStep = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            int step = scrambleIndex + 43;
            scrambleStep = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext, decodeString(42, '\uff9c', 290).intern(), view, url);
            if ((delegate != null ? 1 : 0) != 1) {
                return false;
            }
            int nextStep = scrambleIndex + 21;
            scrambleStep = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return delegate.shouldOverrideUrlLoading(view, url);
            }
            boolean overridden = delegate.shouldOverrideUrlLoading(view, url);
            try {
                int length = ((Object[]) null).length;
                return overridden;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            owner.dispatch(this, callContext, decodeString(34, '\0', 332).intern(), consoleMessage);
            if ((delegate != null ? 84 : 59) != 84) {
                return false;
            }
            int step = scrambleIndex + 77;
            scrambleStep = step % 128;
            boolean handled;
            if ((step % 2 != 0 ? 22 : 95) != 22) {
                handled = delegate.onConsoleMessage(consoleMessage);
            } else {
                handled = delegate.onConsoleMessage(consoleMessage);
                try {
                    int trap = 0 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int nextStep = scrambleIndex + 123;
            scrambleStep = nextStep % 128;
            int nextParity = nextStep % 2;
            return handled;
        }

        @Override
        public final Object getListener() {
            int step = scrambleStep + 73;
            scrambleIndex = step % 128;
            int parity = step % 2;
            MraidViewListener listener = this.delegate;
            int nextStep = scrambleIndex + 57;
            scrambleStep = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        private static String decodeString(int length, char mask, int offset) {
            int step = scrambleStep + 73;
            scrambleIndex = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                chars[i] = (char) (int) (keyChars[offset + i] ^ i * keySeed ^ mask);
            }
            String decoded = new String(chars);
            int nextStep = scrambleStep + 113;
            scrambleIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AwardCurrencyProxy implements AdEventSink, TJAwardCurrencyListener {
        private static int scrambleIndex = 1;
        private static int scrambleStep;
        private static int[] keyWords = {};
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJAwardCurrencyListener delegate;
        private CallContext callContext;

        public AwardCurrencyProxy(TJAwardCurrencyListener listener, CallContext context) {
            delegate = listener;
            callContext = context;
        }

        @Override
        public void onAwardCurrencyResponse(String name, int value) {
            int step = scrambleStep + 41;
            scrambleIndex = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext,
                    decodeString(new int[]{}, 47).intern(), name, Integer.valueOf(value));
            if ((delegate != null ? 88 : 53) != 53) {
                int callStep = scrambleIndex + 81;
                scrambleStep = callStep % 128;
                int callParity = callStep % 2;
                delegate.onAwardCurrencyResponse(name, value);
                int afterStep = scrambleStep + 67;
                scrambleIndex = afterStep % 128;
                int afterParity = afterStep % 2;
            }
        }

        @Override
        public void onAwardCurrencyResponseFailure(String error) {
            int step = scrambleStep + 111;
            scrambleIndex = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                String method = decodeString(new int[]{}, 0).intern();
                Object[] eventArgs = new Object[0];
                eventArgs[0] = error;
                owner.dispatch(this, callContext, method, eventArgs);
                if ((delegate != null ? 44 : 9) == 9) {
                    return;
                }
            } else {
                owner.dispatch(this, callContext,
                        decodeString(new int[]{}, 54).intern(), error);
                if ((delegate == null ? 1 : 0) == 1) {
                    return;
                }
            }
            delegate.onAwardCurrencyResponseFailure(error);
            int nextStep = scrambleStep + 97;
            scrambleIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = scrambleStep + 93;
            scrambleIndex = step % 128;
            TJAwardCurrencyListener listener;
            if ((step % 2 == 0 ? 70 : 52) != 52) {
                listener = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener = this.delegate;
            }
            return listener;
        }

        private static String decodeString(int[] words, int length) {
            int step = scrambleIndex + 89;
            scrambleStep = step % 128;
            int parity = step % 2;
            char[] block = new char[4];
            char[] decoded = new char[words.length << 1];
            int[] key = keyWords.clone();
            for (int i = 0; (i < words.length ? 1 : 0) != 0; i += 2) {
                int loopStep = scrambleIndex + 1;
                scrambleStep = loopStep % 128;
                int loopParity = loopStep % 2;
                block[0] = (char) (words[i] >> 16);
                block[1] = (char) words[i];
                int next = i + 1;
                block[2] = (char) (words[next] >> 16);
                block[3] = (char) words[next];
                TeaCipher.processBlock(block, key, false);
                int position = i << 1;
                decoded[position] = block[0];
                decoded[position + 1] = block[1];
                decoded[position + 2] = block[2];
                decoded[position + 3] = block[3];
            }
            return new String(decoded, 0, length);
        }
    }

    class ActionRequestProxy implements AdEventSink, TJActionRequest {
        private static int scrambleStep;
        private static int scrambleIndex = 1;
        private static char tableWidth = '\u0005';
        private static char[] table = {};
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJActionRequest delegate;
        private CallContext callContext;

        public ActionRequestProxy(TJActionRequest listener, CallContext context) {
            delegate = listener;
            callContext = context;
        }

        @Override
        public String getRequestId() {
            int step = scrambleIndex + 95;
            scrambleStep = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext,
                    decodeString((byte) 41, 28,
                    "")
                    .intern());
            if ((delegate == null ? 1 : 0) != 0) {
                return null;
            }
            String requestId = delegate.getRequestId();
            int nextStep = scrambleIndex + 39;
            scrambleStep = nextStep % 128;
            int nextParity = nextStep % 2;
            return requestId;
        }

        @Override
        public String getToken() {
            owner.dispatch(this, callContext,
                    decodeString((byte) 14, 24,
                    "")
                    .intern());
            if ((delegate != null ? 0 : 61) != 61) {
                int step = scrambleStep + 121;
                scrambleIndex = step % 128;
                if ((step % 2 == 0 ? 29 : 98) != 98) {
                    String token = delegate.getToken();
                    try {
                        int trap = 83 / 0;
                        return token;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                return delegate.getToken();
            }
            int step = scrambleIndex + 37;
            scrambleStep = step % 128;
            int parity = step % 2;
            return null;
        }

        @Override
        public void completed() {
            int step = scrambleIndex + 109;
            scrambleStep = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext,
                    decodeString((byte) 113, 25,
                    "")
                    .intern());
            if ((delegate != null ? 20 : 63) != 63) {
                int nextStep = scrambleIndex + 35;
                scrambleStep = nextStep % 128;
                if ((nextStep % 2 != 0 ? 77 : 95) != 77) {
                    delegate.completed();
                } else {
                    delegate.completed();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public void cancelled() {
            owner.dispatch(this, callContext,
                    decodeString((byte) 123, 25,
                    "")
                    .intern());
            if ((delegate != null ? 0 : 1) == 0) {
                int step = scrambleIndex + 87;
                scrambleStep = step % 128;
                if ((step % 2 != 0 ? 89 : 41) != 89) {
                    delegate.cancelled();
                } else {
                    delegate.cancelled();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int nextStep = scrambleStep + 87;
            scrambleIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 32 : 67) != 67) {
                try {
                    int trap = 46 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = scrambleIndex + 85;
            scrambleStep = step % 128;
            TJActionRequest request;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                request = delegate;
            } else {
                request = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return request;
        }

        // Decodes a string by character pairs against the lookup table.
        private static String decodeString(byte shift, int length, String encoded) {
            Object source = encoded;
            int step = scrambleIndex + 31;
            scrambleStep = step % 128;
            convert: {
                if ((step % 2 != 0 ? 2 : 82) != 82) {
                    try {
                        int trap = 61 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (encoded == null) {
                        break convert;
                    }
                } else if ((encoded != null ? 1 : 0) == 0) {
                    break convert;
                }
                int nextStep = scrambleStep + 53;
                scrambleIndex = nextStep % 128;
                if (nextStep % 2 == 0) {
                    source = encoded.toCharArray();
                    try {
                        int length2 = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] alphabet = table;
            char width = tableWidth;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                int oddStep = scrambleStep + 45;
                scrambleIndex = oddStep % 128;
                int oddParity = oddStep % 2;
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if ((length > 1 ? 0 : 1) == 0) {
                int pairStep = scrambleStep + 61;
                scrambleIndex = pairStep % 128;
                int pairParity = pairStep % 2;
                for (int i = 0; (i < length ? 1 : 0) == 1; i += 2) {
                    int loopStep = scrambleIndex + 87;
                    scrambleStep = loopStep % 128;
                    char first;
                    char second;
                    if (loopStep % 2 != 0) {
                        first = chars[i];
                        second = chars[i << 1];
                        if ((first == second ? 0 : 1) != 1) {
                            decoded[i] = (char) (first - shift);
                            decoded[i + 1] = (char) (second - shift);
                            continue;
                        }
                    } else {
                        first = chars[i];
                        second = chars[i + 1];
                        if (first == second) {
                            decoded[i] = (char) (first - shift);
                            decoded[i + 1] = (char) (second - shift);
                            continue;
                        }
                    }
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);
                    if ((firstColumn == secondColumn ? 0 : 1) != 1) {
                        int firstShifted = IntMath.wrapIndex(firstRow, width);
                        int secondShifted = IntMath.wrapIndex(secondRow, width);
                        int firstIndex = IntMath.multiplyAdd(firstShifted, firstColumn, width);
                        int secondIndex = IntMath.multiplyAdd(secondShifted, secondColumn, width);
                        decoded[i] = alphabet[firstIndex];
                        decoded[i + 1] = alphabet[secondIndex];
                    } else if (firstRow == secondRow) {
                        int firstShifted = IntMath.wrapIndex(firstColumn, width);
                        int secondShifted = IntMath.wrapIndex(secondColumn, width);
                        int firstIndex = IntMath.multiplyAdd(firstRow, firstShifted, width);
                        int secondIndex = IntMath.multiplyAdd(secondRow, secondShifted, width);
                        decoded[i] = alphabet[firstIndex];
                        decoded[i + 1] = alphabet[secondIndex];
                    } else {
                        int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, width);
                        int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, width);
                        decoded[i] = alphabet[firstIndex];
                        decoded[i + 1] = alphabet[secondIndex];
                        int crossStep = scrambleStep + 65;
                        scrambleIndex = crossStep % 128;
                        int crossParity = crossStep % 2;
                    }
                }
            }
            return new String(decoded);
        }
    }

    class PlacementVideoProxy implements AdEventSink, TJPlacementVideoListener {
        private static int scrambleIndex = 1;
        private static int scrambleStep;
        private static char[] keyChars = {};
        private static long keySeed = -4060748208020929252L;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJPlacementVideoListener delegate;
        private CallContext callContext;

        public PlacementVideoProxy(TJPlacementVideoListener listener, CallContext context) {
            delegate = listener;
            callContext = context;
        }

        @Override
        public void onVideoStart(TJPlacement placement) {
            int step = scrambleIndex + 51;
            scrambleStep = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext, decodeString(37, '\0', 0).intern(), placement);
            if ((delegate == null ? 1 : 0) == 0) {
                delegate.onVideoStart(placement);
                int callStep = scrambleIndex + 97;
                scrambleStep = callStep % 128;
                if (callStep % 2 != 0) {}
            }
            int nextStep = scrambleIndex + 1;
            scrambleStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onVideoError(TJPlacement placement, String status) {
            int step = scrambleStep + 67;
            scrambleIndex = step % 128;
            int branch = step % 2 == 0 ? 10 : 19;
            if (branch != 10) {
                owner.dispatch(this, callContext, decodeString(37, '\0', 37).intern(), placement, status);
                if (delegate == null) {
                    return;
                }
            } else {
                String method = decodeString(113, '\0', 105).intern();
                Object[] eventArgs = new Object[3];
                eventArgs[0] = placement;
                eventArgs[0] = status;
                owner.dispatch(this, callContext, method, eventArgs);
                if ((delegate == null ? 1 : 0) == 1) {
                    return;
                }
            }
            delegate.onVideoError(placement, status);
            int nextStep = scrambleIndex + 35;
            scrambleStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onVideoComplete(TJPlacement placement) {
            int step = scrambleStep + 97;
            scrambleIndex = step % 128;
            if ((step % 2 == 0 ? 67 : 85) != 85) {
                String method = decodeString(111, '\uec41', 122).intern();
                Object[] eventArgs = new Object[1];
                eventArgs[1] = placement;
                owner.dispatch(this, callContext, method, eventArgs);
                if ((delegate != null ? 97 : 19) != 97) {
                    return;
                }
            } else {
                owner.dispatch(this, callContext, decodeString(40, '\uec41', 74).intern(), placement);
                if ((delegate != null ? 81 : 28) == 28) {
                    return;
                }
            }
            delegate.onVideoComplete(placement);
            int nextStep = scrambleIndex + 87;
            scrambleStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = scrambleIndex + 35;
            scrambleStep = step % 128;
            TJPlacementVideoListener listener;
            if ((step % 2 != 0 ? 53 : 41) != 41) {
                listener = delegate;
                try {
                    int trap = 72 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        private static String decodeString(int length, char mask, int offset) {
            int step = scrambleIndex + 17;
            scrambleStep = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                int loopStep = scrambleStep + 55;
                scrambleIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                chars[i] = (char) (int) (keyChars[offset + i] ^ i * keySeed ^ mask);
            }
            String decoded = new String(chars);
            int nextStep = scrambleStep + 99;
            scrambleIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 77 : 66) != 66) {
                try {
                    int trap = 21 / 0;
                    return decoded;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return decoded;
        }
    }

    class AdUnitVideoProxy implements AdEventSink, TJAdUnit.TJAdUnitVideoListener {
        private static char key3 = '\u607c';
        private static int scrambleStep;
        private static char key2 = '\u5844';
        private static int scrambleIndex = 1;
        private static char key1 = '\u9d2e';
        private static char key0 = '\u8035';
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJAdUnit.TJAdUnitVideoListener delegate;
        private CallContext callContext;

        public AdUnitVideoProxy(TJAdUnit.TJAdUnitVideoListener listener, CallContext context) {
            delegate = listener;
            callContext = context;
        }

        @Override
        public void onVideoStart() {
            int step = scrambleStep + 81;
            scrambleIndex = step % 128;
            if ((step % 2 == 0 ? 0 : 10) != 0) {
                owner.dispatch(this, callContext,
                        decodeString("")
                        .intern());
                if ((delegate != null ? 0 : 1) != 0) {
                    return;
                }
            } else {
                owner.dispatch(this, callContext,
                        decodeString("")
                        .intern());
                if (delegate == null) {
                    return;
                }
            }
            delegate.onVideoStart();
            int nextStep = scrambleIndex + 7;
            scrambleStep = nextStep % 128;
            if (nextStep % 2 != 0) {}
        }

        @Override
        public void onVideoCompleted() {
            int step = scrambleIndex + 67;
            scrambleStep = step % 128;
            int parity = step % 2;
            String method = decodeString("")
                    .intern();
            owner.dispatch(this, callContext, method);
            if ((delegate != null ? 0 : 1) == 0) {
                int nextStep = scrambleIndex + 93;
                scrambleStep = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                    delegate.onVideoCompleted();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onVideoCompleted();
                }
            }
        }

        @Override
        public void onVideoError(String statusCode) {
            int step = scrambleIndex + 75;
            scrambleStep = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext,
                    decodeString("")
                    .intern(), statusCode);
            if ((delegate != null ? 1 : 0) == 1) {
                int callStep = scrambleStep + 119;
                scrambleIndex = callStep % 128;
                if (callStep % 2 == 0) {
                    delegate.onVideoError(statusCode);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onVideoError(statusCode);
                }
                int afterStep = scrambleStep + 59;
                scrambleIndex = afterStep % 128;
                if (afterStep % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = scrambleStep + 61;
            scrambleIndex = step % 128;
            TJAdUnit.TJAdUnitVideoListener listener;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        private static String decodeString(String encoded) {
            Object source = encoded;
            int step = scrambleIndex + 57;
            scrambleStep = step % 128;
            int parity = step % 2;
            if ((encoded != null ? 0 : 1) != 1) {
                int nextStep = scrambleStep + 79;
                scrambleIndex = nextStep % 128;
                if ((nextStep % 2 == 0 ? 11 : 80) != 11) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded.toCharArray();
                    try {
                        ((AdUnitVideoProxy) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            char[] chars = (char[]) source;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            for (int i = 0; (i < chars.length ? 5 : 12) != 12; i += 2) {
                int loopStep = scrambleStep + 41;
                scrambleIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = chars[i];
                int next = i + 1;
                pair[1] = chars[next];
                CharPairCipher.decrypt(pair, key0, key1, key2, key3);
                decoded[i] = pair[0];
                decoded[next] = pair[1];
            }
            // The first decoded char holds the string length.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdUnitWebViewProxy implements AdEventSink, TJAdUnit.TJAdUnitWebViewListener {
        private static int scrambleIndex = 1;
        private static int scrambleStep;
        private static long cipherKey = -7429125708367722555L;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJAdUnit.TJAdUnitWebViewListener delegate;
        private CallContext callContext;

        public AdUnitWebViewProxy(TJAdUnit.TJAdUnitWebViewListener listener, CallContext context) {
            delegate = listener;
            callContext = context;
        }

        @Override
        public void onContentReady() {
            int step = scrambleStep + 95;
            scrambleIndex = step % 128;
            if ((step % 2 == 0 ? 33 : 10) != 10) {
                owner.dispatch(this, callContext,
                        decodeString("")
                        .intern(), new Object[1]);
                if ((delegate != null ? 43 : 22) == 43) {
                    delegate.onContentReady();
                }
            } else {
                owner.dispatch(this, callContext,
                        decodeString("")
                        .intern());
                if ((delegate != null ? 38 : 31) == 38) {
                    delegate.onContentReady();
                }
            }
            int nextStep = scrambleIndex + 85;
            scrambleStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onClosed() {
            int step = scrambleStep + 105;
            scrambleIndex = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext,
                    decodeString("")
                    .intern());
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.onClosed();
                int nextStep = scrambleIndex + 37;
                scrambleStep = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = scrambleIndex + 19;
            scrambleStep = step % 128;
            TJAdUnit.TJAdUnitWebViewListener listener;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        private static String decodeString(String encoded) {
            int step = scrambleStep + 119;
            scrambleIndex = step % 128;
            int parity = step % 2;
            char[] chars = (char[]) ((encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : encoded);
            char seed = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (int i = 1; (i < chars.length ? 72 : 24) == 72; i++) {
                int loopStep = scrambleIndex + 71;
                scrambleStep = loopStep % 128;
                int loopParity = loopStep % 2;
                decoded[i - 1] = (char) (int) (chars[i] ^ i * seed ^ cipherKey);
            }
            return new String(decoded);
        }
    }

    class VideoProxy implements AdEventSink, TJVideoListener {
        private static int scrambleIndex = 1;
        private static long cipherKey = 6278872161840219394L;
        private static int scrambleStep;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJVideoListener delegate;
        private CallContext callContext;

        public VideoProxy(TJVideoListener listener, CallContext context) {
            delegate = listener;
            callContext = context;
        }

        @Override
        public void onVideoStart() {
            int step = scrambleIndex + 29;
            scrambleStep = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext,
                    decodeString("")
                    .intern());
            if ((delegate != null ? 1 : 0) == 1) {
                int nextStep = scrambleIndex + 21;
                scrambleStep = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onVideoStart();
            }
        }

        @Override
        public void onVideoError(int error) {
            int step = scrambleIndex + 95;
            scrambleStep = step % 128;
            notify: {
                if ((step % 2 != 0 ? 24 : 90) != 90) {
                    String method = decodeString("")
                            .intern();
                    Object[] eventArgs = new Object[0];
                    eventArgs[1] = error;
                    owner.dispatch(this, callContext, method, eventArgs);
                    if (delegate == null) {
                        break notify;
                    }
                } else {
                    owner.dispatch(this, callContext,
                            decodeString("")
                            .intern(), Integer.valueOf(error));
                    if (delegate == null) {
                        break notify;
                    }
                }
                int callStep = scrambleIndex + 43;
                scrambleStep = callStep % 128;
                int callParity = callStep % 2;
                delegate.onVideoError(error);
            }
            int nextStep = scrambleIndex + 91;
            scrambleStep = nextStep % 128;
            if ((nextStep % 2 != 0 ? 90 : 86) != 90) {
                return;
            }
            try {
                int trap = 38 / 0;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onVideoComplete() {
            int step = scrambleIndex + 85;
            scrambleStep = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                owner.dispatch(this, callContext,
                        decodeString("")
                        .intern());
                if (delegate != null) {
                    delegate.onVideoComplete();
                }
            } else {
                owner.dispatch(this, callContext,
                        decodeString("")
                        .intern());
                if ((delegate == null ? 1 : 0) == 0) {
                    delegate.onVideoComplete();
                }
            }
            int nextStep = scrambleIndex + 71;
            scrambleStep = nextStep % 128;
            if ((nextStep % 2 != 0 ? 35 : 65) != 35) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public final Object getListener() {
            int step = scrambleIndex + 27;
            scrambleStep = step % 128;
            TJVideoListener listener;
            if ((step % 2 != 0 ? 63 : 20) != 20) {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener = delegate;
            }
            int nextStep = scrambleIndex + 67;
            scrambleStep = nextStep % 128;
            if ((nextStep % 2 != 0 ? 76 : 48) != 48) {
                try {
                    int trap = 7 / 0;
                    return listener;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        private static String decodeString(String encoded) {
            Object source = encoded;
            int step = scrambleIndex + 109;
            scrambleStep = step % 128;
            int parity = step % 2;
            int i = 1;
            convert: {
                if ((parity != 0 ? 0 : 1) != 0) {
                    if ((encoded != null ? 89 : 43) == 43) {
                        break convert;
                    }
                } else {
                    try {
                        ((VideoProxy) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (encoded == null) {
                        break convert;
                    }
                }
                int convertStep = scrambleStep + 29;
                scrambleIndex = convertStep % 128;
                if (convertStep % 2 == 0) {
                    source = encoded.toCharArray();
                    try {
                        int trap = 10 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char seed = chars[0];
            char[] decoded = new char[chars.length - 1];
            int loopStartStep = scrambleIndex + 33;
            scrambleStep = loopStartStep % 128;
            int loopStartParity = loopStartStep % 2;
            while (i < chars.length) {
                int loopStep = scrambleStep + 79;
                scrambleIndex = loopStep % 128;
                if (loopStep % 2 == 0) {
                    decoded[i / 0] = (char) (int) (chars[i] ^ i + seed | cipherKey);
                    i += 20;
                    continue;
                }
                decoded[i - 1] = (char) (int) (chars[i] ^ i * seed ^ cipherKey);
                i++;
            }
            String result = new String(decoded);
            int nextStep = scrambleStep + 11;
            scrambleIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class PlacementProxy implements AdEventSink, TJPlacementListener {
        private static char xorChar;
        private static int scrambleIndex = 1;
        private static int scrambleStep;
        private static int xorIntA;
        private static long xorKey = 1403441317711470561L;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJPlacementListener delegate;
        private CallContext callContext;

        PlacementProxy(TJPlacementListener delegate, CallContext context) {
            this.delegate = delegate;
            callContext = context;
        }

        @Override
        public void onRequestSuccess(TJPlacement placement) {
            int step = scrambleStep + 85;
            scrambleIndex = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callContext,
                    decodeString("", 0, "",
                    "",
                    '\0').intern(), placement);
            if ((delegate != null ? 56 : 1) == 56) {
                int callStep = scrambleIndex + 21;
                scrambleStep = callStep % 128;
                int callParity = callStep % 2;
                delegate.onRequestSuccess(placement);
            }
            int nextStep = scrambleStep + 75;
            scrambleIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 84 : 89) != 84) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            owner.dispatch(this, callContext,
                    decodeString("", 0, "",
                    "",
                    '\0').intern(), placement, error);
            if (delegate != null) {
                int step = scrambleIndex + 65;
                scrambleStep = step % 128;
                if ((step % 2 != 0 ? 88 : 52) != 88) {
                    delegate.onRequestFailure(placement, error);
                } else {
                    delegate.onRequestFailure(placement, error);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int nextStep = scrambleStep + 63;
            scrambleIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                return;
            }
            try {
                ((PlacementProxy) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onContentReady(TJPlacement placement) {
            int step = scrambleStep + 47;
            scrambleIndex = step % 128;
            int parity = step % 2;
            String method = decodeString("", 0, "",
                    "",
                    '\0').intern();
            owner.dispatch(this, callContext, method, placement);
            if ((delegate != null ? 15 : 64) == 15) {
                int nextStep = scrambleIndex + 51;
                scrambleStep = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
                    delegate.onContentReady(placement);
                    try {
                        int trap = 15 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onContentReady(placement);
                }
            }
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            int step = scrambleIndex + 111;
            scrambleStep = step % 128;
            if (step % 2 != 0) {
                String method = decodeString("", -1079657408, "",
                        "",
                        '\0').intern();
                Object[] eventArgs = new Object[0];
                eventArgs[1] = placement;
                owner.dispatch(this, callContext, method, eventArgs);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, callContext,
                        decodeString("", -1079657408, "",
                        "",
                        '\0').intern(), placement);
                if ((delegate != null ? 23 : 69) == 69) {
                    return;
                }
            }
            int nextStep = scrambleStep + 105;
            scrambleIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 97 : 52) != 97) {
                delegate.onContentShow(placement);
            } else {
                delegate.onContentShow(placement);
                try {
                    int trap = 0 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            int step = scrambleStep + 29;
            scrambleIndex = step % 128;
            if ((step % 2 == 0 ? 92 : 62) != 62) {
                String method = decodeString("", 0, "",
                        "",
                        '\0').intern();
                Object[] eventArgs = new Object[1];
                eventArgs[1] = placement;
                owner.dispatch(this, callContext, method, eventArgs);
                if ((delegate != null ? 93 : 68) == 68) {
                    return;
                }
            } else {
                owner.dispatch(this, callContext,
                        decodeString("", 0, "",
                        "",
                        '\0').intern(), placement);
                if (delegate == null) {
                    return;
                }
            }
            int nextStep = scrambleStep + 13;
            scrambleIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            delegate.onContentDismiss(placement);
        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productName) {
            int step = scrambleIndex + 121;
            scrambleStep = step % 128;
            int parity = step % 2;
            String method = decodeString("", 1936520407, "",
                    "",
                    '\0').intern();
            owner.dispatch(this, callContext, method, placement, request, productName);
            if ((delegate != null ? 0 : 1) == 0) {
                int nextStep = scrambleStep + 13;
                scrambleIndex = nextStep % 128;
                if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
                    delegate.onPurchaseRequest(placement, request, productName);
                    try {
                        ((PlacementProxy) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onPurchaseRequest(placement, request, productName);
                }
            }
        }

        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
            String method = decodeString("", 37333471, "",
                    "",
                    '\0').intern();
            owner.dispatch(this, callContext, method, placement, request, itemId, Integer.valueOf(quantity));
            if ((delegate == null ? 1 : 0) != 1) {
                int callStep = scrambleIndex + 45;
                scrambleStep = callStep % 128;
                int callParity = callStep % 2;
                delegate.onRewardRequest(placement, request, itemId, quantity);
            }
            int nextStep = scrambleIndex + 41;
            scrambleStep = nextStep % 128;
            if ((nextStep % 2 == 0 ? 62 : 3) != 62) {
                try {
                    ((PlacementProxy) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = scrambleIndex + 5;
            scrambleStep = step % 128;
            int parity = step % 2;
            TJPlacementListener listener = delegate;
            int nextStep = scrambleStep + 75;
            scrambleIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return listener;
            }
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        // Decodes a string with a key stream evolved from the key and seed texts.
        private static String decodeString(String seedText, int adjust, String keyText, String dataText, char mask) {
            Object data = dataText;
            Object key = keyText;
            Object seed = seedText;
            int step = scrambleStep + 51;
            scrambleIndex = step % 128;
            int parity = step % 2;
            int i = 0;
            convert: {
                if (parity == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (dataText == null) {
                        break convert;
                    }
                } else if ((dataText != null ? 1 : 0) == 0) {
                    break convert;
                }
                int convertStep = scrambleIndex + 7;
                scrambleStep = convertStep % 128;
                int convertParity = convertStep % 2;
                data = dataText.toCharArray();
            }
            char[] dataChars = (char[]) data;
            char[] keyBuffer = (char[]) ((keyText != null ? 83 : 72) == 83 ? keyText.toCharArray() : key);
            if ((seedText != null ? 1 : 0) == 1) {
                int seedStep = scrambleStep + 87;
                scrambleIndex = seedStep % 128;
                if ((seedStep % 2 == 0 ? 68 : 21) != 68) {
                    seed = seedText.toCharArray();
                } else {
                    seed = seedText.toCharArray();
                    try {
                        int trap = 28 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            char[] seedChars = (char[]) seed;
            char[] keyState = keyBuffer.clone();
            char[] seedState = seedChars.clone();
            keyState[0] = (char) (mask ^ keyState[0]);
            seedState[2] += (char) adjust;
            int length = dataChars.length;
            char[] decoded = new char[length];
            int loopStartStep = scrambleIndex + 63;
            scrambleStep = loopStartStep % 128;
            if (loopStartStep % 2 != 0) {}
            for (; i < length; i++) {
                Scrambler.scramble(keyState, seedState, i);
                decoded[i] = (char) (int) (dataChars[i] ^ keyState[(i + 3) % 4] ^ xorKey ^ xorIntA ^ xorChar);
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
