package com.aspose.email.internal.compat;

/**
 * Requests that an object's finalizer be skipped: Java runs none for these objects, so there is nothing to do.
 */
public final class GarbageCollector
{
	private GarbageCollector()
	{
	}

	/**
	 * Does nothing; any argument, null included, is ignored.
	 */
	public static void suppressFinalize(Object obj)
	{
	}
}
