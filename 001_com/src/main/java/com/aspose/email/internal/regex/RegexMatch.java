package com.aspose.email.internal.regex;

public class RegexMatch
{
	// GENERATED-MEMBERS
	public <R> R getGroups()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getValue()
	{
		throw new UnsupportedOperationException();
	}

}
