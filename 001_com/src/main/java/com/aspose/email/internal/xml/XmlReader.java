package com.aspose.email.internal.xml;

public class XmlReader
{
	// GENERATED-MEMBERS
	public <R> R getContent()
	{
		throw new UnsupportedOperationException();
	}

}
