package com.aspose.email.internal.arrays;

/**
 * Finalization requests of disposable objects. Java runs no finalizers for these objects, so the requests
 * that an object's finalizer be skipped (or that it stays tracked) have nothing to do; release() asks for a collection.
 */
public final class DisposeHelper
{
	private DisposeHelper()
	{
	}

	public static void suppressFinalize(Object obj)
	{
	}

	public static void dispose(Object obj)
	{
	}

	/**
	 * Does nothing, unlike release() without an argument.
	 */
	public static void release(Object obj)
	{
	}

	public static void register(Object obj)
	{
	}

	public static void release()
	{
		// This is only a hint; the JVM may skip or delay the collection.
		System.gc();
	}
}
