/*
 * Each lookup gives back the key it was asked for, unchanged.
 */
package com.aspose.email.internal.dns;

public class ConnectionStrings
{
	// GENERATED-MEMBERS
	public static String get(String a0)
	{
		return a0;
	}

}
