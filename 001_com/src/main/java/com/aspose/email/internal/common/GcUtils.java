package com.aspose.email.internal.common;

/**
 * Requests that an object's finalizer be skipped: Java runs none for these objects, so there is nothing to do.
 */
public final class GcUtils
{
	private GcUtils()
	{
	}

	/**
	 * Does nothing; any argument, null included, is ignored.
	 */
	public static void suppressFinalize(Object obj)
	{
	}
}
