/*
 * ClassInfo describes a class through a base class, a count, an abstract flag, lists of interfaces
 * and dependencies and an int flags value, on top of the state that PropertyNode keeps and clears
 * in reset(). Values arrive in one of two ways. Either callFunction first matches a function name
 * by hash code and string equality, then reads one field or, for one name, replaces all of them
 * and calls super.initialize. Or the nested ClassInfoBuilder sets one field per call through the
 * static assign helpers and returns itself, so calls can be chained until one name hands back the
 * instance. Almost every method also moves the static counters flowIndex and stateCounter on,
 * modulo 128, and these counters are shared by every instance.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class ClassInfo extends PropertyNode {
    // Counters that drive the opaque branch predicates below.
    private static int flowIndex = 1;
    /**
     * One of the four char keys that decodeName passes to CharPairCipher.decrypt, in the order B,
     * C, A, D.
     */
    private static char charKeyA = '\u19c8';
    private static char charKeyB = '\uf536';
    private static char charKeyC = '\u6099';
    /**
     * Static counter in the range 0 to 127; methods add a constant to it, store the result modulo
     * 128 in flowIndex, and test its parity to pick a branch.
     */
    private static int stateCounter;
    private static char charKeyD = '\u0d91';
    /**
     * Stays null after reset until a caller or the builder supplies a list; the list is stored by
     * reference.
     */
    private List<Class> dependencies;
    /**
     * reset sets this to true, so a new instance counts as abstract until told otherwise.
     */
    private boolean abstractFlag;
    private Class baseClass;
    /**
     * reset sets this to -1, which tells it apart from any flags value set by a caller only as
     * long as no caller passes -1.
     */
    private int flags;
    private int count;
    /**
     * Created once per instance. reset clears whatever list this field holds at the time, so once
     * callFunction has swapped in a caller's list, a later reset empties that caller's list.
     */
    private List<Class> interfaces = new ArrayList<>();

    /**
     * Package-level static setter so that ClassInfoBuilder can write the private flags field; it
     * returns the value it was given. Worked example: with stateCounter 0, next is 21 and
     * flowIndex becomes 21, which is odd, so the first branch stores the value. Then after is 134,
     * stateCounter becomes 6, which is even, so the fallback 21 does not equal 59 and the value is
     * returned at once.
     */
    static int assignFlags(ClassInfo info, int value) {
        int current = stateCounter;
        int fallback = 21;
        int next = current + 21;
        flowIndex = next % 128;
        // Both arms store the same value; the parity of next only decides which arm runs.
        if ((next % 2 == 0 ? 80 : 3) != 80) {
            info.flags = value;
        } else {
            info.flags = value;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowIndex + 113;
        stateCounter = after % 128;
        if ((after % 2 != 0 ? 59 : fallback) != 59) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the abstract flag for the builder and returns it. Example: flowIndex 1 gives next
     * 124, so stateCounter is 124; after is then 143, so flowIndex is 15, which is odd, the
     * ternary yields 21, and the method returns directly.
     */
    static boolean assignAbstract(ClassInfo info, boolean value) {
        int next = flowIndex + 123;
        stateCounter = next % 128;
        int parity = next % 2;
        info.abstractFlag = value;
        int after = stateCounter + 19;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 65 : 21) != 21) {
            try {
                int quotient = 58 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Builder setter for count. It reads stateCounter rather than flowIndex first, so the counter
     * it updates is the reverse of assignFlags.
     */
    static int assignCount(ClassInfo info, int value) {
        int next = stateCounter + 115;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 89 : 79) != 89) {
            info.count = value;
        } else {
            info.count = value;
            try {
                int quotient = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowIndex + 111;
        stateCounter = after % 128;
        if ((after % 2 != 0 ? 57 : 46) != 57) {
            return value;
        }
        try {
            int quotient = 79 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the base class with no parity branch; the parity values it computes are never read.
     */
    static Class assignBaseClass(ClassInfo info, Class type) {
        int next = flowIndex + 55;
        stateCounter = next % 128;
        int parity = next % 2;
        info.baseClass = type;
        int after = flowIndex + 25;
        stateCounter = after % 128;
        int afterParity = after % 2;
        return type;
    }

    /**
     * Stores the builder's dependency list as given and does not copy it, so later changes the
     * caller makes to that list show through getDependencies.
     */
    static List assignDependencies(ClassInfo info, List list) {
        int next = flowIndex + 47;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 62 : 35) != 35) {
            info.dependencies = list;
            try {
                ((ClassInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            info.dependencies = list;
        }
        int after = flowIndex + 25;
        stateCounter = after % 128;
        if ((after % 2 != 0 ? 31 : 22) != 22) {
            try {
                ((ClassInfo) null).superHashCode();
                return list;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    /**
     * Returns the live interfaces list, not a copy; ClassInfoBuilder adds to the result to append
     * one interface at a time.
     */
    static List interfacesOf(ClassInfo info) {
        int next = stateCounter + 121;
        flowIndex = next % 128;
        List<Class> list;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            list = info.interfaces;
        } else {
            list = info.interfaces;
            try {
                ((ClassInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowIndex + 7;
        stateCounter = after % 128;
        int parity = after % 2;
        return list;
    }

    /**
     * Calls reset so that a new instance starts with the same defaults as one that has been reset;
     * the field initializer has already created interfaces, so clear() has a list to work on.
     */
    public ClassInfo() {
        reset();
    }

    @Override
    protected final void reset() {
        int next = flowIndex + 81;
        stateCounter = next % 128;
        int parity = next % 2;
        // The parent state is cleared first, and then this class's fields are returned to their
        // defaults: null base class and dependencies, count 0, abstract true, an empty interfaces
        // list and flags -1.
        super.reset();
        baseClass = null;
        count = 0;
        abstractFlag = true;
        interfaces.clear();
        dependencies = null;
        flags = -1;
        int after = stateCounter + 23;
        flowIndex = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns null until a base class has been set, whether through the builder or through
     * callFunction.
     */
    public final Class getBaseClass() {
        int next = flowIndex + 107;
        stateCounter = next % 128;
        Class type;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            type = baseClass;
            try {
                int quotient = 89 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            type = baseClass;
        }
        int after = stateCounter + 73;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 59 : 62) != 62) {
            try {
                int quotient = 50 / 0;
                return type;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    public final int getCount() {
        int next = stateCounter + 41;
        flowIndex = next % 128;
        int parity = next % 2;
        int value = count;
        int after = flowIndex + 35;
        stateCounter = after % 128;
        if ((after % 2 != 0 ? 55 : 8) != 55) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isAbstract() {
        int next = flowIndex + 53;
        stateCounter = next % 128;
        int parity = next % 2;
        boolean value = abstractFlag;
        int after = stateCounter + 39;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * Returns the same list the instance holds, so callers that change it change this ClassInfo.
     */
    public final List<Class> getInterfaces() {
        int next = stateCounter + 45;
        flowIndex = next % 128;
        List<Class> list;
        if ((next % 2 == 0 ? 12 : 75) != 75) {
            list = interfaces;
            try {
                int quotient = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = interfaces;
        }
        return list;
    }

    /**
     * May return null, because reset leaves dependencies null and nothing requires a list to be
     * set.
     */
    public final List<Class> getDependencies() {
        int next = stateCounter + 83;
        flowIndex = next % 128;
        int parity = next % 2;
        List<Class> list = dependencies;
        int after = flowIndex + 113;
        stateCounter = after % 128;
        if ((after % 2 != 0 ? 88 : 67) != 88) {
            return list;
        }
        try {
            ((ClassInfo) null).superHashCode();
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final int getFlags() {
        int next = flowIndex + 5;
        stateCounter = next % 128;
        int parity = next % 2;
        int value = flags;
        int after = stateCounter + 75;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return value;
    }

    @Override
    public final Object callFunction(String functionName, List<Object> arguments, CallContext context, Arguments misc) {
        int index = -1;
        switch (functionName.hashCode()) {
            case -1459300997:
                if (functionName.equals(decodeName("")
                        .intern())) {
                    int next = flowIndex + 5;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    index = 3;
                }
                break;
            case -1241061379:
                {
                    if ((functionName.equals(decodeName("")
                            .intern()) ? 20 : 48) != 20) {
                        break;
                    }
                    int next = stateCounter + 43;
                    flowIndex = next % 128;
                    if (next % 2 == 0) {}
                    index = 2;
                    break;
                }
            case -1088102080:
                if ((functionName.equals(decodeName("")
                        .intern()) ? 41 : 70) != 70) {
                    index = 4;
                }
                break;
            case 206689723:
                if (functionName.equals(decodeName("").intern())) {
                    index = 0;
                }
                break;
            case 853613177:
                if (functionName.equals(decodeName("")
                        .intern())) {
                    int next = stateCounter + 61;
                    flowIndex = next % 128;
                    int parity = next % 2;
                    index = 5;
                }
                break;
            case 1891399424:
                if (functionName.equals(decodeName("")
                        .intern())) {
                    index = 6;
                }
                break;
            case 1937715060:
                if (functionName.equals(decodeName("")
                        .intern())) {
                    int next = flowIndex + 61;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    index = 1;
                }
                break;
            default:
                break;
        }
        switch (index) {
            // Expects ten positional arguments. The first six are the base class, count, abstract
            // flag, interfaces, dependencies and flags. The last four are two ints, a boolean and
            // an int, which are passed unchanged to super.initialize. getArg is asked for Integer
            // and Boolean objects, which are then unboxed.
            case 0:
                {
                    Class type = getArg(arguments, 0, Class.class);
                    int countValue = getArg(arguments, 1, Integer.class).intValue();
                    boolean abstractValue = getArg(arguments, 2, Boolean.class).booleanValue();
                    List interfaceList = getArg(arguments, 3, List.class);
                    List dependencyList = getArg(arguments, 4, List.class);
                    int flagsValue = getArg(arguments, 5, Integer.class).intValue();
                    int includeValue = getArg(arguments, 6, Integer.class).intValue();
                    int excludeValue = getArg(arguments, 7, Integer.class).intValue();
                    boolean recursiveValue = getArg(arguments, 8, Boolean.class).booleanValue();
                    int depthValue = getArg(arguments, 9, Integer.class).intValue();
                    // reset must run before the assignments; otherwise its defaults would
                    // overwrite them. It also empties the old interfaces list before the new one
                    // replaces it.
                    reset();
                    baseClass = type;
                    count = countValue;
                    abstractFlag = abstractValue;
                    // Both lists are kept by reference, so this instance and the caller share them
                    // from here on.
                    interfaces = interfaceList;
                    dependencies = dependencyList;
                    flags = flagsValue;
                    // Called after the local fields are set; the operation returns null and does
                    // not return the instance.
                    super.initialize(includeValue, excludeValue, recursiveValue, depthValue);
                    return null;
                }
            case 1:
                {
                    Class type = baseClass;
                    int next = flowIndex + 41;
                    stateCounter = next % 128;
                    if (next % 2 != 0) {
                        try {
                            int quotient = 30 / 0;
                            return type;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return type;
                }
            case 2:
                // count, abstractFlag and flags are boxed to Integer or Boolean because the method
                // returns Object.
                return count;
            case 3:
                return abstractFlag;
            case 4:
                return interfaces;
            case 5:
                return dependencies;
            case 6:
                return flags;
            // Unknown names and names whose hash matched but whose equals failed both arrive here
            // with index -1.
            default:
                return super.callFunction(functionName, arguments, context, misc);
        }
    }

    // Decodes the string two characters at a time; the first decoded char holds the length.
    private static String decodeName(String encoded) {
        int next = stateCounter + 69;
        flowIndex = next % 128;
        int parity = next % 2;
        char[] source = (encoded != null ? 12 : 28) == 12 ? encoded.toCharArray() : null;
        char[] decoded = new char[source.length];
        char[] pair = new char[2];
        int position = 0;
        while (true) {
            // The ternary is 1 once position reaches the end of the input, and that is what ends
            // the loop.
            if ((position < source.length ? 0 : 1) != 0) {
                char length = decoded[0];
                String result = new String(decoded, 1, length);
                int after = flowIndex + 55;
                stateCounter = after % 128;
                if ((after % 2 != 0 ? 73 : 54) != 54) {
                    try {
                        int size = ((Object[]) null).length;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
            pair[0] = source[position];
            int nextPosition = position + 1;
            // Reads position + 1 without a bounds check, which is why the input must have an even
            // length.
            pair[1] = source[nextPosition];
            CharPairCipher.decrypt(pair, charKeyB, charKeyC, charKeyA, charKeyD);
            decoded[position] = pair[0];
            decoded[nextPosition] = pair[1];
            position += 2;
            int step = flowIndex + 111;
            stateCounter = step % 128;
            int stepParity = step % 2;
        }
    }

    /**
     * Builds a ClassInfo one field at a time. Each builder owns one instance, made when the
     * builder is created. Every recognised call changes that instance and returns the builder, so
     * calls can be chained. One name returns the instance itself and another resets it. Because
     * the same object is returned every time, calls made after it has been handed out still change
     * it.
     */
    public static class ClassInfoBuilder extends Marker implements FunctionCaller {
        private static int stateA;
        private static int stateB;
        private static char[] keyChars;
        private static long keySeed;
        private ClassInfo info = new ClassInfo();

        static {
            stateB = 1;
            keyChars = new char[0];
            keySeed = 6948097174028578167L;
        }

        @Override
        public final Object callFunction(String functionName, List<Object> arguments, CallContext context, Arguments misc) {
            // The loop body always returns, so it runs exactly once per call.
            while (true) {
                int hashCode = functionName.hashCode();
                // index starts at 3, not -1. A branch that breaks without assigning index
                // therefore selects case 3, which is assignCount.
                int index = 3;
                int matchMarker = 73;
                int depth = -1;
                // matchFlag stays 18 when the name matches and becomes 46 when it does not; that
                // sentinel decides between index 8 and -1.
                int matchFlag = 18;
                int step;
                switch (hashCode) {
                    case -2020212392:
                        if (!functionName.equals(decodeName(21, '\0', 153).intern())) {
                            matchFlag = 46;
                        }
                        if (matchFlag != 46) {
                            int next = stateA + 101;
                            stateB = next % 128;
                            index = 8;
                            break;
                        }
                        index = -1;
                        break;
                    case -600792781:
                        // On a match, matchMarker stays 73 and the case breaks with index still 3,
                        // so this name routes to assignCount.
                        if (!functionName.equals(decodeName(11, '\0', 58).intern())) {
                            matchMarker = 68;
                        }
                        if (matchMarker != 68) {
                            break;
                        }
                        index = -1;
                        break;
                    case 94094958:
                        if (functionName.equals(decodeName(5, '\0', 179).intern())) {
                            index = 10;
                            break;
                        }
                        index = -1;
                        break;
                    case 108404047:
                        if (functionName.equals(decodeName(5, '\0', 174).intern())) {
                            index = 9;
                            break;
                        }
                        index = -1;
                        break;
                    case 132643084:
                        if (functionName.equals(decodeName(21, '\0', 37).intern())) {
                            // index becomes 2 only when next is even. For example, stateB 1 gives
                            // 16, so index is 2 and the call goes to assignFlags. stateB 2 gives
                            // 17, so index stays 3 and the same name goes to assignCount instead.
                            int next = stateB + 15;
                            stateA = next % 128;
                            if (next % 2 == 0) {
                                index = 2;
                            }
                            step = stateB + 33;
                            stateA = step % 128;
                            int parity = step % 2;
                            break;
                        }
                        index = -1;
                        break;
                    case 200590504:
                        if (functionName.equals(decodeName(24, '\0', 69).intern())) {
                            int next = stateA + 117;
                            stateB = next % 128;
                            int parity = next % 2;
                            index = 4;
                            break;
                        }
                        index = -1;
                        break;
                    case 387034026:
                        if (functionName.equals(decodeName(18, '\u0d6c', 135).intern())) {
                            index = 7;
                            step = stateB + 73;
                            stateA = step % 128;
                            int parity = step % 2;
                            break;
                        }
                        index = -1;
                        break;
                    case 391966482:
                        if ((functionName.equals(decodeName(21, '\ufbf2', 93).intern()) ? 1 : 0) != 0) {
                            int next = stateB + 63;
                            stateA = next % 128;
                            int parity = next % 2;
                            index = 5;
                            break;
                        }
                        index = -1;
                        break;
                    case 393987200:
                        if (functionName.equals(decodeName(19, '\0', 0).intern())) {
                            index = 0;
                            break;
                        }
                        index = -1;
                        break;
                    case 1423210564:
                        if (functionName.equals(decodeName(21, '\0', 114).intern())) {
                            index = 6;
                            break;
                        }
                        index = -1;
                        break;
                    case 1773646829:
                        if ((functionName.equals(decodeName(18, '\0', 19).intern()) ? 82 : 15) != 15) {
                            index = 1;
                            break;
                        }
                        index = -1;
                        break;
                    default:
                        index = -1;
                        break;
                }
                // Setters read their value from argument 0 and return the builder; case 10 returns
                // the ClassInfo and case 9 resets it.
                switch (index) {
                    case 0:
                        {
                            Class type = getArg(arguments, 0, Class.class);
                            ClassInfo.assignBaseClass(info, type);
                            return this;
                        }
                    case 1:
                        {
                            List list = getArg(arguments, 0, List.class);
                            ClassInfo.assignDependencies(info, list);
                            return this;
                        }
                    case 2:
                        {
                            int value = getArg(arguments, 0, Integer.class).intValue();
                            ClassInfo.assignFlags(info, value);
                            return this;
                        }
                    case 3:
                        {
                            int value = getArg(arguments, 0, Integer.class).intValue();
                            ClassInfo.assignCount(info, value);
                            return this;
                        }
                    case 4:
                        {
                            boolean value = getArg(arguments, 0, Boolean.class).booleanValue();
                            ClassInfo.assignAbstract(info, value);
                            return this;
                        }
                    case 5:
                        {
                            int value = getArg(arguments, 0, Integer.class).intValue();
                            // The bits are ORed into the inherited type field, so repeated calls
                            // add bits together and never clear any; only reset or other code can
                            // remove them.
                            info.type = value | info.type;
                            int next = stateA + 41;
                            stateB = next % 128;
                            int parity = next % 2;
                            return this;
                        }
                    case 6:
                        {
                            int value = getArg(arguments, 0, Integer.class).intValue();
                            // As with type, the value is ORed into offset, so it collects bits
                            // across calls.
                            info.offset = value | info.offset;
                            return this;
                        }
                    case 7:
                        {
                            // The second argument is optional. When it is missing, depthLimit is
                            // set to -1; when it is present, it replaces depth.
                            boolean value = getArg(arguments, 0, Boolean.class).booleanValue();
                            if (arguments.size() > 1) {
                                int next = stateA + 125;
                                stateB = next % 128;
                                int parity = next % 2;
                                depth = getArg(arguments, 1, Integer.class).intValue();
                            }
                            info.flag = value;
                            info.depthLimit = depth;
                            return this;
                        }
                    case 8:
                        {
                            Class type = getArg(arguments, 0, Class.class);
                            // Appends to the live list that interfacesOf returns, so interfaces
                            // build up in the order the calls are made.
                            ClassInfo.interfacesOf(info).add(type);
                            return this;
                        }
                    case 9:
                        // Resets the instance the builder holds and keeps the same object, so any
                        // reference already returned through case 10 sees the reset.
                        info.reset();
                        return this;
                    case 10:
                        return info;
                    // Unlike ClassInfo.callFunction, unmatched names are not passed to a parent;
                    // the builder returns null for them.
                    default:
                        return null;
                }
            }
        }

        // Decodes a slice of keyChars starting at offset, masked with the given key.
        private static String decodeName(int length, char cipherKey, int offset) {
            int next = stateB + 77;
            stateA = next % 128;
            int parity = next % 2;
            char[] decoded = new char[length];
            int position = 0;
            while (true) {
                if ((position < length ? 0 : 1) != 0) {
                    String result = new String(decoded);
                    int after = stateB + 17;
                    stateA = after % 128;
                    if ((after % 2 != 0 ? 0 : 1) != 1) {
                        try {
                            int quotient = 3 / 0;
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }
                int step = stateB + 83;
                stateA = step % 128;
                // When step is even, the char is the key char XOR position times keySeed XOR
                // cipherKey, and position moves on by one.
                if ((step % 2 != 0 ? 52 : 44) != 52) {
                    decoded[position] = (char) (int) (keyChars[offset + position] ^ position * keySeed ^ cipherKey);
                    position++;
                    continue;
                }
                // When step is odd, the char is the key char modulo position plus keySeed, XOR
                // cipherKey. Position then jumps by 78, so for any length up to 78 the loop ends
                // after this char.
                decoded[position] = (char) (int) (keyChars[offset + position] % (position + keySeed) ^ cipherKey);
                position += 78;
            }
        }
    }

    /**
     * Calls the parent's hashCode and returns it; the callers in this class ignore the result.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
