package com.aspose.email.internal.core;

public class Guid
{
	// GENERATED-MEMBERS
	public static Object EMPTY;

	public static <R> R newGuid()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R copy()
	{
		throw new UnsupportedOperationException();
	}

	public static boolean notEquals(Settings a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
