package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

public final class ProbeVungle {

    public static final class VungleClientSpec implements Probe {
        private static int phase = 1;
        private static char gridSize = '\u0006';
        private static int step;
        private static char[] alphabet = {};

        @Override
        public final String getName() {
            int next = step + 125;
            phase = next % 128;
            return ((next % 2 == 0 ? 37 : 79) != 37
                    ? decode((byte) 5, 33,
                    "")
                    : decode((byte) 2, 23,
                    ""))
                    .intern();
        }

        @Override
        public final Class getSdkClass() {
            int next = phase + 85;
            step = next % 128;
            if ((next % 2 != 0 ? 1 : 0) == 1) {
                try {
                    int trap = 41 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = step + 33;
            phase = after % 128;
            int parity = after % 2;
            return VungleApiClient.class;
        }

        @Override
        public final EncodedString.AdapterDescriptor getNames() {
            EncodedString.AdapterDescriptor descriptor = new EncodedString.AdapterDescriptor(decode((byte) 70, 22,
                    "")
                    .intern(), decode((byte) 91, 3, "").intern());
            int next = phase + 45;
            step = next % 128;
            int parity = next % 2;
            return descriptor;
        }

        @Override
        public final ScriptBridge createSdk(IAgent agent) {
            VungleBridges.ClientAdapter adapter = new VungleBridges.ClientAdapter(decode((byte) 106, 11, "").intern(), agent);
            int next = phase + 5;
            step = next % 128;
            int parity = next % 2;
            return adapter;
        }

        @Override
        public final String getAlias() {
            int next = phase + 123;
            step = next % 128;
            int shift;
            int length;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                shift = 9;
                length = 6;
            } else {
                shift = 18;
                length = 86;
            }
            return decode((byte) shift, length, "").intern();
        }

        // Decodes an obfuscated string pair by pair over a character grid.
        private static String decode(byte shift, int length, String text) {
            char[] source = (char[]) (text != null ? text.toCharArray() : text);
            char[] table = alphabet;
            char size = gridSize;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                int next = step + 9;
                phase = next % 128;
                int index;
                if (next % 2 == 0) {
                    index = 1;
                } else {
                    index = 0;
                }
                for (; index < length; index += 2) {
                    int turn = phase + 101;
                    step = turn % 128;
                    char first;
                    char second;
                    if ((turn % 2 != 0 ? 5 : 31) != 5) {
                        first = source[index];
                        second = source[index + 1];
                        if ((first == second ? 59 : 28) == 59) {
                            result[index] = (char) (first - shift);
                            result[index + 1] = (char) (second - shift);
                            continue;
                        }
                    } else {
                        first = source[index];
                        second = source[index >> 1];
                        if ((first == second ? 62 : 10) != 10) {
                            result[index] = (char) (first - shift);
                            result[index + 1] = (char) (second - shift);
                            continue;
                        }
                    }
                    int firstColumn = IntMath.divide(first, size);
                    int firstRow = IntMath.remainder(first, size);
                    int secondColumn = IntMath.divide(second, size);
                    int secondRow = IntMath.remainder(second, size);
                    if (firstRow == secondRow) {
                        int rowTurn = step + 85;
                        phase = rowTurn % 128;
                        int rowParity = rowTurn % 2;
                        int firstShifted = IntMath.wrapIndex(firstColumn, size);
                        int secondShifted = IntMath.wrapIndex(secondColumn, size);
                        int firstCell = IntMath.multiplyAdd(firstShifted, firstRow, size);
                        int secondCell = IntMath.multiplyAdd(secondShifted, secondRow, size);
                        result[index] = table[firstCell];
                        result[index + 1] = table[secondCell];
                        int afterRow = step + 81;
                        phase = afterRow % 128;
                        int afterParity = afterRow % 2;
                    } else if ((firstColumn == secondColumn ? 1 : 0) != 0) {
                        int firstShifted = IntMath.wrapIndex(firstRow, size);
                        int secondShifted = IntMath.wrapIndex(secondRow, size);
                        int firstCell = IntMath.multiplyAdd(firstColumn, firstShifted, size);
                        int secondCell = IntMath.multiplyAdd(secondColumn, secondShifted, size);
                        result[index] = table[firstCell];
                        result[index + 1] = table[secondCell];
                        int columnTurn = phase + 11;
                        step = columnTurn % 128;
                        if (columnTurn % 2 != 0) {}
                    } else {
                        int firstCell = IntMath.multiplyAdd(firstColumn, secondRow, size);
                        int secondCell = IntMath.multiplyAdd(secondColumn, firstRow, size);
                        result[index] = table[firstCell];
                        result[index + 1] = table[secondCell];
                    }
                }
            }
            return new String(result);
        }
    }

