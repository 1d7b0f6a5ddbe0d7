package com.aspose.email.internal.cms;

public class SignatureSource
{
	// GENERATED-MEMBERS
	public SignatureSource(com.aspose.email.FiveValueEnum2 a0)
	{
		throw new UnsupportedOperationException();
	}

}
