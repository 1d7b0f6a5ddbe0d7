package com.aspose.email.internal.types;

public class TypeHelper
{
	// GENERATED-MEMBERS
	public static com.aspose.email.internal.arrays.ReadRequest toType(Class a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R defaultValue(Class a0)
	{
		throw new UnsupportedOperationException();
	}

}
