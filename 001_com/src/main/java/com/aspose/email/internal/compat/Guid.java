package com.aspose.email.internal.compat;

public class Guid
{
	// GENERATED-MEMBERS
	public Guid(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R copy()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R newGuid()
	{
		throw new UnsupportedOperationException();
	}

}
