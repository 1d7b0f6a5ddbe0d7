/*
 * decryptString hands back its argument unchanged, null included.
 */
package com.aspose.email.internal.encoding2;

public class ParameterMessages
{
	// GENERATED-MEMBERS
	public static String decryptString(String a0)
	{
		return a0;
	}

}
