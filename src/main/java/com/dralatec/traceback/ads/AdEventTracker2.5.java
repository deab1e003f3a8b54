package com.dralatec.traceback.ads;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

public final class AdEventTracker2 extends CharPairCipher {

    private static int sStateCounter = 1;
    private static long sStateSeed;

    /**
     * Wraps an {@link InterstitialVideoListener}: every callback is reported to the tracker
     * before being forwarded to the wrapped listener, if there is one.
     */
    class InterstitialListenerWrapper implements InterstitialVideoListener, AdEventSink {
        // Control-flow obfuscation counters; their values never change what is reported.
        private static int sBranchCounter;
        private static char sCipherKey2 = '\u2dbc';
        private static int sBranchIndex = 1;
        private static char sCipherKey3 = '\u5b29';
        private static char sCipherKey0 = '\ud420';
        private static char sCipherKey1 = '\ufebd';
        private AdEventTracker2 tracker = AdEventTracker2.this;
        private InterstitialVideoListener wrappedListener;
        private CallContext context;

        InterstitialListenerWrapper(InterstitialVideoListener listener, CallContext context) {
            wrappedListener = listener;
            this.context = context;
        }

        @Override
        public void onLoadSuccess(String str) {
            tracker.dispatch(this, context,
                    decrypt("")
                    .intern(), str);
            if ((wrappedListener != null ? 70 : 24) == 70) {
                int step = sBranchCounter + 105;
                sBranchIndex = step % 128;
                int parity = step % 2;
                wrappedListener.onLoadSuccess(str);
                int after = sBranchIndex + 51;
                sBranchCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onVideoLoadSuccess(String str) {
            int step = sBranchCounter + 75;
            sBranchIndex = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity == 0) {
                AdEventTracker2 owner = tracker;
                CallContext callContext = this.context;
                String event = decrypt("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = str;
                owner.dispatch(this, callContext, event, args);
                if ((wrappedListener == null ? 0 : one) != 0) {
                    wrappedListener.onVideoLoadSuccess(str);
                }
            } else {
                tracker.dispatch(this, this.context,
                        decrypt("")
                        .intern(), str);
                if ((wrappedListener != null ? 76 : 57) != 57) {
                    wrappedListener.onVideoLoadSuccess(str);
                }
            }
            int after = sBranchIndex + 17;
            sBranchCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadFail(String str) {
            int step = sBranchCounter + 123;
            sBranchIndex = step % 128;
            int parity = step % 2;
            AdEventTracker2 owner = tracker;
            CallContext callContext = this.context;
            String event = decrypt("")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = str;
            owner.dispatch(this, callContext, event, args);
            if ((wrappedListener != null ? 0 : 1) != 1) {
                int after = sBranchCounter + 71;
                sBranchIndex = after % 128;
                if ((after % 2 == 0 ? 1 : zero) != 1) {
                    wrappedListener.onVideoLoadFail(str);
                } else {
                    wrappedListener.onVideoLoadFail(str);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onAdShow() {
            int step = sBranchCounter + 13;
            sBranchIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                tracker.dispatch(this, context,
                        decrypt("")
                        .intern());
                if ((wrappedListener != null ? 6 : 99) != 6) {
                    return;
                }
            } else {
                tracker.dispatch(this, context,
                        decrypt("")
                        .intern());
                if (wrappedListener == null) {
                    return;
                }
            }
            wrappedListener.onAdShow();
            int after = sBranchIndex + 39;
            sBranchCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdClose(boolean completed) {
            int step = sBranchIndex + 71;
            sBranchCounter = step % 128;
            int parity = step % 2;
            tracker.dispatch(this, context,
                    decrypt("")
                    .intern(), Boolean.valueOf(completed));
            if ((wrappedListener == null ? 0 : 1) != 0) {
                wrappedListener.onAdClose(completed);
                int after = sBranchCounter + 49;
                sBranchIndex = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public void onShowFail(String str) {
            tracker.dispatch(this, context,
                    decrypt("")
                    .intern(), str);
            if ((wrappedListener != null ? 1 : 0) == 1) {
                int step = sBranchCounter + 9;
                sBranchIndex = step % 128;
                if ((step % 2 == 0 ? 9 : 48) != 9) {
                    wrappedListener.onShowFail(str);
                } else {
                    wrappedListener.onShowFail(str);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int after = sBranchCounter + 89;
                sBranchIndex = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onVideoAdClicked(String str) {
            int step = sBranchCounter + 3;
            sBranchIndex = step % 128;
            int parity = step % 2;
            tracker.dispatch(this, context,
                    decrypt("")
                    .intern(), str);
            if ((wrappedListener != null ? 35 : 52) == 35) {
                wrappedListener.onVideoAdClicked(str);
            }
            int after = sBranchIndex + 3;
            sBranchCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoComplete(String str) {
            int step = sBranchIndex + 15;
            sBranchCounter = step % 128;
            report: {
                if ((step % 2 != 0 ? 55 : 22) != 55) {
                    tracker.dispatch(this, this.context,
                            decrypt("")
                            .intern(), str);
                    if (wrappedListener == null) {
                        break report;
                    }
                } else {
                    AdEventTracker2 owner = tracker;
                    CallContext callContext = this.context;
                    String event = decrypt("")
                            .intern();
                    Object[] args = new Object[1];
                    args[1] = str;
                    owner.dispatch(this, callContext, event, args);
                    if ((wrappedListener != null ? 23 : 82) == 82) {
                        break report;
                    }
                }
                int before = sBranchIndex + 115;
                sBranchCounter = before % 128;
                int beforeParity = before % 2;
                wrappedListener.onVideoComplete(str);
            }
            int after = sBranchCounter + 37;
            sBranchIndex = after % 128;
            if ((after % 2 == 0 ? 46 : 42) != 42) {
                try {
                    ((AdEventTracker2.InterstitialListenerWrapper) null).super$hashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onEndcardShow(String str) {
            tracker.dispatch(this, context,
                    decrypt("")
                    .intern(), str);
            if ((wrappedListener == null ? 1 : 0) != 1) {
                int step = sBranchIndex + 47;
                sBranchCounter = step % 128;
                int parity = step % 2;
                wrappedListener.onEndcardShow(str);
                int after = sBranchCounter + 93;
                sBranchIndex = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = sBranchCounter + 125;
            sBranchIndex = step % 128;
            int parity = step % 2;
            int one = 1;
            InterstitialVideoListener listener;
            if ((parity == 0 ? 1 : 0) != 1) {
                listener = wrappedListener;
            } else {
                listener = wrappedListener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int after = sBranchCounter + 107;
            sBranchIndex = after % 128;
            if ((after % 2 != 0 ? 0 : one) != 0) {
                try {
                    int quotient = 19 / 0;
                    return listener;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return listener;
        }

        /**
         * Decodes an obfuscated string two chars at a time; the first decoded char
         * holds the length of the result.
         */
        private static String decrypt(String str) {
            Object source = str;
            int step = sBranchCounter + 123;
            sBranchIndex = step % 128;
            int parity = step % 2;
            if ((str != null ? 0 : 1) == 0) {
                int next = sBranchIndex + 11;
                sBranchCounter = next % 128;
                int nextParity = next % 2;
                source = str.toCharArray();
            }
            char[] input = (char[]) source;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int index = 0; (index < input.length ? 46 : 99) == 46; index += 2) {
                int loopStep = sBranchIndex + 107;
                sBranchCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = input[index];
                int second = index + 1;
                pair[1] = input[second];
                com.dralatec.traceback.ads.PairDecoder.decodePair(pair, sCipherKey0, sCipherKey1, sCipherKey2, sCipherKey3);
                output[index] = pair[0];
                output[second] = pair[1];
            }
            char decodedLength = output[0];
            String result = new String(output, 1, decodedLength);
            int after = sBranchIndex + 35;
            sBranchCounter = after % 128;
            int afterParity = after % 2;
            return result;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
