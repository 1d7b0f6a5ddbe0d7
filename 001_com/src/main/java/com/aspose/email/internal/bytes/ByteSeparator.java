package com.aspose.email.internal.bytes;

/** The text put between the bytes of a formatted byte array. */
public class ByteSeparator
{
	private final String text;

	public ByteSeparator(String text)
	{
		// The text is stored as given; null is not rejected.
		this.text = text;
	}

	public String getText()
	{
		return text;
	}
}
