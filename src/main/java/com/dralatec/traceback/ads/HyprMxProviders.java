package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class HyprMxProviders {

    public static final class PlacementProvider implements Probe {
        private static int genState;
        private static int genIndex = 1;
        private static char checkDelta = '\u0006';
        private static char[] checkChars = {};

        @Override
        public final String getName() {
            int next = genState + 11;
            genIndex = next % 128;
            String methodName = (next % 2 != 0
                    ? decode((byte) 32, 46, "")
                    : decode((byte) 16, 98, ""))
                    .intern();
            int after = genIndex + 41;
            genState = after % 128;
            if (after % 2 != 0) {
                int quotient = 77 / 0;
                return methodName;
            }
            return methodName;
        }

        @Override
        public final Class getSdkClass() {
            int next = genState + 53;
            genIndex = next % 128;
            Class<PlacementType> returned = PlacementType.class;
            int after = genState + 51;
            genIndex = after % 128;
            return returned;
        }

        @Override
        public final EncodedString.AdapterDescriptor getNames() {
            EncodedString.AdapterDescriptor returned = new EncodedString.AdapterDescriptor(
                    decode((byte) 73, 20, "").intern(),
                    decode((byte) 115, 3, "").intern());
            int next = genIndex + 65;
            genState = next % 128;
            return returned;
        }

        @Override
        public final ScriptBridge createSdk(IAgent agent) {
            HyprMxBridgeBase.PlacementSdkBridge returned = new HyprMxBridgeBase.PlacementSdkBridge(decode((byte) 11, 8, "").intern(), agent);
            int next = genIndex + 101;
            genState = next % 128;
            if (next % 2 != 0) {
                int quotient = 0 / 0;
                return returned;
            }
            return returned;
        }

        @Override
        public final String getAlias() {
            int next = genState + 7;
            genIndex = next % 128;
            int mask;
            int len;
            if (next % 2 != 0) {
                mask = 55;
                len = 6;
            } else {
                mask = 98;
                len = 32;
            }
            return decode((byte) mask, len, "").intern();
        }

        // Pairwise substitution over a square char table; equal pairs are only shifted by the mask.
        private static String decode(byte mask, int len, String carrier) {
            char[] data = carrier != null ? carrier.toCharArray() : null;
            char[] buf = checkChars;
            char delta = checkDelta;
            char[] arr = new char[len];
            if (len % 2 != 0) {
                int next = genState + 5;
                genIndex = next % 128;
                len--;
                arr[len] = (char) (data[len] - mask);
            }
            if (len > 1) {
                for (int j = 0; j < len; j += 2) {
                    char c1 = data[j];
                    int second = j + 1;
                    char c2 = data[second];
                    if (c1 != c2) {
                        int idx1 = IntMath.divide(c1, delta);
                        int sub1 = IntMath.remainder(c1, delta);
                        int idx2 = IntMath.divide(c2, delta);
                        int sub2 = IntMath.remainder(c2, delta);
                        if (sub1 == sub2) {
                            int wrapped1 = IntMath.wrapIndex(idx1, delta);
                            int wrapped2 = IntMath.wrapIndex(idx2, delta);
                            int pos1 = IntMath.multiplyAdd(wrapped1, sub1, delta);
                            int pos2 = IntMath.multiplyAdd(wrapped2, sub2, delta);
                            arr[j] = buf[pos1];
                            arr[second] = buf[pos2];
                        } else if (idx1 != idx2) {
                            int pos1 = IntMath.multiplyAdd(idx1, sub2, delta);
                            int pos2 = IntMath.multiplyAdd(idx2, sub1, delta);
                            arr[j] = buf[pos1];
                            arr[second] = buf[pos2];
                        } else {
                            int next = genState + 69;
                            genIndex = next % 128;
                            int wrapped1 = IntMath.wrapIndex(sub1, delta);
                            int wrapped2 = IntMath.wrapIndex(sub2, delta);
                            int pos1 = IntMath.multiplyAdd(idx1, wrapped1, delta);
                            int pos2 = IntMath.multiplyAdd(idx2, wrapped2, delta);
                            arr[j] = buf[pos1];
                            arr[second] = buf[pos2];
                        }
                    } else {
                        int next = genIndex + 103;
                        genState = next % 128;
                        arr[j] = (char) (c1 - mask);
                        arr[second] = (char) (c2 - mask);
                    }
                }
            }
            return new String(arr);
        }
    }

    public static final class OfferProvider implements Probe {
        private static long genMask;
        private static int genState;
        private static int genIndex = 1;
        private static int cfgBias2 = 1783978226;
        private static char cfgBias;

        @Override
        public final String getName() {
            int next = genState + 59;
            genIndex = next % 128;
            String methodName;
            if (next % 2 == 0) {
                methodName = decodeString("", 1633493290, "", "", '\0').intern();
                int quotient = 83 / 0;
            } else {
                methodName = decodeString("", 1633493290, "", "", '\0').intern();
            }
            return methodName;
        }

        @Override
        public final Class getSdkClass() {
            int next = genState + 101;
            genIndex = next % 128;
            Class<Offer> returned = Offer.class;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int after = genState + 111;
            genIndex = after % 128;
            return returned;
        }

        @Override
        public final EncodedString.AdapterDescriptor getNames() {
            EncodedString.AdapterDescriptor returned = new EncodedString.AdapterDescriptor(
                    decodeString("", 0, "", "", '\0').intern(),
                    decodeString("", 1012936655, "", "", '\u7e33').intern());
            int next = genIndex + 67;
            genState = next % 128;
            if (next % 2 == 0) {
                return returned;
            }
            ((OfferProvider) null).superHashCode();
            return returned;
        }

        @Override
        public final ScriptBridge createSdk(IAgent agent) {
            HyprMxBridgeBase.HelperSdkBridge returned = new HyprMxBridgeBase.HelperSdkBridge(decodeString("", 0, "", "", '\0').intern(), agent);
            int next = genState + 79;
            genIndex = next % 128;
            return returned;
        }

        @Override
        public final String getAlias() {
            int next = genState + 117;
            genIndex = next % 128;
            String methodName = decodeString("", 0, "", "", '\u8b98').intern();
            int after = genIndex + 55;
            genState = after % 128;
            if (after % 2 != 0) {
                int quotient = 94 / 0;
                return methodName;
            }
            return methodName;
        }

        // Stream cipher: the key state is scrambled per char and mixed with the fixed biases.
        private static String decodeString(String seed, int increment, String keyText, String cipherText, char keyMask) {
            char[] cipherChars = null;
            if (cipherText != null) {
                int next = genState + 111;
                genIndex = next % 128;
                cipherChars = cipherText.toCharArray();
                int after = genState + 41;
                genIndex = after % 128;
            }
            char[] keyChars = null;
            if (keyText != null) {
                int next = genState + 101;
                genIndex = next % 128;
                keyChars = keyText.toCharArray();
                if (next % 2 == 0) {
                    ((OfferProvider) null).superHashCode();
                }
            }
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] sigBuf = keyChars.clone();
            char[] buf = seedChars.clone();
            sigBuf[0] = (char) (keyMask ^ sigBuf[0]);
            buf[2] += (char) increment;
            int length = cipherChars.length;
            char[] arr = new char[length];
            int index = 0;
            while (index < length) {
                Scrambler.scramble(sigBuf, buf, index);
                arr[index] = (char) (cipherChars[index] ^ sigBuf[(index + 3) % 4] ^ genMask ^ cfgBias2 ^ cfgBias);
                index++;
                int next = genState + 47;
                genIndex = next % 128;
            }
            return new String(arr);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
