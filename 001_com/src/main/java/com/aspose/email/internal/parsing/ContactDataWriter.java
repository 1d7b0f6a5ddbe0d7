package com.aspose.email.internal.parsing;

/**
 * Writes XML text into a stream in the given encoding (elements, attributes, text elements), optionally indented
 * (formatting 1).
 */
public class ContactDataWriter
{
	private final XmlOutput output;

	public ContactDataWriter(com.aspose.email.system.io.MemoryStream a0, com.aspose.email.internal.encoding.Encoding a1)
	{
		this((com.aspose.email.system.io.Stream) a0, a1);
	}

	ContactDataWriter(com.aspose.email.system.io.Stream stream, com.aspose.email.internal.encoding.Encoding encoding)
	{
		// A null encoding passes a null encoding name to XmlOutput.
		this.output = new XmlOutput(stream, encoding != null ? encoding.getWebName() : null);
	}

	/** 1 indents the elements, 0 writes them on one line. */
	public void setFormatting(int a0)
	{
		// Any value other than 1 turns indentation off.
		output.setIndent(a0 == 1);
	}

	public void writeStartDocument()
	{
		output.startDocument();
	}

	/** Starts an element (prefix, local name, namespace). */
	public void writeStartElement(String a0, String a1, String a2)
	{
		output.startElement(a0, a1, a2);
	}

	/** Writes an attribute (prefix, local name, namespace, value). */
	public void writeAttribute(String a0, String a1, Object a2, String a3)
	{
		// Goes through String.valueOf, but a null value stays null rather than becoming "null".
		output.attribute(a0, a1, a2 == null ? null : String.valueOf(a2), a3);
	}

	/** Writes an element holding the text (local name, value). */
	public void writeElement(String a0, String a1)
	{
		// Written with no prefix and no namespace.
		output.element(null, a0, null, a1);
	}

	/** Writes an element in a namespace holding the text (local name, namespace, value). */
	public void writeQualifiedElement(String a0, String a1, String a2)
	{
		output.element(null, a0, a1, a2);
	}

	public void writeEndElement()
	{
		output.endElement();
	}

	/** Ends the document and writes what is left into the stream. */
	public void dispose()
	{
		output.close();
	}
}
