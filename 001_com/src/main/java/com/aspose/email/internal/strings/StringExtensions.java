/*
 * Each method passes its arguments to StringUtil unchanged, so StringUtil's own rules decide how
 * null input and format strings are handled.
 */
package com.aspose.email.internal.strings;

/**
 * String helpers under the names this package's callers use; the work is done by
 * {@link com.aspose.email.internal.arrays.StringUtil}.
 */
public final class StringExtensions
{
	private StringExtensions()
	{
	}

	public static final String EMPTY = "";

	public static final String Empty = "";

	public static boolean isNullOrEmpty(String value)
	{
		return com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value);
	}

	public static String format(String format, Object... args)
	{
		return com.aspose.email.internal.arrays.StringUtil.format(format, args);
	}

	/**
	 * A call with exactly two strings binds to the two-argument overload instead, because Java
	 * prefers a match without varargs.
	 */
	public static String concat(String... values)
	{
		return com.aspose.email.internal.arrays.StringUtil.concatAll(values);
	}

	public static String concat(String a, String b)
	{
		return com.aspose.email.internal.arrays.StringUtil.concat(a, b);
	}

	public static String trimStartChars(String value, char... chars)
	{
		return com.aspose.email.internal.arrays.StringUtil.trimStartChars(value, chars);
	}

	/**
	 * comparisonType is a short code passed through as given; StringUtil decides what each value
	 * means.
	 */
	public static boolean equalsOptions(String a, String b, short comparisonType)
	{
		return com.aspose.email.internal.arrays.StringUtil.equalsOptions(a, b, comparisonType);
	}
}
