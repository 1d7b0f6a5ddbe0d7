package com.aspose.email.internal.text;

public class EncodingInfo
{
	// GENERATED-MEMBERS
	public <R> R getName()
	{
		throw new UnsupportedOperationException();
	}

	public com.aspose.email.internal.encoding.Encoding getEncoding()
	{
		throw new UnsupportedOperationException();
	}

}
