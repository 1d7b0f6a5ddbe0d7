package com.aspose.email.internal.parsing;

public class ResponseReader
{
	// GENERATED-MEMBERS
	public void read()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readSubtree()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readOuterXml()
	{
		throw new UnsupportedOperationException();
	}

	public void readStartElement(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean isStartElement(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
