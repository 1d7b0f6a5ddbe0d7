package com.aspose.email.internal.cms;

public class SignerInfoIterator
{
	// GENERATED-MEMBERS
	public SignerInfoIterator(com.aspose.email.system.collections.ArrayList a0)
	{
		throw new UnsupportedOperationException();
	}

}
