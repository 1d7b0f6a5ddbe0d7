package com.aspose.email.internal.lang;

public class Random
{
	// GENERATED-MEMBERS
	public <R> R next(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
