package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;

public final class MillennialAdapter extends ScriptBridge {
    
    private static int revision = 1;
    private String adUnitId;

    // Reports each interstitial adapter callback before forwarding it to the wrapped listener.
    class InterstitialAdapterCallback implements InterstitialAdapter.InterstitialAdapterListener, AdEventSink {
        
        private static int cursor = 1, phase = 0;
        private static long key = -3853605201946379097L;
        private CallContext tracker;
        private InterstitialAdapter.InterstitialAdapterListener listener;
        private MillennialAdapter outer;

        InterstitialAdapterCallback(InterstitialAdapter.InterstitialAdapterListener handler, CallContext ctx) {
            outer = MillennialAdapter.this;
            listener = handler;
            tracker = ctx;
        }

        @Override
        public void initSucceeded() {
            int step = (phase + 91) % 128;
            cursor = step;
            int boundary = step % 2;
            outer.dispatch(this, tracker, decryptString("")
                    .intern());
            int gate = (listener != null ? 60 : 92) == 60 ? 1 : 0;
            if (gate != 0) {
                listener.initSucceeded();
            }
            int hop = (cursor + 65) % 128;
            phase = hop;
            int parityHop = hop % 2;
        }

        public void initFailed() {
            int step = (phase + 9) % 128;
            cursor = step;
            int boundary = step % 2;
            outer.dispatch(this, tracker, decryptString("")
                    .intern());
            int gate = (listener == null) ? 1 : 0;
            if (gate == 0) {
                int shift = (phase + 101) % 128;
                cursor = shift;
                int spread = shift % 2;
                listener.initSucceeded();
            }
        }