    public static final class VungleNetworkClientSpec implements Probe {
        private static int step;
        private static int phase = 1;
        private static long key = 8483319100176484586L;

        @Override
        public final String getName() {
            int next = step + 47;
            phase = next % 128;
            String name;
            if ((next % 2 == 0 ? 15 : 14) != 14) {
                name = decode("")
                        .intern();
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                name = decode("")
                        .intern();
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = step + 21;
            phase = next % 128;
            int parity = next % 2;
            Class<com.vungle.warren.network.VungleApiClient> sdkClass = com.vungle.warren.network.VungleApiClient.class;
            int after = step + 19;
            phase = after % 128;
            if ((after % 2 == 0 ? 41 : 62) != 62) {
                try {
                    int trap = ((Object[]) null).length;
                    return sdkClass;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return sdkClass;
        }

        @Override
        public final EncodedString.AdapterDescriptor getNames() {
            EncodedString.AdapterDescriptor descriptor = new EncodedString.AdapterDescriptor(decode("")
                    .intern(), decode("").intern());
            int next = phase + 109;
            step = next % 128;
            int parity = next % 2;
            return descriptor;
        }

        @Override
        public final ScriptBridge createSdk(IAgent agent) {
            VungleBridges.NetworkClientAdapter adapter = new VungleBridges.NetworkClientAdapter(decode("")
                    .intern(), agent);
            int next = step + 55;
            phase = next % 128;
            int parity = next % 2;
            return adapter;
        }

        @Override
        public final String getAlias() {
            int next = phase + 69;
            step = next % 128;
            String alias;
            if ((next % 2 != 0 ? 43 : 14) != 14) {
                alias = decode("").intern();
                try {
                    ((VungleNetworkClientSpec) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                alias = decode("").intern();
            }
            int after = phase + 73;
            step = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((VungleNetworkClientSpec) null).superHashCode();
                    return alias;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return alias;
        }

        // Decodes an obfuscated string; the first four decoded chars act as the running mask.
        private static String decode(String text) {
            Object data = text;
            if ((text != null ? 1 : 0) != 0) {
                data = text.toCharArray();
                int next = step + 101;
                phase = next % 128;
                int parity = next % 2;
            }
            char[] chars = (char[]) data;
            char[] decoded = CharCipher.transform(key, chars);
            int index = 4;
            while ((index < decoded.length ? 57 : 50) == 57) {
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * key);
                index++;
                int next = step + 101;
                phase = next % 128;
                int parity = next % 2;
            }
            return new String(decoded, 4, decoded.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class VunglePubSpec implements Probe {
        private static int phase = 1;
        private static int step;
        private static char[] table = {};
        private static long key = 3288701388544485836L;

        @Override
        public final String getName() {
            int next = phase + 41;
            step = next % 128;
            String name = decode((next % 2 != 0 ? 1 : 0) != 1 ? 30 : 79, '\0', 0).intern();
            int after = step + 21;
            phase = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 1) {
                return name;
            }
            try {
                int trap = 54 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Class getSdkClass() {
            int next = step + 11;
            phase = next % 128;
            int parity = next % 2;
            Class<VunglePub> sdkClass = VunglePub.class;
            int after = step + 57;
            phase = after % 128;
            if ((after % 2 == 0 ? 15 : 5) != 5) {
                try {
                    ((VunglePubSpec) null).superHashCode();
                    return sdkClass;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return sdkClass;
        }

        @Override
        public final EncodedString.AdapterDescriptor getNames() {
            EncodedString.AdapterDescriptor descriptor = new EncodedString.AdapterDescriptor(decode(20, '\0', 30).intern(), decode(3, '\0', 50).intern());
            int next = step + 59;
            phase = next % 128;
            int parity = next % 2;
            return descriptor;
        }

        @Override
        public final ScriptBridge createSdk(IAgent agent) {
            VungleBridges.PubAdapter adapter = new VungleBridges.PubAdapter(decode(9, '\u19af', 53).intern(), agent);
            int next = phase + 83;
            step = next % 128;
            int parity = next % 2;
            return adapter;
        }

        @Override
        public final String getAlias() {
            int next = phase + 47;
            step = next % 128;
            int length;
            int offset;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                length = 51;
                offset = 114;
            } else {
                length = 6;
                offset = 62;
            }
            return decode(length, '\0', offset).intern();
        }

        // Decodes a slice of the table by XOR with a position-dependent key and a mask.
        private static String decode(int length, char mask, int offset) {
            int next = phase + 1;
            step = next % 128;
            if (next % 2 != 0) {}
            char[] result = new char[length];
            for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                result[i] = (char) (int) (table[offset + i] ^ i * key ^ mask);
            }
            String text = new String(result);
            int after = step + 79;
            phase = after % 128;
            int parity = after % 2;
            return text;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
