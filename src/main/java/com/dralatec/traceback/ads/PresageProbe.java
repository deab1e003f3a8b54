/*
 * Reports the Presage SDK through the Probe interface: a display name, the Presage class, a
 * two-name adapter descriptor, an alias, and a PresageAdapter built with the caller's agent. Every
 * string comes from decodeString, which rebuilds characters by XOR against a key stream that
 * Scrambler.scramble updates, then interns the result. Each method also advances the shared static
 * stepCounter and tempCounter and tests their parity. On some parities getSdkClass, getNames and
 * getAlias throw instead of returning.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageProbe implements Probe {

    // Control-flow counters
    private static int stepCounter = 1;
    /**
     * These three keys are XORed into every character decodeString produces, so changing any of
     * them alters every decoded string in this class.
     */
    private static char keyChar;
    private static int tempCounter;
    private static int keyInt;
    private static long keyLong = -316042299460761705L;

    @Override
    public final String getName() {
        // The counters move by a constant and are reduced mod 128, so they stay in 0..127; with
        // stepCounter at 1, next is 14 and tempCounter becomes 14.
        int next = stepCounter + 13;
        tempCounter = next % 128;
        int parity = next % 2;
        String name = decodeString("", 0, "", "", '\u137e').intern();
        int after = stepCounter + 23;
        tempCounter = after % 128;
        int afterParity = after % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = tempCounter + 97;
        stepCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        Class<Presage> sdkClass;
        // An even parity assigns the class but then divides by zero, so ArithmeticException is
        // thrown; only an odd parity gets past this step.
        if ((parity == 0 ? 0 : 1) != 1) {
            sdkClass = Presage.class;
            try {
                int trap = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = Presage.class;
        }
        int after = stepCounter + 13;
        tempCounter = after % 128;
        // An even value of after sends control to a call on a null reference, which throws
        // NullPointerException, so the method returns only when after is odd.
        if ((after % 2 == 0 ? 1 : zero) != 1) {
            try {
                ((PresageProbe) null).superHashCode();
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        // The descriptor is built before the parity check, so its decoding runs on every call,
        // even when the method then throws.
        EncodedString.AdapterDescriptor descriptor = new EncodedString.AdapterDescriptor(
                decodeString("", 0, "", "", '\uf019').intern(),
                decodeString("", 260629214, "", "", '\ud3a8').intern());
        int next = tempCounter + 9;
        stepCounter = next % 128;
        // An odd next returns the descriptor; an even one reaches the division by zero and throws
        // ArithmeticException.
        if ((next % 2 == 0 ? 81 : 2) != 81) {
            return descriptor;
        }
        try {
            int trap = 97 / 0;
            return descriptor;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createSdk(IAgent agent) {
        // The adapter gets the same decoded name that getAlias returns.
        PresageAdapter adapter = new PresageAdapter(decodeString("", 584761719, "", "", '\u7844').intern(), agent);
        int next = tempCounter + 47;
        stepCounter = next % 128;
        int parity = next % 2;
        return adapter;
    }

    @Override
    public final String getAlias() {
        int next = stepCounter + 99;
        tempCounter = next % 128;
        String alias;
        // Both branches decode the same alias, but the odd branch then reads the length of a null
        // array and throws NullPointerException.
        if ((next % 2 != 0 ? 51 : 98) != 51) {
            alias = decodeString("", 584761719, "", "", '\u7844').intern();
        } else {
            alias = decodeString("", 584761719, "", "", '\u7844').intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return alias;
    }

    // Decodes an encoded string constant.
    private static String decodeString(String className, int packageNamesHashCode, String activityName, String methodName, char obfuscationNoise) {
        // These Object locals hold either the original string or its char array, so one variable
        // can be cast to char[] later.
        Object methodNameSource = methodName;
        Object activityNameSource = activityName;
        Object classNameSource = className;
        int next = tempCounter + 7;
        stepCounter = next % 128;
        convert: {
            // On an even value of next, the call on null throws before the conversion, so only odd
            // values reach it.
            if (next % 2 == 0) {
                try {
                    ((PresageProbe) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (methodName == null) {
                    break convert;
                }
            } else if ((methodName != null ? 87 : 42) != 87) {
                break convert;
            }
            methodNameSource = methodName.toCharArray();
            int after = tempCounter + 93;
            stepCounter = after % 128;
            int afterParity = after % 2;
        }
        // A null methodName stays null here, so reading its length below throws
        // NullPointerException.
        char[] methodNameChars = (char[]) methodNameSource;
        int i = 0;
        char[] activityNameChars = (char[]) ((activityName != null ? 1 : 0) != 0 ? activityName.toCharArray() : activityNameSource);
        char[] classNameChars = (char[]) (className != null ? className.toCharArray() : classNameSource);
        // Cloning keeps the scrambling from changing the arrays made from the arguments.
        char[] keyState = activityNameChars.clone();
        char[] counterState = classNameChars.clone();
        // This needs activityName to have at least one character and className at least three;
        // shorter input throws ArrayIndexOutOfBoundsException.
        keyState[0] = (char) (obfuscationNoise ^ keyState[0]);
        counterState[2] += (char) packageNamesHashCode;
        int methodNameLen = methodNameChars.length;
        char[] decodedString = new char[methodNameLen];
        int loopStep = tempCounter + 1;
        stepCounter = loopStep % 128;
        int loopParity = loopStep % 2;
        for (; (i < methodNameLen ? 70 : 42) != 42; i++) {
            // Scrambler.scramble receives both state arrays and the index before each character,
            // so characters must be decoded in order from index 0.
            Scrambler.scramble(keyState, counterState, i);
            // (i + 3) % 4 cycles through indices 3, 0, 1, 2, so keyState needs at least four
            // entries; the long XOR is cut back to its low 16 bits by the char cast.
            decodedString[i] = (char) (methodNameChars[i] ^ keyState[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(decodedString);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
