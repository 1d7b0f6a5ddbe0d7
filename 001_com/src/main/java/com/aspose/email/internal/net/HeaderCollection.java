package com.aspose.email.internal.net;

public class HeaderCollection
{
	// GENERATED-MEMBERS
	public void set(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

}
