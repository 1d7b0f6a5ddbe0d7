package com.aspose.email.internal.parsing;

public class RecordWriter
{
	// GENERATED-MEMBERS
	public RecordWriter(com.aspose.email.system.io.Stream a0, com.aspose.email.internal.encoding.Encoding a1)
	{
		throw new UnsupportedOperationException();
	}

	public void beginRecord(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public void beginBody()
	{
		throw new UnsupportedOperationException();
	}

	public void writeRecord(String a0, String a1, String a2)
	{
		throw new UnsupportedOperationException();
	}

	public void writeRecord(String a0, String a1, Object a2, String a3)
	{
		throw new UnsupportedOperationException();
	}

	public void writeField(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

	public void writeField(String a0, String a1, String a2)
	{
		throw new UnsupportedOperationException();
	}

	public void endRecord()
	{
		throw new UnsupportedOperationException();
	}

	public void dispose()
	{
		throw new UnsupportedOperationException();
	}

}
