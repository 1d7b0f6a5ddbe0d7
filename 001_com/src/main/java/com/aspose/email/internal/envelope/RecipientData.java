package com.aspose.email.internal.envelope;

public class RecipientData
{
	// GENERATED-MEMBERS
	public boolean getRecipientId()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getContent(org.bouncycastle.crypto.params.AsymmetricKeyParameter a0)
	{
		throw new UnsupportedOperationException();
	}

}
