package com.aspose.email.internal.arrays2;

public class ValueBase
{
	// GENERATED-MEMBERS
	public ValueBase(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
