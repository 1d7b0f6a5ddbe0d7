package com.aspose.email.internal.reflection;

public class ParameterInfo
{
	// GENERATED-MEMBERS
	public <R> R getType()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R createParameters(Object a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R createReturnParameter(Object a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
