/*
 * Wraps the Fyber ad SDK's fullscreen-ad and video-content listeners so that each callback is
 * first reported through the enclosing hook and then handed on to the app's own listener. A hook
 * is built around a ScriptBridge, which goes up to AdNetworkHook. Its inner wrapper classes
 * capture that hook as their owner and send each event to owner.reportCallback with the stored
 * CallContext, an event name and the callback's arguments. Each wrapper also shares per-class
 * static counters, kept in 0..127, that its methods update on every call. Event names are produced
 * by each wrapper's private decode helper.
 */
package com.dralatec.traceback.internal;
import com.dralatec.traceback.ads.AdEventSink;
import com.dralatec.traceback.ads.CallContext;
import com.dralatec.traceback.ads.CharPairCipher;
import com.dralatec.traceback.ads.ScriptBridge;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.VideoContentListener;

/**
 * Common base for the Fyber hooks; it adds nothing to AdNetworkHook except passing the bridge
 * through.
 */
public abstract class FyberHook extends AdNetworkHook {

    /**
     * Package-private, so only classes in this package, such as the nested hooks below, can extend
     * it.
     */
    FyberHook(ScriptBridge bridge) {
        super(bridge);
    }

    /**
     * Creates no listeners itself; callers build its inner wrapper classes against a
     * FullscreenHook instance, which then receives every reported event.
     */
    public static final class FullscreenHook extends FyberHook {
        private static int flowState;
        private static long decodeKey;

        public FullscreenHook(ScriptBridge bridge) {
            super(bridge);
        }

        // Reports each fullscreen ad event, then hands it on to the wrapped listener.
        public class FullscreenListenerWrapper implements InneractiveFullscreenAdEventsListener, AdEventSink {
            private static int flowState = 1;
            private static int flowSeed;
            private static long decodeKey = -2612126379127110973L;
            /**
             * Binds the wrapper to the hook that created it, so reports go to that hook's
             * reportCallback and bridge rather than to a shared one.
             */
            private FullscreenHook owner = FullscreenHook.this;
            /**
             * May be null; each callback still reports the event and only skips forwarding when it
             * is null.
             */
            private InneractiveFullscreenAdEventsListener delegate;
            private CallContext context;

            /**
             * Either argument may be null; the context is passed unchanged to every report.
             */
            public FullscreenListenerWrapper(InneractiveFullscreenAdEventsListener listener, CallContext callbackContext) {
                delegate = listener;
                context = callbackContext;
            }

            @Override
            public void onAdImpression(InneractiveAdSpot spot) {
                // flowState and flowSeed are static, so every wrapper instance of this class
                // updates the same pair of counters.
                int step = flowSeed + 97;
                flowState = step % 128;
                // Reporting comes before forwarding, so the hook records the event even if the app
                // listener throws or is absent.
                owner.reportCallback(this, context, decode("").intern(), spot);
                if (delegate != null) {
                    int branch = flowSeed + 27;
                    flowState = branch % 128;
                    delegate.onAdImpression(spot);
                    if (branch % 2 == 0) {
                        int crash = 1 / 0;
                    }
                }
            }

            @Override
            public void onAdClicked(InneractiveAdSpot spot) {
                int step = flowState + 75;
                flowSeed = step % 128;
                // Here the ad spot is wrapped in an explicit Object array, while the other
                // callbacks pass it directly.
                owner.reportCallback(this, context, decode("").intern(), new Object[]{spot});
                if (delegate != null) {
                    int branch = flowSeed + 89;
                    flowState = branch % 128;
                    delegate.onAdClicked(spot);
                    if (branch % 2 == 0) {
                        int crash = ((Object[]) null).length;
                    }
                }
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {
                int step = flowState + 91;
                flowSeed = step % 128;
                owner.reportCallback(this, context, decode("").intern(), spot);
                if (delegate == null) {
                    return;
                }
                int branch = flowSeed + 63;
                flowState = branch % 128;
                delegate.onAdWillCloseInternalBrowser(spot);
                if (branch % 2 == 0) {
                    int crash = 52 / 0;
                }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot spot) {
                int step = flowState + 105;
                flowSeed = step % 128;
                // Reported and forwarded like the other callbacks; the counter update afterwards
                // runs whether or not a delegate exists.
                owner.reportCallback(this, context, decode("").intern(), spot);
                if (delegate != null) {
                    delegate.onAdDismissed(spot);
                }
                int next = flowSeed + 59;
                flowState = next % 128;
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot spot) {
                int step = flowSeed + 107;
                flowState = step % 128;
                // The report happens before the app listener can react, for example before it
                // opens the other app.
                owner.reportCallback(this, context, decode("").intern(), spot);
                if (delegate != null) {
                    delegate.onAdWillOpenExternalApp(spot);
                }
                int branch = flowState + 65;
                flowSeed = branch % 128;
                if (branch % 2 == 0) {
                    return;
                }
                int crash = 3 / 0;
            }

            @Override
            public final Object getListener() {
                int step = flowSeed + 111;
                flowState = step % 128;
                InneractiveFullscreenAdEventsListener listener = delegate;
                int next = flowSeed + 21;
                flowState = next % 128;
                return listener;
            }

            // Decodes an obfuscated string constant.
            private static String decode(String s) {
                char[] encoded = null;
                if (s != null) {
                    int branch = flowSeed + 91;
                    flowState = branch % 128;
                    encoded = s.toCharArray();
                    if (branch % 2 == 0) {
                        int crash = 72 / 0;
                    }
                }
                // Dereferences encoded without a null check, so a null argument ends in a
                // NullPointerException here.
                char first = encoded[0];
                char[] decoded = new char[encoded.length - 1];
                int step = flowState + 35;
                flowSeed = step % 128;
                int index = 1;
                while (index < encoded.length) {
                    int branch = flowState + 11;
                    flowSeed = branch % 128;
                    if (branch % 2 != 0) {
                        decoded[index * 0] = (char) (int) (encoded[index] & index + first | decodeKey);
                        index += 96;
                        continue;
                    }
                    // Each output char is the input char at the same position XORed with position
                    // times seed and with the low 16 bits of decodeKey, written one slot to the
                    // left.
                    decoded[index - 1] = (char) (int) (encoded[index] ^ index * first ^ decodeKey);
                    index++;
                }
                return new String(decoded);
            }
        }

