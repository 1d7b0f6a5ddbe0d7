package com.aspose.email.internal.parsing;

public class ParamValue
{
	// GENERATED-MEMBERS
	public <R> R getText()
	{
		throw new UnsupportedOperationException();
	}

}
