package com.aspose.email.internal.parsing;

public class ContactFeedReader
{
	// GENERATED-MEMBERS
	public void setFormat(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readToEnd()
	{
		throw new UnsupportedOperationException();
	}

}
