package com.aspose.email.internal.util;

/** Text form of a value (Convert.ToString of an object: its own text, empty for null). */
public class Converter
{
	public static String toText(Object value)
	{
		// null gives an empty string, not the text null that String.valueOf gives.
		return value == null ? "" : value.toString();
	}
}
