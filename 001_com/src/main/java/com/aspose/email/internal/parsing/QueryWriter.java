package com.aspose.email.internal.parsing;

/**
 * Writes XML elements into a stream (UTF-8): what a folder or message filter query serializes itself with before it is
 * read back as a document (as XmlWriter, under the names its callers use).
 */
public class QueryWriter
{
	private final XmlOutput output;

	QueryWriter(com.aspose.email.system.io.Stream stream)
	{
		this.output = new XmlOutput(stream, "UTF-8");
	}

	public static QueryWriter create(com.aspose.email.system.io.MemoryStream a0)
	{
		return new QueryWriter(a0);
	}

	public void writeStartElement(String name)
	{
		output.startElement(null, name, null);
	}

	/** Writes an attribute of the element just started. */
	public void writeAttributeString(String name, String value)
	{
		output.attribute(null, name, null, value);
	}

	/** Writes text into the current element. */
	public void writeString(String text)
	{
		output.text(text);
	}

	public void writeEndElement()
	{
		output.endElement();
	}

	public void flush()
	{
		output.flush();
	}

	public void close()
	{
		output.close();
	}
}
