/*
 * Each method is a one-line forward, except normalize, which uses java.text.Normalizer directly.
 * Arguments and results pass straight through, so null handling and comparison rules are those of
 * the target method.
 */
package com.aspose.email.internal.arrays;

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
	 * EMPTY and Empty hold the same empty value, so either spelling can be used.
	 */
	public static final String EMPTY = "";

	public static final String Empty = "";

	public static boolean isNullOrEmpty(String value)
	{
		return com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value);
	}

	/**
	 * Returns an equality test under the given comparison type, not an ordering.
	 */
	public static boolean compareOptions(String a, String b, short comparisonType)
	{
		return com.aspose.email.internal.arrays.StringUtil.equalsOptions(a, b, comparisonType);
	}

	public static String format(String format, Object... args)
	{
		return com.aspose.email.internal.arrays.StringUtil.format(format, args);
	}

	public static boolean areEqual(String a, String b)
	{
		return com.aspose.email.internal.arrays.StringUtil.equals(a, b);
	}

	public static String trim(String value)
	{
		return com.aspose.email.internal.arrays.StringUtil.trim(value);
	}

	public static String trimStartChars(String value, char... chars)
	{
		return com.aspose.email.internal.arrays.StringUtil.trimStartChars(value, chars);
	}

	/**
	 * The short options value is passed through without being interpreted.
	 */
	public static String[] splitWithOptions(String value, char[] separator, short options)
	{
		return com.aspose.email.internal.arrays.StringUtil.splitCharsFlags(value, separator, options);
	}

	public static boolean startsWith(String value, String prefix)
	{
		return com.aspose.email.internal.arrays.StringUtil.startsWith(value, prefix);
	}

	public static boolean endsWith(String value, String suffix)
	{
		return com.aspose.email.internal.arrays.StringUtil.endsWithCurrent(value, suffix);
	}

	public static String[] split(String value, char separator)
	{
		return com.aspose.email.internal.arrays.StringUtil.split(value, separator);
	}

	public static String toLowerInvariant(String value)
	{
		return com.aspose.email.internal.arrays.StringUtil.toLowerInvariant(value);
	}

	/**
	 * A call with only String arguments binds to the more specific String overload below and
	 * reaches concatAll, while mixed objects go to concatObjects.
	 */
	public static String concat(Object... values)
	{
		return com.aspose.email.internal.arrays.StringUtil.concatObjects(values);
	}

	public static String concat(String... values)
	{
		return com.aspose.email.internal.arrays.StringUtil.concatAll(values);
	}

	public static String normalize(String value)
	{
		// Composes to NFC, so "e" followed by U+0301 becomes the single character U+00E9.
		// Normalizer throws NullPointerException for a null value.
		return java.text.Normalizer.normalize(value, java.text.Normalizer.Form.NFC);
	}

	public static boolean startsWith(String value, String prefix, short comparisonType)
	{
		return com.aspose.email.internal.arrays.StringUtil.startsWith(value, prefix, comparisonType);
	}

	public static String trimEndChars(String value, char... chars)
	{
		return com.aspose.email.internal.arrays.StringUtil.trimEndChars(value, chars);
	}

	public static String toUpper(String value)
	{
		return com.aspose.email.internal.arrays.StringUtil.toUpper(value);
	}
}
