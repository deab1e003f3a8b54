/*
 * Probes for the MoPub SDK with the same Probe methods: name, alias, a two-string descriptor,
 * MoPub's class, and a MoPubBridge bound to an IAgent. Each string is a slice of encodedChars,
 * chosen by offset and length and unmasked by decode with a per-call char. getAlias chooses its
 * slice from the parity of the shared counter, so its result can depend on earlier calls.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

public final class MoPubProvider implements Probe {
	// Branch state of the obfuscated control flow; some parities run into deliberate faults.
	private static int branchCounter;
	private static int branchSeed = 1;
	private static char[] encodedChars = { };
	/**
	 * In decode this long is multiplied by the char position, and only the low 16 bits of the XOR
	 * survive the cast to char.
	 */
	private static long xorKey = 696333067649739436L;

	@Override
	public final String getName() {
		int step = branchSeed + 29;
		branchCounter = step % 128;
		int parity = step % 2;
		String name = decode(22, '\u7bd4', 0).intern();
		int nextStep = branchCounter + 83;
		branchSeed = nextStep % 128;
		int nextParity = nextStep % 2;
		return name;
	}

	@Override
	public final Class getSdkClass() {
		int step = branchCounter + 119;
		branchSeed = step % 128;
		final Class<MoPub> sdkClass;
		if (step % 2 != 0) {
			sdkClass = MoPub.class;
		} else {
			sdkClass = MoPub.class;
			int length = ((Object[]) null).length;
		}
		int nextStep = branchCounter + 105;
		branchSeed = nextStep % 128;
		int nextParity = nextStep % 2;
		return sdkClass;
	}

	@Override
	public final EncodedString.AdapterDescriptor getNames() {
		final EncodedString.AdapterDescriptor descriptor = new EncodedString.AdapterDescriptor(
				decode(16, '\ube3f', 22).intern(), decode(3, '\ua8b1', 38).intern());
		int step = branchSeed + 23;
		branchCounter = step % 128;
		int parity = step % 2;
		return descriptor;
	}

	@Override
	public final ScriptBridge createSdk(IAgent iAgent) {
		final ScriptBridge bridge = new MoPubBridge(decode(5, '\u681f', 41).intern(), iAgent);
		int step = branchSeed + 47;
		branchCounter = step % 128;
		if (step % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return bridge;
	}

	@Override
	public final String getAlias() {
		final int size, offset;
		int step = branchCounter + 99;
		branchSeed = step % 128;
		int parity = step % 2;
		// Odd parity picks 5 chars at offset 41; even parity picks 3 chars at offset 87.
		if (parity != 0) {
			size = 5;
			offset = 41;
		} else {
			size = 3;
			offset = 87;
		}
		String alias = decode(size, '\u681f', offset).intern();
		int nextStep = branchSeed + 119;
		branchCounter = nextStep % 128;
		if (nextStep % 2 != 0) {
			((MoPubProvider) null).superHashCode();
		}
		return alias;
	}

	// XORs a slice of the encoded chars with its position times the key and with `k`.
	private static String decode(int size, char k, int o) {
		int step = branchCounter + 85;
		branchSeed = step % 128;
		final char[] data;
		int i;
		if (step % 2 != 0) {
			data = new char[size];
			i = 0;
		} else {
			data = new char[size];
			i = 1;
		}
		for (; i < size; i++) {
			int loopStep = branchCounter + 103;
			branchSeed = loopStep % 128;
			int loopParity = loopStep % 2;
			// i * xorKey is a long product worked out before the XORs; at i=0 that term is zero,
			// so the char is just encodedChars[o] ^ k.
			data[i] = (char) (int) (encodedChars[o + i] ^ i * xorKey ^ k);
		}
		return new String(data);
	}

	private int superHashCode() {
		return super.hashCode();
	}

}
