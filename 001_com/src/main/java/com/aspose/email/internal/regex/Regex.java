package com.aspose.email.internal.regex;

public class Regex
{
	// GENERATED-MEMBERS
	public Regex(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public Regex(String a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public boolean isMatch(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R match(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
