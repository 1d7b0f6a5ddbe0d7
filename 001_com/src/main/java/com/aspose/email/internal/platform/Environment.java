package com.aspose.email.internal.platform;

/**
 * The environment of the running program.
 */
public final class Environment
{
	private Environment()
	{
	}

	/** The line separator (the port's name for the .NET Environment.NewLine field). */
	public static final String version = com.aspose.email.internal.arrays.DoubleInfChecker.version;

	/** The version of the runtime. */
	public static String getVersion()
	{
		// The JVM's java.version property; null if unset.
		return System.getProperty("java.version");
	}
}
