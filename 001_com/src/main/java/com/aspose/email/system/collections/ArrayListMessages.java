/*
 * Its decode method hands back exactly the String it is given, unchanged.
 */
package com.aspose.email.system.collections;

public class ArrayListMessages
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
