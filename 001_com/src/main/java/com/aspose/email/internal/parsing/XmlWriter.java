package com.aspose.email.internal.parsing;

/**
 * Writes XML elements into a stream (UTF-8): what a query serializes itself with before it is read back as a document.
 */
public class XmlWriter
{
	private final XmlOutput output;

	/**
	 * The encoding is fixed to UTF-8.
	 */
	XmlWriter(com.aspose.email.system.io.Stream stream)
	{
		this.output = new XmlOutput(stream, "UTF-8");
	}

	/**
	 * Nothing reaches a0 until flush or close.
	 */
	public static XmlWriter create(com.aspose.email.system.io.MemoryStream a0)
	{
		return new XmlWriter(a0);
	}

	/**
	 * No prefix or namespace.
	 */
	public void writeStartElement(String a0)
	{
		output.startElement(null, a0, null);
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
