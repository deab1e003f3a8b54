package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public abstract class AdapterBase extends ScriptBridge {

    public static final class InneractiveBannerAdapter extends AdapterBase {
        private static int flowA = 1;
        private static int flowB;
        private static char[] charTable;
        private static long tableKey;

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
            InterstitialListener2 wrapper = adapter.new InterstitialListener2(listener, tracker);
            int step = flowA + 89;
            flowB = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        static Object wrapVideoProgressListener(InneractiveBannerAdapter adapter, InneractiveVideoProgressListener listener, CallContext tracker) {
            VideoProgressForwarder wrapper = adapter.new VideoProgressForwarder(listener, tracker);
            int step = flowB + 105;
            flowA = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        private static String decodeChars(int length, char key, int offset) {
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
            for (; (index < length ? 81 : 1) != 1; index++) {
                chars[index] = (char) (int) (charTable[offset + index] ^ index * tableKey ^ key);
            }
            String result = new String(chars);
            int step2 = flowB + 47;
            flowA = step2 % 128;
            int parity2 = step2 % 2;
            return result;
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Reports each progress callback through dispatch before forwarding it to the wrapped listener.
        final class VideoProgressForwarder implements InneractiveVideoProgressListener, ListenerWrapper {
            private static int videoFlowA = 1;
            private static char charKey = '\u3987';
            private static int videoFlowB;
            private static long longKey;
            private static int intKey;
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
                adapter.dispatch(this, tracker,
                        decode("\0\0\0\0", -1509864567, "",
                        "",
                        '\ufc9a').intern(), Integer.valueOf(videoTimePassed), Integer.valueOf(videoTotalTime));
                if ((listener == null ? 1 : 0) != 1) {
                    listener.onProgressVideoInSeconds(videoTimePassed, videoTotalTime);
                    int step2 = videoFlowA + 61;
                    videoFlowB = step2 % 128;
                    if (step2 % 2 != 0) {}
                }
            }

            @Override
            public final Object getWrapped() {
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
                char[] keyState = (char[]) keyChars.clone();
                char[] seedState = (char[]) seedChars.clone();
                keyState[0] = (char) (salt ^ keyState[0]);
                seedState[2] += (char) delta;
                int length = input.length;
                char[] output = new char[length];
                for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                    CipherState.step(keyState, seedState, index);
                    output[index] = (char) (int) (input[index] ^ keyState[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
                }
                return new String(output);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        // Reports each interstitial callback through dispatch before forwarding it to the wrapped listener.
        class InterstitialListener2 implements InneractiveInterstitialView.InneractiveInterstitialAdListener, ListenerWrapper {
            private static int listenerFlowA = 1;
            private static int listenerFlowB;
            private static char[] stringTable;
            private InneractiveBannerAdapter adapter = InneractiveBannerAdapter.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener listener;
            private CallContext adInfo;

            static {
                char[] table = new char[524];
                try {
                    ByteBuffer.wrap(""
                            .getBytes("")).asCharBuffer().get(table, 0, 524);
                } catch (UnsupportedEncodingException e) {
                    throw InneractiveBannerAdapter.<RuntimeException>rethrow$(e);
                }
                stringTable = table;
            }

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
                if (parity == 0) {
                    InneractiveBannerAdapter target = adapter;
                    CallContext adInfo = this.adInfo;
                    String event = decodeString(true, null, new int[]{}).intern();
                    Object[] args = new Object[1];
                    args[0] = view;
                    target.dispatch(this, adInfo, event, args);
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
        }
    }
}
