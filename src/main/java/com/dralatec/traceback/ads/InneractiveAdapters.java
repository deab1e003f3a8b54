package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.dralatec.traceback.IAgent;

public final class InneractiveAdapters {

	public static final class InneractiveProviderA implements Probe {
		// Branch state of the obfuscated control flow; some parities run into deliberate faults.
		private static int branchSeed = 1;
		private static int branchCounter;
		private static int[] cipherKey = { };

		@Override
		public final String getName() {
			int step = branchSeed + 81;
			branchCounter = step % 128;
			int parity = step % 2;
			String name = decode(new int[]{}, 55).intern();
			int nextStep = branchCounter + 39;
			branchSeed = nextStep % 128;
			int nextParity = nextStep % 2;
			return name;
		}

		@Override
		public final Class getSdkClass() {
			int step = branchSeed + 123;
			branchCounter = step % 128;
			int parity = step % 2;
			Class<InneractiveAdManager> sdkClass = InneractiveAdManager.class;
			int nextStep = branchSeed + 67;
			branchCounter = nextStep % 128;
			int nextParity = nextStep % 2;
			return sdkClass;
		}

		@Override
		public final EncodedString.AdapterDescriptor getNames() {
			EncodedString.AdapterDescriptor descriptor = new EncodedString.AdapterDescriptor(decode(new int[]{}, 25).intern(), decode(new int[]{}, 3).intern());
			int step = branchCounter + 43;
			branchSeed = step % 128;
			int parity = step % 2;
			return descriptor;
		}

		@Override
		public final ScriptBridge createSdk(IAgent iAgent) {
			ScriptBridge bridge = new AdapterBase.InneractiveAdapter(decode(new int[]{}, 13).intern(), iAgent);
			int step = branchCounter + 61;
			branchSeed = step % 128;
			if (step % 2 == 0) {
				int failure = 1 / 0;
			}
			return bridge;
		}

		@Override
		public final String getAlias() {
			int step = branchSeed + 119;
			branchCounter = step % 128;
			int parity = step % 2;
			String alias = decode(new int[]{}, 11).intern();
			int nextStep = branchSeed + 115;
			branchCounter = nextStep % 128;
			if (nextStep % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return alias;
		}

		// Deciphers pairs of ints as blocks of four chars and keeps the first `size` chars.
		private static String decode(int[] code, int size) {
			int step = branchCounter + 5;
			branchSeed = step % 128;
			int parity = step % 2;
			final char[] block = new char[4];
			final char[] buffer = new char[code.length << 1];
			final int[] key = cipherKey.clone();
			for (int i = 0; i < code.length; i += 2) {
				block[0] = (char) (code[i] >> 16);
				block[1] = (char) code[i];
				block[2] = (char) (code[i + 1] >> 16);
				block[3] = (char) code[i + 1];
				TeaCipher.processBlock(block, key, false);
				final int offset = i << 1;
				buffer[offset] = block[0];
				buffer[offset + 1] = block[1];
				buffer[offset + 2] = block[2];
				buffer[offset + 3] = block[3];
				int loopStep = branchCounter + 37;
				branchSeed = loopStep % 128;
				int loopParity = loopStep % 2;
			}
			String result = new String(buffer, 0, size);
			int endStep = branchSeed + 73;
			branchCounter = endStep % 128;
			int endParity = endStep % 2;
			return result;
		}

	}
	public static final class InneractiveProviderB implements Probe {
		// Branch state of the obfuscated control flow; some parities run into deliberate faults.
		private static int branchSeed = 1;
		private static int branchCounter;
		private static char[] alphabet = {};
		private static char gridSize = '\u0005';

		@Override
		public final String getName() {
			int step = branchCounter + 51;
			branchSeed = step % 128;
			int parity = step % 2;
			String name = decode((byte) 51, 48, "").intern();
			int nextStep = branchCounter + 83;
			branchSeed = nextStep % 128;
			if (nextStep % 2 == 0) {
				int failure = 17 / 0;
			}
			return name;
		}

