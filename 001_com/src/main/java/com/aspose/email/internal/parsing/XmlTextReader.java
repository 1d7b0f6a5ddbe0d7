package com.aspose.email.internal.parsing;

public class XmlTextReader
{
	// GENERATED-MEMBERS
	public XmlTextReader(com.aspose.email.system.io.MemoryStream a0)
	{
		throw new UnsupportedOperationException();
	}

	public void dispose()
	{
		throw new UnsupportedOperationException();
	}

}
