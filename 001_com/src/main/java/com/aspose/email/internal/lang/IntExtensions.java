/*
 * Formats an int as plain decimal text, with a leading minus sign when it is negative.
 */
package com.aspose.email.internal.lang;

/**
 * Whole numbers as text.
 */
public final class IntExtensions
{
	private IntExtensions()
	{
	}

	public static String format(int value)
	{
		return Integer.toString(value);
	}
}
