package com.aspose.email.system.io;

public class MessageText
{
	// GENERATED-MEMBERS
	public static String get(String a0)
	{
		// Returns the key itself; no lookup or formatting takes place.
		return a0;
	}

}
