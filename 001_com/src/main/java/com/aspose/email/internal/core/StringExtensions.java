package com.aspose.email.internal.core;

/**
 * String helpers under the names this package's callers use; the work is done by
 * {@link com.aspose.email.internal.arrays.StringUtil}.
 */
public final class StringExtensions
{
	private StringExtensions()
	{
	}

	/**
	 * Forwards to StringUtil, as StringHelper does; keep the two classes in step so null handling
	 * agrees.
	 */
	public static boolean isNullOrEmpty(String value)
	{
		return com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value);
	}

	public static String concat(String... values)
	{
		return com.aspose.email.internal.arrays.StringUtil.concatAll(values);
	}

	/**
	 * Placeholder syntax and null arguments follow StringUtil.format.
	 */
	public static String format(String format, Object... args)
	{
		return com.aspose.email.internal.arrays.StringUtil.format(format, args);
	}
}
