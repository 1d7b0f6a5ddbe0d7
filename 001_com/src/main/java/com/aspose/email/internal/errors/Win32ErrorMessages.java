package com.aspose.email.internal.errors;

public class Win32ErrorMessages
{
	// GENERATED-MEMBERS
	public static <R> R getMessage(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
