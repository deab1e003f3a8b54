/*
 * Resolves a class by a decoded name, calls a static method on it with a context to obtain an
 * object, and registers or unregisters broadcast receivers on a given object through reflective
 * calls whose method names are also decoded from encodedChars. Every method first advances the
 * shared counters flowCounter and flowSeed modulo 128, and in several methods the parity of that
 * sum picks which of two decoded names is used. The name chosen therefore depends on the order of
 * earlier calls. Reflective failures are caught and produce null or a silent return.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Reaches a service object and its receiver registration methods through
 * reflection; class and method names are decoded at runtime.
 */
public final class ReceiverReflector {
    // Control-flow counters updated on every call.
    private static int flowCounter = 1;
    /**
     * Partner of flowCounter; each method sets one counter from the other plus a constant, keeping
     * both in 0 to 127.
     */
    private static int flowSeed;
    private static char[] encodedChars = {};
    /**
     * Mixed into each decoded char after being multiplied by that char's index.
     */
    private static long decodeKey = -8634744822205808304L;

    public static Object getServiceInstance(Context context) {
        int step = flowSeed + 57;
        flowCounter = step % 128;
        // For example, with flowSeed 0 the step is 57, which is odd, so branch is 66 and the else
        // lookup runs.
        int branch = step % 2 == 0 ? 53 : 66;
        Object instance;
        try {
            Method method;
            Object[] args;
            if (branch != 66) {
                Class targetClass = getTargetClass();
                String name = decodeString(44, '\u2363', 1).intern();
                Object[] lookupArgs = new Object[1];
                lookupArgs[0] = context;
                method = ReflectUtil.findMethod(targetClass, name, Arrays.asList(lookupArgs));
                args = new Object[1];
                args[0] = context;
            } else {
                method = ReflectUtil.findMethod(getTargetClass(), decodeString(11, '\u2363', 0).intern(),
                        Arrays.asList(new Object[]{context}));
                args = new Object[]{context};
            }
            // The method is invoked with a null receiver, so it must be static; whatever it
            // returns becomes the result.
            instance = method.invoke(null, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // The failure path advances the counters by a different constant than the success path
            // does.
            int next = flowCounter + 7;
            flowSeed = next % 128;
            int parity = next % 2;
            return null;
        }
        int next = flowCounter + 19;
        flowSeed = next % 128;
        int parity = next % 2;
        return instance;
    }

    public static void registerReceiver(Object context, BroadcastReceiver receiver, IntentFilter filter) {
        int step = flowCounter + 97;
        flowSeed = step % 128;
        int parity = step % 2;
        try {
            // Looks up a method by decoded name on the given object that accepts the receiver and
            // filter, then invokes it on that same object.
            ReflectUtil.findMethod(context, decodeString(16, '\u8ff2', 11).intern(),
                    Arrays.asList(new Object[]{receiver, filter}))
                    .invoke(context, receiver, filter);
        } catch (IllegalAccessException e) {
            // Reflective failures are swallowed, so the caller cannot tell whether registration
            // happened.
            return;
        } catch (InvocationTargetException e) {
            return;
        }
        int next = flowSeed + 71;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }

    public static void unregisterReceiver(Object context, BroadcastReceiver receiver) {
        int step = flowSeed + 95;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 2 : 35;
        try {
            Method method;
            Object[] args;
            // Both branches pass only the receiver; they differ in the decoded name and its
            // offset.
            if (branch != 2) {
                method = ReflectUtil.findMethod(context, decodeString(18, '\u2fdd', 27).intern(),
                        Arrays.asList(new Object[]{receiver}));
                args = new Object[]{receiver};
            } else {
                method = ReflectUtil.findMethod(context, decodeString(45, '\u2fdd', 43).intern(),
                        Arrays.asList(new Object[]{receiver}));
                args = new Object[1];
                args[0] = receiver;
            }
            method.invoke(context, args);
        } catch (IllegalAccessException e) {
            return;
        } catch (InvocationTargetException e) {}
    }

    public static Class getTargetClass() {
        int step = flowCounter + 25;
        flowSeed = step % 128;
        Class targetClass;
        // Parity decides which of two decoded class names is tried first, and the boolean passed
        // to ReflectUtil.forName differs between the two.
        if (step % 2 != 0) {
            targetClass = ReflectUtil.forName(decodeString(43, '\ubaa3', 1).intern(), true);
            if ((targetClass == null ? 0 : 1) == 1) {
                return targetClass;
            }
        } else {
            targetClass = ReflectUtil.forName(decodeString(60, '\ubaa3', 45).intern(), false);
            if (targetClass != null) {
                return targetClass;
            }
        }
        // Reached only when the first lookup returned null; this result is returned even if it is
        // null too.
        targetClass = ReflectUtil.forName(decodeString(48, '\u91e4', 105).intern(), false);
        int next = flowCounter + 11;
        flowSeed = next % 128;
        if (next % 2 != 0) {}
        return targetClass;
    }

    private static String decodeString(int length, char mask, int offset) {
        char[] chars = new char[length];
        int step = flowCounter + 33;
        flowSeed = step % 128;
        int parity = step % 2;
        int index = 0;
        while (index < length) {
            int next = flowSeed + 119;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 22 : 90) != 22) {
                // Each char is the encoded char at offset plus index, XORed with index times
                // decodeKey and with mask, then narrowed to 16 bits.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
            } else {
                chars[index] = (char) (int) (encodedChars[offset >>> index] % (index / decodeKey) / mask);
                index += 2;
            }
            int after = flowCounter + 21;
            flowSeed = after % 128;
            if (after % 2 != 0) {}
        }
        return new String(chars);
    }
}