		@Override
		public final Class getSdkClass() {
			int step = branchSeed + 59;
			branchCounter = step % 128;
			int parity = step % 2;
			Class<com.inneractive.api.ads.sdk.InneractiveAdManager> sdkClass = com.inneractive.api.ads.sdk.InneractiveAdManager.class;
			int nextStep = branchSeed + 5;
			branchCounter = nextStep % 128;
			if (nextStep % 2 != 0) {
				int failure = 69 / 0;
			}
			return sdkClass;
		}

		@Override
		public final String getAlias() {
			int step = branchCounter + 115;
			branchSeed = step % 128;
			int parity = step % 2;
			String alias = decode((byte) 21, 11, "").intern();
			int nextStep = branchSeed + 61;
			branchCounter = nextStep % 128;
			if (nextStep % 2 != 0) {
				int failure = 23 / 0;
			}
			return alias;
		}

		@Override
		public final EncodedString.AdapterDescriptor getNames() {
			EncodedString.AdapterDescriptor descriptor = new EncodedString.AdapterDescriptor(decode((byte) 62, 25, "").intern(), decode((byte) 44, 3, "").intern());
			int step = branchCounter + 53;
			branchSeed = step % 128;
			if (step % 2 == 0) {
				((InneractiveProviderB) null).superHashCode();
			}
			return descriptor;
		}

		@Override
		public final ScriptBridge createSdk(IAgent iAgent) {
			ScriptBridge bridge = new AdapterBase.InneractiveBannerAdapter(decode((byte) 60, 13, "").intern(), iAgent);
			int step = branchCounter + 61;
			branchSeed = step % 128;
			if (step % 2 == 0) {
				((InneractiveProviderB) null).superHashCode();
			}
			return bridge;
		}

		// Grid substitution over character pairs; equal pairs are only shifted by the key.
		private static String decode(byte key, int size, String data) {
			char[] chars = data != null ? data.toCharArray() : null;
			final char[] table = alphabet;
			final char grid = gridSize;
			final char[] output = new char[size];
			if (size % 2 != 0) {
				size--;
				output[size] = (char) (chars[size] - key);
			}
			if (size > 1) {
				int step = branchSeed + 119;
				branchCounter = step % 128;
				int parity = step % 2;
				for (int i = 0; i < size; i += 2) {
					char first = chars[i];
					char second = chars[i + 1];
					if (first == second) {
						int pairStep = branchSeed + 51;
						branchCounter = pairStep % 128;
						int pairParity = pairStep % 2;
						output[i] = (char) (first - key);
						output[i + 1] = (char) (second - key);
					} else {
						int firstRow = IntMath.divide(first, grid);
						int firstColumn = IntMath.remainder(first, grid);
						int secondRow = IntMath.divide(second, grid);
						int secondColumn = IntMath.remainder(second, grid);
						if (firstColumn == secondColumn) {
							int columnStep = branchCounter + 119;
							branchSeed = columnStep % 128;
							int columnParity = columnStep % 2;
							int shiftedFirstRow = IntMath.wrapIndex(firstRow, grid);
							int shiftedSecondRow = IntMath.wrapIndex(secondRow, grid);
							int firstIndex = IntMath.multiplyAdd(shiftedFirstRow, firstColumn, grid);
							int secondIndex = IntMath.multiplyAdd(shiftedSecondRow, secondColumn, grid);
							output[i] = table[firstIndex];
							output[i + 1] = table[secondIndex];
						} else if (firstRow != secondRow) {
							int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, grid);
							int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, grid);
							output[i] = table[firstIndex];
							output[i + 1] = table[secondIndex];
							int swapStep = branchSeed + 79;
							branchCounter = swapStep % 128;
							int swapParity = swapStep % 2;
						} else {
							int shiftedFirstColumn = IntMath.wrapIndex(firstColumn, grid);
							int shiftedSecondColumn = IntMath.wrapIndex(secondColumn, grid);
							int firstIndex = IntMath.multiplyAdd(firstRow, shiftedFirstColumn, grid);
							int secondIndex = IntMath.multiplyAdd(secondRow, shiftedSecondColumn, grid);
							output[i] = table[firstIndex];
							output[i + 1] = table[secondIndex];
						}
					}
				}
			}
			return new String(output);
		}

		private int superHashCode() {
			return super.hashCode();
		}

	}
}
