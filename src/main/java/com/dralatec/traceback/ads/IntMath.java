/*
 * Static int helpers using Java's truncating division and remainder; wrapIndex gives a's
 * predecessor modulo b, e.g. wrapIndex(0, 5) = 4.
 */
package com.dralatec.traceback.ads;

public final class IntMath {

    public static int divide(int a, int b) {
        return a / b;
    }

    public static int remainder(int a, int b) {
        return a % b;
    }

    public static int wrapIndex(int a, int b) {
        return (a + b - 1) % b;
    }

    public static int multiplyAdd(int a, int b, int c) {
        return a * c + b;
    }
}