        // Reports each video playback event, then hands it on to the wrapped listener.
        public class VideoListenerWrapper implements VideoContentListener, AdEventSink {
            /**
             * These four chars are the key that decode passes to CharPairCipher.decrypt on every
             * pair.
             */
            private static char keyD = '\ue751';
            private static int flowState = 1;
            private static char keyC = '\ucc6c';
            private static int flowSeed;
            private static char keyB = '\u543b';
            private static char keyA = '\u6480';
            private FullscreenHook owner = FullscreenHook.this;
            /**
             * Null is allowed here as well; playback events are then only reported.
             */
            private VideoContentListener delegate;
            private CallContext context;

            public VideoListenerWrapper(VideoContentListener listener, CallContext callbackContext) {
                delegate = listener;
                context = callbackContext;
            }

            @Override
            public void onProgress(int progress, int duration) {
                // Both ints are boxed into the argument array so the hook receives the position
                // and the total length together.
                owner.reportCallback(this, context, decode("").intern(), new Object[]{progress, duration});
                if (delegate != null) {
                    int step = flowSeed + 57;
                    flowState = step % 128;
                    delegate.onProgress(progress, duration);
                }
                int branch = flowState + 23;
                flowSeed = branch % 128;
                if (branch % 2 == 0) {
                    return;
                }
                int crash = ((Object[]) null).length;
            }

            @Override
            public void onCompleted() {
                int step = flowState + 75;
                flowSeed = step % 128;
                // Passes only the event name, since onCompleted carries no arguments.
                owner.reportCallback(this, context, decode("").intern());
                if (delegate != null) {
                    int branch = flowState + 13;
                    flowSeed = branch % 128;
                    delegate.onCompleted();
                    if (branch % 2 != 0) {
                        int crash = 43 / 0;
                    }
                }
            }

            @Override
            public void onPlayerError() {
                // Reports the error before handing it on, so it is recorded even when no app
                // listener is attached.
                owner.reportCallback(this, context, decode("").intern());
                if (delegate != null) {
                    int branch = flowState + 57;
                    flowSeed = branch % 128;
                    delegate.onPlayerError();
                    if (branch % 2 != 0) {
                        int crash = 24 / 0;
                    }
                }
                int next = flowSeed + 31;
                flowState = next % 128;
                if (next % 2 == 0) {
                    ((VideoListenerWrapper) null).superHashCode();
                }
            }

            @Override
            public final Object getListener() {
                int step = flowState + 109;
                flowSeed = step % 128;
                VideoContentListener listener = delegate;
                if (step % 2 != 0) {
                    int crash = 45 / 0;
                }
                int next = flowSeed + 7;
                flowState = next % 128;
                if (next % 2 != 0) {
                    return listener;
                }
                int crash = ((Object[]) null).length;
                return listener;
            }

            // Decodes an obfuscated string constant; the first decoded char holds the length.
            private static String decode(String s) {
                char[] encoded = null;
                if (s != null) {
                    int branch = flowState + 99;
                    flowSeed = branch % 128;
                    encoded = s.toCharArray();
                    if (branch % 2 != 0) {
                        int crash = ((Object[]) null).length;
                    }
                }
                // The work array has the same length as the input; an odd length makes
                // encoded[nextIndex] run past the end on the last pair.
                char[] decoded = new char[encoded.length];
                // One two-char buffer is reused for every pair; decrypt works on it in place and
                // the results are copied out before the next pair.
                char[] pair = new char[2];
                for (int index = 0; index < encoded.length; index += 2) {
                    int step = flowSeed + 107;
                    flowState = step % 128;
                    pair[0] = encoded[index];
                    int nextIndex = index + 1;
                    pair[1] = encoded[nextIndex];
                    CharPairCipher.decrypt(pair, keyA, keyB, keyC, keyD);
                    decoded[index] = pair[0];
                    decoded[nextIndex] = pair[1];
                }
                char length = decoded[0];
                // Takes length chars starting at index 1, so the length char itself is dropped; a
                // length above decoded.length minus one throws.
                String result = new String(decoded, 1, length);
                int step = flowState + 117;
                flowSeed = step % 128;
                return result;
            }

            /**
             * Calls Object's hashCode past any override in this class.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Same helper as in VideoListenerWrapper, for the hook itself.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Has only a constructor, which passes the bridge to FyberHook.
     */
    public static final class BannerHook extends FyberHook {
        private static int flowState = 1;
        private static int flowSeed;
        private static char[] decodeTable;
        private static long decodeKey;

        public BannerHook(ScriptBridge bridge) {
            super(bridge);
        }
    }
}
