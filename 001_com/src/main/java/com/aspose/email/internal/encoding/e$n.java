/*
 * Returns the string it is passed as is, null included.
 */
package com.aspose.email.internal.encoding;

public class e$n
{
	// GENERATED-MEMBERS
	public static String V(String a0)
	{
		return a0;
	}

}
