package com.aspose.email.internal.binary;

import com.aspose.email.internal.encoding.Encoding;

/**
 * A TextWriter with no backing store: everything written is dropped (TextWriter.Null).
 */
public class NullTextWriter extends TextWriter
{
	public NullTextWriter()
	{
	}

	@Override
	public Encoding getEncoding()
	{
		return Encoding.getDefault();
	}

	/**
	 * Every write overload returns without storing anything, whatever its arguments, null
	 * included.
	 */
	@Override
	public void write(char value)
	{
	}

	@Override
	public void write(char[] buffer, int index, int count)
	{
	}

	@Override
	public void write(String value)
	{
	}
}
