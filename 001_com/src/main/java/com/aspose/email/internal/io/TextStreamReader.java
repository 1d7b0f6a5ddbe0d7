package com.aspose.email.internal.io;

public class TextStreamReader
{
	// GENERATED-MEMBERS
	public void detectEncoding()
	{
		throw new UnsupportedOperationException();
	}

	public void skipPreamble()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readToEnd()
	{
		throw new UnsupportedOperationException();
	}

}
