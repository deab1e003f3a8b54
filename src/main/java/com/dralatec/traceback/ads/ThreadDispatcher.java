/*
 * Routes Runnables to the main thread or to one lazily created background thread through Android
 * Handlers. The main-thread handler is built in the static initializer, right after initKey sets
 * the key that decode needs. Work posted to a single handler is run in posting order.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class ThreadDispatcher
{
	private static Handler workerHandler;
	private static long key;
	private static Handler mainHandler;

	static
	{
		initKey();
		mainHandler = new Handler(Looper.getMainLooper());
	}

	public static Handler getMainHandler()
	{
		return mainHandler;
	}

	/**
	 * On the main thread the runnable finishes before this returns; from any other thread it is
	 * queued and this returns at once.
	 */
	public static void runOnMainThread(Runnable paramRunnable)
	{
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			paramRunnable.run();
			return;
		}
		mainHandler.post(paramRunnable);
	}

	/**
	 * Always queues, even when called from the main thread, so the runnable runs after the current
	 * message has finished.
	 */
	public static void postToMainThread(Runnable paramRunnable)
	{
		mainHandler.post(paramRunnable);
	}

	public static void postDelayedToMainThread(SafeRunnable paramSafeRunnable, long paramLong)
	{
		mainHandler.postDelayed(paramSafeRunnable, paramLong);
	}

	public static void postToWorkerThread(Runnable paramRunnable)
	{
		getWorkerHandler().post(paramRunnable);
	}

	public static void postDelayedToWorkerThread(Runnable paramRunnable, long paramLong)
	{
		getWorkerHandler().postDelayed(paramRunnable, paramLong);
	}

	/**
	 * Synchronized so that concurrent first calls start only one HandlerThread, which is then
	 * reused by every later post.
	 */
	private static synchronized Handler getWorkerHandler()
	{
		if (workerHandler == null)
		{
			HandlerThread localHandlerThread = new HandlerThread(decode("").intern());
			localHandlerThread.start();
			workerHandler = new Handler(localHandlerThread.getLooper());
		}
		return workerHandler;
	}

	// Decodes an obfuscated string constant
	private static String decode(String paramString)
	{
		char[] chars = paramString != null ? paramString.toCharArray() : null;
		char[] decoded = CharCipher.decrypt(key, chars);
		// The first four characters act as a mask and are dropped from the result; each later
		// character is XORed with one of them and with (index - 4) times the key.
		for (int index = 4; index < decoded.length; index++)
		{
			decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * key);
		}
		return new String(decoded, 4, decoded.length - 4);
	}

	static void initKey()
	{
		key = 553840950648545245L;
	}
}
