package com.dralatec.traceback.ads;
import com.millennialmedia.InlineAd;
import com.millennialmedia.XIncentivizedEventListener;

public final class MillennialAdapter extends ScriptBridge {
    private static int routeCounter;
    private static int routeState = 1;
    private static char[] charTable;
    private static long charSeed;

    // Reports each inline ad callback through the adapter, then forwards it to the wrapped listener.
    class AdHelper implements InlineAd.InlineListener, AdEventSink {
        private static int branchState = 1;
        private static int branchCounter;
        private static int[] keySchedule = {};
        private MillennialAdapter owner = MillennialAdapter.this;
        private InlineAd.InlineListener listener;
        private CallContext context;

        AdHelper(InlineAd.InlineListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRequestSucceeded(InlineAd ad) {
            int next = branchCounter + 43;
            branchState = next % 128;
            int parity = next % 2;
            int one = 1;
            forward: {
                if (parity == 0) {
                    MillennialAdapter adapter = this.owner;
                    CallContext ctx = context;
                    String name = decode(new int[]{}, 76).intern();
                    Object[] args = new Object[0];
                    args[0] = ad;
                    adapter.dispatch(this, ctx, name, args);
                    if (listener == null) {
                        break forward;
                    }
                } else {
                    this.owner.dispatch(this, context,
                            decode(new int[]{}, 33).intern(), ad);
                    if ((listener != null ? 1 : 0) == 0) {
                        break forward;
                    }
                }
                int before = branchState + 63;
                branchCounter = before % 128;
                if ((before % 2 != 0 ? 0 : one) != 0) {
                    listener.onRequestSucceeded(ad);
                } else {
                    listener.onRequestSucceeded(ad);
                    try {
                        int trap = 71 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = branchCounter + 37;
            branchState = after % 128;
            if (after % 2 == 0) {
                try {
                    int trap = 87 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onRequestFailed(InlineAd ad, InlineAd.InlineErrorStatus status) {
            int next = branchState + 47;
            branchCounter = next % 128;
            int parity = next % 2;
            owner.dispatch(this, context,
                    decode(new int[]{}, 30).intern(), ad, status);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onRequestFailed(ad, status);
                int after = branchCounter + 83;
                branchState = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onClicked(InlineAd ad) {
            MillennialAdapter adapter = this.owner;
            CallContext ctx = context;
            String name = decode(new int[]{}, 24).intern();
            int one = 1;
            adapter.dispatch(this, ctx, name, ad);
            if ((listener != null ? 81 : 89) == 81) {
                listener.onClicked(ad);
                int after = branchCounter + 83;
                branchState = after % 128;
                int afterParity = after % 2;
            }
            int tail = branchCounter + 75;
            branchState = tail % 128;
            if ((tail % 2 != 0 ? 0 : one) != 0) {
                try {
                    int trap = 35 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onResize(InlineAd ad, int width, int height) {
            int next = branchState + 63;
            branchCounter = next % 128;
            int parity = next % 2;
            owner.dispatch(this, context,
                    decode(new int[]{}, 23).intern(), ad,
                    width, height);
            if ((listener == null ? 1 : 0) == 0) {
                int after = branchState + 87;
                branchCounter = after % 128;
                int afterParity = after % 2;
                listener.onResize(ad, width, height);
            }
        }

        @Override
        public void onResized(InlineAd ad, int width, int height, boolean toOriginalSize) {
            int next = branchCounter + 97;
            branchState = next % 128;
            int parity = next % 2;
            owner.dispatch(this, context,
                    decode(new int[]{}, 24).intern(), ad,
                    width, height, toOriginalSize);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onResized(ad, width, height, toOriginalSize);
                int after = branchState + 15;
                branchCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onExpanded(InlineAd ad) {
            int next = branchCounter + 3;
            branchState = next % 128;
            int parity = next % 2;
            owner.dispatch(this, context,
                    decode(new int[]{}, 25).intern(),
                    ad);
            if ((listener != null ? 0 : 1) == 0) {
                int before = branchState + 3;
                branchCounter = before % 128;
                int beforeParity = before % 2;
                listener.onExpanded(ad);
                int after = branchCounter + 109;
                branchState = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public void onCollapsed(InlineAd ad) {
            int next = branchCounter + 23;
            branchState = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                this.owner.dispatch(this, context,
                        decode(new int[]{}, 26)
                        .intern(), ad);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                MillennialAdapter adapter = this.owner;
                CallContext ctx = context;
                String name = decode(new int[]{}, 34)
                        .intern();
                Object[] args = new Object[0];
                args[1] = ad;
                adapter.dispatch(this, ctx, name, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onCollapsed(ad);
            int after = branchCounter + 125;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdLeftApplication(InlineAd ad) {
            int next = branchState + 37;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 57 : 98) != 98) {
                MillennialAdapter adapter = this.owner;
                CallContext ctx = context;
                String name = decode(new int[]{}, 88).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                adapter.dispatch(this, ctx, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, context,
                        decode(new int[]{}, 34).intern(), ad);
                if ((listener != null ? 94 : 51) == 51) {
                    return;
                }
            }
            listener.onAdLeftApplication(ad);
            int after = branchCounter + 81;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getListener() {
            int next = branchState + 27;
            branchCounter = next % 128;
            InlineAd.InlineListener result;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                result = listener;
            } else {
                result = listener;
                try {
                    int trap = 5 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = branchCounter + 107;
            branchState = after % 128;
            if ((after % 2 == 0 ? 68 : 11) != 11) {
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        // Each int holds two chars; pairs of ints are transformed as one four-char block.
        private static String decode(int[] encoded, int length) {
            int next = branchState + 101;
            branchCounter = next % 128;
            char[] output;
            int[] key;
            char[] block;
            int index;
            if ((next % 2 != 0 ? 31 : 51) != 31) {
                block = new char[4];
                output = new char[encoded.length << 1];
                key = keySchedule.clone();
                index = 0;
            } else {
                block = new char[3];
                output = new char[encoded.length >> 1];
                key = keySchedule.clone();
                index = 1;
            }
            while (true) {
                if ((index < encoded.length ? 94 : 33) != 94) {
                    String result = new String(output, 0, length);
                    int after = branchState + 59;
                    branchCounter = after % 128;
                    if (after % 2 != 0) {
                        try {
                            int trap = 71 / 0;
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int nextIndex = index + 1;
                block[2] = (char) (encoded[nextIndex] >> 16);
                block[3] = (char) encoded[nextIndex];
                BlockTransform.apply(block, key, false);
                int outIndex = index << 1;
                output[outIndex] = block[0];
                output[outIndex + 1] = block[1];
                output[outIndex + 2] = block[2];
                output[outIndex + 3] = block[3];
                index += 2;
            }
        }
    }

    // Reports incentivized video events through the adapter, then forwards them to the wrapped listener.
    class IncentivizedListener implements XIncentivizedEventListener, AdEventSink {
        private static int branchCounter;
        private static int branchState = 1;
        private static char gridKey = '\u0005';
        private static char[] alphabet = {};
        private MillennialAdapter owner = MillennialAdapter.this;
        private XIncentivizedEventListener listener;
        private CallContext context;

        IncentivizedListener(XIncentivizedEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public boolean onVideoComplete() {
            owner.dispatch(this, context,
                    decode((byte) 104, 42,
                    "")
                    .intern());
            if ((listener != null ? 38 : 1) != 1) {
                int next = branchCounter + 55;
                branchState = next % 128;
                if ((next % 2 == 0 ? 94 : 55) != 94) {
                    return listener.onVideoComplete();
                }
                boolean handled = listener.onVideoComplete();
                try {
                    int trap = 51 / 0;
                    return handled;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next = branchState + 17;
            branchCounter = next % 128;
            int parity = next % 2;
            return false;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event) {
            int next = branchState + 65;
            branchCounter = next % 128;
            int parity = next % 2;
            int one = 1;
            forward: {
                if (parity != 0) {
                    MillennialAdapter adapter = owner;
                    CallContext ctx = context;
                    String name = decode((byte) 108, 91,
                            "")
                            .intern();
                    Object[] args = new Object[0];
                    args[1] = event;
                    adapter.dispatch(this, ctx, name, args);
                    if ((listener != null ? 80 : 63) == 80) {
                        break forward;
                    }
                } else {
                    owner.dispatch(this, context,
                            decode((byte) 13, 40,
                            "")
                            .intern(), event);
                    if ((listener != null ? 0 : one) == 0) {
                        break forward;
                    }
                }
                int after = branchCounter + 15;
                branchState = after % 128;
                if (after % 2 == 0) {
                    try {
                        int trap = 42 / 0;
                        return false;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return false;
            }
            boolean handled = listener.onCustomEvent(event);
            int after = branchCounter + 83;
            branchState = after % 128;
            int afterParity = after % 2;
            return handled;
        }

        @Override
        public final Object getListener() {
            int next = branchCounter + 113;
            branchState = next % 128;
            XIncentivizedEventListener result;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                result = listener;
            } else {
                result = listener;
                try {
                    int trap = 24 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = branchCounter + 21;
            branchState = after % 128;
            if ((after % 2 == 0 ? 56 : 40) != 56) {
                return result;
            }
            try {
                ((IncentivizedListener) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes character pairs: equal pairs are shifted by the offset, other pairs are looked up in a character grid.
        private static String decode(byte offset, int length, String encoded) {
            char[] source = null;
            if (encoded != null) {
                int next = branchState + 109;
                branchCounter = next % 128;
                int parity = next % 2;
                source = encoded.toCharArray();
            }
            char[] table = IncentivizedListener.alphabet;
            char key = gridKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - offset);
                int next = branchCounter + 123;
                branchState = next % 128;
                int parity = next % 2;
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    char first = source[pos];
                    int pairPos = pos + 1;
                    char second = source[pairPos];
                    if ((first == second ? 0 : 26) != 26) {
                        output[pos] = (char) (first - offset);
                        output[pairPos] = (char) (second - offset);
                    } else {
                        int firstRow = GridCipher.rowOf(first, key);
                        int firstColumn = GridCipher.columnOf(first, key);
                        int secondRow = GridCipher.rowOf(second, key);
                        int secondColumn = GridCipher.columnOf(second, key);
                        if ((firstColumn == secondColumn ? 61 : 72) != 72) {
                            int shiftedFirstRow = GridCipher.shift(firstRow, key);
                            int shiftedSecondRow = GridCipher.shift(secondRow, key);
                            int firstIndex = GridCipher.indexAt(shiftedFirstRow, firstColumn, key);
                            int secondIndex = GridCipher.indexAt(shiftedSecondRow, secondColumn, key);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                        } else if ((firstRow == secondRow ? 23 : 57) != 23) {
                            int firstIndex = GridCipher.indexAt(firstRow, secondColumn, key);
                            int secondIndex = GridCipher.indexAt(secondRow, firstColumn, key);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                            int after = branchCounter + 45;
                            branchState = after % 128;
                            if (after % 2 == 0) {}
                        } else {
                            int next = branchState + 105;
                            branchCounter = next % 128;
                            int parity = next % 2;
                            int shiftedFirstColumn = GridCipher.shift(firstColumn, key);
                            int shiftedSecondColumn = GridCipher.shift(secondColumn, key);
                            int firstIndex = GridCipher.indexAt(firstRow, shiftedFirstColumn, key);
                            int secondIndex = GridCipher.indexAt(secondRow, shiftedSecondColumn, key);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
