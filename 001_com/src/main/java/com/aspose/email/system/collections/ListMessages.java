/*
 * Its decode method returns the given String unchanged, null included.
 */
package com.aspose.email.system.collections;

public class ListMessages
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
