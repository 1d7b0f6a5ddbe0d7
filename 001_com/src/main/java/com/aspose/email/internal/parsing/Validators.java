package com.aspose.email.internal.parsing;

public class Validators
{
	// GENERATED-MEMBERS
	public static boolean isValidNameString(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isValidText(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isValidString(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R lookupEntity(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
