package com.aspose.email.internal.lang;

public class TypeInfo
{
	// GENERATED-MEMBERS
	public boolean isInstance(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getName()
	{
		throw new UnsupportedOperationException();
	}

}
