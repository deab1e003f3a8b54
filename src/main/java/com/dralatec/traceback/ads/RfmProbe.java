/*
 * Reports the AdManager class and a decoded display name through the Probe interface. getNames,
 * createSdk and getAlias have no value to give and return null, though getNames and createSdk
 * throw on one parity. decodeString follows the same scheme as the other probes: XOR against a key
 * stream advanced by Scrambler.scramble. Each method shares and advances the static counter and
 * tempCounter, keeping them in 0..127.
 */
package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

public final class RfmProbe implements Probe {

    // Control-flow counters
    private static int counter;
    private static int tempCounter = 1;
    /**
     * key, xorKey and xorKeyInt are XORed into every decoded character.
     */
    private static long key;
    private static char xorKey = '\u23bc';
    private static int xorKeyInt;

    @Override
    public final String getName() {
        int next = counter + 11;
        tempCounter = next % 128;
        int parity = next % 2;
        String name = decodeString("\0\0\0\0", -821981933, "", "", '\0').intern();
        int after = tempCounter + 39;
        counter = after % 128;
        // An even value of after returns the name, and an odd one divides by zero and throws
        // ArithmeticException. Starting from counter 0, next is 11, after is 50, and the name is
        // returned.
        if ((after % 2 != 0 ? 54 : 49) != 54) {
            return name;
        }
        try {
            int trap = 10 / 0;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = counter + 19;
        tempCounter = next % 128;
        int parity = next % 2;
        // The class is returned whatever the parity; the counter updates only advance shared
        // state.
        Class<AdManager> sdkClass = AdManager.class;
        int after = tempCounter + 89;
        counter = after % 128;
        int afterParity = after % 2;
        return sdkClass;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        int next = counter + 85;
        tempCounter = next % 128;
        // An even next calls a method on null and throws NullPointerException; otherwise the
        // result is null.
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((RfmProbe) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final ScriptBridge createSdk(IAgent agent) {
        int next = counter + 109;
        tempCounter = next % 128;
        // An even next reads the length of a null array and throws NullPointerException; an odd
        // one returns null.
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final String getAlias() {
        int next = counter + 81;
        tempCounter = next % 128;
        int parity = next % 2;
        int after = tempCounter + 11;
        counter = after % 128;
        int afterParity = after % 2;
        // Always null; only the counters change.
        return null;
    }

    // Decodes an encoded string constant.
    private static String decodeString(String className, int packageNamesHashCode, String activityName, String methodName, char obfuscationNoise) {
        Object methodNameSource = methodName;
        Object activityNameSource = activityName;
        Object classNameSource = className;
        // A null methodName stays null, so reading its length below throws NullPointerException.
        if ((methodName != null ? 43 : 97) != 97) {
            int next = tempCounter + 53;
            counter = next % 128;
            int parity = next % 2;
            methodNameSource = methodName.toCharArray();
        }
        char[] methodNameChars = (char[]) methodNameSource;
        if (activityName != null) {
            int next = counter + 113;
            tempCounter = next % 128;
            // Both branches convert activityName, but the even branch then throws
            // NullPointerException.
            if (next % 2 == 0) {
                activityNameSource = activityName.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                activityNameSource = activityName.toCharArray();
            }
        }
        char[] activityNameChars = (char[]) activityNameSource;
        int i = 0;
        // A null className stays null, and cloning it below throws NullPointerException.
        if ((className != null ? 0 : 1) == 0) {
            classNameSource = className.toCharArray();
            int next = counter + 111;
            tempCounter = next % 128;
            int parity = next % 2;
        }
        char[] classNameChars = (char[]) classNameSource;
        char[] keyState = activityNameChars.clone();
        char[] counterState = classNameChars.clone();
        // This needs at least one character in activityName and at least three in className.
        keyState[0] = (char) (obfuscationNoise ^ keyState[0]);
        counterState[2] += (char) packageNamesHashCode;
        int methodNameLen = methodNameChars.length;
        char[] decodedString = new char[methodNameLen];
        for (; i < methodNameLen; i++) {
            // The state must advance once per index and in order, since each key character depends
            // on all earlier calls.
            Scrambler.scramble(keyState, counterState, i);
            // The key character comes from keyState[(i + 3) % 4], so i = 0 reads index 3 and i = 1
            // reads index 0.
            decodedString[i] = (char) (methodNameChars[i] ^ keyState[(i + 3) % 4] ^ key ^ xorKeyInt ^ xorKey);
        }
        return new String(decodedString);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
