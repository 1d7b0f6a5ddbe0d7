package com.aspose.email.internal.parsing;

public class StateBag
{
	// GENERATED-MEMBERS
	public <R> R copy()
	{
		throw new UnsupportedOperationException();
	}

}
