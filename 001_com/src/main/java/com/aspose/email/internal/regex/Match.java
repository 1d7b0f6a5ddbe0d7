package com.aspose.email.internal.regex;

public class Match
{
	// GENERATED-MEMBERS
	public boolean success()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R groups()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R index()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R length()
	{
		throw new UnsupportedOperationException();
	}

}
