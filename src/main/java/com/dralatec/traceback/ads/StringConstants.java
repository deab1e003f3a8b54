/*
 * Builds a table of strings at class load by XOR-decoding slices of one shared character buffer
 * into public static fields. The static block first calls loadEncryptedChars to fill the buffer
 * and set the index key. It then calls decodeString once per string with a length, a per-string
 * key and a start offset. Each result is interned, and most are stored in a field. The shared
 * buffer and key must be set before any decodeString call, and every slice must lie inside the
 * 1767-character buffer.
 */
package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

/**
 * Holds strings that are decoded from an XOR-encoded character buffer when the class is loaded.
 */
public final class StringConstants {

    /**
     * The XOR key applied per character index while decoding.
     */
    private static long xorKey;

    /**
     * The buffer of string characters, sequentially encrypted characters for each of the target strings.
     */
    private static char[] encryptedChars;

    /**
     * The decoded string instances, which become populated by the static initializer.
     */


    public static String decodedString001;
    public static String decodedString002;
    public static String decodedString003;
    public static String decodedString004;
    public static String decodedString005;
    public static String decodedString006;
    public static String decodedString007;
    public static String decodedString008;
    public static String decodedString009;
    public static String decodedString010;
    public static String decodedString011;
    public static String decodedString012;
    public static String decodedString013;
    public static String decodedString014;
    public static String decodedString015;
    public static String decodedString016;
    public static String decodedString017;
    public static String decodedString019;
    public static String decodedString020;
    public static String decodedString018;
    public static String decodedString021;
    public static String decodedString022;
    public static String decodedString023;
    public static String decodedString024;
    public static String decodedString025;
    public static String decodedString026;
    public static String decodedString027;
    public static String decodedString028;
    public static String decodedString029;
    public static String decodedString030;
    public static String decodedString031;
    public static String decodedString032;
    public static String decodedString033;
    public static String decodedString034;
    public static String decodedString035;
    public static String decodedString036;
    public static String decodedString037;
    public static String decodedString038;
    public static String decodedString039;
    public static String decodedString040;
    public static String decodedString041;
    public static String decodedString042;
    public static String decodedString043;
    public static String decodedString044;
    public static String decodedString045;
    public static String decodedString046;
    public static String decodedString047;
    public static String decodedString048;
    public static String decodedString049;
    public static String decodedString050;
    public static String decodedString051;
    public static String decodedString052;
    public static String decodedString053;
    public static String decodedString054;
    public static String decodedString055;
    public static String decodedString056;
    public static String decodedString057;
    public static String decodedString058;
    public static String decodedString059;
    public static String decodedString060;
    public static String decodedString061;
    public static String decodedString062;
    public static String decodedString063;
    public static String decodedString064;
    public static String decodedString065;
    public static String decodedString066;
    public static String decodedString067;
    public static String decodedString068;
    public static String decodedString069;
    public static String decodedString070;
    public static String decodedString071;
    public static String decodedString106;
    public static String decodedString073;
    public static String decodedString074;
    public static String decodedString075;
    public static String decodedString076;
    public static String decodedString077;
    public static String decodedString078;
    public static String decodedString079;
    public static String decodedString080;
    public static String decodedString081;
    public static String decodedString082;
    public static String decodedString083;
    public static String decodedString084;
    public static String decodedString085;
    public static String decodedString086;
    public static String decodedString087;
    public static String decodedString088;
    public static String decodedString089;
    public static String decodedString090;
    public static String decodedString091;
    public static String decodedString092;
    public static String decodedString093;
    public static String decodedString094;
    public static String decodedString095;
    public static String decodedString096;
    public static String decodedString097;
    public static String decodedString098;
    public static String decodedString099;
    public static String decodedString100;
    public static String decodedString101;
    public static String decodedString102;
    public static String decodedString103;
    public static String decodedString104;
    public static String decodedString105;

