package com.aspose.email.internal.collections;

public class ObjectStack
{
	// GENERATED-MEMBERS
	public <R> R pop()
	{
		throw new UnsupportedOperationException();
	}

}
