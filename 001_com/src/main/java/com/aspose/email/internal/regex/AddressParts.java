package com.aspose.email.internal.regex;

/**
 * The parts of a text between the matches of a regular expression.
 */
public class AddressParts
{
	private final String[] parts;

	AddressParts(String[] parts)
	{
		// The array is kept, not copied. get(i) throws when i is out of range.
		this.parts = parts;
	}

	public int getCount()
	{
		return parts.length;
	}

	public String get(int i)
	{
		return parts[i];
	}
}
