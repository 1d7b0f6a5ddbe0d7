package com.aspose.email.internal.platform;

/**
 * The environment of the running program.
 */
public final class Environment
{
	private Environment()
	{
	}

	/** The version of the runtime. */
	public static String getVersion()
	{
		return System.getProperty("java.version");
	}
}
