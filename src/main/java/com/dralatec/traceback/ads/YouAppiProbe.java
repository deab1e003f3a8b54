/*
 * Implements the Probe interface for one ad SDK: getSdkClass reports the YouAPPi class the probe
 * is tied to, and getName returns a string decoded from keyChars. createSdk, getAlias and getNames
 * yield null whenever they return, so callers get no bridge, alias or descriptor from this probe.
 * The static counters advance on each call but only steer branches.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiProbe implements Probe {
    private static int stateIndex;
    private static int stateCounter = 1;
    private static char[] keyChars = {};

    @Override // com.dralatec.traceback.ads.Probe
    public final Class getSdkClass() {
        int n = stateCounter + 97;
        stateIndex = n % 128;
        int i = n % 2;
        Class<YouAPPi> moduleClass = YouAPPi.class;
        int n2 = stateIndex + 65;
        stateCounter = n2 % 128;
        int i2 = n2 % 2;
        return moduleClass;
    }

    @Override // com.dralatec.traceback.ads.Probe
    public final ScriptBridge createSdk(IAgent agent) {
        int n = stateCounter + 17;
        stateIndex = n % 128;
        if ((n % 2 != 0 ? (char) 11 : (char) 0) != 0) {
            try {
                ((YouAppiProbe) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    @Override // com.dralatec.traceback.ads.Probe
    public final String getName() {
        int n = stateCounter + 69;
        stateIndex = n % 128;
        int i = n % 2;
        String name = decodeString(false, "", new int[]{}).intern();
        int n2 = stateCounter + 43;
        stateIndex = n2 % 128;
        int i2 = n2 % 2;
        return name;
    }

    @Override // com.dralatec.traceback.ads.Probe
    public final String getAlias() {
        int n = stateCounter + 113;
        stateIndex = n % 128;
        if ((n % 2 != 0 ? 61 : 'D') != 'D') {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    @Override // com.dralatec.traceback.ads.Probe
    public final EncodedString.AdapterDescriptor getNames() {
        int n = stateCounter + 11;
        stateIndex = n % 128;
        int i = n % 2;
        int n2 = stateIndex + 113;
        stateCounter = n2 % 128;
        int i2 = n2 % 2;
        return null;
    }

    /**
     * Follows the same order of steps as the prepared wrapper's decoder. Here str is encoded as
     * ISO-8859-1, one byte per char, and only a byte equal to 1 adds the extra bit.
     */
    private static String decodeString(boolean z, String str, int[] iArr) {
        char[] cArr;
        try {
            Object obj = str;
            int n = stateIndex + 55;
            stateCounter = n % 128;
            if (n % 2 == 0) {
                try {
                    ((YouAppiProbe) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
                if (str != null) {
                    obj = str.getBytes("ISO-8859-1");
                }
            } else {
                if (str != null) {
                    obj = str.getBytes("ISO-8859-1");
                }
            }
            byte[] bArr = (byte[]) obj;
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr2 = keyChars;
            char[] cArr3 = new char[i2];
            System.arraycopy(cArr2, i, cArr3, 0, i2);
            if (bArr != null) {
                int i5 = 0;
                char[] cArr4 = new char[i2];
                char c = 0;
                // Each rebuilt char depends on the previous one, c, which starts at 0, so chars
                // must be produced in order. Example: slice chars 10 and 20 with bytes 0 and 1
                // give 20, then 41 - 20 = 21.
                while ((i5 < i2 ? (char) 27 : '=') != '=') {
                    if (bArr[i5] == 1) {
                        cArr4[i5] = (char) (((cArr3[i5] << 1) + 1) - c);
                    } else {
                        cArr4[i5] = (char) ((cArr3[i5] << 1) - c);
                    }
                    c = cArr4[i5];
                    i5++;
                    int n2 = stateIndex + 77;
                    stateCounter = n2 % 128;
                    int i12 = n2 % 2;
                }
                cArr = cArr4;
            } else {
                cArr = cArr3;
            }
            // On the odd-sum branch the first i4 chars move to the end, so abcde with i4 = 2
            // becomes cdeab.
            if ((i4 > 0 ? 'Q' : '\'') != '\'') {
                int n3 = stateIndex + 33;
                stateCounter = n3 % 128;
                char[] cArr5 = new char[i2];
                System.arraycopy(cArr, 0, cArr5, 0, i2);
                if (n3 % 2 == 0) {
                    System.arraycopy(cArr5, 0, cArr, i2 << i4, i4);
                    System.arraycopy(cArr5, i4, cArr, 1, i2 / i4);
                } else {
                    int i6 = i2 - i4;
                    System.arraycopy(cArr5, 0, cArr, i6, i4);
                    System.arraycopy(cArr5, i4, cArr, 0, i6);
                }
                int n4 = stateIndex + 23;
                stateCounter = n4 % 128;
                int i7 = n4 % 2;
            }
            // Copies the chars in reverse order into a new array when z is true.
            if ((z ? 'K' : 'T') != 'T') {
                int n5 = stateCounter + 101;
                stateIndex = n5 % 128;
                char[] cArr6 = new char[i2];
                // the starting index depends on the counter parity
                int i9 = n5 % 2 == 0 ? 0 : 1;
                for (; i9 < i2; i9++) {
                    int n6 = stateCounter + 47;
                    stateIndex = n6 % 128;
                    int i10 = n6 % 2;
                    cArr6[i9] = cArr[(i2 - i9) - 1];
                }
                cArr = cArr6;
            }
            // Here every char is shifted down by iArr[2], unlike the prepared wrapper, where the
            // first char may be skipped. Chars below the offset wrap within 16 bits.
            if (i3 > 0) {
                for (int i11 = 0; i11 < i2; i11++) {
                    cArr[i11] = (char) (cArr[i11] - iArr[2]);
                }
            }
            return new String(cArr);
        } catch (Throwable th2) {
            // Rethrows the caught throwable unchanged, including the checked
            // UnsupportedEncodingException that getBytes declares.
            throw sneakyThrow(th2);
        }
    }

    /**
     * Always throws; the return type exists only so callers can write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
