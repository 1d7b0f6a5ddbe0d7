package com.aspose.email.internal.an;

public class Position
{
	// GENERATED-MEMBERS
	public <R> R getValue()
	{
		throw new UnsupportedOperationException();
	}

}
