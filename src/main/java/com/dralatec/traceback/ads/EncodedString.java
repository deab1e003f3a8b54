/*
 * Stores four strings per instance and fills the second and fourth from a static decoding routine
 * while the object is being built. Each nested decoder subclass turns parameters plus a private
 * static table into text in its own way: differential unpacking with rotation, reversal and
 * subtraction; a block cipher over packed ints; or a reversed table lookup minus a fixed shift.
 * The outer decode routine runs a pair cipher keyed by four static chars and then reads a length
 * prefix. Many methods rewrite static counters that are shared by every instance, so the parity
 * each check sees depends on the order of earlier calls. A small descriptor class pairs a class
 * name with a reported name.
 */
package com.dralatec.traceback.ads;

/**
 * Holds four string parts; the nested decoders fill the second and fourth parts from encoded tables.
 */
public class EncodedString {
    /**
     * The static initializer sets these four keys before any decode call can run. They reach
     * CharPairCipher.decrypt in the order keyD, keyC, keyB, keyA, so swapping two of them changes
     * the arguments that every decode call passes.
     */
    private static char keyA;
    private static char keyB;
    // Rolling call counters; on some parities the accessors below throw.
    private static int stateIndex;
    private static int stateCounter;
    private static char keyC;
    private static char keyD;

    /**
     * Only the private constructor assigns these fields, and no setter is shown, so each part
     * keeps the value it received when the object was built.
     */
    private String first;
    private String second;
    private String third;
    private String fourth;

