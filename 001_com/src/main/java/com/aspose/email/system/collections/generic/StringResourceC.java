/*
 * Its get method hands back the given String unchanged.
 */
package com.aspose.email.system.collections.generic;

public class StringResourceC
{
	// GENERATED-MEMBERS
	public static String get(String a0)
	{
		return a0;
	}

}
