package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InlineAdapter;

public final class MillennialAdapter extends ScriptBridge {

    private static int stateCounter = 1;
    private static long stringKey;

    /*
    Listener stubs
     */

    // Reports each inline adapter callback to the owner, then forwards it to the wrapped listener.
    class InlineAdapterCallback implements InlineAdapter.InlineAdapterListener, AdEventSink {

        // Control-flow counters; some parities lead into paths that deliberately fail.
        private static int flowStep = 1;
        private static int flowIndex;
        private static char[] encodedChars = {};
        private static long decodeKey = -1398006574289932742L;
        private MillennialAdapter owner = MillennialAdapter.this;
        private InlineAdapter.InlineAdapterListener listener;
        private CallContext callContext;


        InlineAdapterCallback(InlineAdapter.InlineAdapterListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void initSucceeded() {
            flowIndex = (flowStep + 119) % 128;
            owner.dispatch(this, callContext, decodeString(35, '\ue3eb', 0).intern());
            if (null != listener) {
                int step = flowStep + 109;
                flowIndex = step % 128;
                listener.initSucceeded();
                if (step % 2 != 0) {
                    ((InlineAdapterCallback) null).super$hashCode();
                }
            }
            flowStep = (flowIndex + 7) % 128;
        }

        @Override
        public void initFailed() {
            flowStep = (flowIndex + 69) % 128;
            owner.dispatch(this, callContext, decodeString(32, '\0', 35).intern());
            if (null != listener) {
                listener.initFailed();
                flowStep = (flowIndex + 3) % 128;
            }
            flowIndex = (flowStep + 63) % 128;
        }

        @Override
        public void displaySucceeded() {
            int step = flowStep + 7;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, callContext, decodeString(58, '\0', 110).intern());
            } else {
                owner.dispatch(this, callContext, decodeString(38, '\0', 67).intern());
            }
            if (null != listener) {
                int next = flowIndex + 13;
                flowStep = next % 128;
                listener.displaySucceeded();
                if (next % 2 == 0) {
                    ((InlineAdapterCallback) null).super$hashCode();
                }
            }
            int last = flowStep + 71;
            flowIndex = last % 128;
            if (last % 2 != 0) {
                ((InlineAdapterCallback) null).super$hashCode();
            }
        }

        @Override
        public void displayFailed() {
            flowIndex = (flowStep + 93) % 128;
            owner.dispatch(this, callContext, decodeString(35, '\ua8ab', 105).intern());
            if (null != listener) {
                listener.displayFailed();
                flowStep = (flowIndex + 37) % 128;
            }
        }

        @Override
        public void onResize(int width, int height) {
            int step = flowStep + 65;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                String moment = decodeString(51, '\u75ea', 26971).intern();
                Object[] params = new Object[2];
                params[0] = width;
                params[0] = height;
                owner.dispatch(this, callContext, moment, params);
                if (null != listener) {
                    listener.onResize(width, height);
                }
            } else {
                owner.dispatch(this, callContext, decodeString(30, '\u75ea', 140).intern(), width, height);
                if (null != listener) {
                    listener.onResize(width, height);
                }
            }
            flowIndex = (flowStep + 99) % 128;
        }

        @Override
        public void onResized(int width, int height, boolean toOriginalSize) {
            flowStep = (flowIndex + 3) % 128;
            owner.dispatch(this, callContext, decodeString(31, '\u537c', 170).intern(), width, height, toOriginalSize);
            if (null != listener) {
                int step = flowIndex + 5;
                flowStep = step % 128;
                listener.onResized(width, height, toOriginalSize);
                if (step % 2 == 0) {
                    ((InlineAdapterCallback) null).super$hashCode();
                }
                flowStep = (flowIndex + 23) % 128;
            }
        }

        @Override
        public void onExpanded() {
            int step = flowIndex + 31;
            flowStep = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, callContext, decodeString(39, '\0', 29965).intern());
            } else {
                owner.dispatch(this, callContext, decodeString(32, '\0', 201).intern());
            }
            if (null != listener) {
                listener.onExpanded();
                flowIndex = (flowStep + 63) % 128;
            }
        }

        @Override
        public void onCollapsed() {
            flowStep = (flowIndex + 81) % 128;
            owner.dispatch(this, callContext, decodeString(33, '\0', 233).intern());
            if (null != listener) {
                flowStep = (flowIndex + 93) % 128;
                listener.onCollapsed();
            }
        }

        @Override
        public void onClicked() {
            flowStep = (flowIndex + 31) % 128;
            owner.dispatch(this, callContext, decodeString(31, '\0', 266).intern());
            if (null != listener) {
                flowStep = (flowIndex + 23) % 128;
                listener.onClicked();
            }
            int last = flowStep + 5;
            flowIndex = last % 128;
            if (last % 2 != 0) {
                ((InlineAdapterCallback) null).super$hashCode();
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = flowStep + 65;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, callContext, decodeString(41, '\u2aa6', 297).intern());
            } else {
                owner.dispatch(this, callContext, decodeString(118, '\u2aa6', 3704).intern(), new Object[1]);
            }
            if (null != listener) {
                listener.onAdLeftApplication();
            }
            flowStep = (flowIndex + 101) % 128;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int step = flowIndex + 55;
            flowStep = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, callContext, decodeString(105, '\u7c77', 7288).intern(), xIncentiveEvent);
            } else {
                owner.dispatch(this, callContext, decodeString(39, '\u7c77', 338).intern(), xIncentiveEvent);
            }
            if (null != listener) {
                listener.onIncentiveEarned(xIncentiveEvent);
                flowStep = (flowIndex + 63) % 128;
            }
        }

        @Override
        public void onUnload() {
            int step = flowIndex + 43;
            flowStep = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, callContext, decodeString(38, '\u4f70', 16189).intern());
            } else {
                owner.dispatch(this, callContext, decodeString(30, '\u4f70', 377).intern());
            }
            if (null != listener) {
                listener.onUnload();
                flowIndex = (flowStep + 5) % 128;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowStep + 31;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                // fails with an ArithmeticException on this parity
                int unused = 7 / 0;
            }
            return listener;
        }

        private static String decodeString(int length, char mask, int offset) {
            flowStep = (flowIndex + 23) % 128;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                int step = flowIndex + 45;
                flowStep = step % 128;
                if (step % 2 != 0) {
                    chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
                } else {
                    chars[i] = (char) (encodedChars[offset + i] * (i / decodeKey) & mask);
                }
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
