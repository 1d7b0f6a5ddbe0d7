package com.aspose.email.internal.arrays;

/** The line separator joined between unfolded lines (the port's name for it). */
public class AspNetCompatibility
{
	public static String getVersion()
	{
		// Reads DoubleInfChecker.version on every call; nothing is cached here.
		return DoubleInfChecker.version;
	}
}
