/*
 * Returns its single string argument unchanged, whatever value it holds.
 */
package com.aspose.email.internal.encoding;

public class h$r$b
{
	// GENERATED-MEMBERS
	public static String Q(String a0)
	{
		return a0;
	}

}
