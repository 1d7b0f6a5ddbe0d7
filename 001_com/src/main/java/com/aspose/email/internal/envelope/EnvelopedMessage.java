package com.aspose.email.internal.envelope;

public class EnvelopedMessage
{
	// GENERATED-MEMBERS
	public Object contentInfo;

	public EnvelopedMessage(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getEncryptionAlgorithm()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getUnprotectedAttributes()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getRecipientInfos()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getContent()
	{
		throw new UnsupportedOperationException();
	}

}
