package com.aspose.email.internal.encoding;

public class SupportedInfo
{
	// GENERATED-MEMBERS
	public SupportedInfo(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
