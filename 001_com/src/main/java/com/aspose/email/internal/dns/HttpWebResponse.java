package com.aspose.email.internal.dns;

public class HttpWebResponse
{
	// GENERATED-MEMBERS
	public boolean getCookies()
	{
		throw new UnsupportedOperationException();
	}

}
