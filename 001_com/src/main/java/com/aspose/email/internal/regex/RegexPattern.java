package com.aspose.email.internal.regex;

public class RegexPattern
{
	// GENERATED-MEMBERS
	public RegexPattern(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public RegexPattern(String a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R findAll(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R replaceAll(String a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
