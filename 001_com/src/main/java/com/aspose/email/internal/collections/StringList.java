package com.aspose.email.internal.collections;

public class StringList
{
	// GENERATED-MEMBERS
	public boolean size()
	{
		throw new UnsupportedOperationException();
	}

}
