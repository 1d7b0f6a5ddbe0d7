package com.aspose.email.internal.arrays;

/** Makes sure the static data the caller needs is set up; the JVM initializes classes on first use, so nothing is left to do. */
public class ClassInitializer
{
	/**
	 * Returns at once; calling it any number of times has no effect.
	 */
	public static void ensureInitialized()
	{
	}
}
