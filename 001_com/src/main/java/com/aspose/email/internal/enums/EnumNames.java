/*
 * resolve and decrypt both hand back their argument unchanged.
 */
package com.aspose.email.internal.enums;

public class EnumNames
{
	// GENERATED-MEMBERS
	public static String resolve(String a0)
	{
		return a0;
	}

	public static String decrypt(String a0)
	{
		return a0;
	}

}
