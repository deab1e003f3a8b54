package com.dralatec.traceback.ads;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;

// Wraps Millennial Media listeners: each callback is reported through dispatch and then
// forwarded to the wrapped listener, if there is one.
public final class MillennialAdapter extends ScriptBridge {

    private static int branchState = 1;
    private static long seedFactor;

    private String adUnitId;

    class BidListener implements BidRequestListener, AdEventSink {
        private static int branchSeed;
        private static int branchState = 1;
        private static char key3 = '\u9a6f';
        private static char key2 = '\u6a99';
        private static char key0 = '\ub116';
        private static char key1 = '\u98bd';

        private BidRequestListener listener;

        private CallContext requestContext;

        private MillennialAdapter owner = MillennialAdapter.this;

        BidListener(BidRequestListener listener, CallContext context) {
            this.listener = listener;
            this.requestContext = context;
        }

        @Override
        public void onRequestSucceeded(String bidId) {
            int next = branchSeed + 3;
            branchState = next % 128;
            if (next % 2 == 0) {
                String name = decodeString("").intern();
                Object[] args = new Object[0];
                args[1] = bidId;
                owner.dispatch(this, requestContext, name, args);
                if (this.listener == null) return;

            } else {
                owner.dispatch(this, requestContext, decodeString("").intern(), bidId);
                if (this.listener == null) return;
            }

            listener.onRequestSucceeded(bidId);
            int after = branchState + 67;
            branchSeed = after % 128;
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus errorStatus) {
            int next = branchSeed + 81;
            branchState = next % 128;
            owner.dispatch(this, requestContext, decodeString("").intern(), errorStatus);
            if (listener == null) return;

            int step = branchSeed + 107;
            branchState = step % 128;
            listener.onRequestFailed(errorStatus);
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            int next = branchState + 19;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this.listener;
        }

        // Deciphers the string two chars at a time; the first deciphered char holds the length.
        private static String decodeString(String encoded) {
            Object source = encoded;
            if (encoded != null) {
                int next = branchState + 73;
                branchSeed = next % 128;
                source = encoded.toCharArray();
                int after = branchSeed + 71;
                branchState = after % 128;
            }
            char[] input = (char[]) source;
            char length;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int index = 0;
            while (index < input.length) {
                pair[0] = input[index];
                int nextIndex = index + 1;
                pair[1] = input[nextIndex];
                BlockDecipher.decrypt(pair, key0, key1, key2, key3);
                output[index] = pair[0];
                output[nextIndex] = pair[1];
                index += 2;
                int step = branchState + 1;
                branchSeed = step % 128;
            }
            length = output[0];
            return new String(output, 1, length);
        }
    }

    class WebViewListener implements MMWebView.MMWebViewListener, AdEventSink {
        private static int branchSeed;
        private static int branchState = 1;

        private MMWebView.MMWebViewListener listener;

        private CallContext requestContext;

        private MillennialAdapter owner = MillennialAdapter.this;

        WebViewListener(MMWebView.MMWebViewListener listener, CallContext context) {
            this.listener = listener;
            this.requestContext = context;
        }

        @Override
        public void onLoaded() {
            owner.dispatch(this, requestContext, decodeString(26, '\uaac4', 0).intern());
            if (listener == null) return;
            int next = branchSeed + 1;
            branchState = next % 128;
            listener.onLoaded();
            if (next % 2 == 0) {
                ((WebViewListener) null).superHashCode();
            }
            int after = branchSeed + 111;
            branchState = after % 128;
        }

        @Override
        public void onFailed() {
            int next = branchSeed + 125;
            branchState = next % 128;
            owner.dispatch(this, requestContext, decodeString(26, '\u5a21', 26).intern());

            if (listener != null) {
                int step = branchState + 55;
                branchSeed = step % 128;
                listener.onFailed();
                if (step % 2 != 0) {
                    ((WebViewListener) null).superHashCode();
                }
            }
            int after = branchState + 111;
            branchSeed = after % 128;
            if (after % 2 != 0) {
                int quotient = 86 / 0;
            }
        }

