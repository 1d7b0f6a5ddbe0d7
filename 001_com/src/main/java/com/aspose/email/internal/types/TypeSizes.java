package com.aspose.email.internal.types;

public class TypeSizes
{
	// GENERATED-MEMBERS
	public static <R> R getSizes()
	{
		throw new UnsupportedOperationException();
	}

}
