package com.aspose.email.internal.cms;

public class RecipientSelector
{
	// GENERATED-MEMBERS
	public boolean getRecipientIdentifier()
	{
		throw new UnsupportedOperationException();
	}

}
