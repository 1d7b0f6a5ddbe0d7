package com.aspose.email.internal.regex;

public class MatchCollection
{
	// GENERATED-MEMBERS
	public boolean getCount()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R iterator()
	{
		throw new UnsupportedOperationException();
	}

}
