package com.dralatec.traceback.ads;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;

public final class AdEventTracker2 extends Adapter2 {

    private static int flags = 1;
    private static long bridgeSeed;

    class InteractiveAdsAdapter implements InteractiveAdsListener, AdEventSink {

        private static char[] keyChars = new char[0];
        private static long keySeed = -1558296906798073486L;
        private static int callCounter;
        private static int stepIndex = 1;

        private AdEventTracker2 owner;
        private InteractiveAdsListener delegate;
        private CallContext adInfo;

        InteractiveAdsAdapter(InteractiveAdsListener listener, CallContext ck1) {
            this.owner = AdEventTracker2.this;
            this.delegate = listener;
            this.adInfo = ck1;
        }

        @Override
        public void onInteractivelLoadSuccess(int placementId) {
            int next = stepIndex + 107;
            callCounter = next % 128;
            owner.dispatch(this, adInfo, decryptString(48, '\0', 0).intern(), placementId);
            if (!(delegate == null)) {
                delegate.onInteractivelLoadSuccess(placementId);
                next = callCounter + 7;
                stepIndex = next % 128;
            }
            next = callCounter + 7;
            stepIndex = next % 128;
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            owner.dispatch(this, adInfo, decryptString(55, '\u4e5b', 48).intern());
            if ((!(delegate != null) ? 50 : 77) == 77) {
                int next = stepIndex + 55;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    delegate.onInterActiveMaterialLoadSuccess();
                    int length = ((Object[]) null).length;
                } else {
                    delegate.onInterActiveMaterialLoadSuccess();
                }
            }
            int next = stepIndex + 119;
            callCounter = next % 128;
            if ((next % 2 != 0 ? 44 : 27) != 27) {
                int quotient = 27 / 0;
            }
        }

        @Override
        public void onInteractiveLoadFail(String errorMessage) {
            int next = callCounter + 43;
            stepIndex = next % 128;
            owner.dispatch(this, adInfo, decryptString(44, '\ub567', 103).intern(), errorMessage);
            if (delegate != null) {
                next = stepIndex + 29;
                callCounter = next % 128;
                if (!(next % 2 == 0)) {
                    delegate.onInteractiveLoadFail(errorMessage);
                    int length = ((Object[]) null).length;
                } else {
                    delegate.onInteractiveLoadFail(errorMessage);
                }
            }
            next = stepIndex + 23;
            callCounter = next % 128;
            if (next % 2 != 0) {
                int quotient = 49 / 0;
            }
        }

        @Override
        public void onInteractiveShowSuccess() {
            owner.dispatch(this, adInfo, decryptString(47, '\0', 147).intern());
            if ((delegate != null ? 8 : 79) != 79) {
                int next = callCounter + 83;
                stepIndex = next % 128;
                delegate.onInteractiveShowSuccess();
                next = stepIndex + 37;
                callCounter = next % 128;
            }
        }

        @Override
        public void onInteractiveShowFail(String errorMessage) {
            int next = callCounter + 21;
            stepIndex = next % 128;
            if (next % 2 == 0) {
                owner.dispatch(this, adInfo, decryptString(119, '\u7be7', 21459).intern(), errorMessage);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, adInfo, decryptString(44, '\u7be7', 194).intern(), errorMessage);
                if (delegate == null) {
                    return;
                }
            }
            next = stepIndex + 11;
            callCounter = next % 128;
            delegate.onInteractiveShowFail(errorMessage);
        }

        @Override
        public void onInteractiveClosed() {
            owner.dispatch(this, adInfo, decryptString(42, '\u3445', 238).intern());
            if (delegate != null) {
                int next = stepIndex + 27;
                callCounter = next % 128;
                if (next % 2 == 0) {
                    delegate.onInteractiveClosed();
                } else {
                    delegate.onInteractiveClosed();
                    ((InteractiveAdsAdapter) null).superHashCode();
                }
            }
            int next = callCounter + 73;
            stepIndex = next % 128;
            if (next % 2 == 0) {
                int quotient = 5 / 0;
            }
        }

        @Override
        public void onInteractiveAdClick() {
            int next = callCounter + 77;
            stepIndex = next % 128;
            if (next % 2 == 0) {
                owner.dispatch(this, adInfo, decryptString(57, '\0', 17863).intern());
                if ((delegate != null ? 82 : 76) != 76) {
                    delegate.onInteractiveAdClick();
                }
            } else {
                owner.dispatch(this, adInfo, decryptString(43, '\0', 280).intern());
                if ((!(delegate != null) ? 63 : 64) == 64) {
                    delegate.onInteractiveAdClick();
                }
            }
            next = callCounter + 13;
            stepIndex = next % 128;
        }

        @Override
        public void onInteractivePlayingComplete(boolean completed) {
            int next = callCounter + 67;
            stepIndex = next % 128;
            owner.dispatch(this, adInfo, decryptString(51, '\0', 323).intern(), completed);
            if ((delegate != null ? 52 : 74) != 74) {
                next = stepIndex + 97;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    delegate.onInteractivePlayingComplete(completed);
                    int quotient = 13 / 0;
                } else {
                    delegate.onInteractivePlayingComplete(completed);
                }
            }
        }

        // Decodes an obfuscated string from the key table.
        private static String decryptString(int length, char mask, int offset) {
            int next = callCounter + 7;
            stepIndex = next % 128;
            char[] temp = new char[length];
            for (int i = 0; (i < length ? 44 : 79) == 44; i++) {
                int step = stepIndex + 13;
                callCounter = step % 128;
                temp[i] = (char) (keyChars[offset + i] ^ (keySeed * (long) i) ^ mask);
            }
            return new String(temp);
        }

        @Override
        public final Object getListener() {
            int next = stepIndex + 19;
            callCounter = next % 128;
            if (!(next % 2 == 0)) {
                int quotient = 99 / 0;
                return delegate;
            }
            return delegate;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
