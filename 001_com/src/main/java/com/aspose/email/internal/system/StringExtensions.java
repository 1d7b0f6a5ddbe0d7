/*
 * Static pass-throughs that send each call unchanged to StringUtil in the arrays package, so
 * callers here share one implementation. The class keeps no state and needs no call order. Only
 * format changes an argument before forwarding it.
 */
package com.aspose.email.internal.system;

/**
 * String helpers under the names this package's callers use; the work is done by
 * {@link com.aspose.email.internal.arrays.StringUtil}.
 */
public final class StringExtensions
{
	/**
	 * The private constructor means the class is never instantiated; it only holds static methods.
	 */
	private StringExtensions()
	{
	}

	/**
	 * A shared constant for the empty string, for callers that compare against it or return it.
	 */
	public static final String EMPTY = "";

	public static boolean isNullOrEmpty(String value)
	{
		return com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value);
	}

	public static boolean startsWith(String value, String prefix, short comparisonType)
	{
		return com.aspose.email.internal.arrays.StringUtil.startsWith(value, prefix, comparisonType);
	}

	public static int indexOfOrdinal(String value, String part)
	{
		return com.aspose.email.internal.arrays.StringUtil.indexOfOrdinal(value, part);
	}

	public static String toUpper(String value)
	{
		return com.aspose.email.internal.arrays.StringUtil.toUpper(value);
	}

	public static String concat(String a, String b)
	{
		return com.aspose.email.internal.arrays.StringUtil.concat(a, b);
	}

	public static String trimChars(String value, char... chars)
	{
		return com.aspose.email.internal.arrays.StringUtil.trimChars(value, chars);
	}

	public static String concatAll(String... values)
	{
		return com.aspose.email.internal.arrays.StringUtil.concatAll(values);
	}

	/**
	 * The format argument is an Object and is turned into text with String.valueOf first, so a
	 * null format reaches StringUtil as the four-letter text "null".
	 */
	public static String format(Object format, Object... args)
	{
		return com.aspose.email.internal.arrays.StringUtil.format(String.valueOf(format), args);
	}

	public static String substring(String value, int startIndex)
	{
		return com.aspose.email.internal.arrays.StringUtil.substring(value, startIndex);
	}

	public static String[] split(String value, char separator)
	{
		return com.aspose.email.internal.arrays.StringUtil.split(value, separator);
	}
}
