/*
 * Query node that rules can call. On top of PropertyNode's fields it holds a target class, a mode,
 * an enabled flag and a list of classes, set directly through configure or by name through
 * callFunction. Builder fills a node step by step, from Java or from rules by function name, and
 * build returns that same node rather than a copy. callFunction hands names it does not recognise
 * to PropertyNode.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class FieldQuery extends PropertyNode {

	private static int charOffset = 10;

	private List<Class> classes = new ArrayList<>();
	private Class target;
	private int mode;
	private boolean enabled;

	/**
	 * Starts in the same state as reset leaves: no target, mode 0, enabled, no classes.
	 */
	public FieldQuery() {
		super.reset();
		target = null;
		mode = 0;
		enabled = true;
		classes.clear();
	}

	@Override
	protected final void reset() {
		super.reset();
		target = null;
		mode = 0;
		enabled = true;
		classes.clear();
	}
	
	/**
	 * reset runs first, so the class list always starts empty here; PropertyNode's own fields are
	 * then set from type, offset, depthFlag and depthLimit.
	 */
	public final void configure(Class target, int mode, boolean enabled,  int type, int offset, boolean depthFlag, int depthLimit) {
		reset();
		super.initialize(type, offset, depthFlag, depthLimit);
		this.target = target;
		this.mode = mode;
		this.enabled = enabled;
	}

	public final Class getTarget() {
		return this.target;
	}

	public final int getMode() {
		return this.mode;
	}
	
	public final boolean isEnabled() {
		return this.enabled;
	}
	
	public final List<Class> getClasses() {
		return this.classes;
	}
	
	@Override
	public final Object callFunction(String name, List<Object> params, CallContext callContext, Arguments scope) {
		// match the hash first, then confirm against the decoded function name
		int action;
		// A name whose hash matches but whose text differs gets action -1, so it goes to
		// PropertyNode like any unknown name.
		switch (name.hashCode()) {
			case -1697766748:
				action = name.equals(unscramble(false, 7, 111, "", 13).intern()) ? 1 : -1;
				break;
			case -1694235413:
				action = name.equals(unscramble(false, 7, 112, "", 24).intern()) ? 3 : -1;
				break;
			case -514282226:
				action = name.equals(unscramble(false, 2, 112, "", 13).intern()) ? 2 : -1;
				break;
			case 206689723:
				action = name.equals(unscramble(false, 5, 113, "", 9).intern()) ? 0 : -1;
				break;
			case 463659024:
				action = name.equals(unscramble(false, 14, 113, "", 16).intern()) ? 4 : -1;
				break;
			default:
				action = -1;
				break;
		}
		switch (action) {
			case 0:
				// Seven arguments in a fixed order: class, mode, enabled, type, offset, depth
				// flag, depth limit. getArg converts numbers of any numeric type to Integer, and a
				// short list makes List.get throw IndexOutOfBoundsException.
				configure(getArg(params, 0, Class.class), getArg(params, 1, Integer.class).intValue(),
						getArg(params, 2, Boolean.class).booleanValue(), getArg(params, 3, Integer.class).intValue(),
						getArg(params, 4, Integer.class).intValue(), getArg(params, 5, Boolean.class).booleanValue(),
						getArg(params, 6, Integer.class).intValue());
				return null;
			case 1:
				return this.target;
			case 2:
				return this.mode;
			case 3:
				return this.enabled;
			case 4:
				return this.classes;
			default:
				return super.callFunction(name, params, callContext, scope);
		}
	}

	/**
	 * Each char is the input char plus base minus charOffset, then the array is rotated left by
	 * rotation and reversed if asked. With length 5 and rotation 2, split is 3, so abcde becomes
	 * cdeab. Only the first length input chars are read.
	 */
	private static String unscramble(boolean reverse, int rotation, int base, String input, int length) {
		char[] source = input != null ? input.toCharArray() : null;
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (source[i] + base);
			chars[i] -= charOffset;
		}
		// rotate the characters left by the given amount
		if (rotation > 0) {
			char[] copy = new char[length];
			System.arraycopy(chars, 0, copy, 0, length);
			int split = length - rotation;
			System.arraycopy(copy, 0, chars, split, rotation);
			System.arraycopy(copy, rotation, chars, 0, split);
		}
		if (reverse) {
			char[] reversed = new char[length];
			for (int i = 0; i < length; i++) {
				reversed[i] = chars[length - i - 1];
			}
			chars = reversed;
		}
		return new String(chars);
	}

	/**
	 * Each setter changes the one node and returns this, so calls chain; build hands out that node
	 * itself, so builder calls made after build still change it.
	 */
	public static class Builder extends Marker implements FunctionCaller {
		private static char firstKey = '\u6575';
		private static char secondKey = '\u0ba8';
		private static char thirdKey = '\ub914';
		private static char fourthKey = '\uc944';

		private FieldQuery node;
		public Builder() { node = new FieldQuery(); }
		public final Builder setTarget(Class target){ node.target = target; return this; }

		public final Builder disable(){ node.enabled = false; return this; }
		/**
		 * markFlagged ORs 8 into type and resetKind ORs 0x10 into offset; both only add bits and
		 * never clear any.
		 */
		public final Builder markFlagged() { node.type |= 8; return this; }
		public final Builder resetKind(){ node.offset |= 0x10; return this; }

		public final Builder addClass(Class clazz) { node.classes.add(clazz); return this; }
		public final FieldQuery build() { return node; }

		@Override
		public final Object callFunction(String name, List<Object> params, CallContext callContext, Arguments scope) {
			// match the hash first, then confirm against the decoded function name
			int action;
			switch (name.hashCode()) {
				case -1347544616:
					action = name.equals(decode("").intern()) ? 2 : -1;
					break;
				case -923635536:
					action = name.equals(decode("").intern()) ? 0 : -1;
					break;
				case -216533736:
					action = name.equals(decode("").intern()) ? 1 : -1;
					break;
				case 94094958:
					action = name.equals(decode("").intern()) ? 8 : -1;
					break;
				case 108404047:
					action = name.equals(decode("").intern()) ? 7 : -1;
					break;
				case 387034026:
					action = name.equals(decode("").intern()) ? 5 : -1;
					break;
				case 391966482:
					action = name.equals(decode("").intern()) ? 3 : -1;
					break;
				case 1067445448:
					action = name.equals(decode("").intern()) ? 6 : -1;
					break;
				case 1423210564:
					action = name.equals(decode("").intern()) ? 4 : -1;
					break;
				default:
					action = -1;
					break;
			}
			// From rules, the actions set the target, mode or enabled flag, OR a value into type
			// or offset, set the flag and depth limit, add a class, reset the node, or return it.
			// An unknown name returns null and is not passed on to a parent.
			switch (action) {
				case 0:
					node.target = getArg(params, 0, Class.class);
					return this;
				case 1:
					node.mode = getArg(params, 0, Integer.class);
					return this;
				case 2:
					node.enabled = getArg(params, 0, Boolean.class);
					return this;
				case 3:
					node.type |= getArg(params, 0, Integer.class);
					return this;
				case 4:
					node.offset |= getArg(params, 0, Integer.class);
					return this;
				case 5:
					boolean flag = getArg(params,0, Boolean.class);
					// The depth argument is optional; with only the flag given, the limit becomes
					// -1.
					int depth = params.size()>1 ? getArg(params,1, Integer.class) : -1;
					node.flag = flag;
					node.depthLimit = depth;
					return this;
				case 6:
					node.classes.add(getArg(params, 0, Class.class));
					return this;
				case 7:
					node.reset();
					return this;
				case 8:
					return node;
			}
			return null;
		}
		
		/**
		 * Decrypts the input two chars at a time with the four keys through CharPairCipher, so the
		 * input length must be even. The first decrypted char gives the result's length and the
		 * text starts at the second. For example, a first char of 5 returns output chars 1 to 5.
		 */
		private static String decode(String inputString) {
			char[] input = inputString == null ? null : inputString.toCharArray();
			char[] output = new char[input.length];
			char[] workBlock = new char[2];
			int blockOffset = 0;
			while (blockOffset < input.length) {
				workBlock[0] = input[blockOffset];
				workBlock[1] = input[blockOffset + 1];
				CharPairCipher.decrypt(workBlock, firstKey, secondKey, thirdKey, fourthKey); // decrypting the string in blocks
				output[blockOffset++] = workBlock[0];
				output[blockOffset++] = workBlock[1];
			}
			return new String(output, 1, (int) output[0]); // source string starts at offset 1 - its length is at offset 0
		}
	}
}
