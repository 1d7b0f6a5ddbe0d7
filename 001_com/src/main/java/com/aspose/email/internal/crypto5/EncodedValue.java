package com.aspose.email.internal.crypto5;

public class EncodedValue
{
	// GENERATED-MEMBERS
	public EncodedValue(String a0, byte[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getRawData()
	{
		throw new UnsupportedOperationException();
	}

}
