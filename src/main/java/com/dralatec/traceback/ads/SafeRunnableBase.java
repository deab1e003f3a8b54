package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

/**
 * <h1>SafeRunnable</h1>
 * Wraps runnables and allows catching unexpected errors easily.
 */
public abstract class SafeRunnableBase implements Runnable {

    private static int branchState;
    private static int branchSeed = 1;
    private static char[] keyChars = {};
    private static long keyMask = -8828633944398845550L;

    /**
     * Executes the code within a safe envelope. All exceptions and errors are passed to
     * {@link #onThrowableCaught}.
     */
    @Override
    public final void run() {
        int next = branchSeed + 103;
        branchState = next % 128;
        boolean oddBranch = next % 2 != 0;
        try {
            safeRun();
            if (oddBranch) {
                int unused = 40 / 0;
            }
        } catch (Throwable th) {
            try {
                onThrowableCaught(th);
            } catch (Throwable ignored) {
                // the handler must never fail the runnable
            }
        }
    }

    /**
     * Called when an error or an exception is thrown from {@link #safeRun}.
     *
     * @param throwable the error or exception thrown by {@link #safeRun}.
     */
    public void onThrowableCaught(Throwable throwable) {
        ErrorLogger.logMessage(decode(21, '\ua3e8', 0).intern(), decode(15, '\u77b7', 21).intern() + getClass().getName(), decode(6, '\0', 36).intern() + getClass().getName() + decode(1, '\0', 42).intern(), throwable);
        LogUtils.LogError(decode(21, '\ua3e8', 0).intern(), decode(15, '\u77b7', 21).intern() + getClass().getName());
        LogUtils.LogError(decode(21, '\ua3e8', 0).intern(), decode(8, '\0', 43).intern(), throwable);
        branchState = (branchSeed + 77) % 128;
    }

    private static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];
        branchState = (branchSeed + 69) % 128;
        int index = 0;
        while (index < length) {
            int next = branchState + 27;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                chars[index] = (char) (int) (keyChars[offset / index] % (index + keyMask) / mask);
                index += 73;
            } else {
                chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyMask ^ mask);
                index++;
            }
            branchSeed = (branchState + 47) % 128;
        }
        return new String(chars);
    }

    /**
     * Returns the actual code to be executed in a safe envelope.
     */
    public abstract void safeRun() throws Exception;
}
