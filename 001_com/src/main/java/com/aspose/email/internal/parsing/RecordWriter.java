package com.aspose.email.internal.parsing;

/**
 * Writes an XML record (a contact's properties) into a stream in the given encoding: the record element with its
 * namespace attributes, then its fields (as ContactDataWriter, under the record names its callers use).
 */
public class RecordWriter extends ContactDataWriter
{
	/**
	 * The stream and encoding go to ContactDataWriter unchanged.
	 */
	public RecordWriter(com.aspose.email.system.io.Stream a0, com.aspose.email.internal.encoding.Encoding a1)
	{
		super(a0, a1);
	}

	/** The formatting of the record (as setFormatting). */
	public void beginRecord(int a0)
	{
		setFormatting(a0);
	}

	/** Starts the document (as writeStartDocument). */
	public void beginBody()
	{
		writeStartDocument();
	}

	/** Starts the record element (prefix, local name, namespace). */
	public void writeRecord(String a0, String a1, String a2)
	{
		writeStartElement(a0, a1, a2);
	}

	/** Writes an attribute of the record (prefix, local name, namespace, value). */
	public void writeRecord(String a0, String a1, Object a2, String a3)
	{
		writeAttribute(a0, a1, a2, a3);
	}

	/** Writes a field element holding the text (local name, value). */
	public void writeField(String a0, String a1)
	{
		writeElement(a0, a1);
	}

	/** Writes a field element in a namespace holding the text (local name, namespace, value). */
	public void writeField(String a0, String a1, String a2)
	{
		writeQualifiedElement(a0, a1, a2);
	}

	/**
	 * Closes the innermost open element, so each three-argument writeRecord needs one endRecord,
	 * and nested records close inner first.
	 */
	public void endRecord()
	{
		writeEndElement();
	}
}
