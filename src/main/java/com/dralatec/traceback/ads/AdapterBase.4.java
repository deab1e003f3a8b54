package com.dralatec.traceback.ads;

import android.view.ViewGroup;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;

public abstract class AdapterBase extends ScriptBridge {

    /**
     * Adapter for the Inneractive SDK.
     */
    public final static class InneractiveAdapter extends AdapterBase {
        private static int opCounter = 1;
        private static int opState;
        private static char[] stringTable;
        private static long stringKey;

        static Object getAdContent(InneractiveAdSpot spot) {
            int opIndex = opCounter + 67;
            opState = opIndex % 128;
            int i = opIndex % 2;
            com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
            int opIndex2 = opCounter + 7;
            opState = opIndex2 % 128;
            if (opIndex2 % 2 == 0) {
                return adContent;
            }
            int trap = 23 / 0;
            return adContent;
        }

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

        static Enum toUnitDisplayType(String s) {
            int index = -1;
            switch (s.hashCode()) {
                case -2032180703:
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

        static int getMraidWebViewId() {
            int opIndex = opState + 115;
            opCounter = opIndex % 128;
            int i = opIndex % 2;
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
            VideoViewHandler handler = adapter.new VideoViewHandler(listener, binding);
            int opIndex = opCounter + 77;
            opState = opIndex % 128;
            if (opIndex % 2 != 0) {
                int length = ((Object[]) null).length;
                return handler;
            }
            return handler;
        }

        static FullscreenListenerWrapper newFullscreenListenerWrapper(InneractiveAdapter adapter,
                InneractiveFullscreenAdEventsListener listener, CallContext binding) {
            FullscreenListenerWrapper wrapper = adapter.new FullscreenListenerWrapper(listener, binding);
            int opIndex = opState + 27;
            opCounter = opIndex % 128;
            int i = opIndex % 2;
            return wrapper;
        }

        static VideoContentListenerWrapper newVideoContentListenerWrapper(InneractiveAdapter adapter,
                VideoContentListener listener, CallContext binding) {
            VideoContentListenerWrapper wrapper = adapter.new VideoContentListenerWrapper(listener, binding);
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
            int opIndex = opCounter + 73;
            opState = opIndex % 128;
            if (opIndex % 2 != 0) {}
            char[] chars = new char[length];
            int i = 0;
            while (i < length) {
                int opIndex2 = opState + 1;
                opCounter = opIndex2 % 128;
                if (opIndex2 % 2 == 0) {
                    chars[i] = (char) (int) (stringTable[offset % i] / (i ^ stringKey) | mask);
                    i += 119;
                    continue;
                }
                chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ mask);
                i++;
            }
            return new String(chars);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        class BrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, AdEventSink {
            private static int opCounter = 1;
            private static int opState;
            private static int[] cipherKey = {};
            private InneractiveAdapter adapter = InneractiveAdapter.this;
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
                char[] block = new char[4];
                char[] result = new char[data.length << 1];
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
                String s = new String(result, 0, length);
                int opIndex = opCounter + 75;
                opState = opIndex % 128;
                int i2 = opIndex % 2;
                return s;
            }
        }

        class VideoViewHandler implements IArichMediaVideoView.BaseVideoViewListener, AdEventSink {
            private static int opState;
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
                adapter.dispatch(this, binding, decodeWord("").intern(), Boolean.valueOf(b));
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
                final char[] charArray = s != null ? s.toCharArray() : null;
                final char[] array = new char[charArray.length];
                final char[] array2 = new char[2];
                for (int i = 0; i < charArray.length; i += 2) {
                    int opIndex = opCounter + 13;
                    opState = opIndex % 128;
                    int i2 = opIndex % 2;
                    array2[0] = charArray[i];
                    int next = i + 1;
                    array2[1] = charArray[next];
                    BlockDecipher.decrypt(array2, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                    array[i] = array2[0];
                    array[next] = array2[1];
                }
                final char n = array[0];
                final String s2 = new String(array, 1, n);
                int opIndex = opState + 95;
                opCounter = opIndex % 128;
                int i = opIndex % 2;
                return s2;
            }
        }
    }
}
