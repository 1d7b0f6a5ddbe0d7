package com.aspose.email.internal.crypto5;

public class RsaKeyParameters
{
	// GENERATED-MEMBERS
	public Object modulus;

	public Object exponent;

	public Object privateExponent;

	public Object p;

	public Object q;

	public Object dp;

	public Object dq;

	public Object inverseQ;

	public <R> R toParameters()
	{
		throw new UnsupportedOperationException();
	}

}
