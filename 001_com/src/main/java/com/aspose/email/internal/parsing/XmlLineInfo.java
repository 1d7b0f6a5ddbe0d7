package com.aspose.email.internal.parsing;

public class XmlLineInfo
{
	// GENERATED-MEMBERS
	public boolean hasLineInfo()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getLineNumber()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getLinePosition()
	{
		throw new UnsupportedOperationException();
	}

}