        @Override
        public void onReady() {
            int next = branchState + 73;
            branchSeed = next % 128;
            owner.dispatch(this, requestContext, decodeString(25, '\0', 52).intern());
            if (listener == null) return;

            int step = branchSeed + 121;
            branchState = step % 128;
            listener.onReady();
        }

        @Override
        public void onClicked() {
            owner.dispatch(this, requestContext, decodeString(27, '\u2424', 77).intern());
            if (listener != null) {
                int next = branchSeed + 9;
                branchState = next % 128;
                listener.onClicked();
                int after = branchSeed + 29;
                branchState = after % 128;
            }
            int last = branchSeed + 53;
            branchState = last % 128;
        }

        @Override
        public void onAdLeftApplication() {
            int next = branchSeed + 7;
            branchState = next % 128;
            owner.dispatch(this, requestContext, decodeString(37, '\u3b6a', 104).intern());
            if (listener == null) return;

            listener.onAdLeftApplication();
            int after = branchSeed + 81;
            branchState = after % 128;
        }

        @Override
        public void onUnload() {
            int next = branchSeed + 31;
            branchState = next % 128;
            owner.dispatch(this, requestContext, decodeString(26, '\uaf80', 141).intern());
            if (listener != null) {
                int step = branchSeed + 33;
                branchState = step % 128;
                listener.onUnload();
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            int after = branchState + 103;
            branchSeed = after % 128;
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            int next = branchSeed + 101;
            branchState = next % 128;
            if (next % 2 == 0) {
                String name = decodeString(22, '\uee93', 57).intern();
                Object[] args = new Object[0];
                args[0] = params;
                owner.dispatch(this, requestContext, name, args);
                if (listener == null) return false;
            } else {
                owner.dispatch(this, requestContext, decodeString(24, '\uee93', 167).intern(), params);
                if (listener == null) return false;
            }
            int after = branchSeed + 55;
            branchState = after % 128;
            return listener.expand(params);
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            int next = branchState + 79;
            branchSeed = next % 128;

            owner.dispatch(this, requestContext, decodeString(24, '\0', 191).intern(), params);
            if (listener == null) return false;

            int step = branchState + 19;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                return listener.resize(params);
            }
            boolean resized = listener.resize(params);
            int length = ((Object[]) null).length;
            return resized;
        }

        @Override
        public void close() {
            int next = branchState + 23;
            branchSeed = next % 128;
            owner.dispatch(this, requestContext, decodeString(23, '\u05c9', 215).intern());
            if (listener != null) {
                int step = branchState + 83;
                branchSeed = step % 128;
                listener.close();
            }
            int after = branchState + 93;
            branchSeed = after % 128;
        }

        @Override
        public void setOrientation(int orientation) {
            owner.dispatch(this, requestContext, decodeString(32, '\u7928', 238).intern(), Integer.valueOf(orientation));
            if (listener != null) {
                int step = branchSeed + 21;
                branchState = step % 128;
                listener.setOrientation(orientation);
            }
            int after = branchState + 117;
            branchSeed = after % 128;
        }

        @Override
        public final Object getListener() {
            int next = branchState + 21;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                int quotient = 57 / 0;
            }
            return listener;
        }

        // Builds a string from seedTable, starting at offset, xored with the index-scaled factor and key.
        private static String decodeString(int length, char key, int offset) {
            char[] output = new char[length];
            int index = 0;
            int next = branchSeed + 67;
            branchState = next % 128;
            while (index < length) {
                int step = branchState + 117;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    output[index] = (char) (int) (seedTable[offset % index] % (index / seedFactor) / key);
                    index += 42;
                    continue;
                }
                output[index] = (char) (int) (seedTable[offset + index] ^ index * seedFactor ^ key);
                index++;
            }
            String result = new String(output);
            int after = branchSeed + 113;
            branchState = after % 128;
            if (after % 2 == 0) {
                ((WebViewListener) null).superHashCode();
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private static long seedFactor = 6678657968549919404L;
        private static char[] seedTable = {};
    }

}
