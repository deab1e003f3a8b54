package com.dralatec.traceback.ads;

import android.view.SurfaceView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadInfo;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSRenderTextureView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSSurfaceView;
import com.bytedance.sdk.openadsdk.core.widget.webview.SSWebView;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.bytedance.sdk.openadsdk.multipro.TTMultiProvider;
import com.dralatec.traceback.IAgent;
import com.ss.android.downloadlib.AdWebViewDownloadManagerImpl;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge for the ByteDance open ad SDK: resolves its classes by name and wraps its listeners.
 */
public final class PangleAdapter extends ScriptBridge {
    // Parity counters; the branches that throw on one parity are control-flow guards.
    private static int cycleCount;
    private static int cycleSeed = 1;
    private static char[] nameTable;
    private static long nameKey;

    static {
        try {
            char[] table = new char[1984];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1984);
            nameTable = table;
            nameKey = 8721316275016186816L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public PangleAdapter(String traceId, IAgent agent) {
        super(traceId, agent);
    }

    @Override
    public final String resolveName() {
        int step = cycleSeed + 113;
        cycleCount = step % 128;
        TTAdManager manager = TTAdSdk.getAdManager();
        String sdkVersion = manager.getSDKVersion();
        step = cycleCount + 89;
        cycleSeed = step % 128;
        if (step % 2 != 0) {
            return sdkVersion;
        }
        int guard = ((Object[]) null).length;
        return sdkVersion;
    }

    @Override
    final Class findClass(String className) {
        int index = -1;
        int step;
        switch (className.hashCode()) {
            case -2080197861:
                if (className.equals(decode(21, '\0', 180).intern())) {
                    index = 6;
                }
                break;
            case -2015024559:
                if (className.equals(decode(19, '\0', 1272).intern())) {
                    step = cycleCount + 87;
                    cycleSeed = step % 128;
                    index = 46;
                }
                break;
            case -1935156672:
                if (className.equals(decode(18, '\u3f0c', 1214).intern())) {
                    index = 43;
                }
                break;
            case -1912632363:
                if (className.equals(decode(21, '\u293c', 507).intern())) {
                    index = 21;
                }
                break;
            case -1638431156:
                if (className.equals(decode(18, '\0', 1478).intern())) {
                    step = cycleCount + 83;
                    cycleSeed = step % 128;
                    index = step % 2 == 0 ? 8 : 54;
                }
                break;
            case -1519949615:
                if (className.equals(decode(18, '\0', 1496).intern())) {
                    index = 55;
                }
                break;
            case -1463580076:
                if (className.equals(decode(69, '\u76d3', 1130).intern())) {
                    index = 41;
                }
                break;
            case -1418744020:
                if (className.equals(decode(29, '\u1994', 1514).intern())) {
                    index = 56;
                }
                break;
            case -1360683101:
                if (className.equals(decode(21, '\0', 408).intern())) {
                    index = 16;
                }
                break;
            case -1258012061:
                if (className.equals(decode(36, '\0', 278).intern())) {
                    index = 9;
                }
                break;
            case -1251725871:
                if (className.equals(decode(38, '\ud678', 1315).intern())) {
                    index = 48;
                }
                break;
            case -1247410699:
                if (className.equals(decode(23, '\0', 1405).intern())) {
                    index = 51;
                }
                break;
            case -1198366225:
                if (className.equals(decode(25, '\u2c28', 18).intern())) {
                    index = 2;
                }
                break;
            case -1156421119:
                if (className.equals(decode(68, '\0', 895).intern())) {
                    step = cycleCount + 119;
                    cycleSeed = step % 128;
                    index = 35;
                }
                break;
            case -1031004297:
                if (className.equals(decode(17, '\0', 748).intern())) {
                    index = 27;
                }
                break;
            case -1011913335:
                if (className.equals(decode(21, '\0', 387).intern())) {
                    index = 15;
                }
                break;
            case -976477695:
                if (className.equals(decode(58, '\u04c1', 201).intern())) {
                    index = 7;
                }
                break;
            case -937176233:
                if (className.equals(decode(25, '\ub866', 429).intern())) {
                    index = 17;
                }
                break;
            case -898640933:
                if (className.equals(decode(23, '\udee4', 1382).intern())) {
                    index = 50;
                }
                break;
            case -808912197:
                if (className.equals(decode(58, '\uaf4f', 528).intern())) {
                    index = 22;
                }
                break;
            case -780459158:
                if (className.equals(decode(11, '\0', 7).intern())) {
                    index = 1;
                }
                break;
            case -611240996:
                if (className.equals(decode(63, '\ucbbb', 976).intern())) {
                    index = 37;
                }
                break;
            case -488645006:
                if (className.equals(decode(13, '\0', 963).intern())) {
                    index = 36;
                }
                break;
            case -426064593:
                if (className.equals(decode(15, '\ub2ea', 314).intern())) {
                    index = 10;
                }
                break;
            case -291162505:
                if (className.equals(decode(7, '\u1cd1', 0).intern())) {
                    index = 0;
                }
                break;
            case -283919226:
                if (className.equals(decode(29, '\0', 1353).intern())) {
                    index = 49;
                }
                break;
            case -251976957:
                if (className.equals(decode(19, '\u2516', 259).intern())) {
                    index = 8;
                }
                break;
            case -181326934:
                if (className.equals(decode(15, '\0', 1199).intern())) {
                    index = 42;
                }
                break;
            case 68374888:
                if (className.equals(decode(17, '\u23e2', 878).intern())) {
                    step = cycleSeed + 71;
                    cycleCount = step % 128;
                    index = 34;
                }
                break;
            case 122998362:
                if (className.equals(decode(27, '\u821b', 765).intern())) {
                    index = 28;
                }
                break;
            case 144567765:
                if (className.equals(decode(62, '\u8257', 43).intern())) {
                    step = cycleCount + 31;
                    cycleSeed = step % 128;
                    index = 3;
                }
                break;
            case 187130137:
                if (className.equals(decode(47, '\u3eec', 831).intern())) {
                    index = 33;
                }
                break;
            case 230436436:
                if (className.equals(decode(18, '\u9404', 675).intern())) {
                    index = 25;
                }
                break;
            case 265037010:
                if (className.equals(decode(11, '\0', 1039).intern())) {
                    index = 38;
                }
                break;
            case 281329833:
                if (className.equals(decode(27, '\0', 1428).intern())) {
                    index = 52;
                }
                break;
            case 568504692:
                if (className.equals(decode(63, '\u323a', 612).intern())) {
                    index = 24;
                }
                break;
            case 641108580:
                if (className.equals(decode(26, '\0', 1564).intern())) {
                    index = 58;
                }
                break;
            case 884492167:
                if (className.equals(decode(12, '\0', 1260).intern())) {
                    index = 45;
                }
                break;
            case 1257823156:
                if (className.equals(decode(27, '\u2af2', 329).intern())) {
                    index = 11;
                }
                break;
            case 1364034533:
                if (className.equals(decode(10, '\u2617', 812).intern())) {
                    index = 31;
                }
                break;
            case 1387141086:
                if (className.equals(decode(16, '\u85db', 475).intern())) {
                    step = cycleSeed + 83;
                    cycleCount = step % 128;
                    index = 19;
                }
                break;
            case 1489489084:
                if (className.equals(decode(61, '\0', 1050).intern())) {
                    index = 39;
                }
                break;
            case 1505622627:
                if (className.equals(decode(16, '\0', 491).intern())) {
                    index = 20;
                }
                break;
            case 1596007306:
                if (className.equals(decode(10, '\0', 792).intern())) {
                    index = 29;
                }
                break;
            case 1607560298:
                if (className.equals(decode(19, '\0', 1111).intern())) {
                    index = 40;
                }
                break;
            case 1608882478:
                if (className.equals(decode(55, '\0', 693).intern())) {
                    index = 26;
                }
                break;
            case 1640955171:
                if (className.equals(decode(21, '\0', 1543).intern())) {
                    index = 57;
                }
                break;
            case 1666207930:
                if (className.equals(decode(10, '\u4d05', 362).intern())) {
                    step = cycleSeed + 15;
                    cycleCount = step % 128;
                    index = 13;
                }
                break;
            case 1674205967:
                if (className.equals(decode(10, '\0', 802).intern())) {
                    index = 30;
                }
                break;
            case 1720043907:
                if (className.equals(decode(21, '\u2f9b', 454).intern())) {
                    index = 18;
                }
                break;
            case 1725157173:
                if (className.equals(decode(15, '\0', 372).intern())) {
                    index = 14;
                }
                break;
            case 1777253151:
                if (className.equals(decode(56, '\0', 124).intern())) {
                    index = 5;
                }
                break;
            case 1817629081:
                if (className.equals(decode(9, '\0', 822).intern())) {
                    index = 32;
                }
                break;
            case 1833316309:
                if (className.equals(decode(23, '\0', 1455).intern())) {
                    index = 53;
                }
                break;
            case 1845366671:
                if (className.equals(decode(28, '\0', 1232).intern())) {
                    index = 44;
                }
                break;
            case 1887223962:
                if (className.equals(decode(26, '\0', 586).intern())) {
                    step = cycleSeed + 41;
                    cycleCount = step % 128;
                    index = step % 2 != 0 ? 110 : 23;
                }
                break;
            case 1955826913:
                if (className.equals(decode(6, '\ud990', 356).intern())) {
                    step = cycleCount + 59;
                    cycleSeed = step % 128;
                    index = 12;
                }
                break;
            case 1987275254:
                if (className.equals(decode(24, '\0', 1291).intern())) {
                    index = 47;
                }
                break;
            case 1995098809:
                if (className.equals(decode(19, '\0', 105).intern())) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return TTAdSdk.class;
            case 1:
                return TTAdManager.class;
            case 2:
            case 3:
                return TTFullScreenVideoActivity.class;
            case 4:
            case 5:
                return TTBaseVideoActivity.class;
            case 6:
            case 7:
                return TTRewardVideoActivity.class;
            case 8:
                return TTFullScreenVideoAd.class;
            case 9:
                return TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class;
            case 10:
                return TTRewardVideoAd.class;
            case 11:
                return TTRewardVideoAd.RewardAdInteractionListener.class;
            case 12:
                return AdSlot.class;
            case 13:
                return TTAdNative.class;
            case 14:
                return TTInteractionAd.class;
            case 15:
                return TTAdNative.InteractionAdListener.class;
            case 16:
                return TTInteractionAd.AdInteractionListener.class;
            case 17: {
                Class listenerClass = TTAdNative.FullScreenVideoAdListener.class;
                step = cycleCount + 103;
                cycleSeed = step % 128;
                if (step % 2 == 0) {
                    int guard = 38 / 0;
                }
                return listenerClass;
            }
            case 18:
                return TTAdNative.RewardVideoAdListener.class;
            case 19:
                return TTAdNative.SplashAdListener.class;
            case 20:
                return TTAdNative.BannerAdListener.class;
            case 21:
            case 22:
                return TTLandingPageActivity.class;
            case 23:
            case 24:
                return TTVideoLandingPageActivity.class;
            case 25:
            case 26:
                return TTDelegateActivity.class;
            case 27:
                return TTAppDownloadInfo.class;
            case 28:
                return TTGlobalAppDownloadListener.class;
            case 29:
                return TTSplashAd.class;
            case 30:
                return TTBannerAd.class;
            case 31:
                return TTAdConfig.class;
            // Views
            case 32:
            case 33:
                return SSWebView.class;
            case 34:
            case 35:
                return NativeVideoTsView.class;
            case 36:
            case 37:
                return SSSurfaceView.class;
            case 38:
            case 39:
                return SurfaceView.class;
            case 40:
            case 41:
                return SSRenderTextureView.class;
            case 42:
                return TTMultiProvider.class;
            case 43:
                return TTAdManagerFactory.class;
            case 44:
                return AdWebViewDownloadManagerImpl.class;
            case 45:
                return TTAdConstant.class;
            case 46:
                return ExitInstallListener.class;
            case 47:
                return DownloadStatusController.class;
            // TraceBack Wrappers
            case 48:
                return FullScreenInteractionWrapper.class;
            case 49:
                return RewardInteractionWrapper.class;
            case 50:
                return NativeInteractionListenerWrapper.class;
            case 51:
                return InteractionListenerWrapper.class;
            case 52:
                return FullScreenListenerWrapper.class;
            case 53:
                return RewardVideoListenerWrapper.class;
            case 54:
                return SplashListenerWrapper.class;
            case 55:
                return BannerListenerWrapper.class;
            case 56:
                return GlobalDownloadWrapper.class;
            case 57:
                return ExitInstallWrapper.class;
            case 58:
                return DownloadStatusWrapper.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, FunctionHandler> createHandlers() {
        Map<String, FunctionHandler> handlers = new HashMap<>();
        final PangleAdapter adapter = this;

        handlers.put(decode(16, '\ue945', 1590).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                TTAdConfig config = (TTAdConfig) args.get(0);
                return readAppId(config);
            }
        });

        handlers.put(decode(15, '\ue962', 1606).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                TTAdConfig config = (TTAdConfig) args.get(0);
                return readData(config);
            }
        });

