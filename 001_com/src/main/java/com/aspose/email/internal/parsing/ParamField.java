package com.aspose.email.internal.parsing;

public class ParamField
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

	public void setValue(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setValue(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
