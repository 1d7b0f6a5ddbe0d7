package com.aspose.email.internal.encoding;

public class TextBuffer
{
	// GENERATED-MEMBERS
	public void setLength(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public void append(char a0)
	{
		throw new UnsupportedOperationException();
	}

	public void append(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean length()
	{
		throw new UnsupportedOperationException();
	}

	public void append(char[] a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

}
