package com.aspose.email.internal.parsing;

public class XmlWriter
{
	// GENERATED-MEMBERS
	public static <R> R create(com.aspose.email.system.io.MemoryStream a0)
	{
		throw new UnsupportedOperationException();
	}

	public void writeEndElement()
	{
		throw new UnsupportedOperationException();
	}

	public void flush()
	{
		throw new UnsupportedOperationException();
	}

	public void close()
	{
		throw new UnsupportedOperationException();
	}

	public void writeStartElement(com.aspose.email.QueryXmlNames a0)
	{
		throw new UnsupportedOperationException();
	}

}
