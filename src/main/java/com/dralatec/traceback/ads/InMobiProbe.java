/*
 * Reports the InMobi SDK to the Probe contract, building its name, alias, descriptor and
 * InMobiBridge identifier from strings decoded by decodeString. Each method moves the shared
 * static counters iAddInterstitial and iAdClosed by adding and then taking modulo 128.
 * decodeString decrypts the input two chars at a time with CharPairCipher and the four static
 * keys, then reads the string length from the first decrypted char.
 */
package com.dralatec.traceback.ads;

import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiProbe implements Probe {
    private static int iAddInterstitial = 1;
    private static int iAdClosed = 0;

    /**
     * decodeString passes these as KEY_1, KEY_3, KEY_0, KEY_2. So KEY_0 and KEY_2 key the v1
     * update in CharPairCipher.decrypt, and KEY_1 and KEY_3 key the v0 update.
     */
    private static char KEY_0 = 0xF496;
    private static char KEY_1 = 0x8055;
    private static char KEY_2 = 0xA73F;
    private static char KEY_3 = 0x2703;

    @Override
    public final String getName() {
        // Example: from iAddInterstitial 1, i is 74 and then next is 16. getName writes only
        // iAdClosed, so that is where these values end up.
        int i = iAddInterstitial + 73;
        iAdClosed = i % 128;
        int parity = i % 2;
        String name = decodeString("").intern();
        int next = iAddInterstitial + 15;
        iAdClosed = next % 128;
        int nextParity = next % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = iAdClosed + 107;
        iAddInterstitial = i % 128;
        Class<InMobiSdk> sdkClass;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            sdkClass = InMobiSdk.class;
            try {
                int zero = 65 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            sdkClass = InMobiSdk.class;
        }
        return sdkClass;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        // Both descriptor strings are decoded before the counters move.
        EncodedString.AdapterDescriptor adapterDescriptor = new EncodedString.AdapterDescriptor(decodeString("").intern(), decodeString("").intern());
        int i = iAddInterstitial + 99;
        iAdClosed = i % 128;
        int parity = i % 2;
        return adapterDescriptor;
    }

    @Override
    public final ScriptBridge createSdk(IAgent iAgent) {
        // The bridge receives the decoded identifier together with the caller's agent.
        InMobiBridge inMobiBridge = new InMobiBridge(decodeString("").intern(), iAgent);
        int i = iAddInterstitial + 59;
        iAdClosed = i % 128;
        int parity = i % 2;
        return inMobiBridge;
    }

    @Override
    public final String getAlias() {
        // Example: from iAdClosed 0, i is 63 and odd, so the test selects 44 and the first branch
        // decodes the alias.
        int i = iAdClosed + 63;
        iAddInterstitial = i % 128;
        String alias;
        if ((i % 2 == 0 ? 64 : 44) != 64) {
            alias = decodeString("").intern();
        } else {
            alias = decodeString("").intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return alias;
    }

    // Decodes an obfuscated string constant; the first decrypted char holds the length.
    private static String decodeString(String str) {
        char[] charArray = null;
        int i = iAdClosed + 49;
        iAddInterstitial = i % 128;
        int parity = i % 2;
        if ((str != null ? 47 : 41) != 41) {
            int next = iAdClosed + 47;
            iAddInterstitial = next % 128;
            if (next % 2 == 0) {
                charArray = str.toCharArray();
                try {
                    int zero = 63 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                charArray = str.toCharArray();
            }
        }
        // A null str leaves charArray null, and this line then throws NullPointerException.
        char[] cs = new char[charArray.length];
        int i2 = 0;
        char[] values = new char[2];
        // Each step reads i2 + 1, so the input length must be even; an odd length throws
        // ArrayIndexOutOfBoundsException on the last pair.
        while (i2 < charArray.length) {
            values[0] = charArray[i2];
            values[1] = charArray[i2 + 1];
            CharPairCipher.decrypt(values, KEY_1, KEY_3, KEY_0, KEY_2);
            cs[i2] = values[0];
            cs[i2 + 1] = values[1];
            i2 += 2;
        }
        char length = cs[0];
        // Example: if the first decrypted char is 5, the result is cs[1] through cs[5], and any
        // chars after that are ignored. The length must not exceed cs.length - 1.
        return new String(cs, 1, length);
    }
}
