package com.aspose.email.internal.parsing;

public class ParamAttribute
{
	// GENERATED-MEMBERS
	public <R> R getName()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getValue()
	{
		throw new UnsupportedOperationException();
	}

}
