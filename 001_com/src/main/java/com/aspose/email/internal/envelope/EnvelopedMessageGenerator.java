package com.aspose.email.internal.envelope;

public class EnvelopedMessageGenerator
{
	// GENERATED-MEMBERS
	public void addKeyTransRecipient(com.aspose.email.internal.certificates.ParsedCertificate a0)
	{
		throw new UnsupportedOperationException();
	}

}