    static {
        // This must run before every decodeString call below, because decodeString reads both
        // encryptedChars and xorKey and has no fallback if either is unset.
        loadEncryptedChars();

        // Slices are laid end to end, so each start equals the previous start plus its length:
        // this one covers indices 0 to 46, and the next starts at 0 + 47 = 47, then 47 + 48 = 95.
        // intern returns the pooled instance, so fields holding equal text share one reference.
        decodedString001 = decodeString(47, 0, 0).intern();
  
        decodedString002 = decodeString(48, 0, 47).intern();
  
        decodedString003 = decodeString(48, 16750, 95).intern();
  
        decodedString004 = decodeString(48, 27238, 143).intern();
  
        decodedString005 = decodeString(48, 0, 191).intern();
  
        decodedString006 = decodeString(50, 9083, 239).intern();
  
        decodedString007 = decodeString(58, 0, 289).intern();
  
        decodedString008 = decodeString(44, 24753, 347).intern();
  
        decodedString009 = decodeString(49, 43480, 391).intern();
  
        decodedString010 = decodeString(43, 54086, 440).intern();
  
        decodedString011 = decodeString(42, 0, 483).intern();
  
        decodedString012 = decodeString(41, 9736, 525).intern();
  
        decodedString013 = decodeString(48, 52593, 566).intern();
  
        decodedString014 = decodeString(48, 58673, 614).intern();
  
        decodedString015 = decodeString(48, 0, 662).intern();
  
        decodedString016 = decodeString(13, 35128, 710).intern();
  
        // A nonzero per-string key is XORed into every character. At i = 0 the index term is zero,
        // so the first character here is encryptedChars[723] ^ 53686.
        decodedString017 = decodeString(8, 53686, 723).intern();
  
        decodedString018 = decodeString(10, 0, 731).intern();
  
        decodedString019 = decodeString(8, 0, 741).intern();
  
        decodedString020 = decodeString(11, 22674, 749).intern();
  
        decodedString021 = decodeString(4, 0, 760).intern();
  
        decodedString022 = decodeString(4, 0, 764).intern();
  
        decodedString023 = decodeString(4, 0, 768).intern();
  
        decodedString024 = decodeString(2, 0, 772).intern();
  
        decodedString025 = decodeString(2, 0, 774).intern();
  
        decodedString026 = decodeString(3, 28829, 776).intern();
  
        decodedString027 = decodeString(13, 0, 779).intern();
  
        decodedString028 = decodeString(13, 0, 792).intern();
  
        decodedString029 = decodeString(9, 48439, 805).intern();
  
        decodedString030 = decodeString(8, 0, 814).intern();
  
        decodedString031 = decodeString(7, 13614, 822).intern();
  
        decodedString032 = decodeString(8, 0, 829).intern();
  
        decodedString033 = decodeString(8, 14581, 837).intern();
  
        decodedString034 = decodeString(9, 0, 845).intern();
  
        decodedString035 = decodeString(6, 0, 854).intern();
  
        decodedString036 = decodeString(7, 0, 860).intern();
  
        decodedString037 = decodeString(6, 54711, 867).intern();
  
        decodedString038 = decodeString(7, 11940, 873).intern();
  
        decodedString039 = decodeString(6, 49263, 880).intern();
  
        decodedString040 = decodeString(7, 0, 886).intern();
  
        decodedString041 = decodeString(6, 55935, 893).intern();
  
        decodedString042 = decodeString(7, 620, 899).intern();
  
        decodedString043 = decodeString(6, 0, 906).intern();
  
        decodedString044 = decodeString(6, 11968, 912).intern();
  
        decodedString045 = decodeString(6, 14401, 918).intern();
  
        decodedString046 = decodeString(6, 0, 924).intern();
  
        decodedString047 = decodeString(14, 37689, 930).intern();
  
        decodedString048 = decodeString(14, 0, 944).intern();
  
        decodedString049 = decodeString(11, 17786, 958).intern();
  
        decodedString050 = decodeString(2, 0, 969).intern();
  
        decodedString051 = decodeString(6, 0, 971).intern();
  
        decodedString052 = decodeString(6, 0, 977).intern();
  
        decodedString053 = decodeString(8, 0, 983).intern();
  
        decodedString054 = decodeString(6, 0, 991).intern();
  
        decodedString055 = decodeString(6, 0, 997).intern();
  
        decodedString056 = decodeString(5, 0, 1003).intern();
  
        decodedString057 = decodeString(5, 0, 1008).intern();
  
        decodedString058 = decodeString(5, 61853, 1013).intern();
  
        decodedString059 = decodeString(5, 64422, 1018).intern();
  
        decodedString060 = decodeString(9, 0, 1023).intern();
  
        decodedString061 = decodeString(7, 0, 1032).intern();
  
        decodedString062 = decodeString(6, 12598, 1039).intern();
  
        decodedString063 = decodeString(4, 0, 1045).intern();
  
        decodedString064 = decodeString(4, 17296, 1049).intern();
  
        decodedString065 = decodeString(10, 0, 1053).intern();
  
        decodedString066 = decodeString(5, 0, 1063).intern();
  
        decodedString067 = decodeString(7, 60725, 1068).intern();
  
        decodedString068 = decodeString(7, 0, 1075).intern();
  
        decodedString069 = decodeString(3, 55602, 1082).intern();
  
        decodedString070 = decodeString(5, 51132, 1085).intern();
  
        decodedString071 = decodeString(17, 0, 1090).intern();
  
        decodedString106 = decodeString(23, 33283, 1107).intern();
  
        decodedString073 = decodeString(17, 0, 1130).intern();
  
        decodedString074 = decodeString(23, 54807, 1147).intern();
  
        decodedString075 = decodeString(22, 50116, 1170).intern();
  
        decodedString076 = decodeString(14, 49081, 1192).intern();
  
        decodedString077 = decodeString(15, 0, 1206).intern();
  
        decodedString078 = decodeString(18, 33348, 1221).intern();
  
        decodedString079 = decodeString(17, 48938, 1239).intern();
  
        decodedString080 = decodeString(16, 0, 1256).intern();
  
        decodedString081 = decodeString(14, 0, 1272).intern();
  
        // The decoded and interned string is not stored in a field. The call still runs, and it
        // still throws if its slice falls outside the buffer.
        decodeString(13, 0, 1286).intern();
  
        decodedString082 = decodeString(16, 58740, 1299).intern();
  
        decodedString083 = decodeString(14, 0, 1315).intern();
  
        decodedString084 = decodeString(16, 55612, 1329).intern();
  
        decodedString085 = decodeString(16, 30250, 1345).intern();
  
        decodeString(18, 16830, 1361).intern();
  
        decodeString(18, 23017, 1379).intern();
  
        decodedString086 = decodeString(18, 53628, 1397).intern();
  
        decodedString087 = decodeString(18, 0, 1415).intern();
  
        decodedString088 = decodeString(20, 29824, 1433).intern();
  
        decodedString089 = decodeString(16, 19824, 1453).intern();
  
        decodedString090 = decodeString(21, 0, 1469).intern();
  
        decodedString091 = decodeString(18, 0, 1490).intern();
  
        // The arguments match the call that fills decodedString088 (20 characters from 1433 with
        // key 29824), so both decode the same text. After intern, both fields hold the same
        // instance.
        decodedString092 = decodeString(20, 29824, 1433).intern();
  
        decodedString093 = decodeString(22, 51155, 1508).intern();
  
        decodedString094 = decodeString(20, 0, 1530).intern();
  
        decodedString095 = decodeString(19, 35487, 1550).intern();
  
        decodedString096 = decodeString(10, 0, 1569).intern();
  
        decodedString097 = decodeString(11, 0, 1579).intern();
  
        decodedString098 = decodeString(11, 18528, 1590).intern();
  
        decodedString099 = decodeString(11, 55351, 1601).intern();
  
        decodedString100 = decodeString(11, 0, 1612).intern();
  
        decodedString101 = decodeString(13, 64273, 1623).intern();
  
        decodedString102 = decodeString(14, 27655, 1636).intern();
  
        decodedString103 = decodeString(5, 58001, 1650).intern();
  
        decodedString104 = decodeString(12, 0, 1655).intern();
  
        decodeString(3, 0, 1667).intern();
  
        decodeString(8, 0, 1670).intern();
  
        decodeString(19, 0, 1678).intern();
  
        decodeString(9, 0, 1697).intern();
  
        decodeString(20, 0, 1706).intern();
  
        decodeString(4, 55757, 1726).intern();
  
        decodeString(5, 31008, 1730).intern();
  
        decodeString(4, 0, 1735).intern();
  
        decodeString(5, 9855, 1739).intern();
  
        decodeString(12, 0, 1744).intern();
  
        // The last stored slice ends at 1756 + 4 = 1760, where the final unstored slice begins.
        decodedString105 = decodeString(4, 0, 1756).intern();
  
        // This slice ends at 1760 + 7 = 1767, exactly the buffer length allocated in
        // loadEncryptedChars, so no read passes the end.
        decodeString(7, 0, 1760).intern();
  
    }

