package com.aspose.email.internal.parsing;

/**
 * Writes XML elements into a stream (UTF-8): what a search query serializes itself with before it is read back as a
 * document (as XmlWriter, under the names its callers use).
 */
public class ParamWriter
{
	private final XmlOutput output;

	ParamWriter(com.aspose.email.system.io.Stream stream)
	{
		// The encoding is fixed to UTF-8.
		this.output = new XmlOutput(stream, "UTF-8");
	}

	public static ParamWriter create(com.aspose.email.system.io.MemoryStream a0)
	{
		return new ParamWriter(a0);
	}

	public void startElement(Object a0)
	{
		// No prefix and no namespace: the element is written with the bare name.
		output.startElement(null, String.valueOf(a0), null);
	}



	/** Writes an attribute of the element just started. */
	public void writeAttributeString(String name, String value)
	{
		// No prefix and no namespace are given, so the attribute is unqualified.
		output.attribute(null, name, null, value);
	}

	/** Writes text into the current element. */
	public void writeString(String text)
	{
		output.text(text);
	}

	public void endElement()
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
