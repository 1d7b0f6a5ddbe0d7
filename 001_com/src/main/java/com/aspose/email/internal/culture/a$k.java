/*
 * Holds a Z helper that returns its argument unchanged.
 */
package com.aspose.email.internal.culture;

public class a$k
{
	// GENERATED-MEMBERS
	public static String Z(String a0)
	{
		return a0;
	}

}