    /**
     * Decode each encrypted character one by one, using the following formula:
     * c = encryptedChar ^ (index * xorKey) ^ additional-xor-key
     */
    private static String decodeString(int chars, int xor_key, int start) {
        // Each call fills a fresh array, so no decoded characters are shared between calls or left
        // in the shared buffer.
        final char[] result;

        // A length of 0 yields an empty string without reading the buffer. A negative length
        // throws NegativeArraySizeException during class initialization.
        result = new char[chars];

        // The loop index i counts from the slice start, not from buffer index 0. The index key
        // therefore restarts for every string, so a slice decodes the same way wherever it sits in
        // the buffer.
        for (int i = 0; i < result.length; i++) {
            // The char is widened to long and XORed with i * xorKey, a product that may overflow
            // and wrap in long arithmetic, and then with the per-string key. The cast keeps only
            // the low 16 bits. Every per-string key in the static block is below 65536, so each
            // affects only those 16 bits. If start + i reaches 1767,
            // ArrayIndexOutOfBoundsException ends class initialization.
            result[i] = (char) (encryptedChars[start + i] ^ (i * xorKey) ^ xor_key);
        }
        return new String(result);
    }

    /**
     * This is package-private and static, and it reassigns both shared fields on each call.
     */
    static void loadEncryptedChars() {
         
        try {
            // The length 1767 must cover the highest slice end used by the static block, which is
            // 1760 + 7. asCharBuffer reads two bytes per char in the buffer's default big-endian
            // order. ISO-8859-1 encodes each source character as one byte, so filling 1767 chars
            // needs 3534 bytes.
            char[] chars = new char[1767];
            ByteBuffer
                    .wrap("".getBytes("ISO-8859-1"))
                    .asCharBuffer()
                    .get(chars, 0, 1767);
            // The shared field is assigned only after get has filled the whole local array, so a
            // failed read never leaves a partly filled array in encryptedChars.
            encryptedChars = chars;
            // decodeString multiplies this key by each character's index within its slice. The
            // static block needs the key set here before its first decode.
            xorKey = -3023087245950419098L;
        }
        catch (Throwable e) {
            // Writing throw before the call tells the compiler this path ends, although rethrow
            // always throws first. A checked exception from getBytes passes through undeclared.
            // Because this runs inside class initialization, the JVM wraps any exception that is
            // not an Error in ExceptionInInitializerError.
            throw rethrow(e);
        }
     
    }

