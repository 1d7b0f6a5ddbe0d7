package com.aspose.email.internal.cms;

public class Strings
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		// Returns the argument unchanged, so callers get back exactly the text they pass, null
		// included.
		return a0;
	}

}
