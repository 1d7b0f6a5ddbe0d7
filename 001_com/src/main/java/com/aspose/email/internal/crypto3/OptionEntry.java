package com.aspose.email.internal.crypto3;

public class OptionEntry
{
	// GENERATED-MEMBERS
	public boolean getToken()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getValue()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getTertiaryValue()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSecondaryValue()
	{
		throw new UnsupportedOperationException();
	}

}
