package com.aspose.email.internal.x509;

public class Certificate
{
	// GENERATED-MEMBERS
	public <R> R getContext()
	{
		throw new UnsupportedOperationException();
	}

}
