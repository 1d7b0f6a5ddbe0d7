package com.aspose.email.internal.cms;

public class RecipientList
{
	// GENERATED-MEMBERS
	public void add(com.aspose.email.internal.cms.RecipientEntry a0)
	{
		throw new UnsupportedOperationException();
	}

}
