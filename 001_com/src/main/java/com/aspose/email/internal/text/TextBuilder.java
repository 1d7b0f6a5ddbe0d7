package com.aspose.email.internal.text;

import com.aspose.email.internal.encoding.AccessControlTarget;

/**
 * The library's string builder (AccessControlTarget) under the name these callers use.
 */
public class TextBuilder extends AccessControlTarget
{
	public TextBuilder()
	{
		super();
	}

	public TextBuilder(int capacity)
	{
		super(capacity);
	}

	public TextBuilder(String value)
	{
		super(value);
	}

	public TextBuilder appendChar(char value)
	{
		append(value);
		// Returns this as a TextBuilder, so chained calls keep this type whatever append returns.
		return this;
	}
}
