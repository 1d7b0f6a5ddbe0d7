package com.aspose.email.internal.util;

public class ObjectExtensions
{
	// GENERATED-MEMBERS
	public static <R> R toText(com.aspose.email.internal.parsing.BaseList a0)
	{
		throw new UnsupportedOperationException();
	}

}
