package com.dralatec.traceback.ads;

import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.exception.StartingVideoFailed;

// Holds wrappers that report Smaato video calls and events to the dispatcher before forwarding them.
public final class SmaatoAdapter extends ScriptBridge {
    // Rolling counters that drive the opaque branch conditions.
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] cipherTable;
    private static long cipherSeed;

    final class TrackingVideoInterface extends java.lang.Object implements com.smaato.soma.VideoInterface, AdEventSink {
        private static int branchSeed = 1;
        private static int branchState;
        private static char[] cipherTable = {};
        private static long cipherSeed = 953649419141428232L;
        private VideoInterface wvi;
        private CallContext tracker;
        private SmaatoAdapter outer = SmaatoAdapter.this;

        TrackingVideoInterface(VideoInterface vi, CallContext callContext) {
            this.wvi = vi;
            this.tracker = callContext;
        }

        @Override
        public final void start() {
            int step = branchSeed + 45;
            branchState = step % 128;
            if ((step % 2 != 0 ? 65 : 74) != 74) {
                outer.dispatch(this, tracker, decodeString(68, '\u3ef9', 1).intern(), new Object[1]);
                if (wvi == null) {
                    return;
                }
            } else {
                outer.dispatch(this, tracker, decodeString(20, '\u3ef9', 0).intern());
                if ((wvi != null ? 80 : 91) != 80) {
                    return;
                }
            }
            wvi.start();
            int nextStep = branchState + 107;
            branchSeed = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public final void stop() {
            int step = branchState + 29;
            branchSeed = step % 128;
            int parity = step % 2;
            outer.dispatch(this, tracker, decodeString(19, '\u239b', 20).intern());
            if ((wvi == null ? 1 : 0) != 1) {
                int innerStep = branchState + 51;
                branchSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                wvi.stop();
            }
            int nextStep = branchSeed + 15;
            branchState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 10 : 76) != 10) {
                return;
            }
            try {
                ((TrackingVideoInterface) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void pause() {
            int step = branchState + 25;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                outer.dispatch(this, tracker, decodeString(76, '\0', 82).intern(), new Object[1]);
                if (wvi != null) {
                    wvi.pause();
                }
            } else {
                outer.dispatch(this, tracker, decodeString(20, '\0', 39).intern());
                if ((wvi != null ? 68 : 87) != 87) {
                    wvi.pause();
                }
            }
            int nextStep = branchState + 117;
            branchSeed = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 92 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final VideoState getState() {
            int step = branchState + 65;
            branchSeed = step % 128;
            int parity = step % 2;
            outer.dispatch(this, tracker, decodeString(23, '\0', 59).intern());
            if ((wvi != null ? 0 : 1) != 1) {
                int innerStep = branchSeed + 29;
                branchState = innerStep % 128;
                if (innerStep % 2 != 0) {
                    VideoState state = wvi.getState();
                    try {
                        ((TrackingVideoInterface) null).superHashCode();
                        return state;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return wvi.getState();
            }
            int nextStep = branchState + 105;
            branchSeed = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return null;
            }
            try {
                int quotient = 81 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getWrapped() {
            int step = branchSeed + 51;
            branchState = step % 128;
            VideoInterface vi;
            if ((step % 2 != 0 ? 75 : 47) != 75) {
                vi = wvi;
            } else {
                vi = wvi;
                try {
                    int quotient = 59 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = branchSeed + 5;
            branchState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 88 : 9) != 9) {
                try {
                    int quotient = 49 / 0;
                    return vi;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return vi;
        }

        // Decodes an XOR-masked string from the cipher table.
        private static String decodeString(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 74 : 83) == 74; index++) {
                int step = branchSeed + 93;
                branchState = step % 128;
                int parity = step % 2;
                chars[index] = (char) (cipherTable[offset + index] ^ index * cipherSeed ^ key);
            }
            String result = new String(chars);
            int nextStep = branchState + 101;
            branchSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class TrackingVideoListener implements VideoListener, AdEventSink {
        private static int branchState;
        private static int branchSeed = 1;
        private static char cipherKey = '\u0004';
        private static char[] cipherTable = {};
        private VideoListener wvl;
        private CallContext tracker;
        private SmaatoAdapter outer = SmaatoAdapter.this;

        TrackingVideoListener(VideoListener listener, CallContext callContext) {
            this.wvl = listener;
            this.tracker = callContext;
        }

        @Override
        public void onVideoPrepared(VideoInterface vi) throws StartingVideoFailed {
            int step = branchState + 97;
            branchSeed = step % 128;
            int parity = step % 2;
            SmaatoAdapter adapter = this.outer;
            CallContext callContext = tracker;
            String name = decodeString((byte) 97, 29, "").intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = vi;
            adapter.dispatch(this, callContext, name, args);
            if ((wvl != null ? 27 : 13) != 13) {
                wvl.onVideoPrepared(vi);
            }
            int nextStep = branchSeed + 107;
            branchState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoFinished(VideoInterface vi) {
            int step = branchState + 95;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                SmaatoAdapter adapter = this.outer;
                CallContext callContext = this.tracker;
                String name = decodeString((byte) 34, 105, "").intern();
                Object[] args = new Object[0];
                args[1] = vi;
                adapter.dispatch(this, callContext, name, args);
                if ((wvl != null ? 75 : 89) == 75) {
                    wvl.onVideoFinished(vi);
                }
            } else {
                this.outer.dispatch(this, tracker, decodeString((byte) 23, 29, "").intern(), vi);
                if ((wvl != null ? 72 : 63) == 72) {
                    wvl.onVideoFinished(vi);
                }
            }
            int nextStep = branchSeed + 75;
            branchState = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override // com.dralatec.traceback.ads.AdEventSink
        public final Object getWrapped() {
            int step = branchState + 73;
            branchSeed = step % 128;
            VideoListener listener;
            if ((step % 2 == 0 ? 25 : 26) != 25) {
                listener = wvl;
            } else {
                listener = wvl;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes a string by a digraph substitution over the cipher table grid.
        private static String decodeString(byte shift, int length, String source) {
            char[] chars = source != null ? source.toCharArray() : null;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] result = new char[length];
            if ((length % 2 != 0 ? 0 : 1) != 1) {
                int step = branchState + 27;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    length += 59;
                    result[length] = (char) (chars[length] - shift);
                } else {
                    length--;
                    result[length] = (char) (chars[length] - shift);
                }
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = chars[index];
                    int pairIndex = index + 1;
                    char second = chars[pairIndex];
                    if ((first == second ? 0 : 1) != 0) {
                        int firstRow = GridCipher.divide(first, key);
                        int firstColumn = GridCipher.remainder(first, key);
                        int secondRow = GridCipher.divide(second, key);
                        int secondColumn = GridCipher.remainder(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirstRow = GridCipher.wrapIndex(firstRow, key);
                            int shiftedSecondRow = GridCipher.wrapIndex(secondRow, key);
                            int firstCell = GridCipher.multiplyAdd(shiftedFirstRow, firstColumn, key);
                            int secondCell = GridCipher.multiplyAdd(shiftedSecondRow, secondColumn, key);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        } else if ((firstRow == secondRow ? 1 : 0) != 1) {
                            int firstCell = GridCipher.multiplyAdd(firstRow, secondColumn, key);
                            int secondCell = GridCipher.multiplyAdd(secondRow, firstColumn, key);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        } else {
                            int step = branchState + 125;
                            branchSeed = step % 128;
                            int parity = step % 2;
                            int shiftedFirstColumn = GridCipher.wrapIndex(firstColumn, key);
                            int shiftedSecondColumn = GridCipher.wrapIndex(secondColumn, key);
                            int firstCell = GridCipher.multiplyAdd(firstRow, shiftedFirstColumn, key);
                            int secondCell = GridCipher.multiplyAdd(secondRow, shiftedSecondColumn, key);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        }
                    } else {
                        int step = branchState + 123;
                        branchSeed = step % 128;
                        int parity = step % 2;
                        result[index] = (char) (first - shift);
                        result[pairIndex] = (char) (second - shift);
                    }
                }
            }
            return new String(result);
        }
    }
}