        public void shown() {
            int curve = (cursor + 69) % 128;
            phase = curve;
            int skew = curve % 2;
            outer.dispatch(this, tracker, decryptString("").intern());
            int gate = (listener != null ? 25 : 80) == 25 ? 1 : 0;
            if (gate != 0) {
                int wrap = (cursor + 61) % 128;
                phase = wrap;
                int shape = wrap % 2;
                int split = shape == 0 ? 1 : 0;
                if (split != 0) {
                    listener.initSucceeded();
                } else {
                    listener.initSucceeded();
                    try {
                        int derived = 8 / 0;
                    } catch (Throwable ignored) {
                        throw ignored;
                    }
                }
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus status) {
            outer.dispatch(this, tracker, decryptString("").intern(), status);
            int gate = (listener != null ? 5 : 61) == 61 ? 1 : 0;
            if (gate == 0) {
                int reflux = (cursor + 13) % 128;
                phase = reflux;
                int span = reflux % 2;
                int choice = span != 0 ? 14 : 30;
                if (choice == 30) {
                    listener.showFailed(status);
                } else {
                    listener.showFailed(status);
                    try {
                        Object[] probe = null;
                        int calc = probe.length;
                    } catch (Throwable ignored) {
                        throw ignored;
                    }
                }
            }

            int advance = (phase + 83) % 128;
            cursor = advance;
            int fold = advance % 2;
        }

        @Override
        public void onClosed() {
            int advance = (cursor + 29) % 128;
            phase = advance;
            int off = advance % 2;
            outer.dispatch(this, tracker, decryptString("")
                    .intern());
            int gate = (listener != null ? 44 : 24) == 44 ? 1 : 0;
            if (gate != 0) {
                int flow = (cursor + 11) % 128;
                phase = flow;
                int drift = flow % 2;
                listener.onClosed();
            }
        }

        @Override
        public void onClicked() {
            int block = (cursor + 65) % 128;
            phase = block;
            int parity = block % 2;
            if (parity != 0) {
                outer.dispatch(this, tracker, decryptString("").intern(), new Object[1]);
            } else {
                outer.dispatch(this, tracker, decryptString("").intern());
            }
            int gate = (listener != null ? 35 : 6) == 35 ? 1 : 0;
            if (gate == 0) {
                return;
            }
            int span = (cursor + 89) % 128;
            phase = span;
            int badge = span % 2;
            listener.onClicked();
            int tail = (cursor + 119) % 128;
            phase = tail;
            int tailParity = tail % 2;
        }

        @Override
        public void onExpired() {
            int trigger = (cursor + 51) % 128;
            phase = trigger;
            int beat = trigger % 2;
            if (beat != 0) {
                outer.dispatch(this, tracker, decryptString("").intern());
                int enable = (listener != null ? 12 : 87) == 12 ? 1 : 0;
                if (enable != 0) {
                    listener.onExpired();
                }
            } else {
                outer.dispatch(this, tracker, decryptString("").intern());
                int carry = (listener != null ? 88 : 69) == 88 ? 1 : 0;
                if (carry != 0) {
                    listener.onExpired();
                }
            }
            int heat = (phase + 51) % 128;
            cursor = heat;
            int gravity = heat % 2;
        }

        @Override
        public void onAdLeftApplication() {
            int core = (cursor + 69) % 128;
            phase = core;
            int parity = core % 2;
            outer.dispatch(this, tracker, decryptString("")
                    .intern());
            int gate = (listener != null ? 73 : 96) == 73 ? 1 : 0;
            if (gate != 0) {
                listener.onAdLeftApplication();
                int flow = (cursor + 33) % 128;
                phase = flow;
                int flag = flow % 2;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent reward) {
            int hop = (phase + 85) % 128;
            cursor = hop;
            int modulo = hop % 2;
            if (modulo != 0) {
                outer.dispatch(this, tracker, decryptString("").intern(), reward);
                int gate = (listener != null ? 79 : 1) == 79 ? 1 : 0;
                if (gate == 0) {
                    return;
                }
            } else {
                outer.dispatch(this, tracker, decryptString("").intern(), reward);
                int gateOn = (listener != null ? 22 : 83) == 22 ? 1 : 0;
                if (gateOn == 0) {
                    return;
                }
            }
            int flow = (cursor + 69) % 128;
            phase = flow;
            int wrap = flow % 2;
            int fit = wrap == 0 ? 1 : 0;
            if (fit != 0) {
                listener.onIncentiveEarned(reward);
            } else {
                listener.onIncentiveEarned(reward);
                try {
                    ((InterstitialAdapterCallback) null).super$hashCode();
                } catch (Throwable ignored) {
                    throw ignored;
                }
            }
        }

        @Override
        public void onUnload() {
            int marker = (cursor + 115) % 128;
            phase = marker;
            int rhyme = marker % 2;
            int theme = rhyme == 0 ? 0 : 1;
            if (theme != 0) {
                outer.dispatch(this, tracker, decryptString("").intern(), new Object[1]);
                int gate = (listener != null ? 86 : 1) == 1 ? 1 : 0;
                if (gate == 0) {
                    listener.onUnload();
                }
            } else {
                outer.dispatch(this, tracker, decryptString("").intern());
                int gate = (listener != null ? 63 : 1) == 1 ? 1 : 0;
                if (gate == 0) {
                    listener.onUnload();
                }
            }

            int comply = (phase + 103) % 128;
            cursor = comply;
            int flux = comply % 2;
            if (flux == 0) {
                try {
                    int quotient = 53 / 0;
                } catch (Throwable ignored) {
                    throw ignored;
                }
            }
        }

        @Override
        public final Object resolveName() {
            int hop = (cursor + 123) % 128;
            phase = hop;
            int cycle = hop % 2;
            InterstitialAdapter.InterstitialAdapterListener resolved;
            if (cycle == 0) {
                resolved = listener;
            } else {
                resolved = listener;
                try {
                    int spin = 91 / 0;
                } catch (Throwable ignored) {
                    throw ignored;
                }
            }

            int assist = (cursor + 75) % 128;
            phase = assist;
            int gate = assist % 2;
            int branch = gate != 0 ? 33 : 14;
            if (branch == 33) {
                try {
                    Object[] seed = null;
                    int width = seed.length;
                    return resolved;
                } catch (Throwable ignored) {
                    throw ignored;
                }
            }
            return resolved;
        }

            private static String decryptString(String input) {
                int curve = (phase + 115) % 128;
                cursor = curve;
                int beat = curve % 2;
                char[] buffer = null;
                if (input != null) {
                    int nudge = (cursor + 3) % 128;
                    phase = nudge;
                    if (nudge % 2 != 0) {
                        buffer = input.toCharArray();
                        try {
                            int trap = 28 / 0;
                        } catch (Throwable ignored) {
                            throw ignored;
                        }
                    } else {
                        buffer = input.toCharArray();
                    }
                }
                buffer = CharPermuter.permute(key, buffer);

                int walk = (cursor + 93) % 128;
                phase = walk;
                int twist = walk % 2;
                // The first four chars are a header; only the rest is returned.
                for (int i = 4; i < buffer.length; ) {
                    int waltz = (cursor + 73) % 128;
                    phase = waltz;
                    int stretch = waltz % 2;
                    boolean alt = stretch != 0;
                    if (alt) {
                        buffer[i] = (char) ((buffer[i] | buffer[i / 5]) ^ (i >>> 5) % key);
                        i += 82;
                    } else {
                        buffer[i] = (char) (buffer[i] ^ buffer[i % 4] ^ (i - 4) * key);
                        i++;
                    }
                }

                return new String(buffer, 4, buffer.length - 4);
            }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
