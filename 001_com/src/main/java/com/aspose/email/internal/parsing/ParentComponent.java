package com.aspose.email.internal.parsing;

public class ParentComponent
{
	// GENERATED-MEMBERS
	public void clear()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R iterator()
	{
		throw new UnsupportedOperationException();
	}

}
