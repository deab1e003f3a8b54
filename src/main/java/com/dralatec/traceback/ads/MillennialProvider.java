/*
 * Probes for the Millennial Media SDK: it reports a name, an alias and a descriptor of two
 * strings, returns MMSDK's class, and builds a MillennialAdapter bridge bound to a given IAgent.
 * Every string these methods return comes from decode, which deciphers int pairs through
 * TeaCipher. Each call also steps the shared static counters that decode reads and writes too.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

public final class MillennialProvider implements Probe {
	// Branch state of the obfuscated control flow; some parities run into deliberate faults.
	private static int branchCounter;
	private static int branchSeed = 1;
	private static int[] cipherKey = { };

	@Override
	public final String getName() {
		int step = branchCounter + 9;
		branchSeed = step % 128;
		int parity = step % 2;
		// Interning makes repeated calls return one shared String instance for equal text.
		String name = decode(new int[]{}, 25).intern();
		int nextStep = branchSeed + 59;
		branchCounter = nextStep % 128;
		int nextParity = nextStep % 2;
		return name;
	}

	@Override
	public final Class getSdkClass() {
		int step = branchCounter + 83;
		branchSeed = step % 128;
		int parity = step % 2;
		// The class literal needs MMSDK to be loadable when this runs; if it is absent, the JVM
		// throws NoClassDefFoundError here.
		Class<MMSDK> sdkClass = MMSDK.class;
		int nextStep = branchSeed + 81;
		branchCounter = nextStep % 128;
		int nextParity = nextStep % 2;
		return sdkClass;
	}

	@Override
	public final EncodedString.AdapterDescriptor getNames() {
		EncodedString.AdapterDescriptor descriptor = new EncodedString.AdapterDescriptor(decode(new int[]{}, 21).intern(), decode(new int[]{}, 3).intern());
		int step = branchCounter + 73;
		branchSeed = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return descriptor;
	}

	@Override
	public final ScriptBridge createSdk(IAgent iAgent) {
		// The bridge gets its own decoded 10-char string plus the caller's agent.
		ScriptBridge bridge = new MillennialAdapter(decode(new int[]{}, 10).intern(), iAgent);
		int step = branchSeed + 113;
		branchCounter = step % 128;
		int parity = step % 2;
		return bridge;
	}

	@Override
	public final String getAlias() {
		int step = branchSeed + 53;
		branchCounter = step % 128;
		int parity = step % 2;
		String alias = decode(new int[]{}, 10).intern();
		int nextStep = branchCounter + 23;
		branchSeed = nextStep % 128;
		int nextParity = nextStep % 2;
		return alias;
	}

	// Deciphers pairs of ints as blocks of four chars and keeps the first `size` chars.
	private static String decode(int[] code, int size) {
		int step = branchCounter + 99;
		branchSeed = step % 128;
		int parity = step % 2;
		final char[] block = new char[4];
		// Each int gives two chars, its high and low 16 bits, so the buffer is twice the int
		// count; 0x00410042 gives 0x0041 then 0x0042.
		final char[] buffer = new char[code.length << 1];
		// The clone keeps any change processBlock makes to its key array out of the shared static
		// key.
		final int[] key = cipherKey.clone();
		for (int i = 0; i < code.length; i += 2) {
			block[0] = (char) (code[i] >> 16);
			block[1] = (char) code[i];
			block[2] = (char) (code[i + 1] >> 16);
			block[3] = (char) code[i + 1];
			TeaCipher.processBlock(block, key, false);
			// The pair starting at int i fills chars 2i to 2i+3; i=2 writes chars 4 to 7.
			final int offset = i << 1;
			buffer[offset] = block[0];
			buffer[offset + 1] = block[1];
			buffer[offset + 2] = block[2];
			buffer[offset + 3] = block[3];
			int loopStep = branchCounter + 41;
			branchSeed = loopStep % 128;
			int loopParity = loopStep % 2;
		}
		// size must not exceed the buffer length, or the String constructor throws.
		return new String(buffer, 0, size);
	}
}
