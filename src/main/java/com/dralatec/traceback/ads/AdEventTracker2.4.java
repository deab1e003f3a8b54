package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;

import java.io.UnsupportedEncodingException;

public final class AdEventTracker2 extends ScriptBridge {

    private static long sEventCounter;

    /**
     * Forwards tracking callbacks to the wrapped listener, if there is one,
     * after reporting each call to the enclosing tracker.
     */
    class ListenerForwarder implements NativeListener.NativeTrackingListener, AdEventSink {
        private static int sFlowCounter = 1;
        private static int sFlowIndex;
        private static int sKeyOffset = 125;
        private static char[] sKeyTable = {};
        private static boolean sDecodeChars = true;
        private static boolean sDecodeBytes = true;
        private AdEventTracker2 tracker = AdEventTracker2.this;
        private NativeListener.NativeTrackingListener delegate;
        private CallContext session;

        ListenerForwarder(NativeListener.NativeTrackingListener delegate, CallContext session) {
            this.delegate = delegate;
            this.session = session;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            int i1 = sFlowCounter + 109;
            sFlowIndex = i1 % 128;
            int i2 = i1 % 2;
            tracker.dispatch(this, session, decodeString(null, null, 127, "").intern());
            if ((delegate != null ? 54 : 39) != 54) {
                int i3 = sFlowIndex + 67;
                sFlowCounter = i3 % 128;
                int i4 = i3 % 2;
                return false;
            }
            int i3 = sFlowCounter + 9;
            sFlowIndex = i3 % 128;
            int i4 = i3 % 2;
            return delegate.onInterceptDefaultLoadingDialog();
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            int i1 = sFlowCounter + 113;
            sFlowIndex = i1 % 128;
            int i2 = i1 % 2;
            tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), campaign);
            if ((delegate != null ? 40 : 55) != 55) {
                delegate.onShowLoading(campaign);
                int i3 = sFlowCounter + 47;
                sFlowIndex = i3 % 128;
                if (i3 % 2 != 0) {
                }
            }
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int i1 = sFlowCounter + 75;
            sFlowIndex = i1 % 128;
            int i2 = i1 % 2;
            tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), campaign);
            if ((delegate != null ? 40 : 89) != 89) {
                int i3 = sFlowIndex + 101;
                sFlowCounter = i3 % 128;
                int i4 = i3 % 2;
                delegate.onDismissLoading(campaign);
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String s) {
            int i1 = sFlowIndex + 109;
            sFlowCounter = i1 % 128;
            int i2 = i1 % 2;
            if (i2 == 0) {
                AdEventTracker2 owner = tracker;
                CallContext context = this.session;
                String key = decodeString(null, null, 6, "").intern();
                Object[] args = new Object[2];
                args[0] = campaign;
                args[0] = s;
                owner.dispatch(this, context, key, args);
                if ((delegate == null ? 1 : 0) != 1) {
                    delegate.onStartRedirection(campaign, s);
                }
            } else {
                tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), campaign, s);
                if ((delegate == null ? 0 : 1) != 0) {
                    delegate.onStartRedirection(campaign, s);
                }
            }
            int i5 = sFlowCounter + 89;
            sFlowIndex = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String s) {
            int i1 = sFlowCounter + 87;
            sFlowIndex = i1 % 128;
            int i2 = i1 % 2;
            tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), campaign, s);
            if ((delegate != null ? 10 : 22) != 22) {
                delegate.onFinishRedirection(campaign, s);
            }
            int i3 = sFlowIndex + 49;
            sFlowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                try {
                    int i4 = 44 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String s) {
            int i1 = sFlowCounter + 31;
            sFlowIndex = i1 % 128;
            if (i1 % 2 != 0) {
                AdEventTracker2 owner = tracker;
                CallContext context = this.session;
                String key = decodeString(null, null, 118, "").intern();
                Object[] args = new Object[2];
                args[0] = campaign;
                args[0] = s;
                owner.dispatch(this, context, key, args);
                if ((delegate != null ? 2 : 13) != 2) {
                    return;
                }
            } else {
                tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), campaign, s);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onRedirectionFailed(campaign, s);
            int i2 = sFlowCounter + 53;
            sFlowIndex = i2 % 128;
            if (i2 % 2 != 0) {
            }
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), campaign);
            if ((delegate != null ? 0 : 1) == 0) {
                int i1 = sFlowIndex + 13;
                sFlowCounter = i1 % 128;
                int i2 = i1 % 2;
                delegate.onDownloadStart(campaign);
                int i3 = sFlowCounter + 109;
                sFlowIndex = i3 % 128;
                if (i3 % 2 != 0) {
                }
            }
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), campaign);
            if (delegate != null) {
                int i1 = sFlowIndex + 93;
                sFlowCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    delegate.onDownloadFinish(campaign);
                    try {
                        ((ListenerForwarder) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onDownloadFinish(campaign);
                }
            }
            int i2 = sFlowCounter + 117;
            sFlowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    int i3 = 82 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onDownloadProgress(int i) {
            tracker.dispatch(this, session, decodeString(null, null, 127, "").intern(), Integer.valueOf(i));
            if ((delegate == null ? 0 : 1) != 0) {
                int i2 = sFlowCounter + 27;
                sFlowIndex = i2 % 128;
                int i3 = i2 % 2;
                delegate.onDownloadProgress(i);
            }
            int i2 = sFlowIndex + 43;
            sFlowCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public final Object getDelegate() {
            int i1 = sFlowCounter + 105;
            sFlowIndex = i1 % 128;
            int i2 = i1 % 2;
            NativeListener.NativeTrackingListener nativeTrackingListener = delegate;
            int i3 = sFlowIndex + 67;
            sFlowCounter = i3 % 128;
            int i4 = i3 % 2;
            return nativeTrackingListener;
        }

        /** Decodes an obfuscated string by looking its codes up in the key table. */
        private static String decodeString(String charSource, int[] codes, int shift, String byteSource) {
            byte[] bytes = null;
            if (byteSource != null) {
                int i3 = sFlowIndex + 31;
                sFlowCounter = i3 % 128;
                try {
                    if (i3 % 2 != 0) {
                        bytes = byteSource.getBytes("");
                    } else {
                        bytes = byteSource.getBytes("");
                        try {
                            int i4 = 37 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            char[] table = sKeyTable;
            int key = sKeyOffset;
            if (sDecodeBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                int i = 0;
                while ((i < length ? 74 : 61) == 74) {
                    out[i] = (char) (table[bytes[(length - 1) - i] + shift] - key);
                    i++;
                }
                return new String(out);
            }
            if (sDecodeChars) {
                int i4 = sFlowCounter + 27;
                sFlowIndex = i4 % 128;
                int i5 = i4 % 2;
                int length = chars.length;
                char[] out = new char[length];
                int i = 0;
                while (i < length) {
                    out[i] = (char) (table[chars[(length - 1) - i] - shift] - key);
                    i++;
                    int i6 = sFlowIndex + 109;
                    sFlowCounter = i6 % 128;
                    int i7 = i6 % 2;
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[codes[(length - 1) - i] - shift] - key);
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
