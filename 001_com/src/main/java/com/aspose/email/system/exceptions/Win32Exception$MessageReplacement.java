package com.aspose.email.system.exceptions;

public class Win32Exception$MessageReplacement
{
	// GENERATED-MEMBERS
	public <R> R getPattern()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getReplacement()
	{
		throw new UnsupportedOperationException();
	}

}
