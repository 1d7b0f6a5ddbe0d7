package com.aspose.email.internal.parsing;

public class TextTable
{
	// GENERATED-MEMBERS
	public static String lookup(String a0)
	{
		// Returns its argument unchanged.
		return a0;
	}

}
