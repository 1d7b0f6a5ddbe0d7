package com.aspose.email.internal.cms;

public class KeyAlgorithm
{
	// GENERATED-MEMBERS
	public void setParameters(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getOid()
	{
		throw new UnsupportedOperationException();
	}

}
