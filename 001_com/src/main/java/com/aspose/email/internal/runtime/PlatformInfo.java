package com.aspose.email.internal.runtime;

/**
 * The platform the program runs on.
 */
public final class PlatformInfo
{
	private PlatformInfo()
	{
	}

	/** The name of the operating system. */
	public static String getPlatform()
	{
		// The JVM's os.name system property, read anew on each call.
		return System.getProperty("os.name");
	}
}
