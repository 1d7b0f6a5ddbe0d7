package com.aspose.email.internal.parsing;

public class ParamWriter
{
	// GENERATED-MEMBERS
	public static <R> R create(com.aspose.email.system.io.MemoryStream a0)
	{
		throw new UnsupportedOperationException();
	}

	public void endElement()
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

	public void startElement(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
