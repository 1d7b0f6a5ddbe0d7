package com.aspose.email.internal.cmsdata;

public class SignerId
{
	// GENERATED-MEMBERS
	public boolean getIssuer()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getSerialNumber()
	{
		throw new UnsupportedOperationException();
	}

}
