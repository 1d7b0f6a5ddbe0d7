/*
 * Its get method returns its argument as is.
 */
package com.aspose.email.system.collections.generic;

public class StringResourceB
{
	// GENERATED-MEMBERS
	public static String get(String a0)
	{
		return a0;
	}

}
