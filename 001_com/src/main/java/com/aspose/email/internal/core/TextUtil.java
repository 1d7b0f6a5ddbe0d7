/*
 * Reports whether a string is null or has zero length; whitespace-only strings count as non-empty.
 */
package com.aspose.email.internal.core;

/**
 * Text tests.
 */
public final class TextUtil
{
	private TextUtil()
	{
	}

	public static boolean isNullOrEmpty(String value)
	{
		return value == null || value.length() == 0;
	}
}
