package com.aspose.email.internal.cms;

public class KeySource
{
	// GENERATED-MEMBERS
	public <R> R getCertificate()
	{
		throw new UnsupportedOperationException();
	}

}