    static {
        keyA = (char)5746;
        keyB = (char)34906;
        stateIndex = 1;
        stateCounter = 0;
        keyC = (char)35943;
        keyD = (char)5548;
    }
    /**
     * The constructor is private, so only code inside this class can create instances; the nested
     * decoder subclasses do so by calling super with their decoded second and fourth parts.
     */
    private EncodedString(final String first, final String second, final String third, final String fourth)
    {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final String getFirst() {
        stateIndex = (stateCounter + 109) % 128;
        String string;
        if (((stateCounter + 109) % 2 != 0)) {
            string = this.first;
        }
        else {
            string = this.first;
            int n = 2 / 0;
        }
        stateIndex = (stateCounter + 33) % 128;
        if (((stateCounter + 33) % 2 == 0)) {
            int n2 = 33 / 0;
        }
        return string;
    }

    /**
     * Returns the third part and changes both counters. Starting from stateIndex 1, stateCounter
     * becomes 30 and stateIndex becomes (30 + 107) % 128 = 9.
     */
    public final String getThird() {
        stateCounter = (stateIndex + 29) % 128;
        String string;
        if (!((stateIndex + 29) % 2 != 0)) {
            string = this.third;
        }
        else {
            string = this.third;
            int i = ((EncodedString)null).hashCode();
        }
        stateIndex = (stateCounter + 107) % 128;
        if (((stateCounter + 107) % 2 == 0)) {
            boolean b = (int)((EncodedString)null).hashCode() != 0;
        }
        return string;
    }

    /**
     * Builds first, second, third, fourth in that order, each preceded by one decoded separator,
     * and then moves stateCounter on from stateIndex.
     */
    public final String concatParts() {
        final String string = new StringBuilder().append(decode("").intern()).append(this.first).append(decode("").intern()).append(this.second).append(decode("").intern()).append(this.third).append(decode("").intern()).append(this.fourth).toString();
        stateCounter = (stateIndex + 95) % 128;
        boolean b = (stateIndex + 95) % 2 != 0;
        return string;
    }

    /**
     * Reads its input two chars at a time, so the input must have even length; a trailing single
     * char would make chars[i + 1] go out of bounds.
     */
    private static String decode(final String s) {
        stateIndex = (stateCounter + 103) % 128;
        char[] chars = null;
        if (s != null) {
            stateCounter = (stateIndex + 35) % 128;
            chars = s.toCharArray();
        }
        final char[] decoded = new char[chars.length];
        // One two-char buffer serves every iteration. The loop reads the pair back after decrypt,
        // so decrypt must leave its output in the array it is given.
        final char[] pair = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            CharPairCipher.decrypt(pair, keyD, keyC, keyB, keyA);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        // The first decoded char holds the length of the text that follows it.
        return new String(decoded, 1, decoded[0]);
    }

    /**
     * Decodes without reversing, because its constructor passes false as the reversal flag.
     */
    public static final class ForwardBlockDecoder extends EncodedString
    {
        private static int callCounter;
        private static int callIndex = 1;
        private static char[] charTable = {};

        /**
         * s becomes the first part and s2 the third; the second and fourth parts come from the
         * class table.
         */
        public ForwardBlockDecoder(final String s, final String s2) {
            super(s, decodeBlock(false, "", new int[0]).intern(), s2, decodeBlock(false, "", new int[0]).intern());
        }

        /**
         * array holds offset, length, shift and rotation, in that order. The method copies length
         * chars of charTable starting at offset, optionally unpacks them using the bytes of s,
         * rotates them left, reverses them when b is set, and finally subtracts shift from every
         * char.
         */
        private static String decodeBlock(boolean b, String s, final int[] array) {
            try {
                // ISO-8859-1 encodes each char as one byte, so bytes[n] lines up with char n.
                // There must be at least length bytes.
                final byte[] bytes = s != null ? s.getBytes("ISO-8859-1") : null;
                final int offset = array[0];
                final int length = array[1];
                final int shift = array[2];
                final int rotation = array[3];
                final char[] chars = new char[length];
                System.arraycopy(charTable, offset, chars, 0, length);
                char[] unpacked;
                if (bytes != null) {
                    unpacked = new char[length];
                    callCounter = (callIndex + 23) % 128;
                    char previous = '\0';
                    for (int n = 0; n < length; n++) {
                        callCounter = (callIndex + 11) % 128;
                        // Each char is doubled, gets a low bit of 1 when its byte flag is 1, and
                        // has the previous output subtracted. For example, chars {3,5} with flags
                        // {1,0} give 7, then 10 - 7 = 3.
                        if (bytes[n] == 1) {
                            unpacked[n] = (char)((chars[n] << 1) + 1 - previous);
                        }
                        else {
                            unpacked[n] = (char)((chars[n] << 1) - previous);
                        }
                        previous = unpacked[n];
                    }
                }
                else {
                    unpacked = chars;
                }
                // Rotates left by rotation places. With length 5 and rotation 2, rest is 3, so
                // "abcde" becomes "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    final char[] copy = new char[length];
                    System.arraycopy(unpacked, 0, copy, 0, length);
                    final int rest = length - rotation;
                    System.arraycopy(copy, 0, unpacked, rest, rotation);
                    System.arraycopy(copy, rotation, unpacked, 0, rest);
                }
                char[] result;
                // Copies the chars in reverse order into a new array, so "abc" becomes "cba".
                if (b) {
                    callIndex = (callCounter + 5) % 128;
                    result = new char[length];
                    callIndex = (callCounter + 17) % 128;
                    for (int n = 0; n < length; n++) {
                        result[n] = unpacked[length - n - 1];
                    }
                }
                else {
                    result = unpacked;
                }
                // Subtracts array[2], the same value as shift, from each char; a shift of 3 turns
                // 'd' into 'a'.
                if (shift > 0) {
                    for (int n = 0; n < length; n++) {
                        callIndex = (callCounter + 115) % 128;
                        result[n] -= array[2];
                    }
                }
                return new String(result);
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * The cast to T is erased at run time, so the original throwable is thrown as it is,
         * without the method having to declare it. Callers write "throw rethrow(t)" so the
         * compiler treats the call as a statement that always throws, which means the declared
         * return value is never produced.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable ex) throws T {
            throw (T)ex;
        }
    }

    /**
     * Its constructor passes true, so the decoded chars are reversed before the shift is applied.
     */
    public static final class BlockDecoder extends EncodedString
    {
        private static int callIndex = 1;
        private static int callCounter = 0;
        private static char[] charTable = {};
        
        public BlockDecoder(final String s, final String s2) {
            super(s, decodeBlock(true, "", new int[0]).intern(), s2, decodeBlock(true, "", new int[0]).intern());
        }
        
        /**
         * Runs the same pipeline as ForwardBlockDecoder.decodeBlock. The unpack test is written as
         * bytes[n] != 1, but each branch still produces the same result as its counterpart there.
         */
        private static String decodeBlock(boolean b, String s, final int[] array) {
            try {
                callIndex = (callCounter + 77) % 128;
                Object o;
                if ((callCounter + 77) % 2 != 0) {
                    o = s;
                    if (s != null) {
                        o = s.getBytes("ISO-8859-1");
                    }
                }
                else {
                    int i = ((BlockDecoder)null).hashCode();
                    o = s;
                    if (s != null) {
                        o = s.getBytes("ISO-8859-1");
                    }
                }
                final byte[] bytes = (byte[])o;
                final int offset = array[0];
                final int length = array[1];
                final int shift = array[2];
                final int rotation = array[3];
                final char[] chars = new char[length];
                System.arraycopy(BlockDecoder.charTable, offset, chars, 0, length);
                char[] unpacked;
                if (bytes != null) {
                    unpacked = new char[length];
                    char previous = '\0';
                    for (int n = 0; n < length; n++) {
                        if (bytes[n] != 1) {
                            unpacked[n] = (char)((chars[n] << 1) - previous);
                        }
                        else {
                            unpacked[n] = (char)((chars[n] << 1) + 1 - previous);
                        }
                        previous = unpacked[n];
                    }
                }
                else {
                    unpacked = chars;
                }
                if (rotation > 0) {
                    final char[] copy = new char[length];
                    System.arraycopy(unpacked, 0, copy, 0, length);
                    final int rest = length - rotation;
                    System.arraycopy(copy, 0, unpacked, rest, rotation);
                    System.arraycopy(copy, rotation, unpacked, 0, rest);
                }
                char[] result;
                if (!b) {
                    result = unpacked;
                }
                else {
                    result = new char[length];
                    callIndex = (callCounter + 67) % 128;
                    int n = 0;
                    while (n < length) {
                        final int counter = callCounter + 51;
                        callIndex = counter % 128;
                        if (counter % 2 == 0) {
                            result[n] = unpacked[length + n];
                            n += 26;
                            continue;
                        }
                        // On the odd-counter path, result[n] takes the char mirrored from the end
                        // of unpacked, the same as a plain reversal.
                        result[n] = unpacked[length - n - 1];
                        n++;
                    }
                }
                if (shift > 0) {
                    callCounter = (callIndex + 97) % 128;
                    for (int n = 0; n < length; n++) {
                        result[n] -= array[2];
                    }
                }
                return new String(result);
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable ex) throws T {
            throw (T)ex;
        }
    }
    
    /**
     * Decodes a packed int array with a block cipher. Its constructor keeps 4 chars for the second
     * part and 8 for the fourth.
     */
    public static final class IntArrayDecoder extends EncodedString
    {
        private static int callCounter = 0;
        private static int callIndex = 1;
        private static int[] charTable = {};
        
        public IntArrayDecoder(final String s, final String s2) {
            super(s, decodeInts(new int[0], 4).intern(), s2, decodeInts(new int[0], 8).intern());
        }
        
        /**
         * Takes two ints per step and splits each into its high and low 16 bits, which gives four
         * chars. It passes them with a key copy to TeaCipher.processBlock in decrypt mode and
         * writes the four results at index n2 * 2. For example, the pair that starts at n2 = 2
         * fills output chars 4 to 7.
         */
        private static String decodeInts(final int[] array, final int n) {
            callIndex = (callCounter + 99) % 128;
            int n2;
            char[] array2;
            char[] array3;
            int[] array4;
            if ((callCounter + 99) % 2 == 0) {
                array2 = new char[array.length - 0];
                array3 = new char[3];
                // The key table is cloned, so anything processBlock does to the array it receives
                // leaves charTable unchanged.
                array4 = IntArrayDecoder.charTable.clone();
                n2 = 1;
            }
            else {
                array2 = new char[array.length << 1];
                array3 = new char[4];
                array4 = IntArrayDecoder.charTable.clone();
                n2 = 0;
            }
            while (true) {
                if (n2 >= array.length) {
                    // Keeps only the first n decoded chars, which drops any padding after them; n
                    // must not exceed the output length.
                    final String s = new String(array2, 0, n);
                    callCounter = (callIndex + 101) % 128;
                    if ((callIndex + 101) % 2 != 0) {
                        int n4 = 95 / 0;
                    }
                    return s;
                }
                array3[0] = (char)(array[n2] >> 16);
                array3[1] = (char)array[n2];
                array3[2] = (char)(array[n2 + 1] >> 16);
                array3[3] = (char)array[n2 + 1];
                TeaCipher.processBlock(array3, array4, false);
                final int n3 = n2 << 1;
                array2[n3] = array3[0];
                array2[n3 + 1] = array3[1];
                array2[n3 + 2] = array3[2];
                array2[n3 + 3] = array3[3];
                n2 += 2;
            }
        }
    }
    
    /**
     * Turns each input value, walked from last to first, into a table lookup minus shiftValue.
     */
    public static final class ReverseDecoder extends EncodedString
    {
        private static boolean reverseFlag = true;
        private static int callIndex = 1;
        private static int shiftValue = 285;
        private static int offsetValue;
        private static char[] charTable = {};
        private static boolean useBytes = true;
        
        public ReverseDecoder(final String s, final String s2) {
            super(s, decodeBytes(null, null, 127, "").intern(), s2, decodeBytes(null, null, 127, "").intern());
        }
        
        /**
         * Chooses its input by the static flags: the ISO-8859-1 bytes of s2 when useBytes is set,
         * else the chars of s when reverseFlag is set, else array. n is added to byte values but
         * subtracted from char and int values before the result is used as an index into
         * charTable.
         */
        private static String decodeBytes(final String s, final int[] array, final int n, final String s2) {
            try {
                Object o = s2;
                callIndex = (offsetValue + 43) % 128;
                if ((offsetValue + 43) % 2 == 0) {
                    ((ReverseDecoder)null).hashCode();
                    if (s2 != null) {
                        o = s2.getBytes("ISO-8859-1");
                    }
                }
                else if (s2 != null) {
                    o = s2.getBytes("ISO-8859-1");
                }
                final byte[] bytes = (byte[])o;
                final char[] chars = s != null ? s.toCharArray() : null;
                final char[] table = ReverseDecoder.charTable;
                final int shift = shiftValue;
                int i = 0;
                if (ReverseDecoder.useBytes) {
                    // Java bytes are signed, so chars of s2 above 127 give negative values, and n
                    // is added before indexing. For a three-byte input, result[0] comes from
                    // bytes[2].
                    final int length = bytes.length;
                    final char[] result = new char[length];
                    callIndex = (offsetValue + 77) % 128;
                    for (; i < length; i++) {
                        result[i] = (char)(table[bytes[length - 1 - i] + n] - shift);
                    }
                    return new String(result);
                }
                if (ReverseDecoder.reverseFlag) {
                    offsetValue = (callIndex + 39) % 128;
                    final int length = chars.length;
                    final char[] result = new char[length];
                    for (; i < length; i++) {
                        callIndex = (offsetValue + 27) % 128;
                        result[i] = (char)(table[chars[length - 1 - i] - n] - shift);
                    }
                    return new String(result);
                }
                final int length = array.length;
                final char[] result = new char[length];
                for (; i < length; i++) {
                    result[i] = (char)(table[array[length - 1 - i] - n] - shift);
                }
                return new String(result);
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
            throw (T)t;
        }
    }

    /**
     * Names an ad network's SDK to a probe: the SDK's class and the name it is reported under.
     */
    public static final class AdapterDescriptor {
        private final String className;
        private final String name;

        /**
         * Both values are stored as given, without checks.
         */
        public AdapterDescriptor(String className, String name) {
            this.className = className;
            this.name = name;
        }

        public String getClassName() {
            return className;
        }

        public String getName() {
            return name;
        }
    }
}
