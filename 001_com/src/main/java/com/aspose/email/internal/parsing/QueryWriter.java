package com.aspose.email.internal.parsing;

/**
 * Writes XML elements into a stream (UTF-8): what a folder or message filter query serializes itself with before it is
 * read back as a document (the XmlWriter, under the name its callers use).
 */
public class QueryWriter extends XmlWriter
{
	QueryWriter(com.aspose.email.system.io.Stream stream)
	{
		super(stream);
	}

	public static QueryWriter create(com.aspose.email.system.io.MemoryStream a0)
	{
		return new QueryWriter(a0);
	}
}
