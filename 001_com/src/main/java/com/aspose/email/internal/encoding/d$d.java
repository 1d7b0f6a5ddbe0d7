/*
 * Gives back its string argument unchanged, including null or empty input.
 */
package com.aspose.email.internal.encoding;

public class d$d
{
	// GENERATED-MEMBERS
	public static String T(String a0)
	{
		return a0;
	}

}