    /**
     * Rethrows the given throwable unchanged, without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no runtime check and the original throwable is thrown
        // with its own type and stack trace. At the call site, T is inferred as an unchecked type,
        // so no throws clause is needed.
        throw (T) thrown;
    }

    // Read by callers under these names; their places in the string table are not known.
    public static String EVENT_RECEIVED = hiddenString();
    /**
     * Static field initializers run in textual order after the static block above. Every
     * decodedStringNNN field is therefore already set when the first of these initializers is
     * evaluated.
     */
    public static String KEY_ATTACHED_TO_WINDOW = hiddenString();
    public static String KEY_EVENT_TYPE = hiddenString();
    public static String KEY_ORIGINAL_URL = hiddenString();
    public static String KEY_REDIRECTED = hiddenString();
    public static String KEY_RESERVED = hiddenString();
    public static String KEY_STARTED_DATA = hiddenString();
    public static String KEY_STARTED_KIND = hiddenString();
    public static String KEY_STARTED_URL = hiddenString();
    public static String KEY_URL = hiddenString();
    public static String STARTED_KIND_VALUE = hiddenString();
    public static String decodedKey = hiddenString();
    public static String timestampKey = hiddenString();

    /**
     * This never returns a value, because its only statement throws. When class initialization
     * reaches the first field that calls it, initialization stops there. The fields after that one
     * are never assigned, and the JVM reports an ExceptionInInitializerError to whatever triggered
     * the load.
     */
    private static String hiddenString() {
        // The IllegalStateException becomes the cause of the ExceptionInInitializerError. Any
        // later access to the class then fails with NoClassDefFoundError, because the JVM does not
        // retry a failed static initializer.
        throw new IllegalStateException("StringConstants's string table is not in the source");
    }
}
