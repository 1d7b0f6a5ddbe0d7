package com.aspose.email.internal.dns;

public class HeaderCollection
{
	// GENERATED-MEMBERS
	public <R> R getAllKeys()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R get(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
