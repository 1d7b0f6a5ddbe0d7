package com.aspose.email.internal.parsing;

public class HeaderCollection
{
	// GENERATED-MEMBERS
	public void add(Object a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

	public void setBody(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
