package com.aspose.email.internal.cms;

public class RecipientEntry
{
	// GENERATED-MEMBERS
	public RecipientEntry(byte[] a0, com.aspose.email.internal.cms.KeyAlgorithm a1, com.aspose.email.internal.cms.CertificateId a2, int a3)
	{
		throw new UnsupportedOperationException();
	}

}
