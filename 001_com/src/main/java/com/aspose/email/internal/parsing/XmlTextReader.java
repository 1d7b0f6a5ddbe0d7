package com.aspose.email.internal.parsing;

import com.aspose.email.system.io.MemoryStream;

/** An XML reader over an in-memory stream (the .NET XmlTextReader). */
public class XmlTextReader extends ResponseReader
{
	/**
	 * The reader takes the memory stream's content as an input stream.
	 */
	public XmlTextReader(MemoryStream input)
	{
		super(input.toInputStream(true));
	}
}
