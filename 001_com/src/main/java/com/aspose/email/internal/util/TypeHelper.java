package com.aspose.email.internal.util;

public class TypeHelper
{
	// GENERATED-MEMBERS
	public static <R> R typeOf(Class a0)
	{
		throw new UnsupportedOperationException();
	}

}
