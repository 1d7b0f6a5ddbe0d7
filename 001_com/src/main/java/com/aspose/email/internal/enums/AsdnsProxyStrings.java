/*
 * decrypt hands back its argument unchanged, null included.
 */
package com.aspose.email.internal.enums;

public class AsdnsProxyStrings
{
	// GENERATED-MEMBERS
	public static String decrypt(String a0)
	{
		return a0;
	}

}
