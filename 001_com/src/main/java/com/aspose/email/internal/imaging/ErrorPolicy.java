package com.aspose.email.internal.imaging;

public class ErrorPolicy
{
	// GENERATED-MEMBERS
	public boolean getMode()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getFillValue()
	{
		throw new UnsupportedOperationException();
	}

}
