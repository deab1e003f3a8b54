/*
 * Implements Probe for the Amazon ad SDK, reporting AdRegistration as its entry class plus a name,
 * a descriptor pair, an alias and an adapter factory. Every string it returns is rebuilt on each
 * call by decodeString and then interned, so repeated calls give the same String instance.
 * createSdk and getAlias decode with identical arguments, so the adapter receives the same text
 * that getAlias returns.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

public final class AmazonProbe implements Probe {
    /**
     * Folded into every output char along with intKey and keyChar; only its low 16 bits survive
     * the final char cast.
     */
    private static long seedA;

    private static int intKey;

    private static char keyChar;

    static {
        seedA = -1980989811351360021l;
    }

    @Override
    public final String getName() {
        return decodeString("", 0, "", "", (char) 0).intern();
    }

    @Override
    public final Class getSdkClass() {
        return AdRegistration.class;
    }

    @Override
    public final EncodedString.AdapterDescriptor getNames() {
        // The first element is decoded with the same arguments as getName, so it matches that
        // name.
        EncodedString.AdapterDescriptor descriptor = new EncodedString.AdapterDescriptor(decodeString("", 0, "", "", (char) 0).intern(), decodeString("", -1112972, "", "", '\ucc88').intern());
        return descriptor;
    }

    @Override
    public final ScriptBridge createSdk(IAgent sdk) {
        // Uses the same decode arguments as getAlias.
        return new AmazonAdapter(decodeString("", 1203570088, "", "", (char) 0).intern(), sdk);
    }

    @Override
    public final String getAlias() {
        return decodeString("", 1203570088, "", "", (char) 0).intern();
    }

    // XORs each char with a key stream produced by the scrambler state.
    private static String decodeString(String counterChars, int seed, String stateChars, String data, char shift) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] state = stateChars != null ? stateChars.toCharArray() : null;
        char[] counter = counterChars != null ? counterChars.toCharArray() : null;
        state = state.clone();
        char[] counterCopy = counter.clone();
        // The shift is XORed into the first state char before the loop, so it changes the whole
        // key stream.
        state[0] = (char) (shift ^ state[0]);
        // The seed is added to the third counter char, so counterChars must hold at least three
        // chars.
        counterCopy[2] += (char) seed;
        int length = input.length;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            Scrambler.advance(state, counterCopy, i);
            // The key for position i is read from state slot (i + 3) % 4, so position 0 reads
            // state[3] and position 1 reads state[0]; the state therefore needs at least four
            // chars.
            output[i] = (char) (int) (input[i] ^ state[(i + 3) % 4] ^ seedA ^ intKey ^ keyChar);
        }
        return new String(output);
    }
}