        handlers.put(decode(22, '\ub2c4', 1621).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return insertAdImageId();
            }
        });

        handlers.put(decode(44, '\0', 1643).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener original =
                        (TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) args.get(0);
                return wrapFullScreenInteractionAdListener(adapter, original, context);
            }
        });
        handlers.put(decode(35, '\udb48', 1687).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                TTRewardVideoAd.RewardAdInteractionListener original =
                        (TTRewardVideoAd.RewardAdInteractionListener) args.get(0);
                return wrapRewardAdInteractionListener(adapter, original, context);
            }
        });
        handlers.put(decode(29, '\0', 1722).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                TTAdNative.InteractionAdListener original =
                        (TTAdNative.InteractionAdListener) args.get(0);
                return wrapNativeInteractionListener(adapter, original, context);
            }
        });
        handlers.put(decode(29, '\0', 1751).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                TTInteractionAd.AdInteractionListener original =
                        (TTInteractionAd.AdInteractionListener) args.get(0);
                return wrapInteractionListener(adapter, original, context);
            }
        });
        handlers.put(decode(33, '\0', 1780).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                TTAdNative.FullScreenVideoAdListener original =
                        (TTAdNative.FullScreenVideoAdListener) args.get(0);
                return wrapFullScreenAdListener(adapter, original, context);
            }
        });
        handlers.put(decode(29, '\ud19d', 1813).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                TTAdNative.RewardVideoAdListener original =
                        (TTAdNative.RewardVideoAdListener) args.get(0);
                return wrapRewardAdListener(adapter, original, context);
            }
        });
        handlers.put(decode(24, '\u2819', 1842).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                TTAdNative.SplashAdListener original =
                        (TTAdNative.SplashAdListener) args.get(0);
                return wrapSplashAdListener(adapter, original, context);
            }
        });
        handlers.put(decode(24, '\u478c', 1866).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                TTAdNative.BannerAdListener original =
                        (TTAdNative.BannerAdListener) args.get(0);
                return wrapBannerAdListener(adapter, original, context);
            }
        });
        handlers.put(decode(35, '\0', 1890).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                TTGlobalAppDownloadListener original =
                        (TTGlobalAppDownloadListener) args.get(0);
                return wrapGlobalAdDownloadListener(adapter, original, context);
            }
        });
        handlers.put(decode(27, '\u2d1f', 1925).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                ExitInstallListener original =
                        (ExitInstallListener) args.get(0);
                return wrapExitInstallListener(adapter, original, context);
            }
        });
        handlers.put(decode(32, '\0', 1952).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                DownloadStatusController original =
                        (DownloadStatusController) args.get(0);
                return wrapDownloadStatusController(adapter, original, context);
            }
        });

        int step = cycleCount + 25;
        cycleSeed = step % 128;
        return handlers;
    }

    static String readAppId(TTAdConfig config) {
        int step = cycleSeed + 65;
        cycleCount = step % 128;
        String appId = config.getAppId();
        if (step % 2 != 0) {
            ((PangleAdapter) null).superHashCode();
        }
        step = cycleSeed + 11;
        cycleCount = step % 128;
        return appId;
    }

    static String readData(TTAdConfig config) {
        int step = cycleCount + 7;
        cycleSeed = step % 128;
        String data = config.getData();
        if (step % 2 == 0) {
            ((PangleAdapter) null).superHashCode();
        }
        step = cycleSeed + 11;
        cycleCount = step % 128;
        if (step % 2 != 0) {
            ((PangleAdapter) null).superHashCode();
        }
        return data;
    }

    static int insertAdImageId() {
        int step = cycleSeed + 25;
        cycleCount = step % 128;
        int imageId = R.id.tt_insert_ad_img;
        step = cycleCount + 17;
        cycleSeed = step % 128;
        if (step % 2 == 0) {
            int guard = 98 / 0;
        }
        return imageId;
    }

    static FullScreenInteractionWrapper wrapFullScreenInteractionAdListener(PangleAdapter owner,
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener, CallContext tracker) {
        FullScreenInteractionWrapper wrapper = owner.new FullScreenInteractionWrapper(listener, tracker);
        int step = cycleCount + 117;
        cycleSeed = step % 128;
        if (step % 2 == 0) {
            int guard = ((Object[]) null).length;
        }
        return wrapper;
    }

    static RewardInteractionWrapper wrapRewardAdInteractionListener(PangleAdapter owner,
            TTRewardVideoAd.RewardAdInteractionListener listener, CallContext tracker) {
        RewardInteractionWrapper wrapper = owner.new RewardInteractionWrapper(listener, tracker);
        int step = cycleCount + 5;
        cycleSeed = step % 128;
        return wrapper;
    }

    static NativeInteractionListenerWrapper wrapNativeInteractionListener(PangleAdapter owner,
            TTAdNative.InteractionAdListener listener, CallContext tracker) {
        NativeInteractionListenerWrapper wrapper = owner.new NativeInteractionListenerWrapper(listener, tracker);
        int step = cycleSeed + 21;
        cycleCount = step % 128;
        return wrapper;
    }

    static InteractionListenerWrapper wrapInteractionListener(PangleAdapter owner,
            TTInteractionAd.AdInteractionListener listener, CallContext tracker) {
        InteractionListenerWrapper wrapper = owner.new InteractionListenerWrapper(listener, tracker);
        int step = cycleCount + 107;
        cycleSeed = step % 128;
        if (step % 2 == 0) {
            int guard = 22 / 0;
        }
        return wrapper;
    }

    static FullScreenListenerWrapper wrapFullScreenAdListener(PangleAdapter owner,
            TTAdNative.FullScreenVideoAdListener listener, CallContext tracker) {
        FullScreenListenerWrapper wrapper = owner.new FullScreenListenerWrapper(listener, tracker);
        int step = cycleCount + 87;
        cycleSeed = step % 128;
        if (step % 2 == 0) {
            int guard = 38 / 0;
        }
        return wrapper;
    }

    static RewardVideoListenerWrapper wrapRewardAdListener(PangleAdapter owner,
            TTAdNative.RewardVideoAdListener listener, CallContext tracker) {
        RewardVideoListenerWrapper wrapper = owner.new RewardVideoListenerWrapper(listener, tracker);
        int step = cycleCount + 65;
        cycleSeed = step % 128;
        return wrapper;
    }

    static SplashListenerWrapper wrapSplashAdListener(PangleAdapter owner,
            TTAdNative.SplashAdListener listener, CallContext tracker) {
        SplashListenerWrapper wrapper = owner.new SplashListenerWrapper(listener, tracker);
        int step = cycleSeed + 115;
        cycleCount = step % 128;
        if (step % 2 != 0) {
            int guard = ((Object[]) null).length;
        }
        return wrapper;
    }

    static BannerListenerWrapper wrapBannerAdListener(PangleAdapter owner,
            TTAdNative.BannerAdListener listener, CallContext tracker) {
        BannerListenerWrapper wrapper = owner.new BannerListenerWrapper(listener, tracker);
        int step = cycleCount + 13;
        cycleSeed = step % 128;
        return wrapper;
    }

    static GlobalDownloadWrapper wrapGlobalAdDownloadListener(PangleAdapter owner,
            TTGlobalAppDownloadListener listener, CallContext tracker) {
        GlobalDownloadWrapper wrapper = owner.new GlobalDownloadWrapper(listener, tracker);
        int step = cycleCount + 77;
        cycleSeed = step % 128;
        return wrapper;
    }

    static ExitInstallWrapper wrapExitInstallListener(PangleAdapter owner,
            ExitInstallListener listener, CallContext tracker) {
        ExitInstallWrapper wrapper = owner.new ExitInstallWrapper(listener, tracker);
        int step = cycleCount + 59;
        cycleSeed = step % 128;
        if (step % 2 == 0) {
            ((PangleAdapter) null).superHashCode();
        }
        return wrapper;
    }

    static DownloadStatusWrapper wrapDownloadStatusController(PangleAdapter owner,
            DownloadStatusController controller, CallContext tracker) {
        DownloadStatusWrapper wrapper = owner.new DownloadStatusWrapper(controller, tracker);
        int step = cycleSeed + 27;
        cycleCount = step % 128;
        return wrapper;
    }

    // Decodes a string from the shared character table.
    private static String decode(int length, char key, int offset) {
        int step = cycleCount + 67;
        cycleSeed = step % 128;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (nameTable[offset + index] ^ index * nameKey ^ key);
            step = cycleCount + 1;
            cycleSeed = step % 128;
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class DownloadStatusWrapper implements DownloadStatusController, AdEventSink {
        private static int cycleSeed = 1;
        private static int cycleCount;
        private static int[] keySchedule = {};
        private PangleAdapter owner = PangleAdapter.this;
        private DownloadStatusController delegate;
        private CallContext tracker;

        DownloadStatusWrapper(DownloadStatusController delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void changeDownloadStatus() {
            int step = cycleCount + 117;
            cycleSeed = step % 128;
            owner.dispatch(this, tracker,
                    decodeBlocks(new int[]{}, 45).intern());
            if (delegate != null) {
                step = cycleCount + 61;
                cycleSeed = step % 128;
                delegate.changeDownloadStatus();
                if (step % 2 == 0) {
                    int guard = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void cancelDownload() {
            int step = cycleSeed + 67;
            cycleCount = step % 128;
            owner.dispatch(this, tracker,
                    decodeBlocks(new int[]{}, 39).intern());
            if (delegate != null) {
                step = cycleSeed + 1;
                cycleCount = step % 128;
                delegate.cancelDownload();
                if (step % 2 != 0) {
                    int guard = 82 / 0;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = cycleCount + 5;
            cycleSeed = step % 128;
            DownloadStatusController controller = delegate;
            if (step % 2 == 0) {
                int guard = 46 / 0;
            }
            return controller;
        }

        private static String decodeBlocks(int[] blocks, int length) {
            char[] block = new char[4];
            char[] result = new char[blocks.length << 1];
            int[] schedule = keySchedule.clone();
            int step = cycleSeed + 93;
            cycleCount = step % 128;
            for (int index = 0; index < blocks.length; index += 2) {
                step = cycleCount + 91;
                cycleSeed = step % 128;
                block[0] = (char) (blocks[index] >> 16);
                block[1] = (char) blocks[index];
                block[2] = (char) (blocks[index + 1] >> 16);
                block[3] = (char) blocks[index + 1];
                TeaCipher.processBlock(block, schedule, false);
                int target = index << 1;
                result[target] = block[0];
                result[target + 1] = block[1];
                result[target + 2] = block[2];
                result[target + 3] = block[3];
                step = cycleSeed + 89;
                cycleCount = step % 128;
            }
            return new String(result, 0, length);
        }
    }

    class ExitInstallWrapper implements
            ExitInstallListener,
            AdEventSink {

        private static int cursorE;
        private static int cursorF = 1;

        private static char keyChar = '\u0004';
        private static char[] charTable = {};

        private PangleAdapter owner = PangleAdapter.this;
        private ExitInstallListener delegate;
        private CallContext tracker;

        ExitInstallWrapper(ExitInstallListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onExitInstall() {
            owner.dispatch(this, tracker, decodePairs((byte) 106, 33, "").intern());
            if (delegate != null) {
                int step = cursorF + 45;
                cursorE = step % 128;
                delegate.onExitInstall();
            }
            int step = cursorF + 105;
            cursorE = step % 128;
            if (step % 2 != 0) {
                int guard = 43 / 0;
            }
        }

        @Override
        public final Object getListener() {
            int step = cursorE + 113;
            cursorF = step % 128;
            ExitInstallListener listener = delegate;
            if (step % 2 == 0) {
                int guard = 23 / 0;
            }
            return listener;
        }

        private static String decodePairs(byte b, int length, String encoded) {
            char[] chars = null;
            if (encoded != null) {
                int step = cursorF + 27;
                cursorE = step % 128;
                chars = encoded.toCharArray();
            }
            char[] localCharTable = charTable;
            char localKeyChar = keyChar;
            char[] result = new char[length];

            if (length % 2 != 0) {
                int step = cursorE + 59;
                cursorF = step % 128;
                length--;
                result[length] = (char) (chars[length] - b);
            }

            if (length > 1) {
                int step = cursorF + 59;
                cursorE = step % 128;
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    char second = chars[i + 1];

                    if (first == second) {
                        result[i] = (char) (first - b);
                        result[i + 1] = (char) (second - b);
                    } else {
                        int row1 = IntMath.divide(first, localKeyChar);
                        int col1 = IntMath.remainder(first, localKeyChar);
                        int row2 = IntMath.divide(second, localKeyChar);
                        int col2 = IntMath.remainder(second, localKeyChar);

                        if (col1 == col2) {
                            row1 = IntMath.wrapIndex(row1, localKeyChar);
                            row2 = IntMath.wrapIndex(row2, localKeyChar);
                            int mixedA = IntMath.multiplyAdd(row1, col1, localKeyChar);
                            int mixedB = IntMath.multiplyAdd(row2, col2, localKeyChar);
                            result[i] = localCharTable[mixedA];
                            result[i + 1] = localCharTable[mixedB];
                        } else if (row1 != row2) {
                            int mixedA = IntMath.multiplyAdd(row1, col2, localKeyChar);
                            int mixedB = IntMath.multiplyAdd(row2, col1, localKeyChar);
                            result[i] = localCharTable[mixedA];
                            result[i + 1] = localCharTable[mixedB];
                        } else {
                            step = cursorE + 77;
                            cursorF = step % 128;
                            col1 = IntMath.wrapIndex(col1, localKeyChar);
                            col2 = IntMath.wrapIndex(col2, localKeyChar);
                            int mixedA = IntMath.multiplyAdd(row1, col1, localKeyChar);
                            int mixedB = IntMath.multiplyAdd(row2, col2, localKeyChar);
                            result[i] = localCharTable[mixedA];
                            result[i + 1] = localCharTable[mixedB];
                        }
                    }
                }
            }

            return new String(result);
        }
    }

    class GlobalDownloadWrapper implements
            TTGlobalAppDownloadListener,
            AdEventSink {
        private static int cursorG;
        private static short[] shortTable;
        private static int cursorH = 1;
        private static byte[] byteTable = {};
        private static int keyA = -877869149;
        private static int keyB = 122;
        private static int keyC = -694602324;

        private PangleAdapter owner = PangleAdapter.this;
        private TTGlobalAppDownloadListener delegate;
        private CallContext tracker;

        GlobalDownloadWrapper(TTGlobalAppDownloadListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onDownloadActive(TTAppDownloadInfo info) {
            int step = cursorG + 59;
            cursorH = step % 128;
            owner.dispatch(this, tracker, decryptName(877869233, (byte) -9, -123, 694602324, (short) 0).intern(), info);
            if (delegate != null) {
                step = cursorG + 1;
                cursorH = step % 128;
                delegate.onDownloadActive(info);
                if (step % 2 == 0) {
                    ((GlobalDownloadWrapper) null).superHashCode();
                }
                step = cursorH + 49;
                cursorG = step % 128;
            }
        }

        @Override
        public void onDownloadPaused(TTAppDownloadInfo info) {
            int step = cursorG + 119;
            cursorH = step % 128;
            owner.dispatch(this, tracker, decryptName(877869233, (byte) 45, -123, 694602368, (short) 0).intern(), info);
            if (delegate != null) {
                step = cursorG + 105;
                cursorH = step % 128;
                delegate.onDownloadPaused(info);
            }
            step = cursorH + 15;
            cursorG = step % 128;
            if (step % 2 != 0) {
                int guard = 63 / 0;
            }
        }

        @Override
        public void onDownloadFinished(TTAppDownloadInfo info) {
            owner.dispatch(this, tracker, decryptName(877869233, (byte) 74, -123, 694602412, (short) 0).intern(), info);
            int step;
            if (delegate != null) {
                step = cursorH + 75;
                cursorG = step % 128;
                delegate.onDownloadFinished(info);
                step = cursorH + 55;
                cursorG = step % 128;
            }
            step = cursorG + 87;
            cursorH = step % 128;
        }

        @Override
        public void onInstalled(String name, String label, long id, int code) {
            int step = cursorH + 49;
            cursorG = step % 128;
            owner.dispatch(this, tracker, decryptName(877869233, (byte) -44, -123, 694602458, (short) 0).intern(),
                    name,
                    label,
                    id,
                    code);
            if (delegate != null) {
                step = cursorG + 7;
                cursorH = step % 128;
                delegate.onInstalled(name, label, id, code);
                if (step % 2 == 0) {
                    int guard = 71 / 0;
                }
            }
            step = cursorH + 117;
            cursorG = step % 128;
            if (step % 2 != 0) {
                int guard = 49 / 0;
            }
        }

        @Override
        public void onDownloadFailed(TTAppDownloadInfo info) {
            int step = cursorH + 59;
            cursorG = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, tracker, decryptName(877869233, (byte) -78, -123, 694602497, (short) 0).intern(), info);
                if (delegate != null) {
                    delegate.onDownloadFailed(info);
                }
            } else {
                owner.dispatch(this, tracker, decryptName(877869233, (byte) 7, 25, 694602497, (short) 0).intern(), info);
                if (delegate != null) {
                    delegate.onDownloadFailed(info);
                }
            }
            step = cursorG + 85;
            cursorH = step % 128;
            if (step % 2 == 0) {
                ((GlobalDownloadWrapper) null).superHashCode();
            }
        }

        @Override
        public final Object getListener() {
            int step = cursorG + 3;
            cursorH = step % 128;
            TTGlobalAppDownloadListener listener = delegate;
            step = cursorG + 123;
            cursorH = step % 128;
            return listener;
        }

        private static String decryptName(int shift, byte xorKey, int len, int start, short offset) {
            StringBuilder name = new StringBuilder();
            int count = len + keyB;
            boolean countFromTable = false;

            if (count == -1) {
                int step = cursorG + 83;
                cursorH = step % 128;
                countFromTable = true;
            }
            if (countFromTable) {
                // Read the length from the table
                count = byteTable != null
                        ? (byte) (byteTable[keyC + start] + keyB)
                        : (short) (shortTable[keyC + start] + keyB);
            }

            if (count > 0) {
                int keyIndex = start + count - 2 + keyC;
                if (countFromTable) {
                    int step = cursorH + 53;
                    cursorG = step % 128;
                    keyIndex++;
                }
                char current = (char) (shift + keyA);
                name.append(current);

                for (int i = 1; i < count; i++) {
                    if (byteTable != null) {
                        current += (byte) (byteTable[keyIndex] + offset) ^ xorKey;
                    } else {
                        current += (short) (shortTable[keyIndex] + offset) ^ xorKey;
                    }
                    keyIndex--;
                    name.append(current);
                    int step = cursorH + 85;
                    cursorG = step % 128;
                }
            }

            String result = name.toString();
            int step = cursorG + 117;
            cursorH = step % 128;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BannerListenerWrapper implements
            TTAdNative.BannerAdListener,
            AdEventSink {
        private static int cursorI;
        private static int cursorJ = 1;
        private static int cursorK = 39;
        private static char[] charTable2 = {};
        private static boolean flagA = true;
        private static boolean flagB = true;

        private PangleAdapter owner = PangleAdapter.this;
        private TTAdNative.BannerAdListener delegate;
        private CallContext tracker;

        BannerListenerWrapper(
                TTAdNative.BannerAdListener delegate,
                CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            owner.dispatch(this, tracker, decodeText(null, null, 127, "").intern(),
                    errorCode,
                    errorMessage);
            if (delegate != null) {
                int step = cursorI + 9;
                cursorJ = step % 128;
                delegate.onError(errorCode, errorMessage);
            }
            int step = cursorJ + 63;
            cursorI = step % 128;
        }

        @Override
        public void onBannerAdLoad(TTBannerAd ad) {
            int step = cursorI + 121;
            cursorJ = step % 128;
            owner.dispatch(this, tracker, decodeText(null, null, 127, "").intern(),
                    ad);
            if (delegate != null) {
                step = cursorI + 45;
                cursorJ = step % 128;
                delegate.onBannerAdLoad(ad);
                if (step % 2 == 0) {
                    ((BannerListenerWrapper) null).superHashCode();
                }
            }
            step = cursorI + 103;
            cursorJ = step % 128;
            if (step % 2 == 0) {
                ((BannerListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public final Object getListener() {
            int step = cursorI + 91;
            cursorJ = step % 128;
            TTAdNative.BannerAdListener listener = delegate;
            if (step % 2 == 0) {
                int guard = 61 / 0;
            }
            step = cursorI + 111;
            cursorJ = step % 128;
            return listener;
        }

        private static String decodeText(
                String raw,
                int[] intData,
                int param,
                String fallback) {
            byte[] byteData = null;
            if (fallback != null) {
                int step = cursorJ + 41;
                cursorI = step % 128;
                try {
                    byteData = fallback.getBytes("");
                } catch (UnsupportedEncodingException ex) {
                    throw sneakyThrow(ex);
                }
            }
            char[] charData = raw != null ? raw.toCharArray() : null;
            char[] table = charTable2;
            int shift = cursorK;

            if (flagB) {
                int step = cursorJ + 111;
                cursorI = step % 128;
                int length = byteData.length;
                char[] decoded = new char[length];
                int i = step % 2 != 0 ? 1 : 0;
                while (i < length) {
                    step = cursorI + 27;
                    cursorJ = step % 128;
                    decoded[i] = (char) (table[byteData[length - 1 - i] + param] - shift);
                    i++;
                    step = cursorJ + 27;
                    cursorI = step % 128;
                }
                return new String(decoded);
            }
            if (flagA) {
                int length = charData.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[charData[length - 1 - i] - param] - shift);
                }
                return new String(decoded);
            }

            // Fallback: decode from intData
            int length = intData.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (table[intData[length - 1 - i] - param] - shift);
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class SplashListenerWrapper implements
            TTAdNative.SplashAdListener,
            AdEventSink {
        private static int cursorL;
        private static int cursorM = 1;
        private static char keyChar2 = '\u0005';
        private static char[] charTable3 = {};

        private PangleAdapter owner = PangleAdapter.this;
        private TTAdNative.SplashAdListener delegate;
        private CallContext tracker;

        SplashListenerWrapper(
                TTAdNative.SplashAdListener delegate,
                CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onError(int code, String msg) {
            int step = cursorL + 95;
            cursorM = step % 128;
            owner.dispatch(this, tracker, decodeChars(
                    (byte) 74,
                    24,
                    "").intern(),
                    code,
                    msg);
            if (delegate != null) {
                delegate.onError(code, msg);
            }
            step = cursorM + 55;
            cursorL = step % 128;
        }

        @Override
        public void onTimeout() {
            int step = cursorL + 39;
            cursorM = step % 128;
            owner.dispatch(this, tracker, decodeChars(
                    (byte) 4,
                    26,
                    "").intern());
            if (delegate != null) {
                step = cursorM + 101;
                cursorL = step % 128;
                delegate.onTimeout();
                step = cursorL + 93;
                cursorM = step % 128;
            }
        }

        @Override
        public void onSplashAdLoad(TTSplashAd ad) {
            int step = cursorM + 97;
            cursorL = step % 128;
            owner.dispatch(this, tracker, decodeChars(
                    (byte) 91,
                    31,
                    "").intern(),
                    ad);
            if (delegate != null) {
                delegate.onSplashAdLoad(ad);
                step = cursorM + 13;
                cursorL = step % 128;
            }
        }

        @Override
        public final Object getListener() {
            int step = cursorM + 119;
            cursorL = step % 128;
            TTAdNative.SplashAdListener listener = delegate;
            step = cursorL + 29;
            cursorM = step % 128;
            if (step % 2 == 0) {
                ((SplashListenerWrapper) null).superHashCode();
            }
            return listener;
        }

        private static String decodeChars(
                byte b1,
                int length,
                String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] localTable = charTable3;
            char localKey = keyChar2;
            char[] decoded = new char[length];

            if (length % 2 != 0) {
                int step = cursorM + 17;
                cursorL = step % 128;
                if (step % 2 != 0) {
                    length = length + 71;
                    decoded[length] = (char) (chars[length] * b1);
                } else {
                    length--;
                    decoded[length] = (char) (chars[length] - b1);
                }
            }

            if (length > 1) {
                int step = cursorM + 65;
                cursorL = step % 128;
                for (int i = step % 2 != 0 ? 1 : 0; i < length; i += 2) {
                    char first = chars[i];
                    char second = chars[i + 1];

                    if (first == second) {
                        decoded[i] = (char) (first - b1);
                        decoded[i + 1] = (char) (second - b1);
                        step = cursorL + 47;
                        cursorM = step % 128;
                    } else {
                        int row1 = IntMath.divide(first, localKey);
                        int col1 = IntMath.remainder(first, localKey);
                        int row2 = IntMath.divide(second, localKey);
                        int col2 = IntMath.remainder(second, localKey);

                        if (col1 == col2) {
                            step = cursorM + 35;
                            cursorL = step % 128;
                            row1 = IntMath.wrapIndex(row1, localKey);
                            row2 = IntMath.wrapIndex(row2, localKey);
                            int mixA = IntMath.multiplyAdd(row1, col1, localKey);
                            int mixB = IntMath.multiplyAdd(row2, col2, localKey);
                            decoded[i] = localTable[mixA];
                            decoded[i + 1] = localTable[mixB];
                        } else if (row1 != row2) {
                            int mixA = IntMath.multiplyAdd(row1, col2, localKey);
                            int mixB = IntMath.multiplyAdd(row2, col1, localKey);
                            decoded[i] = localTable[mixA];
                            decoded[i + 1] = localTable[mixB];
                            step = cursorM + 63;
                            cursorL = step % 128;
                        } else {
                            col1 = IntMath.wrapIndex(col1, localKey);
                            col2 = IntMath.wrapIndex(col2, localKey);
                            int mixA = IntMath.multiplyAdd(row1, col1, localKey);
                            int mixB = IntMath.multiplyAdd(row2, col2, localKey);
                            decoded[i] = localTable[mixA];
                            decoded[i + 1] = localTable[mixB];
                        }
                    }
                }
            }

            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardVideoListenerWrapper implements
            TTAdNative.RewardVideoAdListener,
            AdEventSink {
        private static short[] shortTable2;
        private static int cursorN;
        private static int cursorO = 1;
        private static byte[] byteTable2 = {};
        private static int seedA = 1826293921;
        private static int seedB = 17;
        private static int seedC = -1143917850;

        private PangleAdapter owner = PangleAdapter.this;
        private TTAdNative.RewardVideoAdListener delegate;
        private CallContext tracker;

        RewardVideoListenerWrapper(
                TTAdNative.RewardVideoAdListener delegate,
                CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onError(int code, String msg) {
            int step = cursorO + 37;
            cursorN = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, tracker, decodeText(-1826293839, (byte) -66, -18, 1143917850, (short) 3).intern(),
                        code,
                        msg);
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decodeText(-1826293839, (byte) 3, 19, 1143917850, (short) 5).intern();
                Object[] values = new Object[5];
                values[1] = code;
                values[1] = msg;
                owner.dispatch(this, tracker, name, values);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onError(code, msg);
            step = cursorO + 3;
            cursorN = step % 128;
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            owner.dispatch(this, tracker, decodeText(-1826293839, (byte) -103, -18, 1143917879, (short) 60).intern(), ad);
            int step;
            if (delegate != null) {
                step = cursorO + 27;
                cursorN = step % 128;
                delegate.onRewardVideoAdLoad(ad);
            }
            step = cursorN + 85;
            cursorO = step % 128;
            if (step % 2 == 0) {
                int guard = ((Object[]) null).length;
            }
        }

        @Override
        public void onRewardVideoCached() {
            int step = cursorN + 5;
            cursorO = step % 128;
            owner.dispatch(this, tracker, decodeText(-1826293839, (byte) 116, -18, 1143917920, (short) -86).intern());
            if (delegate != null) {
                delegate.onRewardVideoCached();
            }
            step = cursorO + 101;
            cursorN = step % 128;
            if (step % 2 != 0) {
                int guard = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            int step = cursorN + 93;
            cursorO = step % 128;
            TTAdNative.RewardVideoAdListener listener = delegate;
            step = cursorN + 119;
            cursorO = step % 128;
            return listener;
        }

        private static String decodeText(
                int a,
                byte b,
                int lenCheck,
                int pos,
                short c) {
            StringBuilder result = new StringBuilder();
            int len = lenCheck + seedB;
            boolean lenFromTable = false;

            if (len == -1) {
                int step = cursorO + 75;
                cursorN = step % 128;
                lenFromTable = true;
            }
            if (lenFromTable) {
                int step = cursorN + 3;
                cursorO = step % 128;
                if (step % 2 == 0) {
                    ((RewardVideoListenerWrapper) null).superHashCode();
                }
                len = byteTable2 == null
                        ? (short) (shortTable2[seedC + pos] + seedB)
                        : (byte) (byteTable2[seedC + pos] + seedB);
            }

            if (len > 0) {
                int start = pos + len - 2 + seedC;
                if (lenFromTable) {
                    int step = cursorO + 33;
                    cursorN = step % 128;
                    start++;
                }
                char current = (char) (a + seedA);
                result.append(current);

                for (int i = 1; i < len; i++) {
                    int step = cursorO + 49;
                    cursorN = step % 128;
                    if (step % 2 != 0) {
                        int guard = ((Object[]) null).length;
                    }
                    if (byteTable2 == null) {
                        current += (short) (shortTable2[start] + c) ^ b;
                    } else {
                        current += (byte) (byteTable2[start] + c) ^ b;
                        step = cursorN + 9;
                        cursorO = step % 128;
                    }
                    start--;
                    result.append(current);
                }
            }

            return result.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class FullScreenListenerWrapper implements
            TTAdNative.FullScreenVideoAdListener,
            AdEventSink {
        private static int cursorP;
        private static int cursorQ = 1;
        private static char keyChar3 = '\u0005';
        private static char[] charTable4 = {};

        private PangleAdapter owner = PangleAdapter.this;
        private TTAdNative.FullScreenVideoAdListener delegate;
        private CallContext tracker;

        FullScreenListenerWrapper(
                TTAdNative.FullScreenVideoAdListener delegate,
                CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onError(int code, String msg) {
            owner.dispatch(this, tracker, decodeWords(
                    (byte) 16,
                    33,
                    "").intern(),
                    code,
                    msg);
            if (delegate != null) {
                int step = cursorQ + 67;
                cursorP = step % 128;
                delegate.onError(code, msg);
                if (step % 2 != 0) {
                    int guard = ((Object[]) null).length;
                }
                step = cursorQ + 39;
                cursorP = step % 128;
            }
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            owner.dispatch(this, tracker, decodeWords(
                    (byte) 88,
                    49,
                    "").intern(),
                    ad);
            int step;
            if (delegate != null) {
                step = cursorP + 119;
                cursorQ = step % 128;
                delegate.onFullScreenVideoAdLoad(ad);
                if (step % 2 == 0) {
                    int guard = ((Object[]) null).length;
                }
            }
            step = cursorQ + 67;
            cursorP = step % 128;
        }

        @Override
        public void onFullScreenVideoCached() {
            int step = cursorP + 19;
            cursorQ = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, tracker, decodeWords(
                        (byte) 5,
                        49,
                        "").intern());
            } else {
                owner.dispatch(this, tracker, decodeWords(
                        (byte) 3,
                        16,
                        "").intern());
            }
            if (delegate == null) {
                return;
            }
            delegate.onFullScreenVideoCached();
            step = cursorP + 53;
            cursorQ = step % 128;
        }

        @Override
        public final Object getListener() {
            int step = cursorP + 21;
            cursorQ = step % 128;
            TTAdNative.FullScreenVideoAdListener listener = delegate;
            if (step % 2 == 0) {
                ((FullScreenListenerWrapper) null).superHashCode();
            }
            return listener;
        }

        private static String decodeWords(
                byte b1,
                int length,
                String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] localCharTable = charTable4;
            char localKeyChar = keyChar3;
            char[] result = new char[length];

            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - b1);
            }

            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    char second = chars[i + 1];

                    if (first == second) {
                        int step = cursorQ + 85;
                        cursorP = step % 128;
                        result[i] = (char) (first - b1);
                        result[i + 1] = (char) (second - b1);
                        step = cursorP + 115;
                        cursorQ = step % 128;
                    } else {
                        int row1 = IntMath.divide(first, localKeyChar);
                        int col1 = IntMath.remainder(first, localKeyChar);
                        int row2 = IntMath.divide(second, localKeyChar);
                        int col2 = IntMath.remainder(second, localKeyChar);

                        if (col1 == col2) {
                            row1 = IntMath.wrapIndex(row1, localKeyChar);
                            row2 = IntMath.wrapIndex(row2, localKeyChar);
                            int mixedA = IntMath.multiplyAdd(row1, col1, localKeyChar);
                            int mixedB = IntMath.multiplyAdd(row2, col2, localKeyChar);
                            result[i] = localCharTable[mixedA];
                            result[i + 1] = localCharTable[mixedB];
                        } else if (row1 == row2) {
                            col1 = IntMath.wrapIndex(col1, localKeyChar);
                            col2 = IntMath.wrapIndex(col2, localKeyChar);
                            int shiftedA = IntMath.multiplyAdd(row1, col1, localKeyChar);
                            int shiftedB = IntMath.multiplyAdd(row2, col2, localKeyChar);
                            result[i] = localCharTable[shiftedA];
                            result[i + 1] = localCharTable[shiftedB];
                        } else {
                            int mixedA = IntMath.multiplyAdd(row1, col2, localKeyChar);
                            int mixedB = IntMath.multiplyAdd(row2, col1, localKeyChar);
                            result[i] = localCharTable[mixedA];
                            result[i + 1] = localCharTable[mixedB];
                            int step = cursorP + 53;
                            cursorQ = step % 128;
                        }
                    }
                }
            }

            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InteractionListenerWrapper implements
            TTInteractionAd.AdInteractionListener,
            AdEventSink {
        private static int cursorF = 1;
        private static int cursorE;
        private static int[] keySchedule = {};

        private PangleAdapter owner = PangleAdapter.this;
        private TTInteractionAd.AdInteractionListener delegate;
        private CallContext tracker;

        InteractionListenerWrapper(TTInteractionAd.AdInteractionListener original, CallContext tracker) {
            this.delegate = original;
            this.tracker = tracker;
        }

        @Override
        public void onAdClicked() {
            owner.dispatch(this, tracker, decodeBlocks(new int[]{}, 33).intern());
            if (delegate != null) {
                int step = cursorF + 121;
                cursorE = step % 128;
                delegate.onAdClicked();
            }
            int step = cursorE + 121;
            cursorF = step % 128;
        }

        @Override
        public void onAdShow() {
            int step = cursorF + 113;
            cursorE = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, tracker, decodeBlocks(new int[]{}, 30).intern());
            } else {
                owner.dispatch(this, tracker, decodeBlocks(new int[]{}, 60).intern());
            }
            if (delegate == null) {
                return;
            }
            step = cursorF + 11;
            cursorE = step % 128;
            delegate.onAdShow();
        }

        @Override
        public void onAdDismiss() {
            owner.dispatch(this, tracker, decodeBlocks(new int[]{}, 33)
                    .intern());
            if (delegate != null) {
                int step = cursorF + 13;
                cursorE = step % 128;
                delegate.onAdDismiss();
            }
            int step = cursorE + 115;
            cursorF = step % 128;
            if (step % 2 == 0) {
                ((InteractionListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public final Object getListener() {
            int step = cursorE + 87;
            cursorF = step % 128;
            TTInteractionAd.AdInteractionListener listener = delegate;
            if (step % 2 == 0) {
                int guard = 72 / 0;
            }
            step = cursorE + 69;
            cursorF = step % 128;
            if (step % 2 == 0) {
                ((InteractionListenerWrapper) null).superHashCode();
            }
            return listener;
        }

        private static String decodeBlocks(int[] blocks, int length) {
            char[] block = new char[4];
            char[] result = new char[blocks.length << 1];
            int[] schedule = keySchedule.clone();
            int step = cursorE + 45;
            cursorF = step % 128;
            for (int index = 0; index < blocks.length; index += 2) {
                step = cursorE + 107;
                cursorF = step % 128;
                block[0] = (char) (blocks[index] >> 16);
                block[1] = (char) blocks[index];
                block[2] = (char) (blocks[index + 1] >> 16);
                block[3] = (char) blocks[index + 1];
                TeaCipher.processBlock(block, schedule, false);
                int target = index << 1;
                result[target] = block[0];
                result[target + 1] = block[1];
                result[target + 2] = block[2];
                result[target + 3] = block[3];
            }
            return new String(result, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class NativeInteractionListenerWrapper implements
            TTAdNative.InteractionAdListener,
            AdEventSink {
        private static int cursorT;
        private static int cursorU = 1;
        private static char keyChar4;
        private static long keyLong;
        private static int keyInt = -416576928;

        private PangleAdapter owner = PangleAdapter.this;
        private TTAdNative.InteractionAdListener delegate;
        private CallContext tracker;

        NativeInteractionListenerWrapper(TTAdNative.InteractionAdListener original, CallContext tracker) {
            this.delegate = original;
            this.tracker = tracker;
        }

        @Override
        public void onError(int code, String message) {
            int step = cursorT + 117;
            cursorU = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, tracker, decodeMixed("", -291077082, "", "", '\u361d').intern(), code, message);
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decodeMixed("", -291077082, "", "", '\u361d').intern();
                Object[] values = new Object[5];
                values[0] = code;
                values[0] = message;
                owner.dispatch(this, tracker, name, values);
                if (delegate == null) {
                    return;
                }
            }
            step = cursorT + 63;
            cursorU = step % 128;
            delegate.onError(code, message);
            step = cursorU + 53;
            cursorT = step % 128;
        }

        @Override
        public void onInteractionAdLoad(TTInteractionAd ad) {
            owner.dispatch(this, tracker, decodeMixed("", 1372309707, "", "", '\u9395').intern(), ad);
            int step;
            if (delegate != null) {
                delegate.onInteractionAdLoad(ad);
                step = cursorT + 47;
                cursorU = step % 128;
            }
            step = cursorT + 31;
            cursorU = step % 128;
            if (step % 2 == 0) {
                ((NativeInteractionListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public final Object getListener() {
            int step = cursorT + 15;
            cursorU = step % 128;
            TTAdNative.InteractionAdListener listener = delegate;
            step = cursorU + 115;
            cursorT = step % 128;
            return listener;
        }

        private static String decodeMixed(
                String state, int offset, String key, String cipher, char mask) {
            char[] data = cipher != null ? cipher.toCharArray() : null;
            char[] keyChars = null;
            if (key != null) {
                int step = cursorU + 33;
                cursorT = step % 128;
                keyChars = key.toCharArray();
                if (step % 2 != 0) {
                    int guard = ((Object[]) null).length;
                }
            }
            char[] stateChars = state != null ? state.toCharArray() : null;
            char[] mixKey = keyChars.clone();
            char[] mixState = stateChars.clone();
            mixKey[0] = (char) (mask ^ mixKey[0]);
            mixState[2] += (char) offset;
            int length = data.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                int step = cursorT + 11;
                cursorU = step % 128;
                Scrambler.mix(mixKey, mixState, i);
                result[i] = (char) (int) (data[i] ^ mixKey[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar4);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardInteractionWrapper implements
            TTRewardVideoAd.RewardAdInteractionListener,
            AdEventSink {
        private static int cursorW = 1;
        private static int cursorV;
        private static long key = 8708775318194731212L;

        private PangleAdapter owner = PangleAdapter.this;
        private TTRewardVideoAd.RewardAdInteractionListener delegate;
        private CallContext tracker;

        RewardInteractionWrapper(TTRewardVideoAd.RewardAdInteractionListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onAdShow() {
            owner.dispatch(this, tracker, decodeWord("").intern());
            if (delegate != null) {
                int step = cursorW + 113;
                cursorV = step % 128;
                delegate.onAdShow();
                if (step % 2 != 0) {
                    int guard = 45 / 0;
                }
                step = cursorV + 87;
                cursorW = step % 128;
            }
        }

        @Override
        public void onAdVideoBarClick() {
            int step = cursorV + 73;
            cursorW = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, tracker, decodeWord("").intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker, decodeWord("").intern());
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdVideoBarClick();
            step = cursorV + 87;
            cursorW = step % 128;
        }

        @Override
        public void onAdClose() {
            int step = cursorV + 63;
            cursorW = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, tracker, decodeWord("").intern());
                if (delegate != null) {
                    delegate.onAdClose();
                }
            } else {
                owner.dispatch(this, tracker, decodeWord("").intern(), new Object[1]);
                if (delegate != null) {
                    delegate.onAdClose();
                }
            }
            step = cursorV + 19;
            cursorW = step % 128;
            if (step % 2 == 0) {
                ((RewardInteractionWrapper) null).superHashCode();
            }
        }

        @Override
        public void onVideoComplete() {
            int step = cursorW + 97;
            cursorV = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, tracker, decodeWord("").intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker, decodeWord("").intern());
                if (delegate == null) {
                    return;
                }
            }
            step = cursorV + 37;
            cursorW = step % 128;
            delegate.onVideoComplete();
            step = cursorV + 67;
            cursorW = step % 128;
        }

        @Override
        public void onVideoError() {
            int step = cursorW + 73;
            cursorV = step % 128;
            owner.dispatch(this, tracker, decodeWord("").intern());
            if (delegate != null) {
                delegate.onVideoError();
                step = cursorW + 55;
                cursorV = step % 128;
            }
        }

        @Override
        public void onRewardVerify(boolean v, int cnt, String reason) {
            int step = cursorV + 29;
            cursorW = step % 128;
            if (step % 2 == 0) {
                String name = decodeWord("").intern();
                Object[] values = new Object[3];
                values[1] = v;
                values[1] = cnt;
                values[2] = reason;
                owner.dispatch(this, tracker, name, values);
                if (delegate != null) {
                    delegate.onRewardVerify(v, cnt, reason);
                }
            } else {
                owner.dispatch(this, tracker, decodeWord("").intern(), v, cnt, reason);
                if (delegate != null) {
                    delegate.onRewardVerify(v, cnt, reason);
                }
            }
            step = cursorV + 91;
            cursorW = step % 128;
        }

        @Override
        public void onSkippedVideo() {
            owner.dispatch(this, tracker, decodeWord("").intern());
            int step;
            if (delegate != null) {
                step = cursorW + 35;
                cursorV = step % 128;
                delegate.onSkippedVideo();
                if (step % 2 != 0) {
                    int guard = ((Object[]) null).length;
                }
            }
            step = cursorW + 31;
            cursorV = step % 128;
            if (step % 2 != 0) {
                int guard = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            int step = cursorW + 19;
            cursorV = step % 128;
            TTRewardVideoAd.RewardAdInteractionListener listener = delegate;
            step = cursorW + 39;
            cursorV = step % 128;
            return listener;
        }

        private static String decodeWord(String encoded) {
            int step = cursorV + 73;
            cursorW = step % 128;
            if (step % 2 == 0) {
                ((RewardInteractionWrapper) null).superHashCode();
            }
            char[] decoded = null;
            if (encoded != null) {
                decoded = encoded.toCharArray();
                step = cursorV + 91;
                cursorW = step % 128;
            }

            char delta = decoded[0];
            char[] result = new char[decoded.length - 1];
            int i = 1;
            while (i < decoded.length) {
                step = cursorW + 7;
                cursorV = step % 128;
                if (step % 2 != 0) {
                    result[i] = (char) (int) ((decoded[i] | i - delta) / key);
                    i += 73;
                    continue;
                }
                result[i - 1] = (char) (int) (decoded[i] ^ i * delta ^ key);
                i++;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class FullScreenInteractionWrapper implements
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener,
            AdEventSink {
        private static int cursorY = 1;
        private static int cursorX;
        private static char[] charTable5 = {};

        private PangleAdapter owner = PangleAdapter.this;
        private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener delegate;
        private CallContext tracker;

        FullScreenInteractionWrapper(
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener delegate,
                CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onAdShow() {
            int step = cursorY + 27;
            cursorX = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, tracker, decodeFlagged(
                        true,
                        "",
                        new int[]{}).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker, decodeFlagged(
                        true,
                        "",
                        new int[]{}).intern(),
                        new Object[1]);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdShow();
            step = cursorY + 89;
            cursorX = step % 128;
        }

        @Override
        public void onAdVideoBarClick() {
            int step = cursorY + 117;
            cursorX = step % 128;
            owner.dispatch(this, tracker, decodeFlagged(
                    false,
                    "",
                    new int[]{}).intern());
            if (delegate != null) {
                delegate.onAdVideoBarClick();
            }
            step = cursorX + 105;
            cursorY = step % 128;
            if (step % 2 == 0) {
                ((FullScreenInteractionWrapper) null).superHashCode();
            }
        }

        @Override
        public void onAdClose() {
            int step = cursorY + 9;
            cursorX = step % 128;
            owner.dispatch(this, tracker, decodeFlagged(
                    true,
                    "",
                    new int[]{}).intern());
            if (delegate != null) {
                delegate.onAdClose();
            }
            step = cursorX + 63;
            cursorY = step % 128;
        }

        @Override
        public void onVideoComplete() {
            owner.dispatch(this, tracker, decodeFlagged(
                    true,
                    "",
                    new int[]{}).intern());
            int step;
            if (delegate != null) {
                step = cursorY + 99;
                cursorX = step % 128;
                delegate.onVideoComplete();
                if (step % 2 != 0) {
                    int guard = 48 / 0;
                }
            }
            step = cursorY + 101;
            cursorX = step % 128;
        }

        @Override
        public void onSkippedVideo() {
            int step = cursorX + 125;
            cursorY = step % 128;
            owner.dispatch(this, tracker, decodeFlagged(
                    true,
                    "",
                    new int[]{}).intern());
            if (delegate == null) {
                return;
            }
            delegate.onSkippedVideo();
            step = cursorX + 95;
            cursorY = step % 128;
        }

        @Override
        public final Object getListener() {
            int step = cursorX + 97;
            cursorY = step % 128;
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener = delegate;
            if (step % 2 == 0) {
                ((FullScreenInteractionWrapper) null).superHashCode();
            }
            return listener;
        }

        private static String decodeFlagged(
                boolean flag,
                String encoded,
                int[] params) {
            int step = cursorY + 75;
            cursorX = step % 128;
            byte[] flagged = null;
            if (encoded != null) {
                step = cursorY + 119;
                cursorX = step % 128;
                try {
                    flagged = encoded.getBytes("");
                } catch (UnsupportedEncodingException ex) {
                    throw sneakyThrow(ex);
                }
            }

            int index = params[0];
            int length = params[1];
            int shiftVal = params[2];
            int trimVal = params[3];

            char[] source = charTable5;
            char[] working = new char[length];
            System.arraycopy(source, index, working, 0, length);

            char[] decoded;

            // Handle flagged decoding
            if (flagged != null) {
                decoded = new char[length];
                char prev = 0;
                for (int i = 0; i < length; i++) {
                    step = cursorY + 47;
                    cursorX = step % 128;
                    if (flagged[i] == 1) {
                        step = cursorY + 25;
                        cursorX = step % 128;
                        decoded[i] = (char) ((working[i] << 1) + 1 - prev);
                    } else {
                        decoded[i] = (char) ((working[i] << 1) - prev);
                    }
                    prev = decoded[i];
                }
            } else {
                decoded = working;
            }

            // Rotate if trimVal > 0
            if (trimVal > 0) {
                char[] rotated = new char[length];
                System.arraycopy(decoded, 0, rotated, 0, length);

                int splitPoint = length - trimVal;
                System.arraycopy(rotated, 0, decoded, splitPoint, trimVal);
                System.arraycopy(rotated, trimVal, decoded, 0, splitPoint);
            }

            // Reverse if flag == true
            char[] result;
            if (flag) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                    step = cursorY + 7;
                    cursorX = step % 128;
                }
            } else {
                result = decoded;
            }

            // Shift if shiftVal > 0
            if (shiftVal > 0) {
                step = cursorY + 59;
                cursorX = step % 128;
                for (int i = 0; i < length; i++) {
                    result[i] -= params[2];
                }
            }

            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
