package com.aspose.email.internal.arrays;

/**
 * Requests that an object's finalizer be skipped: Java runs none for these objects, so there is nothing to do.
 */
public final class GC
{
	private GC()
	{
	}

	/**
	 * Returns at once; the argument, null included, is not looked at.
	 */
	public static void suppressFinalize(Object obj)
	{
	}
}
