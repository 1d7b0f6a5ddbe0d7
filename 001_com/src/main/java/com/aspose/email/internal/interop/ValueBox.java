package com.aspose.email.internal.interop;

public class ValueBox
{
	// GENERATED-MEMBERS
	public static <R> R wrap(Integer a0)
	{
		throw new UnsupportedOperationException();
	}

}
