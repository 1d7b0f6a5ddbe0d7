package com.aspose.email.internal.ntlm;

public class NegotiateFlag
{
	// GENERATED-MEMBERS
	public NegotiateFlag(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean isSet(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R clear(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
