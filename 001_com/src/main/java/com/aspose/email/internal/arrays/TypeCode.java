package com.aspose.email.internal.arrays;

public class TypeCode
{
	// GENERATED-MEMBERS
	public Object javaType;

	public static Object OBJECT;

	public static <R> R values()
	{
		throw new UnsupportedOperationException();
	}

}
