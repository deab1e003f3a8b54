/*
 * Wraps Java reflection so that callers can load classes, create objects and find methods from a
 * runtime list of argument values instead of declared parameter types. findMethod builds a
 * MethodKey from the target class, the method name and the argument classes, and checks the shared
 * ConcurrentHashMap cache first. On a miss it scans public methods with argsMatch and
 * isAssignable, which also accept boxed arguments for primitive parameters, including widening.
 * Failed lookups go to ErrorLogger with message text built by decodeString, which depends on
 * initKeys having filled encodedChars and xorKey in the static initializer.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectUtil {

    /**
     * Mixed into each character by decodeString, multiplied by the character's index; only the low
     * 16 bits survive the char cast.
     */
    private static long xorKey;
    /**
     * Source characters for decodeString; each call reads a slice of them starting at its
     * encodedOffset.
     */
    private static char[] encodedChars;
    /**
     * Shared by all threads calling findMethod, so it is a ConcurrentHashMap; entries are only
     * added or replaced, never removed.
     */
    private static Map<MethodKey, Method> methodCache;

    static {
        // Must run before any decodeString call, because decodeString reads encodedChars and
        // xorKey.
        initKeys();
        methodCache = new ConcurrentHashMap<>();
    }

    /**
     * Uses Class.forName, which also initializes the class; any failure to find it is reported as
     * null rather than thrown.
     */
    public static Class forName(String name, boolean shouldTrack) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // With shouldTrack false a missing class is silent, so callers that expect optional
            // classes can probe without logging.
            if (shouldTrack) {
                String codeData = decodeString(15, (char)0, 0);
                ErrorLogger.logError(codeData.intern(), decodeString(6, (char)0, 15).intern() + name +
                        decodeString(10, (char)0, 21).intern(), e);
            }
            return null;
        }
    }

    /**
     * Exact-signature construction: cTypes must match a public constructor, and args are passed in
     * list order.
     */
    public static Object instantiate(final Class klass, final List<Object> args, final Class... cTypes) throws Exception {
        Constructor<?> constructor = klass.getConstructor(cTypes);
        return constructor.newInstance(args.toArray());
    }

    /**
     * Picks the first public constructor, in getConstructors order, whose parameter count equals
     * args.size() and whose types accept every argument under argsMatch.
     */
    public static Object instantiateMatching(final Class klass, final List<Object> args) throws Exception {
        Constructor<?> constructor = null;
        Constructor<?>[] constructors = klass.getConstructors();

        for (int i = 0, constructorsLength = constructors.length; i < constructorsLength; i++) {
            Constructor<?> c = constructors[i];
            // The length check must come first, because argsMatch indexes args by parameter
            // position.
            if (c.getParameterTypes().length != args.size() || !argsMatch(c.getParameterTypes(), args)) {
                continue;
            }

            constructor = c; //found it!
            break;
        }

        return constructor.newInstance(args.toArray());
    }

    /**
     * Returns a public method that can be invoked with args on instance, or null; a Class instance
     * is searched for static methods first.
     */
    public static Method findMethod(final Object instance, final String name, final List<Object> args) {
        // Null arguments count as Object.class in the key, so calls that differ only in a null
        // versus a plain Object argument share one cache entry.
        MethodKey key = new MethodKey(instance, name, classesOf(args));

        Method method = methodCache.get(key);
        if (method != null) {
            // A hit is rechecked against the actual values. For example, a method taking String
            // cached after a null argument has the key [Object]; a later call with new Object()
            // hits that entry, fails here, is logged and falls through to a fresh search.
            if (argsMatch(method.getParameterTypes(), args)) {
                return method; // cache hit!
            }
            String codeData = decodeString(15, (char)0, 0);
            ErrorLogger.logError(codeData.intern(), decodeString(28, '\u7245', 31).intern() + key,
                    null);
        }

        // For a Class target, static methods of that class take priority, then public instance
        // methods of java.lang.Class itself, such as getName.
        if (instance instanceof Class) {
            Class clazz = (Class)instance;
            method = findMethodIn(clazz, name, args, true);
            if (method == null) { // fall back to the instance methods of Class itself
                method = findInstanceMethod(Class.class, name, args);
            }
        } else {
            method = findInstanceMethod(instance, name, args);
        }

        // A successful search replaces any stale entry under the same key, and misses are never
        // cached, so a null result is searched again on every call.
        if (method != null) {
            methodCache.put(key, method); // cache it!
        }
        return method;
    }

    /**
     * Gives the runtime class of each argument in order, so the key changes with the values
     * actually passed and not with declared types.
     */
    private static List<Class> classesOf(final List<Object> args) {
        List<Class> classes = new ArrayList<>();
        for (Iterator<Object> it = args.iterator(); it.hasNext();) {
            Object arg = it.next();
            if (arg != null) {
                classes.add(arg.getClass());
            } else {
                classes.add(Object.class);
            }
        }
        return classes;
    }

    private static Method findInstanceMethod(final Object instance, final String name, final List<Object> args) {
        return findMethodIn(instance.getClass(), name, args, false);
    }

    /**
     * Returns the first public method, including inherited ones, that matches by name, parameter
     * count, static-ness and argsMatch; getMethods has no fixed order, so among several matching
     * overloads the pick is not predictable.
     */
    private static Method findMethodIn(final Class klass, final String name, final List<Object> args, final boolean isStatic) {
        Method[] methods = klass.getMethods();
        int methodsLength = methods.length;

        for (int i = 0; i < methodsLength; i++) {
            Method m = methods[i];

            // Comparing Modifier.isStatic with isStatic keeps static methods out of instance
            // searches, and instance methods out of static ones.
            if (m.getName().equals(name) && m.getParameterTypes().length == args.size()
                    && Modifier.isStatic(m.getModifiers()) == isStatic
                    && argsMatch(m.getParameterTypes(), args)) {
                return m;
            }
        }
        return null; // not found
    }

    /**
     * Callers guarantee args has at least types.length elements; extra elements beyond that are
     * ignored.
     */
    private static boolean argsMatch(final Class[] types, final List<Object> args) {
        for (int i = 0; i < types.length; i++) {
            Object argValue = args.get(i);
            // Object.class.isAssignableFrom is false for primitive classes, so a null argument
            // rejects an int parameter but accepts String.
            if (argValue == null) {
                // null can only be passed to reference-typed parameters
                if (!Object.class.isAssignableFrom(types[i])) {
                    return false;
                }
            }

            if (argValue != null && !isAssignable(types[i], argValue)) {
                return false; // types aren't compatible
            }
        }

        return true;
    }

    // Accepts the widening conversions from boxed arguments to primitive parameter types.
    private static boolean isAssignable(final Class type, final Object arg) {
        // Each clause pairs a primitive parameter with a boxed argument type allowed to widen into
        // it. For example, a long parameter with an Integer argument matches through the
        // long/Integer clause; the last clause covers ordinary reference assignability.
        Class argType = arg.getClass();
        return (type.isAssignableFrom(byte.class) && argType.isAssignableFrom(Byte.class))
                || (type.isAssignableFrom(short.class) && argType.isAssignableFrom(Short.class))
                || (type.isAssignableFrom(short.class) && argType.isAssignableFrom(Byte.class))
                || (type.isAssignableFrom(int.class) && argType.isAssignableFrom(Integer.class))
                || (type.isAssignableFrom(int.class) && argType.isAssignableFrom(Short.class))
                || (type.isAssignableFrom(int.class) && argType.isAssignableFrom(Byte.class))
                || (type.isAssignableFrom(long.class) && argType.isAssignableFrom(Long.class))
                || (type.isAssignableFrom(long.class) && argType.isAssignableFrom(Integer.class))
                || (type.isAssignableFrom(long.class) && argType.isAssignableFrom(Short.class))
                || (type.isAssignableFrom(long.class) && argType.isAssignableFrom(Byte.class))
                || (type.isAssignableFrom(float.class) && argType.isAssignableFrom(Float.class))
                || (type.isAssignableFrom(float.class) && argType.isAssignableFrom(Long.class))
                || (type.isAssignableFrom(float.class) && argType.isAssignableFrom(Integer.class))
                || (type.isAssignableFrom(float.class) && argType.isAssignableFrom(Short.class))
                || (type.isAssignableFrom(float.class) && argType.isAssignableFrom(Byte.class))
                || (type.isAssignableFrom(double.class) && argType.isAssignableFrom(Double.class))
                || (type.isAssignableFrom(double.class) && argType.isAssignableFrom(Float.class))
                || (type.isAssignableFrom(double.class) && argType.isAssignableFrom(Long.class))
                || (type.isAssignableFrom(double.class) && argType.isAssignableFrom(Integer.class))
                || (type.isAssignableFrom(double.class) && argType.isAssignableFrom(Short.class))
                || (type.isAssignableFrom(double.class) && argType.isAssignableFrom(Byte.class))
                || (type.isAssignableFrom(boolean.class) && argType.isAssignableFrom(Boolean.class))
                || (type != null && type.isAssignableFrom(argType));
    }

    /**
     * Unlike findMethod, this needs the exact parameter classes, and the result is not cached;
     * failures are logged and give null.
     */
    public static Method resolveMethod(final Object objOrClass, final String name, final List<Class> classes) {
        NoSuchMethodException error;
        Class[] paramTypes = new Class[classes.size()];
        for (int i = 0; i < classes.size(); i++) {
            paramTypes[i] = classes.get(i);
        }
        // For an object, only its own class's public methods are searched, using getMethod's
        // exact-type lookup.
        if (!(objOrClass instanceof Class)) {
            try {
                return objOrClass.getClass().getMethod(name, paramTypes);
            } catch (NoSuchMethodException e) {
                error = e;
            }
        } else {
            try {
                return ((Class) objOrClass).getMethod(name, paramTypes);
            } catch (NoSuchMethodException e1) {
                try {
                    // Fallback so that methods of java.lang.Class itself, such as getSimpleName,
                    // can be resolved on a Class target.
                    return Class.class.getMethod(name, paramTypes);
                } catch (NoSuchMethodException e2) {
                    error = e2;
                }
            }
        }
        // Only the second NoSuchMethodException is kept for a Class target; the first lookup's
        // exception is dropped.
        String codeData = decodeString(15, (char)0, 0);
        ErrorLogger.logError(codeData.intern(), decodeString(4, '\u06d4', 59).intern() + name + decodeString(19, (char)0, 63).intern() +
                objOrClass, error);
        return null;
    }

    /**
     * Returns a new array with every element of as followed by every element of bs; the inputs are
     * not modified.
     */
    public static Field[] concatFields(final Field[] as, final Field[] bs) {
        int aLength = as.length;
        int bLength = bs.length;
        Field[] cs = new Field[aLength + bLength];
        System.arraycopy(as, 0, cs, 0, aLength);
        System.arraycopy(bs, 0, cs, aLength, bLength);
        return cs;
    }

    /**
     * Same layout as concatFields: elements of as come first, then elements of bs.
     */
    public static Method[] concatMethods(final Method[] as, final Method[] bs) {
        int aLength = as.length;
        int bLength = bs.length;
        Method[] cs = new Method[aLength + bLength];
        System.arraycopy(as, 0, cs, 0, aLength);
        System.arraycopy(bs, 0, cs, aLength, bLength);
        return cs;
    }

    /**
     * Tests whether klass falls under any of the given package name prefixes, where an empty entry
     * stands for the default package.
     */
    public static boolean isInPackages(final Class klass, final List<String> packages) {
        if (klass == null) {
            return false;
        }
        // A null or empty filter means no restriction, so every non-null class passes.
        if (packages == null || packages.isEmpty()) {
            return true;
        }

        for (Iterator<String> it = packages.iterator(); it.hasNext();) {
            String packageName = it.next();
            if (packageName.equals("") && (klass.getPackage() == null || klass.getPackage().getName().equals(""))) {
                return true;
            }
            // This is a plain string-prefix test on the full class name, so "com.foo" also matches
            // "com.foobar.X".
            if (!packageName.equals("") && klass.getName().startsWith(packageName)) {
                return true;
            }
        }
        // Fallback when no entry matched: unless ReflectUtil's own name starts with the decoded
        // prefix, classes in ReflectUtil's own package pass, or any package-less class when
        // ReflectUtil has no package.
        String codeData = decodeString(10, (char)0, 82);
        if (!ReflectUtil.class.getName().startsWith(codeData.intern())) {
            if (ReflectUtil.class.getPackage() == null) {
                if (klass.getPackage() == null) {
                    return true;
                }
            } else if (ReflectUtil.class.getPackage().equals(klass.getPackage())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Produces len characters; character i is encodedChars[encodedOffset + i] XOR (i * xorKey) XOR
     * initialChar, cut to 16 bits.
     */
    private static String decodeString(final int len, final char initialChar, final int encodedOffset) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (encodedChars[encodedOffset + i] ^ i * xorKey ^ initialChar);
        }
        return new String(out);
    }

    /**
     * Called once from the static initializer and sets both arrays that decodeString reads.
     */
    private static void initKeys() {
        encodedChars = new char[] {  };
        xorKey = -7961216052031309534L;
    }

    /**
     * Cache key for findMethod; two keys are equal when the target class, method name and argument
     * class list are all equal.
     */
    static final class MethodKey {

        private static long xorKey = 425800410390937293L;
        private Class targetClass;
        private String methodName;
        private List<Class> paramTypes;

        /**
         * A Class instance is used as the target itself, so static lookups and calls on an
         * instance of that class would get separate keys.
         */
        public MethodKey(Object instance, String msgId, List<Class> classes) {
            if (instance instanceof Class) {
                this.targetClass = (Class) instance;
            } else {
                this.targetClass = instance.getClass();
            }
            this.methodName = msgId;
            this.paramTypes = classes;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            MethodKey methodKey = (MethodKey) o;

            if (!targetClass.equals(methodKey.targetClass)) {
                return false;
            }
            if (!methodName.equals(methodKey.methodName)) {
                return false;
            }
            return paramTypes.equals(methodKey.paramTypes);
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier combination of the three fields, consistent with equals
            // because it uses the same fields.
            return ((targetClass.hashCode() * 31 + methodName.hashCode()) * 31) + (paramTypes.hashCode());
        }

        @Override
        public final String toString() {
            // The result is four decoded pieces placed around the target class, the quoted method
            // name and the parameter list, then closed with a brace.
            String data = decode("".intern()).intern();
            String data1 = decode("".intern()).intern();
            String data2 = decode("".intern()).intern();
            String data3 = decode("".intern()).intern();
            StringBuilder builder = new StringBuilder(data);

            builder.append(data1);
            builder.append(targetClass);
            builder.append(data2);
            builder.append(methodName);
            builder.append('\'');
            builder.append(data3);
            builder.append(paramTypes);

            return builder.append('}').toString();
        }

        // The first char is the per-string key for the rest.
        private static String decode(String s) {
            char[] chars = s.toCharArray();
            char key = chars[0];
            char[] data = new char[chars.length - 1];
            for (int pos = 1; pos < chars.length; pos++) {
                // Each character after the first is XORed with its position times the first
                // character and with this class's own xorKey, keeping the low 16 bits.
                data[pos - 1] = (char) (chars[pos] ^ (pos * key) ^ xorKey);
            }
            return new String(data);
        }
    }
}
