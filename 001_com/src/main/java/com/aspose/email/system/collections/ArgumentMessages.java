/*
 * Its decode method returns the String it receives unchanged, null included.
 */
package com.aspose.email.system.collections;

public class ArgumentMessages
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
