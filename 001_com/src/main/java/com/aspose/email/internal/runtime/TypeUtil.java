package com.aspose.email.internal.runtime;

public class TypeUtil
{
	// GENERATED-MEMBERS
	public static <R> R typeOf(Class a0)
	{
		throw new UnsupportedOperationException();
	}

}
