package com.aspose.email.internal.core;

/**
 * Requests that an object's finalizer be skipped: Java runs none for these objects, so there is nothing to do.
 */
public final class DisposeUtils
{
	private DisposeUtils()
	{
	}

	/**
	 * Does nothing, so null is accepted because the argument is never used.
	 */
	public static void suppressFinalize(Object obj)
	{
	}
}
