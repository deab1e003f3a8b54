package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

public final class MillennialAdapter extends AdapterBase {
    private static int adapterFlowCounter;
    private static int adapterFlowParity = 1;

    /**
     * Wraps a VPAID video view listener: reports every callback to the owning
     * adapter, then forwards it to the wrapped listener when there is one.
     */
    class VideoListenerProxy implements
            VPAIDWebView.VPAIDVideoViewListener, AdEventSink {

        // Control-flow counters; some of their parities lead into deliberate runtime traps.
        private static int flowCounter;
        private static int flowParity = 1;
        private static char[] cipherTable = {};
        private static long cipherKey = 1759133227838826776L;

        private MillennialAdapter                   owner = MillennialAdapter.this;
        private VPAIDWebView.VPAIDVideoViewListener delegate;
        private CallContext                         session;

        VideoListenerProxy(VPAIDWebView.VPAIDVideoViewListener delegate, CallContext session) {
            this.delegate = delegate;
            this.session = session;
        }

        @Override
        public void onIncentiveEarned(
                XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            owner.dispatch(this, session, decryptString(40, '\0', 0).intern(), incentiveEvent);

            if (delegate != null) {
                int step = flowCounter + 39;
                flowParity = step % 128;
                delegate.onIncentiveEarned(incentiveEvent);
            }
            int step = flowParity + 89;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 64 / 0;
            }
        }

        @Override
        public void onLoaded() {
            int step = flowCounter + 123;
            flowParity = step % 128;
            owner.dispatch(this, session, decryptString(31, '\uc60e', 40).intern());

            if (delegate != null) {
                int branch = flowCounter + 57;
                flowParity = branch % 128;
                delegate.onLoaded();
                if (branch % 2 == 0) {
                    int trap = 19 / 0;
                }
            }
        }

        @Override
        public void onFailed() {
            int step = flowParity + 57;
            flowCounter = step % 128;
            owner.dispatch(this, session, decryptString(31, '\u73de', 71).intern());

            if (delegate != null) {
                delegate.onFailed();
            }
            step = flowParity + 17;
            flowCounter = step % 128;
        }

        @Override
        public void onReady() {
            int step = flowCounter + 15;
            flowParity = step % 128;
            owner.dispatch(this, session, decryptString(30, '\0', 102).intern());

            if (delegate != null) {
                delegate.onReady();
            }
            step = flowParity + 87;
            flowCounter = step % 128;
        }

        @Override
        public void onClicked() {
            owner.dispatch(this, session, decryptString(32, '\u2997', 132).intern());

            if (delegate != null) {
                int step = flowCounter + 117;
                flowParity = step % 128;
                delegate.onClicked();
            }
            int step = flowCounter + 39;
            flowParity = step % 128;
            if (step % 2 == 0) {
                int trap = 74 / 0;
            }
        }

        @Override
        public void onAdLeftApplication() {
            owner.dispatch(this, session, decryptString(42, '\0', 164).intern());

            if (delegate != null) {
                int step = flowParity + 51;
                flowCounter = step % 128;
                delegate.onAdLeftApplication();
                step = flowParity + 21;
                flowCounter = step % 128;
            }
        }

        @Override
        public void onUnload() {
            int step = flowCounter + 125;
            flowParity = step % 128;
            owner.dispatch(this, session, decryptString(31, '\ua681', 206).intern());

            if (delegate != null) {
                step = flowParity + 41;
                flowCounter = step % 128;
                delegate.onUnload();
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            owner.dispatch(this, session, decryptString(29, '\u44a6', 237).intern(), expandParams);

            if (delegate == null) {
                int step = flowParity + 39;
                flowCounter = step % 128;
                return false;
            }
            int step = flowParity + 59;
            flowCounter = step % 128;
            return delegate.expand(expandParams);
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            int step = flowParity + 73;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                String eventName = decryptString(109, '\ud25a', 2896).intern();
                Object[] arguments = new Object[0];
                arguments[1] = resizeParams;
                owner.dispatch(this, session, eventName, arguments);

                if (delegate == null)
                    return false;
            } else {
                owner.dispatch(this, session, decryptString(29, '\ud25a', 266).intern(), resizeParams);

                if (delegate == null)
                    return false;
            }
            step = flowCounter + 117;
            flowParity = step % 128;
            delegate.resize(resizeParams);

            return false;
        }

        @Override
        public void close() {
            int step = flowCounter + 11;
            flowParity = step % 128;
            owner.dispatch(this, session, decryptString(28, '\u9cda', 295).intern());

            if (delegate != null) {
                int branch = flowCounter + 33;
                flowParity = branch % 128;
                delegate.close();
                if (branch % 2 == 0) {
                    ((VideoListenerProxy) null).superHashCode();
                }
            }
        }

        @Override
        public void setOrientation(int orientation) {
            int step = flowCounter + 81;
            flowParity = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, session, decryptString(37, '\0', 323).intern(), Integer.valueOf(orientation));

                if (delegate != null)
                    delegate.setOrientation(orientation);
            } else {
                String eventName = decryptString(18, '\0', 11289).intern();
                Object[] arguments = new Object[0];
                arguments[0] = orientation;
                owner.dispatch(this, session, eventName, arguments);

                if (delegate != null)
                    delegate.setOrientation(orientation);
            }
            step = flowParity + 75;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                ((VideoListenerProxy) null).superHashCode();
            }
        }

        @Override
        public final Object getDelegate() {
            int step = flowCounter + 63;
            flowParity = step % 128;
            VPAIDWebView.VPAIDVideoViewListener current = this.delegate;
            if (step % 2 == 0) {
                int trap = 21 / 0;
            }
            step = flowCounter + 65;
            flowParity = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return current;
        }

        // XORs a slice of the cipher table with the character index times the key and with xorKey.
        private static String decryptString(int count, char xorKey, int cipherOffset) {
            int step = flowCounter + 85;
            flowParity = step % 128;

            char[] arrayOfChar = new char[count];
            for (int k = 0; k < count; k++) {
                arrayOfChar[k] =
                        (char) (cipherTable[cipherOffset + k] ^ k * cipherKey ^ xorKey);
            }
            String result = new String(arrayOfChar);

            step = flowCounter + 101;
            flowParity = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
