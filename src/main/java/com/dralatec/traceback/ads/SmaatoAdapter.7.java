package com.dralatec.traceback.ads;

import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.VASTAdListener;

import java.io.UnsupportedEncodingException;

public final class SmaatoAdapter extends ScriptBridge
{
    private static char[] stringTable;
    private static long stringKey;

    class InterstitialListenerWrapper implements com.smaato.soma.interstitial.InterstitialAdListener, AdEventSink
    {
        // Rolling counters; their parity picks the code path, and some paths throw.
        private static int flowState;
        private static int flowSeed = 1;
        private static int charOffset = 193;
        private static char[] charTable = {};
        private static boolean useCharInput = true;
        private static boolean useByteInput = true;
        private SmaatoAdapter owner = SmaatoAdapter.this;
        private InterstitialAdListener listener;
        private CallContext context;

        InterstitialListenerWrapper(InterstitialAdListener listener, CallContext context)
        {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onReadyToShow()
        {
            int step = flowState + 11;
            flowSeed = step % 128;
            owner.dispatch(this, context, decode(null, null, 127, "").intern());

            if (listener != null)
            {
                listener.onReadyToShow();
                step = flowSeed + 57;
                flowState = step % 128;
            }
        }

        @Override
        public void onWillShow()
        {
            int step = flowSeed + 55;
            flowState = step % 128;

            if (step % 2 == 0)
            {
                owner.dispatch(this, context, decode(null, null, 127, "").intern());

                if (listener != null)
                {
                    listener.onWillShow();
                }
            }
            else
            {
                owner.dispatch(this, context, decode(null, null, 8, "").intern(), new Object[1]);

                if (listener != null)
                {
                    listener.onWillShow();
                }
            }

            step = flowState + 63;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                ((InterstitialListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onWillOpenLandingPage()
        {
            owner.dispatch(this, context, decode(null, null, 127, "").intern());

            if (listener != null)
            {
                int step = flowState + 79;
                flowSeed = step % 128;
                listener.onWillOpenLandingPage();
                step = flowSeed + 21;
                flowState = step % 128;
            }

            int step = flowState + 23;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                ((InterstitialListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onWillClose()
        {
            int step = flowState + 123;
            flowSeed = step % 128;
            owner.dispatch(this, context, decode(null, null, 127, "").intern());

            if (listener != null)
            {
                step = flowSeed + 55;
                flowState = step % 128;
                listener.onWillClose();
            }
        }

        @Override
        public void onFailedToLoadAd()
        {
            int step = flowState + 35;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                owner.dispatch(this, context, decode(null, null, 23, "").intern());
            }
            else
            {
                owner.dispatch(this, context, decode(null, null, 127, "").intern());
            }

            if (listener != null)
            {
                step = flowSeed + 69;
                flowState = step % 128;
                listener.onFailedToLoadAd();

                if (step % 2 != 0)
                {
                    ((InterstitialListenerWrapper) null).superHashCode();
                }
            }

            step = flowState + 29;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                int trap = 92 / 0;
            }
        }

        @Override
        public final Object getListener()
        {
            int step = flowSeed + 123;
            flowState = step % 128;
            InterstitialAdListener current = listener;
            step = flowState + 65;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                int trap = 47 / 0;
            }

            return current;
        }

        private static String decode(String charInput, int[] codeInput, int offset, String byteInput)
        {
            byte[] bytes = null;
            char[] chars = null;
            int step = flowState + 69;
            flowSeed = step % 128;

            if (byteInput != null)
            {
                try
                {
                    bytes = byteInput.getBytes("");
                }
                catch (UnsupportedEncodingException e)
                {
                    throw new IllegalStateException(e);
                }

                step = flowSeed + 79;
                flowState = step % 128;
            }

            if (charInput != null)
            {
                step = flowState + 113;
                flowSeed = step % 128;
                chars = charInput.toCharArray();
            }

            char[] table = charTable;
            int shift = charOffset;
            int i = 0;

            if (useByteInput)
            {
                int length = bytes.length;
                char[] result = new char[length];

                for (; i < length; i++)
                {
                    result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                }

                return new String(result);
            }

            if (useCharInput)
            {
                int length = chars.length;
                char[] result = new char[length];

                while (i < length)
                {
                    result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
                    i++;
                    step = flowState + 97;
                    flowSeed = step % 128;
                }

                return new String(result);
            }

            int length = codeInput.length;
            char[] result = new char[length];

            while (i < length)
            {
                step = flowState + 55;
                flowSeed = step % 128;

                if (step % 2 == 0)
                {
                    result[i] = (char) (table[codeInput[length - 1 + i] * offset] + shift);
                    i += 54;
                    continue;
                }

                result[i] = (char) (table[codeInput[length - 1 - i] - offset] - shift);
                i++;
            }

            return new String(result);
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }

    class VastListenerWrapper implements com.smaato.soma.video.VASTAdListener, AdEventSink
    {
        // Rolling counters; their parity picks the code path, and some paths throw.
        private static int flowSeed = 1;
        private static long cipherKey = -6877346801083843960L;
        private static int flowState;
        private SmaatoAdapter owner = SmaatoAdapter.this;
        private VASTAdListener listener;
        private CallContext context;

        VastListenerWrapper(VASTAdListener listener, CallContext context)
        {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onReadyToShow()
        {
            owner.dispatch(this, context, decode("").intern());

            if (listener != null)
            {
                listener.onReadyToShow();
                int step = flowSeed + 21;
                flowState = step % 128;
            }

            int step = flowState + 81;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                int trap = 90 / 0;
            }
        }

        @Override
        public void onWillShow()
        {
            int step = flowState + 45;
            flowSeed = step % 128;
            owner.dispatch(this, context, decode("").intern());

            if (listener != null)
            {
                step = flowSeed + 21;
                flowState = step % 128;
                listener.onWillShow();
            }

            step = flowSeed + 19;
            flowState = step % 128;

            if (step % 2 != 0)
            {
                ((VastListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onWillOpenLandingPage()
        {
            int step = flowSeed + 25;
            flowState = step % 128;

            if (step % 2 == 0)
            {
                owner.dispatch(this, context, decode("").intern());

                if (listener == null)
                {
                    return;
                }
            }
            else
            {
                owner.dispatch(this, context, decode("").intern(), new Object[1]);

                if (listener == null)
                {
                    return;
                }
            }

            step = flowSeed + 75;
            flowState = step % 128;
            listener.onWillOpenLandingPage();

            if (step % 2 != 0)
            {
                int trap = 14 / 0;
            }
        }

        @Override
        public void onWillClose()
        {
            int step = flowState + 3;
            flowSeed = step % 128;
            owner.dispatch(this, context, decode("").intern());

            if (listener != null)
            {
                step = flowSeed + 85;
                flowState = step % 128;
                listener.onWillClose();
            }
        }

        @Override
        public void onFailedToLoadAd()
        {
            int step = flowState + 5;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                owner.dispatch(this, context, decode("").intern(), new Object[1]);

                if (listener != null)
                {
                    listener.onFailedToLoadAd();
                }
            }
            else
            {
                owner.dispatch(this, context, decode("").intern());

                if (listener != null)
                {
                    listener.onFailedToLoadAd();
                }
            }

            step = flowState + 19;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener()
        {
            int step = flowSeed + 57;
            flowState = step % 128;
            VASTAdListener current = listener;
            step = flowState + 27;
            flowSeed = step % 128;

            if (step % 2 == 0)
            {
                int trap = 71 / 0;
            }

            return current;
        }

        private static String decode(String encoded)
        {
            char[] chars = null;

            if (encoded != null)
            {
                int step = flowState + 99;
                flowSeed = step % 128;
                chars = encoded.toCharArray();
                step = flowSeed + 69;
                flowState = step % 128;
            }

            char[] decoded = StringCipher.decrypt(cipherKey, chars);

            // The first four chars are the key block; the rest is unmasked against it.
            for (int i = 4; i < decoded.length; i++)
            {
                int step = flowSeed + 87;
                flowState = step % 128;
                decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
            }

            return new String(decoded, 4, decoded.length - 4);
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }
}
