package com.aspose.email.internal.parsing;

public class ContactDataWriter
{
	// GENERATED-MEMBERS
	public ContactDataWriter(com.aspose.email.system.io.MemoryStream a0, com.aspose.email.internal.encoding.Encoding a1)
	{
		throw new UnsupportedOperationException();
	}

	public void setFormatting(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public void writeStartDocument()
	{
		throw new UnsupportedOperationException();
	}

	public void writeStartElement(String a0, String a1, String a2)
	{
		throw new UnsupportedOperationException();
	}

	public void writeAttribute(String a0, String a1, Object a2, String a3)
	{
		throw new UnsupportedOperationException();
	}

	public void writeElement(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

	public void writeQualifiedElement(String a0, String a1, String a2)
	{
		throw new UnsupportedOperationException();
	}

	public void writeEndElement()
	{
		throw new UnsupportedOperationException();
	}

	public void dispose()
	{
		throw new UnsupportedOperationException();
	}

}
