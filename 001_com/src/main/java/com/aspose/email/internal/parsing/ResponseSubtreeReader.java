package com.aspose.email.internal.parsing;

public class ResponseSubtreeReader
{
	// GENERATED-MEMBERS
	public boolean read()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readOuterXml()
	{
		throw new UnsupportedOperationException();
	}

	public void dispose()
	{
		throw new UnsupportedOperationException();
	}

}
