package com.aspose.email.internal.parsing;

/**
 * The XML writer a query serializes itself into (MailQuery.applyHeaders): each filter attribute as an attribute of the
 * element being written, the filter text as its content.
 */
public class HeaderCollection extends XmlWriter
{
	HeaderCollection(com.aspose.email.system.io.Stream stream)
	{
		super(stream);
	}

	public void add(String name, String value)
	{
		writeAttributeString(name, value);
	}

	public void setBody(String text)
	{
		writeString(text);
	}
}
