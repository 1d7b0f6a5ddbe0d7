package com.aspose.email.internal.collections;

public class StringPair
{
	// GENERATED-MEMBERS
	public <R> R indexOf(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
