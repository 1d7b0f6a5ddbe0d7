/*
 * get returns the key string it is given, unchanged.
 */
package com.aspose.email.internal.ea;

public class StringResources
{
	// GENERATED-MEMBERS
	public static String get(String a0)
	{
		return a0;
	}

}
