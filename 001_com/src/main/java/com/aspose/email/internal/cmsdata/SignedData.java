package com.aspose.email.internal.cmsdata;

public class SignedData
{
	// GENERATED-MEMBERS
	public SignedData(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSignerInfos()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSignedContent()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getContentInfo()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSignedContentType()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getVersion()
	{
		throw new UnsupportedOperationException();
	}

	public byte[] getEncoded()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getCertificates(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
