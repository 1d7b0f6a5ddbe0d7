/*
 * Turns any value into text, giving an empty string for null.
 */
package com.aspose.email.internal.arrays;

/**
 * Values as text.
 */
public final class Convert
{
	private Convert()
	{
	}

	public static String toText(Object value)
	{
		return value == null ? "" : value.toString();
	}
}
