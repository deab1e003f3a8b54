package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxProbe implements Probe {

    // Control-flow counters
    private static int counter = 1;
    private static char key = '\u0005';
    private static int tempCounter;
    private static char[] table = {};

    @Override
    public final String getName() {
        int next = counter + 93;
        tempCounter = next % 128;
        int parity = next % 2;
        String name = decodeString((byte) 97, 35, "").intern();
        int after = tempCounter + 71;
        counter = after % 128;
        if ((after % 2 == 0 ? 28 : 65) != 28) {
            return name;
        }
        try {
            ((MobFoxProbe) null).superHashCode();
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = tempCounter + 69;
        counter = next % 128;
        int parity = next % 2;
        Class<MobFoxReport> sdkClass = MobFoxReport.class;
        int after = counter + 21;
        tempCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return sdkClass;
        }
        try {
            ((MobFoxProbe) null).superHashCode();
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        int next = counter + 123;
        tempCounter = next % 128;
        if ((next % 2 != 0 ? 19 : 43) != 43) {
            try {
                ((MobFoxProbe) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = counter + 67;
        tempCounter = after % 128;
        if ((after % 2 != 0 ? 71 : 48) != 71) {
            return null;
        }
        try {
            int trap = 21 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createSdk(IAgent agent) {
        int next = counter + 47;
        tempCounter = next % 128;
        if ((next % 2 != 0 ? 27 : 1) == 27) {
            try {
                ((MobFoxProbe) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = tempCounter + 35;
        counter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            int trap = 79 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getAlias() {
        int next = tempCounter + 23;
        counter = next % 128;
        int parity = next % 2;
        int after = counter + 115;
        tempCounter = after % 128;
        int afterParity = after % 2;
        return null;
    }

    // Decodes an encoded string constant.
    private static String decodeString(byte shift, int count, String methodNames) {
        char[] methodNameChars = (char[]) ((methodNames != null ? 0 : 1) != 1 ? methodNames.toCharArray() : methodNames);
        char[] table = MobFoxProbe.table;
        char key = MobFoxProbe.key;
        char[] chars = new char[count];
        if (count % 2 != 0) {
            int next = counter + 37;
            tempCounter = next % 128;
            if (next % 2 != 0) {
                count += 68;
                chars[count] = (char) (methodNameChars[count] * shift);
            } else {
                count--;
                chars[count] = (char) (methodNameChars[count] - shift);
            }
        }
        if ((count > 1 ? 6 : 78) != 78) {
            for (int i = 0; (i < count ? 52 : 69) != 69; i += 2) {
                int step = tempCounter + 109;
                counter = step % 128;
                int stepParity = step % 2;
                char ch1 = methodNameChars[i];
                int nextIndex = i + 1;
                char ch2 = methodNameChars[nextIndex];
                if ((ch1 == ch2 ? 28 : 4) != 4) {
                    chars[i] = (char) (ch1 - shift);
                    chars[nextIndex] = (char) (ch2 - shift);
                } else {
                    int bigIdx1 = IntMath.divide(ch1, key);
                    int littleIdx1 = IntMath.remainder(ch1, key);
                    int bigIdx2 = IntMath.divide(ch2, key);
                    int littleIdx2 = IntMath.remainder(ch2, key);
                    if ((littleIdx1 == littleIdx2 ? 0 : 1) != 1) {
                        int wrapped1 = IntMath.wrapIndex(bigIdx1, key);
                        int wrapped2 = IntMath.wrapIndex(bigIdx2, key);
                        int index1 = IntMath.multiplyAdd(wrapped1, littleIdx1, key);
                        int index2 = IntMath.multiplyAdd(wrapped2, littleIdx2, key);
                        chars[i] = table[index1];
                        chars[nextIndex] = table[index2];
                    } else if ((bigIdx1 == bigIdx2 ? 4 : 74) != 4) {
                        int index1 = IntMath.multiplyAdd(bigIdx1, littleIdx2, key);
                        int index2 = IntMath.multiplyAdd(bigIdx2, littleIdx1, key);
                        chars[i] = table[index1];
                        chars[nextIndex] = table[index2];
                    } else {
                        int innerStep = tempCounter + 73;
                        counter = innerStep % 128;
                        int innerParity = innerStep % 2;
                        int wrapped1 = IntMath.wrapIndex(littleIdx1, key);
                        int wrapped2 = IntMath.wrapIndex(littleIdx2, key);
                        int index1 = IntMath.multiplyAdd(bigIdx1, wrapped1, key);
                        int index2 = IntMath.multiplyAdd(bigIdx2, wrapped2, key);
                        chars[i] = table[index1];
                        chars[nextIndex] = table[index2];
                    }
                }
            }
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
